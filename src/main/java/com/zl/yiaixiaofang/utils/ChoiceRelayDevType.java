/*
 * Bottom-anchored dialog for choosing one relay device of a project, choosing none, or starting
 * creation of a new one. onCreate wires the none_dev and new_dev buttons to getResultNone and
 * newRelayDev. It then posts proCode, communicationNum and an empty devId to getTransEquList, and
 * onSucceed fills the list from the parsed RelayDevInfo. Tapping a row calls getResultdev with the
 * entry's fields and the entry itself. The constructor's context must be an Activity, since
 * onCreate casts it for the display width.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceRelayDevAdapter;
import com.zl.yiaixiaofang.gcgl.bean.RelayDevInfo;
import com.zl.yiaixiaofang.gcgl.bean.ZhuangtaiInfo;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.nohttp.HttpListener;

import java.util.ArrayList;
import java.util.List;

public abstract class ChoiceRelayDevType extends Dialog implements HttpListener<String> {
    public CallSeverNew callSever = CallSeverNew.getRequestInstance();
    RecyclerView listView;
    ChoiceRelayDevAdapter adapter;
    TextView tv_title;
    RelayDevInfo itemInfo;
    TextView none_dev, new_dev;
    List<ZhuangtaiInfo> zhuangtaiInfos = new ArrayList<>();
    String procode = "";
    String comnum = "";
    private Context context;

    /**
     * procode and comnum are read once, when onCreate builds the request, so they must be known at
     * construction; changing them after onCreate has run does not change what is loaded.
     */
    public ChoiceRelayDevType(Context context, String procode, String comnum) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.procode = procode;
        this.comnum = comnum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);

        // Unlike pop_refund_applications, which the type dialogs use, this layout holds the
        // none_dev and new_dev views looked up below.
        setContentView(R.layout.pop_refund_application_new);

        listView = findViewById(R.id.recycle);
        tv_title = findViewById(R.id.tv_title);
        none_dev = findViewById(R.id.none_dev);
        new_dev = findViewById(R.id.new_dev);
        none_dev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the fixed name 无 with an empty location, address and devId, in the same
                // order as the first four getResultdev arguments.
                getResultNone("无", "", "", "");
            }
        });
        new_dev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newRelayDev();
            }
        });
        tv_title.setText("选择中继设备");
        listView.setLayoutManager(new LinearLayoutManager(context));

        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getTransEquList", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(context, "appKey"));
        request.add("proCode", procode);
        request.add("communicationNum", comnum);
        // devId is sent empty here, whereas ChoiceRelayDev_3028 sends a caller-given devId to the
        // same path.
        request.add("devId", "");
        // Id 1 ties this request to the what == 1 branch in onSucceed.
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
        itemInfo = JSON.parseObject(response, RelayDevInfo.class);
        if (what == 1) {

            adapter = new ChoiceRelayDevAdapter(itemInfo.getData());
            listView.setAdapter(adapter);
            adapter.setOnRowClickListener(new ChoiceRelayDevAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(RelayDevInfo.Data bean) {
                    // The whole entry is passed as the fifth argument, so the receiver keeps data
                    // beyond the four strings, such as its childList.
                    getResultdev(bean.getDeviceTypeName(), bean.getLocation(), bean.getAddress(), bean.getDevId(), bean);
                }
            });

        }
    }

    protected abstract void getResultNone(String none, String location, String address, String devId);

    protected abstract void getResultdev(String none, String location, String address, String devId, RelayDevInfo.Data bean1);

    protected abstract void newRelayDev();
}
