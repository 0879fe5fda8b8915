/*
 * Shows a list of plain strings, one per row. A tap on a row's title text passes that row's string
 * to the listener registered through setOnRowClickListener. The listener must be set before any
 * row is tapped, because the click handler calls it without a null check.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;

import java.util.List;

public class SensorTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SensorTypeAdapter(List<String> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        TextView tvTites = helper.getView(R.id.tv_titles);
        tvTites.setText(item);
        // A new listener is made on each bind and captures this row's item, so a reused holder
        // still reports the string it currently shows.
        tvTites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });
    }

    /**
     * Stays null until setOnRowClickListener is called.
     */
    OnRowClickListener onRowClickListener;

    public interface OnRowClickListener {
        void OnRowClick(String item);
    }

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }
}
