/*
 * Lists ComProtolTypeBean.Data entries as list_item_choice rows labelled with their protocol
 * string and reports a tapped entry to the one OnRowClickListener stored on the adapter.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ComProtolTypeBean;

import java.util.List;

public class ChoiceComProtolAdapter extends BaseQuickAdapter<ComProtolTypeBean.Data,BaseViewHolder>{

    public ChoiceComProtolAdapter(List<ComProtolTypeBean.Data> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final ComProtolTypeBean.Data item){

        TextView textView = holder.getView(R.id.tv_titles);
        textView.setText(item.getProtocol());

        // Only tv_titles gets a handler in this code, so taps elsewhere in the row layout do not
        // reach onRowClickListener from here.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });


    }


    /**
     * Stays null until setOnRowClickListener runs, and onClick reads it with no check, so the
     * setter has to be called before the list is tapped.
     */
    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;

    }

    public interface OnRowClickListener {
        void OnRowClick(ComProtolTypeBean.Data item);
    }


}
