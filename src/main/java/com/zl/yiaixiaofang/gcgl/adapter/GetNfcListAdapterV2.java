/*
 * Binds rows the same way as GetNfcListAdapter, but over NfcBean records and with the near image
 * instead of the far one. The near image's address is built from two stored preferences before it
 * is loaded. ButterKnife rebinds the shared view fields to each row in convert before any text is
 * written.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NfcBean;
import com.zl.yiaixiaofang.utils.PrefUtility;

import java.util.List;

public class GetNfcListAdapterV2 extends BaseQuickAdapter<NfcBean.DatasBean.NfcListBeanX, BaseViewHolder> {
    public GetNfcListAdapterV2(List<NfcBean.DatasBean.NfcListBeanX> data) {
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
    protected void convert(final BaseViewHolder helper, final NfcBean.DatasBean.NfcListBeanX item) {
        ButterKnife.bind(this, helper.itemView);
        // Logs exactly the string passed to setImageURI on the next line.
        Log.d("图片地址",PrefUtility.get("quanyuming", "")+":"+PrefUtility.get("duankouhao", "")+item.getNfcNearImg());
        // The URI is the "quanyuming" preference, a colon, the "duankouhao" preference, then the
        // near-image path; for values A, B and "/n.jpg" it becomes "A:B/n.jpg".
        iv.setImageURI(PrefUtility.get("quanyuming", "")+":"+PrefUtility.get("duankouhao", "")+item.getNfcNearImg());
        tv1.setText(item.getDeviceName());
        tv2.setText("状态:" + item.getStatus());
        tv3.setText("位置:" + item.getPosition());
        tv4.setText("设备编号:" + item.getNfcCode());
        // tv5 is hidden for a null number and shown again otherwise, so a recycled row never keeps
        // an earlier visibility.
        if (item.getNumber() == null)
            tv5.setVisibility(View.GONE);
        else {
            tv5.setVisibility(View.VISIBLE);
            tv5.setText("编号:" + item.getNumber());
        }


    }

}
