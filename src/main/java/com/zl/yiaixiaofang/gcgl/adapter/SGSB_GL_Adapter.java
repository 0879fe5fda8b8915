/*
 * Fills each row of a device list from the list beans and lets the user tap the row's status label
 * to get a confirmation dialog. On each bind, convert runs ButterKnife, which sets the adapter's
 * own view fields to this row's views. It then fills them with the project, IMEI, device id,
 * location and type text, and a status label whose background drawable depends on the status
 * string. The adapter itself is the click listener on every status label, and onClick passes the
 * wanted message to showDialog. Because the view fields are shared, they always point at whichever
 * row was bound last.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.SGSB_List_Bean;

import java.util.List;

public class SGSB_GL_Adapter extends BaseQuickAdapter<SGSB_List_Bean.DatasBean.ListBean, BaseViewHolder> implements View.OnClickListener {
    public SGSB_GL_Adapter(List<SGSB_List_Bean.DatasBean.ListBean> data) {
        super(R.layout.sgsb_list, data);
    }

    /**
     * These fields are set by SGSB_GL_Adapter_ViewBinding and are overwritten on every convert
     * call, so they only stay valid within one bind.
     */
    TextView xuhao;
    TextView projectName;
    TextView devId;
    TextView imei;
    TextView tvTytpe;
    TextView tv_dev_type;
    TextView address;

    @Override
    protected void convert(BaseViewHolder helper, final SGSB_List_Bean.DatasBean.ListBean item) {
        // Binding has to come first: until it runs, the fields below are null or still point at
        // the previous row.
        ButterKnife.bind(this, helper.itemView);
        try {
            // The adapter position is zero-based, so the first row shows 1.
            xuhao.setText(String.valueOf(helper.getAdapterPosition() + 1));
            projectName.setText("所属项目：" + item.getProCodeName());
            imei.setText("IMEI号: " + item.getImei());
            devId.setText("设备ID：" + item.getDevId());
            address.setText("声光位置：" + item.getLocation());
            tv_dev_type.setText("设备类型：" + item.getDevType());
            // An exact "关联" and an exact "已关联" each get their own drawable. Every other status,
            // null included, gets the lixian drawable, and the status text is shown in all three
            // cases.
            if ("关联".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                tvTytpe.setText(item.getStatus());
            } else if ("已关联".equals(item.getStatus())) {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                tvTytpe.setText(item.getStatus());
            } else {
                tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.lixian));
                tvTytpe.setText(item.getStatus());
            }
            // One listener object serves all rows, so onClick has to work out which view was
            // tapped.
            tvTytpe.setOnClickListener(this);
        } catch (Exception e) {

        }
    }


    @Override
    public void onClick(View v) {
        // The id check keeps taps on any other view from opening a dialog. Statuses other than the
        // two matched below do nothing.
        if (v.getId() == R.id.tv_tytpe) {
            // read the status of the row that was clicked, not the last bound one
            TextView clicked = (TextView) v;
            if ("已关联".equals(clicked.getText())) {
                showDialog("确定要取消声光手报关联吗？请谨慎操作！");
            } else if ("关联".equals(clicked.getText())) {
                showDialog("确定要设置声光手报关联吗？");
            }
        }
    }

    /**
     * Builds a cancelable alert with a title and two buttons. Both button handlers are empty, so
     * either button only closes the dialog.
     */
    public void showDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(text);
        builder.setTitle("提示");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });


        // Cancelable lets the back key or a touch outside the dialog close it without pressing
        // either button.
        builder.setCancelable(true);
        builder.create().show();
    }
}
