/*
 * Shows a message with only the confirm button of the shared dialog_tips layout and calls the
 * subclass's onOkClick after closing.
 */
package com.zl.yiaixiaofang.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;

/**
 * Message dialog with one confirm button; confirming closes it and runs onOkClick.
 */
public abstract class MyTipDialog extends Dialog {
    private String content;

    public MyTipDialog(Context context, String content) {
        super(context, R.style.dialog_custom);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        ((TextView) findViewById(R.id.dialog_text)).setText(content);
        // Hiding the cancel button leaves confirm alone; closing with back dismisses without
        // calling onOkClick.
        findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
        findViewById(R.id.dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first so onOkClick can open another dialog or leave the screen cleanly.
                dismiss();
                onOkClick();
            }
        });
    }

    public abstract void onOkClick();
}
