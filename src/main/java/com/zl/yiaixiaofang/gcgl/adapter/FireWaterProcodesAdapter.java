/*
 * Shows one card per fire-water project in a list, with the project's image, name and five sensor
 * counts (total, normal, alarm, offline, fault). Each convert call binds the row's views into the
 * adapter's shared view fields through ButterKnife, fills them from the item, and sets click
 * listeners that capture that item. Tapping the name area opens a web page for the project.
 * Tapping a count area opens the sensor list screen filtered by a status code, unless that count's
 * text is exactly "0", which shows a toast instead. Separately, getNum sends a count request whose
 * reply arrives in onSucceed and is parsed into nb_num_bean.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterSensorList1Activity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.gcgl.bean.FireWater_ProcodeList_Bean;
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.IndexProcodesB;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HttpListener so the adapter itself can be passed as the callback in getNum, and
 * replies come back to onSucceed.
 */
public class FireWaterProcodesAdapter extends BaseQuickAdapter<FireWater_ProcodeList_Bean.Data.DataValue, BaseViewHolder> implements HttpListener<String> {
    /**
     * The view fields are assigned by FireWaterProcodesAdapter_ViewBinding on every convert call,
     * so between calls they hold the views of the row bound most recently. The click listeners
     * never read them.
     */
    SimpleDraweeView iv;
    LinearLayout ll_procode;
    TextView name;
    LinearLayout ll_total;
    TextView nums;
    LinearLayout ll_normal;
    TextView normal_num;
    LinearLayout ll_alarm;
    LinearLayout ll_other;
    TextView alarm_nums;
    LinearLayout ll_offline;
    TextView offline_nums;
    TextView other_nums;
    /**
     * Sent as the proCode parameter by getNum, and it starts as an empty string.
     */
    String proCode = "";
    OnRowClickListener onRowClickListener;
    public CallSever callSever = CallSever.getRequestInstance();
    public CallSeverNew callSeverNew = CallSeverNew.getRequestInstance();
    /**
     * Read and written only through getTempList and setTempList, and the setter swaps in the
     * caller's list reference.
     */
    private List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList = new ArrayList<>();
    /**
     * Holds the last reply to getNum as parsed by onSucceed, and stays null until one arrives.
     */
    NBFH_Index_Num_Bean nb_num_bean;

    public FireWaterProcodesAdapter(List<FireWater_ProcodeList_Bean.Data.DataValue> data) {
        // Every row is inflated from the new_water layout, and the passed list becomes the
        // adapter's data.
        super(R.layout.new_water, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FireWater_ProcodeList_Bean.Data.DataValue item) {
        // Binding has to come before the setText calls because it points the view fields at this
        // row's views. Without it they would still refer to an earlier row, or be null for the
        // first row.
        ButterKnife.bind(this, helper.itemView);
        name.setText(item.getProCodeName());
        iv.setImageURI(item.getImageUrl());
        normal_num.setText(item.getNormalNum());
        nums.setText(item.getSensorCount());
        alarm_nums.setText(item.getAlarmNum());
        offline_nums.setText(item.getAbnormalNum());
        other_nums.setText(item.getFaultNum());
        //项目详情
        ll_procode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("procode", item.getProCode());
                // The URL is the stored host, a colon, the stored port, the project page path,
                // then the project code and app key as query values. With proCode P1 and appKey K
                // it ends in project.html?proCode=P1&appKey=K, and an unset host or port leaves
                // that part empty.
                intent.putExtra("url", PrefUtility.get("quanyuming", "") + ":" + PrefUtility.get("duankouhao", "") + "/h5service/project/project.html?proCode=" + item.getProCode() + "&appKey=" + SharedManager.getString(mContext, "appKey"));
                mContext.startActivity(intent);

            }
        });
        //全部设备
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接跳转到设备列表
                if ("0".equals(item.getSensorCount())) {
                    Toast.makeText(mContext, "该项目下暂无设备", Toast.LENGTH_SHORT).show();

                } else {
                    Intent intent = new Intent(mContext, FireWaterSensorList1Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", "0");
                    // The count passed on is the same text shown in the row, and the flag names
                    // which area was tapped.
                    intent.putExtra("count", item.getSensorCount());
                    intent.putExtra("flag", "total");
                    mContext.startActivity(intent);

                }
            }
        });
        //正常数量
        ll_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(item.getNormalNum())) {
                    Toast.makeText(mContext, "该项目下暂无正常设备", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, FireWaterSensorList1Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    //status=0，直接跳转到设备列表        1正常    2报警    3离线    4故障
                    intent.putExtra("status", "1");
                    intent.putExtra("count", item.getNormalNum());
                    intent.putExtra("flag", "normal");
                    mContext.startActivity(intent);
                }
            }
        });
        //报警
        ll_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(item.getAlarmNum())){
                    Toast.makeText(mContext, "该项目下室外消火栓设备暂无报警", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(mContext, FireWaterSensorList1Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", "2");
                    intent.putExtra("count", item.getAlarmNum());
                    intent.putExtra("flag", "alarm");
                    mContext.startActivity(intent);
                }

            }
        });
        //离线
        ll_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The offline area uses getAbnormalNum, the same value shown in offline_nums, both
                // for the zero check and for the count it passes.
                if ("0".equals(item.getAbnormalNum())){
                    Toast.makeText(mContext, "该项目下暂无传感器信息",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(mContext, FireWaterSensorList1Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", "3");
                    intent.putExtra("count", item.getAbnormalNum());
                    intent.putExtra("flag", "offline");
                    mContext.startActivity(intent);
                }
            }
        });

        //故障
        ll_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ll_other area is the fault area: it checks getFaultNum and sends status 4
                // with flag other.
                if ("0".equals(item.getFaultNum())){
                    Toast.makeText(mContext, "该项目下暂无故障传感器",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(mContext, FireWaterSensorList1Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", "4");
                    intent.putExtra("count", item.getFaultNum());
                    intent.putExtra("flag", "other");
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


    /**
     * Builds a request to getNbWaterTransEquAlarmNum with the stored appKey and the current
     * proCode. It then queues the request through callSever with request id 1, which onSucceed
     * uses to recognise the reply.
     */
    public void getNum() {
        Request<String> request = NoHttpMan.creatRequest("/getNbWaterTransEquAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(mContext, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        callSever.add(mContext, 1, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Replies with any id other than 1 are ignored. The JSON text is mapped onto
        // NBFH_Index_Num_Bean by fastjson and replaces any earlier result.
        if (what == 1) {
            nb_num_bean = JSON.parseObject(response, NBFH_Index_Num_Bean.class);
        }
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    /**
     * Row-click callback that receives a project bean and a project code.
     */
    public interface OnRowClickListener {
        void OnRowClick(IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean bean, String proCode);
    }
}
