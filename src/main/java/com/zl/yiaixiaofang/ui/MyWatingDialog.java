/*
 * Shows a waiting dialog that a touch outside it cannot close.
 */
package com.zl.yiaixiaofang.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zl.yiaixiaofang.R;

public class MyWatingDialog extends Dialog {
    public MyWatingDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wating);
        // Only outside touches are blocked here. Whether the back key cancels the dialog is left
        // to the Dialog default.
        setCanceledOnTouchOutside(false);
    }
}
