/*
 * Renders each child node of a group as a single text row inside the nested list that
 * TuXingxianshiAdapter builds for each outer row.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.TuXingXianshiInfo;

import java.util.List;

public class TuXingxianshiBottomAdapter extends BaseQuickAdapter<TuXingXianshiInfo.DatasBean.ImgShowListBean.NodeListBean, BaseViewHolder> {
    TextView tvTitles;

    public TuXingxianshiBottomAdapter(List<TuXingXianshiInfo.DatasBean.ImgShowListBean.NodeListBean> datas) {
        super(R.layout.list_item_tuxing_xianshi_nei, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuXingXianshiInfo.DatasBean.ImgShowListBean.NodeListBean item) {
        // The tvTitles field is shared by all rows, so it has to be re-bound to this row's view
        // before the text is set.
        ButterKnife.bind(this, helper.itemView);
        tvTitles.setText(item.getNodeNameUnder());
    }
}
