/*
 * Shows one detail list for a statistics row. The caller passes a type code and a start and end
 * time as Intent extras. The title is chosen from the type, and a single /getGuardDetails request
 * for C.projectId fills the RecyclerView when onSucceed receives code 0.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.ChaGngDetailsInfo;
import com.zl.yiaixiaofang.tjfx.Bean.TjChaGangInfo;
import com.zl.yiaixiaofang.tjfx.adapter.ChaGangDetailsAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ChaGangTypeListDetailsActivity extends BaseActivity implements HttpListener<String> {
    private Context ctx;
    private String typs = "";
    private String startime = "";
    private String endtime = "";
    ChaGngDetailsInfo detailsInfo;
    ChaGangDetailsAdapter adapter;
    TjChaGangInfo.DatasBean.ReportListBean infos;
    BaseTitle head;
    RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chagang_type_list_details);
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    private void initView() {
        // The extra keys are "info", "starttime", "end" and "types", and the starting Intent must
        // use exactly these names.
        infos = getIntent().getParcelableExtra("info");
        startime = getIntent().getStringExtra("starttime");
        endtime = getIntent().getStringExtra("end");
        typs = getIntent().getStringExtra("types");
        // "types" must be present, since a null typs makes equals throw. Only "1", "2" and "0" set
        // a title here; for example, "0" gives 离岗详情.
        if (typs.equals("1")) {
            head.setTitle("在岗详情");
        } else if (typs.equals("2")) {
            head.setTitle("异常详情");
        } else if (typs.equals("0")) {
            head.setTitle("离岗详情");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        Request request = NoHttpMan.creatRequest("/getGuardDetails");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "startTime", startime);
        NoHttpMan.add(request, "detailType", typs);
        NoHttpMan.add(request, "endTime", endtime);
        // Code 0 is the only request code onSucceed handles.
        callSever.add(ctx, 0, request, this, false, true);


    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsed before the switch, so a reply is decoded whatever its code.
        detailsInfo = JSON.parseObject(response, ChaGngDetailsInfo.class);
        switch (what) {
            case 0:
                adapter = new ChaGangDetailsAdapter(detailsInfo.getDatas().getGuardDetailsList());
                // A null or empty list shows empty_view in the RecyclerView's parent instead of
                // rows.
                if (detailsInfo.getDatas().getGuardDetailsList() == null || detailsInfo.getDatas().getGuardDetailsList().size() == 0) {
                    adapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);//加载动画
                recyclerview.setAdapter(adapter);
                break;
        }

    }
}
