/*
 * Keeps the message from the constructor and sets it in onCreate, on the shared tips layout with
 * the cancel button removed.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;

/**
 * Shows the server's reply to an update; its one button closes it and runs onclis.
 */
public abstract class ModifysDialog extends Dialog {
    private String titles;

    public ModifysDialog(Context context, String titles) {
        super(context, R.style.dialog_custom);
        this.titles = titles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        // Outside touches are ignored so that the message has to be confirmed. Back still closes
        // the dialog, and in that case onclis is not called.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.dialog_text)).setText(titles);
        findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
        findViewById(R.id.dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closed when onclis runs.
                dismiss();
                onclis();
            }
        });
    }

    protected abstract void onclis();
}
