/*
 * Shows a three-level expandable tree in which project rows open to host company rows, and those
 * open to host name rows. Levels 0 and 1 toggle on a tap anywhere on the row and show a down or
 * right arrow based on their expanded flag. Level 2 rows only pass taps on their ll view to the
 * adapter's child-click listener. The layout registered for each view type and the cast for it in
 * convert must match the item's bean class.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.HostCompanyOneBean;
import com.zl.yiaixiaofang.tjfx.Bean.HostCompanyThreeBean;
import com.zl.yiaixiaofang.tjfx.Bean.HostCompanyTwoBean;

import java.util.List;

public class HostCompanyListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public HostCompanyListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.zhujichangshang_one);
        addItemType(TYPE_LEVEL_1, R.layout.zhujichangshang_two);
        addItemType(TYPE_LEVEL_2, R.layout.zhujichangshang_three);

    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                HostCompanyOneBean lv0 = (HostCompanyOneBean) item;
                holder.setText(R.id.tv, lv0.getProCodeName());
                holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.right_jiantou_down : R.mipmap.right_jiantou);
                // The listener is set again on each bind so that it captures this row's bean. The
                // position is looked up on click because expanding or collapsing earlier rows
                // moves this one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                HostCompanyTwoBean lv1 = (HostCompanyTwoBean) item;
                holder.setText(R.id.tv, lv1.getHostCompany());
                holder.setImageResource(R.id.iv, lv1.isExpanded() ? R.mipmap.right_jiantou_down : R.mipmap.right_jiantou);
                // A company row toggles the same way as a project row, inserting or removing its
                // host rows directly below it.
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
                HostCompanyThreeBean lv2 = (HostCompanyThreeBean) item;
                holder.setText(R.id.tv, lv2.getHostName());
                // Host rows have no children, so they pass their tap to the adapter instead of
                // toggling.
                holder.addOnClickListener(R.id.ll);
                break;
            default:
                break;
        }
    }
}
