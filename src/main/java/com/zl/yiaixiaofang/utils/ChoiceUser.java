/*
 * Bottom-sheet dialog that lists the users carried by the UserInfo passed to its constructor and
 * hands the tapped User to the subclass through getResultzhangtais. It makes no network call. The
 * list reference is taken in the constructor, and onCreate wires it into the adapter, then sizes
 * the window to the screen width with light dimming.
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
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceUserAdapter;
import com.zl.yiaixiaofang.gcgl.adapter.ChoiceUserItemAdapter;
import com.zl.yiaixiaofang.gcgl.bean.User;
import com.zl.yiaixiaofang.gcgl.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class ChoiceUser extends Dialog {
    ChoiceUserAdapter choiceUserAdapter;
    RecyclerView listView;
    TextView tv_title;
    private Context context;
    /**
     * The empty list is replaced in the constructor by userInfo.getData(). Passing a null UserInfo
     * therefore throws NullPointerException during construction.
     */
    List<User> userInfos = new ArrayList<>();
    public ChoiceUser(@NonNull Context context,UserInfo userInfo) {
        super(context, R.style.dialog_custom);
        this.context = context;
        userInfos=userInfo.getData();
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
        tv_title.setText( "选择用户");
        listView.setLayoutManager(new LinearLayoutManager(context));


        // The adapter receives whatever list getData() returned when the dialog was constructed.
        choiceUserAdapter=new ChoiceUserAdapter(userInfos);
        listView.setAdapter(choiceUserAdapter);

        choiceUserAdapter.setOnRowClickListener(new ChoiceUserItemAdapter.OnRowClickListener() {
            @Override
            public void OnRowClick(User item) {
                // The whole User object is passed on, and the dialog stays open after the call.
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
    protected abstract void getResultzhangtais(User item);
}
