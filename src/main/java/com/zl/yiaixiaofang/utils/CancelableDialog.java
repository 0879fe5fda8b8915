/*
 * A centred confirmation dialog showing the given message with confirm and cancel buttons. Confirm
 * calls the subclass's onclis, and cancel dismisses the dialog. The views are bound in onCreate,
 * so the text and listeners are only in place once the dialog is shown.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;

public abstract class CancelableDialog extends Dialog {
    private Context context;
    private String titles;
    TextView dialog_cancel;
    TextView dialog_sure;
    TextView dialog_text;

    /**
     * @param context 上下文
     * @param titles  提示文字
     */
    public CancelableDialog(Context context, String titles) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.titles = titles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        this.setContentView(R.layout.dialog_tips);
        dialog_sure = this.findViewById(R.id.dialog_sure);
        dialog_text = this.findViewById(R.id.dialog_text);
        dialog_cancel = this.findViewById(R.id.dialog_cancel);
        // The cancel button is made visible here whatever the layout sets for it.
        dialog_cancel.setVisibility(View.VISIBLE);
        dialog_text.setText(titles);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclis();
            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The context must be an Activity for this cast to succeed.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The dialog is 70% of the display width; for example, a 1080-pixel display gives 1080 * 7
        // / 10 = 756 pixels, using integer division.
        lp.width = display.getWidth() * 7 / 10;
        lp.dimAmount = 0.2f;
        this.getWindow().setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Runs when confirm is tapped; the dialog is not dismissed first, so the implementation must
     * close it if needed.
     */
    protected abstract void onclis();

}
