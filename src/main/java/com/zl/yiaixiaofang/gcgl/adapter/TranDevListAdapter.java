/*
 * Lists transmission devices in the guzhanglist_item row layout. Each row shows the project, a
 * device line, a status label, the row's number, a note and a time. convert calls ButterKnife.bind
 * first, so the shared fields refer to the current row. The device line combines the device type
 * with the data value when there is one. The status label's background switches between a green
 * and a yellow drawable.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.request.bean.TranDevListB;

import java.util.List;

public class TranDevListAdapter extends BaseQuickAdapter<TranDevListB.DatasBean.TranDevListBeanX.TranDevListBean, BaseViewHolder> {

    public TranDevListAdapter(List<TranDevListB.DatasBean.TranDevListBeanX.TranDevListBean> data) {
        super(R.layout.guzhanglist_item, data);
    }

    /**
     * Set by TranDevListAdapter_ViewBinding and replaced on each bind; llXiangqing is bound but
     * not touched in convert.
     */
    TextView projectName;
    TextView xuhao;
    TextView alarmModule;

    TextView alarmContent;
    TextView address;
    TextView time;
    LinearLayout llXiangqing;

    @Override
    protected void convert(BaseViewHolder helper, TranDevListB.DatasBean.TranDevListBeanX.TranDevListBean item) {
        ButterKnife.bind(this, helper.itemView);
        projectName.setText(item.getProjectName());

        // An empty or null data value leaves just the device type. Otherwise both are joined with
        // a colon, so a type "A" with value "12" shows "A:12".
        if (TextUtils.isEmpty(item.getDataValue())) {
            alarmModule.setText(item.getDevType());
        } else {
            alarmModule.setText(item.getDevType() + ":" + item.getDataValue());
        }
        alarmContent.setText(item.getStatus());
        // Only an exact "正常" gets the green background, and every other status, null included,
        // gets yellow.
        if ("正常".equals(item.getStatus())) {
            alarmContent.setBackgroundResource(R.drawable.green_status);
        } else {
            alarmContent.setBackgroundResource(R.drawable.yellow_guzhang);

        }
        // Numbering is one-based and follows the adapter position, so it changes if rows are
        // inserted or removed before this one.
        xuhao.setText(String.valueOf(helper.getAdapterPosition() + 1));
        address.setText(item.getNote());
        time.setText(item.getTime());
    }
}
