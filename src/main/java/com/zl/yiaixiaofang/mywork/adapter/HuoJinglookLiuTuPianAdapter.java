/*
 * Fills an AbsListView grid of square cells with images that Glide loads from the data strings. It
 * shows the default placeholder while loading and the error drawable on failure. Taps go to the
 * OncountClickListener with the adapter's context, the cell position and the tapped view, which
 * gives the receiver a context to act with.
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

public class HuoJinglookLiuTuPianAdapter extends CommonAdapter<String> {
    public HuoJinglookLiuTuPianAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final String s, final int position) {
        final ImageView iv = holder.getView(R.id.iv);
        SquareLayout sqls = holder.getView(R.id.sqls);
        // The listener is re-attached on each bind so a recycled cell reports its current
        // position. setOncountClickListener must be called before the first tap, because the field
        // is used without a null check.
        sqls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oncountClickListener.OnRowClick(mContext,position,v);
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
                        super.onLoadFailed(e, errorDrawable);
                        iv.setImageDrawable(errorDrawable);
                    }
                });

    }

    public interface OncountClickListener {
        /**
         * mContext is the context the adapter was constructed with, and v is the SquareLayout that
         * received the tap.
         */
        void OnRowClick(Context context,int position,View v);
    }
    OncountClickListener oncountClickListener;
    public void setOncountClickListener(OncountClickListener oncountClickListener) {
        this.oncountClickListener = oncountClickListener;
    }

}
