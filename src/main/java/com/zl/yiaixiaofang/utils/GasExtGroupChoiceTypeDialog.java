/*
 * Shows a full-width bottom-sheet dialog that fetches group types from the server and lets the
 * user pick one. onCreate builds the list view, sends a request to the GasExt_Dict endpoint with
 * dictType 1 and request code 1, and sizes the window. The reply arrives later in onSucceed. There
 * it is parsed into GasExtGroupTypeInfo and shown through an adapter, and each row click calls the
 * abstract getResults with that row's type and id.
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
import com.zl.yiaixiaofang.gcgl.adapter.GasExtGroupChoiceTypeItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupTypeInfo;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;

public abstract class GasExtGroupChoiceTypeDialog extends Dialog implements HttpListener<String> {
    private Context context;
    RecyclerView listView;
    /**
     * Request helper obtained from CallSever.getRequestInstance() when the dialog is constructed;
     * onCreate registers this dialog with it as the listener for the reply.
     */
    public CallSever callSever = CallSever.getRequestInstance();

    GasExtGroupChoiceTypeItenAdapter adapter;
    GasExtGroupTypeInfo itemInfo;
    TextView tv_title;

    public GasExtGroupChoiceTypeDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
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
        tv_title.setText("设备类型");
        listView.setLayoutManager(new LinearLayoutManager(context));
        
        // The server address is read from preferences under "Ipdizhi", and the endpoint path is
        // appended to it.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/GasExt_Dict", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(context, "appKey"));
        request.add("dictType", 1);
        // Request code 1 is the what value that onSucceed checks before building the list.
        callSever.add(context, 1, request, this, true, true);
        // The cast assumes the dialog was built with an Activity context; any other Context throws
        // ClassCastException here.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置
        p.dimAmount = 0.2f;
        getWindow().setAttributes(p); // 设置生效
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // The JSON is parsed before the what check, so this runs for any request code delivered to
        // this listener.
        itemInfo = JSON.parseObject(result, GasExtGroupTypeInfo.class);
        if (what == 1) {
            adapter = new GasExtGroupChoiceTypeItenAdapter(itemInfo.getData());
            listView.setAdapter((adapter));

            adapter.setOnRowClickListener(new GasExtGroupChoiceTypeItenAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(GasExtGroupTypeInfo.DataBean data) {
                    // The dialog stays open after a pick; closing it is left to the getResults
                    // implementation.
                    getResults(data.getType(), data.getId());
                }
            });
        }
    }

    protected abstract void getResults(String type, String id);

}
