/*
 * Shows one historical controller-state record per row, using the kongzhiqi_item layout and the
 * same icon rules as ZhihuiBujianListAdapter, but leaves the tv5 status line untouched.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianKongzhiqiZhuangHistoryInfo;

import java.util.List;

public class ZhihuiKongzhiqiZhuangtaiHistoryListAdapter extends BaseQuickAdapter<ZhihuiyongdianKongzhiqiZhuangHistoryInfo.DatasBean.SbElectricHisListBean, BaseViewHolder> {
    public ZhihuiKongzhiqiZhuangtaiHistoryListAdapter(List<ZhihuiyongdianKongzhiqiZhuangHistoryInfo.DatasBean.SbElectricHisListBean> dataBeanList) {
        super(R.layout.kongzhiqi_item, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZhihuiyongdianKongzhiqiZhuangHistoryInfo.DatasBean.SbElectricHisListBean bean) {
        TextView tv1=holder.getView(R.id.tv1);
        TextView tv2=holder.getView(R.id.tv2);
        TextView tv3=holder.getView(R.id.tv3);
        TextView tv4=holder.getView(R.id.tv4);
        ImageView iv=holder.getView(R.id.iv);

        tv1.setText("报警类型："+bean.getAlarmType());
        tv2.setText("地址："+bean.getAlarmLocation());
        tv3.setText("注释："+bean.getRemark());
        tv4.setText("报警时间："+bean.getAlarmTime());
        // The type must be non-null. The checks run in order, so "故障火警" maps to the fault icon,
        // "火警" alone maps to the fire icon, and anything else maps to the normal icon.
        if (bean.getAlarmType().contains("故障")){
            iv.setImageResource(R.drawable.ic_guzhang_kongzhiqi);
        }else if (bean.getAlarmType().contains("火警")){
            iv.setImageResource(R.drawable.ic_huojings);
        }else {
            iv.setImageResource(R.drawable.zhudianzhengchang);
        }
    }
}
