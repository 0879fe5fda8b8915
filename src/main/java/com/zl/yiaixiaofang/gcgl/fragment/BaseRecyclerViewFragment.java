/*
 * Shows a paged alarm list for one BaseAlarm filter, loaded from the /alarmListNew endpoint, with
 * pull-to-refresh and scroll-to-load-more. Every request goes through CallSever with a what code:
 * 0 for the initial load, 1 for a refresh and 2 for the next page. onSucceed switches on that code
 * to create, replace or extend the HuoJingListAdapter. The callbacks share the page counter and
 * the last parsed AlarmListB: a refresh resets page to 0, load-more raises it, and the next
 * load-more decision reads hasMore from whichever response arrived last.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.GuZhangInfoActivity;
import com.zl.yiaixiaofang.gcgl.adapter.HuoJingListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.AlarmListB;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.request.bean.BaseAlarm;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.PrefUtility;

public class BaseRecyclerViewFragment extends BaseFragment implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    FrameLayout main;
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    /**
     * Filter read from the arguments in init. Every request copies appKey, proCode, alarmType and
     * handleType from it.
     */
    private BaseAlarm alarm;
    private HuoJingListAdapter huoJingListAdapter;
    /**
     * Value sent as the page parameter. It is 0 for the first load and for each refresh, and goes
     * up by one per load-more request.
     */
    private int page;
    private CallSever callSever;
    private Context ctx;
    /**
     * Most recent parsed response of any kind. onLoadMoreRequested reads its hasMore flag, so this
     * stays null until the first response arrives.
     */
    private AlarmListB alarmListB;


    public BaseRecyclerViewFragment() {
    }

    /**
     * Stores the filter under the "cid" key, which init reads back. The fragment should be created
     * this way so the filter is present before init runs.
     */
    public static BaseRecyclerViewFragment newInstance(BaseAlarm alarm) {
        BaseRecyclerViewFragment fragment = new BaseRecyclerViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("cid", alarm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        ctx = getActivity();
        // Binding has to happen before the background colour call and initView, because both use
        // main and recyclerview.
        ButterKnife.bind(this, bodyGroup);
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        Bundle args = getArguments();
        if (args != null) {
            // Arguments are expected here, because initView reads alarm without checking it.
            alarm = (BaseAlarm) args.getSerializable("cid");
        }
        callSever = CallSever.getRequestInstance();
        initView();
    }

    private void initView() {
        page = 0;
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/alarmListNew", RequestMethod.POST);
        request.add("appKey", alarm.getAppKey());
        request.add("proCode", alarm.getProCode());
        request.add("alarmType", alarm.getAlarmType());
        request.add("handleType", alarm.getHandleType());
        request.add("page", page);
        request.add("pageSize", 10);
        LogUtils.e("proCode=" + alarm.getProCode());
        LogUtils.e("alarmType=" + alarm.getAlarmType());
        LogUtils.e("handleType=" + alarm.getHandleType());
        LogUtils.e("page=" + page);
        LogUtils.e("pageSize=" + 10);
        // Code 0 routes the response to the branch that creates the adapter. This is the only call
        // in the class that passes true as the first flag.
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            // First load: the adapter is created only here, so both the refresh and load-more
            // branches depend on this branch having run first.
            case 0:
                alarmListB = JSON.parseObject(response, AlarmListB.class);
                huoJingListAdapter = new HuoJingListAdapter(alarmListB.getDatas().getAlarm().getAlarmList());
                // A null or empty list puts empty_view into the RecyclerView's parent.
                if (alarmListB.getDatas().getAlarm().getAlarmList() == null || alarmListB.getDatas().getAlarm().getAlarmList().size() == 0) {
                    huoJingListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                huoJingListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Attaching the listener to recyclerview lets the adapter call onLoadMoreRequested
                // when the user scrolls to the end of the list.
                huoJingListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(huoJingListAdapter);
                huoJingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The item is fetched from the adapter at click time, so the position
                        // still maps correctly after refreshes and appended pages.
                        AlarmListB.DatasBean.AlarmBean.AlarmListBean listBean = (AlarmListB.DatasBean.AlarmBean.AlarmListBean) adapter.getItem(position);
                        Intent intent = new Intent(ctx, GuZhangInfoActivity.class);
                        // The detail screen gets the alarm type and project code from the filter,
                        // and the record ID from the clicked item.
                        intent.putExtra("type", alarm.getAlarmType());
                        intent.putExtra("id", listBean.getID());
                        intent.putExtra("procode", alarm.getProCode());
                        startActivity(intent);
                    }
                });
                // Pull-to-refresh is wired only after the first page has loaded, so a swipe before
                // then sends no request.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                // A refresh replaces the whole list with page 0, dropping any pages appended
                // earlier.
                swipeLayout.setRefreshing(false);
                alarmListB = JSON.parseObject(response, AlarmListB.class);
                huoJingListAdapter.setNewData(alarmListB.getDatas().getAlarm().getAlarmList());
                break;

            case 2:
                swipeLayout.setRefreshing(false);
                alarmListB = JSON.parseObject(response, AlarmListB.class);
                // Appends the next page, then loadMoreComplete re-arms the adapter so it can ask
                // for another page.
                huoJingListAdapter.addData(alarmListB.getDatas().getAlarm().getAlarmList());
                huoJingListAdapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page here makes the following load-more ask for page 1 instead of continuing
        // from the old count.
        page = 0;
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/alarmListNew", RequestMethod.POST);
        request.add("appKey", alarm.getAppKey());
        request.add("proCode", alarm.getProCode());
        request.add("alarmType", alarm.getAlarmType());
        request.add("handleType", alarm.getHandleType());
        request.add("page", page);
        request.add("pageSize", 10);
        LogUtils.e("proCode=" + alarm.getProCode());
        LogUtils.e("alarmType=" + alarm.getAlarmType());
        LogUtils.e("handleType=" + alarm.getHandleType());
        LogUtils.e("page=" + page);
        callSever.add(ctx, 1, request, this, false, true);

    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" in the last response ends paging, and loadMoreEnd(false) shows the end
        // footer.
        if (alarmListB.getDatas().getAlarm().getPage().getHasMore().equals("0")) {
            huoJingListAdapter.loadMoreEnd(false);
        } else {
            // Raised before the request is built: after the initial page 0, successive load-mores
            // send 1, 2, 3.
            page++;
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/alarmListNew", RequestMethod.POST);
            request.add("appKey", alarm.getAppKey());
            request.add("proCode", alarm.getProCode());
            request.add("alarmType", alarm.getAlarmType());
            request.add("handleType", alarm.getHandleType());
            request.add("page", page);
            request.add("pageSize", 10);
            LogUtils.e("proCode=" + alarm.getProCode());
            LogUtils.e("alarmType=" + alarm.getAlarmType());
            LogUtils.e("handleType=" + alarm.getHandleType());
            LogUtils.e("page=" + page);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    protected int getBody() {
        return R.layout.activity_refresh_recyclerview;
    }
}
