package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.SystemTypeBean;

import java.util.List;

/**
 * Picker of system types showing each type name; a tap reports the chosen SystemTypeBean.Data.
 */
public class ChoiceSysItenAdapter extends BaseQuickAdapter<SystemTypeBean.Data,BaseViewHolder>{

    public ChoiceSysItenAdapter(List<SystemTypeBean.Data> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final SystemTypeBean.Data item){

        TextView textView = holder.getView(R.id.tv_titles);
        textView.setText(item.getSystemTypeName());

        // Bound each time convert runs, so the captured item matches the row now shown.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDiscountClickListener.OnDiscountClick(item);
            }
        });


    }

    OnDiscountClickListener onDiscountClickListener;

    /**
     * Needed before any tap, since onClick calls it directly.
     */
    public void setOnDiscountClickListener(OnDiscountClickListener onDiscountClickListener) {
        this.onDiscountClickListener = onDiscountClickListener;

    }

    public interface OnDiscountClickListener {
        void OnDiscountClick(SystemTypeBean.Data item);
    }


}
