/*
 * Lists alarms of one type for a project, ten at a time from the /alarmListNew endpoint, with
 * pull-to-refresh and load-more. Every request carries the same appKey, proCode, alarmType and
 * handleType; only page and the request code differ. The request code steers onSucceed: 0 builds a
 * new adapter (on first load or a bus-triggered reload), 1 replaces the data after a swipe
 * refresh, and 2 appends the next page. page and alarmListB are shared by all paths, and
 * alarmListB holds the latest response, whose hasMore flag decides whether another page is
 * fetched.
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

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.HuoJingListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.AlarmListB;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class FireAlarmByTypeActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private Context ctx;
    BaseTitle head;

    RecyclerView recyclerview;


    SwipeRefreshLayout swipeLayout;
    LinearLayout main;


    private AlarmListB alarmListB;


    /**
     * Zero-based page index sent with each request. The refresh paths reset it to 0, and load-more
     * increments it before sending.
     */
    private int page = 0;
    private CallSever callSever = CallSever.getRequestInstance();

    private HuoJingListAdapter huoJingListAdapter;
    /**
     * Alarm category sent to the server and passed on to the detail screen. It is 1 when the
     * intent carries no "type" extra.
     */
    int alarmType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_refresh_recyclerview);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the refresh subscriber only receives
        // events while the activity exists.
        EventBus.getDefault().register(this);
        ctx = this;
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));


        String title = getIntent().getStringExtra("title");
        String tv_count = getIntent().getStringExtra("tv_count");
        alarmType = getIntent().getIntExtra("type", 1);

        // For example, a title of "Smoke" and a count of "5" give "Smoke(5)".
        head.setTitle(title + "(" + tv_count + ")");

        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));

        Request<String> request = NoHttpMan.creatRequest("/alarmListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "alarmType", alarmType);
        NoHttpMan.add(request, "handleType", 3);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Code 0 routes the response to the branch that creates the adapter and hooks up the
        // refresh and click listeners.
        callSever.add(ctx, 0, request, this, true, true);


    }

    /**
     * A "RECORD_list" event resets page to 0 and requests it again. It uses code 0, so the
     * adapter is rebuilt rather than updated.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh(Event<String> events) {
        if (events.key.equals("RECORD_list")) {

            Log.d("posqq", "====================ss");
            page = 0;
            Request<String> request = NoHttpMan.creatRequest("/alarmListNew");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "alarmType", alarmType);
            NoHttpMan.add(request, "handleType", 3);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 0, request, this, true, true);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsed before the switch, so every branch, and later onLoadMoreRequested, sees the
        // newest page's data.
        alarmListB = JSON.parseObject(response, AlarmListB.class);
        switch (what) {
            case 0:
                try {
                    // A fresh adapter replaces any earlier one. An absent or empty list shows
                    // empty_view in the recycler's parent.
                    huoJingListAdapter = new HuoJingListAdapter(alarmListB.getDatas().getAlarm().getAlarmList());
                    if (alarmListB.getDatas().getAlarm().getAlarmList() == null || alarmListB.getDatas().getAlarm().getAlarmList().size() == 0) {
                        huoJingListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                    }
                    huoJingListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    huoJingListAdapter.setOnLoadMoreListener(this, recyclerview);
                    recyclerview.setAdapter(huoJingListAdapter);
                    huoJingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // The clicked row is read from the adapter, so the position counts
                            // rows across all pages appended so far.
                            AlarmListB.DatasBean.AlarmBean.AlarmListBean datasBean = (AlarmListB.DatasBean.AlarmBean.AlarmListBean) adapter.getItem(position);
                            Intent intent = new Intent(ctx, GuZhangInfoActivity.class);

                            intent.putExtra("type", alarmType);
                            intent.putExtra("id", datasBean.getID());
                            // The code is forwarded under the key "procode", while this screen
                            // reads it as "proCode".
                            intent.putExtra("procode", getIntent().getStringExtra("proCode"));


                            C.HUOJING_JINRU = "2";
                            startActivity(intent);

                        }
                    });
                    // The swipe listener is attached only here, so pull-to-refresh becomes active
                    // once the first code 0 response has been handled.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {

                }
                break;
            case 1:


                swipeLayout.setRefreshing(false);
                // Replaces the whole list with page 0, dropping pages appended earlier.
                huoJingListAdapter.setNewData(alarmListB.getDatas().getAlarm().getAlarmList());

                break;
            case 2:
                swipeLayout.setRefreshing(false);
                huoJingListAdapter.addData(alarmListB.getDatas().getAlarm().getAlarmList());

                // Tells the adapter this load-more round has finished, so it can ask for the next
                // page on the next scroll to the end.
                huoJingListAdapter.loadMoreComplete();
                break;

        }
    }

    @Override
    public void onLoadMoreRequested() {

        // A hasMore of "0" ends paging, and any other value fetches the next page. Example: after
        // page 0 with hasMore "1", this sets page to 1 and sends code 2, whose items are appended.
        if (alarmListB.getDatas().getAlarm().getPage().getHasMore().equals("0")) {
            huoJingListAdapter.loadMoreEnd(false);
        } else {
            page = page + 1;
            Request<String> request = NoHttpMan.creatRequest("/alarmListNew");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "alarmType", alarmType);
            NoHttpMan.add(request, "handleType", 3);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 means a later load-more continues from page 1 again.
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/alarmListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "alarmType", alarmType);
        NoHttpMan.add(request, "handleType", 3);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Code 1 makes onSucceed swap the adapter's data instead of building a new adapter.
        callSever.add(ctx, 1, request, this, false, true);
    }
}
