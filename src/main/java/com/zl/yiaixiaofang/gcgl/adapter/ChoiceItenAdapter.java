/*
 * Shows project entries (GetPronamesB.DatasBean.ProcodesBean.ProjectListBean) as list_item_choice
 * rows labelled with getProCodeName(). A tap on a label passes that row's entry to the
 * OnRowClickListener set on the adapter, which must be registered before any tap.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GetPronamesB;

import java.util.List;

public class ChoiceItenAdapter extends BaseQuickAdapter<GetPronamesB.DatasBean.ProcodesBean.ProjectListBean,BaseViewHolder>{

    public ChoiceItenAdapter(List<GetPronamesB.DatasBean.ProcodesBean.ProjectListBean> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final GetPronamesB.DatasBean.ProcodesBean.ProjectListBean item){

        TextView textView = holder.getView(R.id.tv_titles);
        // The name is shown as-is; a null value shows as an empty label, because TextView.setText
        // treats null text as empty.
        textView.setText(item.getProCodeName());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    OnRowClickListener onRowClickListener;

    /**
     * Replaces any earlier listener; setting null makes later taps throw in onClick.
     */
    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;

    }

    public interface OnRowClickListener {
        void OnRowClick(GetPronamesB.DatasBean.ProcodesBean.ProjectListBean item);
    }


}
