/*
 * Shows an expandable list. Level 0 rows are ComEqu_TitleBean headers with a name, a count and an
 * arrow, and level 1 rows are ComEqu_DevBean hosts with number, address and online state. Tapping
 * a header expands or collapses its children through the base adapter, and the arrow follows
 * isExpanded on the next bind. Taps on a host row's R.id.ll go to the adapter's item child click
 * listener.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.ComEqu_DevBean;
import com.zl.yiaixiaofang.tjfx.Bean.ComEqu_TitleBean;
import com.zl.yiaixiaofang.utils.LogUtils;

import java.util.List;

public class ComEqu_proCodeAdapter  extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ComEqu_proCodeAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each item's type must be 0 or 1 and match its class, because convert casts by view type;
        // a mismatch throws ClassCastException.
        addItemType(TYPE_LEVEL_0, R.layout.com_equ_procode_item);
        addItemType(TYPE_LEVEL_1, R.layout.com_equ_dev_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ComEqu_TitleBean myComEqu = (ComEqu_TitleBean) item;
                holder.setText(R.id.tv,myComEqu.getHeader());
                holder.setText(R.id.num,myComEqu.getNum());

                // Shows the down arrow when the header is expanded and the right arrow when it is
                // collapsed.
                holder.setImageResource(R.id.iv, myComEqu.isExpanded() ? R.mipmap.right_jiantou_down : R.mipmap.right_jiantou);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind time, because
                        // expanding or collapsing an earlier header shifts the rows after it.
                        int pos = holder.getAdapterPosition();
                        LogUtils.e("pos:"+pos);
                        if (myComEqu.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final ComEqu_DevBean person = (ComEqu_DevBean) item;
                holder.setText(R.id.tv,person.getHostNum());
                holder.setText(R.id.address,person.getHostAddr());

                // Only "1" counts as online. Any other value shows "离线" on the rect_huibian
                // background. getArrName must not be null, since equals is called on it.
                if(person.getArrName().equals("1")){
                    holder.setBackgroundRes(R.id.online, R.drawable.green_status);
                    holder.setText(R.id.online, "在线");
                }else {
                    holder.setBackgroundRes(R.id.online, R.drawable.rect_huibian);
                    holder.setText(R.id.online, "离线");

                }

                // Routes taps on R.id.ll to the item child click listener that the caller sets on
                // this adapter.
                holder.addOnClickListener(R.id.ll);

                break;
        }

    }

    public interface OnRowClickListener {
        void OnRowClick(String id,String pr_image,String ddprice,String price);
    }


    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

}
