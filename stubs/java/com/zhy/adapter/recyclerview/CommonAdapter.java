// Stand-in for com.zhy.adapter (recyclerview): one layout for every row, filled by convert().
package com.zhy.adapter.recyclerview;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    int layoutId(int viewType) {
        return mLayoutId;
    }

    @Override
    void bind(ViewHolder holder, T t, int position) {
        convert(holder, t, position);
    }
}
