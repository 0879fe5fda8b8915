/*
 * Renders User entries as list_item_choice rows labelled with the account name. A tap on the label
 * calls OnRowClick with that row's User on the listener set through setOnRowClickListener, which
 * must run first. ChoiceUserAdapter stores this class's OnRowClickListener type too.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.User;

import java.util.List;

public class ChoiceUserItemAdapter extends BaseQuickAdapter<User,BaseViewHolder>{

    public ChoiceUserItemAdapter(List<User> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final User item){

        TextView textView = holder.getView(R.id.tv_titles);
        textView.setText(item.getAccount());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener here throws NullPointerException.
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener {
        void OnRowClick(User item);
    }


}
