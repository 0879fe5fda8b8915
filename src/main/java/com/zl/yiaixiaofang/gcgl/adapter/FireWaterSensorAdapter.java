/*
 * Lists fire hydrant sensors, one row each, showing project name, device ID, location and a status
 * badge. Each convert call binds the views into the adapter's shared fields, fills them with
 * labelled text, and picks the badge background from the status.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrantListInfos;

import java.util.List;

public class FireWaterSensorAdapter extends BaseQuickAdapter<NBFireHydrantListInfos.DatasBean.ListBean, BaseViewHolder> {
    TextView projectName;
    TextView tvIds;
    TextView address;
    TextView tvTytpe;
    LinearLayout llXiangqing;

    public FireWaterSensorAdapter(List<NBFireHydrantListInfos.DatasBean.ListBean> data) {
        super(R.layout.fire_water_sensor_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NBFireHydrantListInfos.DatasBean.ListBean item) {
        ButterKnife.bind(this, helper.itemView);
        // Any exception is swallowed, leaving that row showing whatever its reused views held
        // before.
        try {
            // String concatenation turns a null value into the text null after the label.
            projectName.setText("所属项目：" + item.getProCodeName());
            tvIds.setText("设备ID: " + item.getDevId());
            address.setText("消火栓位置：" + item.getLocation());
            // Only the exact text "正常" gets the green background, and any other status gets the
            // grey one. A null status also gets the grey one.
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
}
