/*
 * Shows pump-room data as a two-level expandable list. Title rows show a header and an arrow that
 * reflects whether the group is open, and tapping one expands or collapses its children in place.
 * Child rows show the device type text with an icon picked by the first keyword found in it, and
 * report taps on their ll view through the child-click listener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GetProCodeTransforDataItemBean;
import com.zl.yiaixiaofang.gcgl.bean.GetProCodeTransforDataTitleBean;
import com.zl.yiaixiaofang.utils.LogUtils;

import java.util.List;

public class BengFangInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * Item type codes; each item's type must match its class, since convert casts by type.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public BengFangInfoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.bengfanginfo_item_title);
        addItemType(TYPE_LEVEL_1, R.layout.bengfanginfo_item_body);
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // A type 0 item that is not a GetProCodeTransforDataTitleBean, or a type 1 item that is
        // not a GetProCodeTransforDataItemBean, throws ClassCastException here.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final GetProCodeTransforDataTitleBean lv0 =(GetProCodeTransforDataTitleBean) item;
                holder.setText(R.id.tv, lv0.getHeader());
                holder.setImageResource(R.id.iv, lv0.isExpanded() ?  R.mipmap.right_jiantou_down : R.mipmap.right_jiantou);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Position is read at tap time, not bind time, because expanding or
                        // collapsing groups above shifts this row.
                        int pos = holder.getAdapterPosition();
                        LogUtils.e("pos:"+pos);
                        // expand inserts the group's children below it and collapse removes them;
                        // the arrow is redrawn from isExpanded when the row is bound again.
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final GetProCodeTransforDataItemBean lv1 = (GetProCodeTransforDataItemBean) item;
                ImageView iv = holder.getView(R.id.iv);
                holder.setText(R.id.tv, lv1.getDevType());
                // First match wins: for example "喷淋泵电流" contains "电流", which is checked before
                // "喷淋泵", so it gets the current icon. Text with none of the keywords falls through
                // to the gaodu icon.
                if(lv1.getDevType().contains("泵状态")){
                    iv.setImageResource(R.mipmap.bengfangzhuangtai);
                }else if(lv1.getDevType().contains("电流")){
                    iv.setImageResource(R.mipmap.bengfangdianliu);
                }else if(lv1.getDevType().contains("电压")){
                    iv.setImageResource(R.mipmap.bengfangdianya);
                }else if(lv1.getDevType().contains("风速")){
                    iv.setImageResource(R.mipmap.bengfangfengsu);
                }else if(lv1.getDevType().contains("光照强度")){
                    iv.setImageResource(R.mipmap.bengfangguangzhao);
                }else if(lv1.getDevType().contains("湿度")){
                    iv.setImageResource(R.mipmap.bengfangshidu);
                }else if(lv1.getDevType().contains("输出")){
                    iv.setImageResource(R.mipmap.bengfangshuchu);
                }else if(lv1.getDevType().contains("水位")){
                    iv.setImageResource(R.mipmap.bengfangshuiwei);
                }else if(lv1.getDevType().contains("温度")){
                    iv.setImageResource(R.mipmap.bengfangwendu);
                }else if(lv1.getDevType().contains("压力")){
                    iv.setImageResource(R.mipmap.bengfangyali);
                }else if(lv1.getDevType().contains("喷淋泵")){
                    iv.setImageResource(R.mipmap.penlinbeng);
                }else if(lv1.getDevType().contains("稳压泵")){
                    iv.setImageResource(R.mipmap.wenyabeng);
                }else if(lv1.getDevType().contains("消防泵")){
                    iv.setImageResource(R.mipmap.xiaofangbeng);
                }else if(lv1.getDevType().contains("消火栓泵")){
                    iv.setImageResource(R.mipmap.xiaohuoshuanbeng);
                }else {
                    iv.setImageResource(R.mipmap.gaodu);
                }
                // Only the ll view reports child clicks; the child row itself has no click
                // handler.
                holder.addOnClickListener(R.id.ll);
                break;
        }
    }
}
