/*
 * Renders the child entries of a relay device with the same row layout and labels as
 * FireWaterRelayDevListAdapter. Only the 3027W and 3028W types get their own icon, and every other
 * type shows ic_dev_3025.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.FireWaterRelayDevListBean;

import java.util.List;

public class FireWaterSecRelayDevListAdapter extends BaseQuickAdapter<FireWaterRelayDevListBean.Data.ChildList, BaseViewHolder> {
    TextView tvIds;
    TextView location;
    TextView note;
    ImageView ivThumb;

    public FireWaterSecRelayDevListAdapter(List<FireWaterRelayDevListBean.Data.ChildList> data) {
        super(R.layout.fire_water_relay_dev_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FireWaterRelayDevListBean.Data.ChildList item) {
        ButterKnife.bind(this, helper.itemView);
        // Exceptions are swallowed. A null type name shows the default icon.
        try {
            tvIds.setText(item.getDeviceTypeName());
            location.setText(item.getLocation());
            // Same format as the parent rows: the labels are joined with no separators, and null
            // values print as null.
            note.setText("主机号：" + item.getHostNum() + "地址号：" + item.getAddress() + "端口号：" + item.getPort());
            // String.valueOf turns a null type name into the text null, which matches no case,
            // instead of letting the switch throw.
            switch (String.valueOf(item.getDeviceTypeName())) {
                case "3027W":
                    ivThumb.setImageResource(R.mipmap.ic_dev_3027w);
                    break;
                case "3028W":
                    ivThumb.setImageResource(R.mipmap.ic_dev_3028w);
                    break;
                default:
                    ivThumb.setImageResource(R.mipmap.ic_dev_3025);
                    break;
            }

        } catch (Exception e) {
        }
    }
}
