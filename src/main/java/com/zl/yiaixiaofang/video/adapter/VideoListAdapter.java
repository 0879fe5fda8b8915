/*
 * Shows each Camera in the list as a row built from the video_list_item layout, filling text views
 * with a 1-based row number and labelled camera fields. On each row draw, ButterKnife rebinds the
 * adapter's own view fields to that row's views before they are written.
 */
package com.zl.yiaixiaofang.video.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.video.bean.Camera;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<Camera, BaseViewHolder> {

    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.xuhao)
    TextView xuhao;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;
    @BindView(R.id.dev_type)
    TextView dev_type;
    @BindView(R.id.entryNum)
    TextView entryNum;

    public VideoListAdapter(List<Camera> data) {
        super(R.layout.video_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Camera item) {
        // The bound fields live on the adapter, not on the row, so they must be rebound for every
        // row; otherwise the writes would land in whichever row was bound last.
        ButterKnife.bind(this, helper.itemView);

        // Any exception raised by the lookups or writes is swallowed, so a failing row stays
        // partly filled.
        try {
            // Adapter position 0 is shown as "1".
            xuhao.setText(String.valueOf(helper.getAdapterPosition() + 1));


            projectName.setText("所属项目：" + item.getProjectName());


            dev_type.setText("设备类型: " + item.getDeviceType());

            address.setText("安装位置：" + item.getPosition());
            entryNum.setText("监控点编号：" + item.getEntryNum());
        } catch (Exception e) {
        }
    }
}
