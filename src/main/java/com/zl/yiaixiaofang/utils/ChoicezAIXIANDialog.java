/*
 * Bottom-sheet dialog that offers a fixed two-row choice, "在线" carrying "1" and "不在线" carrying
 * "0", and passes the tapped ZhuangtaiInfo to the subclass through getResultzhangtais. It makes no
 * network call. onCreate builds the rows, attaches the adapter and click listener, then stretches
 * the window to the screen width.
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

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoicezhaungtaiItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ZhuangtaiInfo;
import com.zl.yiaixiaofang.gcgl.bean.nBTyoeinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备在线状态列表
 */

public abstract class ChoicezAIXIANDialog extends Dialog {
    ChoicezhaungtaiItenAdapter adapter;
    RecyclerView listView;
    TextView tv_title;
    private Context context;
    /**
     * onCreate appends rows to this list without clearing it first. It holds exactly two rows only
     * as long as onCreate runs once per instance.
     */
    List<ZhuangtaiInfo>zhuangtaiInfos=new ArrayList<>();

    nBTyoeinfo itemInfo;
    public ChoicezAIXIANDialog(@NonNull Context context) {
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
        tv_title.setText( "在线状态");
        listView.setLayoutManager(new LinearLayoutManager(context));
        // The order of these two calls sets the row order, so "在线" is shown first.
        zhuangtaiInfos.add(new ZhuangtaiInfo("在线","1"));
        zhuangtaiInfos.add(new ZhuangtaiInfo("不在线","0"));


        adapter=new ChoicezhaungtaiItenAdapter(zhuangtaiInfos);
        listView.setAdapter(adapter);


        adapter.setOnRowClickListener(new ChoicezhaungtaiItenAdapter.OnRowClickListener() {
            @Override
            public void OnRowClick(ZhuangtaiInfo item) {
                // The full ZhuangtaiInfo is forwarded, so the implementation can read both the
                // label and its code.
                getResultzhangtais(item);
            }
        });
        //获取屏幕宽度
        WindowManager manager = ((Activity) context).getWindowManager();
        Display d = manager.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth(); // 宽度为屏幕宽度
        p.dimAmount = 0.2f; // 设置背景暗度
        this.getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);

    }
    protected abstract void getResultzhangtais(ZhuangtaiInfo item);
}
