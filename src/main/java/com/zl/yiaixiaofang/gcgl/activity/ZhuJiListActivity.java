/*
 * Shows the communication hosts of one project in a list and opens the detail screen for the
 * tapped host. onCreate binds the views, then sends one request whose reply arrives in onSucceed,
 * which builds the adapter and installs the click handler. The click handler reads the parsed
 * result kept in a field, so it relies on onSucceed having run first.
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
import com.zl.yiaixiaofang.gcgl.adapter.ChaGangChoiceAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GetHostListB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ZhuJiListActivity extends BaseActivity implements HttpListener<String> {

    /**
     * Left non-private so that the binding class in this package can assign them directly.
     */
    BaseTitle head;
    RecyclerView mRecyclerView;
    private Context ctx = this;
    private ChaGangChoiceAdapter chaGangChoiceAdapter;
    private GetHostListB getHostListB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        ButterKnife.bind(this);
        head.setTitle("通讯设备列表");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The project id comes from the procode extra that the caller put on the intent, and the 0
        // passed to callSever comes back as what in onSucceed.
        Request request = NoHttpMan.creatRequest("/getHostList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "projectId", getIntent().getStringExtra("procode"));
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        getHostListB = JSON.parseObject(result, GetHostListB.class);
        chaGangChoiceAdapter = new ChaGangChoiceAdapter(getHostListB.getDatas().getHostList().getHostList());
        // When the host list is null or empty, the adapter shows the empty_view layout inside the
        // RecyclerView's parent.
        if (getHostListB.getDatas().getHostList().getHostList() == null || getHostListB.getDatas().getHostList().getHostList().size() == 0) {
            chaGangChoiceAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
        }
        mRecyclerView.setAdapter(chaGangChoiceAdapter);
        chaGangChoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(ctx,ZhuJiInfoActivity.class);
                intent.putExtra("procode",getIntent().getStringExtra("procode"));
                intent.putExtra("title",getIntent().getStringExtra("title"));
                // position indexes the same list that was handed to the adapter, so the hostId
                // matches the tapped row; procode and title are passed on unchanged.
                intent.putExtra("hostId",getHostListB.getDatas().getHostList().getHostList().get(position).getHostId());
                startActivity(intent);


            }
        });
    }

}
