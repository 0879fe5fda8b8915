/*
 * Binds operation history entries into caozuolishilist_item rows: host name, system name,
 * operator, message, time and the operator's image address loaded into a Fresco drawee view.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.CaozuoLiShiListInfo;

import java.util.List;

/**
 * 功能：操作历史adapter
 */
public class CaozuolishiAdapter extends BaseQuickAdapter<CaozuoLiShiListInfo.DatasBean.ListBean,BaseViewHolder> {



    /**
     * Shared by all rows: each holds the views of whichever row was bound last, so only use them
     * inside convert.
     */
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.alarmModule)
    TextView alarmModule;
    @BindView(R.id.types)
    TextView types;
    @BindView(R.id.iv_touxinag)
    SimpleDraweeView ivTouxinag;
    @BindView(R.id.tv_nikename)
    TextView tvNikename;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;

    public CaozuolishiAdapter(List<CaozuoLiShiListInfo.DatasBean.ListBean> list) {
        super(R.layout.caozuolishilist_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaozuoLiShiListInfo.DatasBean.ListBean item) {
        // Must run before the setText calls below; it rebinds the fields to this row's views, and
        // without it text would go to an earlier row.
        ButterKnife.bind(this, helper.itemView);
        projectName.setText(item.getHostName());
        alarmModule.setText(item.getSystemName());
        tvNikename.setText(item.getOperater());
        types.setText(item.getOperateMessages());
        time.setText(item.getOperatTime());
        ivTouxinag.setImageURI(item.getOperatImg());
    }
}
