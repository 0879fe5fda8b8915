/*
 * Shows a title bar and a text box; submitting non-empty text posts a "REFRESH_HUOJING_DETAILS"
 * event and closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.ui.BaseTitle;

import de.greenrobot.event.EventBus;

public class ZhenShiHuoJingActivity extends BaseActivity {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    private String stype = "";
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhen_shi_huojing);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Stores the caller's "type" extra when the views are set up.
        stype = getIntent().getStringExtra("type");
        head.setTitle("");


    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        content = etContent.getText().toString();
        // Empty text shows a toast and keeps the screen open.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Subscribers keyed on this name get a fixed payload string; the entered text isn't part
        // of the event.
        EventBus.getDefault().post(new Event<>("REFRESH_HUOJING_DETAILS", "REFRSH"));
        finish();


    }
}
