/*
 * Shows the detail of one gas extinguisher sensor. onCreate reads the identifying extras from the
 * intent, binds the views and sets up the title bar. Every onPostResume posts a query built from
 * those extras. onSucceed stores the parsed reply in shbeiDetailsinfo and fills the views from its
 * first data entry. onUpdate and onViewClicked read that stored reply to open the update, host and
 * history screens, so they depend on a reply having arrived.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GasExtSensorInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

/**
 * 传感器详情界面
 */
public class GasExtSensorDetailActivity extends BaseActivity implements HttpListener<String>,IViewEventListener {

    /**
     * The activity itself, kept as the Context for preferences, requests and the Intents this
     * screen starts.
     */
    private Context ctx;
    BaseTitle head;
    TextView type;
    TextView projectName;
    TextView localPosition;
    TextView sensorProduct;
    TextView sensorProductTime;
    TextView thisAddTime;
    TextView hostName;
    TextView hostStatus;
    TextView hostChangeStatus;
    TextView hostPowerStatus;
    TextView dataTime;
    TextView tv_sensorId;
    /**
     * Last parsed reply, null until the first onSucceed; onUpdate and onViewClicked read its first
     * data entry.
     */
    GasExtSensorInfo shbeiDetailsinfo;

    private String id = "";//设备ID
    private String procode = "";//项目唯一码
    private String proCodeName = "";
    /**
     * getStringExtra returns null when an extra is absent, so these "" defaults are replaced by
     * null for any missing extra.
     */
    private String groupId="";
    private String potDevId="";
    private String sensorId="";
    private String sensorType="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_sensor_detail);

        // Must follow setContentView: the binding looks up every field's view in the layout just
        // inflated, and head is used right below.
        ButterKnife.bind(this);
        ctx = this;
        proCodeName = getIntent().getStringExtra("proCodeName");
        groupId=getIntent().getStringExtra("groupId");
        potDevId=getIntent().getStringExtra("potDevId");
        sensorId=getIntent().getStringExtra("sensorId");
        sensorType= getIntent().getStringExtra("sensorType");
        // The presence of an "erroList" extra, whatever its value, removes the title's right
        // action; onUpdate checks the same extra, so the update screen can't be opened in that
        // mode.
        if (getIntent().getStringExtra("erroList")!=null){
            head.setRightTv(null);
        }else {
            head.setRightIv(R.drawable.update_white);
        }
        projectName.setText("项目名："+proCodeName);
        tv_sensorId.setText(sensorId);
        id = getIntent().getStringExtra("id");

