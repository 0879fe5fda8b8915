/*
 * Lists a project's NB detectors with four status counters, paging, pull-to-refresh, delete, and
 * adding devices by QR scan or by choosing a type. onCreate asks for the counter totals, and that
 * reply fills the counters and then starts the first list load. Every network reply comes back
 * through onSucceed, keyed by request code: 0 builds a new adapter, 1 replaces its rows, 2 appends
 * a page, 3 handles a delete and 4 fills the counters. All list requests share sensorStatus and
 * page, and codes 1, 2 and 3 use the adapter that code 0 creates. The right-side drawer sends its
 * filter values back through two callbacks: one opens a search screen and the other reloads this
 * list.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.NBShebeiListAdapterV2;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.SheBeiListInfos;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChooseItemPopWindow;
import com.zl.yiaixiaofang.utils.ChooseTypePopWindow;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.rightcehua.NBSmokeSearchRightSidesliplay;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ShebeiLieBiaoActivity extends BaseActivity implements IViewEventListener,
        NBSmokeSearchRightSidesliplay.CloseMenuCallBack,
        HttpListener<String>,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rv_dl_bill_home)
    RecyclerView recyclerviews;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    NBShebeiListAdapterV2 nadapter;

    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    /**
     * Filter panel that onCreate adds to the main layout. Its close callbacks arrive in
     * setupCloseMean and setupCloseMeans.
     */
    NBSmokeSearchRightSidesliplay nbSmokeSearchRightSidesliplay;
    /**
     * Long-press menu. A new one is built on every long press, for the row that was pressed.
     */
    MenuPopWindow menuPopWindow;
    /**
     * Latest parsed reply from any list request (codes 0, 1 and 2). onLoadMoreRequested reads its
     * hasMore flag, so that flag always comes from the newest page received.
     */
    SheBeiListInfos sheinfo;

    NBFH_Index_Num_Bean num_bean;// 模块状态
    /**
     * Page index sent to the server. Each reload resets it to 0 and each load-more adds one, so
     * after two load-mores it is 2, which asks for the third block of 10 devices.
     */
    private int page = 0;
    String devId = "";
    String proname = "";
    String proCODE = "";
    /**
     * Parsed reply to a delete request. Its status decides which toast is shown.
     */
    nbDelinfo itemInfo;
    private Context ctx;
    /**
     * Scanned code after the prefix is cut off. It can still contain ';'-separated parts.
     */
    private String nfccode;
    /**
     * Status filter sent with every list request. It is set by the four counter tiles.
     */
    String sensorStatus = "0";
    /**
     * Raw screen position of the last touch-down, kept by dispatchTouchEvent. The long-press menu
     * uses it as its anchor point.
     */
    private Point point = new Point();


    /**
     * Filter values last chosen in the drawer. search() forwards them to the search screen.
     */
    String _name = "";
    String _address = "";

    String _imei = "";
    String _startTime = "";
    String _endTime = "";

    String _status_state = "";
    String _signal_state = "";
    String _voltage_state = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shebis);
        ButterKnife.bind(this);
        // Registers so that refrsesh receives bus events. onDestroy unregisters, so events stop
        // once the screen is gone.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        head.setEventListener(this);
        iv_right.setImageResource(R.mipmap.ic_search);
        iv_right.setOnClickListener(this);
        // Project name and code from the caller. They are sent with list requests and passed on to
        // the add-device screen.
        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");


        nbSmokeSearchRightSidesliplay = new NBSmokeSearchRightSidesliplay(ctx, getSupportFragmentManager());
        main.addView(nbSmokeSearchRightSidesliplay);
        nbSmokeSearchRightSidesliplay.setCloseMenuCallBack(this);
        // Counter request, handled as what 4. Its handler calls getRequest, so the first list load
        // waits for the counters.
        Request request = NoHttpMan.creatRequest("/getHomeNBSmokeAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        callSever.add(ctx, 4, request, this, true, true);
    }

    /**
     * Loads the first page of the list for the current sensorStatus. The reply is handled as what 0,
     * which replaces the adapter instead of appending to it.
     */
    public void getRequest() {
        // Resetting the page means that after a status switch, load-more continues from the second
        // page of the new filter, not the old one.
        page = 0;
        Request request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", proCODE);
        NoHttpMan.add(request, "status", sensorStatus);//设备状态(0全部1正常2告警3离线)
        NoHttpMan.add(request, "page", page);//当前页数
        NoHttpMan.add(request, "pageSize", 10);//每页显示数量
        callSever.add(this, 0, request, this, true, true);
    }

    /**
     * Bus handler that runs on the main thread. Only the key "RECORD_nb" reloads the list (first
     * page, current status). It reads the project code straight from the intent instead of
     * proCODE, and any other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        if (event.key.equals("RECORD_nb")) {

            page = 0;
            Request request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status", sensorStatus);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(this, 0, request, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    ChooseItemPopWindow chooseItemPopWindow;

    /**
     * Title-bar callback. It offers two ways to add a device: scan a code (request 90, handled in
     * onActivityResult) or pick a device type through getindod.
     */
    @Override
    public void onUpdate(View view, int position) {
        chooseItemPopWindow = new ChooseItemPopWindow(this) {
            @Override
            protected void onclis2() {
                getindod();
                dismiss();
            }

            @Override
            protected void onclick1() {
                Intent intent = new Intent(getApplicationContext(), CaptureActivity.class);
                startActivityForResult(intent, 90);
                dismiss();
            }
        };
        chooseItemPopWindow.show(iv_right);
    }

    ChooseTypePopWindow chooseTypePopWindow;

    /**
     * Shows the device-type chooser. The chosen value goes to the add-device screen as shebeiid,
     * together with the project name and code.
     */
    private void getindod() {
        chooseTypePopWindow = new ChooseTypePopWindow(this) {
            @Override
            protected void shebianOncljs(String value) {
                Intent intent = new Intent(getApplicationContext(), AddShebeiActivity.class);
                intent.putExtra("shebeiid", value);
                intent.putExtra("proname", proname);
                intent.putExtra("procode", proCODE);
                startActivity(intent);
                dismiss();
            }

        };
        chooseTypePopWindow.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan started with request 90 is handled here. A missing intent or missing
        // extras ends quietly.
        if (requestCode == 90) {
            if (data != null) {
                Bundle b = data.getExtras();
                if (b == null) {
                    return;
                }
                // result_type 1 carries the scanned text and 2 means the scan failed. Any other
                // value does nothing.
                if (b.getInt("result_type") == 1) {
                    String sn = b.getString("result_string");
                    if (TextUtils.isEmpty(sn)) {
                        new ToastManager(ctx).show("扫码编号异常");

                    } else {
                        // With '=' present, only the text after the first '=' is kept, trimmed.
                        // For example, "k=123;x" becomes "123;x", and the split below passes "123"
                        // to searchNfc. Without '=', "123;x" also gives "123".
                        if (sn.contains("=")) {
                            nfccode = sn.substring(sn.indexOf("=") + 1).trim();
                            Log.d("posss", "===========1===" + nfccode);
                            if (nfccode.contains(";")) {
                                String[] strsource = nfccode.split(";");
                                for (String item : strsource) {
                                    System.out.println(item);
                                }
                                searchNfc(strsource[0]);

                            } else {
                                searchNfc(nfccode);
                            }
                        } else {
                            nfccode = sn.trim();
                            Log.d("posss", "=======2=======" + nfccode);
                            if (nfccode.contains(";")) {
                                String[] strsource = nfccode.split(";");
                                for (String item : strsource) {
                                    System.out.println(item);
                                }
                                searchNfc(strsource[0]);

                            } else {
                                searchNfc(nfccode);
                            }
                        }

                    }

                } else if (b.getInt("result_type") == 2) {
                    new ToastManager(ctx).show("扫码失败");

                }
            }
        }
    }

    /**
     * Without a stored appKey the user is sent to login instead. Otherwise the add-device screen
     * opens for the scanned id, with this project's name and code.
     */
    private void searchNfc(String shebeiid) {
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey")))
            startActivity(new Intent(ctx, LoginActivity.class));
        else {
            Intent intent = new Intent(getApplicationContext(), AddShebeiActivity.class);
            intent.putExtra("shebeiid", shebeiid);
            intent.putExtra("proname", proname);
            intent.putExtra("procode", proCODE);
            startActivity(intent);
        }
    }

    /**
     * Each counter tile sets the status filter and reloads from the first page, replacing the
     * adapter through what 0.
     */
    @OnClick({R.id.ll_total, R.id.ll_normal, R.id.ll_alarm, R.id.ll_offline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_total://全部总数
                sensorStatus = "0";
                getRequest();
                break;
            case R.id.ll_normal: //正常总数

                sensorStatus = "1";
                getRequest();
                break;
            case R.id.ll_alarm://告警总数

                sensorStatus = "2";
                getRequest();
                break;
            case R.id.ll_offline://离线总数

                sensorStatus = "3";
                getRequest();
                break;
        }

    }

    @Override
    public void onSucceed(int what, String json) {
        // The request code given to callSever.add selects the branch. Codes with no case are
        // ignored.
        switch (what) {
            case 0:// 默认加载列表
                // Full load: a new adapter is built for every code-0 reply, so rows from the
                // previous filter are never mixed in.
                sheinfo = JSON.parseObject(json, SheBeiListInfos.class);


                // Any failure in this block, such as a reply without datas, is caught and dropped.
                // The earlier adapter and listeners then stay in place.
                try {
                    nadapter = new NBShebeiListAdapterV2(sheinfo.getDatas().getList());
                    // The empty view is set only when the list is null or has no items.
                    if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Binding to the RecyclerView makes a scroll to the end call
                    // onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    // A tap opens the detail screen with the row's device id, project code and
                    // project name.
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {

                            SheBeiListInfos.DatasBean.ListBean data = (SheBeiListInfos.DatasBean.ListBean) adapter.getItem(position);
                            Intent intent = new Intent(ctx, Shebeidetailsactivity.class);

                            intent.putExtra("id", data.getDevId());//设备

                            intent.putExtra("pProcode", data.getPProcode());


                            intent.putExtra("proCodeName", data.getProCodeName());


                            startActivity(intent);


                        }
                    });

                    // A long press shows a menu at the last touch-down point. onclick2 asks to
                    // delete this row and onclick1 opens the edit screen for it.
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {


                            final SheBeiListInfos.DatasBean.ListBean data = nadapter.getItem(position);

                            menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                                @Override
                                protected void onclick2() {

                                    delete(position);
                                }

                                @Override
                                protected void onclick1() {

                                    Intent intent = new Intent(ctx, XiugaiShebeidetailsactivity.class);

                                    intent.putExtra("id", data.getDevId());//设备

                                    intent.putExtra("pProcode", data.getPProcode());


                                    intent.putExtra("proCodeName", data.getProCodeName());

                                    intent.putExtra("shebeiid", data.getProCodeName());

                                    startActivity(intent);
                                }
                            };


                            menuPopWindow.showFromBottom(recyclerviews, point);
                            // Returning true consumes the long press, so a normal click does not
                            // follow it.
                            return true;
                        }
                    });
                    // The pull-to-refresh listener and spinner colour are set only here, so
                    // pulling to refresh does nothing until a code-0 reply has been handled.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                } catch (Exception e) {

                }
                break;
            case 1:// 刷新列表
                // Refresh: rows are replaced in the existing adapter and the spinner stops. This
                // needs the adapter created by code 0.
                sheinfo = JSON.parseObject(json, SheBeiListInfos.class);
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getDatas().getList());
                break;
            case 2: //加载列表
                // Load-more: the page is appended and the adapter is told loading is done. sheinfo
                // now holds this page's hasMore flag for the next request.
                sheinfo = JSON.parseObject(json, SheBeiListInfos.class);
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;
            case 3: //删除列表
                itemInfo = JSON.parseObject(json, nbDelinfo.class);
                // Status "100" counts as success and also posts "RECORD_nbf" to other subscribers.
                // The list is refreshed whether the delete worked or not.
                if (itemInfo.getStatus().equals("100")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                onRefresh();
                break;
            case 4://初始模块状态
                // Counter reply: the four totals are shown, then the first list page is requested
                // with the current status ("0" at start).
                swipeLayout.setRefreshing(false);
                Log.d("TAG", "==========执行了");
                num_bean = JSON.parseObject(json, NBFH_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getAbnormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                normal_num.setText(num_bean.getData().getNormalNum());
                total_num.setText(num_bean.getData().getCount());
                getRequest();
                break;

        }


    }


    /**
     * Saves the raw coordinates of each touch-down before the normal dispatch, so the long-press
     * menu can open where the finger went down.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }


        // Dispatch still continues, so views receive every touch as usual.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Asks for confirmation, showing the row's project name and device id. The delete request is
     * built only when the user confirms, and its reply comes back as what 3.
     */
    public void delete(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + " 设备？ " + "删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The one H16N device-type string uses its own endpoint, which takes no devType.
                // Every other type goes to the general endpoint, which sends devType as well.
                if ("移动H16N感烟探测器".equals(nadapter.getItem(position).getDevType())) {//H16N
                    Request request = NoHttpMan.creatRequest("/delete_NB_H16N_Smoke");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
                    // The row is read from the adapter when the user confirms, so the position
                    // refers to whatever data the adapter holds at that moment.
                    NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                    NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                    callSever.add(ctx, 3, request, ShebeiLieBiaoActivity.this, true, true);
                } else {
                    Log.d("Ipdizhi:", PrefUtility.get("Ipdizhi", "") + "/delete_NB_Smoke");
                    Request request = NoHttpMan.creatRequest("/delete_NB_Smoke");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
                    NoHttpMan.add(request, "devType", nadapter.getItem(position).getDevType());
                    NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                    NoHttpMan.add(request, "imei", nadapter.getItem(position).getImei());
                    callSever.add(ctx, 3, request, ShebeiLieBiaoActivity.this, true, true);
                }


            }
        });
        // Cancel does nothing beyond closing the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });

        // Back or an outside tap can also dismiss the dialog without deleting.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onRefresh() {
        page = 0;
        Request request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "status", sensorStatus);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(this, 1, request, this, false, true);

    }

    @Override
    public void onLoadMoreRequested() {
        // When the last page said hasMore is "0", loading more ends. Otherwise the next page is
        // asked for as what 2.
        if (sheinfo.getDatas().getPage().getHasMore().equals("0"))
            nadapter.loadMoreEnd(false);
        else {
            // For example, after the first page (page 0) has been shown, the first load-more asks
            // for page 1, which holds devices 11 to 20.
            page += 1;
            Request request = NoHttpMan.creatRequest("/query_NB_Detector_V2");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "pProcode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "status", sensorStatus);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(this, 2, request, this, false, true);

        }
    }

    ///////////侧滑//////////////
    public void openMenu() {
        drawer.openDrawer(Gravity.END);// 打开
    }

    /**
     * Closes the filter drawer on the end edge.
     */
    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);// 关闭
    }

    @Override
    public void onClick(View v) {
        // Only the search icon is handled here, and it opens the filter drawer.
        switch (v.getId()) {
            case R.id.iv_right:
                openMenu();
                break;
        }
    }

    /**
     * Opens the search screen with the project code and the drawer filters stored by
     * setupCloseMean.
     */
    public void search() {

        Intent intent = new Intent(ctx, NB11SearchActivity.class);
        intent.putExtra("proCode", proCODE);

        intent.putExtra("proName", _name);
        intent.putExtra("location", _address);
        intent.putExtra("startTime", _startTime);
        intent.putExtra("endTime", _endTime);
        intent.putExtra("imei", _imei);

        intent.putExtra("status", _status_state);
        intent.putExtra("rssi", _signal_state);
        intent.putExtra("voltage", _voltage_state);
        startActivity(intent);
    }

    @Override
    public void setupCloseMean(String name, String address, String imei, String startTime, String endTime, String status, String signal, String voltage) {
        closeMenu();
        this._name = name;
        this._address = address;
        this._imei = imei;
        this._startTime = startTime;
        this._endTime = endTime;
        this._address = address;

        _status_state = status;
        _signal_state = signal;
        _voltage_state = voltage;
        search();
    }

    @Override
    public void setupCloseMeans(String name, String address, String imei, String startTime, String endTime, String status, String signal, String voltage) {
        closeMenu();
        this._name = name;
        this._address = address;
        this._imei = imei;
        this._startTime = startTime;
        this._endTime = endTime;
        this._address = address;

        _status_state = status;
        _signal_state = signal;
        _voltage_state = voltage;
        onRefresh();
    }
}
