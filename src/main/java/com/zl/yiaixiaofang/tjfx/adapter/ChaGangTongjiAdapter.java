/*
 * Renders each guard history entry as a row with project, time and a result badge. The badge text
 * always comes from getGuardResult, while getGuardResultType alone picks the badge background.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.ChaGangTongjiInfo;

import java.util.List;

public class ChaGangTongjiAdapter extends BaseQuickAdapter<ChaGangTongjiInfo.DatasBean.GuardHistoryArrListBean, BaseViewHolder> {



    public ChaGangTongjiAdapter(List<ChaGangTongjiInfo.DatasBean.GuardHistoryArrListBean> list) {
        super(R.layout.list_item_ch_gang_tongji, list);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChaGangTongjiInfo.DatasBean.GuardHistoryArrListBean item) {

        // The views are looked up on every bind instead of being cached in the holder.
        TextView ttile = baseViewHolder.itemView.findViewById(R.id.tv_ttiles);
        TextView data = baseViewHolder.itemView.findViewById(R.id.tv_date);
        TextView shifouzaigang = baseViewHolder.itemView.findViewById(R.id.tv_shifou_zaigang);
        ttile.setText(item.getProject());
        data.setText(item.getGuardTime());

        // Result types "0", "1" and "2" map to yellow, blue and red backgrounds, each showing the
        // result text. Any other value shows the result text with no background.
        String guardType = item.getGuardResultType();
        // getGuardResultType must not be null, since equals is called on it.
        if(guardType.equals("0")){
            shifouzaigang.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.yellow_guzhang));
            shifouzaigang.setText(item.getGuardResult());
        }else if(guardType.equals("1")){
            shifouzaigang.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.blue_guzhang));
            shifouzaigang.setText(item.getGuardResult());
        }else if(guardType.equals("2")){
            shifouzaigang.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.red_guzhang));
            shifouzaigang.setText(item.getGuardResult());
        }else{
            // Clearing the background matters because rows are recycled. Without it, a row reused
            // from a "0", "1" or "2" entry would keep that entry's color.
            shifouzaigang.setBackgroundDrawable(null);
            shifouzaigang.setText(item.getGuardResult());
        }

    }
}
