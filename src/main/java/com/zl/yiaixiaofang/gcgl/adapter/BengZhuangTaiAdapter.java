/*
 * Binds pump status entries into bengzhuangtai_item rows, with four labelled text lines and an
 * open or closed icon.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.BengZhuangTaiListB;

import java.util.List;

/**
 * 功能：泵状态adapter
 */
public class BengZhuangTaiAdapter extends BaseQuickAdapter<BengZhuangTaiListB.DatasBean.TypeListBeanX.TypeListBean,BaseViewHolder> {

    public BengZhuangTaiAdapter(List<BengZhuangTaiListB.DatasBean.TypeListBeanX.TypeListBean> list) {
        super(R.layout.bengzhuangtai_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BengZhuangTaiListB.DatasBean.TypeListBeanX.TypeListBean item) {
        // Each value is shown after a fixed label; a null field prints as "null".
        helper.setText(R.id.tv1,"状态:  "+item.getStatus());
        helper.setText(R.id.tv2,"位置:  "+item.getLocalPosition());
        helper.setText(R.id.tv3,"注释:  "+item.getNote());
        helper.setText(R.id.tv4,"时间:  "+item.getTime());
        // "1" shows the open icon and "0" the closed one; any other value leaves the image
        // unchanged, so a recycled row keeps the icon it last showed.
        if(item.getStatusPic().equals("1")){
            helper.setImageResource(R.id.iv,R.mipmap.bengzhuangtai_open);
        }else if(item.getStatusPic().equals("0")){
            helper.setImageResource(R.id.iv,R.mipmap.bengzhuangtai_close);
        }

    }
}
