/*
 * Shows User entries as list_item_choice rows labelled with their account name and forwards a
 * tapped User to a listener stored on the adapter. Its row binding matches
 * ChoiceUserItemAdapter's, and its listener field uses that class's interface type.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.User;

import java.util.List;

public class ChoiceUserAdapter extends BaseQuickAdapter<User,BaseViewHolder>{

    public ChoiceUserAdapter(List<User> data) {
        super(R.layout.list_item_choice, data);
    }

    @Override

    protected void  convert(BaseViewHolder holder, final User item){

        TextView textView = holder.getView(R.id.tv_titles);
        // getAccount() is the only User field shown; two users with the same account look
        // identical in the list.
        textView.setText(item.getAccount());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item);
            }
        });


    }

    /**
     * ChoiceUserItemAdapter.OnRowClickListener and the interface below both declare
     * OnRowClick(User), so the same listener code can implement either type, but only an instance
     * of the former type can be stored here.
     */
    ChoiceUserItemAdapter.OnRowClickListener onRowClickListener;

    /**
     * Pass a ChoiceUserItemAdapter.OnRowClickListener, and set it before any tap
     * because onClick calls it unguarded.
     */
    public void setOnRowClickListener(ChoiceUserItemAdapter.OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener {
        void OnRowClick(User item);
    }


}
