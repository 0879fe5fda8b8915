/*
 * Shows hosts by name in a choice list and hands the tapped host to one listener supplied by the
 * caller. convert writes the host name into tv_titles and attaches a click handler that passes
 * that row's item to the listener set through setOnRowClickListener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GasExtHostNumInfo;

import java.util.List;

/**
 * 主机列表
 */
public class GasExtChoiceHostNumAdapter extends BaseQuickAdapter<GasExtHostNumInfo.DataBean, BaseViewHolder> {
    /**
     * Receives the tapped host. It must be set through setOnRowClickListener before any row
     * is clicked, since onClick calls it unchecked.
     */
    OnRowClickListener onRowClickListener;

    public GasExtChoiceHostNumAdapter(List<GasExtHostNumInfo.DataBean> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GasExtHostNumInfo.DataBean item) {
        TextView tv_titles = helper.getView(R.id.tv_titles);
        tv_titles.setText(item.getHostName());
        // The handler is replaced on each bind, so a recycled row always reports the item it
        // currently shows.
        tv_titles.setOnClickListener(new View.OnClickListener() {//点击事件
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });
    }

    /**
     * Implemented by the caller to receive the host chosen in a row.
     */
    public interface OnRowClickListener {
        void OnRowClick(GasExtHostNumInfo.DataBean item);
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }
}
