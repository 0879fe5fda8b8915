/*
 * Displays the details of one hydrant device. onCreate reads the project code, project name and
 * device id from the launching Intent, shows the name at once, and posts those identifiers to a
 * details endpoint. The response arrives in onSucceed, which fills the reading labels and gives
 * each status label a green or red circle icon. The same identifiers are passed on when the user
 * opens the history screen or the update screen. An EventBus subscription lets another screen
 * close this one. The view fields are filled by the companion _ViewBinding class, so binding must
 * happen before any field is used.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBFHDetailBean;
import com.zl.yiaixiaofang.gcgl.bean.NBFHListBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * As HttpListener it receives the callSever response in onSucceed. As IViewEventListener it
 * receives the title bar's callback in onUpdate.
 */
public class NBFireHydrant11DetailActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {


    // Views are bound by NBFireHydrant11DetailActivity_ViewBinding
    BaseTitle head;
    TextView tvXiangmu;
    TextView tvShebeiid;
    TextView tvimei;
    TextView tvShebeitype;
    TextView tvProtocoltype;
    TextView tvTime;
    TextView tvWeizhi;
    TextView tvBeizhu;
    TextView tvWeidu;
    TextView tvYali;
    TextView tvDianya;
    TextView tvTopple;
    TextView tvBaojing;
    TextView tvAbnormal;
    TextView tvDisassemble;
    TextView tvWater;
    TextView tvImpact;
    TextView tvWeidushu;
    TextView tvPressure;
    TextView tvDianyashu;
    /**
     * This label is also the click target that the binding class wires to onViewClicked.
     */
    TextView tvQuanxina;

