/*
 * Binds header counts into RecyclerView rows whose selected state comes from each item's own flag,
 * plus an optional one-time preselection of a 1-based position given as a string. The sel field is
 * shared across convert calls: once the preselected row binds, sel is moved so that later rebinds
 * follow the item flags. Row 0 hides its divider and every other row shows it.
 */
package com.zl.yiaixiaofang.mywork.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.mywork.bean.HuoJingHeraderInfo;

import java.util.List;

public class HuoJingGongZuoLiuHeaderCanAdapter extends CommonAdapter<HuoJingHeraderInfo> {
    /**
     * Leaves sel at 0, so the preselection test compares the position with -1 and never matches.
     */
    public HuoJingGongZuoLiuHeaderCanAdapter(Context context, int layoutId, List<HuoJingHeraderInfo> datas){
        super(context,layoutId,datas);
    }

    private int sel;
    /**
     * sel must be a decimal integer string, because Integer.parseInt throws NumberFormatException
     * otherwise. Passing "3" preselects position 2.
     */
    public HuoJingGongZuoLiuHeaderCanAdapter(Context context, int layoutId, List<HuoJingHeraderInfo> datas,String sel){
        super(context,layoutId,datas);
        this.sel=Integer.parseInt(sel);
    }
    @Override
    protected void convert(ViewHolder holder, HuoJingHeraderInfo huoJingHeraderInfo, final int position) {
        TextView textView = holder.getView(R.id.tv_counts);
        textView.setText(huoJingHeraderInfo.getCount());
        View horder = holder.getView(R.id.iv_horder);
        Log.d("true","=================="+sel);
        textView.setSelected(huoJingHeraderInfo.isSelected());
        // preselect the given (1-based) item once, then disable the preselection
        if (position==sel-1){
            textView.setSelected(true);
            // Trace: sel 3 marks position 2 on its first bind and then becomes 99. From then on
            // only position 98 would match, so a rebind of position 2 shows isSelected() again.
            sel=99;
        }
        if (position==0){
            horder.setVisibility(View.GONE);
        }else {
            horder.setVisibility(View.VISIBLE);
        }
    }
    public interface OnRowClickListener {
        void OnRowClick(int position);
    }
    HuoJingGongZuoLiuHeaderCanAdapter.OnRowClickListener onRowClickListener;
    public void setOnRowClickListener (HuoJingGongZuoLiuHeaderCanAdapter.OnRowClickListener onRowClickListener){
        this.onRowClickListener=onRowClickListener;
    }
}
