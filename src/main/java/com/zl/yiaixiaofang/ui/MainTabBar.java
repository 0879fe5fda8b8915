/*
 * Drives a bottom bar of four tab items, each holding an icon and a label, with at most one drawn
 * highlighted. The child items are looked up and wired on the first layout pass, and then the
 * first tab is highlighted. A tap re-colours every item and tells the registered listener which
 * tab was chosen, while updateFocus only changes the look.
 */
package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.IViewEventListener;

/**
 * 主界面底部4个tab按钮。
 */
public final class MainTabBar extends LinearLayout implements View.OnClickListener {
    private Context ctx;

    private static final int CLR_TXT_NORMAL = R.color.project_color_Gary;
    private static final int CLR_TXT_HIGHLIGHT = R.color.project_colorBlue;

    /**
     * Must equal the length of each of the four arrays below, because they are read in parallel
     * with the same index.
     */
    private static final int COUNT_GROUP = 4;




    private static final int[] ICON_HIGHLIGHT = new int[]{
            R.mipmap.gcgl_h,
            R.mipmap.tjfx_h,
            R.mipmap.ic_my_work_sel,
            R.mipmap.grzx_h
    };
    private static final int[] ICON_NORMAL = new int[]{
            R.mipmap.gcgl_n,
            R.mipmap.tjfx_n,
            R.mipmap.ic_my_work_nor,
            R.mipmap.grzx_n
    };
    private static final int[] GROUP_ID = new int[]{
            R.id.item_gcgl,
            R.id.item_tjfx,
            R.id.item_work,
            R.id.item_grzx
    };
    private static final int[] LABELS = new int[]{
            R.string.gcgl,
            R.string.tjfx,
            R.string.my_work,
            R.string.grzx
    };
    private ImageView ivs[];
    private TextView tvs[];
    private IViewEventListener listener;
    /**
     * Stays true until the first onLayout, which fills ivs and tvs. Before that, updateFocus and
     * onClick would hit empty array slots.
     */
    private boolean needInit;

    public MainTabBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ivs = new ImageView[COUNT_GROUP];
        tvs = new TextView[COUNT_GROUP];
        ctx = context;
        needInit = true;
    }

    /**
     * The child items exist by the time layout runs, so they can be found here. The flag stops
     * later layout passes from repeating the lookup and resetting the highlight.
     */
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (needInit) {
            for (int i = 0; i < COUNT_GROUP; i++) {
                View view = findViewById(GROUP_ID[i]);
                tvs[i] = view.findViewById(R.id.tv);
                tvs[i].setText(LABELS[i]);
                tvs[i].setTextColor(ContextCompat.getColor(ctx, CLR_TXT_NORMAL));
                ivs[i] = view.findViewById(R.id.iv);
                ivs[i].setImageResource(ICON_NORMAL[i]);
                view.setOnClickListener(this);
            }
            // Starts with the first tab highlighted and does not notify the listener.
            updateFocus(0);
        }
        needInit = false;
    }

    /**
     * Every item is reset to the normal look except the tapped one. The listener gets a 1-based
     * position, so tapping R.id.item_work (index 2) reports 3.
     */
    public final void onClick(View view) {
        for (int i = 0; i < COUNT_GROUP; i++) {
            if (GROUP_ID[i] == view.getId()) {
                tvs[i].setTextColor(ContextCompat.getColor(ctx, CLR_TXT_HIGHLIGHT));
                ivs[i].setImageResource(ICON_HIGHLIGHT[i]);
                IViewEventListener iviewlistener;
                if ((iviewlistener = listener) != null) {
                    iviewlistener.onUpdate(this, i + 1);
                }
            } else {
                ivs[i].setImageResource(ICON_NORMAL[i]);
                tvs[i].setTextColor(ContextCompat.getColor(ctx, CLR_TXT_NORMAL));
            }
        }

    }

    public final void setEventListener(IViewEventListener iviewlistener) {
        listener = iviewlistener;
    }

    /**
     * Takes a 0-based index, unlike the 1-based value sent to the listener, so updateFocus(2)
     * highlights the third tab. Any index outside 0..3 leaves all tabs normal. It never calls the
     * listener.
     */
    public final void updateFocus(int i) {
        for (int j = 0; j < COUNT_GROUP; j++) {
            if (j == i) {
                tvs[j].setTextColor(ContextCompat.getColor(ctx, CLR_TXT_HIGHLIGHT));
                ivs[j].setImageResource(ICON_HIGHLIGHT[j]);
            } else {
                ivs[j].setImageResource(ICON_NORMAL[j]);
                tvs[j].setTextColor(ContextCompat.getColor(ctx, CLR_TXT_NORMAL));
            }
        }
    }

}
