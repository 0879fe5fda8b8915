/*
 * Shows relay devices as rows with the type name, the location, a host/address/port line and an
 * icon chosen by device type. On each convert call the views are bound into the adapter's shared
 * fields before they are filled.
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

public class FireWaterRelayDevListAdapter extends BaseQuickAdapter<FireWaterRelayDevListBean.Data, BaseViewHolder> {
    TextView tvIds;
    TextView location;
    TextView note;
    ImageView ivThumb;

    public FireWaterRelayDevListAdapter(List<FireWaterRelayDevListBean.Data> data) {
        super(R.layout.fire_water_relay_dev_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FireWaterRelayDevListBean.Data item) {
        ButterKnife.bind(this, helper.itemView);
        // Any exception here is swallowed and the row keeps whatever its views already showed. A
        // null type name is switched on as an empty name and so gets the default icon.
        try {
            tvIds.setText(item.getDeviceTypeName());
            location.setText(item.getLocation());
            // The three values are joined with labels and no separators. Host 1, address 12 and
            // port 2 give 主机号：1地址号：12端口号：2, and a null value prints as null.
            note.setText("主机号：" + item.getHostNum() + "地址号：" + item.getAddress() + "端口号：" + item.getPort());
            // Matching is exact and case-sensitive, so a lower-case 3027w falls to the default.
            // Five type names have their own icon, and every other name shares ic_dev_3025.
            switch (item.getDeviceTypeName() == null ? "" : item.getDeviceTypeName()) {
                case "3027W":
                    ivThumb.setImageResource(R.mipmap.ic_dev_3027w);
                    break;
                case "3028W":
                    ivThumb.setImageResource(R.mipmap.ic_dev_3028w);
                    break;
                case "3029W":
                    ivThumb.setImageResource(R.mipmap.ic_dev_3029w);
                    break;
                case "8040W":
                    ivThumb.setImageResource(R.mipmap.ic_dev_8040w);
                    break;
                case "8025":
                    ivThumb.setImageResource(R.mipmap.ic_dev_8025);
                    break;
                default:
                    ivThumb.setImageResource(R.mipmap.ic_dev_3025);
                    break;
            }

        } catch (Exception e) {
        }
    }
}
