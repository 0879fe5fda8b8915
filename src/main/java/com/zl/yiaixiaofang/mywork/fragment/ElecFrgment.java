/*
 * Shows a paged list from the "/getWorkFlowUnfinised" endpoint in a RecyclerView and opens
 * NBElectricitySensorListActivity for a tapped row, passing its imei, proCode and status. Every
 * request sends appKey, page, an empty imei, status 0 and a pageSize of 10. Its request code
 * selects the onSucceed branch: 0 builds the adapter, 1 replaces the rows after pull-to-refresh,
 * and 2 appends the next page. The page counter and the last parsed reply are shared between the
 * senders and onSucceed. The refresh and load-more listeners exist only after a code-0 reply, so
 * that reply has to come first.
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
import com.zl.yiaixiaofang.gcgl.bean.NBElecWFListBean;
import com.zl.yiaixiaofang.mywork.adapter.MyWorkElecAdapter;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ElecFrgment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable, HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only by the two-argument constructor and empty otherwise; both values are only logged.
     */
    private String sortTag = "";
    private String type = "";
    Unbinder unbinder;
    /**
     * Assigned by ElecFrgment_ViewBinding when init calls ButterKnife.bind; null before that.
     */
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;

    /**
     * Created anew by each code-0 reply. Codes 1 and 2 reuse whichever instance is current and
     * would fail if none had been created.
     */
    MyWorkElecAdapter myWorkAdapter;
    /**
     * Holds the latest parsed reply of any code; its hasMore flag decides whether
     * onLoadMoreRequested asks for another page.
     */
    private NBElecWFListBean myWorkInfo;

    public ElecFrgment() {
    }

    public ElecFrgment(String sortTag, String type) {
        this.sortTag = sortTag;
        this.type = type;
        Log.d("type", "==============" + type);
    }

    @Override
    protected int getBody() {
        return R.layout.fragment_my_huojings;
    }

    @Override
    protected void init() {
        Log.d("typeaa", "==============" + sortTag);
        ButterKnife.bind(this, bodyGroup);
        // Registered after binding. onDestroyView unregisters, and registering again while still
        // registered makes EventBus throw.
        EventBus.getDefault().register(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public void toResume() {
        // Starts again from page 1, so the rebuilt list begins with the first page.
        page = 1;
        Request request = NoHttpMan.creatRequest("/getWorkFlowUnfinised");
        NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
        NoHttpMan.add(request, "page", page);
        // The empty imei and status 0 are sent by all four request builders, so a change to this
        // filter has to be made in each of them.
        NoHttpMan.add(request, "imei", "");
        NoHttpMan.add(request, "status", 0);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(getActivity(), 0, request, this, true, true);
    }

    //    page 当前页
    private int page = 1;

    /**
     * Main-thread handler that reloads page 1 with code 0, but only when the key is RECORD_list1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh2(Event<String> event) {
        if (event.key.equals("RECORD_list1")) {
            page = 1;
            Request request = NoHttpMan.creatRequest("/getWorkFlowUnfinised");
            NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "imei", "");
            NoHttpMan.add(request, "status", 0);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(getActivity(), 0, request, this, true, true);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from init, so no further events reach this fragment after its
        // view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        // The shared reply is overwritten before the switch, including for refresh and load-more
        // replies.
        myWorkInfo = JSON.parseObject(response, NBElecWFListBean.class);
        switch (what) {
            case 0:
                // Unlike the finished-list adapter, this one is built from the row list alone,
                // without the activity.
                myWorkAdapter = new MyWorkElecAdapter( myWorkInfo.getData().getData());
                if (myWorkInfo.getData().getData() == null || myWorkInfo.getData().getData().size() == 0)
                    myWorkAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());

                myWorkAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // The adapter calls onLoadMoreRequested when recyclerview scrolls to its last row.
                myWorkAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(myWorkAdapter);

                // Pull-to-refresh is wired only here, so it has no effect before the first code-0
                // reply.
                swipeLayout.setOnRefreshListener(this);
                myWorkAdapter.setOnRowClickListener(new MyWorkElecAdapter.OnRowClickListener() {
                    @Override
                    public void OnRowClick(String imei,String proCode,String status) {
                        System.out.println("1111");
                        Intent intent = new Intent(getActivity(), NBElectricitySensorListActivity.class);
                        intent.putExtra("imei",imei);
                        intent.putExtra("proCode",proCode);
                        // status is forwarded to the detail screen along with imei and proCode.
                        intent.putExtra("status",status);
                        intent.putExtra("title","设备详情");
                        startActivity(intent);
                    }
                });

                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                break;
            case 1:
                // Refresh reply: the spinner stops and the rows are replaced in both branches; a
                // null or empty list also gets the empty view.
                swipeLayout.setRefreshing(false);
                if (myWorkInfo.getData().getData() != null && myWorkInfo.getData().getData().size() != 0) {
                    myWorkAdapter.setNewData(myWorkInfo.getData().getData());
                } else {
                    myWorkAdapter.setNewData(myWorkInfo.getData().getData());
                    myWorkAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());

                }
                break;
            case 2:
                // Next-page reply: rows are appended when present. An empty page sets the empty
                // view and ends load-more with its footer visible.
                swipeLayout.setRefreshing(false);
                if (myWorkInfo.getData().getData() != null && myWorkInfo.getData().getData().size() != 0) {
                    myWorkAdapter.addData(myWorkInfo.getData().getData());
                    // Called only when items arrived. An empty page ends the load-more state instead.
                    myWorkAdapter.loadMoreComplete();
                } else {
                    myWorkAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                    myWorkAdapter.loadMoreEnd(false);
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Compares hasMore with the string "0", and any other value requests the next page. From
        // page 2 with hasMore "1", page becomes 3 and the code-2 reply is appended.
        if (myWorkInfo.getData().getPage().getHasMore().equals("0")) {

            myWorkAdapter.loadMoreEnd(false);//true is gone,false is visible
        } else {
            page = page + 1;
            Request request = NoHttpMan.creatRequest("/getWorkFlowUnfinised");
            NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "imei", "");
            NoHttpMan.add(request, "status", 0);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(getActivity(), 2, request, this, true, true);
        }
    }

    @Override
    public void onRefresh() {
        // Page goes back to 1 and the request uses code 1, so its reply replaces the list.
        page = 1;
        Request request = NoHttpMan.creatRequest("/getWorkFlowUnfinised");
        NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "imei", "");
        NoHttpMan.add(request, "status", 0);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(getActivity(), 1, request, this, true, true);
    }
}
