/*
 * Shows a list of device pictures, one image per address string, with a single callback for any
 * tap. Each convert call rebinds the image field to the row being drawn, loads the address and
 * attaches a listener that reports the tap. The tap does not say which picture was tapped. The
 * listener must be set through setOnRowClickListener before a tap arrives.
 */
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

public class ShebeiTuPianZhangshiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @BindView(R.id.iv_pic)
    SimpleDraweeView ivPic;
    OnRowClickListener onRowClickListener;

    public ShebeiTuPianZhangshiAdapter(List<String> list) {
        super(R.layout.list_item_shebei_tupian_zhanshi, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Rebinding per row points ivPic at this row's image view; the field is shared by all
        // rows.
        ButterKnife.bind(this, helper.itemView);
        ivPic.setImageURI(item);
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnRowClickListener must be called before any image can be tapped.
                onRowClickListener.OnRowClick();
            }
        });
        // Every bound row writes its image address to the debug log.
        Log.d("pos1111111111111111", "====================" + item);
    }


    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    /**
     * The callback carries no arguments, so a receiver cannot tell which image or position was
     * tapped.
     */
    public interface OnRowClickListener {
        void OnRowClick();
    }
}
