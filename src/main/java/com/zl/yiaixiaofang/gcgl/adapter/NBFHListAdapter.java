/*
 * Fills each row of a hydrant device list with a coloured status badge and its 1-based position,
 * project name, device ID, IMEI and location, each prefixed with a label. Each convert call first
 * has ButterKnife assign the row's views to the adapter fields, then writes through them. Any
 * exception while filling is logged with the row position, and the row is left partly filled.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NBFHListBean;

import java.util.List;

public class NBFHListAdapter extends BaseQuickAdapter<NBFHListBean.Datas.ListBean, BaseViewHolder> {
    public NBFHListAdapter(List<NBFHListBean.Datas.ListBean> data) {
        super(R.layout.nbshebeilist_item, data);
    }

    TextView xuhao;
    TextView projectName;
    TextView tvIds;
    TextView tv_imei;
    TextView address;
    TextView tvTytpe;
    LinearLayout llXiangqing;
    @Override
    protected void convert(BaseViewHolder holder,NBFHListBean.Datas.ListBean item) {
        // Must run before the setText calls, which go through the fields this assigns from the
        // holder's view.
        ButterKnife.bind(this,holder.itemView);
        try {
            // Adapter position is 0-based, so the first row shows 1.
            xuhao.setText(String.valueOf(holder.getAdapterPosition()+1));
            // String concatenation turns a null project name into the text "null" after the label.
            projectName.setText("所属项目："+item.getProCodeName());
            tvIds.setText("设备ID: "+item.getDevId());
            tv_imei.setText("IMEI号: "+item.getImei());
            address.setText("消火栓位置："+item.getLocation());
            // Status text is matched exactly: "正常" is green, "离线" is gray, and anything else is
            // red. A null status is shown as red with empty text.
            if ("正常".equals(item.getStatus())){
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText(item.getStatus());
            }else if ("离线".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_gray));
                tvTytpe.setText(item.getStatus());
            }else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.red_huojing));
                tvTytpe.setText(item.getStatus());
            }

        }catch (Exception e){
            Log.e("NBFHListAdapter", "convert failed at position " + holder.getAdapterPosition(), e);
        }

    }
}
