/*
 * Adapts a list of IconInfo entries for an AbsListView, writing each entry's title into tv_title
 * and mirroring its selected flag on that view.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.IconInfo;

import java.util.List;

public class Homedapter extends CommonAdapter<IconInfo> {
    public Homedapter(Context context, int layoutId, List<IconInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, IconInfo iconInfo, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(iconInfo.title);
        // Setting the selection on every bind stops a reused view from keeping another entry's
        // selected state.
        tv_title.setSelected(iconInfo.isSelected());


    }
}
