/*
 * Fills one list row per FW8028wnListBean.Data.DataValue, using the same fw_3028wn_list_item
 * layout as the 3028 list. BaseQuickAdapter inflates the layout for each row and calls convert.
 * convert repoints the adapter's view fields at that row through ButterKnife, then writes identity
 * text, the sensor kind, the status badge and three readings, each with its own "no data" rule and
 * colour thresholds. The fields are adapter state overwritten per row, so they mean something only
 * inside convert.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.FW8028wnListBean;

import java.text.DecimalFormat;
import java.util.List;

public class FW8028wnListAdapter extends BaseQuickAdapter<FW8028wnListBean.Data.DataValue, BaseViewHolder> {


    /**
     * These fields are reassigned on every convert and refer to the row most recently bound.
     */
    @BindView(R.id.xuhao)
    TextView xuhao;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.tv_ids)
    TextView tvIds;
    @BindView(R.id.tv_ids1)
    TextView tvIds1;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;
    @BindView(R.id.tv_tytpe)
    TextView tvTytpe;
    @BindView(R.id.dev_type)
    TextView dev_type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_xinhaozhiling_1)
    TextView tv_xinhaozhiling_1;
    @BindView(R.id.tv_dianyashu_1)
    TextView tv_dianyashu_1;
    @BindView(R.id.wendu)
    TextView wendu;
    @BindView(R.id.iv_signal)
    ImageView ivSignal;
    @BindView(R.id.dianya)
    ImageView dianya;


    /**
     * The layout is shared with the 3028 adapter, so both depend on the same view ids.
     */
    public FW8028wnListAdapter(List<FW8028wnListBean.Data.DataValue> data) {
        super(R.layout.fw_3028wn_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FW8028wnListBean.Data.DataValue values) {

        // This must run first: until it does, the fields still point at the previously bound row.
        ButterKnife.bind(this, holder.itemView);

        // The first exception thrown in this block, such as a null string or a reading that is not
        // a number, stops the rest of this row's updates. Views after that point keep their
        // earlier content.
        try {
            // Position 0 is displayed as "1".
            xuhao.setText(String.valueOf(holder.getAdapterPosition() + 1));
            projectName.setText("所属项目：" + values.getProCodeName());
            tvIds.setText("设备ID: " + values.getDevId());
            tvIds1.setText("IMEI号: " + values.getImei());
            address.setText("安装位置：" + values.getLocation());
            // 1 or 3 means pressure, and 2 or 4 means liquid level. Other codes leave the previous
            // label untouched.
            if (values.getDataType().equals("1") || values.getDataType().equals("3")) {
                dev_type.setText("压力");
            }
            if (values.getDataType().equals("2") || values.getDataType().equals("4")) {
                dev_type.setText("液位");
            }


            time.setText("更新时间：" + values.getUpdateTime());

            // The text is the status itself. "正常" and "离线" each get their own background, and
            // anything else, null included, falls to rect_huibian.
            if ("正常".equals(values.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText(values.getStatus());
            } else if ("离线".equals(values.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.lixian));
                tvTytpe.setText(values.getStatus());
            } else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                tvTytpe.setText(values.getStatus());
            }

            // This shows "无数据" when the reading is empty or the device is offline. A null
            // temperature would throw here, since equals is called on it first.
            if (values.getTemperature().equals("") || "离线".equals(values.getStatus())) {
                wendu.setText("无数据");
                wendu.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                wendu.setText(values.getTemperature() + "°C");

                // The comparison is strictly greater than: "61" turns red and "60" stays black.
                if (Float.valueOf(values.getTemperature()) > 60) {
                    wendu.setTextColor(mContext.getResources().getColor(R.color.text_red));
                } else {

                    wendu.setTextColor(mContext.getResources().getColor(R.color.black));
                }

            }


            // The empty-or-offline case pairs "无数据" with the neutral icon_signal image.
            if (values.getRssi().equals("") || "离线".equals(values.getStatus())) {

                tv_xinhaozhiling_1.setText("无数据");
                ivSignal.setImageResource(R.mipmap.icon_signal);

                tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {


                // The tests run top down, so each branch covers a half-open band: [18,∞) is 优,
                // [13,18) is 良, [10,13) is 中, and below 10 is 差 in red. For example, "12" skips
                // two tests and shows 中 with ic_signal_3.
                if (Float.valueOf(values.getRssi()) >= 18) {

                    tv_xinhaozhiling_1.setText("优");
                    ivSignal.setImageResource(R.mipmap.ic_signal_1);
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));
                } else if (Float.valueOf(values.getRssi()) >= 13) {

                    tv_xinhaozhiling_1.setText("良");
                    ivSignal.setImageResource(R.mipmap.ic_signal_2);
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));

                } else if (Float.valueOf(values.getRssi()) >= 10) {

                    tv_xinhaozhiling_1.setText("中");
                    ivSignal.setImageResource(R.mipmap.ic_signal_3);
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));

                } else if (Float.valueOf(values.getRssi()) < 10) {

                    System.out.println(Float.valueOf(values.getRssi()).floatValue());
                    tv_xinhaozhiling_1.setText("差");
                    ivSignal.setImageResource(R.mipmap.ic_signal_4);
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.text_red));
                }


            }

            // An empty or offline voltage returns the text to black and the icon to ic_dianya.
            if (values.getVoltage().equals("") || "离线".equals(values.getStatus())) {

                tv_dianyashu_1.setText("无数据");
                tv_dianyashu_1.setTextColor(Color.BLACK);
                dianya.setImageResource(R.mipmap.ic_dianya);

            } else {

                DecimalFormat df = new DecimalFormat("0.00");


                // Types 1 and 2 show volts: "2.5" is formatted as "2.50V". Because the following
                // test is a plain if, they then continue into its else branch for colour.
                if (values.getDataType().equals("1") || values.getDataType().equals("2")) {
                    tv_dianyashu_1.setText(df.format(Double.parseDouble(values.getVoltage())) + "V");
                }
                // Types 3 and 4 show a percentage, for example "40" as "40.00%", always with the
                // black battery icon.
                if (values.getDataType().equals("3") || values.getDataType().equals("4")) {
                    tv_dianyashu_1.setText(df.format(Double.parseDouble(values.getVoltage())) + "%");
                    tv_dianyashu_1.setTextColor(Color.BLACK);
                    dianya.setImageResource(R.drawable.icon_battery);

                } else {

                    // Readings under 2.7 are red with ic_dianya_red, and others are black with
                    // ic_dianya_green. Types outside 1 to 4 reach here too, but only their colour
                    // and icon change.
                    if (Float.valueOf(values.getVoltage()) < 2.7) {

                        tv_dianyashu_1.setTextColor(Color.RED);
                        dianya.setImageResource(R.mipmap.ic_dianya_red);
                    } else {
                        tv_dianyashu_1.setTextColor(Color.BLACK);
                        dianya.setImageResource(R.mipmap.ic_dianya_green);
                    }

                }
            }

        } catch (Exception e) {

        }


    }
}
