/*
 * Shows one cabinet group per row: project name, install address, group type, a thumbnail chosen
 * from the type id, and a status badge. Each convert call binds the annotated fields to the row's
 * views with ButterKnife before writing to them. It then sets the text, the image and the badge
 * style. An exception raised while filling the row is caught, so the views set before it keep
 * their new values.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupListInfos;

import java.util.List;

/**
 * 柜组详情
 */
public class GasExtGroupAdapter extends BaseQuickAdapter<GasExtGroupListInfos.DatasBean.ListBean, BaseViewHolder> {
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_tytpe)
    TextView tvTytpe;
    @BindView(R.id.group_type)
    TextView group_type;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;

    /**
     * Rows inflate gas_ext_group_list_item, and the given list becomes the adapter's data.
     */
    public GasExtGroupAdapter(List<GasExtGroupListInfos.DatasBean.ListBean> data) {
        super(R.layout.gas_ext_group_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GasExtGroupListInfos.DatasBean.ListBean item) {
        // Binding again on each call points all six fields at this row's views; without it the
        // writes below would land in the row bound last.
        ButterKnife.bind(this, helper.itemView);
        try {
            projectName.setText(item.getProCodeName());//项目名称
            address.setText(item.getInstallAddress());//位置
            group_type.setText(item.getGroupType());//类型
            // The thumbnail is chosen by the type id string "1", "2" or "3". Any other value uses
            // ic_group4. A null id also uses ic_group4.
            switch (item.getGroupTypeId() == null ? "" : item.getGroupTypeId()) {
                case "1":
                    ivThumb.setImageResource(R.drawable.ic_group1);
                    break;
                case "2":
                    ivThumb.setImageResource(R.drawable.ic_group2);
                    break;
                case "3":
                    ivThumb.setImageResource(R.drawable.ic_group3);
                    break;
                default:
                    ivThumb.setImageResource(R.drawable.ic_group4);
                    break;
            }
            // Status badge: 正常 is green, 报警 is rect_huibian, and every other value, including
            // empty or null, is yellow.
            if ("正常".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText(item.getStatus());
            } else if ("报警".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                tvTytpe.setText(item.getStatus());
            } else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                tvTytpe.setText(item.getStatus());
            }

        } catch (Exception e) {

        }
    }
}
