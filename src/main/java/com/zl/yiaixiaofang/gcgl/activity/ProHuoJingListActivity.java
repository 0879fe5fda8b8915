/*
 * Shows a paged list of alarm history records for one project and one alarm type, both taken from
 * the launching intent. Every load posts the same /alarmFireHistoryList request with pageSize 10,
 * and the request code routes the reply in onSucceed: 0 builds the adapter, 1 replaces its data
 * after a pull to refresh, and 2 appends a page after a scroll to the end. The page counter and
 * the last parsed response are shared by these paths. The swipe and load-more listeners are
 * attached only after a code 0 reply has built the adapter.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ProHuoJingListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.ProHuojingInfoss;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ProHuoJingListActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Created only in the code 0 branch of onSucceed; the code 1 and 2 branches use it as already
     * set.
     */
    private ProHuoJingListAdapter huoJingListAdapter;
    private Context ctx;
    /**
     * Zero-based page index sent with each request; the refresh paths reset it to 0 and each
     * load-more request raises it by one first.
     */
    private int page = 0;
    /**
     * Holds the most recent parsed response of any request code; onLoadMoreRequested reads its
     * hasMore flag to decide whether another page exists.
     */
    private ProHuojingInfoss alarmListB;
    private CallSever callSever = CallSever.getRequestInstance();
/**
 * Alarm type from the intent extra "type", defaulting to -1; it is sent as alarmType and forwarded
 * to the detail screen.
 */
private int type =-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_refresh_recyclerview);
        ButterKnife.bind(this);
        // Registration lets the RECORD_list event trigger a reload; onDestroy undoes it.
        EventBus.getDefault().register(this);
        ctx = this;
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        head.setTitle("火警");
        // Must be read before the request below, which sends it as alarmType.
        type = getIntent().getIntExtra("type",-1);
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        Request<String> request = NoHttpMan.creatRequest("/alarmFireHistoryList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "alarmType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Request code 0 makes onSucceed build a fresh adapter with the first page.
        callSever.add(this, 0, request, this, true, true);

    }
    /**
     * A "RECORD_list" event repeats the first-load request from page 0. Its what
     * code 0 rebuilds the adapter instead of refreshing it in place.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh(Event<String> event) {
        // Events with any other key are ignored.
        if (event.key.equals("RECORD_list")) {
            Log.d("posqq","====================ss");
            page = 0;
            Request<String> request = NoHttpMan.creatRequest("/alarmFireHistoryList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "alarmType", type);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(this, 0, request, this, true, true);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the finished activity and still deliver
        // refresh events to it.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onSucceed(int what, String response) {
        // Parsed before the switch so every request code updates the field that load-more
        // consults.
        alarmListB = JSON.parseObject(response, ProHuojingInfoss.class);
        switch (what) {
            case 0:
                try {
                    huoJingListAdapter = new ProHuoJingListAdapter(alarmListB.getDatas().getList());
                    // A missing or empty list shows the shared empty layout in the recycler view's
                    // parent instead of a blank area.
                    if (alarmListB.getDatas().getList() == null || alarmListB.getDatas().getList().size() == 0) {
                        huoJingListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                    }
                    huoJingListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Scrolling near the end now calls onLoadMoreRequested on this activity.
                    huoJingListAdapter.setOnLoadMoreListener(this, recyclerview);
                    recyclerview.setAdapter(huoJingListAdapter);
                    huoJingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ProHuojingInfoss.DatasBean.ListBean listBean = (ProHuojingInfoss.DatasBean.ListBean) adapter.getItem(position);
                            Intent intent = new Intent(ctx, ProGuZhangInfoActivity.class);
                            intent.putExtra("type", type);
                            // The detail screen gets the type, the record ID and the project code,
                            // the latter under the lowercase key "procode".
                            intent.putExtra("id", listBean.getID());
                            intent.putExtra("procode",getIntent().getStringExtra("proCode"));
                            // Global flag set just before the detail screen opens, so that screen
                            // can read it.
                            C.HUOJING_JINRU = "2";
                            startActivity(intent);
                        }
                    });
                    // Pull to refresh is wired only here, so a refresh cannot start before the
                    // first page has arrived.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                }
                break;
            case 1:
                swipeLayout.setRefreshing(false);
                // A refresh reply replaces all rows with page 0.
                huoJingListAdapter.setNewData(alarmListB.getDatas().getList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // A load-more reply appends rows; for example after page 1 arrives the list holds
                // up to 20 rows, and loadMoreComplete lets the next scroll ask for page 2.
                huoJingListAdapter.addData(alarmListB.getDatas().getList());
                huoJingListAdapter.loadMoreComplete();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore value of "0" in the last reply ends paging, so no request is made and the page
        // counter stays unchanged.
        if (alarmListB.getDatas().getPage().getHasMore().equals("0")) {
            huoJingListAdapter.loadMoreEnd(false);
        } else {
            // Incremented before the request is built, so the first load-more after page 0 asks
            // for page 1.
            page++;
            Request<String> request = NoHttpMan.creatRequest("/alarmFireHistoryList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "alarmType",  type);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(this, 2, request, this, false, true);
        }

    }

    @Override
    public void onRefresh() {
        // Back to the first page so that a later load-more continues from page 1 again.
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/alarmFireHistoryList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "alarmType",  type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Code 1 keeps the existing adapter and only swaps its data.
        callSever.add(this, 1, request, this, false, true);
    }
}
