/*
 * Renders a two-level expandable list with the BaseMultiItemQuickAdapter library: the constructor
 * binds each item type to a layout, and convert fills a row according to the holder's view type.
 * Level-0 rows show a ZhihuiyongdianBean2 note with an arrow for its expanded state, and expand or
 * collapse their children on tap. Level-1 rows show a ZhihuiyongdianBean3 name and pass taps on
 * R.id.ll to the adapter's child-click listener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean2;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean3;

import java.util.List;

public class ZhihuiyongdianListAdapter3Second extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Items must return these values from getItemType so that the layout registered for them in
     * the constructor is used.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;


    public ZhihuiyongdianListAdapter3Second(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.zhujichangshang_one);
        addItemType(TYPE_LEVEL_1, R.layout.zhujichangshang_three);

    }
    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast assumes every type-0 item is a ZhihuiyongdianBean2; an item of any
                // other class here throws ClassCastException.
                final ZhihuiyongdianBean2 lv0 = (ZhihuiyongdianBean2) item;
                holder.setText(R.id.tv, lv0.getAnalogNote());
                holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.right_jiantou_down : R.mipmap.right_jiantou);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The position is read when the click happens rather than captured at bind
                        // time, because rows shift whenever another group expands or collapses.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final ZhihuiyongdianBean3 lv1 = (ZhihuiyongdianBean3) item;
                holder.setText(R.id.tv, lv1.getArrName());
                // The tap is not handled here; it goes to whatever OnItemChildClickListener is set
                // on this adapter.
                holder.addOnClickListener(R.id.ll);
                break;
            default:
                break;
        }
    }
}
