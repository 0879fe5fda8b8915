/*
 * Lists ZhuangtaiInfo entries as list_item_choice rows labelled with getZhaungtai(), and reports a
 * tap on a label to the adapter's OnRowClickListener with that row's entry. The listener must be
 * set before any tap.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ZhuangtaiInfo;

import java.util.List;

public class ChoicezhaungtaiItenAdapter extends BaseQuickAdapter<ZhuangtaiInfo,BaseViewHolder>{

    public ChoicezhaungtaiItenAdapter(List<ZhuangtaiInfo> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final ZhuangtaiInfo item){

        TextView textView = holder.getView(R.id.tv_titles);
        // A null value shows as an empty label, because TextView.setText treats null text as
        // empty.
        textView.setText(item.getZhaungtai());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    OnRowClickListener onRowClickListener;

    /**
     * ChoiceWiFiAdapter's setter also takes this interface type, so one implementation can serve
     * both adapters.
     */
    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener {
        void OnRowClick(ZhuangtaiInfo item);
    }


}
