/*
 * Shows one project's alarms as a paged list, with a five-cell grid of alarm categories above it
 * and, for fire alarms only, three handling-state buttons. The first load, every grid tap and
 * every handling-state tap go through getInfu, which sends a request tagged what 0.
 * Pull-to-refresh sends what 1 and scrolling to the end sends what 2. onSucceed tells responses
 * apart by that code: 0 builds a new adapter, 1 replaces its rows and 2 appends to them. page,
 * alarmType and type are shared state that each request copies into its parameters.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.HuoJingListAdapter;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.AlarmListB;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

// Paged list of a project's alarms, filtered by alarm type and handling state
public class HuoJingListActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These view fields are filled by the generated binding during ButterKnife.bind, and are null
     * before bind and after unbind.
     */
    BaseTitle head;
    TextView tvDealing;
    TextView tvTrueFire;
    TextView tvFalseFire;
    RecyclerView recyclerview;
    RecyclerView mRecyclerViewtab;
    SwipeRefreshLayout swipeLayout;
    LinearLayout main;
    LinearLayout lvHandleType;
    private HuoJingListAdapter huoJingListAdapter;
    /**
     * Holds the latest parsed response of any kind; onLoadMoreRequested reads its hasMore flag, so
     * a refresh or append response changes what the next load-more decision is based on.
     */
    private AlarmListB alarmListB;

    private Context ctx;
    /**
     * Zero-based page index: reset to 0 for a new filter or a refresh, and incremented only in
     * onLoadMoreRequested.
     */
    private int page = 0;
    private CallSever callSever = CallSever.getRequestInstance();
    private int type = 3; // handling type: 3 = pending, 1 = true fire, 2 = false alarm
    private String proCode = "";

    private int alarmType = 1; // alarm type: 1 = fire, 2 = fault, 3 = communication fault, 4 = shielded, 5 = action feedback

    private TitleGridAdapter titleAdapter;
    /**
     * The initializers are overwritten in onCreate by Intent extras, which are null when an extra
     * is absent.
     */
    private String fireCount = "0", comFaultCount = "0", faultCount = "0", shieldCount = "0", cotionFeedbackCount = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_sys_alarm_list);
        // Must run before any view field is used, because it assigns them and wires the three
        // handling buttons to onViewClicked.
        ButterKnife.bind(this);
        ctx = this;

        main.setBackgroundColor(Color.parseColor("#f2f2f2"));

        proCode = getIntent().getStringExtra("proCode");
        fireCount = getIntent().getStringExtra("fireCount");
        comFaultCount = getIntent().getStringExtra("comFaultCount");
        faultCount = getIntent().getStringExtra("faultCount");
        shieldCount = getIntent().getStringExtra("shieldCount");
        cotionFeedbackCount = getIntent().getStringExtra("cotionFeedbackCount");

        // alarmType still holds its initial 1 here, so only the first case runs; getInfu repeats
        // this switch before the first request.
        switch (alarmType) {
            case 1:
                head.setTitle("\u706b\u8b66");
                break;
            case 2:
                head.setTitle("\u6545\u969c");
                break;
            case 3:
                head.setTitle("\u901a\u8baf\u6545\u969c");
                break;
            case 4:
                head.setTitle("\u5c4f\u853d");
                break;
            case 5:
                head.setTitle("\u52a8\u4f5c\u53cd\u9988");
                break;
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        mRecyclerViewtab.setLayoutManager(new GridLayoutManager(ctx, 5));
        tvDealing.setSelected(true);
        titleAdapter = new TitleGridAdapter(getTitleList(fireCount, comFaultCount, faultCount, shieldCount, cotionFeedbackCount));
        mRecyclerViewtab.setAdapter(titleAdapter);
        // A category tap switches alarmType and goes back to page 0 before reloading; getInfu then
        // resets the handling filter unless the new type is 1.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                TitleGridBean titleGridBean = (TitleGridBean) adapter.getItem(position);
                alarmType = titleGridBean.getType();
                page = 0;
                getInfu();

            }
        });
        getInfu();
    }

    /**
     * Reached only through the binding for the three handling buttons; it keeps exactly one button
     * selected and resets page before reloading.
     */
    public void onViewClicked(View view) {
        page = 0;
        switch (view.getId()) {
            case R.id.tv_dealing:
                tvDealing.setSelected(true);
                tvTrueFire.setSelected(false);
                tvFalseFire.setSelected(false);
                type = 3;
                getInfu();
                break;
            case R.id.tv_trueFire:
                tvDealing.setSelected(false);
                tvTrueFire.setSelected(true);
                tvFalseFire.setSelected(false);
                type = 1;
                getInfu();
                break;
            case R.id.tv_falseFire:
                tvDealing.setSelected(false);
                tvTrueFire.setSelected(false);
                tvFalseFire.setSelected(true);
                type = 2;
                getInfu();
                break;
        }

    }

    /**
     * Starts a fresh load for the current filters; the what 0 tag makes onSucceed build a new
     * adapter rather than append.
     */
    private void getInfu() {
        switch (alarmType) {
            case 1:
                head.setTitle("\u706b\u8b66");
                break;
            case 2:
                head.setTitle("\u6545\u969c");
                break;
            case 3:
                head.setTitle("\u901a\u8baf\u6545\u969c");
                break;
            case 4:
                head.setTitle("\u5c4f\u853d");
                break;
            case 5:
                head.setTitle("\u52a8\u4f5c\u53cd\u9988");
                break;
        }

        // The handling filter applies only to fire alarms; for any other category the row is
        // hidden and type is forced back to 3 so the request matches the highlight. Example:
        // tapping the fault cell sets alarmType 2, hides the row and sends handleType 3 even if
        // true fire was selected.
        if (alarmType == 1) lvHandleType.setVisibility(View.VISIBLE);
        else {
            lvHandleType.setVisibility(View.GONE);
            type = 3;
            tvDealing.setSelected(true);
            tvTrueFire.setSelected(false);
            tvFalseFire.setSelected(false);
        }

        // Uses the same parameters as onLoadMoreRequested and onRefresh; only the what code and
        // the two callSever flags differ, and pageSize is fixed at 10.
        Request request = NoHttpMan.creatRequest("/alarmListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "alarmType", alarmType);
        NoHttpMan.add(request, "handleType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);

    }

    /**
     * Grid order is fire, communication fault, fault, shield, action feedback, but the stored
     * types are 1, 3, 2, 4, 5, so a cell's position is not its alarmType; the tap handler reads
     * getType instead.
     */
    private List<TitleGridBean> getTitleList(String fireCount, String comFaultCount, String faultCount, String shieldCount, String cotionFeedbackCount) {
        List<TitleGridBean> items = new ArrayList<>();
        items.add(new TitleGridBean("\u706b\u8b66", R.mipmap.huojing_logo, fireCount, HuoJingListActivity.class, 1, "\u706b\u8b66"));
        items.add(new TitleGridBean("\u901a\u8baf\u6545\u969c", R.mipmap.tongxunguzhang_logo, comFaultCount, HuoJingListActivity.class, 3, "\u901a\u8baf\u6545\u969c"));
        items.add(new TitleGridBean("\u6545\u969c", R.mipmap.guzhang_logo, faultCount, HuoJingListActivity.class, 2, "\u6545\u969c"));
        items.add(new TitleGridBean("\u5c4f\u853d", R.mipmap.pingbi_logo, shieldCount, HuoJingListActivity.class, 4, "\u5c4f\u853d"));
        items.add(new TitleGridBean("\u52a8\u4f5c\u53cd\u9988", R.mipmap.dongzuofanjkui_logo, cotionFeedbackCount, HuoJingListActivity.class, 5, "\u52a8\u4f5c\u53cd\u9988"));
        return items;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String result) {
        // Parsing happens before the switch, so every response updates the shared alarmListB.
        alarmListB = JSON.parseObject(result, AlarmListB.class);

        switch (what) {
            case 0:
                // Any exception in this block is caught and ignored, so a response without datas
                // or alarm leaves the previous adapter and listeners in place.
                try {
                    // Each what 0 response replaces the adapter, which drops earlier rows and the
                    // old load-more state.
                    huoJingListAdapter = new HuoJingListAdapter(alarmListB.getDatas().getAlarm().getAlarmList());
                    if (alarmListB.getDatas().getAlarm().getAlarmList() == null || alarmListB.getDatas().getAlarm().getAlarmList().size() == 0) {
                        huoJingListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                    }
                    //动画效果
                    huoJingListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    huoJingListAdapter.setOnLoadMoreListener(this, recyclerview);
                    recyclerview.setAdapter(huoJingListAdapter);
                    huoJingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // alarmType is read when the row is tapped, not when the list was
                            // loaded, and the shared C.HUOJING_JINRU is set to "2" before the
                            // detail screen starts.
                            AlarmListB.DatasBean.AlarmBean.AlarmListBean alarmListBean = (AlarmListB.DatasBean.AlarmBean.AlarmListBean) adapter.getItem(position);
                            Intent intent = new Intent(ctx, GuZhangInfoActivity.class);
                            intent.putExtra("type", alarmType);
                            intent.putExtra("id", alarmListBean.getID());
                            intent.putExtra("procode", proCode);
                            C.HUOJING_JINRU = "2";
                            startActivity(intent);

                        }
                    });
                    // The refresh listener is attached only here, so onRefresh can be reached only
                    // after a what 0 response has been processed.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {

                }

                break;
            case 1:
                // Refresh result: stops the spinner and swaps in page 0 on the adapter built by
                // the last what 0 response.
                swipeLayout.setRefreshing(false);
                huoJingListAdapter.setNewData(alarmListB.getDatas().getAlarm().getAlarmList());
                break;
            case 2:
                // Load-more result: appends the next page, and loadMoreComplete lets the adapter
                // request another page at the next scroll end.
                swipeLayout.setRefreshing(false);
                huoJingListAdapter.addData(alarmListB.getDatas().getAlarm().getAlarmList());
                huoJingListAdapter.loadMoreComplete();
                break;

        }

    }

    /**
     * Decides from the last response's hasMore: "0" ends paging with loadMoreEnd(false), and any
     * other value advances page and requests it as what 2. Example: page 0 returns hasMore "1", so
     * page becomes 1 and that page is appended.
     */
    @Override
    public void onLoadMoreRequested() {
        //加载更多功能的代码
        if (alarmListB.getDatas().getAlarm().getPage().getHasMore().equals("0")) {
            huoJingListAdapter.loadMoreEnd(false);
        } else {
            page++;
            Request request = NoHttpMan.creatRequest("/alarmListNew");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCode);
            NoHttpMan.add(request, "alarmType", alarmType);
            NoHttpMan.add(request, "handleType", type);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    /**
     * Reloads page 0 for the current alarmType and type as what 1, so onSucceed replaces rows
     * instead of rebuilding the adapter.
     */
    @Override
    public void onRefresh() {
        page = 0;
        Request request = NoHttpMan.creatRequest("/alarmListNew");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "alarmType", alarmType);
        NoHttpMan.add(request, "handleType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }
}
