/*
 * Shows an expandable two-level list in which project title rows open to host rows. The view type
 * of each item selects both the layout registered in the constructor and the branch in convert.
 * That branch casts the item to the matching bean, so an item's type must agree with its class.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.GuardHistoryArrItemBean;
import com.zl.yiaixiaofang.tjfx.Bean.GuardHistoryArrTitleBean;

import java.util.List;

public class GuardHistoryArrAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public GuardHistoryArrAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.chagangtongji_item_title);
        // Host rows reuse the same second-level layout as HostCompanyListAdapter.
        addItemType(TYPE_LEVEL_1, R.layout.zhujichangshang_two);

    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                GuardHistoryArrTitleBean lv0 = (GuardHistoryArrTitleBean) item;
                holder.setText(R.id.tv, lv0.getProCodeName());
                holder.getView(R.id.type).setBackgroundResource(lv0.getBackRe());
                holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.right_jiantou_down : R.mipmap.right_jiantou);
                // The badge shows at most the first two characters of the project name. A
                // four-character name shows only its first two, and names of two characters or
                // fewer show whole.
                if (lv0.getProCodeName().length() <= 2) {
                    holder.setText(R.id.type, lv0.getProCodeName());
                } else {
                    holder.setText(R.id.type, lv0.getProCodeName().substring(0, 2));
                }
                // Only the arrow area toggles expansion here, not the whole row.
                holder.getView(R.id.iv_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing rows
                        // above shifts this row's position after it was bound.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                // Taps on the title text go to whatever child-click listener is registered on the
                // adapter, apart from the arrow toggle.
                holder.addOnClickListener(R.id.tv);
                break;
            case TYPE_LEVEL_1:
                GuardHistoryArrItemBean lv1 = (GuardHistoryArrItemBean) item;
                holder.setText(R.id.tv, lv1.getHostID());
                holder.addOnClickListener(R.id.ll);
                break;
            default:
                break;
        }
    }
}
