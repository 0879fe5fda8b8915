/*
 * Lists type choices by title. Tapping one posts an Event tagged "Leixing" that carries the
 * IconInfo on the default EventBus, where subscribers pick it up by tag.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.IconInfo;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChoiceItenLeixingAdapter extends BaseQuickAdapter<IconInfo, BaseViewHolder> {

    public ChoiceItenLeixingAdapter(List<IconInfo> list) {
        super(R.layout.list_item_choose_type, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IconInfo item) {

        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_titles);
        textView.setText(item.title);
        // Set again on every bind, so a recycled row posts the item it currently shows.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Event<>("Leixing", item));
            }
        });
    }
}
