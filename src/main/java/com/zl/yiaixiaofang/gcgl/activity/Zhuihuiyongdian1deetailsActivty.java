/*
 * Shows the state of one device from the electricListDetail endpoint. onCreate binds the views,
 * then initView reads the title, project code, data type and system address from the launching
 * intent and sends one request. The reply reaches onSucceed, which parses it, writes the address
 * and host status into two text views and picks a status icon. A reply with an empty datas object,
 * or one whose nested detail can't be read, shows a centred no-data toast instead.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Zhihuiyongdiandetails1Info1;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

/**
 * The unannotated view fields below are filled by ButterKnife.bind through the matching
 * _ViewBinding class, so they are set only after onCreate calls bind.
 */
public class Zhuihuiyongdian1deetailsActivty extends BaseActivity implements HttpListener<String> {
    BaseTitle head;

    ImageView iv;
    TextView tv2;
    TextView tv5;
    private Context ctx;
    /**
     * Taken from the type extra and -1 when that extra is absent; it is sent unchanged as
     * dataType.
     */
    int types;
    String sysAddr = "";
    private String titles="";

    private String code = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_zhihuiyongdian1_details);
        // Must come after setContentView, because binding searches the window's views and throws
        // if the ids are not there yet.
        ButterKnife.bind(this);
        ctx = this;
        initView();

    }

    private void initView() {
        head.setTitle(getIntent().getStringExtra("title"));
        titles=getIntent().getStringExtra("title");
        code = getIntent().getStringExtra("code");
        types = getIntent().getIntExtra("type",-1);
        Log.d("pos", "==========="+code);
        sysAddr = getIntent().getStringExtra("sysaddr");
        Request<String> request = NoHttpMan.creatRequest("/electricListDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString( ctx,"appKey"));
        NoHttpMan.add(request, "proCode",  code);
        NoHttpMan.add(request, "dataType",  types);
        // deviceCode and analogType are sent as empty strings; only proCode, dataType and
        // systemAddr vary with the intent.
        NoHttpMan.add(request, "deviceCode", "");
        NoHttpMan.add(request, "analogType","");
        NoHttpMan.add(request, "systemAddr",sysAddr);
        // Always page 0 with ten rows; this screen never asks for another page.
        NoHttpMan.add(request, "page", "0");
        NoHttpMan.add(request, "pageSize", "10");
        // Tags the request with id 0, the only case onSucceed handles.
        callSever.add(ctx, 0, request, this, true, true);
    }


    Zhihuiyongdiandetails1Info1 kongzhiqizhuangtaidetailsInfo;
    @Override
    public void onSucceed(int what, String response) {
        // Parsed before the switch, so every reply goes through fastjson, including the empty-data
        // reply matched below.
        kongzhiqizhuangtaidetailsInfo = JSON.parseObject(response,Zhihuiyongdiandetails1Info1.class);
        switch (what) {
            case 0:
                // Compares the whole body exactly: only this form of the empty reply, character
                // for character, takes this branch. Extra whitespace or another message falls
                // through to the else branch.
                if (response.equals("{\"status\":\"100\",\"msgs\":\"请求成功\",\"datas\":{}}")){
                    Toast toast = Toast.makeText(this, "此设备暂无数据", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else {
                    // Any exception from absent nested data or a null status shows the no-data
                    // toast, and the views keep their previous content.
                    try {
                        tv2.setText("地址："+kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getAlarmLocation());
                        tv5.setText("状态："+kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getHostStatus());
                        // The icon follows the status text: 备电故障 gets beidianguzhang, 主电故障 gets
                        // zhudianguzhang, 在线 gets zhudianzhengchang, and any other value gets
                        // not_online.
                        if (kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getHostStatus().equals("备电故障")){
                            iv.setImageResource(R.drawable.beidianguzhang);
                        }else if (kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getHostStatus().equals("主电故障")){
                            iv.setImageResource(R.drawable.zhudianguzhang);
                        }else if (kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getHostStatus().equals("在线")){
                            iv.setImageResource(R.drawable.zhudianzhengchang);

                        }else {
                            iv.setImageResource(R.drawable.not_online);

                        }
                    }catch (Exception e){
                        Toast toast = Toast.makeText(this, "此设备暂无数据", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                }
                break;
        }
    }


}
