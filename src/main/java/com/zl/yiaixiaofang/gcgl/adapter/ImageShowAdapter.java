/*
 * Shows one picture per imageshow_item row from AddImageBean entries. convert binds the iv field
 * to the row and loads the entry's URI string, or clears the image when the string is empty.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.AddImageBean;

import java.util.List;

public class ImageShowAdapter extends BaseQuickAdapter<AddImageBean, BaseViewHolder> {
    public ImageShowAdapter(List<AddImageBean> data) {
        super(R.layout.imageshow_item,data);
    }

    @BindView(R.id.iv)
    SimpleDraweeView iv;

    @Override
    protected void convert(BaseViewHolder helper, AddImageBean item) {
        // Must run before iv is touched, since the field is shared across rows and has to point at
        // this row's view.
        ButterKnife.bind(this, helper.itemView);
        // A null or empty URI clears the view, so a recycled row shows no earlier image.
        if(!TextUtils.isEmpty(item.getUri()))
            iv.setImageURI(item.getUri());
        else
            iv.setImageURI((android.net.Uri) null);
    }
}
