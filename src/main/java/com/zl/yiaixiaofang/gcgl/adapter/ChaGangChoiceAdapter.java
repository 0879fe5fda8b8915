/*
 * Binds host entries to chagangchoice_item rows, showing only each host's name; taps are left to
 * the adapter's standard item click listener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GetHostListB;

import java.util.List;

public class ChaGangChoiceAdapter extends BaseQuickAdapter<GetHostListB.DatasBean.HostListBeanX.HostListBean,BaseViewHolder> {
    public ChaGangChoiceAdapter(List<GetHostListB.DatasBean.HostListBeanX.HostListBean> list) {
        super(R.layout.chagangchoice_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHostListB.DatasBean.HostListBeanX.HostListBean item) {
        // A null host name shows as empty text.
        helper.setText(R.id.tv,item.getHostName());
    }
}
