/*
 * Shows each HistoryHostListDetailBean as a kongzhiqi_item row showing only the host state and the
 * alarm time, with a fixed icon. Of the row layout's four text views, two stay hidden. No click
 * handling is set up here.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ChuanshuZhuangzhiHistoryInfo;

import java.util.List;

public class ChuanshiZhuangzhiHistoryListAdapter extends BaseQuickAdapter<ChuanshuZhuangzhiHistoryInfo.DatasBean.HistoryHostListDetailBeanX.HistoryHostListDetailBean,BaseViewHolder> {

    public ChuanshiZhuangzhiHistoryListAdapter(List<ChuanshuZhuangzhiHistoryInfo.DatasBean.HistoryHostListDetailBeanX.HistoryHostListDetailBean> data) {
        super(R.layout.kongzhiqi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ChuanshuZhuangzhiHistoryInfo.DatasBean.HistoryHostListDetailBeanX.HistoryHostListDetailBean item) {
        TextView tv1 = holder.getView(R.id.tv1);
        TextView tv2 = holder.getView(R.id.tv2);
        TextView tv3 = holder.getView(R.id.tv3);
        TextView tv4  = holder.getView(R.id.tv4);
        ImageView imageView = holder.getView(R.id.iv);
        // GONE also frees their space in the layout, and every bind hides them again, so a
        // recycled row never shows leftover text in them.
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);

        // For example, a state "1" and time "10:05" give "主机状态：1" and "报警时间：10:05"; null values
        // print as "null", because string concatenation converts them.
        tv1.setText("主机状态："+item.getSystemState());
        tv4.setText("报警时间："+item.getAlarmTime());
        // Every row gets the same drawable, whatever getSystemState() returns.
        imageView.setImageResource(R.drawable.beidianguzhang);


    }


}
