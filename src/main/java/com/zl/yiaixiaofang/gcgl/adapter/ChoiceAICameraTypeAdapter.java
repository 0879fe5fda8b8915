package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.CameraTypeBean;

import java.util.List;

public class ChoiceAICameraTypeAdapter extends BaseQuickAdapter<CameraTypeBean.Data, BaseViewHolder> {


    OnDiscountClickListener onDiscountClickListener;

    public ChoiceAICameraTypeAdapter(List<CameraTypeBean.Data> list) {
        super(R.layout.list_item_choice, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraTypeBean.Data item) {
        TextView tv_tips = helper.getView(R.id.tv_titles);
        tv_tips.setText(item.getTypeName());

        // Title clicks go to the listener from setOnDiscountClickListener, which must be set
        // before any row is tapped.
        tv_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDiscountClickListener.OnDiscountClick(item);
            }
        });

    }


    public void setOnDiscountClickListener(OnDiscountClickListener onDiscountClickListener) {
        this.onDiscountClickListener = onDiscountClickListener;
    }

    /**
     * Receives the camera type item whose row title was tapped.
     */
    public interface OnDiscountClickListener {
        void OnDiscountClick(CameraTypeBean.Data item);
    }
}
