/*
 * Shows one row per camera, with its position, device type and producer, and passes the tapped
 * camera's item to a listener. Each convert call rebinds the shared view fields to the row being
 * drawn, fills them and attaches a click listener to the row's next area. The listener must be set
 * before any row is tapped.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.DvrCameraListInfo;

import java.util.List;

public class ShiPinListAdapter extends BaseQuickAdapter<DvrCameraListInfo.DatasBean.DvrCameraListBean, BaseViewHolder> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shexingtou)
    TextView tvShexingtou;
    @BindView(R.id.tv_changjia)
    TextView tvChangjia;
    @BindView(R.id.ll_nex)
    LinearLayout llNex;
    OnRowClickListener onRowClickListener;

    public ShiPinListAdapter(List<DvrCameraListInfo.DatasBean.DvrCameraListBean> list) {
        super(R.layout.recyclr_item_shipin_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DvrCameraListInfo.DatasBean.DvrCameraListBean item) {
        // Rebinding first makes the fields refer to this row's views; they are shared by all rows.
        ButterKnife.bind(this, helper.itemView);
        tvName.setText(item.getPosition());
        tvShexingtou.setText(item.getDeviceType());
        // Only the producer gets a label prefix; position and device type are shown bare.
        tvChangjia.setText("生产厂家：" + item.getProducer());
        llNex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the item captured for this row, not a field value, so a
                // later rebind of the fields does not change which camera is reported; a tap
                // before setOnRowClickListener is called has no listener to call.
                onRowClickListener.OnRowClick(item);

            }
        });
    }


    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener {
        void OnRowClick(DvrCameraListInfo.DatasBean.DvrCameraListBean info);
    }
}
