/*
 * Lists the "under list" entries of the image-show detail for one id, fetched from the server as
 * soon as the dialog is constructed. init runs from the constructor, so the layout is set and the
 * request is queued before show is called. The reply comes back in onSucceed under request id 1,
 * which sets the adapter. A click on the alert_black container closes the dialog.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TuxingXianshiXiaLaAdapter;
import com.zl.yiaixiaofang.gcgl.bean.XiaLaKuangInfo;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;

public class AlertDialogBlack2 extends Dialog implements HttpListener<String>,View.OnClickListener{
    private OnResultListener mListener;
    private String id="";
    RecyclerView recycle;
    RelativeLayout alertBlack;
    XiaLaKuangInfo xiaLaKuangInfo;
    TuxingXianshiXiaLaAdapter  tuxingXianshiXiaLaAdapter;
    public CallSever callSever = CallSever.getRequestInstance();

    public AlertDialogBlack2(Context context, int themeResId,
                             String id) {
        super(context, themeResId);

        // ctx must be set before init runs, because init uses it for the layout manager and the
        // request.
        ctx = context;
        this.id =id;

        init();
    }

    /**
     * 初始化控件
     */
    private void init() {
        setContentView(R.layout.layout_publish_pop2);
        recycle=  findViewById(R.id.recycle);
        alertBlack=findViewById(R.id.alert_black);
        // The container's clicks go to onClick below, which dismisses the dialog.
        alertBlack.setOnClickListener(this);
        recycle.setLayoutManager(new LinearLayoutManager(ctx));
        //网络请求
        Request<String> request =  NoHttpMan.creatRequest("/imgShowDetailList");
        NoHttpMan.add(request, "id",id);
        callSever.add(ctx, 1, request, this, false, true);
    }


    public interface OnResultListener {

        public void close();
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setOnResultListener(OnResultListener l) {

        mListener = l;
    }

    private Context ctx;


    @Override
    public void onSucceed(int what, String response) {
        // 请求成功

        xiaLaKuangInfo = JSON.parseObject(response, XiaLaKuangInfo.class);
        if (what == 1) {
            // Walks datas, then imgShowDetail, then underList; the reply must contain each level,
            // or this line throws NullPointerException.
            tuxingXianshiXiaLaAdapter = new TuxingXianshiXiaLaAdapter(xiaLaKuangInfo.getDatas().getImgShowDetail().getUnderList());
            recycle.setAdapter(tuxingXianshiXiaLaAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        // alertBlack is the only view registered with this listener, so this runs only for taps on
        // that container.
        dismiss();
    }
}
