/*
 * Shows cabinet group types by their type text in a choice list and passes the tapped type to a
 * single listener set through setOnRowClickListener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupTypeInfo;

import java.util.List;

/**
 * 柜组类型
 */
public class GasExtGroupChoiceTypeItenAdapter extends BaseQuickAdapter<GasExtGroupTypeInfo.DataBean, BaseViewHolder> {
    /**
     * Must be set through setOnRowClickListener before any row is tapped, because onClick calls it
     * without a null check.
     */
    OnRowClickListener onRowClickListener;

    public GasExtGroupChoiceTypeItenAdapter(List<GasExtGroupTypeInfo.DataBean> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GasExtGroupTypeInfo.DataBean item) {
        TextView tv_titles = helper.getView(R.id.tv_titles);
        tv_titles.setText(item.getType());
        // Set again on every bind, so a recycled row reports the item it now shows.
        tv_titles.setOnClickListener(new View.OnClickListener() {//点击事件
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });
    }

    /**
     * Implemented by the caller to receive the chosen group type.
     */
    public interface OnRowClickListener {
        void OnRowClick(GasExtGroupTypeInfo.DataBean item);
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }
}
