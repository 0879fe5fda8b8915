/*
 * Binds the rows of an image upload list: an item marked as the add slot shows the add icon and
 * hides delete, and any other item shows delete and loads its stored path as a local file. Taps on
 * either view reach the adapter's child-click listener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.AddImageBean;

import java.util.List;

/**
 * 功能：上传图片adapter
 */
public class AddImageAdapter extends BaseQuickAdapter<AddImageBean,BaseViewHolder> {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.del)
    ImageView del;

    public AddImageAdapter(List<AddImageBean> list) {
        super(R.layout.image_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddImageBean item) {
        ButterKnife.bind(this, helper.itemView);
        helper.addOnClickListener(R.id.iv).addOnClickListener(R.id.del);
        if(item.isadd()){
            iv.setImageResource(R.mipmap.image_add);
            del.setVisibility(View.GONE);
        }else {
            del.setVisibility(View.VISIBLE);
            String str = "file://"+item.getUri();
            ImageLoader.getInstance().displayImage(str,iv);
        }


    }
}
