/*
 * Shows the outdoor fire hydrant devices of one project as a paged, filterable list, with status
 * counts above it and ways to add or delete devices. onCreate asks for the counts (code 3) and the
 * first list page (code 0). Every response comes back to onSucceed, which branches on that code: 0
 * rebuilds the adapter, 1 replaces its data after pull-to-refresh, 2 appends a page, 3 fills the
 * counters and 4 handles a delete. The shared fields page and status decide which page and filter
 * each list request carries, so each path that starts over sets page back to 0 before sending.
 * Adding goes through a scan or a manual chooser into NBFireHydrantAddActivity, and deleting posts
 * an EventBus event that this activity also receives.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.NBFHListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBFHListBean;
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChooseItemPopWindow;
import com.zl.yiaixiaofang.utils.ChooseTypePopWindow;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 室外消火栓设备列表
 */

public class NBFireHydrant11Activity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * Zero-based page index sent with every list request; onLoadMoreRequested advances it and each
     * fresh query resets it to 0.
     */
    private int page = 0;

    String devId = "";
    /**
     * Filter sent to the server: 0 all, 1 normal, 2 alarm, 3 offline, as set by onViewClicked; its
     * first value comes from the "status" intent extra.
     */
    int status = 0;
    String imei = "";
    String proname = "";
    String proCODE = "";

    String totalNum = "";
    String alarmNum = "";
    String offlineNum = "";
    String normalNum = "";
    public String devType = "";

    /**
     * Recreated on each code-0 response, so the listeners and empty view set in that branch belong
     * only to the current adapter.
     */
    NBFHListAdapter nadapter;

    /**
     * Only list responses (codes 0 to 2) are parsed into this. onLoadMoreRequested reads hasMore
     * from whatever it last holds.
     */
    NBFHListBean sheinfo;

    /**
     * Holds the counts response, whose values are shown as they are in the four counters.
     */
    NBFH_Index_Num_Bean num_bean;
    /**
     * Parsed delete response; only a status of exactly "100" counts as success.
     */
    nbDelinfo itemInfo;

    private Context ctx;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_gas);
        ButterKnife.bind(this);
        // Registration lets refrsesh receive the "RECORD_nbf" event this activity posts after a
        // delete; onDestroy undoes it.
        EventBus.getDefault().register(this);
        ctx = this;
        String pronamess = getIntent().getStringExtra("tv_count");
        head.setTitle("室外消火栓");
        head.setRightTv("添加");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));

        head.setEventListener(this);
        // Kept for the add screen; list requests instead read "proCode" straight from the intent
        // each time.
        proCODE = getIntent().getStringExtra("proCode");
        // Counts request, tagged 3; its handler in onSucceed also calls getList once the counts
        // arrive.
        Request request = NoHttpMan.creatRequest("/getHomeNBOutHydrantAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        callSever.add(ctx, 3, request, this, true, true);
        // Read before getList so the first page already uses the filter the caller chose,
        // defaulting to 0 (all).
        status = getIntent().getIntExtra("status", 0);
        getList();
    }

    /**
     * Sends the current page and status filter with a fixed page size of 10, tagged 0, so the
     * reply makes onSucceed build a new adapter rather than add to the old one.
     */
    public void getList() {
        Request request = NoHttpMan.creatRequest("/query_NB_Out_Hydrant_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status", status);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Each counter tile switches the filter and restarts at page 0; for example, tapping the
     * offline tile sends status 3, page 0 and pageSize 10, and the reply replaces the whole list.
     */
    @OnClick({R.id.ll_alarm, R.id.ll_offline, R.id.ll_total, R.id.ll_normal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alarm:
                page = 0;
                status = 2;
                getList();
                break;
            case R.id.ll_offline:
                page = 0;
                status = 3;
                getList();
                break;
            case R.id.ll_total:
                page = 0;
                status = 0;
                getList();
                break;
            case R.id.ll_normal:
                page = 0;
                status = 1;
                getList();
                break;
        }
    }

    /**
     * Runs on the main thread and only acts on the "RECORD_nbf" key posted after a delete. Like
     * onRefresh, it goes back to the first page, so the rebuilt list starts from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> b) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        if (b.key.equals("RECORD_nbf")) {
            page = 0;
            Request request = NoHttpMan.creatRequest("/query_NB_Out_Hydrant_V2");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status", status);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            // Tagged 0 rather than 1, so the reply builds a new adapter instead of swapping data
            // into the current one.
            callSever.add(ctx, 0, request, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String json) {
        if (what <= 2) {
            sheinfo = JSON.parseObject(json, NBFHListBean.class);
        }
        // Branches on the tag each request was sent with.
        switch (what) {
            case 0:
                try {
                    boolean noDatas = sheinfo.getDatas() == null;
                    nadapter = new NBFHListAdapter(noDatas ? null : sheinfo.getDatas().getList());
                    // The empty view is shown when the response has no datas, no list, or an empty
                    // list.
                    if (noDatas || sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Paging is wired to each new adapter; scrolling to the end calls
                    // onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(NBFireHydrant11Activity.this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);

                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            NBFHListBean.Datas.ListBean listBean = (NBFHListBean.Datas.ListBean) adapter.getItem(position);
                            Intent intent = new Intent(NBFireHydrant11Activity.this.ctx, NBFireHydrant11DetailActivity.class);
                            // The detail screen gets the device id, project code and project name
                            // of the tapped row.
                            intent.putExtra("id", listBean.getDevId());
                            intent.putExtra("pProcode", listBean.getPProcode());
                            intent.putExtra("proCodeName", listBean.getProCodeName());
                            startActivity(intent);
                        }
                    });

                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            final NBFHListBean.Datas.ListBean delItem = nadapter.getItem(position);
                            //    定义一个AlertDialog.Builder对象
                            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(NBFireHydrant11Activity.this);

                            //    设置Message

                            builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + " 设备?");

                            //    设置标题

                            builder.setTitle("提示");

                            /**
                             *    设置确定按钮
                             */
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override

                                public void onClick(DialogInterface dialog, int which) {

                                    // The item captured when the dialog was opened is the one
                                    // deleted when the user confirms.
                                    Request request = NoHttpMan.creatRequest("/delete_NB_OutHydrant");
                                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                                    NoHttpMan.add(request, "pProcode", delItem.getPProcode());
                                    NoHttpMan.add(request, "devId", delItem.getDevId());
                                    // Tagged 4; onSucceed handles the delete result and reloads
                                    // the list whatever the outcome.
                                    callSever.add(ctx, 4, request, NBFireHydrant11Activity.this, true, true);


                                }

                            });

                            /**
                             *    设置取消按钮,什么都不需要做
                             */

                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override

                                public void onClick(DialogInterface dialog, int which) {

                                }

                            });

                            builder.setCancelable(true);

                            //    使用builder创建出对话框对象

                            android.support.v7.app.AlertDialog dialog = builder.create();

                            //    显示对话框
                            dialog.show();

                            // Returning true consumes the long press.
                            return true;
                        }
                    });


                    // Pull-to-refresh is hooked up here, so it only responds once a first list
                    // reply has been handled.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                } catch (Exception e) {
                }

                break;
            case 1:
                // Code 1 reply from onRefresh: the spinner stops and the rows are replaced in the
                // existing adapter, which keeps its listeners.
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getDatas().getList());
                break;
            case 2:
                swipeLayout.setRefreshing(false);
                // Code 2 reply from onLoadMoreRequested: the new page is appended, and
                // loadMoreComplete lets the adapter ask for the next one.
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;
            case 3:
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(json, NBFH_Index_Num_Bean.class);
                // The counters map offline to getAbnormalNum and the total to getCount.
                offline_num.setText(num_bean.getData().getAbnormalNum());
                normal_num.setText(num_bean.getData().getNormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                total_num.setText(num_bean.getData().getCount());

                // Asks for the list again after the counts, so at start-up the first page is
                // requested both here and directly from onCreate.
                getList();
                break;

            case 4:
                itemInfo = JSON.parseObject(json, nbDelinfo.class);
                if (itemInfo.getStatus().equals("100")) {
                    // On success this event reaches refrsesh here, which queries page 0 with tag
                    // 0, and onRefresh below also queries page 0 with tag 1, so two list requests
                    // go out.
                    EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }

                // Runs after a failure too, so the list is reloaded from page 0 after every delete
                // attempt.
                onRefresh();
                break;
        }
    }

    /**
     * Called from the title bar's right action. The popup offers scanning (request code 90) or
     * entering a device id by hand, and each choice dismisses it.
     */
    @Override
    public void onUpdate(View v, int id) {
        (chooseItemPopWindow = new ChooseItemPopWindow(this) {
            @Override
            protected void onclis2() {
                getindod();
                dismiss();
            }

            @Override
            protected void onclick1() {
                Intent intent = new Intent(getApplicationContext(), CaptureActivity.class);
                // 90 is the request code onActivityResult checks for the scan result.
                startActivityForResult(intent, 90);
                dismiss();
            }
        }).show(iv_right);
    }

    /**
     * 手动添加设备
     */
    private void getindod() {
        (chooseTypePopWindow = new ChooseTypePopWindow(this) {
            @Override
            protected void shebianOncljs(String shebeiids) {
                // The chosen id goes out as "shebeiid" together with the project name and code,
                // the same extras searchNfc uses for a scanned id.
                Intent intent = new Intent(getApplicationContext(), NBFireHydrantAddActivity.class);
                intent.putExtra("shebeiid", shebeiids);
                intent.putExtra("proname", proname);
                intent.putExtra("procode", proCODE);
                startActivity(intent);
                dismiss();
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's result is handled; a missing intent or missing extras is ignored.
        if (requestCode == 90) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    if (TextUtils.isEmpty(result)) {
                        new ToastManager(ctx).show("扫码编号异常");
                    } else {
                        // When the text has an "=", only the part after the first "=" is kept and
                        // trimmed, so "x=42 " gives "42"; otherwise the whole text is trimmed.
                        if (result.contains("=")) {
                            nfccode = result.substring(result.indexOf("=") + 1).trim();
                            Log.d("posss", "===========1===" + nfccode);
                            searchNfc(nfccode);
                        } else {
                            nfccode = result.trim();
                            Log.d("posss", "=======2=======" + nfccode);
                            searchNfc(result.trim());
                        }
                    }
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    new ToastManager(ctx).show("扫码失败");
                }
            }
        }
    }

    private String nfccode;

    private void searchNfc(String nfcCode) {
        // Without a stored appKey the user is sent to LoginActivity, and the scanned id is not
        // used.
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        } else {
            Intent intent = new Intent(getApplicationContext(), NBFireHydrantAddActivity.class);
            intent.putExtra("shebeiid", nfcCode);
            intent.putExtra("proname", proname);
            intent.putExtra("procode", proCODE);
            startActivity(intent);
        }
    }

    ChooseItemPopWindow chooseItemPopWindow;
    ChooseTypePopWindow chooseTypePopWindow;

    /**
     * Restarts at page 0 with tag 1, whose handler swaps the rows into the existing adapter;
     * besides pull-to-refresh, onSucceed calls this after each delete.
     */
    @Override
    public void onRefresh() {
        page = 0;

        Request request = NoHttpMan.creatRequest("/query_NB_Out_Hydrant_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status", status);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }

    /**
     * Decides from hasMore in the last parsed list reply: "0" ends paging with loadMoreEnd(false),
     * and anything else advances page, for example from 0 to 1, then requests that page with tag 2
     * so its rows are appended.
     */
    @Override
    public void onLoadMoreRequested() {
        //hasMore为0表示没有更多数据
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);
        } else {
            page++;
            Request request = NoHttpMan.creatRequest("/query_NB_Out_Hydrant_V2");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status", status);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }
}
