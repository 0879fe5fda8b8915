/*
 * Second-level relay picker: it requests getTransEquList for a project, a communication number and
 * a given devId, then lists the childList of the first returned entry. Tapping a child row reports
 * its type name, location, address and devId through getResultdev, and the new_dev button calls
 * newRelayDev. Unlike ChoiceRelayDevType, it offers no choice of none. The constructor's context
 * must be an Activity, because onCreate casts it for the display width.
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
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceRelayDev_3028_Adapter;
import com.zl.yiaixiaofang.gcgl.bean.RelayDevInfo;
import com.zl.yiaixiaofang.nohttp.CallSeverNew;
import com.zl.yiaixiaofang.nohttp.HttpListener;

public abstract class ChoiceRelayDev_3028 extends Dialog implements HttpListener<String> {
    public CallSeverNew callSever = CallSeverNew.getRequestInstance();
    RecyclerView listView;
    ChoiceRelayDev_3028_Adapter adapter;
    TextView tv_title;
    RelayDevInfo itemInfo;
    TextView new_dev;
    String procode = "";
    String comnum = "";
    String devid = "";
    RelayDevInfo.Data relayBean;
    private Context context;

    /**
     * procode, comnum and devid are read once, when onCreate builds the request, so later changes
     * to these fields have no effect on what is loaded.
     */
    public ChoiceRelayDev_3028(Context context, String procode, String comnum, String devid, RelayDevInfo.Data relayBean) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.procode = procode;
        this.comnum = comnum;
        this.devid = devid;
        this.relayBean = relayBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);

        // This layout holds new_dev, and unlike the one in ChoiceRelayDevType, no none_dev view is
        // looked up.
        setContentView(R.layout.pop_refund_application_new_double);
        listView = findViewById(R.id.recycle);
        tv_title = findViewById(R.id.tv_title);

        new_dev = findViewById(R.id.new_dev);
        new_dev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newRelayDev();
            }
        });
        tv_title.setText("请选择");
        listView.setLayoutManager(new LinearLayoutManager(context));

        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getTransEquList", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(context, "appKey"));
        request.add("proCode", procode);
        request.add("communicationNum", comnum);
        // ChoiceRelayDevType sends an empty devId, while this request passes the devid given to
        // the constructor.
        request.add("devId", devid);
        // Request id 1 is the value onSucceed checks before building the list.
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
        // Parsing runs for any what value; only id 1 goes on to build the adapter.
        if (what == 1) {

            // Only the first Data entry's childList is shown; an empty response shows no rows.
            adapter = new ChoiceRelayDev_3028_Adapter(itemInfo.getData() == null || itemInfo.getData().size() == 0 ? null : itemInfo.getData().get(0).getChildList());
            listView.setAdapter(adapter);
            adapter.setOnRowClickListener(new ChoiceRelayDev_3028_Adapter.OnRowClickListener() {
                @Override
                public void OnRowClick(RelayDevInfo.Data.ChildList bean) {
                    // Each field is read from the child row, not from the parent Data entry, so
                    // location and address describe the tapped child.
                    getResultdev(bean.getDeviceTypeName(), bean.getLocation(), bean.getAddress(), bean.getDevId());
                }
            });

        }
    }

    /**
     * Takes the same arguments, in the same order, as the first four getResultdev arguments of
     * ChoiceRelayDevType, without the entry object.
     */
    protected abstract void getResultdev(String none, String location, String address, String devId);

    protected abstract void newRelayDev();
}
