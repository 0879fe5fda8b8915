/*
 * Bottom-anchored dialog that loads sensor types from the server and hands the tapped one's text
 * to getResults. onCreate builds the view, then posts to getTransEquDict with the stored appKey
 * and type 2. The reply arrives later in onSucceed, which parses it and only then fills the list,
 * so the list stays empty until the request succeeds. The constructor's context must be an
 * Activity, because onCreate casts it for the display width.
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
import com.zl.yiaixiaofang.gcgl.adapter.SensorTypeAdapter;
import com.zl.yiaixiaofang.gcgl.bean.FireWaterSensorType;
import com.zl.yiaixiaofang.gcgl.bean.GasExtHostNumInfo;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.nohttp.HttpListener;

public abstract class ChoiceFireWaterSensorType extends Dialog implements HttpListener<String> {
    public CallSeverNew callSever = CallSeverNew.getRequestInstance();
    RecyclerView listView;
    SensorTypeAdapter adapter;
    TextView tv_title;

    FireWaterSensorType fireWaterSensorType;
    GasExtHostNumInfo itemInfo;
    private String proCode;
    private Context context;

    public ChoiceFireWaterSensorType(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);

        setContentView(R.layout.pop_refund_applications);
        listView = findViewById(R.id.recycle);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("传感器类型");
        listView.setLayoutManager(new LinearLayoutManager(context));

        // The base address comes from the Ipdizhi preference; type 2 selects which dictionary this
        // endpoint returns, while ChoiceRelayDevDict sends 1 to the same path.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getTransEquDict", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(context, "appKey"));
        request.add("type", 2);
        // The id 1 passed here comes back as what in onSucceed, where only what == 1 fills the
        // list.
        callSever.add(context, 1, request, this, true, true);

        // set the screen to 20% opaque
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp_ = this.getWindow().getAttributes();
        lp_.width = d.getWidth(); // 宽度
        lp_.dimAmount = 0.2f; // 背景不透明度
        this.getWindow().setAttributes(lp_);
        setCanceledOnTouchOutside(true);


    }

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before what is checked, so every successful reply overwrites
        // fireWaterSensorType.
        fireWaterSensorType = JSON.parseObject(response, FireWaterSensorType.class);
        if (what == 1) {
            // A fresh adapter replaces any earlier one on each success, and the click listener
            // must be set again because it belongs to the new adapter.
            adapter = new SensorTypeAdapter(fireWaterSensorType.getData());
            listView.setAdapter(adapter);
            adapter.setOnRowClickListener(new SensorTypeAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(String style) {
                    getResults(style);
                }
            });
        }
    }


    /**
     * Called with the row text each time a row is tapped; nothing in this class dismisses the
     * dialog.
     */
    protected abstract void getResults(String style);
}
