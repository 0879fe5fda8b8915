/*
 * Builds its body from dialog_tips in onCreate, puts in the message and the two button labels kept
 * by the constructors, and hands each button click to an abstract callback the subclass supplies.
 */
package com.zl.yiaixiaofang.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;

/**
 * Question dialog with confirm and cancel buttons (labels given or the defaults); either button
 * closes it and runs onOkClick or onCancleClick.
 */
public abstract class MyChoiceDialog extends Dialog {
    private String content;
    /**
     * Defaults kept by the two-argument constructor; the four-argument one overwrites both.
     */
    private String ok = "确定";
    private String cancel = "取消";

    public MyChoiceDialog(Context context, String content) {
        super(context, R.style.dialog_custom);
        this.content = content;
    }

    public MyChoiceDialog(Context context, String content, String ok, String cancel) {
        this(context, content);
        this.ok = ok;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Labels are set here and not in the constructor because the views exist only after
        // setContentView.
        setContentView(R.layout.dialog_tips);
        ((TextView) findViewById(R.id.dialog_text)).setText(content);
        TextView sure = findViewById(R.id.dialog_sure);
        TextView no = findViewById(R.id.dialog_cancel);
        sure.setText(ok);
        no.setText(cancel);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so whatever the callback opens or finishes runs
                // with this dialog already closed.
                dismiss();
                onOkClick();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancleClick();
            }
        });
    }

    public abstract void onOkClick();

    public abstract void onCancleClick();
}
