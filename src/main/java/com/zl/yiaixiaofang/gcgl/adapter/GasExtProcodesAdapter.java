/*
 * Shows one project per row with its image, name and device counts, and opens other screens from
 * three tappable areas of the row. convert binds the view fields with ButterKnife, fills them, and
 * then attaches click handlers that read the row's item when tapped. ll_procode opens
 * WebViewActivity on a project page URL. ll_dev_info opens GasExtinguishingListActivity with the
 * project code. ll_sensor_status opens GasExt_SensorListByProcodeActivity with the project's code,
 * name and counts. The last two show a short toast instead of opening a screen when their count is
 * zero.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.GasExt_SensorListByProcodeActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtinguishingListActivity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.gcgl.bean.GasExt_ProcodeList_Bean;
import com.zl.yiaixiaofang.request.bean.IndexProcodesB;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class GasExtProcodesAdapter extends BaseQuickAdapter<GasExt_ProcodeList_Bean.Data.DataValue, BaseViewHolder> {
    GasExtProcodesAdapter.OnRowClickListener onRowClickListener;
    private List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList = new ArrayList<>();

    @BindView(R.id.iv)
    SimpleDraweeView iv;
    @BindView(R.id.proname)
    TextView name;
    @BindView(R.id.group_num)
    TextView group_num;
    @BindView(R.id.pot_num)
    TextView pot_num;
    @BindView(R.id.sensor_num)
    TextView sensor_num;
    @BindView(R.id.alarm_sensor)
    TextView alarm_sensor;
    @BindView(R.id.abnormal_sensor)
    TextView abnormal_sensor;
    @BindView(R.id.normal_sensor)
    TextView normal_sensor;
    @BindView(R.id.ll_dev_info)
    LinearLayout ll_dev_info;
    @BindView(R.id.ll_sensor_status)
    LinearLayout ll_sensor_status;
    @BindView(R.id.ll_procode)
    LinearLayout ll_procode;

    /**
     * Rows inflate gas_ext_procode_info_item, and the given list becomes the adapter's data.
     */
    public GasExtProcodesAdapter(List<GasExt_ProcodeList_Bean.Data.DataValue> data) {
        super(R.layout.gas_ext_procode_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GasExt_ProcodeList_Bean.Data.DataValue item) {
        // Binds the eleven fields to this row's views; the setters and click handlers below depend
        // on it.
        ButterKnife.bind(this, helper.itemView);
        name.setText(item.getProCodeName());
        // SimpleDraweeView loads the image from the item's URL string.
        iv.setImageURI(item.getImageUrl());
        // Each count follows a fixed label, so a group count of 3 shows "柜组数量：3".
        group_num.setText("柜组数量：" + String.valueOf(item.getGroupCount()));
        pot_num.setText("气罐数量：" + String.valueOf(item.getPotCount()));
        sensor_num.setText("传感器数：" + String.valueOf(item.getSensorNum()));
        alarm_sensor.setText("报警：" + String.valueOf(item.getAlarmNum()));
        abnormal_sensor.setText("异常：" + String.valueOf(item.getAbnormalNum()));
        normal_sensor.setText("正常：" + String.valueOf(item.getNormalNum()));
        // The handlers are replaced on every bind, so a recycled row opens the item it now shows.
        ll_procode.setOnClickListener(new View.OnClickListener() { //跳转h5页面
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("procode", item.getProCode());
                // Joins the values stored under quanyuming and duankouhao with a colon, then adds
                // the project page path with the project code and the stored appKey as query
                // parameters. With stored values h and 80, code P1 and key K, the URL is
                // h:80/h5service/project/project.html?proCode=P1&appKey=K.
                intent.putExtra("url", PrefUtility.get("quanyuming", "") + ":" + PrefUtility.get("duankouhao", "")
                        + "/h5service/project/project.html?proCode=" + item.getProCode()
                        + "&appKey=" + SharedManager.getString(mContext, "appKey"));
                mContext.startActivity(intent);
            }
        });

        ll_dev_info.setOnClickListener(new View.OnClickListener() { //跳转设备列表页面
            @Override
            public void onClick(View v) {
                // Only the group count decides here: when it is 0, the toast is shown and no
                // screen is opened.
                if (0 == item.getGroupCount()) {
                    Toast.makeText(mContext, "该项目下暂无设备", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, GasExtinguishingListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    mContext.startActivity(intent);
                }
            }
        });

        ll_sensor_status.setOnClickListener(new View.OnClickListener() { //跳转传感器列表页面
            @Override
            public void onClick(View v) {
                // Only the total sensor count decides here: when it is 0, the toast is shown; any
                // other value opens the sensor list.
                if (0 == item.getSensorNum()) {
                    Toast.makeText(mContext, "该项目下暂无传感器信息", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, GasExt_SensorListByProcodeActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("proname", item.getProCodeName());
                    // The status is passed as the fixed string "0", and the three counts are
                    // converted with String.valueOf, so all four arrive as String extras, not
                    // ints.
                    intent.putExtra("sensorStatus", "0");
                    intent.putExtra("normalNum", String.valueOf(item.getNormalNum()));//正常数
                    intent.putExtra("alarmNum", String.valueOf(item.getAlarmNum()));//报警
                    intent.putExtra("abnormalNum", String.valueOf(item.getAbnormalNum()));//异常
                    mContext.startActivity(intent);
                }
            }
        });
    }

    public List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList) {
        this.tempList = tempList;
    }


    public interface OnRowClickListener {
        void OnRowClick(IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean projectListBean, String string);
    }

    public void setOnRowClickListener(GasExtProcodesAdapter.OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }
}
