/*
 * Fills one patrol-history row per project entry with the person, status, time and remark text.
 * The fields are re-bound by ButterKnife at the start of each convert call. The top label and the
 * image view are bound but are not written by convert.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.NfcPatrolHistoryB;

import java.util.List;

public class XunJianJiLuAdapter extends BaseQuickAdapter<NfcPatrolHistoryB.DatasBean.IndexProcodesBean.ProjectListBean, BaseViewHolder> {

    /**
     * These point at the views of the item view most recently passed to ButterKnife.bind.
     */
    @BindView(R.id.top)
    TextView top;
    @BindView(R.id.iv)
    SimpleDraweeView iv;
    @BindView(R.id.mid)
    TextView mid;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.bottom)
    TextView bottom;
    @BindView(R.id.time)
    TextView time;



    public XunJianJiLuAdapter(List<NfcPatrolHistoryB.DatasBean.IndexProcodesBean.ProjectListBean> data) {
        super(R.layout.renwushulist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NfcPatrolHistoryB.DatasBean.IndexProcodesBean.ProjectListBean item) {
        // Must come before the setters so they write into this holder's views.
        ButterKnife.bind(this, helper.itemView);
        mid.setText(item.getNfcPatrolPerson());
        type.setText(item.getNfcStatus());
        time.setText(item.getNfcPatrolTime());
        bottom.setText(item.getNfcRemark());
    }
}
