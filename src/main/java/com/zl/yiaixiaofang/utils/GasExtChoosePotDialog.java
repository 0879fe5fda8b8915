/*
 * A bottom-anchored, full-width dialog that loads the detail list for one group, identified by
 * prcode and groupId, when it is created and shows the entries in a RecyclerView. The request is
 * tagged what = 1, and onSucceed parses the response with fastjson and builds the adapter for that
 * tag. Tapping a row passes that row's pot device type and id to the subclass through getResults.
 * The context must be an Activity.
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
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.adapter.GasExtPotChooseItemAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupDetailInfos;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;

public abstract class GasExtChoosePotDialog extends Dialog implements HttpListener<String> {
    RecyclerView listView;
    GasExtPotChooseItemAdapter adapter;
    TextView tv_title;
    GasExtGroupDetailInfos itemInfo;
    /**
     * The shared instance from getRequestInstance(). This dialog registers itself as the listener
     * for its one request.
     */
    public CallSever callSever = CallSever.getRequestInstance();
    private Context context;
    private String prcode,groupId;

    public GasExtChoosePotDialog(Context context, String prcode,String groupId) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.groupId=groupId;
        this.prcode = prcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        // Uses the same layout as GasExtChooseGroupDialog, with the same title text set just
        // below.
        setContentView(R.layout.pop_refund_applications);
        listView = findViewById(R.id.recycle);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("选择柜组");
        listView.setLayoutManager(new LinearLayoutManager(context));
        // The request is built and queued in onCreate, so it runs when the dialog is first shown,
        // not when it is constructed.
        Request<String> request = NoHttpMan.creatRequest("/query_Gas_Ext_Group_Detail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(context, "appKey"));
        NoHttpMan.add(request, "proCode", prcode);
        NoHttpMan.add(request, "groupId", groupId);
        // Only the first page of up to 1000 entries is requested, with no paging beyond it.
        NoHttpMan.add(request, "page", 1);
        NoHttpMan.add(request, "pageSize", 1000);
        // The 1 passed here is the what value that onSucceed handles in case 1.
        callSever.add(context, 1, request, this, true, true);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        // The full display width is used, and the background is dimmed to 0.2.
        wl.width = display.getWidth();
        wl.dimAmount = (float) 0.2;
        this.getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // itemInfo is overwritten with each parsed response before the switch on what.
        itemInfo = JSON.parseObject(response, GasExtGroupDetailInfos.class);
        switch (what) {
            case 1:
                adapter = new GasExtPotChooseItemAdapter(itemInfo.getData().getList());
                listView.setAdapter(adapter);
                adapter.setOnRowClickListener(new GasExtPotChooseItemAdapter.OnRowClickListener() {
                    @Override
                    public void OnRowClick(GasExtGroupDetailInfos.DatasBean.ListBean item) {
                        // The dialog is not dismissed after a row tap, so closing it is left to
                        // the subclass's getResults.
                        getResults(item.getPotDevType(),item.getPotDevId());
                    }
                });
                break;
        }
    }

    protected abstract void getResults(String potDevType, String potDevId);
}
