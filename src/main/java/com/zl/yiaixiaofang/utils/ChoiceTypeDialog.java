/*
 * Shows a bottom-anchored, screen-wide dialog that posts to "/add_NB_Detector_Type" under the base
 * address saved as "Ipdizhi" and lists the parsed rows in a RecyclerView. onCreate builds the
 * views and sends the request, and the reply lands in onSucceed, which needs listView to be bound
 * already. Tapping a row passes only that row's style string to the subclass through getResults.
 * No shown code dismisses the dialog, so closing it after a pick is up to the getResults
 * implementation.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceTypeItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.nBTyoeinfo;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;

/**
 * 设备类型
 */

public abstract class ChoiceTypeDialog extends Dialog implements HttpListener<String> {
    ChoiceTypeItenAdapter adapter;
    RecyclerView listView;
    TextView tv_title;
    private Context context;
    /**
     * Requests from this dialog are tagged with the code 1, which onSucceed checks before it fills
     * the list.
     */
    public CallSever callSever = CallSever.getRequestInstance();

    /**
     * Holds the most recently parsed reply. Each onSucceed call replaces it.
     */
    nBTyoeinfo itemInfo;
    public ChoiceTypeDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        setContentView(R.layout.pop_refund_applications);
        this.listView = findViewById(R.id.recycle);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("设备类型");
        listView.setLayoutManager(new LinearLayoutManager(context));

        // The URL is the saved base address followed by the path. If nothing is saved under
        // "Ipdizhi", the URL is just the bare path.
        Request<String> request = NoHttp.createStringRequest("" + PrefUtility.get("Ipdizhi", "") + "/add_NB_Detector_Type", RequestMethod.POST);

        request.add("appKey", SharedManager.getString(context, "appKey"));
        // The 1 passed here is the what code that onSucceed matches when it builds the adapter.
        this.callSever.add(context, 1, request, ChoiceTypeDialog.this, true, true);


        //获取屏幕宽度
        WindowManager manager = ((Activity) context).getWindowManager();
        Display d = manager.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth(); // 宽度为屏幕宽度
        p.dimAmount = 0.2f; // 设置背景暗度
        this.getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);

    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsing runs for every what code, but only code 1 turns the result into rows.
        itemInfo = JSON.parseObject(response, nBTyoeinfo.class);
        if (what==1){
            // The rows come from getDatas().getTable(). Each successful reply builds a new adapter
            // that replaces any earlier one.
            adapter=new ChoiceTypeItenAdapter(itemInfo.getDatas().getTable());
            listView.setAdapter(adapter);


            adapter.setOnRowClickListener(new ChoiceTypeItenAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(nBTyoeinfo.DatasBean.TableBean item) {
                    // Only the clicked row's style field leaves the dialog.
                    getResults(item.getStyle());
                }
            });

        }

    }

    protected abstract void getResults(String  mTitle);
}
