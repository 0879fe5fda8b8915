/*
 * Fills each row of a gas-device list from one NBGasListBean.Data.DataValue. convert first lets
 * ButterKnife point the adapter's view fields at the row being drawn. It then writes the labelled
 * project, ID, IMEI, location and type texts and picks a status badge from the online flag and
 * alarm status. On Android N and later it also shows how long ago the device last updated. The
 * view fields are shared by all rows, so they hold only the views of the row currently in convert,
 * and any exception in the try block ends the row early and clears the time label.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.NBGasListBean;

import java.util.Date;
import java.util.List;

public class NBGasListAdapter extends BaseQuickAdapter<NBGasListBean.Data.DataValue, BaseViewHolder> {

    /**
     * Set by NBGasListAdapter_ViewBinding each time convert binds a row; they refer to that row's
     * views until the next bind.
     */
    TextView projectName;
    TextView xuhao;
    TextView tvIds;
    TextView tvImei;
    TextView address;
    TextView tvTytpe;
    LinearLayout llXiangqing;
    TextView dev_type;
    TextView time;

    public NBGasListAdapter(@Nullable List<NBGasListBean.Data.DataValue> data) {
        super(R.layout.nb_gas_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NBGasListBean.Data.DataValue item) {
        // Must run before any field is touched: it re-points every field above at helper.itemView,
        // and the Unbinder it returns is dropped.
        ButterKnife.bind(this, helper.itemView);
        try {
            // getAdapterPosition is zero-based, so the first row shows 1.
            xuhao.setText(String.valueOf(helper.getAdapterPosition() + 1));
            projectName.setText("所属项目：" + item.getProCodeName());
            tvIds.setText("设备ID: " + item.getDevId());
            tvImei.setText("IMEI号: " + item.getImei());
            address.setText("安装位置：" + item.getLocation());
            dev_type.setText("设备类型：" + item.getDevType());
            // The online flag is checked before alarm status, so an empty or "0" flag shows 离线
            // whatever the alarm status. A null flag throws, and the badge keeps 暂无数据.
            tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_gray));
            tvTytpe.setText("暂无数据");
            if (item.getOnline().equals("") || item.getOnline().equals("0")) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_gray));
                tvTytpe.setText("离线");
            } else {
                if (item.getAlarmStatus().equals("Normal")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                    tvTytpe.setText("正常");
                } else if (item.getAlarmStatus().equals("check")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                    tvTytpe.setText("自检");
                } else if (item.getAlarmStatus().equals("SensorFault")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_orange_shape));
                    tvTytpe.setText("故障");
                } else if (item.getAlarmStatus().equals("GasAlarm")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    tvTytpe.setText("报警");
                } else if (item.getAlarmStatus().equals("Moving")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    tvTytpe.setText("动作");
                } else {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_gray));
                    tvTytpe.setText("暂无数据");
                }

            }

            // Below API level N the method returns here without touching the time label, which
            // keeps whatever text it already had.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return;
            }
            // A null or empty update time clears the label. A time not in yyyy/MM/dd HH:mm:ss
            // makes parse throw, and the catch ends the row with the time view cleared.
            if (item.getUpdateTime() != null && !item.getUpdateTime().equals("")) {
                //获取当前时间
                Date date = new Date(System.currentTimeMillis());
                //接口时间格式
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                //获取当前时间毫秒
                long cur = date.getTime();
                //获取接口时间毫秒
                long before = simpleDateFormat.parse(item.getUpdateTime()).getTime();
                // Milliseconds between now and the update time; the integer divisions below
                // truncate, so seconds are dropped. For 90,061,000 ms: dayDiff 1, dayAfter
                // 3,661,000, hourDiff 1, minDiff 1, giving 1天1小时1分钟前. An update time less than a
                // minute in the future also shows 0分钟前.
                long diff = cur - before;
                //天数
                long dayDiff = diff / (1000 * 60 * 60 * 24);
                //除开天数剩余部分
                long dayAfter = diff - (1000 * 60 * 60 * 24) * dayDiff;
                //时
                long hourDiff = dayAfter / (1000 * 60 * 60);
                //分
                long minDiff = (dayAfter - (1000 * 60 * 60) * hourDiff) / (1000 * 60);

                // Zero parts are left out only from the front: 0 days drops the day part, 0 days
                // and 0 hours also drops the hour part, but 1 day and 0 hours still shows 0小时.
                if (dayDiff == 0) {
                    if (hourDiff == 0) {
                        time.setText(minDiff + "分钟前");
                    } else {
                        time.setText(hourDiff + "小时" + minDiff + "分钟前");
                    }
                } else {
                    time.setText(dayDiff + "天" + hourDiff + "小时" + minDiff + "分钟前");
                }
            } else {
                time.setText("");
            }
        } catch (Exception e) {
            // Any exception in the try lands here, a null online flag or alarm status included, so
            // labels after the throwing line keep their old text while the time label is cleared.
            time.setText("");
        }
    }


}
