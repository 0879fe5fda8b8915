/*
 * Lists the handling records of a fire detail in jilu_info_item rows. convert binds the view
 * fields to the row, writes the handling content and time, and picks an icon by whether the record
 * is marked first.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.FireDetailB;

import java.util.List;

public class JiLuInfoAdapter extends BaseQuickAdapter<FireDetailB.DatasBean.FireDetailBeanX.HandleListBean, BaseViewHolder> {
    public JiLuInfoAdapter(List<FireDetailB.DatasBean.FireDetailBeanX.HandleListBean> data) {
        super(R.layout.jilu_info_item, data);
    }

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.iv)
            ImageView iv;

    @Override
    protected void convert(final BaseViewHolder helper, final FireDetailB.DatasBean.FireDetailBeanX.HandleListBean item) {
        ButterKnife.bind(this, helper.itemView);


        name.setText(item.getHandleContent());
        time.setText(item.getHandleTime());
        // isfirst true gives chulijilu_new and false gives chulijilu_old; both branches set the
        // image, so a reused row never keeps the other icon.
        if(item.isfirst())
        iv.setImageResource(R.mipmap.chulijilu_new);
        else
            iv.setImageResource(R.mipmap.chulijilu_old);


    }
}
