/*
 * Binds each image-display group to an outer row that shows the group's node name, a state icon
 * and a nested vertical list of the group's child nodes, which TuXingxianshiBottomAdapter renders.
 * On every convert call ButterKnife re-binds the shared view fields to the row being filled, so
 * the fields are valid only during that call. Tapping the icon flips its selected state, and the
 * nested list is hidden while the icon is selected and shown otherwise.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.TuXingXianshiInfo;

import java.util.List;

public class TuXingxianshiAdapter extends BaseQuickAdapter<TuXingXianshiInfo.DatasBean.ImgShowListBean, BaseViewHolder> {
    TextView tvName;
    LinearLayout llWaiceng;
    RecyclerView recycleNei;
    ImageView ivState;
    TuXingxianshiBottomAdapter bottomAdapter;

    public TuXingxianshiAdapter(List<TuXingXianshiInfo.DatasBean.ImgShowListBean> datas) {
        super(R.layout.list_item_tuxing_xianshi_wai, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuXingXianshiInfo.DatasBean.ImgShowListBean item) {
        // Must run before any field is touched: it points the fields at this row's views, and
        // without it they would still refer to the previously bound row.
        ButterKnife.bind(this, helper.itemView);
        tvName.setText(item.getNodeName());
        // Rows are recycled, so a reused row could still carry another group's collapsed state;
        // each bind therefore starts expanded, with the icon unselected and the nested list
        // visible.
        ivState.setSelected(false);
        recycleNei.setVisibility(View.VISIBLE);
        // The bound fields are overwritten for every row, so keep this row's views
        final ImageView state = ivState;
        final RecyclerView nodeList = recycleNei;
        ivState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                state.setSelected(!state.isSelected());
                if (state.isSelected()){
                    nodeList.setVisibility(View.GONE);
                }else {
                    nodeList.setVisibility(View.VISIBLE);
                }
            }
        });
        recycleNei.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh child adapter and layout manager are built on each bind, so bottomAdapter only
        // ever refers to the list of the row bound last.
        bottomAdapter = new TuXingxianshiBottomAdapter(item.getNodeList());
        recycleNei.setAdapter(bottomAdapter);

    }
}
