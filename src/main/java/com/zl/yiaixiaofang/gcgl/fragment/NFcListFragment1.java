/*
 * Shows a two-column, paged list of NFC records from the "/getNfcList" endpoint for one project
 * code and type, with pull-to-refresh and load-more. Every request sends the same fields: the app
 * key from SharedManager, procode, a type string, the page number, a page size of 10, and filter
 * values read from static fields on C. Each request goes through callSever with a "what" code, and
 * onSucceed parses the reply into GetNfcListB and uses that code to build, replace or extend the
 * adapter. The page counter and the last parsed reply are shared state that load-more reads and
 * advances. EventBus events can start a new first-page load.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.GetNfcListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GetNfcListB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * The fragment is its own HTTP listener, refresh listener and load-more listener, so every reply
 * and gesture comes back to the methods below.
 */
public class NFcListFragment1 extends BaseFragment implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LazyFragmentPagerAdapter.Laziable {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.main)
    FrameLayout main;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Holds the most recently parsed reply of any kind; onLoadMoreRequested reads its page info,
     * so it stays null until the first reply arrives.
     */
    private GetNfcListB getNfcListB;
    /**
     * Zero-based page index: each first-page request resets it to 0, and only load-more raises it,
     * so after the first load and two load-mores it is 2.
     */
    private int page;
    private String procode;
    private String title = "";
    private GetNfcListAdapter getNfcListAdapter;
    private Context ctx;
    /**
     * Starts as a copy of title but can be replaced by refresh1221; only the C.shaixuan handler
     * sends it.
     */
    private String titles;

    /**
     * Puts text under "title" and text2 under "procode"; init reads them back under the same keys.
     */
    public static NFcListFragment1 newInstance(String text, String text2) {
        NFcListFragment1 fragment = new NFcListFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("title", text);
        bundle.putString("procode", text2);
        fragment.setArguments(bundle);
        Log.d("PO22S", "==============cccccccccccc===");
        return fragment;
    }


    /**
     * On the C.shaixuan event, re-queries the first page using the filter values held in C. The
     * response goes through what 0, so the adapter and its listeners are rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh12(Event<String> msg) {
        // EventBus hands every posted Event<String> to all three subscriber methods here, so each
        // one filters on msg.key and ignores the rest.
        if (msg.key.equals(C.shaixuan)) {
            page = 0;
            Request request2 = NoHttpMan.creatRequest("/getNfcList");
            NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request2, "proCode", procode);
            // Sends titles rather than title, so a value swapped in by refresh1221 shows up in
            // this query.
            NoHttpMan.add(request2, "typeNfc", titles);
            NoHttpMan.add(request2, "page", page);
            NoHttpMan.add(request2, "pageSize", 10);
            NoHttpMan.add(request2, "position", C.addrs);
            NoHttpMan.add(request2, "number", C.nums);
            NoHttpMan.add(request2, "installTimeEnd", C.anzhuang2);
            NoHttpMan.add(request2, "installTimeStart", C.anzhuang1);
            NoHttpMan.add(request2, "dueTimeStart", C.daoqi1);
            NoHttpMan.add(request2, "dueTimeEnd", C.daoqi2);
            NoHttpMan.add(request2, "status", C.states);
            callSever.add(ctx, 0, request2, this, true, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh121(Event<String> msg) {
        // Reloads the first page with the type from the arguments, still using the current filter
        // values in C.
        if (msg.key.equals("REFRESH_LIST")) {
            page = 0;
            Request request2 = NoHttpMan.creatRequest("/getNfcList");
            NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request2, "proCode", procode);
            NoHttpMan.add(request2, "typeNfc", title);
            NoHttpMan.add(request2, "page", page);
            NoHttpMan.add(request2, "pageSize", 10);
            NoHttpMan.add(request2, "position", C.addrs);
            NoHttpMan.add(request2, "number", C.nums);
            NoHttpMan.add(request2, "installTimeEnd", C.anzhuang2);
            NoHttpMan.add(request2, "installTimeStart", C.anzhuang1);
            NoHttpMan.add(request2, "dueTimeStart", C.daoqi1);
            NoHttpMan.add(request2, "dueTimeEnd", C.daoqi2);
            NoHttpMan.add(request2, "status", C.states);
            callSever.add(ctx, 0, request2, this, true, true);
        }
    }


    @Override
    protected void init() {
        // Binding has to come first because the lines below and initView use the bound views;
        // bodyGroup is the inflated layout from getBody.
        ButterKnife.bind(this, bodyGroup);
        // Paired with the unregister in onDestroyView; greenrobot EventBus throws if the same
        // subscriber registers twice, so this pairing matters when the view is recreated.
        EventBus.getDefault().register(this);
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        Bundle bundle = getArguments();
        // Without arguments, title stays "" while procode and titles stay null.
        if (bundle != null) {
            title = bundle.getString("title");
            procode = bundle.getString("procode");
            titles = title;
        }
        Log.d("PO22S", "=========init========");
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh1221(Event<String> msg) {
        // If the key equals the current titles, the event's value becomes the new titles. For
        // example, with titles "A", an event with key "A" and value "B" sets it to "B", and a
        // later change must then use key "B"; while titles is null, nothing matches.
        if (msg.key.equals(titles)) {
            titles = msg.value;
        }
    }


    private void initView() {
        // ctx is set here, and the request below needs it to read the app key.
        ctx = getActivity();
        page = 0;
        Log.d("PO22S", "=========initView====");
        // Two columns per row.
        recyclerview.setLayoutManager(new GridLayoutManager(ctx, 2));
        Request request = NoHttpMan.creatRequest("/getNfcList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", procode);
        NoHttpMan.add(request, "typeNfc", title);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        NoHttpMan.add(request, "position", C.addrs);
        NoHttpMan.add(request, "number", C.nums);
        NoHttpMan.add(request, "installTimeEnd", C.anzhuang2);
        NoHttpMan.add(request, "installTimeStart", C.anzhuang1);
        NoHttpMan.add(request, "dueTimeStart", C.daoqi1);
        NoHttpMan.add(request, "dueTimeEnd", C.daoqi2);
        NoHttpMan.add(request, "status", C.states);
        // What code 0 sends the reply to the branch that builds the adapter and attaches its
        // listeners.
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        GetNfcListB bean = JSON.parseObject(response, GetNfcListB.class);
        getNfcListB = bean;
        // 0: first load, 1: pull-to-refresh, 2: load more
        switch (what) {
            case 0:
                // Each what-0 reply makes a new adapter and replaces the old one, so the listeners
                // below are attached again every time.
                getNfcListAdapter = new GetNfcListAdapter(bean.getDatas().getNfcList().getNfcList());
                // The empty view is shown when the list is null or has no items.
                if (getNfcListB.getDatas().getNfcList().getNfcList() == null || getNfcListB.getDatas().getNfcList().getNfcList().size() == 0) {
                    getNfcListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                // Load-more is tied to this RecyclerView, so scrolling near the end calls
                // onLoadMoreRequested.
                getNfcListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(getNfcListAdapter);
                getNfcListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(ctx, ChaKanSheBeiActivity.class);
                        Bundle bundle = new Bundle();
                        // getItem reads the adapter's current data, so positions on appended pages
                        // resolve correctly.
                        bundle.putString("nfccode", getNfcListAdapter.getItem(position).getNfcCode());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                // Pull-to-refresh is wired only after the first what-0 reply, so swiping before
                // that does nothing.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                break;
            case 1:
                swipeLayout.setRefreshing(false);
                // setNewData replaces all items; onRefresh has already reset page to 0, so
                // load-more starts again from page 1.
                getNfcListAdapter.setNewData(getNfcListB.getDatas().getNfcList().getNfcList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // Appends the new page, then loadMoreComplete lets the adapter ask for the next
                // page.
                getNfcListAdapter.addData(getNfcListB.getDatas().getNfcList().getNfcList());
                getNfcListAdapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        Request request = NoHttpMan.creatRequest("/getNfcList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", procode);
        NoHttpMan.add(request, "typeNfc", title);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        NoHttpMan.add(request, "position", C.addrs);
        NoHttpMan.add(request, "number", C.nums);
        NoHttpMan.add(request, "installTimeEnd", C.anzhuang2);
        NoHttpMan.add(request, "installTimeStart", C.anzhuang1);
        NoHttpMan.add(request, "dueTimeStart", C.daoqi1);
        NoHttpMan.add(request, "dueTimeEnd", C.daoqi2);
        NoHttpMan.add(request, "status", C.states);
        callSever.add(ctx, 1, request, this, false, true);
    }


    @Override
    public void onLoadMoreRequested() {
        // hasMore is compared as a string, and "0" means the last page was already loaded;
        // loadMoreEnd(false) stops further requests.
        if (getNfcListB.getPage().getHasMore().equals("0")) {
            getNfcListAdapter.loadMoreEnd(false);
        } else {
            // page is raised before the request, so after page 0 the next call asks for page 1.
            page++;
            Request request = NoHttpMan.creatRequest("/getNfcList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", procode);
            NoHttpMan.add(request, "typeNfc", title);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            NoHttpMan.add(request, "position", C.addrs);
            NoHttpMan.add(request, "number", C.nums);
            NoHttpMan.add(request, "installTimeEnd", C.anzhuang2);
            NoHttpMan.add(request, "installTimeStart", C.anzhuang1);
            NoHttpMan.add(request, "dueTimeStart", C.daoqi1);
            NoHttpMan.add(request, "dueTimeEnd", C.daoqi2);
            NoHttpMan.add(request, "status", C.states);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in init so the destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getBody() {
        // This layout must contain the recyclerview, main and swipeLayout ids bound above.
        return R.layout.activity_refresh_recyclerview;
    }
}
