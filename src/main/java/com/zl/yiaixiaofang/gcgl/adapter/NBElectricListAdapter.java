/*
 * Binds one row of a device list: serial number, project, ID, IMEI, location, model, remark and
 * update time as text, a coloured status badge, and a second badge for work-flow progress that is
 * shown only for alarm states. BaseQuickAdapter inflates nb_electric_list_item for each row and
 * calls convert. Convert first rebinds the adapter's own view fields to that row through
 * NBElectricListAdapter_ViewBinding, then writes to them. All rows share those fields, so they
 * point at the right views only during a single convert call.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.compresshelper.StringUtil;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NBElectricListBean;

import java.util.List;

public class NBElectricListAdapter extends BaseQuickAdapter<NBElectricListBean.Data.ListData, BaseViewHolder> {


    public NBElectricListAdapter(List<NBElectricListBean.Data.ListData> data) {
        super(R.layout.nb_electric_list_item, data);
    }


    // Bound by NBElectricListAdapter_ViewBinding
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

    @SuppressLint({"NewApi", "ResourceType"})
    @Override
    protected void convert(BaseViewHolder helper, NBElectricListBean.Data.ListData item) {

        // This has to run on every call because the fields belong to the adapter, not to a row.
        // Without it, the writes below would land on whichever row was bound last.
        ButterKnife.bind(NBElectricListAdapter.this, helper.itemView);
        // Any exception while filling the row is caught and dropped. Views set before the throw
        // keep their new values, and the rest keep whatever they showed earlier.
        try {

            // The serial number is one-based, so the row at adapter position 0 shows 1.
            xuhao.setText(String.valueOf(helper.getAdapterPosition() + 1));
            projectName.setText("所属项目：" + item.getProCodeName());
            tvIds.setText("设备ID: " + item.getDevId());
            tv_imei.setText("IMEI号: " + item.getImei());
            address.setText("安装位置：" + item.getLocation());
            dev_type.setText("设备型号：" + item.getDevModel());
            tv_remark.setText("备注：" + item.getRemark());
            time.setText(item.getUpdateTime());

            // Status is matched with equals, so only these exact strings get their own badge. A
            // null status, or any other value, shows the gray 离线 badge. Fault states share the
            // yellow background and alarm states share rect_huibian.
            if (null != item.getStatus()) {
                if (item.getStatus().equals("正常")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                    tvTytpe.setText("正常");
                } else if (item.getStatus().equals("故障")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                    tvTytpe.setText("故障");
                } else if (item.getStatus().equals("温度故障")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                    tvTytpe.setText("温度故障");
                } else if (item.getStatus().equals("电压故障")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                    tvTytpe.setText("电压故障");
                } else if (item.getStatus().equals("电流故障")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                    tvTytpe.setText("电流故障");
                } else if (item.getStatus().equals("剩余电流故障")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                    tvTytpe.setText("剩余电流故障");
                } else if (item.getStatus().equals("报警")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    tvTytpe.setText("报警");
                } else if (item.getStatus().equals("温度报警")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    tvTytpe.setText("温度报警");
                } else if (item.getStatus().equals("电压报警")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    tvTytpe.setText("电压报警");
                } else if (item.getStatus().equals("电流报警")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    tvTytpe.setText("电流报警");
                } else if (item.getStatus().equals("剩余电流报警")) {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    tvTytpe.setText("剩余电流报警");
                } else {
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_gray));
                    tvTytpe.setText("离线");
                }
            } else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_gray));
                tvTytpe.setText("离线");
            }

            // The work-flow badge needs both fields to be non-null. 故障 is tested before 报警, so a
            // status containing both words hides the badge, and only a status containing 报警 shows
            // it. For example, 温度报警 with work-flow "1" shows a green 已委派.
            if(null!=item.getWorkFlowStatus()&&null!=item.getStatus()){
                if (item.getStatus().equals("正常")) {
                    tv_workFlowStatus.setVisibility(View.GONE);
                } else if (item.getStatus().contains("故障")){
                    tv_workFlowStatus.setVisibility(View.GONE);
                }else if (item.getStatus().contains("报警")){
                    tv_workFlowStatus.setVisibility(View.VISIBLE);
                    // "0" and an empty string both read as 未委派. The null case is already excluded
                    // by the guard above.
                    if("0".equals(item.getWorkFlowStatus())||StringUtil.isEmpty(item.getWorkFlowStatus())) {
                        tv_workFlowStatus.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        tv_workFlowStatus.setText("未委派");
                    }else if("1".equals(item.getWorkFlowStatus())) {
                        tv_workFlowStatus.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                        tv_workFlowStatus.setText("已委派");
                    }else if("2".equals(item.getWorkFlowStatus())) {
                        tv_workFlowStatus.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                        tv_workFlowStatus.setText("未处理");
                    }else if("3".equals(item.getWorkFlowStatus())) {
                        tv_workFlowStatus.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                        tv_workFlowStatus.setText("已处理");
                    }else {
                        // An unrecognised code hides the badge again after it was made visible
                        // above.
                        tv_workFlowStatus.setVisibility(View.GONE);
                    }
                }else {
                    tv_workFlowStatus.setVisibility(View.GONE);
                }
            }else {
                tv_workFlowStatus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }
}
