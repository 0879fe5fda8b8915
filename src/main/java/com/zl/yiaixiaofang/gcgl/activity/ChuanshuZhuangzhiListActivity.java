/*
 * Shows the hosts returned by /getTransHostStatusList for one project in a vertical list, and
 * opens a host's detail screen when a row is tapped. onCreate sends a single request carrying the
 * stored appKey and the incoming "procode" extra. The reply arrives in onSucceed, which parses it,
 * builds the adapter and wires up the click handler. The parsed reply is kept in a field, so the
 * click handler reads the same host list that backs the adapter.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ChuanshuzhuangzhiAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ChuanshuzhuangzhiInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ChuanshuZhuangzhiListActivity extends BaseActivity implements HttpListener<String> {

    private ChuanshuzhuangzhiAdapter chuanshuzhuangzhiAdapter;
    RecyclerView mRecyclerView;
    BaseTitle head;
    private Context ctx = this;
    private ChuanshuzhuangzhiInfo getHostListB;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        ButterKnife.bind(this);
        head.setTitle("传输装置");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Request<String> requests= NoHttpMan.creatRequest("/getTransHostStatusList");
        NoHttpMan.add(requests,"appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(requests,"proCode",getIntent().getStringExtra("procode"));
        // Request id 0; onSucceed does not check the id because this is the only request this
        // screen sends.
        callSever.add(ctx,0,requests,this,true,true);

    }

    @Override
    public void onSucceed(int what, String response) {
        // Kept for the click listener, which indexes this same list by adapter position.
        getHostListB = JSON.parseObject(response, ChuanshuzhuangzhiInfo.class);
        // Any exception thrown in this block, such as one from a missing level in the nested
        // reply, is caught and dropped.
        try {
            chuanshuzhuangzhiAdapter = new ChuanshuzhuangzhiAdapter(getHostListB.getDatas().getHostList().getHostList());
            // A null list and an empty list both get the empty layout, which is attached to the
            // RecyclerView's parent so it takes the list's place.
            if (getHostListB.getDatas().getHostList().getHostList()==null){
                chuanshuzhuangzhiAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
            }else if (getHostListB.getDatas().getHostList().getHostList().size()==0){
                chuanshuzhuangzhiAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
            }

            mRecyclerView.setAdapter(chuanshuzhuangzhiAdapter);
        }catch (Exception e){

        }

        chuanshuzhuangzhiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ctx, ChuanshuzhuangzhiDetailsActivty.class);
                intent.putExtra("procode",getIntent().getStringExtra("procode"));
                // Tapping position 2 opens the third host: its name becomes the detail screen's
                // title and its id is sent as "hostId", while the project code is passed through
                // unchanged.
                intent.putExtra("title",getHostListB.getDatas().getHostList().getHostList().get(position).getHostName());
                intent.putExtra("hostId",getHostListB.getDatas().getHostList().getHostList().get(position).getHostId());
                startActivity(intent);
            }
        });
    }
}
