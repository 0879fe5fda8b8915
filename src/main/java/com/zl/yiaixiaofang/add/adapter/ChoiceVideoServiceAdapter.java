/*
 * Binds video-service entries into rows that show the producer followed by IP and port, with a
 * detail icon beside each. Tapping the text passes the entry to the listener registered through
 * setOnRowClickListener. Tapping the icon shows a toast built from the entry's location and
 * remark, using the Context kept from the constructor.
 */
package com.zl.yiaixiaofang.add.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.bean.VideoServiceListBean;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.List;

public class ChoiceVideoServiceAdapter  extends BaseQuickAdapter<VideoServiceListBean.Data,BaseViewHolder> {
    OnRowClickListener onRowClickListener;
    /**
     * Used only to build the toast shown from the detail icon.
     */
    private Context ctx;

    public ChoiceVideoServiceAdapter(Context c,List<VideoServiceListBean.Data> resource) {
        super(R.layout.list_item_choice_with_info, resource);
        ctx=c;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final VideoServiceListBean.Data item) {
        final TextView name = viewHolder.getView(R.id.tv_titles);
        ImageView ivspec = viewHolder.getView(R.id.iv_to_detail);

        name.setText(item.getProducer()+"  "+item.getVideoIp()+":"+item.getVideoPort());
        name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               // The listener is read at tap time, so setOnRowClickListener has to be called
               // before any row can be tapped.
               onRowClickListener.OnRowClick(item);
            }
        });

        ivspec.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new ToastManager(ctx).show("安装位置:"+item.getLocation()+"\r\n备注:"+item.getRemark());
            }
        });
    }


    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    /**
     * Callback for a tap on a row's text; it receives the bound entry object itself.
     */
    public interface OnRowClickListener {
        public void OnRowClick(VideoServiceListBean.Data data);
    }


}
