/*
 * Lists RelayDevInfo.Data entries as list_item_choice rows whose label joins location, device type
 * name and address. A tap on the label sends that entry to the adapter's single
 * OnRowClickListener, which has to be set first.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.RelayDevInfo;

import java.util.List;

public class ChoiceRelayDevAdapter extends BaseQuickAdapter<RelayDevInfo.Data,BaseViewHolder>{

    public ChoiceRelayDevAdapter(List<RelayDevInfo.Data> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final RelayDevInfo.Data item){

        TextView textView = holder.getView(R.id.tv_titles);
        // For example, location "1F", type name "Pump" and address 12 give "1F_Pump_地址号：12"; a
        // null field appears as the text "null", because string concatenation converts it.
        textView.setText(item.getLocation()+"_"+item.getDeviceTypeName()+"_地址号："+item.getAddress());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delivers the whole Data object, so the receiver can read any of its fields, not
                // only the three shown.
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;

    }

    public interface OnRowClickListener {
        void OnRowClick(RelayDevInfo.Data item);
    }


}
