/*
 * Shows one host's status. The title and host id arrive as extras, initView sends a detail
 * request, and onSucceed writes the system state and alarm time into two text views. The title and
 * host id are also stored in fields so that the history button can pass them on to the history
 * list screen.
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
import com.zl.yiaixiaofang.gcgl.bean.ChuanshuzhuangzhiDetailsInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ChuanshuzhuangzhiDetailsActivty extends BaseActivity implements HttpListener<String> {
    BaseTitle head;
    ImageView iv;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    int types;
    String hostId="";
    private String titles = "";
    Button btgHistory;
    private Context ctx;
    ChuanshuzhuangzhiDetailsInfo chuanshuzhuangzhiDetailsInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_chuanshuzhuangzhi_details);
        ButterKnife.bind(this);
        // Must be assigned before initView, which uses ctx both for the stored appKey and for the
        // request call.
        ctx = this;
        initView();
    }

    private void initView() {
        head.setTitle(getIntent().getStringExtra("title"));
        titles = getIntent().getStringExtra("title");
        // Falls back to -1 when no "type" extra is sent; the value is only logged.
        types = getIntent().getIntExtra("type", -1);
        Log.d("pos", "===========" + types);
        hostId = getIntent().getStringExtra("hostId");
        Request<String> requests= NoHttpMan.creatRequest("/getTransHostStatusListDetail");
        NoHttpMan.add(requests,"appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(requests,"proCode",getIntent().getStringExtra("procode"));
        // The server parameter is "hostNum", but its value comes from the "hostId" extra sent by
        // the list screen.
        NoHttpMan.add(requests,"hostNum",hostId);
        callSever.add(ctx,0,requests,this,true,true);

    }

    @Override
    public void onSucceed(int what, String response) {
        chuanshuzhuangzhiDetailsInfo = JSON.parseObject(response, ChuanshuzhuangzhiDetailsInfo.class);
        // Only request id 0 is handled; tv2, tv3 and the image keep whatever the layout gives
        // them.
        if (what==0){
            tv1.setText("主机状态："+chuanshuzhuangzhiDetailsInfo.getDatas().getHostListDetail().getHostListDetail().getSystemState());
            tv4.setText("报警时间："+chuanshuzhuangzhiDetailsInfo.getDatas().getHostListDetail().getHostListDetail().getAlarmTime());
        }
    }

    /**
     * Called from the history button's click binding; the history list receives the same host id
     * under the "hostNum" key.
     */
    public void onViewClicked() {
        Intent intent = new Intent(ctx, ChuanshuZhuagzhiHitoryListActivty.class);
        intent.putExtra("title", titles);
        intent.putExtra("hostNum", hostId);
        startActivity(intent);
    }
}
