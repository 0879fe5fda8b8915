package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ZhuangtaiInfo;

import java.util.List;

/**
 * Shows ZhuangtaiInfo entries as list_item_choice rows labelled with getZhaungtai() and forwards a
 * tapped entry to a listener. The field and setter use
 * ChoicezhaungtaiItenAdapter.OnRowClickListener, so callers pass that type, not the interface
 * nested in this class.
 */
public class ChoiceWiFiAdapter extends BaseQuickAdapter<ZhuangtaiInfo,BaseViewHolder>{

    public ChoiceWiFiAdapter(List<ZhuangtaiInfo> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final ZhuangtaiInfo item){

        TextView textView = holder.getView(R.id.tv_titles);
        textView.setText(item.getZhaungtai());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    /**
     * Null until the setter runs, and onClick calls it with no check.
     */
    ChoicezhaungtaiItenAdapter.OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(ChoicezhaungtaiItenAdapter.OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    /**
     * Has the same method signature as ChoicezhaungtaiItenAdapter.OnRowClickListener, but Java
     * does not treat the two as interchangeable, so an instance of this type cannot be passed to
     * the setter above.
     */
    public interface OnRowClickListener {
        void OnRowClick(ZhuangtaiInfo item);
    }


}
