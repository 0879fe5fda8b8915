/*
 * Colours the status bar area on API 19 and 20 only. On those versions it adds a coloured view,
 * sized to the system status bar height, to the Activity's content frame. On other API levels
 * compat does nothing.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarCompat {

    /**
     * The bar colour is parsed once when the class loads.
     */
    private static final int statusColor = Color.parseColor("#303F9F");

    public static void compat(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {//4.4到5.0
            ViewGroup contentView            = activity.findViewById(android.R.id.content);
            // When the content frame has no children, getChildAt(-1) returns null, so the code
            // goes on to add a new view.
            View      guardView              = contentView.getChildAt(contentView.getChildCount() - 1);
            int       PADDING_BY_SELF_LOCATE = getStatusBarHeight(activity);

            // If the last child already has the status bar's height, it is treated as the bar
            // view added earlier and only recoloured. This keeps repeated calls from stacking
            // views.
            if (guardView != null && guardView.getMeasuredHeight() == PADDING_BY_SELF_LOCATE) {

                guardView.setBackgroundColor(statusColor);
            } else {

                // The new view is added as the last child, so a later call finds it with the
                // height check above.
                View view = new View(activity);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
                view.setBackgroundColor(statusColor);

                contentView.addView(view, layoutParams);
            }
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result     = 0;
        // The height is looked up from the platform's own "status_bar_height" dimension.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the resource is not found, the method returns 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
