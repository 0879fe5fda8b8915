/*
 * Bottom-sheet dialog that asks the server for the relay devices of one project and communication
 * number, lists them, and reports the user's choice to the subclass. onCreate builds the view and
 * posts a request tagged with what 1, passing the dialog itself as the HttpListener. onSucceed
 * then fills the list when the reply arrives. A row tap goes to getResultdev with that device's
 * fields, and the none button goes to getResultNone with a fixed label and empty strings. The
 * context must be an Activity, since onCreate casts it to measure the screen.
 */
package com.zl.yiaixiaofang.add.utils;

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
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public abstract class ChoiceRelayDev3027 extends Dialog implements HttpListener<String> {

    List<ZhuangtaiInfo> zhuangtaiInfos = new ArrayList<>();
    public CallSeverNew callSever = CallSeverNew.getRequestInstance();
    RecyclerView listView;
    ChoiceRelayDevAdapter adapter;
    TextView tv_title;
    TextView none_dev, new_dev;
    /**
     * Both values come from the constructor and are sent unchanged as proCode and
     * communicationNum.
     */
    String procode = "";
    String comnum = "";
    RelayDevInfo itemInfo;
    private Context context;

    public ChoiceRelayDev3027(Context context, String procode, String comnum) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.procode = procode;
        this.comnum = comnum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.bottom_menu_animation);
        this.setContentView(R.layout.pop_refund_application_new);
        this.listView = this.findViewById(R.id.recycle);
        tv_title = this.findViewById(R.id.tv_title);
        none_dev = this.findViewById(R.id.none_dev);
        new_dev = this.findViewById(R.id.new_dev);
        // Besides the list, only the none choice is offered; the new-device button stays hidden.
        new_dev.setVisibility(View.GONE);
        none_dev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The none choice reports the literal label 无 with empty location, address and
                // device id, so callers can tell it apart by the empty devId.
                getResultNone("无", "", "", "");
            }
        });
        tv_title.setText("选择中继设备");
        listView.setLayoutManager(new LinearLayoutManager(context));

        // The base address is read from preferences under Ipdizhi; if that key is unset the
        // default empty string leaves the URL as just /getTransEquList.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getTransEquList", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(context, "appKey"));
        request.add("proCode", procode);
        request.add("communicationNum", comnum);
        // devId is always sent as an empty string from this dialog.
        request.add("devId", "");
        // The what value 1 tags this request, and onSucceed builds the list only when it sees that
        // value.
        callSever.add(context, 1, request, this, true, true);

        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        p.dimAmount = 0.2f; // 设置遮罩
        getWindow().setAttributes(p); // 设置生效

        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Called when the none button is tapped; the dialog stays open unless the implementation
     * dismisses it.
     */
    protected abstract void getResultNone(String deviceTypeName, String localtion, String address, String devId);

    protected abstract void getResultdev(String deviceTypeName, String localtion, String address, String devId, RelayDevInfo.Data data);

    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before what is checked, so itemInfo is replaced by every successful
        // response, whatever its tag.
        itemInfo = JSON.parseObject(response, RelayDevInfo.class);
        if (what == 1) {
            // Each matching reply creates a fresh adapter that replaces any earlier list; until
            // the first reply arrives the list has no adapter and shows nothing.
            adapter = new ChoiceRelayDevAdapter(itemInfo.getData());
            listView.setAdapter(adapter);
            adapter.setOnRowClickListener(new ChoiceRelayDevAdapter.OnRowClickListener() {

                @Override
                public void OnRowClick(RelayDevInfo.Data data) {
                    // The whole Data row goes along with its separate fields, so the caller can
                    // read anything else the row carries.
                    getResultdev(data.getDeviceTypeName(), data.getLocation(), data.getAddress(),
                            data.getDevId(), data);
                }
            });
        }
    }

}
