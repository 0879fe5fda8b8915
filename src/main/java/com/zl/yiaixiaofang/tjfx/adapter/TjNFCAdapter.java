/*
 * Shows TitleGridBean entries as an icon and a name, rebinding iv and tv to each row's views
 * before filling them.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;

import java.util.List;

public class TjNFCAdapter extends BaseQuickAdapter<TitleGridBean, BaseViewHolder> {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * Accepts a raw List, whose elements must be TitleGridBean since convert receives them as that
     * type.
     */
    public TjNFCAdapter(List list) {
        super(R.layout.bengfanginfo_item_body, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleGridBean item) {
        ButterKnife.bind(this, helper.itemView);
        // An image id of 0 skips setImageResource, and the ImageView keeps whatever image it
        // already shows.
        if (item.getImage_re() != 0) {
            iv.setImageResource(item.getImage_re());
        }
        tv.setText(item.getName());

    }
}
