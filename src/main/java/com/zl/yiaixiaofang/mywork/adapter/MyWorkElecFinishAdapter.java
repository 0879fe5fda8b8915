/*
 * Binds finished electrical-workflow entries into BaseQuickAdapter rows with project name, IMEI, a
 * delegated or handled label and update time. The context is kept so each bind can read the stored
 * appKey from SharedManager. That key decides whether the row names the delegating account or the
 * handling account. ButterKnife repoints the shared view fields per row, and a tap passes the
 * IMEI, project code and status to the listener.
 */
package com.zl.yiaixiaofang.mywork.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NBElecWFFinishListBean;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.List;

public class MyWorkElecFinishAdapter extends BaseQuickAdapter<NBElecWFFinishListBean.Data.ListData, BaseViewHolder> {

    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.alarmModule)
    TextView alarmModule;
    @BindView(R.id.alarmContent)
    TextView alarmContent;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    /**
     * Used only to read the stored appKey during convert.
     */
    private Context context;

    public MyWorkElecFinishAdapter(Context context, @Nullable List<NBElecWFFinishListBean.Data.ListData> data) {
        super(R.layout.item_list_wy_work_elec_item, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NBElecWFFinishListBean.Data.ListData item) {
        // This rebind must precede every setText so that the shared fields refer to this row's
        // views.
        ButterKnife.bind(this, helper.itemView);
        projectName.setText("项目名称："+item.getProCodeName());
        alarmModule.setText("IMEI:"+item.getImei());
        // "1" shows delegated and "3" shows handled; any other status clears the text.
        if ("1".equals(item.getStatus())){
            alarmContent.setText("已委派");
        }else if ("3".equals(item.getStatus())){
            alarmContent.setText("已处理");
        }else {
            alarmContent.setText("");
        }
        time.setText(item.getUpdateTime());
        // show the delegating user unless the current user delegated it, then show the handler
        if (!SharedManager.getString(context, "appKey").equals(item.getFromUserId())){
            address.setText("委托人："+item.getFromAccount());
        }else {
            address.setText("处理人："+item.getToAccount());
        }
        llNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status value arrives in the listener's wfName parameter, and the IMEI in
                // alarmId. A listener must be set before the first tap.
                onRowClickListener.OnRowClick(item.getImei(), item.getProCode(), item.getStatus());
            }
        });

    }


    public interface OnRowClickListener {
        void OnRowClick(String alarmId, String showCoding, String wfName);
    }

    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }
}
