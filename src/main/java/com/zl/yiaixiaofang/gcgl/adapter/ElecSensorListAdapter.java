/*
 * Fills each row of a sensor list with the sensor type, its value type and value, the update time
 * and a status badge chosen from the status text. Like the other row adapters, it first rebinds
 * the shared view fields to the current row and then writes every view it uses on each call.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ElecSensorListBean;

import java.util.List;

public class ElecSensorListAdapter extends BaseQuickAdapter<ElecSensorListBean.Data.ListData, BaseViewHolder> {
    public ElecSensorListAdapter(List<ElecSensorListBean.Data.ListData> list){
        super(R.layout.elec_sensor_list_item,list);
    }
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.status)
    TextView status;
    @Override
    protected void convert(BaseViewHolder helper, ElecSensorListBean.Data.ListData item) {

        // Needed before any field is touched, because the fields still point at the previously
        // drawn row.
        ButterKnife.bind(this, helper.itemView);
        try {
            tv.setText(item.getSensorType()); //传感器类型
            // The two parts are joined with a full-width colon: a value type "A" and a value "12"
            // give "A：12".
            address.setText(item.getSensorValueType()+"："+item.getSensorValue());
            time.setText(item.getUpdateTime());
            // The first matching word decides the badge. Text that matches none of them keeps its
            // own wording on the yellow shape, the same shape used for 故障.
            if (item.getSensorStatus()!=null){
                if (item.getSensorStatus().contains("正常")){
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                    status.setText(item.getSensorStatus());
                }else if (item.getSensorStatus().contains("故障")){
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                    status.setText(item.getSensorStatus());
                }else if (item.getSensorStatus().contains("报警")){
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    status.setText(item.getSensorStatus());
                }else{
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                    status.setText(item.getSensorStatus());
                }
            }else{
                // A null status clears both the text and the background, so a recycled row does
                // not keep an old badge.
                status.setText("");
                status.setBackground(null);
            }
        }catch (Exception e){

        }
    }
}
