/*
 * Builds a white, content-sized popup whose title row shows the given name, and routes its two
 * rows to the subclass's callbacks; callers place it with showFromBottom.
 */
package com.zl.yiaixiaofang.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;

/**
 * Long-press menu for one device: its name over the two actions 修改 (onclick1) and 删除 (onclick2).
 * Either action closes the menu first.
 */
public abstract class MenuPopWindow extends PopupWindow {

    public MenuPopWindow(Context context, String title) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_pop, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        view.findViewById(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the menu is already gone when onclick1 runs, whatever
                // that callback opens or changes.
                dismiss();
                onclick1();
            }
        });
        view.findViewById(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onclick2();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because it is focusable and outside-touchable and has a background, a touch outside the
        // popup or the Back key closes it.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Opens the menu at the touched screen point.
     */
    public void showFromBottom(View parent, Point point) {
        // With NO_GRAVITY, x and y are offsets from the top-left of parent's window, so a point of
        // (300, 500) puts the menu's top-left corner there.
        showAtLocation(parent, Gravity.NO_GRAVITY, point.x, point.y);
    }

    protected abstract void onclick1();

    protected abstract void onclick2();
}
