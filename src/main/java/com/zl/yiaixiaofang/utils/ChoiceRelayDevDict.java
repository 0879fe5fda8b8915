/*
 * Bottom-anchored dialog for picking a relay device type. onCreate posts to getTransEquDict with
 * the stored appKey and type 1, and onSucceed turns the parsed RelayDevDictInfo into the list.
 * Tapping a row passes both the type name and the type id to getResultdev, so the subclass gets
 * the display text and the key together. As in its sibling dialogs, the constructor's context must
 * be an Activity.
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
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceRelayDevDictAdapter;
import com.zl.yiaixiaofang.gcgl.bean.RelayDevDictInfo;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.nohttp.HttpListener;

public abstract class ChoiceRelayDevDict extends Dialog implements HttpListener<String> {
    public CallSeverNew callSever = CallSeverNew.getRequestInstance();
    RecyclerView listView;
    ChoiceRelayDevDictAdapter adapter;
    TextView tv_title;
    RelayDevDictInfo itemInfo;
    private Context context;

    public ChoiceRelayDevDict(Context context) {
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
        tv_title.setText("选择中继设备类型");
        // Without a layout manager the RecyclerView lays out no rows, so it must be in place
        // before onSucceed sets the adapter.
        listView.setLayoutManager(new LinearLayoutManager(context));

        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getTransEquDict", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(context, "appKey"));
        request.add("type", 1);
        // Request id 1 is matched by the what == 1 check in onSucceed; replies with other ids are
        // parsed but build no list.
        callSever.add(context, 1, request, this, true, true);

        // set the screen to 20% opaque
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp_ = this.getWindow().getAttributes();
        // Taking the full display width makes the bottom-anchored dialog span the screen edge to
        // edge.
        lp_.width = d.getWidth(); // 宽度
        lp_.dimAmount = 0.2f; // 背景不透明度
        this.getWindow().setAttributes(lp_);
        setCanceledOnTouchOutside(true);


    }

    @Override
    public void onSucceed(int what, String response) {
        itemInfo = JSON.parseObject(response, RelayDevDictInfo.class);
        if (what == 1) {

            adapter = new ChoiceRelayDevDictAdapter(itemInfo.getData());
            listView.setAdapter(adapter);
            adapter.setOnRowClickListener(new ChoiceRelayDevDictAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(RelayDevDictInfo.Data bean) {
                    // Name and id are read from the same Data entry, so they always belong to one
                    // device type.
                    getResultdev(bean.getDeviceTypeName(), bean.getDeviceTypeId());
                }
            });

        }
    }


    /**
     * Implemented by the caller to store or show the picked type; nothing in this class dismisses
     * the dialog.
     */
    protected abstract void getResultdev(String deviceTypeName, String deviceTypeId);
}
