/*
 * Shows the details of one operation-history entry. initView reads the string "id" extra and posts
 * it with the appKey to the history detail endpoint under what value 0. onSucceed parses the reply
 * into ProCaozuoDetailsBean and copies nine fields of its getDatas().getOprHisDetail() into the
 * bound text views, one field per view.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ProCaozuoDetailsBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ProCaozuoLishiDetailsActivity extends BaseActivity implements HttpListener<String> {


    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_weizhi_xinxi)
    TextView tvWeizhiXinxi;
    @BindView(R.id.tv_xitong_leixing)
    TextView tvXitongLeixing;
    @BindView(R.id.tv_caozuoyuan)
    TextView tvCaozuoyuan;
    @BindView(R.id.tv_caozuo_xinxi)
    TextView tvCaozuoXinxi;
    @BindView(R.id.tv_caozuoyuan_bianhao)
    TextView tvCaozuoyuanBianhao;
    @BindView(R.id.tv_caozuoyuan_mingcheng)
    TextView tvCaozuoyuanMingcheng;
    @BindView(R.id.tv_caozuo_shijian)
    TextView tvCaozuoShijian;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;

    /**
     * Replaced by the intent extra in initView; it is null when the caller gives no "id".
     */
    private String id = "";
    private String procode = "";
    ProCaozuoDetailsBean proCaozuoDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivity_pro_caozuo_lishi_details);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        id = getIntent().getStringExtra("id");

        // The request goes through NoHttpMan with the history-detail endpoint path; appKey and id
        // are its only parameters.
        Request<String> request = NoHttpMan.creatRequest("/operatelHistoryListDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(this.getApplicationContext(), "appKey"));
        NoHttpMan.add(request, "id", id);
        callSever.add(this, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int i, String s) {

        // The reply is parsed before the switch, so it is parsed for any what value, but only 0
        // fills the views.
        proCaozuoDetailsBean = JSON.parseObject(s, ProCaozuoDetailsBean.class);
        switch (i) {

            case 0:
                // Each line reads the same nested detail object; a reply without datas or
                // oprHisDetail would stop at the first line.
                tvProName.setText(proCaozuoDetailsBean.getDatas().getOprHisDetail().getProCodeName());
                tvWeizhiXinxi.setText(proCaozuoDetailsBean.getDatas().getOprHisDetail().getHostAdr());
                tvXitongLeixing.setText(proCaozuoDetailsBean.getDatas().getOprHisDetail().getSystemName());
                tvCaozuoyuan.setText(proCaozuoDetailsBean.getDatas().getOprHisDetail().getOperateSource());
                tvCaozuoXinxi.setText(proCaozuoDetailsBean.getDatas().getOprHisDetail().getOperateMessages());
                tvCaozuoyuanBianhao.setText(proCaozuoDetailsBean.getDatas().getOprHisDetail().getOperateNum());
                tvCaozuoyuanMingcheng.setText(proCaozuoDetailsBean.getDatas().getOprHisDetail().getOperater());
                tvCaozuoShijian.setText(proCaozuoDetailsBean.getDatas().getOprHisDetail().getOperatTime());
                tvBeizhu.setText(proCaozuoDetailsBean.getDatas().getOprHisDetail().getOperateRemark());
                break;
        }
    }
}
