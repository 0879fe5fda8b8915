/*
 * Lists a record's columns, showing each one's position text and forwarding a tap on the row to
 * the OncountClickListener with that column's parent id. onClick calls the listener field
 * directly, so setOncountClick must run before rows can be tapped; ShipinList1Adapter does this
 * right after creating each instance.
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
import com.zl.yiaixiaofang.tjfx.Bean.ShiPininfo2;

import java.util.List;

public class ShipinList2Adapter extends BaseQuickAdapter<ShiPininfo2, BaseViewHolder> {

    OncountClickListener OncountClick;
    @BindView(R.id.tv_weizhi)
    TextView tvWeizhi;
    @BindView(R.id.ll_onlitsr)
    LinearLayout llOnlitsr;

    public ShipinList2Adapter(List<ShiPininfo2> list) {
        super(R.layout.list_item_shipin_cha_gang_2, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiPininfo2 item) {
        // Rebinds tvWeizhi and llOnlitsr to this row's views; the captured item, not these fields,
        // decides which parent id a later tap sends.
        ButterKnife.bind(this, helper.itemView);
        tvWeizhi.setText(item.getPosition());
        llOnlitsr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OncountClick.OncountClick(item.getParentId());
            }
        });
    }

    public interface OncountClickListener {
        void OncountClick(String parentId);
    }

    public void setOncountClick(OncountClickListener OncountClick) {
        this.OncountClick = OncountClick;
    }
}
