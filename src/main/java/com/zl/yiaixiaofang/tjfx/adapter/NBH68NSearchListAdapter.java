/*
 * Fills each row of a device search list from one NBH68NListBean.Data.DataValue, using the
 * nb_smoke_list_item1 row layout. convert binds the adapter's shared view fields to the current
 * row with ButterKnife and writes labelled project, IMEI, ID, location and device-type texts. It
 * then hides one inner layout and maps the status text to a coloured badge. Exceptions in convert
 * are swallowed, leaving the rest of the row as it was.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.NBH68NListBean;

import java.util.List;

public class NBH68NSearchListAdapter extends BaseQuickAdapter<NBH68NListBean.Data.DataValue, BaseViewHolder> {

    TextView xuhao;
    CardView cardView;
    TextView tv_time;
    TextView projectName;
    LinearLayout ll_cur_value_less;
    TextView tv_xinhaozhiling_1;
    TextView tv_dianyashu_1;
    TextView wendu;
    TextView yanwunongdu;
    TextView address;
    TextView tvTytpe;
    LinearLayout llXiangqing;
    TextView imei;
    TextView Id;
    ImageView ivSignal;
    ImageView dianya;

    public NBH68NSearchListAdapter(@Nullable List<NBH68NListBean.Data.DataValue> data) {
        super(R.layout.nb_smoke_list_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NBH68NListBean.Data.DataValue item) {
        // Re-points the fields above at this row's views; until the next bind they refer only to
        // this row.
        ButterKnife.bind(this, helper.itemView);
        try {
            xuhao.setText(String.valueOf(helper.getAdapterPosition() + 1));
            projectName.setText("所属项目：" + item.getProCodeName());
            imei.setText("IMEI号: " + item.getImei());
            Id.setText("设备ID: " + item.getDevId());
            address.setText("位置：" + item.getLocation());
            // tv_time holds the device type here, not a time.
            tv_time.setText("设备类型：" + item.getDevType());
            // Hidden on every bind, so the row never shows this layout.
            ll_cur_value_less.setVisibility(View.GONE);
            // Any status not listed, a null one included, shows 其它 on the same green background
            // as 正常.
            if ("正常".equals(item.getStatus())) {
                // Each status check calls equals on the constant, so a null status reaches the
                // last branch instead of throwing.
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText(item.getStatus());
            } else if ("报警".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                tvTytpe.setText("报警");
            } else if ("离线".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.lixian));
                tvTytpe.setText("离线");
            } else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText("其它");
            }
        } catch (Exception e) {
        }
    }
}
