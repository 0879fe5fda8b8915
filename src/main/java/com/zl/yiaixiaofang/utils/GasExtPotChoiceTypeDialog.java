/*
 * Shows a full-width bottom-sheet dialog listing two fixed pot types, without any network call.
 * onCreate fills zhuangtaiInfos with two ZhuangtaiInfo entries and hands that list to a
 * ChoicezhaungtaiItenAdapter. Each row click is forwarded to the abstract getResultzhangtais,
 * which the subclass implements to use the chosen entry.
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

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoicezhaungtaiItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ZhuangtaiInfo;
import com.zl.yiaixiaofang.gcgl.bean.nBTyoeinfo;

import java.util.ArrayList;
import java.util.List;

public abstract class GasExtPotChoiceTypeDialog extends Dialog {
    private Context context;
    RecyclerView listView;

    ChoicezhaungtaiItenAdapter adapter;
    nBTyoeinfo itemInfo;
    TextView tv_title;
    /**
     * Backing list for the adapter; it starts empty and onCreate appends the entries, so rows
     * appear in the order they are added.
     */
    List<ZhuangtaiInfo> zhuangtaiInfos = new ArrayList<>();

    public GasExtPotChoiceTypeDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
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
        tv_title.setText("瓶罐类型");
        listView.setLayoutManager(new LinearLayoutManager(context));

        // Each entry pairs a display label with the code string the subclass receives: "1" for the
        // first row and "0" for the second.
        zhuangtaiInfos.add(new ZhuangtaiInfo("驱动剂瓶", "1"));
        zhuangtaiInfos.add(new ZhuangtaiInfo("灭火剂瓶", "0"));

        adapter = new ChoicezhaungtaiItenAdapter(zhuangtaiInfos);
        listView.setAdapter((adapter));

        adapter.setOnRowClickListener(new ChoicezhaungtaiItenAdapter.OnRowClickListener() {
            @Override
            public void OnRowClick(ZhuangtaiInfo zhuangtaiInfo) {
                getResultzhangtais(zhuangtaiInfo);
            }
        });
        // Needs an Activity context for the cast; the window is then stretched to the full display
        // width, and the screen behind is dimmed by 0.2.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置
        p.dimAmount = 0.2f;
        getWindow().setAttributes(p); // 设置生效
        // Touching outside the sheet cancels it without calling getResultzhangtais.
        this.setCanceledOnTouchOutside(true);
    }


    protected abstract void getResultzhangtais(ZhuangtaiInfo zhuangtaiInfo);

}
