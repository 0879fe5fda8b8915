/*
 * Presents a two-level expandable list in which title rows (type 0) expand or collapse their
 * children and item rows (type 1) report taps through OnRowClickListener. Titles and children sit
 * in one flat data list, and a child's project code comes from the nearest title above it, found
 * by findTitle. setOnRowClickListener must be called before any item row is tapped. lv0 tracks the
 * title bound last and serves only as findTitle's fallback.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianListItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianTitleBean;
import com.zl.yiaixiaofang.utils.LogUtils;

import java.util.List;

public class ZhihuiyongdianAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each item's getItemType() must return one of these values, because they select the layout
     * registered in the constructor.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    OnRowClickListener onRowClickListener;

    public ZhihuiyongdianAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.bengfanginfo_item_title);
        addItemType(TYPE_LEVEL_1, R.layout.bengfanginfo_item_body);
    }

    /**
     * Holds the most recently bound title row.
     */
    ZhihuiyongdianTitleBean lv0;

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                lv0 = (ZhihuiyongdianTitleBean) item;
                // lv0 is overwritten by later rows, so the click checks this row's title
                final ZhihuiyongdianTitleBean title = lv0;
                holder.setText(R.id.tv, lv0.getHeader());
                holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.right_jiantou_down : R.mipmap.right_jiantou);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens rather than at bind time, so
                        // it stays correct after expand or collapse has inserted or removed rows
                        // above this title.
                        int pos = holder.getAdapterPosition();
                        LogUtils.e("pos:" + pos);
                        if (title.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final ZhihuiyongdianListItemBean lv1 = (ZhihuiyongdianListItemBean) item;
                ImageView iv=holder.getView(R.id.iv);
                LinearLayout ll=holder.getView(R.id.ll);
                holder.setText(R.id.tv, lv1.getArrName());
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Throws if no listener has been set. The arguments map to the interface
                        // as mac = systemAddr, name = arrName, projectCode = owning title's
                        // peocode and dicterno = deviceCode.
                        onRowClickListener.OnRowClick(lv1.getSystemAddr(), lv1.getArrName(), findTitle(lv1).getPeocode(), lv1.getDeviceCode());
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Scans backwards from the item's own index and stops at the first title. For example, in [T1,
     * A, B, T2, C] the title for C (index 4) is T2 at index 3, and the title for B is T1. If the
     * item is not in the list, indexOf gives -1, the loop is skipped and lv0 is returned, which is
     * null if no title has been bound yet.
     */
    private ZhihuiyongdianTitleBean findTitle(MultiItemEntity item) {
        List<MultiItemEntity> data = getData();
        for (int i = data.indexOf(item); i >= 0; i--) {
            if (data.get(i) instanceof ZhihuiyongdianTitleBean) {
                return (ZhihuiyongdianTitleBean) data.get(i);
            }
        }
        return lv0;
    }

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener {
        void OnRowClick(String mac, String name, String projectCode, String dicterno);
    }
}
