/*
 * A bottom-anchored, full-width dialog that loads the gas-extinguishing group list for project
 * prcode when it is created and shows the results in a RecyclerView. The request is tagged what =
 * 1, and onSucceed parses the response with fastjson and builds the adapter for that tag. Tapping
 * a row passes that row's install address and group id to the subclass through getResults. The
 * context must be an Activity.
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
import com.zl.yiaixiaofang.add.adapter.GasExtGroupChooseItemAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupListInfos;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;

public abstract class GasExtChooseGroupDialog extends Dialog implements HttpListener<String> {
    RecyclerView listView;
    GasExtGroupChooseItemAdapter adapter;
    TextView tv_title;
    GasExtGroupListInfos itemInfo;
    /**
     * Taken from CallSever.getRequestInstance() when the dialog is built. The dialog registers
     * itself as the HttpListener for its request.
     */
    public CallSever callSever = CallSever.getRequestInstance();
    private Context context;
    private String prcode;

    public GasExtChooseGroupDialog(Context context, String prcode) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.prcode = prcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        setContentView(R.layout.pop_refund_applications);
        listView = findViewById(R.id.recycle);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("选择柜组");
        listView.setLayoutManager(new LinearLayoutManager(context));
        // The request is built in onCreate, so it is sent when the dialog is first shown, not when
        // it is constructed.
        Request<String> request = NoHttpMan.creatRequest("/query_GasExt_Group_list");
        // The appKey is read from SharedManager under the key "appKey" each time the dialog is
        // created.
        NoHttpMan.add(request, "appKey", SharedManager.getString(context, "appKey"));
        NoHttpMan.add(request, "proCode", prcode);
        NoHttpMan.add(request, "groupTypeId", "");
        NoHttpMan.add(request, "installAddress", "");
        // Only page 1 with a page size of 1000 is requested, and no further pages are fetched, so
        // the list holds whatever that single page returns.
        NoHttpMan.add(request, "page", 1);
        NoHttpMan.add(request, "pageSize", 1000);
        NoHttpMan.add(request, "sortName", "");
        NoHttpMan.add(request, "sortOrder", "");
        // The 1 is the what value that onSucceed matches in case 1.
        callSever.add(context, 1, request, this, true, true);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        // The window takes the full display width and dims what lies behind it to 0.2.
        wl.width = display.getWidth();
        wl.dimAmount = (float) 0.2;
        this.getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // The response is parsed before the switch on what, and itemInfo keeps the latest parsed
        // result.
        itemInfo = JSON.parseObject(response, GasExtGroupListInfos.class);
        switch (what) {
            case 1:
                adapter = new GasExtGroupChooseItemAdapter(itemInfo.getData().getList());
                listView.setAdapter(adapter);
                adapter.setOnRowClickListener(new GasExtGroupChooseItemAdapter.OnRowClickListener() {
                    @Override
                    public void OnRowClick(GasExtGroupListInfos.DatasBean.ListBean item) {
                        // The dialog is not dismissed on a row tap, so the subclass decides
                        // whether to close it.
                        getResults(item.getInstallAddress(), item.getGroupId());
                    }
                });
                break;
        }
    }

    protected abstract void getResults(String installAddress, String groupId);
}
