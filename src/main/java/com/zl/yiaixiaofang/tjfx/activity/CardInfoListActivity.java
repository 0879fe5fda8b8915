/*
 * Loads the card list for the stored appKey from "/getCardList" when the screen opens and keeps
 * the parsed CardListBean in sheinfo. It reuses the activity_nbfire_hydrant_index1 layout, hides
 * the right-hand icon and sets the title in code. The refresh and load-more callbacks have empty
 * bodies.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.CardListBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;

public class CardInfoListActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerviews)
    RecyclerView recyclerViews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    private CardListBean sheinfo;

    /**
     * getList reads the appKey through this context.
     */
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index1);
        ButterKnife.bind(this);
        iv_right.setVisibility(View.GONE);
        // Must be set before getList below runs, or SharedManager would be given a null context.
        ctx = this;
        head.setTitle("卡信息列表");
        recyclerViews.setLayoutManager(new LinearLayoutManager(this));
        getList();
    }


    /**
     * Sends request id 0, which onSucceed filters on.
     */
    private void getList() {
        Request<String> request = NoHttpMan.creatRequest("/getCardList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onRefresh() {


    }

    @Override
    public void onSucceed(int what, String response) {
        // Only the response to request id 0 is parsed; any other id is ignored.
        if (what == 0) {
            sheinfo = JSON.parseObject(response, CardListBean.class);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {

    }
}
