/*
 * Lists host rows on one level, showing each item's name. Taps on the row's ll view go through the
 * base adapter's child-click mechanism, not through a listener set here.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Zhihuiyongdian2Bean;

import java.util.List;

public class ZhihuiyongdianListAdapter2Second extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public ZhihuiyongdianListAdapter2Second(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.zhujichangshang_one);
    }
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                Zhihuiyongdian2Bean lv0 = (Zhihuiyongdian2Bean) item;
                holder.setText(R.id.tv, lv0.getArrName());
                // Registers ll as a clickable child, so taps reach the item-child click listener
                // set on this adapter, with the row position.
                holder.addOnClickListener(R.id.ll);
            break;
        }
    }
}
