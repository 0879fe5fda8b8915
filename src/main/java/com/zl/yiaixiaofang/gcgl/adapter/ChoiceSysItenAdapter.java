/*
 * Shows SystemTypeBean.Data entries as list_item_choice rows labelled with the system type name. A
 * tap on a label passes that entry to the OnRowClickListener registered through
 * setOnRowClickListener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.SystemTypeBean;

import java.util.List;

public class ChoiceSysItenAdapter extends BaseQuickAdapter<SystemTypeBean.Data,BaseViewHolder>{

    public ChoiceSysItenAdapter(List<SystemTypeBean.Data> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final SystemTypeBean.Data item){

        TextView textView = holder.getView(R.id.tv_titles);
        // The click handler set below is rebound on every convert, so it stays matched to this
        // label's entry after recycling.
        textView.setText(item.getSystemTypeName());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    /**
     * Shared by every row; a tap before it is set throws NullPointerException.
     */
    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;

    }

    public interface OnRowClickListener {
        void OnRowClick(SystemTypeBean.Data item);
    }


}
