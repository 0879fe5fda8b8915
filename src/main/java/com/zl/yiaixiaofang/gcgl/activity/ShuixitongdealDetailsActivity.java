/*
 * Lets the user mark a water-system record as 真实 or 误报, add a description and submit it. onCreate
 * reads the extras and sets the initial choice. onClick switches between the two choices, or sends
 * the request when tv_next is tapped. onSucceed reports back and closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * Handles one water-system record, opened from ShuiXiTongInfoActivity with "type" ("1" 真实, "2" 误报)
 * and "fireId". Sends /dealFireDetail like HuoJingDetailsActivity; on success posts RECORD_shui,
 * which also closes the detail screen.
 */
public class ShuixitongdealDetailsActivity extends BaseActivity implements HttpListener<String>, View.OnClickListener {
    private Context ctx = this;
    private TextView tvZhennshi;
    private TextView tvWubao;
    private EditText etMiaoshu;
    /**
     * The handleType to send: "1" or "2" once a choice is tapped; until then it is the raw "type"
     * extra, which may be null if that extra is absent.
     */
    String types = "";
    String fireIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuixitong_deal_details);
        tvZhennshi = findViewById(R.id.tv_zhennshi);
        tvWubao = findViewById(R.id.tv_wubao);
        etMiaoshu = findViewById(R.id.et_miaoshu);
        tvZhennshi.setOnClickListener(this);
        tvWubao.setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        types = getIntent().getStringExtra("type");
        fireIds = getIntent().getStringExtra("fireId");
        // Anything other than "2", null included, highlights 真实; only "2" highlights 误报, so
        // exactly one of the two starts selected.
        tvZhennshi.setSelected(!"2".equals(types));
        tvWubao.setSelected("2".equals(types));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zhennshi:
                // Each choice sets types and flips both selected states, keeping the two views
                // exclusive.
                types = "1";
                tvZhennshi.setSelected(true);
                tvWubao.setSelected(false);
                break;
            case R.id.tv_wubao:
                types = "2";
                tvZhennshi.setSelected(false);
                tvWubao.setSelected(true);
                break;
            case R.id.tv_next:
                // Built from the state at tap time: the stored appKey, the project id in C, the
                // fireId extra, the trimmed description (empty if nothing was typed) and types.
                Request request = NoHttpMan.creatRequest("/dealFireDetail");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", C.projectId);
                NoHttpMan.add(request, "fireId", fireIds);
                NoHttpMan.add(request, "description", etMiaoshu.getText().toString().trim());
                NoHttpMan.add(request, "handleType", types);
                // Request code 0 is passed back as what in onSucceed, which does not read it.
                callSever.add(ctx, 0, request, this, true, true);
                break;
        }
    }

    @Override
    public void onSucceed(int what, String result) {
        // Runs only after a successful request; result is not examined, so any successful response
        // counts as handled.
        new ToastManager(ctx).show("处理成功");
        EventBus.getDefault().post(new Event<>(C.RECORD_shui, "REFRSH_list"));
        finish();
    }
}
