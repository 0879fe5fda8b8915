/*
 * Bottom-anchored dialog offering four hard-coded communication device entries and passing the
 * tapped ZhuangtaiInfo to getResultcom. No request is made; onCreate builds the list from fixed
 * pairs of strings. The constructor's context must be an Activity, because onCreate casts it to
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

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChoicezhaungtaiItenAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ZhuangtaiInfo;
import com.zl.yiaixiaofang.gcgl.bean.nBTyoeinfo;

import java.util.ArrayList;
import java.util.List;

public abstract class ChoiceTest extends Dialog {

    RecyclerView listView;
    ChoicezhaungtaiItenAdapter adapter;
    TextView tv_title;
    nBTyoeinfo itemInfo;
    /**
     * Owned by this dialog and handed straight to the adapter, so the order of the add calls in
     * onCreate is the row order.
     */
    List<ZhuangtaiInfo> zhuangtaiInfos = new ArrayList<>();
    private Context context;

    public ChoiceTest(Context context) {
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

        setContentView(R.layout.pop_refund_applications);
        listView =  findViewById(R.id.recycle);
        tv_title =  findViewById(R.id.tv_title);
        tv_title.setText("通讯设备");
        listView.setLayoutManager(new LinearLayoutManager(context));
        // Both constructor arguments travel with each entry to getResultcom, so a receiver can
        // read them instead of relying on row position.
        zhuangtaiInfos.add(new ZhuangtaiInfo("6020","1"));
        zhuangtaiInfos.add(new ZhuangtaiInfo("3040","0"));
        zhuangtaiInfos.add(new ZhuangtaiInfo("3027WG","2"));
        zhuangtaiInfos.add(new ZhuangtaiInfo("新建","3"));

                    adapter = new ChoicezhaungtaiItenAdapter(zhuangtaiInfos);
                    listView.setAdapter(adapter);

                    adapter.setOnRowClickListener(new ChoicezhaungtaiItenAdapter.OnRowClickListener() {
                        @Override
                        public void OnRowClick(ZhuangtaiInfo bean) {
                            // The whole entry is passed, not just its text, so the receiver sees
                            // both values it was built from.
                            getResultcom(bean);
                        }
                    });


        // set the screen to 20% opaque
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp_ = this.getWindow().getAttributes();
        lp_.width = d.getWidth(); // 宽度
        lp_.dimAmount = 0.2f; // 背景不透明度
        this.getWindow().setAttributes(lp_);
        // Tapping outside the dialog cancels it, and in that case getResultcom is not called.
        setCanceledOnTouchOutside(true);


    }

    /**
     * Called once per tap; the dialog stays open unless the implementation dismisses it.
     */
    protected abstract void getResultcom(ZhuangtaiInfo style);
}
