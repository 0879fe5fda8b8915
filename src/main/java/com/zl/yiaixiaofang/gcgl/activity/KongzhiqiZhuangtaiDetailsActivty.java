/*
 * Shows the latest status of one flammable-gas controller. initView reads the title, project code,
 * type, device code and system address from the intent, keeps them in fields, and requests
 * "/flamaableGasListDetail" with id 0 for page 0 of size 10. onSucceed fills five text lines and
 * chooses a power-status image. The history button, wired in the view binding, calls
 * onViewClicked, which passes the same stored values on to the history list screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.KongzhiqizhuangtaidetailsInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class KongzhiqiZhuangtaiDetailsActivty extends BaseActivity implements HttpListener<String> {

    BaseTitle head;
    private Context ctx;
    ImageView iv;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    Button btgHistory;

    KongzhiqizhuangtaidetailsInfo kongzhiqizhuangtaidetailsInfo;
    TextView tv5;
    int types;
    String sysAddr="";
    private String titles="";
    private String proCode="";
    private String deviceCode="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_kongzhiqi_zhuangtai_details);
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    private void initView() {
        head.setTitle(getIntent().getStringExtra("title"));
        titles=getIntent().getStringExtra("title");
        proCode=getIntent().getStringExtra("proCode");
        // -1 when no "type" extra is present. It is sent as dataType and passed on to the history
        // screen.
        types = getIntent().getIntExtra("type", -1);
        deviceCode = getIntent().getStringExtra("deviceCode");
        Log.d("pos", "===========" + types);
         // The extra key is "sysaddr", but the request parameter is "systemAddr".
         sysAddr=getIntent().getStringExtra("sysaddr");
        Request request = NoHttpMan.creatRequest("/flamaableGasListDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode",proCode);
        NoHttpMan.add(request, "dataType", types);
        NoHttpMan.add(request, "deviceCode", deviceCode);
        NoHttpMan.add(request, "analogType", "");
        NoHttpMan.add(request, "systemAddr", sysAddr);
        NoHttpMan.add(request, "page", "0");
        NoHttpMan.add(request, "pageSize", "10");
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsing runs before the switch, so it happens for every request id.
        kongzhiqizhuangtaidetailsInfo = JSON.parseObject(response, KongzhiqizhuangtaidetailsInfo.class);
        switch (what) {
            case 0:
                // If any getter in the chain throws, the catch stops the updates, leaving earlier
                // lines filled and later ones unchanged.
                try {
                    tv1.setText("报警类型：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getAlarmType());
                    tv2.setText("地址：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getAlarmLocation());
                    tv3.setText("注释：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getRemark());
                    tv4.setText("报警时间：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getAlarmTime());
                    tv5.setText("通信状态：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getHostStatus());
                    // Backup-power fault is checked first, so an alarm type containing both fault
                    // phrases shows the backup-power image. Only a type containing neither shows
                    // the normal-power image.
                    if(kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getAlarmType().contains("备电故障")){
                        iv.setImageResource(R.drawable.beidianguzhang);
                    }else  if(kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getAlarmType().contains("主电故障")){
                        iv.setImageResource(R.drawable.zhudianguzhang);
                    }else {
                        iv.setImageResource(R.drawable.zhudianzhengchang);
                    }
                } catch (Exception e) {
                }
                break;
        }
    }


    /**
     * Relies on the fields set in initView, which runs in onCreate before any click can arrive.
     */
    public void onViewClicked() {
        Intent intent = new Intent(ctx, KongzhiqiZhuangtaiHitoryListActivty.class);
        intent.putExtra("title", titles);
        intent.putExtra("type", types);
        intent.putExtra("proCode", proCode);
        intent.putExtra("deviceCode", deviceCode);
        intent.putExtra("sysaddr", sysAddr);
        startActivity(intent);
    }
}
