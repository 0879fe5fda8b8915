/*
 * Requests the project's transfer data once in onCreate and builds the list only when the reply
 * comes back in onSucceed. Each host becomes an expandable header whose children carry the host
 * id, device type and pump type, so a child tap has everything needed to pick and start the detail
 * screen. The procode extra is read again at click time and forwarded unchanged.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.BengFangInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GetProCodeTransforDataItemBean;
import com.zl.yiaixiaofang.gcgl.bean.GetProCodeTransforDataTitleBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

/**
 * Pump-room state of one project: the project's hosts as expandable headers, each with its data
 * types. A type with pumpType "1" opens BengZhuangTaiActivity, any other DianYaActivity (both list
 * /getDetailFromType for the host and type).
 * Reply of /getProCodeTransforData: datas.hostList[] {hostName, hostId, typeList[] {devType, pumpType}}.
 */
public class BengFangInfoActivity extends BaseActivity implements HttpListener<String> {
    /**
     * Filled by ButterKnife.bind, which must run after setContentView.
     */
    BaseTitle head;
    RecyclerView recyclerview;
    LinearLayout main;
    private Context ctx;
    private BengFangInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bengfang_info);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        Request<String> request = NoHttpMan.creatRequest("/getProCodeTransforData");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("procode"));
        // Request id 0 is the only one sent, so onSucceed does not check what.
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        // A missing hostList gives null, which the loop condition treats as zero hosts.
        JSONArray hosts = JSON.parseObject(response).getJSONObject("datas").getJSONArray("hostList");
        for (int i = 0; hosts != null && i < hosts.size(); i++) {
            JSONObject host = hosts.getJSONObject(i);
            GetProCodeTransforDataTitleBean title = new GetProCodeTransforDataTitleBean(host.getString("hostName"));
            JSONArray types = host.getJSONArray("typeList");
            // Likewise for typeList: a host without types still becomes a header with no children.
            for (int j = 0; types != null && j < types.size(); j++) {
                JSONObject type = types.getJSONObject(j);
                // hostId is copied into every child so the click handler needs no lookup of the
                // parent header.
                title.addSubItem(new GetProCodeTransforDataItemBean(host.getString("hostId"), type.getString("devType"), type.getString("pumpType")));
            }
            list.add(title);
        }
        adapter = new BengFangInfoAdapter(list);
        // The empty view shows only when there are no hosts at all, not when hosts have no types.
        if (list.size() == 0) {
            adapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
        }
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // The cast expects a child row; the clicked position must hold a
                // GetProCodeTransforDataItemBean.
                GetProCodeTransforDataItemBean item = (GetProCodeTransforDataItemBean) a.getItem(position);
                // The constant is compared first, so a null pumpType opens DianYaActivity instead
                // of throwing; e.g. "1" gives BengZhuangTaiActivity, "2" or null DianYaActivity.
                Intent intent = new Intent(ctx, "1".equals(item.getPumpType()) ? BengZhuangTaiActivity.class : DianYaActivity.class);
                intent.putExtra("name", item.getDevType());
                intent.putExtra("hostId", item.getHostId());
                intent.putExtra("procode", getIntent().getStringExtra("procode"));
                startActivity(intent);
            }
        });
    }
}
