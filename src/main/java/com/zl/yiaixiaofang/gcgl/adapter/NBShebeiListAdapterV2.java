/*
 * Shows each device row with its number, project, IMEI, device ID, location, type, a status badge
 * and four readings: temperature, smoke concentration, signal and voltage. convert rebinds the
 * view fields to the row, resets the badge and readings to the no-data look, then maps the status
 * and formats each reading. A status of "离线" or an empty reading leaves "无数据". All steps sit in
 * one try block with an empty catch, so a null field or a non-numeric value stops the row at that
 * point, with the reset values still showing for the rest.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.SheBeiListInfos;

import java.text.DecimalFormat;
import java.util.List;

public class NBShebeiListAdapterV2 extends BaseQuickAdapter<SheBeiListInfos.DatasBean.ListBean, BaseViewHolder> {
    @BindView(R.id.xuhao)
    TextView xuhao;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.ll_cur_value_less)
    LinearLayout ll_cur_value_less;
    @BindView(R.id.tv_xinhaozhiling_1)
    TextView tv_xinhaozhiling_1;
    @BindView(R.id.tv_dianyashu_1)
    TextView tv_dianyashu_1;
    @BindView(R.id.wendu)
    TextView wendu;
    @BindView(R.id.yanwunongdu)
    TextView yanwunongdu;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_tytpe)
    TextView tvTytpe;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;
    @BindView(R.id.imei)
    TextView imei;
    @BindView(R.id.Id)
    TextView Id;
    @BindView(R.id.iv_signal)
    ImageView ivSignal;
    @BindView(R.id.dianya)
    ImageView dianya;

    @Override
    protected void convert(BaseViewHolder helper, SheBeiListInfos.DatasBean.ListBean item) {
        ButterKnife.bind(this, helper.itemView);
        try {
            //序号
            xuhao.setText( String.valueOf(helper.getAdapterPosition() + 1));
            //项目名称
            projectName.setText("所属项目：" + item.getProCodeName());
            //IMEI号和设备id
            imei.setText("IMEI号: " + item.getImei());

            Id.setText("设备ID: " + item.getDevId());
            address.setText("位置：" + item.getLocation());

            // The device type is written into the tv_time view.
            tv_time.setText("设备类型：" + item.getDevType());

            // Reset status and readings so a row that fails part way never shows a recycled row's values.
            tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.lixian));
            tvTytpe.setText("");
            wendu.setText("无数据");
            yanwunongdu.setText("无数据");
            tv_xinhaozhiling_1.setText("无数据");
            ivSignal.setImageResource(R.mipmap.icon_signal);
            tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_dianyashu_1.setText("无数据");
            tv_dianyashu_1.setTextColor(Color.BLACK);
            dianya.setImageResource(R.mipmap.ic_dianya);

            //设备状态
            if (item.getStatus().equals("正常")) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText(item.getStatus());
            } else if(item.getStatus().equals("异常")){
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                tvTytpe.setText("报警");
            }else if(item.getStatus().equals("在线")){
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText("正常");
            }else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.lixian));
                tvTytpe.setText(item.getStatus());
            }

            //温度
            if (item.getTemperature().equals("")||item.getStatus().equals("离线")) {
                wendu.setText("无数据");
            } else {
                wendu.setText(item.getTemperature() + "°C");
            }
            //烟雾浓度
            if (item.getSmoke_concentration().equals("")||item.getStatus().equals("离线")) {
                yanwunongdu.setText("无数据");
            } else {
                // The smoke concentration is shown as received, with no unit and no formatting.
                yanwunongdu.setText(item.getSmoke_concentration());
            }

            //信号值
            if (item.getRssi().equals("") || item.getStatus().equals("离线")) {
                tv_xinhaozhiling_1.setText("无数据");
                ivSignal.setImageResource(R.mipmap.icon_signal);
                tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {

                // Signal bands: 18 and up is 优, 13 to under 18 is 中, under 13 is 差; "17.5" gives
                // 中. "NaN" matches no band, so the views keep the no-data content set above.
                if (Float.valueOf(item.getRssi()) >= 18) {
                    tv_xinhaozhiling_1.setText("优");
                    ivSignal.setImageResource(R.mipmap.ic_signal_1);
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));
                } else if (Float.valueOf(item.getRssi()) < 18 && Float.valueOf(item.getRssi()) >= 13) {
                    tv_xinhaozhiling_1.setText("中");
                    ivSignal.setImageResource(R.mipmap.ic_signal_2);
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));
                } else if (Float.valueOf(item.getRssi()) < 13) {
                    System.out.println(Float.valueOf(item.getRssi()));
                    tv_xinhaozhiling_1.setText("差");
                    ivSignal.setImageResource(R.mipmap.ic_signal_4);
                    // Only the poor band is drawn in text_red.
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.text_red));
                }
            }
            //电压数
            if (item.getVoltage().equals("")||item.getStatus().equals("离线")) {
                tv_dianyashu_1.setText("无数据");
                tv_dianyashu_1.setTextColor(Color.BLACK);
                dianya.setImageResource(R.mipmap.ic_dianya);
            } else {
                // Always two decimals, so "3" shows "3.00V" and "3.456" shows "3.46V".
                DecimalFormat df = new DecimalFormat("0.00");
                tv_dianyashu_1.setText(df.format(Double.parseDouble(item.getVoltage())) + "V");
                // The test compares a float with the double 2.7. "2.7" parses to a float slightly
                // above the double 2.7, so exactly 2.7 counts as normal, while "2.69" turns red
                // with ic_dianya_red.
                if (Float.valueOf(item.getVoltage()) < 2.7) {
                    tv_dianyashu_1.setTextColor(Color.RED);
                    dianya.setImageResource(R.mipmap.ic_dianya_red);
                } else {
                    tv_dianyashu_1.setTextColor(Color.BLACK);
                    dianya.setImageResource(R.mipmap.ic_dianya_green);
                }
            }
        } catch (Exception e) {

        }
    }
    /**
     * Rows use nb_smoke_list_item1; the list may be null per its annotation.
     */
    public NBShebeiListAdapterV2(@Nullable List<SheBeiListInfos.DatasBean.ListBean> data) {
        super(R.layout.nb_smoke_list_item1, data);
    }

}
