/*
 * Binds MyWorkInfo image-show entries into work-list rows of a BaseQuickAdapter RecyclerView.
 * ButterKnife binds views into adapter fields on every convert call, so the fields point at the
 * row being bound and are valid only within that call. Tapping a row's ll_net container passes the
 * entry's alarm id, show id and schedule to the registered listener.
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
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.mywork.bean.MyWorkInfo;

import java.util.List;

public class MyWorkAdapter extends BaseQuickAdapter<MyWorkInfo.DatasBean.ImgShowListBean, BaseViewHolder> {
    /**
     * These fields hold the views of whichever row convert bound last. Reading them outside
     * convert gives that row, not any particular one.
     */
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

    public MyWorkAdapter(@Nullable List<MyWorkInfo.DatasBean.ImgShowListBean> data) {
        super(R.layout.item_list_wy_work_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyWorkInfo.DatasBean.ImgShowListBean item) {
        // Binding must happen before any setText, because it repoints the shared fields at this
        // holder's item view. Without it, text would land in the previously bound row.
        ButterKnife.bind(this, helper.itemView);
        projectName.setText(item.getAlarmId());
        alarmModule.setText(item.getSchedule());
        alarmContent.setText(item.getReturnResult());

        time.setText(item.getDealStaTime());
        address.setText(item.getWfNameSpecific());
        llNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener's parameter names differ from what is passed: the show id arrives
                // as showCoding and the schedule as wfName. A listener must be set before the
                // first tap.
                onRowClickListener.OnRowClick(item.getAlarmId(), item.getShowID(), item.getSchedule());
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
