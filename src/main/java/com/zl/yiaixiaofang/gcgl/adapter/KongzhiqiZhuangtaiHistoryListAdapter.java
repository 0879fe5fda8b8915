/*
 * Fills one row of a controller status history list with four labelled text lines from the bean
 * and an icon chosen from the alarm type. BaseQuickAdapter inflates R.layout.kongzhiqi_item for
 * each row and calls convert with that row's bean, so the adapter keeps no state beyond the list
 * it was given.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.KongzhiqiZhuangHistoryInfo;

import java.util.List;

public class KongzhiqiZhuangtaiHistoryListAdapter extends BaseQuickAdapter <KongzhiqiZhuangHistoryInfo.DatasBean.SbFlamaableGasHisListBean,BaseViewHolder>{

    public KongzhiqiZhuangtaiHistoryListAdapter(List<KongzhiqiZhuangHistoryInfo.DatasBean.SbFlamaableGasHisListBean> data) {
        // Every row uses the same layout, and the given list becomes the adapter's backing data.
        super(R.layout.kongzhiqi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KongzhiqiZhuangHistoryInfo.DatasBean.SbFlamaableGasHisListBean item) {
        TextView tv_baojinglaixing = helper.getView(R.id.tv1);
        TextView tv_nibaojin = helper.getView(R.id.tv2);
        TextView tv_beizhu = helper.getView(R.id.tv3);
        TextView tv_alarmTime = helper.getView(R.id.tv4);
        ImageView imageView=helper.getView(R.id.iv);
        // Labels are built by string concatenation, so a null field shows as the text null after
        // its prefix.
        tv_baojinglaixing.setText("报警类型："+item.getAlarmType());
        tv_nibaojin.setText("地址："+item.getAlarmLocation());
        tv_beizhu.setText("注释："+item.getRemark());
        tv_alarmTime.setText("报警时间："+item.getAlarmTime());

        // Checks run top to bottom with contains, so order matters: 备电故障 and 主电故障 must come before
        // the bare 故障 test, or a type such as 主电故障 would get the generic fault icon.
        if (item.getAlarmType().contains("备电故障")) {
            imageView.setImageResource(R.drawable.beidianguzhang);
        }else if (item.getAlarmType().contains("主电故障")) {
            imageView.setImageResource(R.drawable.zhudianguzhang);
        }else if (item.getAlarmType().contains("启动(开启)")) {
            imageView.setImageResource(R.drawable.ic_qidong);
        }else if (item.getAlarmType().contains("屏蔽")) {
            imageView.setImageResource(R.drawable.ic_pinbi);
        }else if (item.getAlarmType().contains("故障")) {
            imageView.setImageResource(R.drawable.ic_guzhang_kongzhiqi);
        }else if (item.getAlarmType().contains("火警")) {
            imageView.setImageResource(R.drawable.ic_huojings);
        }else if (item.getAlarmType().contains("反馈")) {
            imageView.setImageResource(R.drawable.ic_fankui);
        }else if (item.getAlarmType().contains("关闭")) {
            imageView.setImageResource(R.drawable.ic_guanbi);
        }else if (item.getAlarmType().contains("监管")) {
            imageView.setImageResource(R.drawable.ic_jianguan);
        }else if (item.getAlarmType().contains("延时")) {
            // 延时 shares the 关闭 icon.
            imageView.setImageResource(R.drawable.ic_guanbi);
        }else {
            // A type that matches none of the keywords above gets this default icon.
            imageView.setImageResource(R.drawable.zhudianzhengchang);
        }
    }
}
