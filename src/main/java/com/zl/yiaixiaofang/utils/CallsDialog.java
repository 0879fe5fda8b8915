/*
 * Shows a bottom-anchored, full-width dialog that loads the project list from the server and
 * passes the tapped project's name and code to the subclass. onCreate sets up the list, posts the
 * request with the stored appKey, then sizes the window. onSucceed handles request id 1 by
 * building the adapter and wiring each row click to getResult. Because the request is made in
 * onCreate, it is sent again each time onCreate runs.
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

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GetPronamesB;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;

public abstract class CallsDialog extends Dialog implements HttpListener<String> {
    private Context context;
    GetPronamesB itemInfo;
    ChoiceItenAdapter adapter;
    public CallSever callSever = CallSever.getRequestInstance();
    RecyclerView listView;

    public CallsDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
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

        // The base address is the "Ipdizhi" preference, defaulting to an empty string, followed by
        // "/getPronames".
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi","")+"/getPronames", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(context,"appKey"));
        callSever.add(context, 1, request, this, true, true);


        // The Activity cast requires the constructor's context to be an Activity; otherwise this
        // throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The dialog is as wide as the whole display, and dimAmount 0.2 only lightly darkens what
        // is behind it.
        lp.width = display.getWidth();
        lp.dimAmount = 0.2f;
        this.getWindow().setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
    }
    @Override
    public void onSucceed(int what, String response) {
        itemInfo = JSON.parseObject(response, GetPronamesB.class);
        if (what == 1) {
            // Rows come from datas, then procodes, then projectList; the reply must contain each
            // level, or this throws NullPointerException.
            adapter = new ChoiceItenAdapter(itemInfo.getDatas().getProcodes().getProjectList());
            listView.setAdapter(adapter);
            adapter.setOnRowClickListener(new ChoiceItenAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(GetPronamesB.DatasBean.ProcodesBean.ProjectListBean itemInfo) {
                    // Only the name and code of the tapped project are passed on, not the whole
                    // row object.
                    getResult(itemInfo.getProCodeName(),itemInfo.getProCode());
                }
            });
        }

    }
    /**
     * Receives the chosen project's display name and code; closing the dialog is left to the
     * implementation.
     */
    protected abstract void getResult(String name,String code);

}
