/*
 * Shows a paged list of NB electricity devices for one project, with five counter tiles above it
 * that also act as status filters. Loading starts with a count request. When its reply arrives in
 * onSucceed, the counters are filled and getList fetches the first list page, which builds a new
 * adapter. Tile clicks, pull-to-refresh, delete results and a "RECORD_nb" bus event reload from
 * page 0, and scrolling to the end appends further pages. Filter values come from static fields on
 * C, which onDestroy clears. A scan or manual entry opens the add-device screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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
import android.text.TextUtils;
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
import com.nanchen.compresshelper.StringUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.NBElectricListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBElectricListBean;
import com.zl.yiaixiaofang.gcgl.bean.NB_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChooseItemPopWindow;
import com.zl.yiaixiaofang.utils.ChooseTypePopWindow;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Every network reply from this screen comes back through onSucceed, told apart by the request
 * tag: 0 builds the list, 2 appends a page, 3 is a delete reply and 4 is the counter reply.
 */
public class NBElectricitySearchListActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.fault_num)
    TextView fault_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_fault)
    LinearLayout ll_fault;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_tongji)
    LinearLayout ll_tongji;
    BaseTitle head;
    ImageView iv_right;
    private Context ctx;
    NBElectricListAdapter nadapter;
    /**
     * Zero-based page index sent with list queries. Tile clicks, refresh and the event reload
     * reset it to 0; only onLoadMoreRequested increments it.
     */
    private int page = 0;
    /**
     * Status filter sent with every list query. It starts as "0", the value the total tile also
     * sends, and onCreate overrides it with C.status only when that is non-empty.
     */
    private String status = "0";
    String devId = "";
    String proname = "";
    String proCODE = "";
    private String nfccode;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, written by dispatchTouchEvent and used to
     * place the long-press menu near the finger.
     */
    private Point point = new Point();
    MenuPopWindow menuPopWindow;

    post_return_bean itemInfo;
    /**
     * Last parsed list reply. onLoadMoreRequested reads its page numbers, so a tag 0 reply must
     * have set it before load-more can run.
     */
    NBElectricListBean sheinfo;
    NB_Index_Num_Bean num_bean;
    ChooseItemPopWindow chooseItemPopWindow;
    ChooseTypePopWindow chooseTypePopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index3);
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy, so the bus stops
        // delivering to a finished activity.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle("智慧用电");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        iv_right.setVisibility(View.GONE);
        // Project name and code are copied from the static C fields once here. Later requests use
        // these copies, while the remark, address and name filters are read from C on every
        // request.
        proname = C.proname;
        proCODE = C.projectId;
        ll_tongji.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(C.status)) {
            status = C.status;
        }
        // The first request fetches only the counters. The list is requested from the tag 4 branch
        // of onSucceed, so the list appears only after the counter request succeeds.
        Request request = NoHttpMan.creatRequest("/getElecAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        callSever.add(ctx, 4, request, this, true, true);
    }

    /**
     * Sends the current status, page and C filters with a page size of 10 under tag 0. Because of
     * that tag, the reply replaces the adapter instead of appending to it.
     */
    public void getList() {
        Request request = NoHttpMan.creatRequest("/queryNbElcEqu");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        NoHttpMan.add(request, "status", status);
        NoHttpMan.add(request, "remark", C.remark);
        NoHttpMan.add(request, "location", C.addrs);
        NoHttpMan.add(request, "proCodeName", C.proname);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    @OnClick({R.id.ll_offline, R.id.ll_alarm, R.id.ll_total, R.id.ll_fault, R.id.ll_normal})
    public void onViewClicked(View view) {
        // Page is reset before the switch, so each of the five tiles reloads from the first page
        // under its new status.
        page = 0;
        switch (view.getId()) {
            case R.id.ll_offline:
                // Tile to status sent: offline "2", alarm "3", total "0", normal "4", fault "5".
                status = "2";

                getList();
                break;
            case R.id.ll_alarm:
                status = "3";
                getList();
                break;
            case R.id.ll_total:
                status = "0";
                getList();
                break;
            case R.id.ll_normal:
                status = "4";
                getList();
                break;
            case R.id.ll_fault:
                status = "5";
                getList();
                break;
        }

    }


    //接收Event事件
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");


        // Only the "RECORD_nb" key triggers a reload, from page 0. This request takes the project
        // code from the launching intent rather than from proCODE, and it sends no remark or
        // location filters.
        if (event.key.equals("RECORD_nb")) {
            page = 0;
            Request request = NoHttpMan.creatRequest("/queryNbElcEqu");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "procode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status", status);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 0, request, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static C filters are cleared after the screen ends. The next launch then reads empty
        // values in onCreate, and status falls back to "0".
        EventBus.getDefault().unregister(this);

        C.projectId = "";
        C.proname = "";
        C.status = "";
        C.remark = "";
        C.addrs = "";
    }

    @Override
    public void onUpdate(View view, int position) {
        // The popup offers two routes: scanning, which starts the capture screen with request code
        // 90, or manual entry through getindod.
        chooseItemPopWindow = new ChooseItemPopWindow(this) {
            @Override
            protected void onclick1() {
                //点击事件
                //跳转三方 控件
                Intent intent = new Intent(NBElectricitySearchListActivity.this.getApplicationContext(), CaptureActivity.class);
                // Request code 90 is the value onActivityResult checks before it reads scan
                // extras.
                NBElectricitySearchListActivity.this.startActivityForResult(intent, 90);
                dismiss();
            }

            @Override
            protected void onclis2() {
                //手动添加
                NBElectricitySearchListActivity.this.getindod();
                dismiss();
            }
        };
        chooseItemPopWindow.show(iv_right);


    }

    /**
     * Shows the type chooser. Its callback receives the typed imei and opens the add screen with
     * this screen's project name and code.
     */
    private void getindod() {
        chooseTypePopWindow = new ChooseTypePopWindow(this) {
            @Override
            protected void shebianOncljs(String imei) {

                //新增设备
                Intent intent = new Intent(NBElectricitySearchListActivity.this.getApplicationContext(), NBElectricityAddActivity.class);
                intent.putExtra("imei", imei);
                intent.putExtra("proname", NBElectricitySearchListActivity.this.proname);
                intent.putExtra("procode", NBElectricitySearchListActivity.this.proCODE);
                NBElectricitySearchListActivity.this.startActivity(intent);
                dismiss();
            }
        };
        chooseTypePopWindow.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 90 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result)) {
                    new ToastManager(ctx).show("扫码编号异常");
                } else {
                    // Keeps the text after the first '=', trimmed. If it holds ';', the second
                    // field is used. Example: "x=111;222;333" gives "111;222;333", which splits
                    // into ["111","222","333"], so searchNfc receives "222".
                    if (result.contains("=")) {
                        nfccode = result.substring(result.indexOf("=") + 1).trim();
                        Log.d("posss", "===========1===" + nfccode);

                        if (nfccode.contains(";")) {
                            // The limit of -1 keeps trailing empty strings, so index 1 exists
                            // whenever a ';' is present. For example, "111;" gives ["111",""] and
                            // passes "".
                            String[] split = nfccode.split(";", -1);
                            for (String string : split) {
                                System.out.println(string);
                            }
                            searchNfc(split[1]);
                        } else {
                            searchNfc(nfccode);
                        }
                    } else {
                        // With no '=', the whole trimmed text is used, and the same ';' rule
                        // applies: "111;222" passes "222".
                        nfccode = result.trim();
                        Log.d("posss", "=======2=======" + nfccode);
                        if (nfccode.contains(";")) {
                            String[] split = nfccode.split(";", -1);
                            for (String string : split) {
                                System.out.println(string);
                            }
                            searchNfc(split[1]);
                        } else {
                            searchNfc(nfccode);
                        }

                    }
                }
            } else if (bundle.getInt("result_type") == 2) {
                new ToastManager(ctx).show("扫码失败");
            }
        }
    }

    //扫码查询
    private void searchNfc(String scanresult) {
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            //没登录去登录
            Intent intent = new Intent(ctx, LoginActivity.class);
            startActivity(intent);
        } else {
            //新增设备
            Intent intent = new Intent(getApplicationContext(), NBElectricityAddActivity.class);
            intent.putExtra("imei", scanresult);
            intent.putExtra("proname", proname);
            intent.putExtra("procode", proCODE);
            startActivity(intent);
        }
    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                //首次加载列表
                sheinfo = JSON.parseObject(result, NBElectricListBean.class);
                try{
                    nadapter = new NBElectricListAdapter(sheinfo.getData().getData());

                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Binding load-more to the RecyclerView makes the adapter call
                    // onLoadMoreRequested when the list end is reached.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A tap opens the sensor list for that device, passing its imei,
                            // project code and status.
                            NBElectricListBean.Data.ListData item = (NBElectricListBean.Data.ListData) adapter.getItem(position);
                            Intent intent = new Intent(ctx, NBElectricitySensorListActivity.class);
                            intent.putExtra("imei", item.getImei());
                            intent.putExtra("proCode", item.getProCode());
                            intent.putExtra("status", item.getStatus());
                            intent.putExtra("title", "设备详情");
                            startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            NBElectricListBean.Data.ListData bean = (NBElectricListBean.Data.ListData) adapter.getItem(position);


                            // The menu gets the device id. onclick2 asks for delete confirmation,
                            // and onclick1 opens the edit screen with the item captured when the
                            // long press happened.
                            menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                                @Override
                                protected void onclick2() {
                                    NBElectricitySearchListActivity.this.delete(position);
                                }

                                @Override
                                protected void onclick1() {
                                    //跳转修改设备页面
                                    Intent intent = new Intent(NBElectricitySearchListActivity.this.ctx, NBElectricityUpdateActivity.class);
                                    Log.d("id", "================ " + bean.getDevId());
                                    intent.putExtra("id", bean.getDevId());
                                    intent.putExtra("proCode", bean.getProCode());
                                    intent.putExtra("proCodeName", bean.getProCodeName());
                                    NBElectricitySearchListActivity.this.startActivity(intent);
                                }
                            };

                            menuPopWindow.showFromBottom(recyclerviews, point);


                            // Returning true reports the long press as handled.
                            return true;
                        }
                    });
                    swipeLayout.setOnRefreshListener(this);

                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                }catch (Exception e){
                    swipeLayout.setOnRefreshListener(this);
                    new ToastManager(ctx).show("加载失败");
                }

                break;
            case 1:
                //刷新页面时使用
                sheinfo = JSON.parseObject(result, NBElectricListBean.class);
                // Reply for a full reload: the spinner is stopped and the adapter's rows are
                // replaced in place instead of rebuilding the adapter.
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData().getData());


                break;
            case 2:
                //加载更多时使用
                sheinfo = JSON.parseObject(result, NBElectricListBean.class);
                // After appending rows, loadMoreComplete lets the adapter fire the next load-more
                // request.
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3:
                //删除回调
                itemInfo = JSON.parseObject(result, post_return_bean.class);
                // An errno of "0" means success. The posted key is "RECORD_nbf", not the
                // "RECORD_nb" that refrsesh handles, so this screen's reload comes from onRefresh
                // below.
                if (itemInfo.getErrno().equals("0")) {
                    //删除成功  刷新设备列表
                    EventBus.getDefault().post(new Event<>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    //删除失败 提示
                    new ToastManager(ctx).show("删除设备失败");
                }

                // The refresh runs after both success and failure, so counters and list always
                // show the server's state after a delete attempt.
                onRefresh();

                break;
            case 4:
                //用电首页
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(result, NB_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getOfflineNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getNormalNum());
                fault_num.setText(num_bean.getData().getFaultNum());


                getList();

                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the finger-down position is recorded. The event is always passed on to super, so
        // normal touch handling is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Looks up the item by adapter position when the dialog is built and again when OK is pressed.
     * Both lookups use the adapter contents at that moment.
     */
    public void delete(int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + " 设备?");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Request request;
                // The device model chooses the endpoint. For this model string, the imei goes to
                // "/deleteNbElcEqu" under the key "devId"; every other model goes to
                // "/deleteNbElcEqu_V2" under "imei". Both send the item's project code as
                // "procode".
                if ("J-EI8724".equals(nadapter.getItem(position).getDevModel())) {
                    request = NoHttpMan.creatRequest("/deleteNbElcEqu");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "procode", nadapter.getItem(position).getProCode());
                    NoHttpMan.add(request, "devId", nadapter.getItem(position).getImei());

                    Log.d("pos", "====procode====" + nadapter.getItem(position).getProCode());
                    Log.d("pos", "====devId====" + nadapter.getItem(position).getDevId());
                    Log.d("pos", "====DevModel" + nadapter.getItem(position).getDevModel());

                } else {
                    request = NoHttpMan.creatRequest("/deleteNbElcEqu_V2");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "procode", nadapter.getItem(position).getProCode());
                    NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                    Log.d("pos", "====procode====" + nadapter.getItem(position).getProCode());
                    Log.d("pos", "====imei====" + nadapter.getItem(position).getImei());
                    Log.d("pos", "====DevModel" + nadapter.getItem(position).getDevModel());


                }

                // Tag 3 routes the reply to the delete branch of onSucceed.
                callSever.add(ctx, 3, request, NBElectricitySearchListActivity.this, true, true);
            }
        });
        // The empty cancel handler only lets the dialog close, and no request is sent.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(true);
        builder.create().show();
    }


    /**
     * A refresh is two requests in a row: the counters under tag 4, then the list through getList
     * once the counter reply arrives.
     */
    @Override
    public void onRefresh() {
        //下拉刷新
        page = 0;
        //请求数量
        Request request = NoHttpMan.creatRequest("/getElecAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        callSever.add(ctx, 4, request, this, true, true);

    }

    @Override
    public void onLoadMoreRequested() {
        //上拉加载更多
        boolean lastPage = (Integer.valueOf(sheinfo.getData().getCurrentPage()) + 1) == Integer.valueOf(sheinfo.getData().getTotalPages());
        if (lastPage) {
            nadapter.loadMoreEnd(false);
        } else {
            // Page is incremented before the query is built, and the request is tagged 2 so the
            // reply is appended to the existing rows.
            page += 1;
            Request request = NoHttpMan.creatRequest("/queryNbElcEqu");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCODE);
            NoHttpMan.add(request, "status", status);
            NoHttpMan.add(request, "remark", C.remark);
            NoHttpMan.add(request, "location", C.addrs);
            NoHttpMan.add(request, "proCodeName", C.proname);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }
}
