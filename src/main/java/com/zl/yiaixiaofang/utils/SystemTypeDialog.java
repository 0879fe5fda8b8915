/*
 * Opens a bottom sheet dialog that loads the system types from the server and lists them. onCreate
 * sets up the window, sends a POST to "/getHostType" under the stored base address with the stored
 * appKey, and sets the dialog to full screen width. When the reply arrives, onSucceed fills the
 * list. Tapping a row passes that type's name and number to getResult, which each subclass
 * implements.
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
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceSysItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.SystemTypeBean;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.nohttp.HttpListener;

public abstract class SystemTypeDialog extends Dialog implements HttpListener<String> {
    private Context context;
    public CallSeverNew callSever = CallSeverNew.getRequestInstance();
    ChoiceSysItenAdapter adapter;

    RecyclerView listView;

    SystemTypeBean itemInfo;

    public SystemTypeDialog(Context context) {
        // The dialog_custom theme and the bottom animation set the sheet's look. The request,
        // however, is sent each time onCreate runs.
        super(context, R.style.dialog_custom);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow(); // 得到对话框
        window.setGravity(Gravity.BOTTOM); // 设置对话框显示位置
        window.setWindowAnimations(R.style.bottom_menu_animation);
        setContentView(R.layout.pop_refund_application);

        listView = findViewById(R.id.recycle);
        listView.setLayoutManager(new LinearLayoutManager(context));

        // The base address comes from the Ipdizhi preference, with "" as default. The appKey comes
        // from SharedManager, and is null if it was never saved.
        Request<String> stringRequest = NoHttp.createStringRequest(PrefUtility.get(SharedManager.Ipdizhi, "") + "/getHostType", RequestMethod.POST);
        stringRequest.add("appKey", SharedManager.getString(context, SharedManager.APPKEY));

        // The value 1 is the request's what code, and onSucceed checks for it before it fills the
        // list.
        callSever.add(context, 1, stringRequest, this, true, true);


        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width is set to the display width, so the sheet spans the whole screen. A dimAmount
        // of 0.2 only slightly darkens the content behind it.
        p.width = (int) (d.getWidth()); // 宽度设置为屏幕宽度
        p.dimAmount = 0.2f; // 设置黑暗度
        getWindow().setAttributes(p); // 设置生效
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before the what code is checked, so any successful reply is parsed.
        itemInfo = JSON.parseObject(response, SystemTypeBean.class);

        if (what == 1) {
            adapter = new ChoiceSysItenAdapter(itemInfo.getData());
            //设置adapter
            listView.setAdapter(adapter);

            adapter.setOnRowClickListener(new ChoiceSysItenAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(SystemTypeBean.Data info) {
                    // Each tapped row goes to getResult. The dialog stays open unless the subclass
                    // closes it.
                    getResult(info.getSystemTypeName(), info.getSystemType());
                }
            });
        }

    }

    /**
     * Subclasses receive the chosen type's display name and its number.
     */
    protected abstract void getResult(String systemTypeName, int systemType);


}
