/*
 * Fills each row of a device list from one list entry: project name, address, device name and a
 * status badge whose background is picked from the status text. Before touching any view field,
 * convert rebinds the adapter's shared view fields to the row being drawn. It then writes every
 * view, so a recycled row keeps nothing from the entry it showed before.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ElecDevListBean;

import java.util.List;

public class ElecDevListAdapter extends BaseQuickAdapter<ElecDevListBean.Data.ListData, BaseViewHolder> {
    public ElecDevListAdapter(List<ElecDevListBean.Data.ListData> list){
        super(R.layout.elec_list_dev_item,list);
    }
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.tv_dev)
    TextView tv_dev;

    @Override
    protected void convert(BaseViewHolder helper, ElecDevListBean.Data.ListData item) {
        // The view fields belong to the adapter, not to a row, so they must be rebound here on
        // every call; without this they would still point at whichever row was bound last.
        ButterKnife.bind(this, helper.itemView);
        try {
            tv.setText(item.getProCodeName());
            address.setText(item.getAddress());
            // Cleared so a recycled row does not keep old text.
            time.setText("");
            tv_dev.setText(item.getDevName());
            // The checks run in order and the first match wins, so a status containing both 正常 and
            // 故障 gets the green shape. A null status, or one matching none of the three words,
            // gets the gray shape and 暂无数据 in place of its own text.
            if (item.getEquipmentStatus()!=null){
                if (item.getEquipmentStatus().contains("正常")){
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                    status.setText(item.getEquipmentStatus());
                }else if (item.getEquipmentStatus().contains("故障")){
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                    status.setText(item.getEquipmentStatus());
                }else if (item.getEquipmentStatus().contains("报警")){
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    status.setText(item.getEquipmentStatus());
                }else{
                    status.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_gray_shape));
                    status.setText("暂无数据");
                }
            }else {
                status.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_gray_shape));
                status.setText("暂无数据");
            }
        }catch (Exception e){

        }
    }
}
