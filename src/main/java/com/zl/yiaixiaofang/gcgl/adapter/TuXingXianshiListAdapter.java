/*
 * Shows a two-level expandable list. Type 0 headers show a name and an up or down arrow, and
 * tapping a header expands or collapses its children. Type 1 children show a node name, and
 * tapping a child opens TuxingXianshiDetailsActivity with the child's name, id and under-flag.
 * Each item must report one of the two types and be the matching bean class, or the casts in
 * convert throw ClassCastException.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.TuxingXianshiDetailsActivity;
import com.zl.yiaixiaofang.gcgl.bean.TuxingTuxiangTypeListTitleBean;
import com.zl.yiaixiaofang.gcgl.bean.TuxingtuxiangListItemBean;
import com.zl.yiaixiaofang.utils.LogUtils;

import java.util.List;

/**
 * 描述:图形显示
 */
public class TuXingXianshiListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item type for headers. Header items must return this value, and it picks
     * list_item_tuxing_xianshi_wai.
     */
    public static final int TYPE_LEVEL_0 = 0;

    /**
     * Item type for child entries, laid out with list_item_tuxing_xianshi_nei.
     */
    public static final int TYPE_LEVEL_1 = 1;

    public TuXingXianshiListAdapter(List<MultiItemEntity> data) {
        super(data);
        //绑定 layout
        addItemType(TYPE_LEVEL_0, R.layout.list_item_tuxing_xianshi_wai);
        addItemType(TYPE_LEVEL_1, R.layout.list_item_tuxing_xianshi_nei);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // Any view type other than these two leaves the row unbound.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final TuxingTuxiangTypeListTitleBean lv0 = (TuxingTuxiangTypeListTitleBean) item;
                helper.setText(R.id.tv_name, lv0.getHeader());
                // The arrow shows the expanded state as it was at bind time.
                helper.setImageResource(R.id.iv_state, lv0.isExpanded() ? R.drawable.ic_top : R.drawable.ic_bottom);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not at bind time, because
                        // expanding or collapsing a header above this one shifts later positions.
                        int pos = helper.getAdapterPosition();
                        LogUtils.e("pos:"+pos);
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final TuxingtuxiangListItemBean lv1 = (TuxingtuxiangListItemBean) item;
                helper.setText(R.id.tv_titles, lv1.getNodeNameUnder());
                // The click goes on the inner layout, not on the whole item view, so only that
                // area opens the details.
                LinearLayout ll_nie = helper.getView(R.id.ll_nie);
                ll_nie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TuxingXianshiDetailsActivity.class);
                        // The detail activity must read these exact extra keys.
                        intent.putExtra("titlw",lv1.getNodeNameUnder());
                        intent.putExtra("id",lv1.getId());
                        intent.putExtra("hasUnder",lv1.getHasUnder());
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }
}
