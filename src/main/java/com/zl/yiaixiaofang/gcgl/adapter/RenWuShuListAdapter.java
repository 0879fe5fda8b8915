/*
 * Shows XmlbBean rows inflated from renwushulist_item; convert binds the row view but copies no
 * value from the item into it, so each row appears exactly as inflated.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.XmlbBean;

import java.util.List;

public class RenWuShuListAdapter extends BaseQuickAdapter<XmlbBean, BaseViewHolder> {


    public RenWuShuListAdapter(List<XmlbBean> data) {
        super(R.layout.renwushulist_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, XmlbBean item) {
        ButterKnife.bind(this, helper.itemView);


    }
}
