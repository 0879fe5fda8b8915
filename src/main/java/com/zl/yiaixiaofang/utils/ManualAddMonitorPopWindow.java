/*
 * Builds the whole content view in the constructor, so the four inputs exist before the dialog is
 * first shown; their text is read only at the moment Sure is tapped.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.zl.yiaixiaofang.R;

/**
 * Centered dialog for typing a camera's producer, serial, validate code and device type (the four
 * fields a scanned camera code carries). Sure hands them to shebianOncljs; the subclass closes it.
 */
public abstract class ManualAddMonitorPopWindow extends Dialog {

    public ManualAddMonitorPopWindow(Context context) {
        super(context, R.style.dialog_custom);
        // The window exists as soon as super() returns, so the gravity can be set before any
        // content is added.
        getWindow().setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_manual_add_monitor, null);
        final EditText producer = view.findViewById(R.id.et_producer);
        final EditText code = view.findViewById(R.id.et_bianhao);
        final EditText validate = view.findViewById(R.id.et_validate_code);
        final EditText devType = view.findViewById(R.id.et_dev_type);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is trimmed, so a field left blank or holding only spaces arrives as
                // an empty string, never null.
                shebianOncljs(producer.getText().toString().trim(), code.getText().toString().trim(),
                        validate.getText().toString().trim(), devType.getText().toString().trim());
            }
        });
        setContentView(view);
        // A touch outside closes the dialog without calling shebianOncljs, just as Cancel does.
        setCanceledOnTouchOutside(true);
    }

    protected abstract void shebianOncljs(String producer, String shebiancode, String validatecode, String devtype);
}
