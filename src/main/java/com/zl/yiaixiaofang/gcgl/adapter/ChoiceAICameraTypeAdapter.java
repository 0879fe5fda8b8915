/*
 * Lists AI camera types by name; tapping a row's title passes that row's type object to the
 * listener set through setOnRowClickListener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.CameraTypeBean;

import java.util.List;

public class ChoiceAICameraTypeAdapter extends BaseQuickAdapter<CameraTypeBean.Data, BaseViewHolder> {


    OnRowClickListener onRowClickListener;

    public ChoiceAICameraTypeAdapter(List<CameraTypeBean.Data> list) {
        super(R.layout.list_item_choice, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraTypeBean.Data item) {
        TextView tv_tips = helper.getView(R.id.tv_titles);
        tv_tips.setText(item.getTypeName());

        // Title clicks go to the listener from setOnRowClickListener, which must be set
        // before any row is tapped.
        tv_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item captured is the one bound to this row, and the click listener is
                // replaced on each rebind, so a recycled row reports its current item.
                onRowClickListener.OnRowClick(item);
            }
        });

    }


    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    /**
     * Callback for a title tap; receives the camera type object of the tapped row.
     */
    public interface OnRowClickListener {
        void OnRowClick(CameraTypeBean.Data item);
    }
}
