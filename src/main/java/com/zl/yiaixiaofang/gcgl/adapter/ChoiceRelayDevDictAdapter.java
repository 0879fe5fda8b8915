/*
 * Shows RelayDevDictInfo.Data entries as list_item_choice rows labelled with their device type
 * name and passes a tapped entry to the OnRowClickListener stored on the adapter.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.RelayDevDictInfo;

import java.util.List;

public class ChoiceRelayDevDictAdapter extends BaseQuickAdapter<RelayDevDictInfo.Data,BaseViewHolder>{

    public ChoiceRelayDevDictAdapter(List<RelayDevDictInfo.Data> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final RelayDevDictInfo.Data item){

        TextView textView = holder.getView(R.id.tv_titles);
        // Unlike ChoiceRelayDevAdapter, the label holds only the type name, so two entries with
        // the same name look identical in the list.
        textView.setText(item.getDeviceTypeName());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    /**
     * There is one listener for all rows; it is null until setOnRowClickListener, and onClick
     * dereferences it directly.
     */
    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;

    }

    public interface OnRowClickListener {
        void OnRowClick(RelayDevDictInfo.Data item);
    }


}
