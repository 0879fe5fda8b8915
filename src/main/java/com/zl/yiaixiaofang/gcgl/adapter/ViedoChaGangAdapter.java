/*
 * Inflates videochagang_item for each project bean but writes no data into the row, since convert
 * only binds the adapter to the row view.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.XmlbBean;

import java.util.List;

public class ViedoChaGangAdapter extends BaseQuickAdapter<XmlbBean, BaseViewHolder> {
    public ViedoChaGangAdapter(List<XmlbBean> dataList) {
        super(R.layout.videochagang_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, XmlbBean bean) {
        ButterKnife.bind(this, holder.itemView);
    }
}
