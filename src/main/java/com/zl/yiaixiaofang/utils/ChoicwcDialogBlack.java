/*
 * Dialog that, as soon as it is constructed, inflates layout_publis, posts to "/getPronames" under
 * the saved "Ipdizhi" address and fills its RecyclerView with the project list from the reply.
 * Unlike the abstract dialogs here, it is concrete and takes its theme from the caller. Setup runs
 * in the constructor rather than onCreate, so the request is sent even if show is never called.
 * Tapping the alert_black view dismisses the dialog.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GetPronamesB;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;

/**
 * 项目列表
 */

public class ChoicwcDialogBlack extends Dialog implements HttpListener<String>, View.OnClickListener {
    ChoiceItenAdapter adapter;
    RecyclerView recycle;
    RelativeLayout alertBlack;
    private String id = "";
    private Context ctx;
    GetPronamesB itemInfo;
    public CallSever callSever = CallSever.getRequestInstance();

    public ChoicwcDialogBlack(Context ctx, int themeResId) {
        super(ctx, themeResId);
        this.ctx = ctx;
        // Calling init here means the views exist and the request is queued before the constructor
        // returns.
        init();
    }

    private void init() {
        setContentView(R.layout.layout_publis);
        recycle = findViewById(R.id.recycle);
        alertBlack = findViewById(R.id.alert_black);
        // alert_black is the only view registered with this class as its click listener, so every
        // onClick call comes from it.
        alertBlack.setOnClickListener(this);

        recycle.setLayoutManager(new LinearLayoutManager(ctx));

        Request<String> request = NoHttp.createStringRequest("" + PrefUtility.get("Ipdizhi", "") + "/getPronames", RequestMethod.POST);

        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        this.callSever.add(ctx, 1, request, ChoicwcDialogBlack.this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        itemInfo = JSON.parseObject(response, GetPronamesB.class);
        if (what==1){
            // The rows come from getDatas().getProcodes().getProjectList(). No row-click listener
            // is attached here, so taps on rows produce no callback from this class.
            adapter=new ChoiceItenAdapter(itemInfo.getDatas().getProcodes().getProjectList());
            recycle.setAdapter(adapter);

        }

    }

    @Override
    public void onClick(View v) {
        // Any click routed here closes the dialog.
        dismiss();
    }

    /**
     * Callback type with a single close() method.
     */
    public interface OnResultListener {
        void close();
    }

    private OnResultListener mListener;

    /**
     * Stores the listener in mListener and replaces any earlier one.
     */
    public void setOnResultListener(OnResultListener mListener) {
        this.mListener = mListener;
    }
}
