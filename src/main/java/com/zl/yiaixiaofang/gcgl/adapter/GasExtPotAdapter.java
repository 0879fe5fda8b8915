/*
 * Shows one gas tank per row: its id, type, note, host status and sensor status, with each status
 * coloured by its value. convert binds the view fields with ButterKnife on each call before
 * writing to them, and it catches any exception raised while filling the row.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupDetailInfos;

import java.util.List;

/**
 * 气罐列表
 */
public class GasExtPotAdapter extends BaseQuickAdapter<GasExtGroupDetailInfos.DatasBean.ListBean, BaseViewHolder> {
    @BindView(R.id.tv_ids)
    TextView tvIds;
    @BindView(R.id.tv_pot_type)
    TextView tvPotType;
    @BindView(R.id.sensor_status)
    TextView sensorStatus;
    @BindView(R.id.host_status)
    TextView hostStatus;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;

    /**
     * Rows inflate gas_ext_pot_list_item, and the given list becomes the adapter's data.
     */
    public GasExtPotAdapter(List<GasExtGroupDetailInfos.DatasBean.ListBean> data) {
        super(R.layout.gas_ext_pot_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GasExtGroupDetailInfos.DatasBean.ListBean item) {
        // Binding again on every call points the six fields at this row's views before the setters
        // run.
        ButterKnife.bind(this, helper.itemView);
        try {
            // String concatenation turns a null id or note into the text "null", so a missing id
            // shows "罐体ID: null".
            tvIds.setText("罐体ID: " + item.getPotDevId());//罐体ID
            note.setText("备注： " + item.getNote());//备注
            tvPotType.setText(item.getPotDevType());//类型
            // Host status is red only for exactly 异常; any other value, null included, is green.
            if ("异常".equals(item.getHostStatus())) {
                hostStatus.setText(item.getHostStatus());//主机状态
                hostStatus.setTextColor(Color.RED);
            } else {
                hostStatus.setText(item.getHostStatus());//主机状态
                hostStatus.setTextColor(mContext.getResources().getColor(R.color.bg_green));
            }
            // Sensor status follows the reverse rule: it is green only for exactly 正常 and red for
            // everything else, null included.
            if ("正常".equals(item.getSensorStatus())) {
                sensorStatus.setTextColor(mContext.getResources().getColor(R.color.bg_green));
                sensorStatus.setText(item.getSensorStatus());//传感器状态
            } else {
                sensorStatus.setTextColor(Color.RED);
                sensorStatus.setText(item.getSensorStatus());//传感器状态
            }

        } catch (Exception e) {

        }
    }
}
