/*
 * Shows a paged, pull-to-refresh list of work-flow rows from "/getMyWorkFlow", filtered by the
 * sortTag and type given at construction. It uses the same request, parse and adapter flow as
 * HuoJingFrgment but routes row clicks differently. init binds views, registers on EventBus and
 * requests page 0, and onSucceed uses the request code to build the adapter, replace its rows or
 * append a page. The refresh, load-more and row-click listeners are attached only when the first
 * reply builds the adapter. A row whose step flag is "1/2" stores its task id in C.taskId and
 * opens HuoJingGongzuoLiuActivity; any other row opens HuoJingGongzuoLiuCanLookActivity.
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
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.mywork.activity.HuoJingGongzuoLiuActivity;
import com.zl.yiaixiaofang.mywork.activity.HuoJingGongzuoLiuCanLookActivity;
import com.zl.yiaixiaofang.mywork.adapter.MyWorkAdapter;
import com.zl.yiaixiaofang.mywork.bean.MyWorkInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class HuoJingYwanchengFrgment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable, HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerview;
    Unbinder unbinder;
    /**
     * Sent as the "wfFlag" parameter on every list request.
     */
    private String sortTag = "";
    /**
     * Sent as "moduleId" on every list request and passed to both detail activities as the "type"
     * extra.
     */
    private String type = "";
    SwipeRefreshLayout swipeLayout;
    MyWorkAdapter myWorkAdapter;
    /**
     * Latest parsed reply; onLoadMoreRequested checks its hasMore value, so it must hold the most
     * recent page's reply.
     */
    private MyWorkInfo myWorkInfo;

    public HuoJingYwanchengFrgment() {
    }

    /**
     * Stores the two filters; the no-argument constructor leaves both at their initial values.
     */
    public HuoJingYwanchengFrgment(String sortTag, String type) {
        this.sortTag = sortTag;
        this.type = type;
        Log.d("type", "==============" + type);

    }


    /**
     * Zero-based page index, reset to 0 by init, onRefresh and the reload event. Each load-more
     * raises it by one; for example, after three load-mores page 3 is requested with pageSize 10.
     */
    private int page = 0;

    @Override
    protected int getBody() {
        return R.layout.fragment_my_huojings;
    }

    @Override
    protected void init() {
        Log.d("typeaa", "==============" + sortTag);
        // Must run before anything touches recyclerview or swipeLayout, since it assigns both; it
        // fails if the layout lacks either id.
        ButterKnife.bind(this, bodyGroup);
        // Paired with the unregister in onDestroyView so that refresh22 receives events only while
        // the view exists.
        EventBus.getDefault().register(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        page = 0;
        Request request = NoHttpMan.creatRequest("/getMyWorkFlow");
        NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
        NoHttpMan.add(request, "page", 0);
        NoHttpMan.add(request, "wfFlag", sortTag);
        NoHttpMan.add(request, "moduleId", type);
        NoHttpMan.add(request, "pageSize", 10);
        Log.d("pos", "================cpde" + C.projectId);
        // Code 0 sends the reply to the adapter-building branch. The fifth argument is false here
        // and in the event reload, but true for refresh and load-more.
        callSever.add(getActivity(), 0, request, this, false, true);

    }

    /**
     * Runs on the main thread and reloads only for the key "RECORD_list1"; other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh22(Event<String> event) {
        String key = event.key;
        switch (key) {
            case "RECORD_list1":
                page = 0;
                Request request = NoHttpMan.creatRequest("/getMyWorkFlow");
                NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
                NoHttpMan.add(request, "page", 0);
                NoHttpMan.add(request, "wfFlag", sortTag);
                NoHttpMan.add(request, "moduleId", type);
                NoHttpMan.add(request, "pageSize", 10);
                Log.d("pos", "================cpde" + C.projectId);
                // Code 0 means the reply builds a fresh adapter and re-attaches all listeners
                // rather than updating the current one.
                callSever.add(getActivity(), 0, request, this, false, true);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    // what: 0 = first load, 1 = pull to refresh, 2 = load more
    @Override
    public void onSucceed(int what, String response) {
        // Parsed up front so every branch, and later hasMore checks, use this reply.
        myWorkInfo = JSON.parseObject(response, MyWorkInfo.class);

        switch (what) {

            case 0:
                myWorkAdapter = new MyWorkAdapter(myWorkInfo.getDatas().getImgShowList());

                // The empty view is added only on this first build; an empty refresh or empty page
                // later adds none.
                if (myWorkInfo.getDatas().getImgShowList() == null || myWorkInfo.getDatas().getImgShowList().size() == 0) {
                    myWorkAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                myWorkAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);

                // Load-more is wired only here, so onLoadMoreRequested never runs before
                // myWorkAdapter and myWorkInfo are set.
                myWorkAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(myWorkAdapter);
                // Pull-to-refresh starts working only after the first reply, so onRefresh finds an
                // adapter to update.
                swipeLayout.setOnRefreshListener(this);
                myWorkAdapter.setOnRowClickListener(new MyWorkAdapter.OnRowClickListener() {

                    @Override
                    public void OnRowClick(String taskId, String showId, String stepFlag) {
                        // The step flag must equal "1/2" exactly: that branch sets C.taskId, which
                        // HuoJingLiuFragment reads, and opens HuoJingGongzuoLiuActivity. Any other
                        // value opens HuoJingGongzuoLiuCanLookActivity and leaves C.taskId
                        // unchanged.
                        if (stepFlag.equals("1/2")) {
                            Intent intent = new Intent(getActivity(), HuoJingGongzuoLiuActivity.class);
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("type", type);
                            intent.putExtra("showid", showId);
                            C.taskId = taskId;
                            startActivity(intent);

                        } else {
                            Intent intent = new Intent(getActivity(), HuoJingGongzuoLiuCanLookActivity.class);
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("showid", showId);
                            intent.putExtra("type", type);
                            startActivity(intent);

                        }
                    }
                });

                swipeLayout.setColorSchemeColors(Color
                        .rgb(47, 223, 189));

                break;
            case 1:
                // Stops the pull spinner, then replaces all rows with the new page 0.
                swipeLayout.setRefreshing(false);
                myWorkAdapter.setNewData(myWorkInfo.getDatas().getImgShowList());

                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // Adds the page after the existing rows; loadMoreComplete lets the adapter ask for
                // another page on the next scroll to the end.
                myWorkAdapter.addData(myWorkInfo.getDatas().getImgShowList());
                myWorkAdapter.loadMoreComplete();
                break;
        }

    }

    @Override
    public void onLoadMoreRequested() {

        // A hasMore of "0" stops paging via loadMoreEnd(false); any other value sends a request
        // for page + 1.
        if (myWorkInfo.getPage().getHasMore().equals("0")) {
            myWorkAdapter.loadMoreEnd(false);
        } else {
            page++;
            Request request = NoHttpMan.creatRequest("/getMyWorkFlow");
            NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "wfFlag", sortTag);
            NoHttpMan.add(request, "moduleId", type);
            NoHttpMan.add(request, "pageSize", 10);
            Log.d("pos", "================cpde" + C.projectId);
            // Code 2 routes the reply to the append branch.
            callSever.add(getActivity(), 2, request, this, true, true);
        }

    }

    @Override
    public void onRefresh() {
        // Starting again from 0 means the next load-more asks for page 1.
        page = 0;
        Request request = NoHttpMan.creatRequest("/getMyWorkFlow");
        NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));

        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "wfFlag", sortTag);
        NoHttpMan.add(request, "moduleId", type);
        NoHttpMan.add(request, "pageSize", 10);
        Log.d("pos", "================cpde" + C.projectId);
        // Code 1 routes the reply to setNewData on the existing adapter.
        callSever.add(getActivity(), 1, request, this, true, true);
    }
}
