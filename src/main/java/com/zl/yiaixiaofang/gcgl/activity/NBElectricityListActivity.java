/*
 * Shows a paged, filterable list of electricity-monitoring devices for the project held in the
 * shared C fields, with per-status counts above it. Every server reply comes back to onSucceed,
 * where the integer what picks the handling: 4 fills the count labels and then asks for the first
 * list page, 0 builds a fresh adapter, 2 appends a page and 3 reports a delete and refreshes.
 * onCreate, pull-to-refresh and the delete reply all start with the count request, whose reply
 * then loads page 0. The fields status and page carry the filter and page number between requests.
 * Scan and menu actions hand off to the add, update and sensor-detail screens.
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

import butterknife.ButterKnife;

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
 * Acts as its own listener for the header popup, network replies, swipe refresh and adapter
 * load-more, so each of those callbacks lands in a method below.
 */
public class NBElectricityListActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    
    /**
     * These views are assigned by NBElectricityListActivity_ViewBinding during ButterKnife.bind,
     * so they are null until onCreate has bound them.
     */
    BaseTitle head;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    ImageView iv_right;
    LinearLayout ll_alarm;
    LinearLayout ll_offline;
    LinearLayout ll_total;
    LinearLayout ll_normal;
    LinearLayout ll_fault;
    TextView offline_num;
    TextView normal_num;
    TextView alarm_num;
    TextView total_num;
    TextView fault_num;
    
    ChooseItemPopWindow chooseItemPopWindow;
    MenuPopWindow menuPopWindow;
    ChooseTypePopWindow chooseTypePopWindow;
    private Context ctx;
    /**
     * Zero-based page index sent to /queryNbElcEqu; it is reset to 0 on every filter change,
     * refresh and event reload, and only load-more increments it.
     */
    private int page = 0;
    NBElectricListAdapter nadapter;
    NBElectricListBean sheinfo;
    post_return_bean itemInfo;
    NB_Index_Num_Bean num_bean;
    /**
     * Status filter sent with every list request; "0" is the value the total panel sets, and
     * onCreate replaces it with C.status when that is non-empty.
     */
    private String status = "0";
    String devId = "";
    String proname = "";
    String proCODE = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index3);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; refrsesh receives events only while this
        // registration holds.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle("智慧用电");
        recyclerviews.setLayoutManager(new LinearLayoutManager(this.ctx));
        iv_right.setVisibility(View.GONE);
        
        // The project name and code are read once from static fields on C, which must be set
        // before this screen opens, and kept here because onDestroy clears them.
        proname = C.proname;
        proCODE = C.projectId;
        if (!StringUtil.isEmpty(C.status)) {
            status = C.status;
        }
        
        // Only the count request (what 4) is sent at start; its reply sets the labels and then
        // calls getList, so the first page loads only after the counts arrive.
        Request<String> request = NoHttpMan.creatRequest("/getElecAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        callSever.add(this.ctx, 4, request, this, true, true);
        
    }
    
    /**
     * Requests one page of 10 devices with the current status and page, plus the remark and
     * location filters from C; the what 0 reply rebuilds the adapter, so the requested page
     * replaces what was shown.
     */
    public void getList() {
        Request<String> request = NoHttpMan.creatRequest("/queryNbElcEqu");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        NoHttpMan.add(request, "status", status);
        NoHttpMan.add(request, "remark", C.remark);
        NoHttpMan.add(request, "location", C.addrs);
        NoHttpMan.add(request, "proCodeName", "");
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(this.ctx, 0, request, this, true, true);
    }
    
    /**
     * Each count panel sets its own status code and restarts at page 0 before reloading: alarm 3,
     * fault 5, normal 1, offline 2, total 0. The counts themselves are not re-requested here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alarm:
                status = "3";
                page = 0;
                getList();
                break;
            case R.id.ll_fault:
                status = "5";
                page = 0;
                getList();
                break;
            case R.id.ll_normal:
                status = "1";
                page = 0;
                getList();
                break;
            case R.id.ll_offline:
                status = "2";
                page = 0;
                getList();
                break;
            case R.id.ll_total:
                status = "0";
                page = 0;
                getList();
                break;
        }
        
    }
    
    /**
     * Reloads the list when another screen posts "RECORD_nb"; other keys are ignored. It resets to
     * page 0 and keeps the current status, and the what=0 reply replaces the adapter with that page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        if (event.key.equals("RECORD_nb")) {
            page = 0;
            Request<String> request = NoHttpMan.creatRequest("/queryNbElcEqu");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCODE);
            NoHttpMan.add(request, "status", status);
            NoHttpMan.add(request, "remark", C.remark);
            NoHttpMan.add(request, "location", C.addrs);
            NoHttpMan.add(request, "proCodeName", "");
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(this.ctx, 0, request, this, true, true);
        }
    }
    
    @Override
    protected void onDestroy() {
        // Clears C.projectId, C.proname and C.status so the next screen that reads them does not
        // inherit this project; C.remark and C.addrs are left as they are.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        C.projectId = "";
        C.proname = "";
        C.status = "";
    }
    
    @Override
    public void onUpdate(View view, int position) {
        chooseItemPopWindow = new ChooseItemPopWindow(this) {
            @Override
            protected void onclick1() {
                Intent intent = new Intent(NBElectricityListActivity.this.getApplicationContext(), CaptureActivity.class);
                NBElectricityListActivity.this.startActivityForResult(intent, REQUEST_CODE);
                dismiss();
            }
            
            @Override
            protected void onclis2() {
                getindod();
                dismiss();
            }
        };
        chooseItemPopWindow.show(iv_right);
    }
    
    /**
     * The chooser hands back a string that is sent as the imei to the add screen, together with
     * this project's name and code, without the appKey check that searchNfc does.
     */
    private void getindod() {
        chooseTypePopWindow = new ChooseTypePopWindow(this) {
            @Override
            protected void shebianOncljs(String content) {
                // 跳转新增页面
                Intent intent = new Intent(NBElectricityListActivity.this.getApplicationContext(), NBElectricityAddActivity.class);
                intent.putExtra("imei", content);
                intent.putExtra("proname", NBElectricityListActivity.this.proname);
                intent.putExtra("procode", NBElectricityListActivity.this.proCODE);
                NBElectricityListActivity.this.startActivity(intent);
                dismiss();
            }
        };
        chooseTypePopWindow.show();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results are handled; result_type 1 carries the scanned text and 2 means the
        // scan failed.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result)) {
                    (new ToastManager(ctx)).show("扫码编号异常");
                } else {
                    // The device code is the text after the first '=', or the whole trimmed result
                    // when there is none; if that text holds ';', the second piece is used. For
                    // example "id=AB;123;X" gives "AB;123;X", which splits into AB, 123 and X, and
                    // searchNfc gets "123".
                    if (result.contains("=")) {
                        nfccode = (result.substring(result.indexOf("=") + 1)).trim();
                        Log.d("posss", "===========1===" + nfccode);
                        if (nfccode.contains(";")) {
                            String[] str_arr = nfccode.split(";", -1);
                            for (String str : str_arr) {
                                System.out.println(str);
                            }
                            searchNfc(str_arr[1]);
                        } else {
                            searchNfc(nfccode);
                        }
                    } else {
                        nfccode=result.trim();
                        Log.d("posss", "=======2=======" + nfccode);
                        if (nfccode.contains(";")) {
                            String[] str_arr = nfccode.split(";", -1);
                            for (String str : str_arr) {
                                System.out.println(str);
                            }
                            searchNfc(str_arr[1]);
                        } else {
                            searchNfc(nfccode);
                        }
                    }
                }
                
            } else if (bundle.getInt("result_type") == 2) {
                (new ToastManager(ctx)).show("扫码失败");
            }
        }
    }
    
    /**
     * Request code that onActivityResult matches to recognise results coming back from the
     * scanner.
     */
    private static final int REQUEST_CODE = 90;
    private String nfccode;
    
    /**
     * With no stored appKey the user is sent to login instead of the add screen.
     */
    private void searchNfc(String nfccode) {
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            Intent intent = new Intent(ctx, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), NBElectricityAddActivity.class);
            intent.putExtra("imei", nfccode);
            intent.putExtra("proname", proname);
            intent.putExtra("procode", proCODE);
            startActivity(intent);
        }
    }
    
    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                // what 0 builds a new adapter from this page, so earlier pages are dropped, and
                // re-attaches every listener to it. In this class the refresh listener and colours
                // are set only here, so pull-to-refresh works once a first page has arrived.
                sheinfo = JSON.parseObject(result, NBElectricListBean.class);
                try {
                    nadapter = new NBElectricListAdapter(sheinfo.getData().getData());
                    // A null or empty list shows the empty layout in the RecyclerView's parent
                    // instead of rows.
                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Tapping a row opens that device's sensor list, passing its imei,
                            // devId, proCode and status.
                            NBElectricListBean.Data.ListData p = (NBElectricListBean.Data.ListData) adapter.getItem(position);
                            Intent intent = new Intent(NBElectricityListActivity.this.ctx, NBElectricitySensorListActivity.class);
                            intent.putExtra("imei", p.getImei());
                            intent.putExtra("devId", p.getDevId());
                            intent.putExtra("proCode", p.getProCode());
                            intent.putExtra("status", p.getStatus());
                            intent.putExtra("title", "设备详情");
                            NBElectricityListActivity.this.startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                            final NBElectricListBean.Data.ListData bean = (NBElectricListBean.Data.ListData) adapter.getItem(position);
                            // The long-press menu opens at the last touch-down point recorded in
                            // dispatchTouchEvent; option 2 asks to delete the row and option 1
                            // opens the update screen for it.
                            menuPopWindow = new MenuPopWindow(NBElectricityListActivity.this.ctx, nadapter.getItem(position).getDevId()) {
                                @Override
                                protected void onclick2() {
                                    NBElectricityListActivity.this.delete(position);
                                }
                                
                                @Override
                                protected void onclick1() {
                                    // 编辑跳转页面
                                    Intent intent = new Intent(NBElectricityListActivity.this.ctx, NBElectricityUpdateActivity.class);
                                    Log.d("id", "================ " + bean.getDevId());
                                    intent.putExtra("id", bean.getDevId());
                                    intent.putExtra("proCode", bean.getProCode());
                                    intent.putExtra("proCodeName", bean.getProCodeName());
                                    NBElectricityListActivity.this.startActivity(intent);
                                }
                            };
                            menuPopWindow.showFromBottom(recyclerviews, point);
                            return true;
                        }
                    });
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                
                }
                break;
            case 1:
                // what 1 replaces the data in the existing adapter instead of building a new one,
                // so it needs nadapter from an earlier what 0 reply.
                sheinfo = JSON.parseObject(result, NBElectricListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData().getData());
                break;
            case 2:
                // what 2 is a load-more page: its rows are appended and the load-more state is
                // completed, so the next scroll to the end can ask again.
                sheinfo = JSON.parseObject(result, NBElectricListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(result, post_return_bean.class);
                // errno "0" counts as success. The posted key RECORD_nbf is not the RECORD_nb that
                // refrsesh checks, so this screen reloads through onRefresh instead, whether or
                // not the delete worked.
                if (itemInfo.getErrno().equals("0")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    (new ToastManager(ctx)).show("删除设备成功");
                } else {
                    (new ToastManager(ctx)).show("删除设备失败");
                }
                onRefresh();
                break;
            case 4:
                swipeLayout.setRefreshing(false);
                // what 4 sets the five count labels from the reply and then requests page 0 of the
                // list, which is how onCreate and onRefresh reach the list.
                num_bean = JSON.parseObject(result, NB_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getOfflineNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getOnlineNum());
                fault_num.setText(num_bean.getData().getFaultNum());
                getList();
                break;
        }
    }
    
    /**
     * Last raw screen position of a touch-down, used to place the long-press menu.
     */
    private Point point = new Point();
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The position is recorded before the event is dispatched, so it already holds the press
        // position when the long-click callback runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }
    
    /**
     * Asks for confirmation, naming the device by project name and devId; on confirm it sends the
     * delete request, whose reply is handled as what 3.
     */
    public void delete(final int position) {
        AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + " 设备?");
        builder.setTitle("提示");
        //添加AlertDialog.Builder对象的setPositiveButton()方法
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Request<String> request;
                // Devices whose model equals "J-EI8724" are deleted through /deleteNbElcEqu by
                // devId; every other model goes to /deleteNbElcEqu_V2 by imei. Both requests send
                // procode.
                if ("J-EI8724".equals(nadapter.getItem(position).getDevModel())) {
                    request = NoHttpMan.creatRequest("/deleteNbElcEqu");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "procode", nadapter.getItem(position).getProCode());
                    NoHttpMan.add(request, "devId", nadapter.getItem(position).getDevId());
                    Log.d("pos", "====DevModel====" + nadapter.getItem(position).getDevModel());
                    Log.d("pos", "====procode====" + nadapter.getItem(position).getProCode());
                    Log.d("pos", "====devId====" + nadapter.getItem(position).getDevId());
                } else {
                    request = NoHttpMan.creatRequest("/deleteNbElcEqu_V2");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "procode", nadapter.getItem(position).getProCode());
                    NoHttpMan.add(request, "imei",nadapter.getItem(position).getImei());
                    Log.d("pos", "====DevModel====" + nadapter.getItem(position).getDevModel());
                    Log.d("pos", "====procode====" + nadapter.getItem(position).getProCode());
                    Log.d("pos", "====imei====" + nadapter.getItem(position).getImei());
                }
                callSever.add(ctx, 3, request, NBElectricityListActivity.this, true, true);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setCancelable(true);
        builder.create().show();
        
    }
    
    @Override
    public void onRefresh() {
        // Resets to the first page and reloads the counts; the what 4 reply then calls getList, so
        // both the labels and the list refresh with the current status filter.
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/getElecAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        callSever.add(this.ctx, 4, request, this, true, true);
    }
    
    @Override
    public void onLoadMoreRequested() {
        // currentPage is treated as zero-based, so the last page is reached when currentPage + 1
        // equals totalPages. For example currentPage "2" and totalPages "3" give 3 == 3 and
        // load-more is ended; otherwise page is advanced and the next page is fetched as what 2.
        if (Integer.valueOf(sheinfo.getData().getCurrentPage()) + 1 == Integer.valueOf(sheinfo.getData().getTotalPages())) {
            nadapter.loadMoreEnd(false);
        } else {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/queryNbElcEqu");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCODE);
            NoHttpMan.add(request, "status", status);
            NoHttpMan.add(request, "remark", C.remark);
            NoHttpMan.add(request, "location", C.addrs);
            NoHttpMan.add(request, "proCodeName", "");
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(this.ctx, 2, request, this, false, true);
        }
    }
    
}
