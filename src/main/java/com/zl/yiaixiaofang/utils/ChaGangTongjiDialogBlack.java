/*
 * Lists project names from the server in a dialog whose request is queued from the constructor.
 * init sets the layout, makes alert_black dismiss the dialog on click, and posts "/getPronames"
 * with the stored appKey under request id 1. onSucceed fills the list with that reply. Rows get no
 * click handler here.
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
import com.zl.yiaixiaofang.gcgl.bean.GetPronamesB;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.tjfx.adapter.ChaGangTongChoiceItenAdapter;

public class ChaGangTongjiDialogBlack extends Dialog implements HttpListener<String>, View.OnClickListener {
    private OnResultListener mListener;
    private String id = "";
    RecyclerView recycle;
    RelativeLayout alertBlack;
    GetPronamesB itemInfo;
    ChaGangTongChoiceItenAdapter adapter;
    public CallSever callSever = CallSever.getRequestInstance();

    public ChaGangTongjiDialogBlack(Context context, int themeResId) {
        super(context, themeResId);

        // ctx is assigned before init because init needs it for the layout manager and the
        // request.
        ctx = context;
        init();
    }

    /**
     * 初始化控件
     */
    private void init() {
        setContentView(R.layout.layout_publish_pop2);
        recycle = findViewById(R.id.recycle);
        alertBlack = findViewById(R.id.alert_black);
        alertBlack.setOnClickListener(this);
        recycle.setLayoutManager(new LinearLayoutManager(ctx));
        //网络请求
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getPronames", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        // The 1 is the what value that onSucceed checks before setting the adapter.
        callSever.add(ctx, 1, request, this, true, true);
    }


    public interface OnResultListener {

        public void close();
    }

    public void setOnResultListener(OnResultListener l) {

        mListener = l;
    }

    private Context ctx;


    @Override
    public void onSucceed(int what, String response) {
        // 请求成功
        itemInfo = JSON.parseObject(response, GetPronamesB.class);
        if (what == 1) {
            // Takes the list from datas, then procodes, then projectList, so each level must be
            // present in the reply.
            adapter = new ChaGangTongChoiceItenAdapter(itemInfo.getDatas().getProcodes().getProjectList());
            recycle.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Only alertBlack is registered with this listener, so only a tap on it closes the dialog.
        dismiss();
    }
}
