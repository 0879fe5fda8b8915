/*
 * Shows each drop-down entry as a text row. Tapping a row posts that entry on the default
 * EventBus, tagged "INFO", so subscribers receive the choice without holding a reference to this
 * adapter.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.XiaLaKuangInfo;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TuxingXianshiXiaLaAdapter extends BaseQuickAdapter<XiaLaKuangInfo.DatasBean.ImgShowDetailBean.UnderListBean, BaseViewHolder> {
    public TuxingXianshiXiaLaAdapter(List<XiaLaKuangInfo.DatasBean.ImgShowDetailBean.UnderListBean> data) {
        super(R.layout.list_item_xialakuang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaLaKuangInfo.DatasBean.ImgShowDetailBean.UnderListBean item) {
        TextView view = helper.getView(R.id.tv_titles);
        view.setText(item.getNodeNameUnder());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's item, so a tap posts the entry the row shows
                // at that moment; rebinding a recycled row replaces the listener along with the
                // text.
                EventBus.getDefault().post(new Event<>("INFO", item));

            }
        });

    }
}
