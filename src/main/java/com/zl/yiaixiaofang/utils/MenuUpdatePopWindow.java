/*
 * Reuses the long-press menu layout with the title row hidden and opens as a content-sized white
 * drop-down below an anchor. Unlike the long-press menu, its rows call the callbacks without
 * dismissing.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zl.yiaixiaofang.R;

/**
 * Drop-down under the title's right button with 修改 (onclick1) and 删除 (onclis2); the caller's
 * actions close it.
 */
public abstract class MenuUpdatePopWindow extends PopupWindow {

    public MenuUpdatePopWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_pop, null);
        // The title is set to GONE rather than INVISIBLE, so it takes no space and the two rows
        // sit at the top.
        view.findViewById(R.id.tv_title).setVisibility(View.GONE);
        view.findViewById(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick1();
            }
        });
        view.findViewById(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclis2();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setFocusable(true);
        // A touch outside or the Back key closes it without calling either callback.
        setOutsideTouchable(true);
    }

    public void show(View anchor) {
        // Places the popup just below anchor's bottom-left corner, with no offset.
        showAsDropDown(anchor);
    }

    protected abstract void onclick1();

    protected abstract void onclis2();
}
