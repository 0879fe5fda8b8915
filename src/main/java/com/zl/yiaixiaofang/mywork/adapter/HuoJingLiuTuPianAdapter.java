/*
 * Fills an AbsListView grid of square cells with images that Glide loads from the strings in the
 * data list. Each cell shows the default placeholder until Glide delivers the image, or the error
 * drawable if loading fails. A tap on the square cell is reported to the registered
 * OnRowClickListener with the cell's position and the tapped view.
 */
package com.zl.yiaixiaofang.mywork.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.SquareLayout;

import java.util.List;

public class HuoJingLiuTuPianAdapter extends CommonAdapter<String> {
    public HuoJingLiuTuPianAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final String s, final int position) {
        final ImageView iv = holder.getView(R.id.iv);
        SquareLayout sqls = holder.getView(R.id.sqls);
        // A new click listener is attached on every bind, so a recycled cell reports its current
        // position. setOnRowClickListener must be called before any tap, because the field is used
        // without a null check.
        sqls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(position,v);
            }
        });

        Glide.with(mContext).load(s)
                .placeholder(R.drawable.default_img)
                .into(new ViewTarget<ImageView, GlideDrawable>(iv) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        iv.setImageDrawable(resource);
                    }
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // The base failure handling runs first, and then the error drawable Glide
                        // passes in is put on the view.
                        super.onLoadFailed(e, errorDrawable);
                        iv.setImageDrawable(errorDrawable);
                    }
                });

    }

    /**
     * Implementers receive the cell position and the SquareLayout view that was tapped.
     */
    public interface OnRowClickListener {
        void OnRowClick(int position,View v);
        void OnRowClick(int position);
    }

    HuoJingLiuTuPianAdapter.OnRowClickListener onRowClickListener;

    public void setOnRowClickListener (HuoJingLiuTuPianAdapter.OnRowClickListener onRowClickListener){
        this.onRowClickListener=onRowClickListener;
    }
}
