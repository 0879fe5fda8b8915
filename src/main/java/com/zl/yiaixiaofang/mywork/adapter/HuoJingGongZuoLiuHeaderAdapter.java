/*
 * Binds each HuoJingHeraderInfo's count text into a row of a RecyclerView header strip through the
 * CommonAdapter convert callback. The first row is always shown selected, and every row except the
 * last shows a divider view. The kept infoList must be the same list passed to the base class so
 * that the size check matches what is displayed.
 */
package com.zl.yiaixiaofang.mywork.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.mywork.bean.HuoJingHeraderInfo;

import java.util.ArrayList;
import java.util.List;

public class HuoJingGongZuoLiuHeaderAdapter extends CommonAdapter<HuoJingHeraderInfo> {
    /**
     * The empty list is replaced by the constructor argument, so after construction this field and
     * the base adapter refer to the same list.
     */
    List<HuoJingHeraderInfo> infoList = new ArrayList<>();
    public HuoJingGongZuoLiuHeaderAdapter(Context context, int layoutId, List<HuoJingHeraderInfo> infoList){
        super(context,layoutId,infoList);
        this.infoList=infoList;
    }

    @Override
    protected void convert(ViewHolder holder, HuoJingHeraderInfo huoJingHeraderInfo, final int position) {
        TextView textView = holder.getView(R.id.tv_counts);
        textView.setText(huoJingHeraderInfo.getCount());
        View horder = holder.getView(R.id.iv_horder);
        // Selection depends only on position, not on the data. Setting it false on other rows
        // clears any selection left on a recycled holder.
        if (position==0){
            textView.setSelected(true);
        }else {
            textView.setSelected(false);
        }
        // the divider is hidden after the last item
        if (infoList.size()==position+1){
            horder.setVisibility(View.GONE);
        }else {
            horder.setVisibility(View.VISIBLE);
        }

    }
}
