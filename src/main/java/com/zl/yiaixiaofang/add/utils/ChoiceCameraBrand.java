/*
 * Bottom-sheet dialog that lists a fixed set of choices and passes the tapped row's style text to
 * the subclass through getResults. All views and the list are built in onCreate, so nothing exists
 * until the dialog is first shown. The context passed in must be an Activity, because onCreate
 * casts it to read the screen width.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceTypeItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.nBTyoeinfo;
import com.zl.yiaixiaofang.nohttp.CallSever;

public abstract class ChoiceCameraBrand extends Dialog {

    public CallSever callSever = CallSever.getRequestInstance();
    RecyclerView listView;
    ChoiceTypeItenAdapter adapter;
    TextView tv_title;
    nBTyoeinfo itemInfo;
    private Context context;

    public ChoiceCameraBrand(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.bottom_menu_animation);
        this.setContentView(R.layout.pop_refund_applications);
        this.listView = this.findViewById(R.id.recycle);
        tv_title = this.findViewById(R.id.tv_title);
        // The title is fixed to "device type" for every use of this dialog.
        tv_title.setText("设备类型");
        listView.setLayoutManager(new LinearLayoutManager(context));
        // The choices are hard-coded: one datas.Table array with three entries, each holding only
        // a style value, in the shape getDatas().getTable() reads.
        String json = "{\"status\" : \"100\",\"msgs\":\"请求成功\",\"datas\":{\"Table\":[{\"style\":\"海康\"},{\"style\":\"大华\"},{\"style\":\"索斯\"}]}}";
        itemInfo = JSON.parseObject(json, nBTyoeinfo.class);
        System.out.println("itemInfo:" + itemInfo);
        adapter = new ChoiceTypeItenAdapter(itemInfo.getDatas().getTable());
        listView.setAdapter(adapter);
        // A tap forwards only the row's style string and does not dismiss the dialog, so closing
        // it is left to the getResults implementation.
        adapter.setOnRowClickListener(bean -> getResults(bean.getStyle()));
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Width is the full display width in pixels, e.g. 1080 on a 1080-pixel-wide screen;
        // dimAmount 0.2 darkens the content behind the dialog only lightly.
        p.width = d.getWidth(); // 宽度设置为屏幕
        p.dimAmount = 0.2f; // 设置遮罩
        getWindow().setAttributes(p); // 设置生效

        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Called once per row tap with that row's style value.
     */
    protected abstract void getResults(String style);

}
