/*
 * Binds gas sensor history records as rows of an alarm list. Each row shows a status label with a
 * colored background, the record time and the gas concentration. convert binds the views with
 * ButterKnife, maps the item's alarm status string to a label, then makes the title block and
 * divider visible.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.NBGasHisDataBean;

import java.util.List;

public class NBGasAlarmInfoAdapter extends BaseQuickAdapter<NBGasHisDataBean.Data.DataValue,BaseViewHolder> {
    /**
     * Keeps a reference to the same list that the constructor hands to the base class.
     */
    private List<NBGasHisDataBean.Data.DataValue> data;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.txt_date_time)
    TextView txtDateTime;
    @BindView(R.id.txt_date_title)
    TextView txt_date_title;
    @BindView(R.id.txt_date_value)
    TextView txt_date_value;

    public NBGasAlarmInfoAdapter(List<NBGasHisDataBean.Data.DataValue> data) {
        super(R.layout.alarm_info_item_view,data );
        this.data  = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NBGasHisDataBean.Data.DataValue item) {
        ButterKnife.bind(this, helper.itemView);
        // Status strings must match exactly, including case. For example, "gasalarm" falls to the
        // default branch and shows 未定义:gasalarm.
        switch (item.getAlarmStatus()){
            case "check":
                txt_date_title.setText("自检");
                txt_date_title.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                break;
            case "SensorFault":
                txt_date_title.setText("故障");
                txt_date_title.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_orange_shape));
                break;
            case "GasAlarm":
                txt_date_title.setText("报警");
                txt_date_title.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                break;
            // Only the label changes for this status, so the background stays as the reused view
            // last had it.
            case "Moving":
                txt_date_title.setText("动作");
                break;
            default:
                txt_date_title.setText("未定义:" + item.getAlarmStatus());
                txt_date_title.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                break;
        }
        // Both the title block and the divider are set visible on every row.
        rlTitle.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
        txtDateTime.setText(item.getThisAddTime());
        txt_date_value.setText("浓度值: " + item.getGasgensity());
    }

}
