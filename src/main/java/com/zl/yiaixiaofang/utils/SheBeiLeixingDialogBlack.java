/*
 * Builds a dialog that lists the given icon items in a vertical RecyclerView through
 * ChoiceItenLeixingAdapter. All setup happens in the constructor, so the dialog is ready to show
 * as soon as it is created. Tapping the alert_black view closes it.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.tjfx.Bean.ChoiceChaGangItemInfo;
import com.zl.yiaixiaofang.gcgl.bean.IconInfo;
import com.zl.yiaixiaofang.tjfx.adapter.ChoiceItenLeixingAdapter;

import java.util.ArrayList;
import java.util.List;

public class SheBeiLeixingDialogBlack extends Dialog implements View.OnClickListener {
    public CallSever callSever = CallSever.getRequestInstance();
    RecyclerView recycle;
    RelativeLayout alertBlack;
    List<IconInfo> infoList = new ArrayList<>();
    ChoiceItenLeixingAdapter choiceItenLeixingAdapter;
    ChoiceChaGangItemInfo itemInfo;
    private String id = "";
    private Context ctx;

    public SheBeiLeixingDialogBlack(Context context, int themeResId, List<IconInfo> infoList) {
        super(context, themeResId);
        this.ctx = context;
        // The caller's list replaces the empty default and is passed straight to the adapter.
        // Later changes to that list are shown only if the adapter is notified.
        this.infoList = infoList;
        init();
    }

    private void init() {
        // setContentView must run before the findViewById calls, or they would find nothing.
        setContentView(R.layout.layout_xuanze_type);
        recycle = findViewById(R.id.recycle);
        alertBlack = findViewById(R.id.alert_black);
        // The dialog handles this click itself; onClick only dismisses.
        alertBlack.setOnClickListener(this);
        recycle.setLayoutManager(new LinearLayoutManager(ctx));
        choiceItenLeixingAdapter = new ChoiceItenLeixingAdapter(infoList);
        recycle.setAdapter(choiceItenLeixingAdapter);
    }

    @Override
    public void onClick(View view) {
        this.dismiss();
    }
}
