/*
 * Drives a two-level expandable list. Header beans use bengfanginfo_item_title and show a caption
 * with an arrow for their expanded state; child beans use bengfanginfo_item_body and show a name.
 * Tapping a header expands or collapses it through the base adapter. Tapping a child reports its
 * data, plus the project code of the header above it, to the listener set by
 * setOnRowClickListener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.KongzhiqiListItemBean;
import com.zl.yiaixiaofang.gcgl.bean.KongzhiqizhuangtaiTitleBean;
import com.zl.yiaixiaofang.utils.LogUtils;

import java.util.List;

public class KongZhiqizhuangtaiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Items must report these values as their type, since addItemType maps 0 to the title layout
     * and 1 to the body layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Holds the last header bound; every header convert overwrites it, so it does not track any
     * particular row.
     */
    private KongzhiqizhuangtaiTitleBean lv0;

    public KongZhiqizhuangtaiAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.bengfanginfo_item_title);
        addItemType(TYPE_LEVEL_1, R.layout.bengfanginfo_item_body);
    }


    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                lv0 = (KongzhiqizhuangtaiTitleBean) item;
                helper.setText(R.id.tv, lv0.getHeader());
                helper.setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.right_jiantou_down : R.mipmap.right_jiantou);
                // The listener is replaced on each bind, so a recycled header view acts on the
                // item it currently shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time rather than bind time, because expanding
                        // or collapsing shifts the rows below.
                        int pos = helper.getAdapterPosition();
                        LogUtils.e("pos:" + pos);
                        if (((KongzhiqizhuangtaiTitleBean) item).isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                break;
            case TYPE_LEVEL_1:
                final KongzhiqiListItemBean lv1 = (KongzhiqiListItemBean) item;
                ImageView iv = helper.getView(R.id.iv);
                LinearLayout ll = helper.getView(R.id.ll);
                helper.setText(R.id.tv, lv1.getArrName());

                // For data [H0, a, b, H1, c], tapping c finds index 4, steps back to 3 and passes
                // H1's project code; the backward walk needs a header somewhere above every child.
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Arguments follow the listener's order: system address, name, the
                        // project code of the nearest header above this row, then device code.
                        int header = getData().indexOf(lv1);
                        while (!(getData().get(header) instanceof KongzhiqizhuangtaiTitleBean)) header--;
                        onRowClickListener.OnRowClick(lv1.getSystemAddr(), lv1.getArrName(), ((KongzhiqizhuangtaiTitleBean) getData().get(header)).getProCode(), lv1.getDeviceCode());

                    }
                });

                break;
        }


    }

    public interface OnRowClickListener {
        void OnRowClick(String zhurudianAddr, String arrtName, String proCode, String deviceCode);

    }

    /**
     * Must be set before any child row is tapped, since the click handler calls it without a null
     * check.
     */
    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }
}
