/*
 * Shows the detail of one water-system pump: on creation it posts the app key and the id passed in
 * the intent to /waterSystemDetail. When the reply tagged 0 arrives, onSucceed parses it and fills
 * a status image and four labelled text rows. Replies are routed by request tag, and initData may
 * only run after parsing because it reads the parsed bean.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.WaterSystemDetailB;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

public class BengFangShuJuInfoActivity extends BaseActivity implements HttpListener<String> {

    private Context ctx = this;

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    /**
     * Holds the parsed reply; stays null until onSucceed handles tag 0.
     */
    private WaterSystemDetailB waterSystemDetailB;

    private CallSever callSever = CallSever.getRequestInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bengfangshuju_info);
        ButterKnife.bind(this);
        Request<String> stringRequest = NoHttpMan.creatRequest("/waterSystemDetail");
        NoHttpMan.add(stringRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(stringRequest, "indexID", getIntent().getStringExtra("id"));
        // Tag 0 here selects the parsing branch in onSucceed.
        callSever.add(this, 0, stringRequest, this, true, true);
    }

    private void initData() {
        // Each row is a fixed Chinese label (status, location, note, time) followed by the
        // matching field of the first detail block.
        tv1.setText("状态:  " + waterSystemDetailB.getDatas().getWaterSystemDetail1().getStatus());
        tv2.setText("位置:  " + waterSystemDetailB.getDatas().getWaterSystemDetail1().getAddress());
        tv3.setText("注释:  " + waterSystemDetailB.getDatas().getWaterSystemDetail1().getNote());
        tv4.setText("时间:  " + waterSystemDetailB.getDatas().getWaterSystemDetail1().getTime());
        // The icon follows the status text: any status containing 开启 shows the open image, every
        // other value the closed one.
        if (waterSystemDetailB.getDatas().getWaterSystemDetail1().getStatus().contains("开启")) {
            iv.setImageResource(R.mipmap.bengzhuangtai_open);
        } else {
            iv.setImageResource(R.mipmap.bengzhuangtai_close);
        }
    }


    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                waterSystemDetailB = JSON.parseObject(response, WaterSystemDetailB.class);
                initData();
                break;
            // A reply tagged 1 is read as a BaseBean; its message is shown in a toast and the
            // screen is closed.
            case 1:
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                new ToastManager(ctx).show(baseBean.getMsgs());
                finish();
                break;
        }
    }
}
