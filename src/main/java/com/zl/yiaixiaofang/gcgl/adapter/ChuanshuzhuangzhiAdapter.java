/*
 * Fills a chagangchoice_item row for each HostListBean with its host name in R.id.tv. It sets up
 * no click handling, so selection has to be handled outside this adapter.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ChuanshuzhuangzhiInfo;

import java.util.List;

public class ChuanshuzhuangzhiAdapter extends BaseQuickAdapter<ChuanshuzhuangzhiInfo.DatasBean.HostListBeanX.HostListBean,BaseViewHolder>{

    public ChuanshuzhuangzhiAdapter(List<ChuanshuzhuangzhiInfo.DatasBean.HostListBeanX.HostListBean> data) {
        super(R.layout.chagangchoice_item, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final ChuanshuzhuangzhiInfo.DatasBean.HostListBeanX.HostListBean item){
        // BaseViewHolder.setText finds the view by id and sets its text in one call.
        holder.setText(R.id.tv,item.getHostName());


    }



}
