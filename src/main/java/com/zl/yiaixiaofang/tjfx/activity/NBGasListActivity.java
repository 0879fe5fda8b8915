/*
 * Shows a paged list of H68N devices for one project, with status counts at the top whose boxes
 * also act as filters. onCreate first asks for the counts (request code 4), and that reply fills
 * the four count views and calls getList. The getList reply (code 0) builds a fresh adapter with
 * click, long-press and load-more handlers. Every server reply returns through onSucceed, keyed by
 * the code passed to callSever.add: 1 replaces the data after pull-to-refresh, 2 appends the next
 * page and 3 reports a deletion. The fields page and alarmStatus are shared by every list request,
 * so a filter tap or a refresh resets page to 1 before sending.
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

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NbGas_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NBGasListBean;
import com.zl.yiaixiaofang.tjfx.adapter.NBGasListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 描述：H68N设备列表
 */
public class NBGasListActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context ctx;
    BaseTitle head;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    MenuPopWindow menuPopWindow;
    /**
     * One-based page index sent with each list request; every full reload resets it to 1, and only
     * onLoadMoreRequested raises it.
     */
    private int page=1;
    TextView offline_num, normal_num, alarm_num, total_num;
    LinearLayout ll_alarm, ll_offline, ll_total, ll_normal;
    NBGasListAdapter nadapter;
    /**
     * Latest parsed list reply; onLoadMoreRequested reads its page and totalPages, so a list reply
     * must have set it before the user scrolls to the end.
     */
    NBGasListBean sheinfo;
    String devId = "";
    NbGas_Index_Num_Bean num_bean;
    String proname = "";
    String proCODE = "";
    /**
     * Status filter sent as alarmStatus: onViewClicked sets 0 for the total box, 1 for normal, 2
     * for alarm and 3 for offline; it defaults to 0 when the intent carries none.
     */
    String alarmStatus = "";
    post_return_bean itemInfo;
    ImageView iv_right;
    /**
     * Screen position of the most recent press, written by dispatchTouchEvent and handed to the
     * long-press menu.
     */
    private Point point = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_gas);
        // Fills the view fields and the four box click handlers through
        // NBGasListActivity_ViewBinding; this must run before head and iv_right are used below.
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy so refrsesh can receive RECORD_nb events.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle("H68N");
        iv_right.setVisibility(View.GONE);
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));

        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        alarmStatus = getIntent().getStringExtra("alarmStatus");
        // A missing extra becomes 0, the same value the total box sends.
        if (alarmStatus == null) {
            alarmStatus = "0";
        }
        // Only the counts are requested here; the list request in onSucceed case 4 is sent only
        // once this counts reply arrives.
        Request<String> request = NoHttpMan.creatRequest("/getNbGasTransEquAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        callSever.add(ctx, 4, request, this, true, true);


    }

    /**
     * Requests the current page with the current filter, ten rows per page, under code 0, so its
     * reply replaces the adapter rather than adding rows.
     */
    public void getList() {
        Request<String> request = NoHttpMan.creatRequest("/get_H68N_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "online", "");
        NoHttpMan.add(request, "alarmStatus", alarmStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }


    /**
     * Each status box resets page to 1 before calling getList, because a new filter must start
     * from its first page; tapping the alarm box, for example, sends alarmStatus 2 with page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alarm:
                page=1;
                alarmStatus = "2";
                getList();
                break;
            case R.id.ll_offline:
                page=1;
                alarmStatus = "3";
                getList();
                break;
            case R.id.ll_total:
                page=1;
                alarmStatus = "0";
                getList();
                break;
            case R.id.ll_normal:
                page=1;
                alarmStatus = "1";
                getList();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, including back from the detail
        // and update screens, and reloads page 1 under code 0; on first start this list request
        // goes out alongside the counts request, and the counts reply then sends another.
        page=1;
        Request<String> request = NoHttpMan.creatRequest("/get_H68N_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "online", "");
        NoHttpMan.add(request, "alarmStatus", alarmStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> msg) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        // Only the RECORD_nb key reloads; the delete reply in onSucceed posts RECORD_nbf, a
        // different key, and reloads through onRefresh instead.
        if (msg.key.equals("RECORD_nb")) {
            page = 1;
            Request<String> request = NoHttpMan.creatRequest("/get_H68N_by_page");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "online", "");
            NoHttpMan.add(request, "alarmStatus", alarmStatus);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 0, request, this, true, true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            // Code 0 builds a new adapter each time, so the previous adapter and its scroll
            // position are dropped and all listeners are attached again.
            case 0:
                sheinfo = JSON.parseObject(result, NBGasListBean.class);
                try {
                    nadapter = new NBGasListAdapter(sheinfo.getData().getData());
                    // A null or empty data list shows empty_view inside the RecyclerView's parent.
                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);

                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Opens the detail screen for the tapped row, passing its devId under
                            // id and its project code under pProcode.
                            NBGasListBean.Data.DataValue data = (NBGasListBean.Data.DataValue) adapter.getItem(position);
                            Intent intent = new Intent(ctx, NBGasDetailActivity.class);
                            intent.putExtra("id", data.getDevId());
                            intent.putExtra("pProcode",data.getProCode());
                            intent.putExtra("proCodeName",data.getProCodeName());
                            startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                            final NBGasListBean.Data.DataValue bean = (NBGasListBean.Data.DataValue) adapter.getItem(position);

                            // onclick1 opens the update screen for this row, and onclick2 goes to
                            // delete, which asks for confirmation first; position is captured as
                            // final so both callbacks act on the long-pressed row.
                            menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                                @Override
                                protected void onclick2() {
                                    delete(position);
                                }

                                @Override
                                protected void onclick1() {
                                    Intent intent = new Intent(ctx, NBGasUpdateActivity.class);
                                    intent.putExtra("id", bean.getDevId());
                                    intent.putExtra("proCode", bean.getProCode());
                                    intent.putExtra("proCodeName",bean.getProCodeName());
                                    startActivity(intent);
                                }
                            };

                            // point holds the raw press location that dispatchTouchEvent recorded
                            // for this long press.
                            menuPopWindow.showFromBottom(recyclerviews, point);
                            return true;

                        }
                    });

                    // The refresh listener is set only after a code 0 reply has been handled, so a
                    // pull before the first list arrives does not call onRefresh.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {

                }
                break;
            case 1:
                sheinfo = JSON.parseObject(result, NBGasListBean.class);
                // Code 1 answers onRefresh: it stops the spinner and swaps page 1 into the
                // existing adapter.
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData().getData());
                break;
            case 2:
                sheinfo = JSON.parseObject(result, NBGasListBean.class);
                swipeLayout.setRefreshing(false);
                // Code 2 answers onLoadMoreRequested: the next page is appended and the footer is
                // reset so another page can be requested.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();

                break;
            case 3:
                itemInfo = JSON.parseObject(result, post_return_bean.class);
                // Code 3 answers delete, and errno 0 means success; either way onRefresh reloads
                // page 1 so the list matches the server.
                if (itemInfo.getErrno().equals("0")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                onRefresh();
                break;
            case 4:

                // Code 4 is the counts reply from onCreate; after filling the four boxes it calls
                // getList, which is what first fills the list.
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(result, NbGas_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getOfflineNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getNormalNum());
                getList();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the raw screen coordinates on every ACTION_DOWN before normal dispatch, so a
        // later long press knows where the finger went down; the event itself is passed on
        // unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Asks for confirmation, naming the row's project and devId in the message, then deletes the
     * device at position; the reply arrives as code 3.
     */
    private void delete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Devices whose devType is H68N移动版 go to delete_H68N_V2 with proCode and imei
                // only; all others go to delete_H68N_lxc, which also sends devId.
                if ("H68N移动版".equals(nadapter.getItem(position).getDevType())) {

                    Request<String> request = NoHttpMan.creatRequest("/delete_H68N_V2");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "proCode", nadapter.getItem(position).getProCode());
                    NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                    Log.d("pos", "====procode====" + nadapter.getItem(position).getProCode());
                    Log.d("pos", "====imei====" + nadapter.getItem(position).getImei());
                    callSever.add(ctx, 3, request, NBGasListActivity.this, true, true);

                } else {
                    Request<String> request = NoHttpMan.creatRequest("/delete_H68N_lxc");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "proCode", nadapter.getItem(position).getProCode());
                    NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                    NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                    Log.d("pos", "====procode====" + nadapter.getItem(position).getProCode());
                    Log.d("pos", "====imei====" + nadapter.getItem(position).getImei());
                    Log.d("pos", "====devId====" + nadapter.getItem(position).getDevId());
                    callSever.add(ctx, 3, request, NBGasListActivity.this, true, true);
                }

            }


        });
        // Cancel only closes the dialog, as does tapping outside, since the dialog is cancelable.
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
        // Reloads page 1 with the current filter under code 1, keeping the existing adapter and
        // its listeners.
        page = 1;
        Request<String> request = NoHttpMan.creatRequest("/get_H68N_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "online", "");
        NoHttpMan.add(request, "alarmStatus", alarmStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // When the last reply's page equals totalPages, the adapter is told that no more data
        // remains; otherwise page goes up by one and the next page is requested under code 2. For
        // example, with page 2 of 3, page becomes 3 and that page is requested.
        if (sheinfo.getData().getPage().equals(sheinfo.getData().getTotalPages())) {
            nadapter.loadMoreEnd(false);
        } else {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/get_H68N_by_page");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "online", "");
            NoHttpMan.add(request, "alarmStatus", alarmStatus);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }

    }
}
