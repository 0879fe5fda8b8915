/*
 * Shows one alarm record per list row: convert points the five TextView fields at the row's views,
 * then copies the project name, module, content, address and time from the item into them.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.util.Log;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ProHuojingInfoss;

import java.util.List;

public class ProHuoJingListAdapter extends BaseQuickAdapter<ProHuojingInfoss.DatasBean.ListBean, BaseViewHolder> {
    TextView projectName;
    TextView alarmModule;
    TextView alarmContent;
    TextView address;
    TextView time;

    public ProHuoJingListAdapter(List<ProHuojingInfoss.DatasBean.ListBean> data) {
        super(R.layout.guzhanglist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProHuojingInfoss.DatasBean.ListBean item) {
        // Repoints the shared fields at this row's views; without it the texts would land in
        // whichever row was bound last. A failure below is logged rather than thrown, and the
        // later views keep their earlier text.
        ButterKnife.bind(this, holder.itemView);
        try {
            projectName.setText(item.getProjectName());
            alarmModule.setText(item.getAlarmModule());
            alarmContent.setText(item.getAlarmContent());
            address.setText(item.getAddress());
            time.setText(item.getTime());
        } catch (Exception e) {
            Log.e("ProHuoJingListAdapter", "Failed to bind row", e);
        }
    }
}
