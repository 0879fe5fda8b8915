/*
 * Fills each device row with its 1-based position, followed by the project name, IMEI, device ID,
 * location and device type, each behind a fixed label. A status badge takes its background and
 * text from the status string. ButterKnife.bind repoints the shared view fields to the current row
 * before anything is written.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.SGSB_List_Bean;

import java.util.List;

public class SGSBAdapter extends BaseQuickAdapter<SGSB_List_Bean.DatasBean.ListBean, BaseViewHolder> {

    TextView xuhao;
    TextView projectName;
    TextView devId;
    TextView imei;
    TextView tvTytpe;
    TextView tv_dev_type;
    TextView address;

    public SGSBAdapter(List<SGSB_List_Bean.DatasBean.ListBean> data) {
        super(R.layout.sgsb_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SGSB_List_Bean.DatasBean.ListBean item) {
        ButterKnife.bind(this, helper.itemView);
        // Any exception while filling the row is caught and ignored, and
        // the views not yet set keep their previous content.
        try{
            // getAdapterPosition is 0-based, so the first row shows 1 and the third shows 3.
            xuhao.setText(String.valueOf(helper.getAdapterPosition() + 1));
            projectName.setText("所属项目：" + item.getProCodeName());
            imei.setText("IMEI号: " + item.getImei());
            devId.setText("设备ID：" + item.getDevId());
            address.setText("声光位置：" + item.getLocation());
            tv_dev_type.setText("设备类型：" + item.getDevType());

            // Putting the constant first lets a null status skip both equals tests and land in the
            // last branch. "异常" is the only status whose shown text differs from the raw value: it
            // displays "报警".
            if ("正常".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText(item.getStatus());

            } else if ("异常".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                tvTytpe.setText("报警");

            } else {
                // Any other status, including null, gets the lixian background and shows the raw
                // value.
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.lixian));
                tvTytpe.setText(item.getStatus());

            }
        }catch (Exception e){

        }
    }
}
