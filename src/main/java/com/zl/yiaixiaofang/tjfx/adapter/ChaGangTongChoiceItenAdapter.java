/*
 * Lists projects by code name in a drop-down. Tapping a row posts an Event tagged
 * "ChaGangTongJiInfo" that carries that project on the default EventBus. Subscribers matching the
 * tag receive the selection, so the adapter holds no listener of its own.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GetPronamesB;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChaGangTongChoiceItenAdapter extends BaseQuickAdapter<GetPronamesB.DatasBean.ProcodesBean.ProjectListBean, BaseViewHolder> {

    public ChaGangTongChoiceItenAdapter(List<GetPronamesB.DatasBean.ProcodesBean.ProjectListBean> list) {
        super(R.layout.list_item_xialakuang, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetPronamesB.DatasBean.ProcodesBean.ProjectListBean item) {

        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_titles);
        textView.setText(item.getProCodeName());
        // The listener is set again on every bind, so a recycled row posts the item it currently
        // shows.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Event<>("ChaGangTongJiInfo", item));
            }
        });
    }
}
