/*
 * Presents a two-level expandable host list. Header rows (type 0) toggle their children when
 * tapped. Child rows (type 1) show a name and a used or unused status, and only rows whose flag is
 * "1" register ll for child clicks.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean1;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianTitleBean1;

import java.util.List;

public class ZhihuiyongdianListAdapter3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public ZhihuiyongdianListAdapter3(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.zhujichangshang_one);
        addItemType(TYPE_LEVEL_1, R.layout.zhujichangshang_three);
    }
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                ZhihuiyongdianTitleBean1 lv0 = (ZhihuiyongdianTitleBean1) item;
                holder.setText(R.id.tv, lv0.getHeader());
                holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.right_jiantou_down : R.mipmap.right_jiantou);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is taken when the tap happens, so it is still right after
                        // earlier expands or collapses have shifted rows.
                        int pos = holder.getAdapterPosition();
                        // lv0 is a local captured per bind, so each header checks its own expanded
                        // state rather than that of the header bound last.
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                break;
            case TYPE_LEVEL_1:
                ZhihuiyongdianBean1 lv1 = (ZhihuiyongdianBean1) item;
                holder.setText(R.id.tv, lv1.getArrName());
                // getAriFlag() must be non-null. Only the exact string "1" enables the row, so any
                // other value, including empty text, shows the unused icons.
                if (lv1.getAriFlag().equals("1")){
                    holder.setImageResource(R.id.status,R.drawable.zhuji_used);
                    holder.setImageResource(R.id.click_enable,R.mipmap.right_jiantou);

                    holder.addOnClickListener(R.id.ll);

                }else {
                    holder.setImageResource(R.id.status,R.drawable.zhuji_unused);
                    holder.setImageResource(R.id.click_enable,R.mipmap.unable);
                    // A recycled row may earlier have been an enabled one with ll registered for
                    // child clicks, so the listener is removed here to keep a disabled row from
                    // reporting taps.
                    holder.getView(R.id.ll).setOnClickListener(null);
                }

                break;

            default:
                break;
        }
    }
}
