/*
 * Shows a bottom-anchored, full-width dialog that asks the server for the algorithm types of one
 * brand type and lists them, handing a tapped row to the subclass. onCreate builds the list, posts
 * the request with the stored appKey and the devType given to the constructor, then sizes the
 * window. The reply arrives in onSucceed under request id 1, which builds the adapter and routes
 * row clicks to getResult. The request is only sent once the dialog is shown, because that is when
 * onCreate runs.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceAICameraTypeAdapter;
import com.zl.yiaixiaofang.gcgl.bean.CameraTypeBean;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.nohttp.HttpListener;

public abstract class AICameraTypeDialog extends Dialog implements HttpListener<String> {
    private Context context;
    CameraTypeBean itemInfo;
    ChoiceAICameraTypeAdapter adapter;
    public CallSeverNew callSever = CallSeverNew.getRequestInstance();
    RecyclerView listView;
    private String devType;

    public AICameraTypeDialog(Context context,String devType) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.devType =devType;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        this.setContentView(R.layout.pop_refund_application);
        listView = this.findViewById(R.id.recycle);
        listView.setLayoutManager(new LinearLayoutManager(context));
        Log.d("devType",devType);
        // The base address comes from the "vedioMonitor" preference, defaulting to an empty
        // string; in that case only the path "/getAlgType_GIC" is requested.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor","")+"/getAlgType_GIC", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(context,"appKey"));
        request.add("brandType",devType);
        // The 1 passed here is the what value that onSucceed checks before filling the list.
        callSever.add(context, 1, request, this, true, true);


        // Casting context to Activity means the dialog must be built with an Activity; any other
        // Context throws ClassCastException here.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.dimAmount = 0.2f;
        this.getWindow().setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
    }
    @Override
    public void onSucceed(int what, String response) {
        // The body is parsed before what is checked, so every successful reply is parsed whatever
        // its id.
        itemInfo = JSON.parseObject(response, CameraTypeBean.class);
        if (what == 1) {
            adapter = new ChoiceAICameraTypeAdapter(itemInfo.getData());
            listView.setAdapter(adapter);
            adapter.setOnRowClickListener(new ChoiceAICameraTypeAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(CameraTypeBean.Data itemInfo) {
                    getResult(itemInfo);
                }
            });
        }

    }
    /**
     * Called with the tapped row's data; the dialog does not dismiss itself, so the subclass
     * decides whether to close it.
     */
    protected abstract void getResult(CameraTypeBean.Data itemInfo);

}
