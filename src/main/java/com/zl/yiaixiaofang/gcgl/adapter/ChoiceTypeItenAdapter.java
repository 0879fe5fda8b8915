/*
 * Lists nBTyoeinfo.DatasBean.TableBean entries as list_item_choice rows labelled with getStyle().
 * Each bind attaches a handler to the label that forwards that row's entry to the adapter's one
 * OnRowClickListener, so the listener has to be registered before the user can tap.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.nBTyoeinfo;

import java.util.List;

public class ChoiceTypeItenAdapter extends BaseQuickAdapter<nBTyoeinfo.DatasBean.TableBean,BaseViewHolder>{

    public ChoiceTypeItenAdapter(List<nBTyoeinfo.DatasBean.TableBean> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final nBTyoeinfo.DatasBean.TableBean item){

        TextView textView = holder.getView(R.id.tv_titles);
        // A null style shows as an empty label, because TextView.setText treats null text as
        // empty.
        textView.setText(item.getStyle());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    OnRowClickListener onRowClickListener;

    /**
     * A later call replaces the earlier listener for all rows at once, including rows already
     * bound, because onClick reads the field at tap time.
     */
    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;

    }

    public interface OnRowClickListener {
        void OnRowClick(nBTyoeinfo.DatasBean.TableBean item);
    }


}
