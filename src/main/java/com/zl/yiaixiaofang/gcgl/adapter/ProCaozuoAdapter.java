/*
 * Binds each operation-history entry to a RecyclerView row, showing an icon loaded by Glide, the
 * entry's source name and an optional count badge. The badge is hidden for an empty or zero count,
 * capped at "99+" above 99, and otherwise shows the number. Because rows are recycled, the badge's
 * original text size is cached once and restored whenever a normal number is shown.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.CaozuoLishiInfo;

import java.util.List;

/**
 * The layout id is supplied by the caller, and it must contain the views iv, tv and tv_count.
 */
public class ProCaozuoAdapter extends CommonAdapter<CaozuoLishiInfo.DatasBean.ListBean> {

    public ProCaozuoAdapter(Context context, int layoutId, List<CaozuoLishiInfo.DatasBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * This holds the badge's layout text size in pixels, which is 0 until the first row is bound.
     * It is shared by all rows of this adapter.
     */
    private float countTextSizePx;

    @Override
    protected void convert(final ViewHolder holder, CaozuoLishiInfo.DatasBean.ListBean listBean, int position) {
        final ImageView iv = holder.getView(R.id.iv);
        // The placeholder shows until onResourceReady replaces it. Because the image goes to a
        // target and not the view itself, the ImageView is set by hand in each callback.
        Glide.with(mContext).load(listBean.getIcon()).placeholder(R.drawable.default_img)
                .into(new ViewTarget<ImageView, GlideDrawable>(iv) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        iv.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        iv.setImageDrawable(glideDrawable);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // On failure, the ImageView shows whatever error drawable Glide passes.
                        // This request configures only a placeholder.
                        super.onLoadFailed(e, errorDrawable);
                        iv.setImageDrawable(errorDrawable);
                    }
                });

        TextView amount = holder.getView(R.id.tv_count);
        TextView name = holder.getView(R.id.tv);

        name.setText(listBean.getOperateSource());
        // The size is read before this adapter has changed any text size, so it captures the
        // layout's own size. Later rows can then undo the 8sp set for "99+" on a recycled view.
        if (countTextSizePx == 0) {
            countTextSizePx = amount.getTextSize();
        }
        // A null, empty or "0" count hides the badge completely.
        if (TextUtils.isEmpty(listBean.getNum()) || listBean.getNum().equals("0")) {
            amount.setVisibility(View.GONE);
        } else if (Integer.parseInt(listBean.getNum()) > 99) {
            amount.setVisibility(View.VISIBLE);
            // The single-argument setTextSize uses sp units, so the capped badge is 8sp whatever
            // the layout's size.
            amount.setTextSize(8);
            amount.setText("99+");
        } else {
            amount.setVisibility(View.VISIBLE);
            // The cached pixel size is restored explicitly because a recycled view may still carry
            // the 8sp size. For example, "5" shows as "5" at the original size.
            amount.setTextSize(TypedValue.COMPLEX_UNIT_PX, countTextSizePx);
            amount.setText(listBean.getNum());
        }
    }
}
