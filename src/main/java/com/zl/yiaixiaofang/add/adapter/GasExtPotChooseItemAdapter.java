/*
 * Renders the pot devices of a gas-extinguishing group as one-line choices, each labelled with its
 * device type and device id. The tapped entry is forwarded to a row-click listener so the caller
 * can take it as the selection.
 */
package com.zl.yiaixiaofang.add.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupDetailInfos;

import java.util.List;

public class GasExtPotChooseItemAdapter extends BaseQuickAdapter<GasExtGroupDetailInfos.DatasBean.ListBean,BaseViewHolder> {
    OnRowClickListener onRowClickListener;

    public GasExtPotChooseItemAdapter(List<GasExtGroupDetailInfos.DatasBean.ListBean> resource) {
        super(R.layout.list_item_choice, resource);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final GasExtGroupDetailInfos.DatasBean.ListBean item) {
        final TextView name = viewHolder.getView(R.id.tv_titles);
        // A type of T with an id of 7 is shown as T_7.
        name.setText(item.getPotDevType()+"_"+item.getPotDevId());

        name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                 // The listener field is read when the tap happens, so setOnRowClickListener must
                 // be called before any row in the list can be tapped.
                 onRowClickListener.OnRowClick(item);
            }
        });
    }



    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener {
        public void OnRowClick(GasExtGroupDetailInfos.DatasBean.ListBean data);
    }


}
