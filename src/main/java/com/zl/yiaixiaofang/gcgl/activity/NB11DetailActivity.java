/*
 * Shows details of one device: onCreate reads the project code, project name and device id from
 * the launching intent, shows the name at once and posts a query with them. onSucceed parses the
 * JSON reply into a ShbeiDetailsinfo, fills the text fields and puts a green or red dot above each
 * status label. The parsed reply is kept in a field that onViewClicked reads to open
 * NbLishiQunxianFragmentActivity for the same device, so that click does nothing until a reply has
 * arrived. refrsesh closes the screen when it gets an event keyed RECORD_nb.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.ShbeiDetailsinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

public class NB11DetailActivity extends BaseActivity implements HttpListener<String> {
    private Context ctx;
    /**
     * These views are filled by NB11DetailActivity_ViewBinding through ButterKnife.bind, so they
     * stay package-private; they are null before onCreate binds them and after unbind clears them.
     */
    BaseTitle head;
    TextView tvXiangmu;
    TextView tvShebeiid;
    TextView tvShebeitype;
    TextView tvState;
    TextView tvTime;
    TextView tvWeizhi;
    TextView tvBanbei;
    TextView tvBeizhu;
    TextView tvWeidu;
    TextView tvYanwu;
    TextView tvDianya;
    TextView tvXiaoyin;
    TextView tvBaojing;
    TextView tvYujing;
    TextView tvWeidushu;
    TextView tvYanwunongdu;
    TextView tvDianyashu;
    TextView tvXinhaozhiling;
    TextView tvQuanxina;
    /**
     * Holds the last parsed reply and stays null until onSucceed runs, which is the condition
     * onViewClicked checks.
     */
    ShbeiDetailsinfo shbeiDetailsinfo;
    /**
     * Holds the current-readings part of the reply, which feeds the four value fields and the six
     * status dots.
     */
    ShbeiDetailsinfo.DatasBean.NBDetectorDetailBean.CurDatasBean curDatasBean;
    /**
     * onCreate replaces these empty defaults with the intent extras, which are null if the
     * launching intent did not carry them.
     */
    private String id = "";
    private String procode = "";
    private String proCodeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb11_detail);
        // Binding must follow setContentView so the views exist, and must come before tvXiangmu is
        // used below.
        ButterKnife.bind(this);
        ctx = this;
        procode = getIntent().getStringExtra("pProcode");
        proCodeName = getIntent().getStringExtra("proCodeName");
        tvXiangmu.setText(proCodeName);
        id = getIntent().getStringExtra("id");
        // The base address is read from preferences under Ipdizhi and the endpoint path is
        // appended to it; the POST carries the stored appKey, the project code and the device id.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/query_Details_NB_Detector_V2", RequestMethod.POST);
        request.add("appKey",
                SharedManager.getString(ctx, "appKey"));
        request.add("pProcode", procode);
        request.add("devId", id);
        // The request is queued with what code 0, the only code onSucceed acts on, and the reply
        // comes back through this activity's HttpListener methods.
        callSever.add(this, 0, request, this, true, true);
    }

    //刷新
    public void refrsesh(Event<String> event) {
        // Any other key only logs.
        if (event.key.equals("RECORD_nb")) {
            finish();
        }
        Log.d("刷新", "=======刷新=====");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String result) {
        // Parsing happens before the what check, so this field is updated for any request code,
        // but the views change only for code 0.
        shbeiDetailsinfo = JSON.parseObject(result, ShbeiDetailsinfo.class);
        if (what == 0) {
            tvShebeiid.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getDevId());
            tvShebeitype.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getDevType());
            // An online flag of "1" shows the online label; any other value shows the other label.
            if (shbeiDetailsinfo.getDatas().getNBDetectorDetail().getOnline().equals("1")) {
                tvState.setText("在线");
            } else {
                tvState.setText("不在线");
            }
            tvTime.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getInstallTime());
            tvWeizhi.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getLocation());
            tvBanbei.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getLatestVer());
            tvBeizhu.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getRemark());
            curDatasBean = shbeiDetailsinfo.getDatas().getNBDetectorDetail().getCurDatas();
            // Each reading shows the no-data text when the server sends an empty string; otherwise
            // it shows the value with its unit appended, e.g. a voltage of "3.6" shows as 3.6V.
            if (curDatasBean.getTemperature().equals("")) {
                tvWeidushu.setText("无数据");
            } else {
                tvWeidushu.setText(curDatasBean.getTemperature() + "℃");
            }
            if (curDatasBean.getSmoke_concentration().equals("")) {
                tvYanwunongdu.setText("无数据");
            } else {
                tvYanwunongdu.setText(curDatasBean.getSmoke_concentration() + "db/m");
            }
            if (curDatasBean.getVoltage().equals("")) {
                tvDianyashu.setText("无数据");
            } else {
                tvDianyashu.setText(curDatasBean.getVoltage() + "V");
            }
            if (curDatasBean.getRssi().equals("")) {
                tvXinhaozhiling.setText("无数据");
            } else {
                tvXinhaozhiling.setText(curDatasBean.getRssi() + "dbm");
            }
            // For the temperature, smoke, voltage, alarm and warn statuses, "0" picks the green
            // circle and any other value picks red, drawn above the label's text.
            if (curDatasBean.getTemperature_status().equals("0")) {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvWeidu.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvWeidu.setCompoundDrawables(null, drawable, null, null);
            }
            if (curDatasBean.getSmoke_status().equals("0")) {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvYanwu.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvYanwu.setCompoundDrawables(null, drawable, null, null);
            }
            if (curDatasBean.getVoltage_status().equals("0")) {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvDianya.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvDianya.setCompoundDrawables(null, drawable, null, null);
            }
            // Mute status works the other way round: "0" gives red and any other value gives
            // green.
            if (curDatasBean.getMute_status().equals("0")) {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvXiaoyin.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvXiaoyin.setCompoundDrawables(null, drawable, null, null);
            }
            if (curDatasBean.getAlarm_status().equals("0")) {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvBaojing.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvBaojing.setCompoundDrawables(null, drawable, null, null);
            }
            if (curDatasBean.getWarn_status().equals("0")) {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvYujing.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  // 必须设置图片大小
                tvYujing.setCompoundDrawables(null, drawable, null, null);
            }
        }
    }

    /**
     * The view binding calls this on clicks of tvQuanxina; it returns early before a reply has
     * been parsed, because the device type it passes on comes from that reply.
     */
    public void onViewClicked() {
        if (shbeiDetailsinfo == null) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), NbLishiQunxianFragmentActivity.class);
        intent.putExtra("procode", procode);
        intent.putExtra("id", id);
        // The extras use the keys procode and id, unlike the pProcode key this screen was opened
        // with.
        intent.putExtra("dev_type", shbeiDetailsinfo.getDatas().getNBDetectorDetail().getDevType());
        startActivity(intent);
    }
}
