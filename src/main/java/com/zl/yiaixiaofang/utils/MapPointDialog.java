/*
 * Keeps the caller's bundle and reads it only in onCreate, when the dialog is first shown. From it
 * the dialog fills a two-line text and wires its buttons, and the subclass decides what viewing
 * details does.
 */
package com.zl.yiaixiaofang.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;

/**
 * Shows the device behind a tapped map marker (bundle keys id, procode, procodeName); 查看详情
 * hands them to onclis.
 */
public abstract class MapPointDialog extends Dialog {
    private Bundle bundle;

    public MapPointDialog(Context context, Bundle bundle) {
        super(context, R.style.dialog_custom);
        this.bundle = bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        // Cancel and a touch outside both close the dialog without calling onclis.
        setCanceledOnTouchOutside(true);
        // A missing key gives null, and the string concatenation below shows it as the word null.
        final String id = bundle.getString("id");
        final String procode = bundle.getString("procode");
        final String procodeName = bundle.getString("procodeName");
        ((TextView) findViewById(R.id.dialog_text)).setText("设备编号：" + id + "\n所属项目：" + procodeName);
        TextView sure = findViewById(R.id.dialog_sure);
        sure.setText("查看详情");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments go in the order procode, id, procodeName, not the order the keys are
                // read in.
                onclis(procode, id, procodeName);
            }
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected abstract void onclis(String procode, String id, String procodeName);
}
