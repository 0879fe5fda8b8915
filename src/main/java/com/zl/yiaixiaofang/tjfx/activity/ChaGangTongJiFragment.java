/*
 * Loads and pages one period type's statistics list from /guardStatistics for the project in
 * C.projectId, ten rows per page. Each request goes through callSever with a what code that
 * onSucceed uses to pick its action. Code 0 is used for the first load and for a project change
 * from the EventBus event, and it builds a new adapter. Code 1 is pull-to-refresh, which replaces
 * the rows, and code 2 is load-more, which appends them. The page field holds the page to ask for
 * and restarts at 0 on a refresh or project change.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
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
import com.zl.yiaixiaofang.gcgl.bean.GetPronamesB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.TjChaGangInfo;
import com.zl.yiaixiaofang.tjfx.adapter.TjChaGangTongjiAdapter;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ChaGangTongJiFragment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable, HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private Context ctx;
    /**
     * Stays empty until init reads the period code that the activity stored under C.CHAGANGTONGJI.
     */
    private String type = "";  //统计类型
    /**
     * The first load sends 0, and each load-more raises it first: the first load-more asks for
     * page 1, the second for page 2.
     */
    private int page = 0;
    private Request moreRequest;

    @Override
    protected int getBody() {
        return R.layout.fragment_tongji_bao_biao;
    }

    TjChaGangTongjiAdapter tongjibaobiaoAdapter;
    /**
     * Holds the last parsed reply of any kind, so onLoadMoreRequested reads the hasMore flag of
     * the most recent response.
     */
    private TjChaGangInfo tongjiBaoBiaoInfo;

    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    Unbinder unbinder;


    @Override
    protected void init() {
        ctx = getActivity();
        ButterKnife.bind(this, bodyGroup);
        // Paired with unregister in onDestroyView, so project changes are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        // Requires arguments set by the creator, as ChaGangTongJiActivity does; without them,
        // getArguments returns null and this line throws.
        type = getArguments().getString(C.CHAGANGTONGJI);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        Request request = NoHttpMan.creatRequest("/guardStatistics");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        Log.d("pos", "================cpde" +
                "" + C.projectId
        );


        // Request code 0, so onSucceed builds the adapter and attaches the listeners.
        callSever.add(ctx, 0, request, this, false, true);
    }

    // 此方法会在主线程中执行，接收广播消息
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCancelComplaint(Event<GetPronamesB.DatasBean.ProcodesBean.ProjectListBean> event) {
        // The activity receives the same event and closes the dialog; here it triggers a reload
        // starting from page 0.
        if (event.key.equals("ChaGangTongJiInfo")) {
            page = 0;
            Log.d("pos", "==================" + event.value.getProCodeName());


            // Written to the static C.projectId so later refresh and load-more requests, and
            // ChaGangTypeListDetailsActivity, use the chosen project.
            C.projectId = event.value.getProCode();
            Request request = NoHttpMan.creatRequest("/guardStatistics");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", C.projectId);
            NoHttpMan.add(request, "dataType", type);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            Log.d("pos", "================cpde" +
                    "" + C.projectId
            );


            // Reuses code 0, so a new adapter replaces the old list instead of updating it in
            // place.
            callSever.add(ctx, 0, request, this, false, true);
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        tongjiBaoBiaoInfo = JSON.parseObject(response, TjChaGangInfo.class);
        switch (what) {
            case 0:
                tongjibaobiaoAdapter = new TjChaGangTongjiAdapter(tongjiBaoBiaoInfo.getDatas().getReportList());
                // A null or empty list shows empty_view inside the RecyclerView's parent.
                if (tongjiBaoBiaoInfo.getDatas().getReportList() == null || tongjiBaoBiaoInfo.getDatas().getReportList().size() == 0) {
                    tongjibaobiaoAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                tongjibaobiaoAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);//加载动画
                // Load-more and refresh listeners are attached only here, so neither gesture sends
                // a request until the first response has arrived.
                tongjibaobiaoAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(tongjibaobiaoAdapter);
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                // Stops the pull-to-refresh spinner that onRefresh started.
                swipeLayout.setRefreshing(false);
                tongjibaobiaoAdapter.setNewData(tongjiBaoBiaoInfo.getDatas().getReportList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                tongjibaobiaoAdapter.addData(tongjiBaoBiaoInfo.getDatas().getReportList());
                // Marks this page done so the adapter can ask for the next one when the list end
                // is reached again.
                tongjibaobiaoAdapter.loadMoreComplete();
                break;
            default:
                break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    // 上拉加载
    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" means there are no more pages, so loadMoreEnd stops further load-more
        // calls instead of requesting another page.
        if (tongjiBaoBiaoInfo.getPage().getHasMore().equals("0")) {
            tongjibaobiaoAdapter.loadMoreEnd(false);
        } else {
            page++;
            Request request = NoHttpMan.creatRequest("/guardStatistics");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", C.projectId);
            NoHttpMan.add(request, "dataType", type);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            moreRequest = request;
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // A load-more page requested before a refresh no longer matches the refreshed list.
        if (moreRequest != null) {
            moreRequest.cancel();
        }
        // Restarts paging so the refreshed list begins at the first page again.
        page = 0;
        Request request = NoHttpMan.creatRequest("/guardStatistics");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "dataType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        Log.d("pos", "================cpde" +
                "" + C.projectId
        );


        // Code 1 makes onSucceed replace the rows with setNewData rather than append them.
        callSever.add(ctx, 1, request, this, false, true);
    }
}
