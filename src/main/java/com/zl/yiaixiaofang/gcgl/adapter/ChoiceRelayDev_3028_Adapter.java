/*
 * Lists RelayDevInfo.Data.ChildList entries, the nested children of RelayDevInfo.Data, as
 * list_item_choice rows labelled with location, device type name and port. Tapping a label sends
 * that child entry to the adapter's OnRowClickListener, which must be set before the first tap.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.RelayDevInfo;

import java.util.List;

public class ChoiceRelayDev_3028_Adapter extends BaseQuickAdapter<RelayDevInfo.Data.ChildList,BaseViewHolder>{

    public ChoiceRelayDev_3028_Adapter(List<RelayDevInfo.Data.ChildList> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final RelayDevInfo.Data.ChildList item){

        TextView textView = holder.getView(R.id.tv_titles);
        // For example, location "B2", type name "Valve" and port 3 give "B2_Valve_端口：3"; null
        // parts print as "null".
        textView.setText(item.getLocation()+"_"+item.getDeviceTypeName()+"_端口："+item.getPort());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;

    }

    public interface OnRowClickListener {
        /**
         * Takes a ChildList, not the parent Data, so a receiver that also needs the parent must
         * find it some other way.
         */
        void OnRowClick(RelayDevInfo.Data.ChildList item);
    }


}
