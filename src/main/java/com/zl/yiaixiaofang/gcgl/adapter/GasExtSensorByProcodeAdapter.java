/*
 * Fills one row of a per-project sensor list from a GasExt_SensorList_Bean entry, using the same
 * row layout as GasExtSensorAdapter. convert binds the row's views into the adapter's fields, then
 * sets the name and the online state. Next it sets an icon and reading picked by sensor type name,
 * a three-way alarm badge and an elapsed-time label. An exception anywhere in the outer try stops
 * the row and blanks the time label, while views set before it keep their values.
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
import com.zl.yiaixiaofang.gcgl.bean.GasExt_SensorList_Bean;

import java.util.Date;
import java.util.List;

public class GasExtSensorByProcodeAdapter extends BaseQuickAdapter<GasExt_SensorList_Bean.Data.DataValue, BaseViewHolder> {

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

    public GasExtSensorByProcodeAdapter(List<GasExt_SensorList_Bean.Data.DataValue> data) {
        super(R.layout.gas_ext_sensor_list_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GasExt_SensorList_Bean.Data.DataValue item) {
        ButterKnife.bind(this, helper.itemView);
        try {
            tvIds.setText(item.getSensorType()); // 传感器名称
            // Online is compared as a number: only 1 shows the online text in green, and anything
            // else shows the offline text in red.
            if (item.getOnline() == 1) {  // 在线 / 不在线
                host_status.setText("在线");
                host_status.setTextColor(mContext.getResources().getColor(R.color.bg_green));
            } else {
                host_status.setText("不在线");
                host_status.setTextColor(mContext.getResources().getColor(R.color.text_red));
            }
            // item.getSensorType()::: 压力传感器:   压力值·   重力传感器: 重量   防爆裂传感器: 爆裂

            switch (String.valueOf(item.getSensorType())) {
                case "压力传感器":
                    ivThumb.setImageResource(R.drawable.ic_sensor1);
                    note.setText("压力值： " + item.getValue() + "MPa");
                    break;
                case "重力传感器":
                    ivThumb.setImageResource(R.drawable.ic_sensor2);
                    note.setText("重量： " + item.getValue() + "kg");
                    break;
                case "防爆裂传感器":
                    ivThumb.setImageResource(R.drawable.ic_sensor3);
                    // Because of the null check, a missing value reads as no warning rather than
                    // ending the row.
                    if (item.getValue() != null && item.getValue().equals("1")) {
                        note.setText("爆裂预警");
                    } else {
                        note.setText("暂无预警");
                    }

                    break;
                default:
                    ivThumb.setImageResource(R.drawable.ic_sensor3);
                    // A null value prints as "null" through concatenation.
                    note.setText("未定义类型： " + item.getValue());
                    break;
            }
            // 正常 异常 / 报警
            if ("正常".equals(item.getAlarmType())) {
                type.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                type.setText(item.getAlarmType());

                note.setTextColor(mContext.getResources().getColor(R.color.bg_green));
            }else if ("异常".equals(item.getAlarmType())){
                type.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_yichang));
                type.setText(item.getAlarmType());
                note.setTextColor(mContext.getResources().getColor(R.color.oval_light_yellow));
            }
            else {
                type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                type.setText(item.getAlarmType());
                note.setTextColor(mContext.getResources().getColor(R.color.text_red));
            }
            // Below API 24 the ICU formatter is unavailable, so the method returns with tvTime
            // untouched.
            if (Build.VERSION.SDK_INT < 24) {
                return;
            } else {

                // A null or empty time blanks the label.
                if (item.getThisAddTime() == null || item.getThisAddTime().equals("")) {
                    tvTime.setText("");
                } else {
                    Date date = new Date(System.currentTimeMillis());
                    // This list sends times with dashes, unlike the slash pattern of
                    // GasExtSensorAdapter. A mismatch fails parsing and blanks the time.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // A future time makes diff negative, and division truncates toward zero, so a
                    // time 30 minutes ahead shows "-30分钟前".
                    long diff = date.getTime() - simpleDateFormat.parse(item.getThisAddTime()).getTime();

                    // Example: a diff of 2,700,000 ms gives days 0, hours 0 and minutes 45, and
                    // the hours-zero branch shows "45分钟前".
                    long days = diff / (1000 * 60 * 60 * 24);
                    try {
                        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                        // A day or more shows days, hours and minutes, even when hours is zero.
                        // Under a day, hours appear only if they are non-zero.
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
