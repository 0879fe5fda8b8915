/*
 * Runs one on-duty check against a host and records its result. onCreate fetches the current
 * status to remember its update marker (request 0) and then asks the host to start the check
 * (request 1). Once that succeeds, a countdown timer drives the progress bar and a background
 * thread polls the status every three seconds (request 2). The first poll whose marker differs
 * from the remembered one stops polling, cancels the timer, shows the duty result and uploads it
 * (request 3). If the timer calls onUpdate instead, result 2 is shown and uploaded. The volatile
 * flag is shared by the polling thread and the UI callbacks.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.SerLGStatusB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.ChaGangProgressBar;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.MyCountDownTimer;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ChaGangActivity extends BaseActivity implements View.OnClickListener, HttpListener<String>, IViewEventListener {
    ChaGangProgressBar rpBar01;
    CardView cardview;
    BaseTitle head;
    TextView kongzhiqi;
    TextView status;

    /**
     * Read by the polling thread and written from callbacks, hence volatile. This class only ever
     * sets it to false, so once cleared, polling and result handling never resume for this
     * instance.
     */
    private volatile boolean hasupdateVariety = true;

    private Context ctx;
    private MyCountDownTimer myCountDownTimer;

    /**
     * oldupdateVariety holds the marker seen before the check starts; a different value arriving
     * in newupdateVariety is taken as the host's answer.
     */
    private String oldupdateVariety;
    private String newupdateVariety;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_chagang);
        ButterKnife.bind(this);
        cardview.setOnClickListener(this);
        kongzhiqi.setText("正在连接控制器...");


        Request<String> request = NoHttpMan.creatRequest("/serLGStatus");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("procode"));
        NoHttpMan.add(request, "hostId", getIntent().getStringExtra("hostId"));
        callSever.add(ctx, 0, request, this, false, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                SerLGStatusB serLGStatusB0 = JSON.parseObject(result, SerLGStatusB.class);
                // Both markers are set from the same reply, so they start equal and the comparison
                // in case 2 fails until a later poll returns a different value.
                oldupdateVariety = serLGStatusB0.getDatas().getLGStatus().getLGStatus().getUpdateVariety();
                newupdateVariety = serLGStatusB0.getDatas().getLGStatus().getLGStatus().getUpdateVariety();

                Request<String> request00 = NoHttpMan.creatRequest("/fingGuard");
                NoHttpMan.add(request00, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request00, "proCode", getIntent().getStringExtra("procode"));
                NoHttpMan.add(request00, "hostId", getIntent().getStringExtra("hostId"));
                callSever.add(ctx, 1, request00, this, false, true);
                break;
            case 1:
                kongzhiqi.setText("控制器响应成功");
                status.setText("正在查岗");

                // Passes 60,000 (1000*60) and 20 together with the progress bar. Registering this
                // activity as the listener routes the timer's callback to onUpdate.
                myCountDownTimer = new MyCountDownTimer(1000 * 60, 20, rpBar01);
                myCountDownTimer.setListener(this);
                myCountDownTimer.start();

                // Polling starts only after the host has accepted the check, so the first status
                // read comes after request 1 succeeds.
                startFor();
                break;
            case 2:
                SerLGStatusB serLGStatusB = JSON.parseObject(result, SerLGStatusB.class);
                newupdateVariety = serLGStatusB.getDatas().getLGStatus().getLGStatus().getUpdateVariety();
                // The flag is checked again here because polls already queued can still answer
                // after polling stops. Example: the old marker is A and two queued replies both
                // carry B. The first reply clears the flag and uploads the result, and the second
                // reply is ignored.
                if (hasupdateVariety && !newupdateVariety.equals(oldupdateVariety)) {
                    hasupdateVariety = false;
                    myCountDownTimer.cancel();
                    // Flag "1" and flag "2" each select their own text, and any other value
                    // selects the third. The flag must be non-null, because equals is called on
                    // it.
                    if (serLGStatusB.getDatas().getLGStatus().getLGStatus().getOnDutyFlag().equals("1")) {
                        status.setText("人员在岗");
                    } else if (serLGStatusB.getDatas().getLGStatus().getLGStatus().getOnDutyFlag().equals("2")) {
                        status.setText("查岗异常");
                    } else {
                        status.setText("人员离岗");
                    }
                    // The raw flag is uploaded as guardResult, so the stored result matches the
                    // text chosen above.
                    setChaGangResult(serLGStatusB.getDatas().getLGStatus().getLGStatus().getOnDutyFlag());
                }
                break;
            case 3:
                kongzhiqi.setText("查岗记录上传成功");
                break;

        }
    }

    /**
     * Uploads a check record with guardType 0 under id 3. The reply to id 3 only changes the host
     * text view.
     */
    private void setChaGangResult(String guardResult){
        Request<String> requesttt = NoHttpMan.creatRequest("/guardHistory");
        NoHttpMan.add(requesttt, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(requesttt, "proCode", getIntent().getStringExtra("procode"));
        NoHttpMan.add(requesttt, "hostId", getIntent().getStringExtra("hostId"));
        NoHttpMan.add(requesttt, "guardType", "0");
        NoHttpMan.add(requesttt, "guardResult", guardResult);
        callSever.add(ctx, 3, requesttt, this, false, true);
    }

    @Override
    protected void onPause() {
        // Clearing the flag first ends the polling loop at its next pass and makes later status
        // replies ignored. The activity then finishes, and onPause itself sends no result record.
        hasupdateVariety = false;
        // The timer exists only after request 1 has succeeded, hence the null check.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        finish();
        super.onPause();
    }

    private void startFor(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass queues one status request and then sleeps 3000 ms, so polls go out
                // about every three seconds until the flag is cleared. An interrupt only prints
                // the stack trace, and the loop carries on.
                while (hasupdateVariety) {
                    Request<String> request = NoHttpMan.creatRequest("/serLGStatus");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "proCode", getIntent().getStringExtra("procode"));
                    NoHttpMan.add(request, "hostId", getIntent().getStringExtra("hostId"));
                    callSever.add(ctx, 2, request, ChaGangActivity.this, false, true);
                    try {
                        Thread.sleep(1000*3);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(ctx, VideoChaGangListActivity.class));
    }

    @Override
    public void onUpdate(View v, int state) {
        // The state argument is ignored. Any call shows the abnormal text, stops polling and
        // uploads guardResult 2 as request 3.
        status.setText("查岗异常");
        hasupdateVariety = false;
        Request<String> requesttt = NoHttpMan.creatRequest("/guardHistory");
        NoHttpMan.add(requesttt, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(requesttt, "proCode", getIntent().getStringExtra("procode"));
        NoHttpMan.add(requesttt, "hostId", getIntent().getStringExtra("hostId"));
        NoHttpMan.add(requesttt, "guardType", "0");
        NoHttpMan.add(requesttt, "guardResult", 2);
        callSever.add(ctx, 3, requesttt, this, false, true);
    }
}
