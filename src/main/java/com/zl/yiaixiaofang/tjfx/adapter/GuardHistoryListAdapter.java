/*
 * Binds each guard history record as a row showing its history type text and a colored duty-result
 * badge. The two views are looked up through ButterKnife on every convert call.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.GuardHistoryListB;

import java.util.List;

public class GuardHistoryListAdapter extends BaseQuickAdapter<GuardHistoryListB.DatasBean.GuardHistoryListBeanX.GuardHistoryListBean, BaseViewHolder> {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.type)
    TextView type;

    public GuardHistoryListAdapter(List<GuardHistoryListB.DatasBean.GuardHistoryListBeanX.GuardHistoryListBean> data) {
        super(R.layout.chaganglist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardHistoryListB.DatasBean.GuardHistoryListBeanX.GuardHistoryListBean item) {
        // tv and type are shared fields, so they must be bound to this row's views before they are
        // written.
        ButterKnife.bind(this, helper.itemView);
        tv.setText(item.getHistoryType());
        // Result codes: "0" is 离岗, "1" 在岗, "2" 异常. Any other code shows no badge.
        if (item.getGuardResult().equals("0")) {
            type.setText("离岗");
            type.setBackgroundResource(R.drawable.red_ligang);
        } else if (item.getGuardResult().equals("1")) {
            type.setText("在岗");
            type.setBackgroundResource(R.drawable.green_zaigang);
        } else if (item.getGuardResult().equals("2")) {
            type.setText("异常");
            type.setBackgroundResource(R.drawable.yellow_yichang);
        } else {
            // Clearing both the text and the background keeps a reused row from showing a badge
            // left over from the record it showed before.
            type.setText("");
            type.setBackgroundResource(0);
        }
    }
}
