/*
 * Fills each row of an electrical-sensor channel list from one channel record. On every convert
 * call, ButterKnife copies the row's views into the adapter fields. The channel data type and
 * channel number then choose the label, icon and unit suffix for the current value. The channel
 * status chooses a badge drawable, badge text and value colour, and the update time becomes an
 * elapsed-time text. All of this runs inside one try block, so an exception stops filling the row
 * where it was thrown and the exception is dropped.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NBElectricSensorListBean;

import java.util.Date;
import java.util.List;

public class NBElectricSensorListAdapter extends BaseQuickAdapter<NBElectricSensorListBean.Data.ListData, BaseViewHolder> {
    public NBElectricSensorListAdapter(List<NBElectricSensorListBean.Data.ListData> data) {
        super(R.layout.nb_electricity_sensor_item, data);
    }

    /**
     * Views of the row being converted; all rows share these fields and each convert call
     * overwrites them, so they are only valid during that call.
     */
    TextView tvIds;
    TextView type;
    TextView tvTime;
    TextView host_status;
    TextView note;
    LinearLayout llXiangqing;
    ImageView ivThumb;

    @Override
    protected void convert(BaseViewHolder holder, NBElectricSensorListBean.Data.ListData item) {
        // Looks up NBElectricSensorListAdapter_ViewBinding by name and assigns this holder's views
        // to the fields above; it has to come first because every later line writes through those
        // fields.
        ButterKnife.bind(this, holder.itemView);
        try {
            host_status.setText(item.getChannelRemark());
            // The data type picks the label, icon and unit; a null data type throws in this
            // switch, leaving the rest of the row unset.
            switch (item.getChannelDataType()) {
                // Residual-current channel: for example, channel 2 with value 30 reads "2路剩余电流"
                // and "30mA".
                case "131":
                    //剩余电流
                    tvIds.setText(item.getChannelNum() + "路剩余电流");
                    ivThumb.setImageResource(R.mipmap.ic_sensor_type_electric);
                    note.setText(item.getChannelCurrentValue() + "mA");
                    break;
                case "3":
                    //温度
                    tvIds.setText(item.getChannelNum() + "路温度");
                    ivThumb.setImageResource(R.mipmap.ic_sensor_type_temprature);
                    note.setText(item.getChannelCurrentValue() + "℃");
                    break;
                case "8":
                    //电压
                    if (item.getChannelNum().equals("5")) {
                        tvIds.setText("A相电压");
                    } else if (item.getChannelNum().equals("6")) {
                        tvIds.setText("B相电压");
                    } else if (item.getChannelNum().equals("7")) {
                        tvIds.setText("C相电压");
                    } else {
                        tvIds.setText(item.getChannelNum() + "路电压");
                    }
                    ivThumb.setImageResource(R.mipmap.dianya);
                    note.setText(item.getChannelCurrentValue() + "V");
                    break;
                case "9":
                    //电流
                    if (item.getChannelNum().equals("8")) {
                        tvIds.setText("A相电流");
                    } else if (item.getChannelNum().equals("9")) {
                        tvIds.setText("B相电流");
                    } else if (item.getChannelNum().equals("10")) {
                        tvIds.setText("C相电流");
                    } else {
                        tvIds.setText(item.getChannelNum() + "路电流");
                    }
                    ivThumb.setImageResource(R.mipmap.dianliu);
                    note.setText(item.getChannelCurrentValue() + "A");
                    break;
                // Type 13 is decided purely by channel number: 1 is leakage in mA, 2 and 3 are L
                // and N temperature, 4 is current and 5 is voltage. Every other number, such as 0
                // or 6, falls through to active energy in KWH.
                case "13":
                    if (item.getChannelNum().equals("1")) {
                        tvIds.setText("漏电");
                        ivThumb.setImageResource(R.mipmap.ic_sensor_type_electric);
                        note.setText(item.getChannelCurrentValue() + "mA");
                    } else if (item.getChannelNum().equals("2")) {
                        tvIds.setText("L相温度");
                        ivThumb.setImageResource(R.mipmap.ic_sensor_type_temprature);
                        note.setText(item.getChannelCurrentValue() + "℃");
                    } else if (item.getChannelNum().equals("3")) {
                        tvIds.setText("N相温度");
                        ivThumb.setImageResource(R.mipmap.ic_sensor_type_temprature);
                        note.setText(item.getChannelCurrentValue() + "℃");
                    } else if (item.getChannelNum().equals("4")) {
                        //电流
                        tvIds.setText("电流");
                        ivThumb.setImageResource(R.mipmap.dianliu);
                        note.setText(item.getChannelCurrentValue() + "A");
                    } else if (item.getChannelNum().equals("5")) {
                        //电压
                        tvIds.setText("电压");
                        ivThumb.setImageResource(R.mipmap.dianya);
                        note.setText(item.getChannelCurrentValue() + "V");
                    } else {
                        tvIds.setText("有功电能");
                        ivThumb.setImageResource(R.mipmap.ic_sensor_type_others);
                        note.setText(item.getChannelCurrentValue() + "KWH");
                    }
                    break;
                // Unknown types still show the raw value, with no unit and the generic icon.
                default:
                    tvIds.setText(item.getChannelNum() + "未定义类型");
                    ivThumb.setImageResource(R.mipmap.ic_sensor_type_others);
                    note.setText(item.getChannelCurrentValue());
                    break;
            }

            // Switching on a null String throws, hence the explicit null branch that shows the
            // same yellow undefined-status badge as the default case.
            if (item.getChannelStatus() != null) {
                switch (item.getChannelStatus()) {
                    // Status 0 is the only green state; 1 and unknown codes are yellow, and 2
                    // through 10 all use the same badge with red value text, differing only in
                    // label.
                    case "0":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                        type.setText("正常");
                        note.setTextColor(mContext.getResources().getColor(R.color.bg_green));
                        break;
                    case "1":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                        type.setText("故障");
                        note.setTextColor(mContext.getResources().getColor(R.color.oval_light_yellow));
                        break;
                    case "2":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        type.setText("报警");
                        note.setTextColor(mContext.getResources().getColor(R.color.text_red));
                        break;
                    case "3":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        type.setText("错相");
                        note.setTextColor(mContext.getResources().getColor(R.color.text_red));
                        break;
                    case "4":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        type.setText("缺相");
                        note.setTextColor(mContext.getResources().getColor(R.color.text_red));
                        break;
                    case "5":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        type.setText("供电中断");
                        note.setTextColor(mContext.getResources().getColor(R.color.text_red));
                        break;
                    case "6":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        type.setText("过压");
                        note.setTextColor(mContext.getResources().getColor(R.color.text_red));
                        break;
                    case "7":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        type.setText("过压+错相");
                        note.setTextColor(mContext.getResources().getColor(R.color.text_red));
                        break;
                    case "8":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        type.setText("欠压");
                        note.setTextColor(mContext.getResources().getColor(R.color.text_red));
                        break;
                    case "9":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        type.setText("欠压+错相");
                        note.setTextColor(mContext.getResources().getColor(R.color.text_red));
                        break;
                    case "10":
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        type.setText("过流");
                        note.setTextColor(mContext.getResources().getColor(R.color.text_red));
                        break;
                    default:
                        type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                        type.setText("未定义状态");
                        note.setTextColor(mContext.getResources().getColor(R.color.oval_light_yellow));
                        break;
                }
            } else {
                type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                type.setText("未定义状态");
                note.setTextColor(mContext.getResources().getColor(R.color.oval_light_yellow));
            }

            // android.icu SimpleDateFormat exists only from API 24, so on older devices tvTime is
            // cleared instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (item.getUpdateTime() != null && !item.getUpdateTime().equals("")) {
                    // Elapsed time is now minus the parsed update time, read in the device's
                    // default time zone; an update time not in yyyy-MM-dd HH:mm:ss form makes
                    // parse throw, which ends the row before tvTime is set.
                    Date date = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//注意月份是MM
                    long time = (date.getTime() - simpleDateFormat.parse(item.getUpdateTime()).getTime());//计算相差的毫秒
                    // Splits the difference into whole days, remaining hours and remaining
                    // minutes, dropping seconds. For example, 93,900,000 ms gives day 1, hours
                    // (93,900,000 − 86,400,000) / 3,600,000 = 2 and minute 300,000 / 60,000 = 5.
                    long day = time / (1000 * 60 * 60 * 24); //转化为天
                    long hours = (time - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);//转化为小时
                    long minute = (time - day * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                    // Only leading zero units are left out: 0 days and 0 hours gives "5分钟前", and 0
                    // days gives "2小时5分钟前". Otherwise all three parts appear, e.g. "1天2小时5分钟前",
                    // even when hours is 0.
                    if (day == 0) {
                        if (hours == 0) {
                            tvTime.setText(minute + "分钟前");
                        } else {
                            tvTime.setText(hours + "小时" + minute + "分钟前");
                        }

                    } else {
                        tvTime.setText(day + "天" + hours + "小时" + minute + "分钟前");
                    }

                } else {
                    // A null or empty update time clears the text, so a recycled row does not keep
                    // an older value.
                    tvTime.setText("");
                }
            } else {
                tvTime.setText("");
            }

        } catch (Exception e) {

        }

    }
}
