/*
 * Fills each guard-check detail row with project, account, person, time, check type and avatar,
 * and colors the type badge by its value. Each convert call first rebinds the adapter's shared
 * view fields to the current row through ButterKnife, so the fields always point at the row bound
 * last.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.ChaGngDetailsInfo;

import java.util.List;

public class ChaGangDetailsAdapter extends BaseQuickAdapter<ChaGngDetailsInfo.DatasBean.GuardDetailsListBean, BaseViewHolder> {
    SimpleDraweeView ivHrader;

    TextView projectName;

    TextView alarmModule;

    TextView alarmContent;

    TextView address;

    TextView time;

    public ChaGangDetailsAdapter(List<ChaGngDetailsInfo.DatasBean.GuardDetailsListBean> devstadress) {
        super(R.layout.chagang_details_item,devstadress);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChaGngDetailsInfo.DatasBean.GuardDetailsListBean item) {

        // Must run before the setText calls below, because it reassigns every field from this
        // row's view.
        ButterKnife.bind(this, helper.itemView);

        projectName.setText(item.getProject());

        alarmModule.setText(item.getGuardAccount());

        address.setText(item.getGuardPerson());
        time.setText(item.getGuardTime());

        alarmContent.setText(item.getGuardType());

        ivHrader.setImageURI(item.getGuardPersonImgUrl());

        // Only exactly "传统查岗" gets the blue_guzhang badge; any other type gets yellow_guzhang.
        // getGuardType must not be null, since equals is called on it.
        if(item.getGuardType().equals("传统查岗")){
            alarmContent.setBackground(mContext.getResources().getDrawable(R.drawable.blue_guzhang));
        }else {
            alarmContent.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_guzhang));
        }


    }

}
