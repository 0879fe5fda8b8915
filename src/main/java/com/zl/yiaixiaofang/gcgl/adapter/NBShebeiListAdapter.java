/*
 * Shows each device row with its list number, project, device ID, IMEI, location, type and a
 * status badge, using layout nb_smoke_list_item. convert rebinds the class's view fields to the
 * current row before writing to them, so the fields always refer to the row bound last.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.SheBeiListInfos;

import java.util.List;

public class NBShebeiListAdapter extends BaseQuickAdapter<SheBeiListInfos.DatasBean.ListBean, BaseViewHolder> {
    @BindView(R.id.xuhao)
    TextView xuhao;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.tv_ids)
    TextView tvIds;
    @BindView(R.id.tv_imei)
    TextView tv_imei;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_tytpe)
    TextView tvTytpe;

    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;
    @BindView(R.id.dev_type)
    TextView dev_type;

    @Override
    protected void convert(BaseViewHolder helper, SheBeiListInfos.DatasBean.ListBean item) {
        ButterKnife.bind(this, helper.itemView);
        // getAdapterPosition is zero-based, so the first row shows "1". Any exception in this
        // block is swallowed, so a row that fails part way keeps what the earlier steps wrote,
        // plus any text left over from a recycled row.
        try {
            //序号
            xuhao.setText( String.valueOf(helper.getAdapterPosition() + 1));
            //项目名称
            projectName.setText("所属项目：" + item.getProCodeName());
            //设备id

            tvIds.setText("设备ID: " + item.getDevId());

            tv_imei.setText("IMEI号: " + item.getImei());

            address.setText("烟感位置：" + item.getLocation());
            dev_type.setText("设备类型：" + item.getDevType());
            // Calling equals on the constant keeps a null status from throwing. Null, like any
            // text other than "正常", takes the rect_huibian branch, and the raw status is shown in
            // both branches.
            if ("正常".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText(item.getStatus());
            } else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                tvTytpe.setText(item.getStatus());
            }
        } catch (Exception e) {

        }


    }

    public NBShebeiListAdapter(@Nullable List<SheBeiListInfos.DatasBean.ListBean> data) {
        super(R.layout.nb_smoke_list_item, data);
    }
}
