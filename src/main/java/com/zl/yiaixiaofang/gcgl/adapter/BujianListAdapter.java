/*
 * Binds a list of alarm records into kongzhiqi_item rows, showing alarm type, location, remark,
 * time and host communication status, with an icon chosen from keywords in the alarm type.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.BujiandetailsIndo;

import java.util.List;

public class BujianListAdapter extends BaseQuickAdapter<BujiandetailsIndo.DatasBean.SbFlamaableGasListBean,BaseViewHolder> {

    public BujianListAdapter(List<BujiandetailsIndo.DatasBean.SbFlamaableGasListBean> list) {
        super(R.layout.kongzhiqi_item,list);
    }
    @Override
    protected void convert(BaseViewHolder helper, BujiandetailsIndo.DatasBean.SbFlamaableGasListBean item) {
        // Views are taken from the holder for each row rather than from adapter fields, so each
        // bind writes only into its own row.
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);
        TextView tv4 = helper.getView(R.id.tv4);
        ImageView iv = helper.getView(R.id.iv);
        TextView tv5 = helper.getView(R.id.tv5);

        // The fixed labels are prepended to raw values; a null value prints as "null".
        tv1.setText("报警类型："+item.getAlarmType());
        tv2.setText("地址："+item.getAlarmLocation());
        tv3.setText("注释："+item.getRemark());
        tv4.setText("报警时间："+item.getAlarmTime());
        // tv5 is set visible on each bind, so the communication status line shows in this list
        // whatever the layout's default.
        tv5.setVisibility(View.VISIBLE);
        tv5.setText("通信状态："+item.getHostStatus());
        // Checked in order and the first match wins. E.g. a type containing both "故障" and "火警"
        // gets the fault icon. "延时" reuses the closed icon. With no match the icon is cleared, so a
        // recycled row shows no icon.
        if(item.getAlarmType().contains("启动(开启)")){
            // "启动(开启)" is matched with its brackets as written, so "启动" alone does not select this
            // icon.
            iv.setImageResource(R.drawable.ic_qidong);
        }else if(item.getAlarmType().contains("屏蔽")){
            iv.setImageResource(R.drawable.ic_pinbi);
        }else if(item.getAlarmType().contains("故障")){
            iv.setImageResource(R.drawable.ic_guzhang_kongzhiqi);
        }else if(item.getAlarmType().contains("火警")){
            iv.setImageResource(R.drawable.ic_huojings);
        }else if(item.getAlarmType().contains("反馈")){
            iv.setImageResource(R.drawable.ic_fankui);
        }else if(item.getAlarmType().contains("关闭")){
            iv.setImageResource(R.drawable.ic_guanbi);
        }else if(item.getAlarmType().contains("监管")){
            iv.setImageResource(R.drawable.ic_jianguan);
        }else if(item.getAlarmType().contains("延时")){
            iv.setImageResource(R.drawable.ic_guanbi);
        }else{
            iv.setImageDrawable(null);
        }




    }
}
