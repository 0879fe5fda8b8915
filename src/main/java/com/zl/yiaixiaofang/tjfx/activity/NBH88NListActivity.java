/*
 * Shows a paged list of H88N devices for one project, with five status-count tiles above it that
 * filter the list. onCreate requests the counts as code 4, and that reply fills the tiles and
 * fetches page 1 as code 0, which builds a new adapter. Every server reply arrives in onSucceed,
 * where the request code picks the branch: build the adapter (0), replace its rows on
 * pull-to-refresh (1), append a page on load-more (2) or handle a delete result (3). All list
 * requests share the page and alarmStatus fields, so each path that restarts the list sets page
 * back to 1 before sending.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NBH88NListBean;
import com.zl.yiaixiaofang.tjfx.Bean.NbH88N_Num_Bean;
import com.zl.yiaixiaofang.tjfx.adapter.NBH88NListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * The activity itself receives the HTTP replies, the pull-to-refresh callback and the load-more
 * callback, so all three work on the same page and alarmStatus fields.
 */
public class NBH88NListActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private Context ctx;

    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;

    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.normal_num)
    TextView normal_num;

    @BindView(R.id.alarm_num)
    TextView alarm_num;


    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.other_num)
    TextView other_num;

    @BindView(R.id.head)
    BaseTitle head;
    NbH88N_Num_Bean num_bean;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * Page number sent with each list request. It starts at 1, every full reload sets it back to
     * 1, and only onLoadMoreRequested increments it.
     */
    private int page = 1;
    /**
     * Last parsed list reply. onLoadMoreRequested reads its page and totalPages to decide whether
     * more rows exist, so it has to be set before the adapter can ask for more.
     */
    NBH88NListBean sheinfo;
    String devId = "";
    NBH88NListAdapter nadapter;
    String proname = "";
    String proCODE = "";
    /**
     * Status filter sent with every list request. It defaults to "0", can be overridden by the
     * "alarmStatus" extra, and the tile clicks change it.
     */
    String alarmStatus = "0";
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Screen position of the last finger-down. dispatchTouchEvent fills it and the long-press menu
     * is placed with it.
     */
    private Point point = new Point();

    MenuPopWindow menuPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index);

        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy; without that pairing the
        // bus would keep delivering RECORD_nb events to a destroyed activity.
        EventBus.getDefault().register(this);
        ctx = this;

        head.setTitle("H88N");
        iv_right.setVisibility(View.GONE);
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));

        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        // The extra is read only when present, so a caller that sends none keeps the "0" default.
        if (getIntent().getStringExtra("alarmStatus") != null) alarmStatus = getIntent().getStringExtra("alarmStatus");
        Request<String> request = NoHttpMan.creatRequest("/getNbGasH88NTransEquAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        // Code 4 routes the reply to the count branch of onSucceed, which then calls getList, so
        // the first list request waits for the counts.
        callSever.add(ctx, 4, request, this, true, true);
    }

    /**
     * Requests page `page` with 10 rows for the current filter and sends it as code 0, so the
     * reply builds a new adapter instead of appending.
     */
    public void getList() {
        Request<String> request = NoHttpMan.creatRequest("/get_H88N_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "alarmStatus", alarmStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    @OnClick({R.id.ll_total, R.id.ll_alarm, R.id.ll_offline, R.id.ll_other, R.id.ll_normal})
    public void onViewClicked(View view) {
        // Each tile sets page back to 1 before reloading so the new filter starts from the top.
        // For example, tapping ll_alarm sends alarmStatus "2" with page 1. The counts are not
        // requested again here.
        switch (view.getId()) {
            case R.id.ll_total:
                page = 1;
                alarmStatus = "0";
                getList();
                break;
            case R.id.ll_alarm:
                page = 1;
                alarmStatus = "2";
                getList();
                break;
            case R.id.ll_offline:
                page = 1;
                alarmStatus = "4";
                getList();
                break;
            case R.id.ll_other:
                page = 1;
                alarmStatus = "3";
                getList();
                break;
            case R.id.ll_normal:
                page = 1;
                alarmStatus = "1";
                getList();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after the detail or update screen, and
        // reloads page 1 as code 0 with the current filter. On first start this request is sent in
        // addition to the one that follows the counts.
        page = 1;
        Request<String> request = NoHttpMan.creatRequest("/get_H88N_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "alarmStatus", alarmStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);

    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        // Reloads from page 1. Code 0 then replaces the adapter with that single page.
        if (event.key.equals("RECORD_nb")) {
            page = 1;
            Request<String> request = NoHttpMan.creatRequest("/get_H88N_by_page");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "alarmStatus", alarmStatus);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 0, request, this, true, true);
        }
    }

    post_return_bean itemInfo;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 4:
                swipeLayout.setRefreshing(false);
                // The five count values are copied into the tile TextViews, then the list is
                // fetched for the current filter.
                num_bean = JSON.parseObject(response, NbH88N_Num_Bean.class);
                normal_num.setText(num_bean.getData().getNormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                offline_num.setText(num_bean.getData().getOfflineNum());
                total_num.setText(num_bean.getData().getCount());
                other_num.setText(num_bean.getData().getOtherNum());
                getList();
                break;
            case 0:

                sheinfo = JSON.parseObject(response, NBH88NListBean.class);

                // If the reply has no data, the exception is thrown before nadapter is reassigned
                // and is swallowed, so the adapter already on screen stays in place.
                try {
                    nadapter = new NBH88NListAdapter(sheinfo.getData().getData());
                    // The empty view is attached to the RecyclerView's parent when the page has no
                    // rows, either null or size 0.
                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Each new adapter gets the load-more listener, so onLoadMoreRequested fires
                    // when the list is scrolled to its end.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    // A tap opens the detail screen and passes devId as "id" together with
                    // pProcode and proCodeName.
                    nadapter.setOnItemClickListener((adapter, view, position) -> {
                        NBH88NListBean.Data.DataValue data = (NBH88NListBean.Data.DataValue) adapter.getItem(position);
                        Intent intent = new Intent(ctx, NBH88NDetailActivity.class);
                        intent.putExtra("id", data.getDevId());
                        intent.putExtra("pProcode", data.getpProcode());
                        intent.putExtra("proCodeName", data.getProCodeName());
                        startActivity(intent);
                    });
                    nadapter.setOnItemLongClickListener((adapter, view, position) -> {
                        NBH88NListBean.Data.DataValue bean = (NBH88NListBean.Data.DataValue) adapter.getItem(position);

                        // The popup receives the pressed row's devId. Its onclick2 deletes through
                        // a confirmation dialog, and its onclick1 opens the update screen with the
                        // row's id, proCode and proCodeName.
                        menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                            @Override
                            protected void onclick2() {
                                delete(position);
                            }

                            @Override
                            protected void onclick1() {
                                //点击修改内容
                                Intent intent = new Intent(NBH88NListActivity.this.ctx, NBH88NUpdateActivity.class);
                                intent.putExtra("id", bean.getDevId());
                                intent.putExtra("proCode", bean.getpProcode());
                                intent.putExtra("proCodeName", bean.getProCodeName());
                                NBH88NListActivity.this.startActivity(intent);
                            }
                        };
                        // point holds the press location that dispatchTouchEvent recorded, because
                        // the long press follows that down event.
                        menuPopWindow.showFromBottom(recyclerviews, point);
                        // Returning true consumes the long press, so the tap listener does not
                        // also open the detail screen.
                        return true;
                    });

                    // Pull-to-refresh is wired only once a code 0 reply reaches this point, so it
                    // does nothing before the first list loads.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                } catch (Exception e) {
                }
                break;
            case 1:
                // A pull-to-refresh result replaces all rows on the existing adapter and stops the
                // spinner. page is already back at 1.
                sheinfo = JSON.parseObject(response, NBH88NListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData().getData());
                break;
            case 2:
                // Appends the next page; loadMoreComplete lets the adapter ask again when the new
                // end is reached.
                sheinfo = JSON.parseObject(response, NBH88NListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3:
                // Errno "0" is treated as success. The posted key RECORD_nbf differs from the
                // RECORD_nb this activity listens for, so it does not trigger refrsesh here. In
                // both outcomes onRefresh reloads page 1, so a removed row disappears from the
                // list.
                itemInfo = JSON.parseObject(response, post_return_bean.class);
                if (itemInfo.getErrno().equals("0")) {
                    EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");

                } else {
                    new ToastManager(ctx).show("删除设备失败");

                }
                onRefresh();
                break;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates point, using raw screen coordinates rather than view-relative
        // ones. The event always goes on to super, so normal touch handling is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void delete(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message names the row by proCodeName and devId, both read from the adapter at the
        // pressed position.
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row fields are read again by position when the user confirms, and the
                // request is sent as code 3.
                Request<String> request = NoHttpMan.creatRequest("/delete_H88N");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", nadapter.getItem(position).getpProcode());
                NoHttpMan.add(request, "devType", nadapter.getItem(position).getDevType());
                NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                callSever.add(ctx, 3, request, NBH88NListActivity.this, true, true);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onRefresh() {
        // Sends the same page-1 request as the tile reload but as code 1, so onSucceed replaces
        // rows on the existing adapter; nadapter must already exist when this reply arrives.
        page = 1;
        Request<String> request = NoHttpMan.creatRequest("/get_H88N_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "alarmStatus", alarmStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // The decision uses the server's last reply, not the local field. For example, a reply of
        // page 3 of 3 calls loadMoreEnd(false) and stops loading, while page 1 of 3 moves page to
        // 2 and sends it as code 2 to append.
        if (sheinfo.getData().getPage().equals(sheinfo.getData().getTotalPages())) {
            nadapter.loadMoreEnd(false);
        } else {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/get_H88N_by_page");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "alarmStatus", alarmStatus);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

}
