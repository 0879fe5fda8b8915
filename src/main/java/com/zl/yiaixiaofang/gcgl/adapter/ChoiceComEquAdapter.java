/*
 * Shows each GetComEquBean.Data as one list_item_choice row labelled with its device type, and
 * hands a tap on that label to a single OnRowClickListener held by the adapter. convert attaches
 * the text and the click handler together, so every tap reports the entry that row currently
 * shows. setOnRowClickListener must run before the first tap.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GetComEquBean;

import java.util.List;

public class ChoiceComEquAdapter extends BaseQuickAdapter<GetComEquBean.Data,BaseViewHolder>{

    public ChoiceComEquAdapter(List<GetComEquBean.Data> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final GetComEquBean.Data item){

        // BaseQuickAdapter calls convert on each bind, and setOnClickListener replaces the handler
        // left by an earlier bind of a recycled holder.
        TextView textView = holder.getView(R.id.tv_titles);
        textView.setText(item.getComDeviceType());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured as a final parameter, so the callback gets the bound entry
                // itself, not a position; a null listener here throws NullPointerException.
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;

    }

    public interface OnRowClickListener {
        void OnRowClick(GetComEquBean.Data item);
    }


}
