/*
 * Shows type-control entries in the guzhanglist_item row layout. Each field is named after that
 * layout's alarm columns, not after the data it shows: project gets the host id, module gets the
 * local position, content gets the control type, address gets the base position, and time gets the
 * alarm time. The fields are set by SetTypeControlAdapter_ViewBinding when convert calls
 * ButterKnife.bind.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.SetTypeControlListB;

import java.util.List;

public class SetTypeControlAdapter extends BaseQuickAdapter<SetTypeControlListB.DatasBean.TypeControlListBeanX.TypeControlListBean, BaseViewHolder> {
    public SetTypeControlAdapter(List<SetTypeControlListB.DatasBean.TypeControlListBeanX.TypeControlListBean> data) {
        super(R.layout.guzhanglist_item, data);
    }

    /**
     * These fields are shared by all rows and are reset on every bind.
     */
    TextView projectName;
    TextView alarmModule;

    TextView alarmContent;
    TextView address;
    TextView time;

    @Override
    protected void convert(BaseViewHolder helper, SetTypeControlListB.DatasBean.TypeControlListBeanX.TypeControlListBean item) {
        // Binding must come before the setText calls, or they would write into the previously
        // bound row's views.
        ButterKnife.bind(this, helper.itemView);
        projectName.setText(item.getHostId());
        alarmModule.setText(item.getLocalPosition());
        alarmContent.setText(item.getControlTypeGet());
        address.setText(item.getBasePosition());
        time.setText(item.getAlarmTime());
    }
}
