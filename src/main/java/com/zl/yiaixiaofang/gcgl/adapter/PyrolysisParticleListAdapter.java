/*
 * Shows one row per device from PyrolysisParticleListBean. convert repoints the field views at the
 * row and writes a running number, the labelled project, id, shortCode, location, model and remark
 * texts, and the update time. It also hides the workflow status view and sets a coloured status
 * badge. The badge depends on three string flags from the item, checked in a fixed order.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticleListBean;

import java.util.List;

public class PyrolysisParticleListAdapter extends BaseQuickAdapter<PyrolysisParticleListBean.Data.ListData, BaseViewHolder> {
    TextView xuhao;
    TextView projectName;
    TextView tvIds;
    TextView tv_imei;
    TextView address;
    TextView tvTytpe;
    LinearLayout llXiangqing;
    TextView dev_type;
    TextView time;
    TextView tv_remark;
    TextView tv_workFlowStatus;

    public PyrolysisParticleListAdapter(List<PyrolysisParticleListBean.Data.ListData> data) {
        super(R.layout.nb_electric_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PyrolysisParticleListBean.Data.ListData item) {
        // Rebinds the shared fields to this row; any exception below is caught and ignored.
        ButterKnife.bind(this, holder.itemView);
        try {
            // Holder position plus one, so the row at position 0 shows "1".
            xuhao.setText(String.valueOf(holder.getAdapterPosition() + 1));
            projectName.setText("所属项目：" + item.getProCodeName());
            tvIds.setText("网关编号: " + item.getDevTid());
            tv_imei.setText("shortCode: " + item.getShortCode());
            address.setText("安装位置：" + item.getLocation());
            dev_type.setText("设备型号：" + item.getDeviceType());
            tv_remark.setText("备注：" + item.getRemark());
            // This list never shows the workflow status, so the view is hidden on every bind.
            tv_workFlowStatus.setVisibility(View.GONE);
            time.setText(item.getUpdate_time());
            // 在线状态 (1:在线)
            if (item.getOnline() != null) {
                if (item.getOnline().equals("1")) {

                    if ("1".equals(item.getAlarmState())) {
                        tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        tvTytpe.setText("报警");
                    } else {
                        //故障
                        if ("1".equals(item.getFaultState())) {
                            tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_orange_shape));
                            tvTytpe.setText("故障");
                        } else {
                            tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                            tvTytpe.setText("正常");
                        }
                    }
                } else {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_gray));
                    tvTytpe.setText("离线");
                }
            } else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_gray));
                tvTytpe.setText("离线");
            }
        } catch (Exception e) {
        }
    }
}
