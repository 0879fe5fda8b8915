/*
 * Draws a two-tab title bar: the selected tab's text and underline take the highlight color, and
 * the other tab uses the normal text color with its underline in the background color. Labels and
 * colors come from the SwitchThreeTitle XML attributes or from setData, and init applies them with
 * the left tab selected. onClick restyles through resetView and reports the 0-based tab index to
 * the listener.
 */
package com.zl.yiaixiaofang.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.IViewEventListener;

public class BaseSwitchTwoTitle extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_v)
    View leftV;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_v)
    View rightV;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    private CharSequence sleft;
    private CharSequence sright;
    private int cmainbackground;
    private int chighlitgt;
    private int cnormallight;
    private int cbottomline;
    /**
     * 1 for left, 2 for right; 0 until init runs, so the first tap on either tab goes through.
     */
    private int whitchone;

    public BaseSwitchTwoTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.base_switch_two_title, this, true);
        ButterKnife.bind(this);

        // Reads the same attribute set as the three-tab bar but skips index 4, the middle label
        // there.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwitchThreeTitle);
        sright = array.getText(6);
        sleft = array.getText(2);
        // Missing colors fall back to -1, opaque white.
        cmainbackground = array.getColor(3, -1);
        chighlitgt = array.getColor(1, -1);
        cnormallight = array.getColor(5, -1);
        cbottomline = array.getColor(0, -1);
        array.recycle();

        leftRl.setOnClickListener(this);
        rightRl.setOnClickListener(this);

        if(!TextUtils.isEmpty(sleft)){
            init();
        }

    }

    public BaseSwitchTwoTitle(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.base_switch_two_title, this, true);
        ButterKnife.bind(this);
        leftRl.setOnClickListener(this);
        rightRl.setOnClickListener(this);
        // sleft is null at this point, so this constructor never styles the bar; call setData
        // afterwards.
        if(!TextUtils.isEmpty(sleft)){
            init();
        }
    }

    private void init() {
        whitchone=1;
        leftTv.setText(sleft);
        leftTv.setTextColor(chighlitgt);
        rightTv.setText(sright);
        rightTv.setTextColor(cnormallight);
        bottomLine.setBackgroundColor(cbottomline);
        main.setBackgroundColor(cmainbackground);
        // The selected underline takes the highlight color; the other matches the bar background.
        leftV.setBackgroundColor(chighlitgt);
        rightV.setBackgroundColor(cmainbackground);

    }


    private IViewEventListener listener;
    public final void setEventListener(IViewEventListener listener){
        this.listener=listener;
    }

    /**
     * Stores new labels and colors and reruns init, which resets the selection to the left tab.
     */
    public void setData(String sleft,  String sright , int cmainbackground, int chighlitgt, int cnormallight, int cbottomline){
        this.sleft=sleft;
        this.sright=sright;
        this.cmainbackground=cmainbackground;
        this.chighlitgt=chighlitgt;
        this.cnormallight=cnormallight;
        this.cbottomline=cbottomline;
        init();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(leftRl)){
            // A tap on the selected tab is ignored and fires no event.
            if (whitchone==1){
                return;
            }else {
                resetView();
                whitchone=1;
                leftTv.setTextColor(chighlitgt);
                leftV.setBackgroundColor(chighlitgt);
                // Left reports 0 and right reports 1, one less than whitchone; the listener must
                // be set before the first tap.
                listener.onUpdate(null,0);
            }
        }else if (v.equals(rightRl)){
            if (whitchone==2){
                return;
            }else {
                resetView();
                whitchone=2;
                rightTv.setTextColor(chighlitgt);
                rightV.setBackgroundColor(chighlitgt);
                listener.onUpdate(null,1);
            }
        }
    }

    /**
     * Unselects both tabs so only the tapped one ends up highlighted.
     */
    private void resetView(){
        leftTv.setTextColor(cnormallight);
        rightTv.setTextColor(cnormallight);
        leftV.setBackgroundColor(cmainbackground);
        rightV.setBackgroundColor(cmainbackground);
    }
}
