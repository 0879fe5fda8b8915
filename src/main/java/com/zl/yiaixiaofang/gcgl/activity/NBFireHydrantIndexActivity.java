/*
 * Shows the outdoor fire hydrant home screen: four status tiles with device counts, a paged device
 * list below them, and an end-side drawer holding a search panel. Start-up and every
 * pull-to-refresh send the counts request (what 0). Its answer fills the tiles and num_bean, then
 * calls getList, whose answer (what 3) builds a fresh adapter. Scrolling to the bottom requests
 * later pages as what 2, which are appended to that adapter. The page and sheinfo fields are
 * shared between these steps, so the list must load once before more pages can be asked for. The
 * title bar action adds a device either by scanning a code or by picking a type, and both routes
 * end in the add screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.zl.yiaixiaofang.gcgl.adapter.NBFHProcodesAdapter;
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrant_ProcodeList_Bean;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChooseItemPopWindow;
import com.zl.yiaixiaofang.utils.ChooseTypePopWindow;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.rightcehua.NBGasSearchRightSidesliplay;

/**
 * Acts as its own listener for the title bar, network answers, pull-to-refresh, load-more, the
 * search icon and the drawer search panel, so every callback below runs on this one instance and
 * shares its fields.
 */
public class NBFireHydrantIndexActivity extends BaseActivity implements IViewEventListener, HttpListener<String>,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, NBGasSearchRightSidesliplay.CloseMenuCallBack {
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
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.nav_view)
    LinearLayout main;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.draw_lay)
    DrawerLayout drawer;
    private Context ctx;
    /**
     * Latest counts answer; it stays null until the first what-0 response arrives, and tile taps
     * are ignored while it is null.
     */
    NBFH_Index_Num_Bean num_bean;
    /**
     * Last list answer of either kind; onLoadMoreRequested reads its total page count to decide
     * whether another page exists.
     */
    NBFireHydrant_ProcodeList_Bean sheinfo;
    /**
     * A new instance is created by each what-3 answer, and what-2 answers append into whichever
     * instance is current.
     */
    NBFHProcodesAdapter nadapter;
    /**
     * Device code from the most recent scan, with any text up to the first '=' cut off.
     */
    private String nfccode;
    private String imei = "";
    NBGasSearchRightSidesliplay nbGasSearchRightSidesliplay;
    ChooseItemPopWindow chooseItemPopWindow;
    ChooseTypePopWindow chooseTypePopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index);
        ButterKnife.bind(this);
        ctx = this;
        // The search icon opens the drawer through onClick, and the ll_other tile is hidden so
        // only the four status tiles show.
        iv_right.setImageResource(R.mipmap.ic_search);
        head.setRightTv("添加");
        iv_right.setVisibility(View.VISIBLE);
        ll_other.setVisibility(View.GONE);
        iv_right.setOnClickListener(this);
        // The caller's count only decorates the title; if the extra is missing, the title shows
        // the text null inside the parentheses.
        String count = getIntent().getStringExtra("tv_count");
        head.setTitle("室外消火栓("+count+")");
        head.setEventListener(this);
        // The search panel is built in code and placed inside the nav_view container. This
        // activity is its close callback, so the panel's actions land in setupCloseMean or
        // setupCloseMeans.
        nbGasSearchRightSidesliplay = new NBGasSearchRightSidesliplay(ctx,getSupportFragmentManager());
        main.addView(nbGasSearchRightSidesliplay);
        nbGasSearchRightSidesliplay.setCloseMenuCallBack(this);
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        // proCode from the caller is kept for search(), which forwards it to the search screen.
        proname = getIntent().getStringExtra("proname");
        proCode = getIntent().getStringExtra("proCode");
        // First step of the load chain: the counts answer arrives as what 0 in onSucceed, which
        // then requests the list.
        Request<String> request = NoHttpMan.creatRequest("/getHomeNBOutHydrantAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Starts again from page 1 and answers as request 3, which rebuilds the adapter instead
     * of appending.
     */
    public void getList(){
        page = 1;
        Request<String> request = NoHttpMan.creatRequest("/getHomeNBOutHydrantList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", pageSize);
        callSever.add(ctx, 3, request, this, true, true);
    }
    /**
     * Each tile opens the same list screen with a status of 2 (alarm), 1 (normal), 3 (offline) or
     * 0 (all). It also passes the latest counts, so taps are ignored until a counts response has
     * filled num_bean.
     */
    @OnClick({R.id.ll_alarm, R.id.ll_offline, R.id.ll_total, R.id.ll_normal})
    public void onViewClicked(View view) {
        if (num_bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_alarm:
                Intent intent = new Intent(ctx, NBFireHydrant11Activity.class);
                intent.putExtra("proCode", "");
                intent.putExtra("status", 2);
                intent.putExtra("count",num_bean.getData().getCount());
                intent.putExtra("normalNum",num_bean.getData().getNormalNum());
                intent.putExtra("alarmNum",num_bean.getData().getAlarmNum());
                intent.putExtra("abnormalNum",num_bean.getData().getAbnormalNum());
                startActivity(intent);
                break;
            case R.id.ll_normal:
                Intent intent1 = new Intent(ctx, NBFireHydrant11Activity.class);
                intent1.putExtra("proCode", "");
                intent1.putExtra("status", 1);
                intent1.putExtra("count",num_bean.getData().getCount());
                intent1.putExtra("normalNum",num_bean.getData().getNormalNum());
                intent1.putExtra("alarmNum",num_bean.getData().getAlarmNum());
                intent1.putExtra("abnormalNum",num_bean.getData().getAbnormalNum());
                startActivity(intent1);
                break;
            case R.id.ll_offline:
                Intent intent2 = new Intent(ctx, NBFireHydrant11Activity.class);
                intent2.putExtra("proCode", "");
                intent2.putExtra("status", 3);
                intent2.putExtra("count",num_bean.getData().getCount());
                intent2.putExtra("normalNum",num_bean.getData().getNormalNum());
                intent2.putExtra("alarmNum",num_bean.getData().getAlarmNum());
                intent2.putExtra("abnormalNum",num_bean.getData().getAbnormalNum());
                startActivity(intent2);
                break;
            case R.id.ll_total:
                Intent intent3 = new Intent(ctx, NBFireHydrant11Activity.class);
                intent3.putExtra("proCode", "");
                intent3.putExtra("status", 0);
                intent3.putExtra("count",num_bean.getData().getCount());
                intent3.putExtra("normalNum",num_bean.getData().getNormalNum());
                intent3.putExtra("alarmNum",num_bean.getData().getAlarmNum());
                intent3.putExtra("abnormalNum",num_bean.getData().getAbnormalNum());
                startActivity(intent3);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String json) {
        // what tells which request answered: 0 is the counts, 3 is the first page, and 2 is a
        // further page.
        switch (what) {
            case 0:
                // Stops the spinner started by a pull-to-refresh, because onRefresh sends this
                // same request.
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(json, NBFH_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getAbnormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                normal_num.setText(num_bean.getData().getNormalNum());
                total_num.setText(num_bean.getData().getCount());
                // Reloading the first page after every counts answer keeps the list in step with
                // the tiles from the same refresh.
                getList();
                break;
            case 2:
                sheinfo = JSON.parseObject(json, NBFireHydrant_ProcodeList_Bean.class);
                swipeLayout.setRefreshing(false);
                // Appends to the adapter built by case 3. Load-more is only registered there, so a
                // what-2 request cannot be sent before that adapter exists.
                nadapter.addData(sheinfo.getData().getData());
                // Marks the page as received, so the adapter may ask for the next one when the
                // list reaches its end again.
                nadapter.loadMoreComplete();
                break;
            case 3:
                sheinfo = JSON.parseObject(json, NBFireHydrant_ProcodeList_Bean.class);
                // A new adapter for each first page replaces the old rows instead of adding to
                // them, which is what a refresh needs.
                nadapter = new NBFHProcodesAdapter(sheinfo.getData().getData());
                if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0)
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // Load-more and pull-to-refresh are wired only here, so neither works until the
                // first page has arrived.
                nadapter.setOnLoadMoreListener(this, recyclerviews);
                recyclerviews.setAdapter(nadapter);
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
        }
    }

    /**
     * Both are read from the launching intent in onCreate.
     */
    String proname = "";
    String proCode = "";

    /**
     * Title bar action: a popup offers to scan a code, whose result returns to onActivityResult
     * under request code 90, or to choose a device type through getindod.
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

    /**
     * Opens a type picker. The value it reports goes to the add screen as shebeiid, with the same
     * empty project extras that searchNfc sends after a scan.
     */
    private void getindod() {
        chooseTypePopWindow = new ChooseTypePopWindow(this) {
            @Override
            protected void shebianOncljs(String s) {
                Intent intent = new Intent(getApplicationContext(), NBFireHydrantAddActivity.class);
                intent.putExtra("shebeiid", s);
                intent.putExtra("proname", "");
                intent.putExtra("procode", "");
                startActivity(intent);
                dismiss();
            }
        };
        chooseTypePopWindow.show();
    }


    /**
     * Handles only request 90, the scanner; a missing result intent or bundle is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 90) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type: 1 = scan succeeded, 2 = scan failed
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (TextUtils.isEmpty(result)) {
                        new ToastManager(ctx).show("扫码编号异常");
                    } else {
                        // A code such as abc=12345 keeps only what follows the first '=', giving
                        // 12345. A code without '=' is used whole, and both forms are trimmed.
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
                } else if (bundle.getInt("result_type") == 2) {
                    new ToastManager(ctx).show("扫码失败");
                }
            }
        }
    }
    /**
     * Without a stored appKey, the login screen opens instead of the add screen.
     */
    private void searchNfc(String nd) {
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        } else {
            Intent intent = new Intent(getApplicationContext(), NBFireHydrantAddActivity.class);
            intent.putExtra("shebeiid", nd);
            intent.putExtra("proname", "");
            intent.putExtra("procode", "");
            startActivity(intent);

        }
    }

    /**
     * Restarts the whole chain: new counts as what 0, then the first page again through onSucceed,
     * with getList resetting page to 1.
     */
    @Override
    public void onRefresh() {
        Request<String> request = NoHttpMan.creatRequest("/getHomeNBOutHydrantAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * page is the last page requested. getList resets it to 1, each load-more raises it by one,
     * and every list request asks for pageSize rows.
     */
    int page = 1;
    int pageSize = 10;


    /**
     * Uses totalPages from the latest list answer, which arrives as text and is parsed here. With
     * totalPages 3, calls at page 1 and page 2 request pages 2 and 3. The call at page 3 stops
     * further loading through loadMoreEnd.
     */
    @Override
    public void onLoadMoreRequested() {
        int total = Integer.parseInt(sheinfo.getData().getTotalPages());
        if (total > page) {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/getHomeNBOutHydrantList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", pageSize);
            callSever.add(ctx, 2, request, this, true, true);
        } else
            nadapter.loadMoreEnd(false);
    }

    /**
     * Both open and close act on the end-edge drawer of draw_lay.
     */
    public void openMenu() {
        drawer.openDrawer(Gravity.END);
    }

    public void closeMenu() {

        drawer.closeDrawer(Gravity.END);

    }

    /**
     * Only the search icon is routed here; the four tiles go through onViewClicked instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                openMenu();
                break;
        }
    }

    /**
     * Filled from the drawer search panel and passed on to the search screen. The panel's cityId
     * is stored as _imei and its provinceId as _devId.
     */
    String _name = "";
    String _imei = "";
    String _devId = "";

    /**
     * Sends proCode from the launching intent together with the three values last taken from the
     * panel.
     */
    public void search() {
        Intent intents = new Intent(ctx, NBFireHydrantSearchActivity.class);
        intents.putExtra("proCode", proCode);
        intents.putExtra("proName", _name);
        intents.putExtra("imei", _imei);
        intents.putExtra("devId", _devId);
        startActivity(intents);
    }

    /**
     * Panel search action: closes the drawer, keeps the entered values and opens the search
     * results screen.
     */
    @Override
    public void setupCloseMean(String proName, String provinceId, String cityId) {
        closeMenu();
        _name = proName;
        _imei = cityId;
        _devId = provinceId;
        search();
    }

    /**
     * The panel's other action closes the drawer, stores the same values, then reloads the counts
     * and the first page through onRefresh.
     */
    @Override
    public void setupCloseMeans(String proName, String provinceId, String cityId) {
        closeMenu();
        _name = proName;
        _imei = cityId;
        _devId = provinceId;
        onRefresh();
    }
}
