/*
 * Shows a two-level expandable list in which title rows and child rows are told apart by item
 * type. Tapping a title expands or collapses its children in place, and the arrow icon reflects
 * the state. Child rows only register R.id.ll for the base adapter's child-click callback.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.TransforOrderTypeListItemBean;
import com.zl.yiaixiaofang.tjfx.Bean.TransforOrderTypeListTitleBean;
import com.zl.yiaixiaofang.utils.LogUtils;

import java.util.List;

/**
 * 主机类型 有二级菜单的适配器
 */
public class TransforOrderTypeListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * convert's switch handles only these two values, and each maps to its own layout in the
     * constructor.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;


    public TransforOrderTypeListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.bengfanginfo_item_title);//父标题
        addItemType(TYPE_LEVEL_1, R.layout.zhujichangshang_two);//item


    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {

            case TYPE_LEVEL_0:
                // Type 0 items must be TransforOrderTypeListTitleBean; any other class makes this
                // cast throw ClassCastException.
                final TransforOrderTypeListTitleBean lv0 = (TransforOrderTypeListTitleBean) item;
                helper.setText(R.id.tv, lv0.getHeader());
                helper.setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.right_jiantou_down : R.mipmap.right_jiantou);

                //点击事件在 父标题中（其中一个）
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time because expanding or collapsing an
                        // earlier group shifts the rows below it.
                        int pos = helper.getAdapterPosition();
                        LogUtils.e("pos:" + pos);
                        if (lv0.isExpanded()) {
                            // collapse and expand are base-adapter calls that remove or insert
                            // this title's child rows right after pos.
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                // Type 1 items must be TransforOrderTypeListItemBean, or this cast throws.
                TransforOrderTypeListItemBean lv1 = (TransforOrderTypeListItemBean) item;

                helper.setText(R.id.tv, lv1.getPosition());

                // The click is delivered to the adapter's child-click listener rather than being
                // handled here.
                helper.addOnClickListener(R.id.ll);
                break;
        }
    }
}
