/*
 * Shows one alarm record per guzhanglist_item row. convert rebinds the text fields to the current
 * row with ButterKnife, then writes a serial number followed by the record's project, module,
 * content, address and time.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.AlarmListB;

import java.util.List;

public class HuoJingListAdapter extends BaseQuickAdapter<AlarmListB.DatasBean.AlarmBean.AlarmListBean, BaseViewHolder> {
    public HuoJingListAdapter(List<AlarmListB.DatasBean.AlarmBean.AlarmListBean> data) {
        super(R.layout.guzhanglist_item, data);
    }

    @BindView(R.id.xuhao)
    TextView xuhao;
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

    @Override
    protected void convert(final BaseViewHolder helper, final AlarmListB.DatasBean.AlarmBean.AlarmListBean item) {
        ButterKnife.bind(this, helper.itemView);
        // Any exception while filling is caught and dropped, so views set before it keep their new
        // text and the rest keep whatever they showed before.
        try {

            // The serial number is the adapter position plus one, so the first row reads "1" and
            // the fifth reads "5".
            xuhao.setText(String.valueOf(helper.getAdapterPosition() + 1));
            projectName.setText(item.getProjectName());
            alarmModule.setText(item.getAlarmModule());
            alarmContent.setText(item.getAlarmContent());
            address.setText(item.getAddress());
            time.setText(item.getTime());
        }catch (Exception e){

        }
    }


}
