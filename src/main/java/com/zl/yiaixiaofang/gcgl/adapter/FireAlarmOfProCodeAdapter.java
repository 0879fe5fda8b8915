/*
 * Fills one card per project with its image, name, four event counts and communication status.
 * Each count gets its label as a prefix. It is drawn in gray when its text is exactly "0" and in
 * red-orange otherwise. The communication line reads online only when the online field equals "1".
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.FireAlarmProCodeListInfos;

import java.util.List;

public class FireAlarmOfProCodeAdapter extends BaseQuickAdapter<FireAlarmProCodeListInfos.Data, BaseViewHolder> {
    public FireAlarmOfProCodeAdapter(List<FireAlarmProCodeListInfos.Data> list){
        super(R.layout.alarm_count_new,list);
    }

    @BindView(R.id.iv)
    SimpleDraweeView iv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.com_status)
    TextView comStatus;
    @BindView(R.id.tv6)
    TextView tv6;

    @Override
    protected void convert(BaseViewHolder helper, FireAlarmProCodeListInfos.Data item) {
        ButterKnife.bind(this, helper.itemView);
        iv.setImageURI(item.getImgUrl());
        tv1.setText(item.getProCodeName());
        // The comparison is on text: "0" gives #999999 gray, while any other value, including "00"
        // or empty text, gives #FF6347. For example, a fire count of "2" shows 火警：2 in #FF6347.
        if (item.getFireCount().equals("0")){
            tv2.setTextColor(Color.parseColor("#999999"));
        }else{
            tv2.setTextColor(Color.parseColor("#FF6347"));
        }
        tv2.setText("火警："+item.getFireCount());
        if (item.getFaultCount().equals("0")){
            tv4.setTextColor(Color.parseColor("#999999"));
        }else{
            tv4.setTextColor(Color.parseColor("#FF6347"));
        }
        tv4.setText("故障："+item.getFaultCount());
        // The shield count goes to tv3 and the fault count to tv4, although the fault count is set
        // first.
        if (item.getShieldCount().equals("0")){
            tv3.setTextColor(Color.parseColor("#999999"));
        }else{
            tv3.setTextColor(Color.parseColor("#FF6347"));
        }
        tv3.setText("屏蔽："+item.getShieldCount());
        // The action feedback count goes to tv6 and follows the same gray-or-red rule.
        if (item.getCotionFeedbackCount().equals("0")){
            tv6.setTextColor(Color.parseColor("#999999"));
        }else{
            tv6.setTextColor(Color.parseColor("#FF6347"));
        }
        tv6.setText("动作反馈："+item.getCotionFeedbackCount());

        // Written as "1".equals(...) so that a null online value falls into the offline branch
        // instead of throwing.
        if ("1".equals(item.getOnline())) {
            // 在线状态
            comStatus.setTextColor(Color.parseColor("#008000"));
            comStatus.setText("通讯状态：在线");
        } else { // 离线状态
            comStatus.setTextColor(Color.parseColor("#999999"));
            comStatus.setText("通讯状态：离线");
        }
    }
}
