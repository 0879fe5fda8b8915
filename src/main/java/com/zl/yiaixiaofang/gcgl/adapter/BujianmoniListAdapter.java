/*
 * Shows a three-level expandable tree: title rows, middle rows named by an analog note, and leaf
 * rows named by arrName. The first two levels carry an arrow and toggle their children on tap,
 * while leaves report taps on their ll view through the child-click listener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.BuJianTitleBean;
import com.zl.yiaixiaofang.gcgl.bean.BujianThreeBean;
import com.zl.yiaixiaofang.gcgl.bean.BujianmoniTwoBean;

import java.util.List;

/**
 * Type codes double as depth: each item's type must match its class, since convert casts by type,
 * and a wrong pairing throws ClassCastException.
 */
public class BujianmoniListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public BujianmoniListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.zhujichangshang_one);
        addItemType(TYPE_LEVEL_1, R.layout.zhujichangshang_two);
        addItemType(TYPE_LEVEL_2, R.layout.zhujichangshang_three);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final BuJianTitleBean lv0 = (BuJianTitleBean) item;
                holder.setText(R.id.tv, lv0.getHeader());
                holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap
                                .right_jiantou_down : R.mipmap.right_jiantou);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time because expanding or collapsing rows above moves this
                        // one.
                        int pos = holder.getAdapterPosition();
                        // expand inserts this header's children below it and collapse removes
                        // them; the arrow follows isExpanded on the next bind.
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final BujianmoniTwoBean lv1 = (BujianmoniTwoBean) item;

                holder.setText(R.id.tv, lv1.getAnalogNote());
                holder.setImageResource(R.id.iv, lv1.isExpanded() ? R.mipmap
                                .right_jiantou_down : R.mipmap.right_jiantou);
                // Middle rows toggle the same way as titles, so a title's children can themselves
                // open to show leaves.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (lv1.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                break;
            case TYPE_LEVEL_2:
                BujianThreeBean lv2 = (BujianThreeBean) item;
                holder.setText(R.id.tv, lv2.getArrName());
                // Leaves have no row click; only the ll view reports taps, via the adapter's
                // child-click listener.
                holder.addOnClickListener(R.id.ll);
                break;
        }
    }
}
