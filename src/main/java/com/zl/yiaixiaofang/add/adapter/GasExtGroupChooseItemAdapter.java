/*
 * Renders gas-extinguishing group entries as one-line choices, each labelled with its install
 * address and group type. The tapped entry is forwarded to a row-click listener so the caller can
 * take it as the selection.
 */
package com.zl.yiaixiaofang.add.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupListInfos;

import java.util.List;

public class GasExtGroupChooseItemAdapter extends BaseQuickAdapter<GasExtGroupListInfos.DatasBean.ListBean,BaseViewHolder> {
    OnRowClickListener onRowClickListener;

    public GasExtGroupChooseItemAdapter(List<GasExtGroupListInfos.DatasBean.ListBean> resource) {
        super(R.layout.list_item_choice, resource);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final GasExtGroupListInfos.DatasBean.ListBean item) {
        final TextView name = viewHolder.getView(R.id.tv_titles);
        // An address of A1 with a type of 2 is shown as A1_2.
        name.setText(item.getInstallAddress()+"_"+item.getGroupType());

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
        public void OnRowClick(GasExtGroupListInfos.DatasBean.ListBean data);
    }


}
