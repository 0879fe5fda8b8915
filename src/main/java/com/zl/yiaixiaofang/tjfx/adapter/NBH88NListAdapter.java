/*
 * Fills each row of a gas-device list from one NBH88NListBean.Data.DataValue using the
 * nb_gas_h88n_item layout. convert binds the adapter's shared view fields to the current row with
 * ButterKnife and writes labelled project, ID, IMEI, location and type texts. It turns the device
 * state text into a badge and, on Android N and later, shows the time since the last update. For
 * the two recovery states, TimeUtil.compareTime on the update time decides between 正常 and a
 * recovery label. An exception anywhere in the try clears the time label.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.NBH88NListBean;
import com.zl.yiaixiaofang.utils.TimeUtil;

import java.util.Date;
import java.util.List;

public class NBH88NListAdapter extends BaseQuickAdapter<NBH88NListBean.Data.DataValue, BaseViewHolder> {

    /**
     * Assigned by NBH88NListAdapter_ViewBinding on each convert; between binds they refer to the
     * most recently bound row's views.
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

    public NBH88NListAdapter(@Nullable List<NBH88NListBean.Data.DataValue> data) {
        super(R.layout.nb_gas_h88n_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NBH88NListBean.Data.DataValue item) {
        // Has to come first in convert, since every field written below is null or belongs to
        // another row until this runs.
        ButterKnife.bind(this, helper.itemView);
        try {
            xuhao.setText(String.valueOf(helper.getAdapterPosition() + 1));
            projectName.setText("所属项目：" + item.getProCodeName());
            tvIds.setText("设备ID: " + item.getDevId());
            tvImei.setText("设备imei: " + item.getImei());
            address.setText("安装位置：" + item.getLocation());
            dev_type.setText("设备类型：" + item.getDevType());
            /**
             *         离线,设备正常,设备报警,设备传感器故障,传感器失效,设备传感器故障恢复,报警恢复正常
             */
            if ("离线".equals(item.getDeviceState())) {
                // States are compared with the constant on the left, so a null state falls through
                // to 暂无数据 without throwing; this branch shows the state text itself, 离线.
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.lixian));
                tvTytpe.setText(item.getDeviceState());
            } else if ("设备正常".equals(item.getDeviceState())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText("正常");
            } else if ("设备报警".equals(item.getDeviceState())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                tvTytpe.setText("报警");
            } else if ("报警恢复正常".equals(item.getDeviceState())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                // StringUtils.isEmpty is true for null or empty text, so with no update time
                // compareTime is not called and the badge reads 报警恢复. Only a true result from
                // compareTime turns the badge to 正常; the background is green either way.
                if (!StringUtils.isEmpty(item.getUpdateTime()) && TimeUtil.compareTime(item.getUpdateTime())){
                    tvTytpe.setText("正常");
                }else{
                    tvTytpe.setText("报警恢复");
                }
            } else if ("设备传感器故障".equals(item.getDeviceState())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_orange_shape));
                tvTytpe.setText("传感器故障");
            } else if ("设备传感器故障恢复".equals(item.getDeviceState())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                // Same choice as the alarm-recovery branch: 正常 when compareTime returns true for a
                // non-empty update time, otherwise 故障恢复.
                if (!StringUtils.isEmpty(item.getUpdateTime()) && TimeUtil.compareTime(item.getUpdateTime())){
                    tvTytpe.setText("正常");
                }else{
                    tvTytpe.setText("故障恢复");
                }
            } else if ("传感器失效".equals(item.getDeviceState())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_orange_shape));
                tvTytpe.setText("传感器失效");
            } else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_gray));
                tvTytpe.setText("暂无数据");
            }
            // Below API level N the time label is left with whatever text it already held.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return;
            }
            // Same arithmetic as the gas list: 3,660,000 ms gives 1 hour and 1 minute, shown as
            // "1小时1分钟前". An unparsable time throws, and the catch clears the time view.
            if (item.getUpdateTime() != null && !item.getUpdateTime().equals("")) {
                //获取当前时间
                Date date = new Date(System.currentTimeMillis());
                //接口时间格式
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                //获取当前时间毫秒
                long cur = date.getTime();
                //获取接口时间毫秒
                long before = simpleDateFormat.parse(item.getUpdateTime()).getTime();
                // Under one minute, 59,999 ms for instance, every part is 0 and the label reads
                // 0分钟前.
                long diff = cur - before;
                //天数
                long dayDiff = diff / (1000 * 60 * 60 * 24);
                //除开天数剩余部分
                long dayAfter = diff - (1000 * 60 * 60 * 24) * dayDiff;
                //时
                long hourDiff = dayAfter / (1000 * 60 * 60);
                //分
                long minDiff = (dayAfter - (1000 * 60 * 60) * hourDiff) / (1000 * 60);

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
            // Also reached when the state mapping or an earlier line throws, so later labels keep
            // their old text.
            time.setText("");
        }
    }


}
