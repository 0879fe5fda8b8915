/*
 * Binds a list of image address strings into image_item rows, loading each through Glide with a
 * placeholder while it loads and the error drawable on failure. Taps on the image and on the
 * delete button reach the adapter's child-click listener, and no item hides the delete button.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;

import java.util.ArrayList;

public class AddImageAdapter1 extends BaseQuickAdapter<String,BaseViewHolder> {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.del)
    ImageView del;


    public AddImageAdapter1(ArrayList<String> list) {
        super(R.layout.image_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Points the shared iv and del fields at this row's views. The Glide callbacks below use
        // this row's image view, captured when the request starts.
        ButterKnife.bind(this, helper.itemView);
        // Held in a local because the shared iv field is rebound by the next row's convert,
        // possibly before this row's load completes.
        final ImageView rowIv = iv;
        helper.addOnClickListener(R.id.iv).addOnClickListener(R.id.del);

        Glide.with(mContext).load(item)
                .placeholder(R.drawable.default_img)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(final GlideDrawable resource, final GlideAnimation<? super GlideDrawable> glideAnimation) {
                        rowIv.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(final Exception e, final Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        rowIv.setImageDrawable(errorDrawable);
                    }
                });






    }
}