        head.setTitle(sensorType);
        head.setEventListener(this);
    }

    @Override
    protected void onPostResume() {
        // The query runs on every resume rather than once, so coming back from the update screen
        // reloads the shown values.
        super.onPostResume();
        //请求接口
        Request request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/query_Gas_Ext_sensor_Detail", RequestMethod.POST);
        //请求参数
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("groupId", groupId);
        request.add("potDevId",  potDevId);
        request.add("sensorId",  sensorId);
        // Request code 0 is the only one onSucceed acts on.
        callSever.add(this, 0, request, this, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsing happens before the code check, and every view below reads entry 0 of the data
        // list.
        shbeiDetailsinfo = JSON.parseObject(response, GasExtSensorInfo.class);
        if (what == 0) {
            //设备描述信息
            localPosition.setText("主机号:" + shbeiDetailsinfo.getData().get(0).getHostNum() +
                    ",地址号:" + shbeiDetailsinfo.getData().get(0).getAddress() +
                    ",端口号:" + shbeiDetailsinfo.getData().get(0).getPort());

            sensorProduct.setText(shbeiDetailsinfo.getData().get(0).getSensorProduct());
            sensorProductTime.setText(shbeiDetailsinfo.getData().get(0).getSensorProductTime());
            thisAddTime.setText(shbeiDetailsinfo.getData().get(0).getThisAddTime());
            hostName.setText(shbeiDetailsinfo.getData().get(0).getHostName());
            // Only an online value of 1 counts as online. Any non-empty power status text is shown
            // in red as a message, empty or null shows green "正常", and an offline host shows "不在线"
            // in red for both fields.
            if (shbeiDetailsinfo.getData().get(0).getOnline()==1){
                hostStatus.setText("在线");
                hostStatus.setTextColor(getResources().getColor(R.color.bg_green));
                //主机供电状态
                if (shbeiDetailsinfo.getData().get(0).getPowerStatus()!=null &&!shbeiDetailsinfo.getData().get(0).getPowerStatus().isEmpty()){
                    hostPowerStatus.setText(shbeiDetailsinfo.getData().get(0).getPowerStatus());
                    hostPowerStatus.setTextColor(getResources().getColor(R.color.text_red));
                }else {
                    hostPowerStatus.setText("正常");
                    hostPowerStatus.setTextColor(getResources().getColor(R.color.bg_green));

                }
            }else {
                hostStatus.setText("不在线");
                hostStatus.setTextColor(getResources().getColor(R.color.text_red));
                hostPowerStatus.setText("不在线");
                hostPowerStatus.setTextColor(getResources().getColor(R.color.text_red));
            }
            hostChangeStatus.setText(shbeiDetailsinfo.getData().get(0).getChangestatus());
            dataTime.setText(shbeiDetailsinfo.getData().get(0).getCurDataTime());
            // An empty or null value means no reading, shown as "传感器不在线". Only the "正常" and "报警"
            // alarm types change the background, so any other type keeps the previous one.
            if (shbeiDetailsinfo.getData().get(0).getValue() != null &&
                    !shbeiDetailsinfo.getData().get(0).getValue().isEmpty()) {
                //只控制正常和报警的颜色
                if (shbeiDetailsinfo.getData().get(0).getAlarmType().equals("正常")) {
                    type.setBackgroundResource(R.drawable.circle_green);
                } else if (shbeiDetailsinfo.getData().get(0).getAlarmType().equals("报警")) {
                    type.setBackgroundResource(R.drawable.huojing_round);
                }
                // The type id picks how the value is shown: for 3, value "1" gives "爆裂预警" and
                // anything else "暂无预警"; 2 appends kg ("4.5" becomes "4.5kg"); 1 appends MPa; any
                // other id shows the sensor type name.
                switch (shbeiDetailsinfo.getData().get(0).getSensorTypeId()) {
                    case 3:

                        if (shbeiDetailsinfo.getData().get(0).getValue().equals("1")) {
                            type.setText("爆裂预警");
                        }else {
                            type.setText("暂无预警");
                        }
                        break;
                    case 2:
                        type.setText(shbeiDetailsinfo.getData().get(0).getValue() + "kg");
                        break;
                    case 1:
                        type.setText(shbeiDetailsinfo.getData().get(0).getValue() + "MPa");
                        break;
                    default:
                        type.setText(shbeiDetailsinfo.getData().get(0).getSensorType());
                        break;
                }
            } else {
                type.setText("传感器不在线");
            }
        }
    }

    /**
     * IViewEventListener callback; onCreate registers this activity as head's event listener.
     */
    @Override
    public void onUpdate(View v, int viewId) {
        // Reads the last parsed response, so it does nothing until onSucceed has run. sensorId and
        // potDevId come from this screen's intent; every other extra comes from that response.
        if (getIntent().getStringExtra("erroList")==null && shbeiDetailsinfo != null) {
            Intent intent = new Intent(ctx, GasExtSensorUpdateActivity.class);
            intent.putExtra("sensorId", sensorId);
            intent.putExtra("potDevId", potDevId);
            intent.putExtra("proCode", shbeiDetailsinfo.getData().get(0).getProCode());
            intent.putExtra("hostNum",  shbeiDetailsinfo.getData().get(0).getHostNum());
            intent.putExtra("address", shbeiDetailsinfo.getData().get(0).getAddress());
            intent.putExtra("port", shbeiDetailsinfo.getData().get(0).getPort());
            intent.putExtra("sensorType", shbeiDetailsinfo.getData().get(0).getSensorType());
            intent.putExtra("sensorProduct", shbeiDetailsinfo.getData().get(0).getSensorProduct());
            intent.putExtra("sensorProductTime", shbeiDetailsinfo.getData().get(0).getSensorProductTime());
            startActivity(intent);
        }
    }

    /**
     * Reached through the click listener that the view binding attaches to the type view.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Passes the host name as "hostId" together with the project code, and sets "gone" to
            // true.
            case R.id.hostName:
                intent=new Intent(ctx,ZhuJiInfoActivity.class);
                intent.putExtra("procode",shbeiDetailsinfo.getData().get(0).getProCode());
                intent.putExtra("hostId",shbeiDetailsinfo.getData().get(0).getHostName());
                intent.putExtra("gone",true);
                startActivity(intent);
                break;
            case R.id.type:
                // No reply yet means there is no project code or sensor type to pass, so the click
                // is ignored.
                if (shbeiDetailsinfo == null) break;
                intent = new Intent(ctx,GasExtSensorHisDataActivity.class);
                intent.putExtra("sensorId",sensorId);
                intent.putExtra("proCode", shbeiDetailsinfo.getData().get(0).getProCode());
                intent.putExtra("sensorType", shbeiDetailsinfo.getData().get(0).getSensorType());
                startActivity(intent);
                break;
        }
    }
}
