/*
 * Lists the hosts of one project so the user can pick one for an on-duty check. onCreate requests
 * the host list for the procode extra. onSucceed builds the adapter from the reply and shows an
 * empty view when the list is null or empty. It also sets item clicks to open ChaGangActivity with
 * the same procode and the chosen host's id.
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

public class ChaGangChoiceActivity extends BaseActivity implements HttpListener<String> {
    RecyclerView mRecyclerView;
    BaseTitle head;
    private ChaGangChoiceAdapter chaGangChoiceAdapter;
    /**
     * The field initializer runs before onCreate, and onCreate assigns this to ctx again.
     */
    private Context ctx = this;
    private GetHostListB getHostListB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        ButterKnife.bind(this);
        ctx = this;

        head.setTitle("查岗选择");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        Request<String> requesttt = NoHttpMan.creatRequest("/getHostList");
        NoHttpMan.add(requesttt, "appKey", SharedManager.getString(ctx, "appKey"));
        // The procode extra is sent under the parameter name projectId, while ChaGangActivity
        // later reads the same value from the procode extra.
        NoHttpMan.add(requesttt, "projectId", getIntent().getStringExtra("procode"));
        callSever.add(ctx, 0, requesttt, this, true, true);
    }

    @Override
    public void onSucceed(int json, String result) {
        // Only one request is made here, so every reply is handled the same way whatever its id.
        getHostListB = JSON.parseObject(result, GetHostListB.class);
        chaGangChoiceAdapter = new ChaGangChoiceAdapter(getHostListB.getDatas().getHostList().getHostList());
        // The adapter is built first so that the empty view can be attached to it, using the
        // recycler view's parent as the container.
        if (getHostListB.getDatas().getHostList().getHostList() == null || getHostListB.getDatas().getHostList().getHostList()
                .size() == 0){
            chaGangChoiceAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
        }
        mRecyclerView.setAdapter(chaGangChoiceAdapter);
        chaGangChoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ctx, ChaGangActivity.class);
                intent.putExtra("procode", getIntent().getStringExtra("procode"));
                // The host id is read from getHostListB at the clicked position, so the row order
                // must follow the order of that list.
                intent.putExtra("hostId", getHostListB.getDatas().getHostList().getHostList().get
                        (position).getHostId());
                startActivity(intent);
            }
        });
    }
}
