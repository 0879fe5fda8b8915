/*
 * Shows a full-width bottom sheet that loads a project's communication devices and lets the user
 * choose one. onCreate sends the appKey and the constructor's project code to getHostMessList, the
 * same endpoint and parameters that GasExtSensorChoiceHostNumDialog uses. Here, though, onSucceed
 * parses the reply into GetComEquBean and shows it through ChoiceComEquAdapter. A row click passes
 * that row's host, device type and communication-number fields to the abstract getResult for the
 * subclass to handle.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceComEquAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GetComEquBean;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;

public abstract class GetComEquDialog extends Dialog implements HttpListener<String> {
    private Context context;
    RecyclerView listView;
    public CallSever callSever = CallSever.getRequestInstance();
    /**
     * Project code set once by the constructor and sent as the proCode request parameter.
     */
    String procode;
    ChoiceComEquAdapter adapter;
    GetComEquBean itemInfo;
    TextView tv_title;

    public GetComEquDialog(Context context, String procode) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.procode = procode;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);    //dialog显示在底部
        window.setWindowAnimations(R.style.bottom_menu_animation);
        setContentView(R.layout.pop_refund_applications);
        listView = findViewById(R.id.recycle);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("选择通讯设备");
        listView.setLayoutManager(new LinearLayoutManager(context));

        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getHostMessList", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(context, "appKey"));
        request.add("proCode", procode);
        // Request code 1 ties this request to the what check in onSucceed.
        callSever.add(context, 1, request, this, true, true);
        // Requires an Activity context for the cast; the dialog then spans the display width with
        // a light 0.2 dim behind it.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置
        p.dimAmount = 0.2f;
        getWindow().setAttributes(p); // 设置生效
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // The reply is parsed for any request code, before the check below.
        itemInfo = JSON.parseObject(result, GetComEquBean.class);
        if (what == 1) {
            adapter = new ChoiceComEquAdapter(itemInfo.getData());
            listView.setAdapter((adapter));
            adapter.setOnRowClickListener(new ChoiceComEquAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(GetComEquBean.Data data) {
                    // The dialog stays open after the pick; the subclass decides whether to
                    // dismiss it.
                    getResult(data.getHostNum(), data.getHostName(), data.getComDeviceType(), data.getCommunicationNum(), data.getHostNum());
                }
            });
        }
    }

    /**
     * hostNumber and hostNum both receive the host number.
     */
    protected abstract void getResult(String hostNumber, String hostName, String comDeviceType, String communicationNum, String hostNum);

}
