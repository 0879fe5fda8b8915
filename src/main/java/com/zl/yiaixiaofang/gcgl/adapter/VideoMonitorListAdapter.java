/*
 * Fills a camera list row with the project name, camera ID, location and producer, using view
 * fields that ButterKnife re-binds to each row before they are written.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.VideoMonitorBean;

import java.util.List;

public class VideoMonitorListAdapter extends BaseQuickAdapter<VideoMonitorBean.Data.DataValue, BaseViewHolder> {


    TextView projectName;
    TextView tvIds;
    TextView address;
    LinearLayout llXiangqing;
    TextView dev_type;
    public VideoMonitorListAdapter(List<VideoMonitorBean.Data.DataValue> data) {
        super(R.layout.video_monitor_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoMonitorBean.Data.DataValue item) {
        ButterKnife.bind(this, helper.itemView);
        // Any exception here is swallowed, so the row keeps the texts set before the failing line,
        // and the lines after it are never applied.
        try {
            projectName.setText(item.getProCodeName());
            // String concatenation turns a null value into text, so a missing camera id shows as
            // "ID:null" rather than throwing.
            tvIds.setText("ID:" + item.getCameraId());
            address.setText("位置：" + item.getLocation());
            dev_type.setText("生产厂家：" + item.getProducer());
        } catch (Exception e) {

        }

    }
}
