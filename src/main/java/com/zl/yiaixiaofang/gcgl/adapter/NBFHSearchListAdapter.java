/*
 * Lists the devices from a fire hydrant search, one nbshebeilist_item row per DataValue. Each row
 * shows a sequence number, the project, the device ID, the IMEI, the location and a status badge
 * whose background depends on the status text. The adapter's view fields are rebound to the
 * current row each time convert runs.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrantListBean;

import java.util.List;

public class NBFHSearchListAdapter extends BaseQuickAdapter<NBFireHydrantListBean.Data.DataValue,BaseViewHolder> {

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

    public NBFHSearchListAdapter(List<NBFireHydrantListBean.Data.DataValue> beanList){
        super(R.layout.nbshebeilist_item,beanList);
    }


    @Override
    protected void convert(BaseViewHolder holder, final NBFireHydrantListBean.Data.DataValue item) {
        ButterKnife.bind(this, holder.itemView);
        try {
            // The sequence number is the row's adapter position plus one, so the first row shows
            // 1.
            xuhao.setText(String.valueOf(holder.getAdapterPosition()+1));
            projectName.setText("所属项目："+item.getProCodeName());
            tvIds.setText("设备ID: "+item.getDevId());
            tv_imei.setText("IMEI号: "+item.getImei());

            address.setText("消火栓位置："+item.getLocation());
            // The status text "正常" gets the green badge and "离线" the gray one. Any other value,
            // null included, falls through to the red badge, because the literal is the receiver
            // of equals.
            if("正常".equals(item.getStatus())){
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
            tvTytpe.setText(item.getStatus());

            }else if("离线".equals(item.getStatus())){
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_gray));
                tvTytpe.setText(item.getStatus());
            }else {//报警
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.red_huojing));
                tvTytpe.setText(item.getStatus());
            }



        }catch (Exception e){
            // Any exception while the row is filled is logged, and the row keeps whatever fields
            // were already set.
            Log.e("NBFHSearchListAdapter", "convert failed", e);
        }


    }




}
