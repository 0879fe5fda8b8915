/*
 * Renders project rows of xmlb_item. Each convert rebinds the view fields to the current row and
 * fills in the name, image, score and two names. It styles the type label through MyApplication
 * according to the project type, and shows one animated GIF badge for the fire flag and another
 * for the fault flag. tempList is stored beside the data, but convert never reads it.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.request.bean.IndexProcodesB;

import java.util.ArrayList;
import java.util.List;

public class IndexProcodesAdapter extends BaseQuickAdapter<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean, BaseViewHolder> {
    public IndexProcodesAdapter(List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> data) {
        super(R.layout.xmlb_item, data);
    }

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.iv)
    SimpleDraweeView iv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.point)
    TextView point;
    @BindView(R.id.projectFireName)
    TextView projectFireName;
    @BindView(R.id.projectProtectName)
    TextView projectProtectName;
    @BindView(R.id.iv_dontu)
    ImageView ivDontu;
    @BindView(R.id.iv_dontu2)
    ImageView ivDontu2;

    /**
     * Starts as an empty list and is reachable only through getTempList and setTempList.
     */
    private List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList = new ArrayList<>();

    @Override
    protected void convert(final BaseViewHolder helper, final IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean item) {
        ButterKnife.bind(this, helper.itemView);


        name.setText(item.getProjectName());
        iv.setImageURI(item.getProjectImg());
        // Appends "/分" to the store value, so 90 shows as "90/分".
        point.setText(item.getProjectStore() + "/分");
        projectFireName.setText(item.getProjectFireName());
        projectProtectName.setText(item.getProjectProtectName());
        // Only the exact string "安全项目" goes to setAnQuan; every other type value goes to
        // setGaoWei.
        if (item.getProjectType().equals("安全项目")) {
            MyApplication.setAnQuan(type);
        } else {
            MyApplication.setGaoWei(type);

        }

        // A flag of exactly "1" shows the GIF and any other value hides it; setting GONE matters
        // because a recycled row may still show a badge from an earlier project.
        if (item.getIsFire().equals("1")) {
            ivDontu.setVisibility(View.VISIBLE);
            // asGif loads the drawable as an animated GIF into the view, with the request tied to
            // the adapter's mContext.
            Glide.with(mContext).load(R.drawable.ic_huojing_dongtu).asGif().into(ivDontu);
        } else ivDontu.setVisibility(View.GONE);
        if (item.getIsComFault().equals("1")) {
            ivDontu2.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.ic_guzhang).asGif().into(ivDontu2);
        } else ivDontu2.setVisibility(View.GONE);

    }

    public List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> getTempList() {
        return tempList;
    }

    /**
     * Replaces the reference, not the contents, so later changes to the passed list show through
     * getTempList.
     */
    public void setTempList(List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList) {
        this.tempList = tempList;
    }

}
