/*
 * Custom title bar that inflates its own layout and reads a middle title, a right-hand text and a
 * right-hand icon from XML attributes. It routes clicks in two ways: the back icon or back text
 * closes the hosting activity, and the right text or icon is reported to a registered
 * IViewEventListener. The view fields are filled by BaseTitle_ViewBinding through
 * ButterKnife.bind, which has to run before any field is used.
 */
package com.zl.yiaixiaofang.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.utils.IViewEventListener;

/**
 * description：自定义标题栏
 */
public class BaseTitle extends RelativeLayout implements View.OnClickListener {

    //标题栏第一行显示的中间的文字
    private CharSequence smid;
    //标题栏第一行显示的最右边的文字
    private CharSequence sright;
    /**
     * Drawable resource for the right icon; -1 means the attribute was absent and the icon stays
     * hidden.
     */
    private int right_iv_re;
    ImageView leftback;
    TextView backTv;
    TextView midTitle;
    TextView rightTv;
    ImageView ivRight;

    private IViewEventListener listener;

    public BaseTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        //加载布局
        LayoutInflater.from(context).inflate(R.layout.base_title, this, true);
        // Binding must come after the inflate, because the lookups search this layout's children.
        ButterKnife.bind(this);
        //自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AbsTitle);
        smid = typedArray.getText(0);
        sright = typedArray.getText(1);
        // The default of -1 lets the check below tell a missing icon apart from a real resource
        // id.
        right_iv_re = typedArray.getResourceId(2, -1);
        //释放资源
        typedArray.recycle();
        leftback.setOnClickListener(this);
        backTv.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        rightTv.setOnClickListener(this);

        if (!TextUtils.isEmpty(smid)) {
            midTitle.setText(smid);
        }

        if (TextUtils.isEmpty(sright)) {
            rightTv.setVisibility(GONE);
        } else {
            rightTv.setText(sright);
            rightTv.setVisibility(VISIBLE);
        }

        if (right_iv_re == -1) {
            ivRight.setVisibility(GONE);
        } else {
            ivRight.setImageResource(right_iv_re);
            ivRight.setVisibility(VISIBLE);
        }

    }

    /**
     * 设置布局监听器
     *
     * @param listener
     */
    public final void setEventListener(final IViewEventListener listener) {
        this.listener = listener;
    }

    public void setTitle(String secondText) {
            midTitle.setText(secondText);

    }

    /**
     * Showing the text hides the icon, and setRightIv does the reverse, so after either call only
     * one right-hand view is visible.
     */
    public void setRightTv(String name) {
            rightTv.setText(name);
            ivRight.setVisibility(GONE);
            rightTv.setVisibility(VISIBLE);

    }

    public void setRightIv(int name) {
        ivRight.setImageResource(name);
        ivRight.setVisibility(VISIBLE);
        rightTv.setVisibility(GONE);

    }

    @Override
    public void onClick(View v) {
        // getContext() must be an Activity here, or the cast throws.
        if (v.equals(leftback) || v.equals(backTv)) {
            ((Activity) getContext()).finish();
        } else if (v.equals(rightTv) || v.equals(ivRight)) {
            if (listener != null) {
                // Code 1 with null data is the only event this bar reports.
                listener.onUpdate(null, 1);
            }
        }
    }
}
