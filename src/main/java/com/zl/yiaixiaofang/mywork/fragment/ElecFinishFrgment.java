/*
 * Shows a paged history list from the "/getWorkFlowHis" endpoint in a RecyclerView and opens
 * NBElectricitySensorListActivity for a tapped row. Every request carries appKey, page and a
 * pageSize of 10. Its request code picks the branch of onSucceed: 0 builds a new adapter, 1
 * replaces the rows after a pull-to-refresh, and 2 appends the next page. The page counter and the
 * last parsed response are shared between the request senders and onSucceed. A code-0 reply must
 * arrive first, because only that branch creates the adapter and attaches the refresh and
 * load-more listeners that codes 1 and 2 depend on.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySensorListActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBElecWFFinishListBean;
import com.zl.yiaixiaofang.mywork.adapter.MyWorkElecFinishAdapter;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ElecFinishFrgment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable, HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only by the two-argument constructor and otherwise empty; sortTag is only logged in
     * init.
     */
    private String sortTag = "";
    private String type = "";
    Unbinder unbinder;
    /**
     * Filled by ButterKnife.bind in init through ElecFinishFrgment_ViewBinding, so they are null
     * before init runs.
     */
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;


    @Override
    protected int getBody() {
        return R.layout.fragment_my_huojings;
    }

    /**
     * Replaced by a new instance on every code-0 reply; the refresh and load-more branches update
     * whichever instance is current.
     */
    MyWorkElecFinishAdapter myWorkAdapter;
    /**
     * Always the most recently parsed reply, whatever its request code; onLoadMoreRequested reads
     * its hasMore flag to decide whether to fetch again.
     */
    private NBElecWFFinishListBean myWorkInfo;

    public ElecFinishFrgment() {
    }

    public ElecFinishFrgment(String sortTag, String type) {
        this.sortTag = sortTag;
        this.type = type;
    }

    @Override
    protected void init() {
        Log.d("typeaa", "==============" + sortTag);
        // Binding must come before the setLayoutManager call below, which would otherwise hit a
        // null field.
        ButterKnife.bind(this, bodyGroup);
        // Undone in onDestroyView; registering again while still registered makes EventBus throw.
        EventBus.getDefault().register(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public void toResume() {
        // Starts again from page 1, so the rebuilt list begins with the first page.
        page = 1;
        // Request code 0 sends the reply to the branch that builds a fresh adapter, which drops
        // any rows added by earlier load-more pages.
        Request request = NoHttpMan.creatRequest("/getWorkFlowHis");
        NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(getActivity(), 0, request, this, true, true);
    }

    //    page 当前页
    private int page = 1;

    /**
     * Runs on the main thread and reacts only to the RECORD_list1 key, reloading page 1 with code
     * 0 just as toResume does; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh2(Event<String> event) {
        if (event.key.equals("RECORD_list1")) {
            page = 1;
            Request request = NoHttpMan.creatRequest("/getWorkFlowHis");
            NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(getActivity(), 0, request, this, true, true);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in init, so the bus stops delivering events to this fragment
        // once its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsed before the switch, so the shared field is overwritten even for refresh and
        // load-more replies.
        myWorkInfo = JSON.parseObject(response, NBElecWFFinishListBean.class);
        switch (what) {
            case 0:
                myWorkAdapter = new MyWorkElecFinishAdapter(getActivity(), myWorkInfo.getData().getData());
                // The empty view is set when the list is null or has no items; otherwise the
                // adapter shows the rows directly.
                if (myWorkInfo.getData().getData() == null || myWorkInfo.getData().getData().size() == 0)
                    myWorkAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());

                myWorkAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Binds load-more to this recyclerview; the adapter calls onLoadMoreRequested when
                // the list is scrolled to its end.
                myWorkAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(myWorkAdapter);

                // The refresh listener is attached only here, so pull-to-refresh does nothing
                // until a code-0 reply has arrived.
                swipeLayout.setOnRefreshListener(this);
                // Passes imei and proCode to the detail screen; the status the adapter supplies is
                // not forwarded here.
                myWorkAdapter.setOnRowClickListener((imei, proCode, status) -> {
                    Intent intent = new Intent(getActivity(), NBElectricitySensorListActivity.class);
                    intent.putExtra("imei", imei);
                    intent.putExtra("proCode",proCode);
                    intent.putExtra("title", "设备详情");
                    startActivity(intent);
                });
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                // Stops the spinner first. setNewData runs in both branches, and only the empty
                // case also adds the empty view.
                swipeLayout.setRefreshing(false);
                if (myWorkInfo.getData().getData() != null && myWorkInfo.getData().getData().size() != 0) {
                    myWorkAdapter.setNewData(myWorkInfo.getData().getData());
                } else {
                    myWorkAdapter.setNewData(myWorkInfo.getData().getData());
                    myWorkAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                if (myWorkInfo.getData().getData() != null && myWorkInfo.getData().getData().size() != 0) {
                    myWorkAdapter.addData(myWorkInfo.getData().getData());
                    // Reached only when the page had items. An empty page ends load-more instead.
                    myWorkAdapter.loadMoreComplete();
                } else {
                    myWorkAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                    // Marks load-more as finished with the end footer left visible, since an empty
                    // page leaves nothing further to append.
                    myWorkAdapter.loadMoreEnd(false);
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore is compared with the string "0", and any other value fetches the next page. With
        // page at 1 and hasMore "1", page becomes 2 and the reply arrives with code 2 to be
        // appended.
        if (myWorkInfo.getData().getPage().getHasMore().equals("0")) {
            myWorkAdapter.loadMoreEnd(false);//true is gone,false is visible
        } else {
            page = page + 1;
            Request request = NoHttpMan.creatRequest("/getWorkFlowHis");
            NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(getActivity(), 2, request, this, true, true);
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and uses code 1, so the reply replaces the rows instead of appending to
        // them.
        page = 1;
        Request request = NoHttpMan.creatRequest("/getWorkFlowHis");
        NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(getActivity(), 1, request, this, true, true);
    }

}
