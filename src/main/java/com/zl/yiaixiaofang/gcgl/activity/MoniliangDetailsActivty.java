/*
 * Shows the current detail of one device entry. initView reads the entry from the "info" extra,
 * together with the analog note and project code, and asks /flamaableGasListDetail for its detail.
 * onSucceed writes the returned detail fields and the analog value into the views. onViewClicked
 * forwards the same entry, note and code to BujiannoniliangDetailsActivity. ButterKnife.bind in
 * onCreate fills the view fields before initView uses head.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.BujianThreeBean;
import com.zl.yiaixiaofang.gcgl.bean.KongzhiqizhuangtaidetailsInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import me.bakumon.numberanimtextview.NumberAnimTextView;

public class MoniliangDetailsActivty extends BaseActivity implements HttpListener<String> {

    BaseTitle head;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;

    Button btgHistory;
    private Context ctx;
    /**
     * A fixed value that the detail request always sends as dataType.
     */
    int types = 3;
    NumberAnimTextView text1;
    KongzhiqizhuangtaidetailsInfo kongzhiqizhuangtaidetailsInfo;
    String analogNote = "";
    private BujianThreeBean itemBean;
    ImageView iv;
    private String titles = "";
    private String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_kmoni_zhuangtai_details);
        ButterKnife.bind(this);
        ctx = this;

        initView();
    }


    private void initView() {

        analogNote = getIntent().getStringExtra("analogNote");
        code = getIntent().getStringExtra("code");
        // The "info" extra must be present, because its name becomes the title and its device code
        // and system address go into the request.
        itemBean = getIntent().getParcelableExtra("info");
        head.setTitle(itemBean.getArrName());
        titles = getIntent().getStringExtra("title");
        Log.d("pos", "===========" + types);

        Request<String> creatRequest = NoHttpMan.creatRequest("/flamaableGasListDetail");
        NoHttpMan.add(creatRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(creatRequest, "proCode", code);
        NoHttpMan.add(creatRequest, "dataType", types);
        NoHttpMan.add(creatRequest, "deviceCode", itemBean.getDeviceCode());
        NoHttpMan.add(creatRequest, "analogType", analogNote);
        NoHttpMan.add(creatRequest, "systemAddr", itemBean.getSystemAddr());
        // Only the first page of 10 is requested, and these paging values are sent as strings.
        NoHttpMan.add(creatRequest, "page", "0");
        NoHttpMan.add(creatRequest, "pageSize", "10");

        // onSucceed handles only code 0; a reply with any other code is parsed and then ignored.
        callSever.add(ctx, 0, creatRequest, this, true, true);

    }


    @Override
    public void onSucceed(int what, String response) {


        kongzhiqizhuangtaidetailsInfo = JSON.parseObject(response, KongzhiqizhuangtaidetailsInfo.class);
        switch (what) {

            case 0:


                // Any exception while filling the views, such as a missing detail object, is
                // caught, logged and reported to the user. Views after the failing line keep their previous text.
                try {
                    tv1.setText("报警类型：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getAlarmType());
                    tv2.setText("地址：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getAlarmLocation());
                    tv3.setText("注释：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getRemark());
                    tv4.setText("报警时间：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getAlarmTime());
                    tv5.setText("通信状态：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getHostStatus());
                    // The analog value is passed on as the string from the reply.
                    text1.setNumberString(kongzhiqizhuangtaidetailsInfo.getDatas().getSbFlamaableGasDetail().getAnalogData());
                } catch (Exception e) {
                    Log.e("pos", "detail parse failed", e);
                    Toast.makeText(ctx, "数据加载失败", Toast.LENGTH_SHORT).show();
                }


                break;


        }

    }

    /**
     * Passes on the same entry, analog note and project code that this screen was opened with, so
     * the next screen queries the same device.
     */
    public void onViewClicked() {


        Intent intent = new Intent(ctx, BujiannoniliangDetailsActivity.class);
        intent.putExtra("info", itemBean);
        intent.putExtra("analogNote", analogNote);
        intent.putExtra("code", code);

        startActivity(intent);
    }
}
