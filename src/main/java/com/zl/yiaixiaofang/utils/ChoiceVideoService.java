/*
 * Bottom-sheet dialog that posts to "/getVideoList" under the base address saved as
 * "vedioMonitor", sending the stored appKey and producerCode "4", and lists the video servers in
 * the reply. It sends requests through CallSeverNew, while the other list dialogs here use
 * CallSever. onCreate sends the request, and onSucceed fills the list when the what code is 1. A
 * tapped row's producer, IP, id and port go to the subclass through getResultdev.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.zl.yiaixiaofang.add.adapter.ChoiceVideoServiceAdapter;
import com.zl.yiaixiaofang.add.bean.VideoServiceListBean;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.nohttp.HttpListener;

/**
 * 视频服务器列表
 */

public abstract class ChoiceVideoService extends Dialog implements HttpListener<String> {
    ChoiceVideoServiceAdapter adapter;
    RecyclerView listView;
    TextView tv_title;
    private Context context;
    /**
     * Requests from this dialog go through CallSeverNew and carry the what code 1, which onSucceed
     * checks.
     */
    public CallSeverNew callSever = CallSeverNew.getRequestInstance();

    VideoServiceListBean itemInfo;
    String procode="";
    String comnum="";
    String devid="";
    public ChoiceVideoService(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        setContentView(R.layout.pop_refund_applications);
        this.listView = findViewById(R.id.recycle);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("视频服务器列表");
        listView.setLayoutManager(new LinearLayoutManager(context));

        // The path is appended directly to the saved address. An empty preference leaves only
        // "/getVideoList".
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/getVideoList", RequestMethod.POST);

        request.add("appKey", SharedManager.getString(context, "appKey"));
        // Every request from this dialog sends the same fixed producerCode value.
        request.add("producerCode", "4");

        this.callSever.add(context, 1, request, ChoiceVideoService.this, true, true);

//获取屏幕宽度
        WindowManager manager = ((Activity) context).getWindowManager();
        Display d = manager.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth(); // 宽度为屏幕宽度
        p.dimAmount = 0.2f; // 设置背景暗度
        this.getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);

    }

    @Override
    public void onSucceed(int what, String response) {
        itemInfo = JSON.parseObject(response, VideoServiceListBean.class);
        if (what==1){
            // Unlike the other list dialogs, this adapter also receives the Context. Its rows come
            // from getData().
            adapter=new ChoiceVideoServiceAdapter(context,itemInfo.getData());
            listView.setAdapter(adapter);


            adapter.setOnRowClickListener(new ChoiceVideoServiceAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(VideoServiceListBean.Data item) {
                    // The four values are all Strings and are passed in the order producer,
                    // videoIp, videoId, videoPort. An implementation that reads them in a
                    // different order still compiles but mixes up the fields.
                    getResultdev(item.getProducer(),item.getVideoIp(),item.getVideoId(),item.getVideoPort());
                }
            });

        }

    }

    protected abstract void getResultdev(String  producer, String  videoIp, String  videoId, String  videoPort );
}
