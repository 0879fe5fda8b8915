package com.zl.yiaixiaofang.gcgl.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.CallSeverForYS7;

/**
 * Base of the app's screens: holds the request queues and keeps the activity on MyApplication's list
 * while it lives.
 */
public class BaseActivity extends AppCompatActivity {

    public CallSever callSever = CallSever.getRequestInstance();
    public CallSeverForYS7 callSeverForYS7 = CallSeverForYS7.getRequestInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.get().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.get().popActivity(this);
    }
}
