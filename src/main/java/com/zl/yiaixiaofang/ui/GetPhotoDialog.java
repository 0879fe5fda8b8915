/*
 * Shows a two-choice dialog with a take-photo entry and a get-photo entry, and passes each tap to
 * the subclass through onTakePhoto or onGetPhoto. Labels given to the three-argument constructor
 * are kept and applied once the layout is inflated in onCreate.
 */
package com.zl.yiaixiaofang.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;

/**
 * 选择获取图片的dialog
 */
public abstract class GetPhotoDialog extends Dialog implements View.OnClickListener {

    public TextView get_photo;
    public TextView take_photo;
    /**
     * Custom labels: s is for the take-photo entry and ss for the get-photo entry. Both stay null
     * when the one-argument constructor is used, so the layout's own texts show.
     */
    public String s, ss;

    public abstract void onGetPhoto();

    public abstract void onTakePhoto();


    public GetPhotoDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public GetPhotoDialog(Context context, String takePhotoText, String getPhotoText) {
        super(context, R.style.Dialog);
        this.s = takePhotoText;
        this.ss = getPhotoText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_photo_dialog);
        inintView();
    }

    private void inintView() {
        get_photo = findViewById(R.id.get_photo);
        take_photo = findViewById(R.id.take_photo);
        get_photo.setOnClickListener(this);
        take_photo.setOnClickListener(this);
        // Labels are replaced only when s is non-empty, and then ss is applied to the other entry
        // even if it is null or empty.
        if (!TextUtils.isEmpty(s)) {
            take_photo.setText(s);
            get_photo.setText(ss);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo:
                // The dialog is closed before the abstract callback runs, so the subclass acts
                // with the dialog already dismissed.
                dismiss();
                onTakePhoto();
                break;
            case R.id.get_photo:
                dismiss();
                onGetPhoto();
                break;
        }
    }
}