    /**
     * This is replaced on every successful response. It is parsed before the request code is
     * checked.
     */
    NBFHDetailBean shbeiDetailsinfo;
    NBFHListBean shebeiinfo;
    private Context ctx;
    /**
     * getStringExtra returns null when an extra is absent, so after onCreate these fields hold
     * whatever the Intent carried and not necessarily the empty-string defaults.
     */
    private String id = "";
    private String procode = "";
    private String proCodeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant11_detail);
        // This must follow setContentView, because the binding looks up every view by id and
        // throws if one is missing. It must also precede the use of tvXiangmu and head below,
        // which are null until it runs.
        ButterKnife.bind(this);
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        ctx = this;

        procode = getIntent().getStringExtra("pProcode");
        proCodeName = getIntent().getStringExtra("proCodeName");
        // The name from the Intent is shown only until onSucceed replaces it with the name from
        // the server.
        tvXiangmu.setText(proCodeName);
        id = getIntent().getStringExtra("id");

        head.setTitle("设备详情");
        head.setEventListener(this);

        // The endpoint is the base address stored under the "Ipdizhi" preference with the details
        // path appended. The appKey, project code and device id are sent as POST parameters.
        Request<String> r = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/query_NB_Out_Hydrant_Details_V2", RequestMethod.POST);
        r.add("appKey", SharedManager.getString(ctx, "appKey"));
        r.add("pProcode", procode);
        r.add("devId", id);
        // Request code 0 is the value onSucceed checks before it fills the views.
        callSever.add(this, 0, r, this, true, true);

    }

    /**
     * Delivery on the main thread lets finish() and any UI work run here directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        // Only the "RECORD_nbf" key closes the screen. Events with any other key just reach the
        // log line.
        if (event.key.equals("RECORD_nbf")) {
            finish();
        }
        Log.d("刷新", "=======刷新=====");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep referencing and delivering events to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        shbeiDetailsinfo = JSON.parseObject(response, NBFHDetailBean.class);
        if (what == 0) {

            // This overwrites the name taken from the Intent, and onUpdate later forwards this
            // value to the update screen.
            proCodeName = shbeiDetailsinfo.getDatas().getProCodeName().toString();
            tvXiangmu.setText(proCodeName);
            tvShebeiid.setText(shbeiDetailsinfo.getDatas().getDevId());
            tvimei.setText(shbeiDetailsinfo.getDatas().getImei());

            tvShebeitype.setText(shbeiDetailsinfo.getDatas().getDevType());
            tvTime.setText(shbeiDetailsinfo.getDatas().getInstallTime());
            tvWeizhi.setText(shbeiDetailsinfo.getDatas().getLocation());
            tvProtocoltype.setText(shbeiDetailsinfo.getDatas().getProtocolType());
            tvBeizhu.setText(shbeiDetailsinfo.getDatas().getRemark());
            // Each reading shows placeholder text when the server sends an empty string; otherwise
            // the unit is appended. For example, a temperature of "25" shows as "25℃" and a
            // pressure of "350" shows as "350KPa".
            if (shbeiDetailsinfo.getDatas().getTemperature().equals("")) {
                tvWeidushu.setText("无数据");

            } else {
                tvWeidushu.setText(shbeiDetailsinfo.getDatas().getTemperature() + "℃");
            }
            if (shbeiDetailsinfo.getDatas().getPressure().equals("")) {
                tvPressure.setText("无数据");
            } else {
                tvPressure.setText(shbeiDetailsinfo.getDatas().getPressure() + "KPa");
            }
            if (shbeiDetailsinfo.getDatas().getVoltage().equals("")) {
                tvDianyashu.setText("无数据");
            } else {
                tvDianyashu.setText(shbeiDetailsinfo.getDatas().getVoltage() + "V");
            }

            // A status of exactly "0" puts a green circle above the label. Any other value, such
            // as "1", puts a red circle there. The top slot is the second argument of
            // setCompoundDrawables.
            if (shbeiDetailsinfo.getDatas().getTemperature_status().equals("0")) {
                Drawable greencircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                // setCompoundDrawables draws with the drawable's current bounds, unlike the
                // WithIntrinsicBounds variant. Without this call the icon would have zero size and
                // would not appear.
                greencircle.setBounds(0, 0, greencircle.getMinimumWidth(), greencircle.getMinimumHeight());
                tvWeidu.setCompoundDrawables(null, greencircle, null, null);
            } else {
                Drawable redcircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                redcircle.setBounds(0, 0, redcircle.getMinimumWidth(), redcircle.getMinimumHeight());
                tvWeidu.setCompoundDrawables(null, redcircle, null, null);
            }

            if (shbeiDetailsinfo.getDatas().getPressure_status().equals("0")) {
                Drawable greencircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                greencircle.setBounds(0, 0, greencircle.getMinimumWidth(), greencircle.getMinimumHeight());
                tvYali.setCompoundDrawables(null, greencircle, null, null);
            } else {
                Drawable redcircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                redcircle.setBounds(0, 0, redcircle.getMinimumWidth(), redcircle.getMinimumHeight());
                tvYali.setCompoundDrawables(null, redcircle, null, null);
            }

            if (shbeiDetailsinfo.getDatas().getVoltage_status().equals("0")) {
                Drawable greencircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                greencircle.setBounds(0, 0, greencircle.getMinimumWidth(), greencircle.getMinimumHeight());
                tvDianya.setCompoundDrawables(null, greencircle, null, null);
            } else {
                Drawable redcircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                redcircle.setBounds(0, 0, redcircle.getMinimumWidth(), redcircle.getMinimumHeight());
                tvDianya.setCompoundDrawables(null, redcircle, null, null);
            }

            // The same "0"-is-green, otherwise-red rule applies to each remaining status label
            // down to tvImpact.
            if (shbeiDetailsinfo.getDatas().getTopple_status().equals("0")) {
                Drawable greencircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                greencircle.setBounds(0, 0, greencircle.getMinimumWidth(), greencircle.getMinimumHeight());
                tvTopple.setCompoundDrawables(null, greencircle, null, null);
            } else {
                Drawable redcircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                redcircle.setBounds(0, 0, redcircle.getMinimumWidth(), redcircle.getMinimumHeight());
                tvTopple.setCompoundDrawables(null, redcircle, null, null);
            }

            if (shbeiDetailsinfo.getDatas().getAlarm_status().equals("0")) {
                Drawable greencircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                greencircle.setBounds(0, 0, greencircle.getMinimumWidth(), greencircle.getMinimumHeight());
                tvBaojing.setCompoundDrawables(null, greencircle, null, null);
            } else {
                Drawable redcircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                redcircle.setBounds(0, 0, redcircle.getMinimumWidth(), redcircle.getMinimumHeight());
                tvBaojing.setCompoundDrawables(null, redcircle, null, null);
            }

            if (shbeiDetailsinfo.getDatas().getAbnormal_status().equals("0")) {
                Drawable greencircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                greencircle.setBounds(0, 0, greencircle.getMinimumWidth(), greencircle.getMinimumHeight());
                tvAbnormal.setCompoundDrawables(null, greencircle, null, null);
            } else {
                Drawable redcircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                redcircle.setBounds(0, 0, redcircle.getMinimumWidth(), redcircle.getMinimumHeight());
                tvAbnormal.setCompoundDrawables(null, redcircle, null, null);
            }


            if (shbeiDetailsinfo.getDatas().getDisassemble_stauts().equals("0")) {
                Drawable greencircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                greencircle.setBounds(0, 0, greencircle.getMinimumWidth(), greencircle.getMinimumHeight());
                tvDisassemble.setCompoundDrawables(null, greencircle, null, null);
            } else {
                Drawable redcircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                redcircle.setBounds(0, 0, redcircle.getMinimumWidth(), redcircle.getMinimumHeight());
                tvDisassemble.setCompoundDrawables(null, redcircle, null, null);
            }

            if (shbeiDetailsinfo.getDatas().getWater_status().equals("0")) {
                Drawable greencircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                greencircle.setBounds(0, 0, greencircle.getMinimumWidth(), greencircle.getMinimumHeight());
                tvWater.setCompoundDrawables(null, greencircle, null, null);
            } else {
                Drawable redcircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                redcircle.setBounds(0, 0, redcircle.getMinimumWidth(), redcircle.getMinimumHeight());
                tvWater.setCompoundDrawables(null, redcircle, null, null);
            }

            if (shbeiDetailsinfo.getDatas().getImpact_status().equals("0")) {
                Drawable greencircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                greencircle.setBounds(0, 0, greencircle.getMinimumWidth(), greencircle.getMinimumHeight());
                tvImpact.setCompoundDrawables(null, greencircle, null, null);
            } else {
                Drawable redcircle = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                redcircle.setBounds(0, 0, redcircle.getMinimumWidth(), redcircle.getMinimumHeight());
                tvImpact.setCompoundDrawables(null, redcircle, null, null);
            }

        }
    }

    /**
     * This is called by the binding class's debounced click listener on tvQuanxina. It opens the
     * history screen for the same device.
     */
    public void onViewClicked() {
        Intent intent = new Intent(getApplicationContext(), NBFireHydrantLishiQuxianActivity.class);
        // The history screen receives the project code under "procode", while this screen reads it
        // from "pProcode".
        intent.putExtra("procode", procode);
        intent.putExtra("id", id);

        startActivity(intent);

    }


    /**
     * This is the IViewEventListener callback registered on head in onCreate. It opens the update
     * screen for the current device and ignores both arguments.
     */
    @Override
    public void onUpdate(View v, int how) {
        Intent intent = new Intent(getApplicationContext(), NBFireHydrantUpdataActivity.class);
        intent.putExtra("id", id);

        intent.putExtra("pProcode", procode);
        intent.putExtra("proCodeName", proCodeName);
        // The device id is sent twice, under "id" and under "shebeiid".
        intent.putExtra("shebeiid", id);

        startActivity(intent);
    }
}
