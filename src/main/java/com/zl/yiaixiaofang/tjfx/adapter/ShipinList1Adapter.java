/*
 * Shows one row per ShipinInfo1 record with its name and a nested vertical list of its columns,
 * each list driven by a fresh ShipinList2Adapter. Tapping the row header passes the record's dvrID
 * and name to the OnRowClickListener set through setOnRowClickListener. Tapping a nested column
 * opens ShiPinListActivity with that column's parent id and the owning record's dvrID.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.ShiPininfo2;
import com.zl.yiaixiaofang.tjfx.Bean.ShipinInfo1;
import com.zl.yiaixiaofang.tjfx.activity.ShiPinListActivity;

import java.util.List;

public class ShipinList1Adapter extends BaseQuickAdapter<ShipinInfo1, BaseViewHolder> {
    /**
     * One listener is shared by all rows, and onClick reads this field at tap time.
     */
    OnRowClickListener onRowClickListener;
    /**
     * The view fields are rebound to the current row's views on every convert call, so outside
     * convert they refer to whichever row was bound last.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.ll_oncliter)
    LinearLayout llOncliter;
    List<ShiPininfo2> shiPininfo2;
    ShipinList2Adapter shipinList2Adapter;

    public ShipinList1Adapter(List<ShipinInfo1> list) {
        super(R.layout.list_item_shipin_cha_gang, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipinInfo1 item) {
        // Binding here, not once in the constructor, points the fields at this row's views before
        // they are filled in.
        ButterKnife.bind(this, helper.itemView);
        tvTitle.setText(item.getDVRInforName());
        shiPininfo2 = item.getColumeList();
        recycle.setLayoutManager(new LinearLayoutManager(mContext));
        // A new nested adapter per bind keeps each row's column list and click handler tied to its
        // own item.
        shipinList2Adapter = new ShipinList2Adapter(shiPininfo2);
        recycle.setAdapter(shipinList2Adapter);
        llOncliter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.OnRowClick(item.getDvrID(), item.getDVRInforName());
            }
        });
        // The closure captures this row's item, so the dvrID extra matches the record whose column
        // was tapped, even though later rows overwrite the shipinList2Adapter field.
        shipinList2Adapter.setOncountClick(new ShipinList2Adapter.OncountClickListener() {
            @Override
            public void OncountClick(String parentid) {
                Intent intent = new Intent(mContext, ShiPinListActivity.class);
                intent.putExtra("ParentId", parentid);
                intent.putExtra("dvrID", item.getDvrID());
                mContext.startActivity(intent);

            }
        });

    }

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener {
        void OnRowClick(String baseId, String name);
    }
}
