/*
 * Shows the SIM card details for one device. On creation it reads the imei extra and posts it,
 * with the stored appKey, to the card-info endpoint as request 0. When the reply arrives, it
 * parses the reply and fills five text views. The views are assigned by ButterKnife.bind, so
 * binding has to come before the request that fills them.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.CardInfoBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.utils.SharedManager;

public class CardInfoActivity extends BaseActivity implements HttpListener<String> {
    TextView card_imei;
    TextView card_iccid;
    TextView card_imsi;
    TextView start_date;
    TextView end_date;
    private Context ctx;
    private String imei;
    private CardInfoBean cardInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_info);
        ButterKnife.bind(this);
        ctx = this;
        // imei is kept in a field because the reply handler shows this value, not one taken from
        // the response.
        imei = getIntent().getStringExtra("imei");
        Request<String> request = NoHttpMan.creatRequest("/getCardInfo");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "imei", imei);
        callSever.add(this, 0, request, this, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String result) {
        // The reply is parsed before the switch, so a reply of any id goes through the
        // CardInfoBean parse; only id 0 changes the screen.
        cardInfoBean = JSON.parseObject(result, CardInfoBean.class);
        switch (what) {
            case 0:
                card_imei.setText(imei);
                card_iccid.setText(cardInfoBean.getIccid());
                card_imsi.setText(cardInfoBean.getImsi());
                start_date.setText(cardInfoBean.getStartDate());
                end_date.setText(cardInfoBean.getEndDate());
                break;

        }
    }
}
