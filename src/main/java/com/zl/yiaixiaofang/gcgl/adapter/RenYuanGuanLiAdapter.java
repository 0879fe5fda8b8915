/*
 * Shows a sectioned staff list in which header rows display the section title and body rows
 * display one person's name, professional title, photo and an optional rank. Tapping a body row's
 * detail area opens PersonManageDetailActivity with the person's Id as the only extra. A
 * per-person flag selects which of two divider views is shown. As in the other adapters,
 * ButterKnife.bind repoints the shared view fields to the current row before they are written.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.PersonManageDetailActivity;
import com.zl.yiaixiaofang.gcgl.bean.RenYuanGuanLiTitleBean;
import com.zl.yiaixiaofang.tjfx.Bean.GetPersonManageListB;

import java.util.List;

public class RenYuanGuanLiAdapter extends BaseSectionQuickAdapter<RenYuanGuanLiTitleBean, BaseViewHolder> {

    LinearLayout lv_detail;

    SimpleDraweeView iv;

    TextView personName;

    TextView professionalTile;

    LinearLayout lv_rank;
    TextView personRank;
    View normalLine;

    LinearLayout bottomLine;

    public RenYuanGuanLiAdapter(List data) {
        // Body rows use renyuanguanli_item_body and header rows use renyuanguanli_item_title; the
        // raw list must hold RenYuanGuanLiTitleBean entries, because both convert methods receive
        // them with that type.
        super(R.layout.renyuanguanli_item_body, R.layout.renyuanguanli_item_title, data);
    }

    /**
     * 重写convertHead()用于实现head
     */
    @Override
    protected void convertHead(BaseViewHolder helper, RenYuanGuanLiTitleBean item) {
        helper.setText(R.id.tv, item.header);

    }

    @Override
    protected void convert(BaseViewHolder helper, RenYuanGuanLiTitleBean item) {
        // Registers R.id.main as a child-click view, so a listener attached through the adapter's
        // item-child-click hook receives its taps separately from the lv_detail handler below.
        helper.addOnClickListener(R.id.main);
        // Body rows carry the staff record in item.t; convertHead alone handles header rows.
        final GetPersonManageListB.DatasBean.StaffListBean.ProjectPersonMessagesListBean bean = item.t;
        ButterKnife.bind(this, helper.itemView);
        personName.setText(bean.getPersonName());
        professionalTile.setText(bean.getProfessionalTile());
        iv.setImageURI(bean.getPhotoUrl());
        // The null check comes first so that equals is never called on null. Rank null or "" hides
        // the rank row, while rank "A" shows it with "A". Both branches set visibility because a
        // recycled row may still carry the previous state.
        if (bean.getPersonRank() != null && !bean.getPersonRank().equals("")) {
            lv_rank.setVisibility(View.VISIBLE);
            personRank.setText(bean.getPersonRank());
        } else {
            lv_rank.setVisibility(View.GONE);
        }

        lv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, PersonManageDetailActivity.class);
                intent.putExtra("Id", bean.getId());
                mContext.startActivity(intent);
            }
        });
        // Each branch sets both lines, so a recycled row never shows both dividers or neither.
        if (bean.isshowBottom()) {
            normalLine.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            normalLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.GONE);

        }
    }
}
