/*
 * Shows one electrical alarm-detail record per row: its type, location, remark, time and
 * communication status. The row icon is chosen from keywords in the alarm-type text.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Zhuihuiyongdiandetails2;

import java.util.List;

public  class ZhihuiBujianListAdapter extends BaseQuickAdapter<Zhuihuiyongdiandetails2.DatasBean.SbElectricListDetailBean, BaseViewHolder> {
    public ZhihuiBujianListAdapter(List<Zhuihuiyongdiandetails2.DatasBean.SbElectricListDetailBean> dataBeanList) {
        super(R.layout.kongzhiqi_item, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder holder, Zhuihuiyongdiandetails2.DatasBean.SbElectricListDetailBean bean) {
        TextView tv1=holder.getView(R.id.tv1);
        TextView tv2=holder.getView(R.id.tv2);
        TextView tv3=holder.getView(R.id.tv3);
        TextView tv4=holder.getView(R.id.tv4);
        ImageView iv=holder.getView(R.id.iv);
        TextView tv5=holder.getView(R.id.tv5);

        tv1.setText("报警类型："+bean.getAlarmType());
        tv2.setText("地址："+bean.getAlarmLocation());
        tv3.setText("注释："+bean.getRemark());
        tv4.setText("报警时间："+bean.getAlarmTime());
        // The history adapter uses the same kongzhiqi_item layout but never sets tv5, so this list
        // makes tv5 visible explicitly before filling it.
        tv5.setVisibility(View.VISIBLE);
        tv5.setText("通信状态："+bean.getHostStatus());
        // getAlarmType() must be non-null, because contains on null throws. The first matching
        // keyword wins: a type containing both "故障" and "火警" gets the fault icon, and a type with
        // neither gets the normal icon.
        if (bean.getAlarmType().contains("故障")){
            iv.setImageResource(R.drawable.ic_guzhang_kongzhiqi);
        }else if (bean.getAlarmType().contains("火警")){
            iv.setImageResource(R.drawable.ic_huojings);
        }else {
            iv.setImageResource(R.drawable.zhudianzhengchang);
        }
    }
}
