package com.zl.yiaixiaofang.tjfx.adapter;

import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

import java.util.List;

/**
 * Shows each URL string as an image. A tap calls the listener with no arguments, so the callback
 * cannot tell which image was tapped.
 */
public class ShebeiTuPianZhangshiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @BindView(R.id.iv_pic)
    SimpleDraweeView ivPic;
    OnDiscountClickListener onDiscountClickListener;

    public ShebeiTuPianZhangshiAdapter(List<String> list) {
        super(R.layout.list_item_shebei_tupian_zhanshi, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ButterKnife.bind(this, helper.itemView);
        ivPic.setImageURI(item);
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnDiscountClickListener must be called before any image can be tapped.
                onDiscountClickListener.OnDiscountClick();
            }
        });
        Log.d("pos1111111111111111", "====================" + item);
    }


    public void setOnDiscountClickListener(OnDiscountClickListener onDiscountClickListener) {
        this.onDiscountClickListener = onDiscountClickListener;
    }

    public interface OnDiscountClickListener {
        void OnDiscountClick();
    }
}
