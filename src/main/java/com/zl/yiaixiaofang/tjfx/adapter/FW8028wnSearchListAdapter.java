/*
 * Binds one row of a device search list for pressure and liquid-level monitors. The row shows the
 * project, device ID, IMEI, location, device kind, update time and a status badge, plus
 * temperature, signal and voltage or battery readings. convert runs for each visible row. It first
 * points the adapter's shared view fields at that row's views through ButterKnife. It then fills
 * each view with text, colors and icons worked out from the item's string fields.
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

/**
 * The fields below are one set shared by all rows. They only refer to the row currently being
 * bound, so they must be rebound at the start of every convert call before any of them is written.
 */
public class FW8028wnSearchListAdapter extends BaseQuickAdapter<FW8028wnListBean.Data.DataValue,BaseViewHolder> {
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.xuhao)
    TextView xuhao;
    @BindView(R.id.tv_ids)
    TextView tvIds;
    @BindView(R.id.tv_ids1)
    TextView tvIds1;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_tytpe)
    TextView tvTytpe;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;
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

    public FW8028wnSearchListAdapter(List<FW8028wnListBean.Data.DataValue> data) {
        // Every row uses the same item layout, which must contain all fourteen ids bound below.
        super(R.layout.fw_3028wn_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FW8028wnListBean.Data.DataValue item) {
        // Binding has to come first, or the writes below would go to whatever row was bound last.
        ButterKnife.bind(this, holder.itemView);
        try {
            int position = holder.getAdapterPosition();
            // The row number is the adapter position plus one, so the first row reads 1.
            xuhao.setText(String.valueOf(position + 1));
            projectName.setText("所属项目：" + item.getProCodeName());
            tvIds.setText("设备ID: " + item.getDevId());
            tvIds1.setText("IMEI号: " + item.getImei());
            address.setText("安装位置：" + item.getLocation());
            // Data type "1" or "3" is shown as pressure and "2" or "4" as liquid level. Any other
            // code leaves the type text as the reused view last had it.
            if (item.getDataType().equals("1")||item.getDataType().equals("3")) dev_type.setText("压力");
            if (item.getDataType().equals("2")||item.getDataType().equals("4")) dev_type.setText("液位");
            time.setText("更新时间：" + item.getUpdateTime());
            // Only the exact strings 正常 and 离线 get their own backgrounds. Every other status uses
            // the grey-bordered background, but its own text is still shown.
            if ("正常".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText(item.getStatus());
            } else if ("离线".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.lixian));
                tvTytpe.setText(item.getStatus());
            } else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                tvTytpe.setText(item.getStatus());
            }
            // An offline device shows 无数据 even when it reports a temperature. A reading above 60,
            // for example "61.5", turns red, while exactly 60 stays black.
            if (item.getTemperature().equals("") || "离线".equals(item.getStatus())) {
                wendu.setText("无数据");
                wendu.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                wendu.setText(item.getTemperature()+"°C");
                // A non-numeric temperature throws here, and the catch below ends binding for this
                // row. The views not yet reached keep their previous content.
                if (Float.valueOf(item.getTemperature()) > 60) {
                    wendu.setTextColor(mContext.getResources().getColor(R.color.text_red));
                } else {
                    wendu.setTextColor(mContext.getResources().getColor(R.color.black));
                }
            }
            if (item.getRssi().equals("") || "离线".equals(item.getStatus())) {
                tv_xinhaozhiling_1.setText("无数据");
                ivSignal.setImageResource(R.mipmap.icon_signal);
                tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                // Signal grades are 18 and up 优, 13 to under 18 良, 10 to under 13 中, and below 10
                // 差 in red. For example, an rssi of "15" gives 良 with the second signal icon.
                if (Float.valueOf(item.getRssi()) >= 18) {
                    tv_xinhaozhiling_1.setText("优");
                    ivSignal.setImageResource(R.mipmap.ic_signal_1);
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));
                } else if (Float.valueOf(item.getRssi()) >= 13) {
                    tv_xinhaozhiling_1.setText("良");
                    ivSignal.setImageResource(R.mipmap.ic_signal_2);
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));
                } else if (Float.valueOf(item.getRssi()) >= 10) {
                    tv_xinhaozhiling_1.setText("中");
                    ivSignal.setImageResource(R.mipmap.ic_signal_3);
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.black));
                } else if (Float.valueOf(item.getRssi()) < 10) {
                    System.out.println(Float.valueOf(item.getRssi()));
                    tv_xinhaozhiling_1.setText("差");
                    ivSignal.setImageResource(R.mipmap.ic_signal_4);
                    tv_xinhaozhiling_1.setTextColor(mContext.getResources().getColor(R.color.text_red));
                }
            }
            // Like temperature and signal, voltage is hidden as 无数据 for offline devices or empty
            // readings.
            if (item.getVoltage().equals("") || "离线".equals(item.getStatus())) {
                tv_dianyashu_1.setText("无数据");
                tv_dianyashu_1.setTextColor(Color.BLACK);
                dianya.setImageResource(R.mipmap.ic_dianya);
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                // Types "1" and "2" report volts, formatted to two decimals, so "3" becomes
                // "3.00V".
                if (item.getDataType().equals("1")||item.getDataType().equals("2"))
                    tv_dianyashu_1.setText(df.format(Double.parseDouble(item.getVoltage()))+"V");
                // Types "3" and "4" report a battery percentage, such as "85.5" becoming "85.50%",
                // always in black with the battery icon. Only the volt types reach the 2.7 check
                // below.
                if (item.getDataType().equals("3")||item.getDataType().equals("4")){
                    tv_dianyashu_1.setText(df.format(Double.parseDouble(item.getVoltage()))+"%");
                    tv_dianyashu_1.setTextColor(Color.BLACK);
                    dianya.setImageResource(R.drawable.icon_battery);
                }else if (Float.valueOf(item.getVoltage()) < 2.7) {
                    tv_dianyashu_1.setTextColor(Color.RED);
                    dianya.setImageResource(R.mipmap.ic_dianya_red);
                } else {
                    tv_dianyashu_1.setTextColor(Color.BLACK);
                    dianya.setImageResource(R.mipmap.ic_dianya_green);
                }
            }
        }catch (Exception e){

        }

    }
}
