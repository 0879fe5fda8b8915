/*
 * Shows one list entry per row: an image that the drawee view loads from a URI string, then the
 * name, status, position and code, each with a fixed prefix. convert binds the row's views into
 * the adapter's fields first, so they point at the row being drawn.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GetMHQListB;

import java.util.List;

public class GetMHQListAdapter extends BaseQuickAdapter<GetMHQListB.DatasBean.MHQListBeanX.MHQListBean, BaseViewHolder> {

    @BindView(R.id.iv)
    SimpleDraweeView iv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    public GetMHQListAdapter(List<GetMHQListB.DatasBean.MHQListBeanX.MHQListBean> data) {
        super(R.layout.miehuoqi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMHQListB.DatasBean.MHQListBeanX.MHQListBean item) {
        ButterKnife.bind(this, helper.itemView);

        iv.setImageURI(item.getNfcFarImg());
        tv1.setText(item.getDeviceName());// 名称
        tv2.setText("状态:"+item.getStatus());
        tv3.setText("位置:"+item.getPosition());
        // Null values print as "null" after their prefix, since they are joined by string
        // concatenation.
        tv4.setText("编号:"+item.getNfcCode());

    }


}
