/*
 * Shows one gas-extinguishing pot's details and its sensors, and lets the user open, add or delete
 * a sensor or edit the pot. onCreate reads the project, group and pot id from the Intent, and
 * onResume fetches the detail again each time the screen comes back, so changes made on the add or
 * edit screens show up. onSucceed handles each reply by request code: 0 fills the text views and
 * builds a new sensor adapter with click and long-click handlers, 1 replaces and 2 appends sensor
 * data, and 3 reports a sensor deletion. The edit button reads the last detail reply, kept in
 * sheinfo.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.GasExtSensorAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GasExtDetailInfo;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

public class GasExtinguishingDetailActivity extends BaseActivity implements HttpListener<String> {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_shebeiid)
    TextView tvShebeiid;
    @BindView(R.id.tv_shebeitype)
    TextView tvShebeitype;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_weizhi)
    TextView tvWeizhi;
    @BindView(R.id.tv_czzl)
    TextView tvCzzl;
    @BindView(R.id.tv_czyl)
    TextView tvCzyl;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.tv_xiangmu)
    TextView tvXiangmu;

    @BindView(R.id.add)
    ImageView add;

    @BindView(R.id.update)
    ImageView update;
    /**
     * Pot device id from the "id" extra. It is sent as potDevId in the detail request and passed
     * to the screens opened from here.
     */
    private String id = "";
    private Context ctx;
    private String proCode = "";
    private String proCodeName = "";
    String pFlag = "";
    String wFlag = "";
    String bFlag = "";
    /**
     * Last parsed detail reply; the edit button copies the pot's fields from it.
     */
    GasExtDetailInfo sheinfo;
    GasExtSensorAdapter nadapter;
    String groupId = "";
    GasExtDetailInfo.DatasBean.SensorBean sensorBean;
    /**
     * Parsed reply of the most recent delete request.
     */
    nbDelinfo itemInfo;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_extinguish_detail);
        ButterKnife.bind(this);
        ctx = this;
        // The erroList extra hides the add and edit buttons whenever it is present, whatever its
        // value. It is also passed on to the sensor detail.
        if(getIntent().getStringExtra("erroList")!=null){
            add.setVisibility(View.GONE);
            update.setVisibility(View.GONE);
        }
        proCode = getIntent().getStringExtra("proCode");
        proCodeName = getIntent().getStringExtra("proCodeName");
        groupId = getIntent().getStringExtra("groupId");
        tvXiangmu.setText(proCodeName);
        id = getIntent().getStringExtra("id");
        head.setTitle("气罐详情");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
    }

    /**
     * Builds the request directly as a POST, from the stored "Ipdizhi" base address plus the path,
     * instead of through NoHttpMan. Running it on every resume, not once in onCreate, refreshes
     * the pot when the user returns from a screen opened here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Request request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/query_Gas_Ext_Pot_Detail", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", proCode);
        request.add("potDevId", id);
        callSever.add(this, 0, request, this, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                // Each code-0 reply builds a new adapter and new listeners, replacing those from
                // the previous resume.
                sheinfo = JSON.parseObject(response, GasExtDetailInfo.class);
                tvShebeiid.setText(sheinfo.getData().getPotDevId());
                tvShebeitype.setText(sheinfo.getData().getPotDevType());
                tvTime.setText(sheinfo.getData().getInstallTime());
                tvWeizhi.setText(sheinfo.getData().getInstallAddress());
                // Weight and pressure are shown as the raw values with the unit suffixes kg and
                // MPa appended.
                tvCzzl.setText(sheinfo.getData().getInitWeight() + "kg");
                tvCzyl.setText(sheinfo.getData().getInitPressure() + "MPa");
                tvBeizhu.setText(sheinfo.getData().getNote());
                nadapter = new GasExtSensorAdapter(sheinfo.getData().getSensorData());
                // A null or empty sensor list shows the shared empty layout in the RecyclerView's
                // parent.
                if (sheinfo.getData().getSensorData() == null || sheinfo.getData().getSensorData().size() == 0) {
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                recyclerviews.setAdapter(nadapter);
                nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        GasExtDetailInfo.DatasBean.SensorBean item = (GasExtDetailInfo.DatasBean.SensorBean) adapter.getItem(position);
                        // Unlike the per-project sensor list, this passes the real group and pot
                        // ids along with the sensor.
                        Intent intent = new Intent(ctx, GasExtSensorDetailActivity.class);
                        intent.putExtra("sensorId", item.getSensorId());
                        intent.putExtra("groupId", groupId);
                        intent.putExtra("potDevId", id);
                        intent.putExtra("proCodeName", proCodeName);
                        intent.putExtra("sensorType", item.getSensorType());
                        if(getIntent().getStringExtra("erroList")!=null){
                            intent.putExtra("erroList", "1");
                        }
                        startActivity(intent);
                    }
                });
                nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(GasExtinguishingDetailActivity.this);
                        builder.setMessage("此操作将删除所选中传感器配置信息，删除后将无法看到此传感器所监控设备的状态和报警信息，确定删除?");
                        builder.setTitle("警告");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // The sensor id is read before remove, because remove
                                        // shifts the later rows and position would then point at
                                        // the next sensor. The row leaves the list at once, before
                                        // the code-3 reply arrives.
                                        Request request = NoHttpMan.creatRequest("/deleteGasExtSensor");
                                        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                                        NoHttpMan.add(request, "sensorId", nadapter.getItem(position).getSensorId());
                                        callSever.add(ctx, 3, request, GasExtinguishingDetailActivity.this, true, true);
                                        nadapter.remove(position);
                                        nadapter.notifyDataSetChanged();
                                    }
                                });
                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        // Cancelable, so back or a tap outside closes the dialog without sending a
                        // request.
                        builder.setCancelable(true);
                        builder.create().show();

                        return true;
                    }
                });
                break;
            case 1:
                // Code 1 replaces the sensor rows and code 2 appends them; only code 2 calls
                // loadMoreComplete.
                sheinfo = JSON.parseObject(response, GasExtDetailInfo.class);
                nadapter.setNewData(sheinfo.getData().getSensorData());
                break;
            case 2:
                sheinfo = JSON.parseObject(response, GasExtDetailInfo.class);
                nadapter.addData(sheinfo.getData().getSensorData());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(response, nbDelinfo.class);
                // Status "100" counts as success. An Event built from the string
                // RECORD_gasExtSensor is then posted on the default EventBus and a success toast
                // shows. Any other status shows a failure toast with the server's message.
                if (itemInfo.getStatus().equals("100")) {
                    EventBus.getDefault().post(new Event("RECORD_gasExtSensor", "RECORD_gasExtSensor"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败" + itemInfo.getMsgs());
                }
                break;
        }
    }

    /**
     * Add opens the sensor form for this pot with the project and the three flag strings. Edit
     * hands the pot's current values, including its weight and pressure limits, to the update
     * screen.
     */
    @OnClick({R.id.add, R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add://新增探测器
                Intent intent = new Intent(getApplicationContext(), GasExtSensorAddActivity.class);
                intent.putExtra("proCode", proCode);
                intent.putExtra("potDevId", id);
                intent.putExtra("pFlag", pFlag);
                intent.putExtra("wFlag", wFlag);
                intent.putExtra("bFlag", bFlag);
                startActivity(intent);
                break;
            case R.id.update://编辑
                Intent eadit = new Intent(ctx, GasExtPotUpdateActivity.class);
                // Reads the last detail response, so this branch does nothing until a what=0
                // response has arrived.
                if (sheinfo == null) {
                    break;
                }
                // Values come from the last detail reply, not from the text views, so the kg and
                // MPa suffixes are not included.
                eadit.putExtra("potDevId", sheinfo.getData().getPotDevId());
                eadit.putExtra("potDevType", sheinfo.getData().getPotDevType());
                eadit.putExtra("groupId", groupId);
                eadit.putExtra("initWeight", sheinfo.getData().getInitWeight());
                eadit.putExtra("weightUpperLimit", sheinfo.getData().getWeightUpperLimit());
                eadit.putExtra("weightLowerLimit", sheinfo.getData().getWeightLowerLimit());
                eadit.putExtra("initPressure", sheinfo.getData().getInitPressure());
                eadit.putExtra("pressureUpperLimit", sheinfo.getData().getPressureUpperLimit());
                eadit.putExtra("pressureLowerLimit", sheinfo.getData().getPressureLowerLimit());
                eadit.putExtra("thisAddTime", sheinfo.getData().getInstallTime());
                eadit.putExtra("note", sheinfo.getData().getNote());
                startActivity(eadit);
                break;
        }
    }

}
