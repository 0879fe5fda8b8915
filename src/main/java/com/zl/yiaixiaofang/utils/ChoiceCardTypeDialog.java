/*
 * Shows a bottom-anchored, full-width dialog listing three fixed device type entries, and reports
 * the tapped entry's style text to the subclass through getResults. The list comes from a JSON
 * literal that onCreate parses into the same nBTyoeinfo shape a server reply would use, so no
 * request is made. The constructor's context must be an Activity, because onCreate casts it to
 * read the display width.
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
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceTypeItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.nBTyoeinfo;
import com.zl.yiaixiaofang.nohttp.CallSever;

public abstract class ChoiceCardTypeDialog extends Dialog {
    public CallSever callSever = CallSever.getRequestInstance();
    RecyclerView listView;
    ChoiceTypeItenAdapter adapter;
    TextView tv_title;
    nBTyoeinfo itemInfo;
    private Context context;

    public ChoiceCardTypeDialog(Context context) {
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

        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.pop_refund_applications);
        listView =  findViewById(R.id.recycle);
        tv_title =  findViewById(R.id.tv_title);
        tv_title.setText("设备类型");
        listView.setLayoutManager(new LinearLayoutManager(context));

        // fixed list of device types
        String  str = "{\"status\" : \"100\",\"msgs\":\"请求成功\",\"datas\":{\"Table\":[{\"style\":\"电信8014N感烟探测器\"},{\"style\":\"移动8014N感烟探测器\"},{\"style\":\"联通8014N感烟探测器\"}]}}";
        // The literal nests its rows under datas.Table, each with one style field, and that row
        // list is what the adapter receives on the next lines.
        itemInfo = JSON.parseObject(str, nBTyoeinfo.class);
        System.out.println("itemInfo:" + itemInfo);
        adapter = new ChoiceTypeItenAdapter(itemInfo.getDatas().getTable());
        listView.setAdapter(adapter);
        adapter.setOnRowClickListener(new ChoiceTypeItenAdapter.OnRowClickListener() {
            @Override
            public void OnRowClick(nBTyoeinfo.DatasBean.TableBean bean) {
                String color = bean.getStyle();
                // The dialog stays open here; dismissing it, if wanted, is left to the getResults
                // implementation.
                getResults(color);
            }
        });

        // set the screen to 20% opaque
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp_ = this.getWindow().getAttributes();
        lp_.width = d.getWidth(); // 宽度
        lp_.dimAmount = 0.2f; // 背景不透明度
        // Changes to the attributes object only take effect on the window once passed back through
        // setAttributes.
        this.getWindow().setAttributes(lp_);
        setCanceledOnTouchOutside(true);


    }

    /**
     * Called with the style string of the tapped row, once per tap, so repeated taps call it
     * again.
     */
    protected abstract void getResults(String style);
}
