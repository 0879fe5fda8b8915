/*
 * Fills each row of a sensor list with one reading: its position, host name, sensor type with
 * value, location, update time and a status badge. On each call, convert first binds the annotated
 * view fields to that row's views through ButterKnife and then writes the item into them. The
 * fields therefore point at the current row's views only while convert runs.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.FireWaterSensorListBean;

import java.util.List;

/**
 * 消防水传感器列表
 */
public class FireWaterSensorListAdapter extends BaseQuickAdapter<FireWaterSensorListBean.Data.DataValue, BaseViewHolder> {
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.xuhao)
    TextView xuhao;
    @BindView(R.id.alarmModule)
    TextView alarmModule;
    @BindView(R.id.alarmContent)
    TextView alarmContent;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;

    /**
     * Rows inflate guzhanglist_item, and the list passed in becomes the adapter's data.
     */
    public FireWaterSensorListAdapter(List<FireWaterSensorListBean.Data.DataValue> data) {
        super(R.layout.guzhanglist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FireWaterSensorListBean.Data.DataValue item) {
        // Binding again on every call reassigns all seven fields to this row's views; without it
        // the setters below would write into whichever row was bound last.
        ButterKnife.bind(this, helper.itemView);
        try {
            // Numbering starts at 1 from the adapter position, so the row at position 2 shows 3.
            xuhao.setText(String.valueOf(helper.getAdapterPosition() + 1));//序号
            projectName.setText(item.getHostName());//子机名称
            // Type and value are joined by a colon and a space: type T and value 5 give "T: 5".
            alarmModule.setText(item.getSensorType() + ": " + item.getValue());//传感器类型
            address.setText("传感器位置：" + item.getLocation());//位置
            time.setText(item.getUpdateTime());//时间
            // A null or empty status hides the badge; any other status shows it.
            alarmContent.setVisibility(View.VISIBLE);
            // There are three badge styles. 故障 gets the orange shape; 报警, 启动, 手动 and 断电 get
            // rect_huibian; any other non-empty value gets the green shape. Each style shows the
            // status text.
            if (StringUtils.isEmpty(item.getStatus())) {
                alarmContent.setVisibility(View.GONE);
            } else if (item.getStatus().equals("报警") || item.getStatus().equals("启动") || item.getStatus().equals("手动") || item.getStatus().equals("断电") || item.getStatus().equals("故障")) {
                if (item.getStatus().equals("故障")) {
                    alarmContent.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_orange_shape));
                    alarmContent.setText(item.getStatus());
                } else {
                    alarmContent.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    alarmContent.setText(item.getStatus());
                }
            } else {
                alarmContent.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                alarmContent.setText(item.getStatus());
            }

        } catch (Exception e) {

        }
    }
}
