/*
 * Binds NBElecWFListBean entries into BaseQuickAdapter rows showing project name, IMEI, a workflow
 * status label, update time and location. As in the other work adapters, ButterKnife repoints the
 * adapter's view fields at the current row each time convert runs. A tap on the row container
 * hands the IMEI, project code and equipment state to the registered listener.
 */
package com.zl.yiaixiaofang.mywork.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.compresshelper.StringUtil;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NBElecWFListBean;

import java.util.List;

public class MyWorkElecAdapter extends BaseQuickAdapter<NBElecWFListBean.Data.ListData, BaseViewHolder> {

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

    public MyWorkElecAdapter(@Nullable List<NBElecWFListBean.Data.ListData> data) {
        super(R.layout.item_list_wy_work_elec_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NBElecWFListBean.Data.ListData item) {
        // This must run first so that the shared view fields refer to this holder's row before any
        // text is set.
        ButterKnife.bind(this, helper.itemView);
        projectName.setText("项目名称："+item.getProCodeName());
        alarmModule.setText("IMEI:"+item.getImei());
        // Status "0" or empty shows not delegated and "2" shows not handled; other values leave
        // the text empty.
        alarmContent.setText("");
        if ("0".equals(item.getWorkFlowStatus())){
            alarmContent.setText("未委派");
        }
        // Trace: status "" fails the "0" test but passes isEmpty, so the row shows not delegated,
        // and the "2" test then fails. Status "2" passes only the last test.
        if (StringUtil.isEmpty(item.getWorkFlowStatus())){
            alarmContent.setText("未委派");
        }
        if ("2".equals(item.getWorkFlowStatus())){
            alarmContent.setText("未处理");
        }
        time.setText(item.getUpdateTime());
        address.setText("位置："+item.getLocation());
        llNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parameter names do not match the values: the IMEI arrives as alarmId, the
                // project code as showCoding and the equipment state as wfName. A listener must be
                // set before any tap.
                onRowClickListener.OnRowClick(item.getImei(), item.getProCode(), item.getEquipmentState());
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
