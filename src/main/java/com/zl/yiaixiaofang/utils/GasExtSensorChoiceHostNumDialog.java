/*
 * Shows a full-width bottom sheet that loads the hosts of one project from the server and lets the
 * user pick a host. onCreate sends the project code given to the constructor, together with the
 * appKey, to getHostMessList under request code 1. onSucceed then parses the reply into
 * GasExtHostNumInfo, fills the list and routes row clicks to the abstract getResults. listView is
 * assigned only in onCreate, so handling a reply depends on onCreate having run first.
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
import com.zl.yiaixiaofang.gcgl.adapter.GasExtChoiceHostNumAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GasExtHostNumInfo;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;

public abstract class GasExtSensorChoiceHostNumDialog extends Dialog implements HttpListener<String> {
    private Context context;
    RecyclerView listView;
    public CallSever callSever = CallSever.getRequestInstance();
    /**
     * Project code fixed at construction and sent as the proCode parameter, so a different project
     * needs a new dialog.
     */
    private String proCode;
    GasExtChoiceHostNumAdapter adapter;
    GasExtHostNumInfo itemInfo;
    TextView tv_title;

    public GasExtSensorChoiceHostNumDialog(Context context, String proCode) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.proCode = proCode;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);    //dialog显示在底部
        window.setWindowAnimations(R.style.bottom_menu_animation);
        setContentView(R.layout.pop_refund_applications);
        listView = findViewById(R.id.recycle);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("选择主机");
        listView.setLayoutManager(new LinearLayoutManager(context));

        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getHostMessList", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(context, "appKey"));
        request.add("proCode",proCode);
        // Request code 1 is the what value that onSucceed matches.
        callSever.add(context, 1, request, this, true, true);
        // Requires an Activity context for this cast; the dialog then spans the display width with
        // a 0.2 dim behind it.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置
        p.dimAmount = 0.2f;
        getWindow().setAttributes(p); // 设置生效
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // Parsing comes before the what check, so every delivered reply is parsed.
        itemInfo = JSON.parseObject(result, GasExtHostNumInfo.class);
        if (what == 1) {
            adapter = new GasExtChoiceHostNumAdapter(itemInfo.getData());
            listView.setAdapter((adapter));

            adapter.setOnRowClickListener(new GasExtChoiceHostNumAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick(GasExtHostNumInfo.DataBean data) {
                    // The host name comes first and the host number second, matching the parameter
                    // order of getResults.
                    getResults(data.getHostName(),data.getHostNum());
                }
            });
        }
    }

    protected abstract void getResults(String hostName, String hostNum);

}
