/*
 * Fills each miehuoqi_item row from one NFC record. ButterKnife first binds the adapter's view
 * fields to the row being drawn. convert then writes the far image, the device name, the labelled
 * status, position and NFC code, and shows the number line only when a number exists.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GetNfcListB;

import java.util.List;

public class GetNfcListAdapter extends BaseQuickAdapter<GetNfcListB.DatasBean.NfcListBeanX.NfcListBean, BaseViewHolder> {
    public GetNfcListAdapter(List<GetNfcListB.DatasBean.NfcListBeanX.NfcListBean> data) {
        super(R.layout.miehuoqi_item, data);
    }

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
    @BindView(R.id.tv5)
    TextView tv5;

    @Override
    protected void convert(final BaseViewHolder helper, final GetNfcListB.DatasBean.NfcListBeanX.NfcListBean item) {
        // Rebinding on each call points the shared fields at the row being converted now; without
        // it they would still hold views from an earlier row.
        ButterKnife.bind(this, helper.itemView);

        iv.setImageURI(item.getNfcFarImg());
        tv1.setText(item.getDeviceName());
        tv2.setText("状态:" + item.getStatus());
        tv3.setText("位置:" + item.getPosition());
        tv4.setText("设备编号:" + item.getNfcCode());
        // Both branches set visibility because recycled rows keep their last state: a row hidden
        // for a null number must be shown again for the next item.
        if (item.getNumber() == null)
            tv5.setVisibility(View.GONE);
        else {
            tv5.setVisibility(View.VISIBLE);
            tv5.setText("编号:" + item.getNumber());
        }


    }

}
