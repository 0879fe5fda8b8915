/*
 * Shows a centered dialog where the user types a remark for one channel of an electric sensor and
 * posts it to the server. The constructor stores the project code, device id and list item, then
 * builds the view. The confirm button calls update, which queues the request and closes the dialog
 * without waiting. The server reply then arrives in onSucceed, which shows a toast. The context
 * must be an Activity, because the sizing code and backgroundAlpha cast it.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NBElectricSensorListBean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;

public class updateParamePopWindow extends Dialog implements HttpListener<String>,PopupWindow.OnDismissListener {
    /**
     * Obtained through getRequestInstance, so every dialog queues its calls on the same request
     * object.
     */
    public CallSeverNew callSever = CallSeverNew.getRequestInstance();
    private Context mContext;
    private TextView tv_sure,tv_cancel;
    private TextView dialog_title;
    private EditText et_bianhao;

    public String channelNum;
    public String channelDataType;
    public String proCode;
    public String devId;
    NBElectricSensorListBean.Data.ListData item;

    post_return_bean info;

    /**
     * The item supplies the channel number and data type sent by update.
     */
    public updateParamePopWindow(Context context, String proCode, String devId, NBElectricSensorListBean.Data.ListData item) {
        super(context);
        this.mContext = context;
        this.proCode = proCode;
        this.devId = devId;
        this.item = item;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        View v = LayoutInflater.from(mContext).inflate(
                R.layout.layout_update_parameter, null);
        tv_sure=ButterKnife.findById(v, R.id.tv_sure);
        dialog_title=ButterKnife.findById(v, R.id.dialog_title);
        et_bianhao=ButterKnife.findById(v, R.id.et_bianhao);
        tv_cancel=ButterKnife.findById(v,R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is only queued here, and the dismiss below runs at once. The reply
                // is handled after the dialog has closed, using the still-referenced context.
                update();
                dismiss();
            }
        });

        setContentView(v);

        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Dialog width is 7/9 of the display width; for example, a 1080 px display gives 1080*7/9
        // = 840 px.
        p.width = (int) (d.getWidth() * 7 / 9);
        p.dimAmount = 0.2f; // 设置背景色灰度

        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
    }

    public void update() {
        Request<String> request = NoHttpMan.creatRequest("/updateNbElcEquSensor");
        // The appKey is read from shared storage on each call.
        NoHttpMan.add(request, "appKey", SharedManager.getString(mContext,"appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "devId", devId);
        NoHttpMan.add(request, "channelNum", item.getChannelNum());
        NoHttpMan.add(request, "channelDataType", item.getChannelDataType());
        // The remark is sent exactly as typed, including an empty string.
        NoHttpMan.add(request, "channelRemark", et_bianhao.getText().toString());
        // Passing this as the listener routes the reply to onSucceed with what = 0.
        callSever.add(mContext, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // The parsed reply is kept in info, but the success toast is shown whatever the reply
        // contains.
        info = JSON.parseObject(result, post_return_bean.class);
        new ToastManager(mContext).show("修改备注成功");
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window, from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)mContext).getWindow().setAttributes(lp);
    }


    /**
     * Restores the host window to fully opaque.
     */
    @Override
    public void onDismiss() {
        // popupWindow隐藏时恢复屏幕透明度
        backgroundAlpha(1f);
    }
}
