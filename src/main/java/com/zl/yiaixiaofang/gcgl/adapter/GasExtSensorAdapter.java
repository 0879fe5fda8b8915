/*
 * Fills one row of a sensor list from a sensor entry of GasExtDetailInfo. Each convert first binds
 * the row's views into the adapter's own fields, so those fields point at the row being drawn. It
 * then sets the name, the online state, an icon and reading chosen by sensor type id, a status
 * badge and an elapsed-time label. Any exception inside the outer try ends the row early and
 * blanks the time label, while views set before it keep their values.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GasExtDetailInfo;

import java.util.Date;
import java.util.List;

/**
 * Rows use the layout gas_ext_sensor_list_item, and each item is the sensor bean of the detail
 * response.
 */
public class GasExtSensorAdapter extends BaseQuickAdapter<GasExtDetailInfo.DatasBean.SensorBean, BaseViewHolder> {
    @BindView(R.id.tv_ids)
    TextView tvIds;
    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.host_status)
    TextView host_status;

    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;

    @BindView(R.id.ivThumb)
    ImageView ivThumb;

    public GasExtSensorAdapter(List<GasExtDetailInfo.DatasBean.SensorBean> data) {
        super(R.layout.gas_ext_sensor_list_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GasExtDetailInfo.DatasBean.SensorBean item) {
        // Rebinding on every call keeps the shared fields aimed at this row's views; without it
        // the writes would land in whichever row was bound last.
        ButterKnife.bind(this, helper.itemView);
        try {
            tvIds.setText(item.getSensorType()); // 传感器名称
            // Only the string "1" counts as online; null or any other value shows the offline text
            // in red.
            if ("1".equals(item.getOnline())) {
                host_status.setText("在线");
                host_status.setTextColor(mContext.getResources().getColor(R.color.bg_green));
            } else {
                host_status.setText("不在线");
                host_status.setTextColor(mContext.getResources().getColor(R.color.text_red));
            }
            // item.getSensorTypeId()::: 1:压力 2:重力 3: 爆裂

            switch (item.getSensorTypeId()) {
                case "1":
                    ivThumb.setImageResource(R.drawable.ic_sensor1);
                    note.setText("压力值： " + item.getValue() + "MPa");
                    break;
                case "2":
                    ivThumb.setImageResource(R.drawable.ic_sensor2);
                    note.setText("重量： " + item.getValue() + "kg");
                    break;
                case "3":
                    ivThumb.setImageResource(R.drawable.ic_sensor3);

                    // A null value here throws and lands in the outer catch.
                    if (item.getValue().equals("1")) {
                        note.setText("爆裂预警");
                    } else {
                        note.setText("暂无预警");
                    }

                    break;
                default:
                    ivThumb.setImageResource(R.drawable.ic_sensor3);
                    note.setText("未定义类型： " + item.getValue());
                    break;
            }

            // Any status other than exactly "正常", null included, gets the second background and
            // red reading text.
            if ("正常".equals(item.getSensorStatus())) {
                type.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                type.setText(item.getSensorStatus());
                note.setTextColor(mContext.getResources().getColor(R.color.bg_green));
            } else {
                type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                type.setText(item.getSensorStatus());
                note.setTextColor(mContext.getResources().getColor(R.color.text_red));
            }
            // android.icu.text.SimpleDateFormat exists only from API 24, so older devices return
            // here and tvTime is not touched.
            if (Build.VERSION.SDK_INT < 24) {
                return;
            } else {

                if (item.getThisAddTime() == null || item.getThisAddTime().equals("")) {
                    tvTime.setText("");
                } else {
                    Date date = new Date(System.currentTimeMillis());
                    // The server time must match this slash pattern. A string that does not parse
                    // ends the method through the outer catch, which blanks the time.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    long diff = date.getTime() - simpleDateFormat.parse(item.getThisAddTime()).getTime();

                    // Whole days come from integer division, and the remainder then yields hours
                    // and minutes. Example: a diff of 93,780,000 ms gives days 1, hours 2 and
                    // minutes 3, shown as "1天2小时3分钟前".
                    long days = diff / (1000 * 60 * 60 * 24);
                    try {
                        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                        // Under one hour only minutes show, so a time less than a minute ago reads
                        // "0分钟前".
                        if (days == 0) {

                            if (hours == 0) {
                                tvTime.setText(minutes + "分钟前");

                            } else {
                                tvTime.setText(hours + "小时" + minutes + "分钟前");
                            }
                        } else {
                            tvTime.setText(days + "天" + hours + "小时" + minutes + "分钟前");
                        }
                    } catch (Exception e) {
                    }


                }
            }

        } catch (Exception e) {
            tvTime.setText("");
        }


    }


}
