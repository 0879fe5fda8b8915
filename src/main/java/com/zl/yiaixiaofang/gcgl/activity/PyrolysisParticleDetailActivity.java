/*
 * Shows one pyrolysis-particle gateway and the sub-devices under it, and sends commands to that
 * gateway. onCreate reads proCode and id from the Intent and asks for the gateway list (request
 * code 4). The first entry of that reply becomes deviceInfo, fills the detail views, and triggers
 * the sub-device request (code 0), whose reply builds the RecyclerView adapter. Commands from
 * buttons btn1 to btn8 go through add_V2 with code 10; their BaseBean reply shows a toast and
 * calls onRefresh, which starts the gateway-then-devices chain again. An EventBus "RECORD_nb"
 * event, every onResume and every swipe also restart that chain.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.PyrolysisParticleDetailListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBElectricSensorListBean;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticleDevListBean;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticleListBean;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.HttpListenerV2;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChooseTypePopWindowForPyrolysisParticle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.updateParamePopWindow;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Takes replies through two callbacks: onSucceed(int, String) from HttpListener handles the plain
 * JSON requests, and onSucceed(int, BaseBean) from HttpListener handles the command requests sent
 * with add_V2. The int request code passed to callSever picks the branch in each one.
 */
public class PyrolysisParticleDetailActivity extends BaseActivity implements HttpListener<String>, HttpListenerV2<String>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.head)
    BaseTitle head;

    @BindView(R.id.tv_xiangmu)
    TextView tv_xiangmu;
    @BindView(R.id.tv_locate)
    TextView tv_locate;
    @BindView(R.id.tv_time)
    TextView tv_time;


    @BindView(R.id.tv_dev_id)
    TextView tv_dev_id;
    @BindView(R.id.tv_dev_imei)
    TextView tv_dev_imei;
    @BindView(R.id.tv_shebeitype)
    TextView tv_shebeitype;
    @BindView(R.id.tv_dev_model)
    TextView tv_dev_model;
    @BindView(R.id.tv_protocoltype)
    TextView tv_protocoltype;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;

    @BindView(R.id.tv_to_map)
    TextView tv_to_map;
    @BindView(R.id.tv_to_person)
    TextView tv_to_person;

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.rv_command)
    HorizontalScrollView rv_command;


    @BindView(R.id.tCQReportTime)
    TextView tCQReportTime;

    @BindView(R.id.tCQReportUpTime)
    TextView tCQReportUpTime;
    @BindView(R.id.modelQueryTime)
    TextView modelQueryTime;


    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.rv3)
    RelativeLayout rv3;


    @BindView(R.id.cardView)
    CardView cardView;

    @BindView(R.id.ll_command)
    LinearLayout ll_command;

    private Context ctx;

    /**
     * Last parsed reply of the gateway request; only its first list entry is used.
     */
    PyrolysisParticleListBean gatewayInfo;

    /**
     * Stays null until a code-4 reply has a non-empty list. The map, person and command handlers
     * and getDevList all read it, so onViewClicked returns early for those views while it is null.
     */
    PyrolysisParticleListBean.Data.ListData deviceInfo;

    /**
     * A new adapter replaces this one on every code-0 reply, so state held in the adapter does not
     * survive a refresh.
     */
    PyrolysisParticleDetailListAdapter nadapter;

    nbDelinfo itemInfo;

    /**
     * Last parsed sub-device reply; the adapter is built from info.getData().getData().
     */
    PyrolysisParticleDevListBean info;

    updateParamePopWindow updateParame;


    /**
     * Nothing in this class changes it, so each gateway request asks for page 1 with pageSize 10.
     */
    private int page = 1;


    /**
     * Filled from the Intent extras in onCreate; each is null if the caller left that extra out.
     */
    String id = "";
    String proname = "";
    String proCODE = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pyrolysis_particle_list);
        // Binding has to come before any @BindView field is used; head and recyclerviews are
        // touched right after this call.
        ButterKnife.bind(this);

        // Registration must be matched by the unregister in onDestroy, or the bus keeps a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));

        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        // The first request is only sent after proCODE and id are set on the next line, because
        // getGatewayInfo reads both fields.
        id = getIntent().getStringExtra("id");

        getGatewayInfo();
    }

    /**
     * Asks the server for the gateway record matching proCODE and id. Every other filter is sent
     * blank. Request code 4 routes the reply to case 4 of onSucceed(int, String).
     */
    private void getGatewayInfo() {

        Request<String> request = NoHttpMan.creatRequest("/queryPyrolysisParticlesList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCODE);
        NoHttpMan.add(request, "proCodeName", "");
        NoHttpMan.add(request, "id", id);
        NoHttpMan.add(request, "operator_id", "");
        NoHttpMan.add(request, "shortCode", "");
        NoHttpMan.add(request, "shortPassword", "");
        NoHttpMan.add(request, "devTid", "");
        NoHttpMan.add(request, "online", "");
        NoHttpMan.add(request, "prodKey", "");
        NoHttpMan.add(request, "authKey", "");
        NoHttpMan.add(request, "ip", "");
        NoHttpMan.add(request, "deviceType", "");
        NoHttpMan.add(request, "deviceModel", "");
        NoHttpMan.add(request, "protocol", "");
        NoHttpMan.add(request, "location", "");
        NoHttpMan.add(request, "remark", "");
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 4, request, this, true, true);


    }

    /**
     * Runs on the main thread for every Event<String> posted on the default bus. Only key
     * "RECORD_nb" sends the same gateway request as getGatewayInfo. Case 3 posts "RECORD_nbf", a
     * different key, so this activity's own delete notice does not reach this branch.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        if (event.key.equals("RECORD_nb")) {

            Request<String> request = NoHttpMan.creatRequest("/queryPyrolysisParticlesList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", proCODE);
            NoHttpMan.add(request, "proCodeName", "");
            NoHttpMan.add(request, "id", id);
            NoHttpMan.add(request, "operator_id", "");
            NoHttpMan.add(request, "shortCode", "");
            NoHttpMan.add(request, "shortPassword", "");
            NoHttpMan.add(request, "devTid", "");
            NoHttpMan.add(request, "online", "");
            NoHttpMan.add(request, "prodKey", "");
            NoHttpMan.add(request, "authKey", "");
            NoHttpMan.add(request, "ip", "");
            NoHttpMan.add(request, "deviceType", "");
            NoHttpMan.add(request, "deviceModel", "");
            NoHttpMan.add(request, "protocol", "");
            NoHttpMan.add(request, "location", "");
            NoHttpMan.add(request, "remark", "");
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 4, request, this, true, true);

        }
    }

    /**
     * Precondition: deviceInfo is non-null. The only caller is case 4, right after deviceInfo is
     * assigned. The gateway's id goes out as "geteway_id", and request code 0 routes the reply to
     * case 0.
     */
    private void getDevList() {
        Request<String> request = NoHttpMan.creatRequest("/getPyrolysisParticlesDevList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "geteway_id", deviceInfo.getId());
        NoHttpMan.add(request, "subDevTid", "");

        callSever.add(ctx, 0, request, this, false, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On first start, onCreate and then this method each call getGatewayInfo, so two gateway
     * requests are sent. Coming back from the map or person screen also reloads the data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onSucceed(int what, String response) {
        // Codes 0 and 4 come from the requests in this class. Code 3 handles a delete reply.
        switch (what) {
            case 0:
                info = JSON.parseObject(response, PyrolysisParticleDevListBean.class);

                try {

                    // Gets the gateway's devTid along with the list. The list may be null here,
                    // because the null or empty check only comes after construction.
                    nadapter = new PyrolysisParticleDetailListAdapter(info.getData().getData(), deviceInfo.getDevTid(), ctx);
                    // A null list and an empty list both show the small empty view in the
                    // RecyclerView's parent.
                    if (info.getData().getData() == null || info.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view_small, (ViewGroup) recyclerviews.getParent());
                    }


                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);

                    recyclerviews.setAdapter(nadapter);
                    // A row tap shows or hides that row's own ll_command section. GONE becomes
                    // VISIBLE; VISIBLE or INVISIBLE becomes GONE.
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                            // 找到新的要选择的View
                            View newSelectView = view;


                            // 得到新的View中的LinearLayout，即底部要展开或者收缩的view[部分]
                            View mStatusSelect = newSelectView.findViewById(R.id.ll_command);

                            // Looked up inside the tapped row view, so only that row's section
                            // changes, not the activity's ll_command field.
                            int mStatus = mStatusSelect.getVisibility();
                            System.out.println("状态：" + mStatus);
                            if (View.GONE == mStatus) {
                                mStatusSelect.setVisibility(View.VISIBLE);

                            } else {
                                mStatusSelect.setVisibility(View.GONE);

                            }

                        }
                    });
                    // Swipe-to-refresh is wired here, and in the catch below, so pulling to
                    // refresh works once the first device-list response has arrived.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

                } catch (Exception e) {
                    Log.e("PyrolysisParticle", "device list response could not be handled", e);
                    new ToastManager(ctx).show("加载设备列表失败");
                    swipeLayout.setOnRefreshListener(this);
                }


                break;
            case 1:

                sheinfo = JSON.parseObject(response, NBElectricSensorListBean.class);


                nadapter.setNewData(info.getData().getData());
                break;
            case 2:

                sheinfo = JSON.parseObject(response, NBElectricSensorListBean.class);


                nadapter.addData(info.getData().getData());
                nadapter.loadMoreComplete();

                break;

            case 3:
                itemInfo = JSON.parseObject(response, nbDelinfo.class);
                // Status "100" counts as a successful delete. The screen reloads after either
                // outcome.
                if (itemInfo.getStatus().equals("100")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));

                    new ToastManager(ctx).show("删除设备成功");

                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                onRefresh();

                break;

            case 4:
                // The spinner is stopped before parsing, so it also stops when the empty-list
                // check below breaks out early.
                swipeLayout.setRefreshing(false);
                gatewayInfo = JSON.parseObject(response, PyrolysisParticleListBean.class);
                // Only the first entry is read, as this gateway's record; a missing or empty list
                // leaves the screen as it was, and the sub-device list below is then not requested.
                if (gatewayInfo.getData().getData() == null || gatewayInfo.getData().getData().isEmpty()) {
                    break;
                }
                // The list is known to be non-empty here, so index 0 always exists.
                deviceInfo = gatewayInfo.getData().getData().get(0);

                tv_xiangmu.setText(deviceInfo.getProCodeName());
                tv_locate.setText(deviceInfo.getLocation() + "  |");

                tv_time.setText(deviceInfo.getInsert_time());

                tv_dev_id.setText(deviceInfo.getDevTid());
                tv_dev_imei.setText(deviceInfo.getIMEI());

                tv_shebeitype.setText(deviceInfo.getDeviceType());
                tv_dev_model.setText(deviceInfo.getDeviceModel());
                tv_protocoltype.setText(deviceInfo.getProtocol());
                tv_beizhu.setText(deviceInfo.getRemark());

                // The three report intervals are shown in seconds. For example, a value of 30 is
                // shown as "30s".
                tCQReportTime.setText(deviceInfo.getTCQReportTime() + "s");
                tCQReportUpTime.setText(deviceInfo.getTCQReportUpTime() + "s");
                modelQueryTime.setText(deviceInfo.getModelQueryTime() + "s");

                // Called only after deviceInfo is assigned, because getDevList reads
                // deviceInfo.getId().
                getDevList();

                break;


        }


    }

    /**
     * Shared by swipe-to-refresh, onResume, case 3 and command replies. It only re-requests the
     * gateway; the sub-device list follows from case 4.
     */
    @Override
    public void onRefresh() {
        getGatewayInfo();
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.tv_to_map, R.id.tv_to_person, R.id.ll_3, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8})
    public void onViewClicked(View view) {

        // Before the gateway record loads, only the three section headers (ll_1, ll_2, ll_3)
        // respond. Every other listed view needs deviceInfo.
        if (deviceInfo == null && view.getId() != R.id.ll_1 && view.getId() != R.id.ll_2 && view.getId() != R.id.ll_3) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_1:
                // Collapsed sections show icon_right and expanded sections show down. The same
                // pattern is used for ll_2 and ll_3.
                if (recyclerviews.getVisibility() == View.VISIBLE) {
                    recyclerviews.setVisibility(View.GONE);
                    iv1.setImageResource(R.drawable.icon_right);

                } else {
                    recyclerviews.setVisibility(View.VISIBLE);
                    iv1.setImageResource(R.drawable.down);

                }


                break;
            case R.id.ll_2:


                if (rv_command.getVisibility() == View.VISIBLE) {
                    rv_command.setVisibility(View.GONE);
                    iv4.setImageResource(R.drawable.icon_right);

                } else {
                    rv_command.setVisibility(View.VISIBLE);
                    iv4.setImageResource(R.drawable.down);

                }

                break;

            case R.id.tv_to_map:
                Intent intent = new Intent(ctx, LocateOnMapActivity.class);
                // The coordinates go out as the getters return them. No parsing or range check
                // happens here.
                intent.putExtra("lat", deviceInfo.getLat());
                intent.putExtra("lng", deviceInfo.getLng());
                startActivity(intent);
                break;
            case R.id.tv_to_person:

                Intent intent1 = new Intent(ctx, RenYuanGuanLiActivity.class);
                intent1.putExtra("procode", deviceInfo.getProCode());
                intent1.putExtra("proname", deviceInfo.getProCodeName());
                startActivity(intent1);

                break;

            case R.id.ll_3:


                if (rv3.getVisibility() == View.VISIBLE) {
                    rv3.setVisibility(View.GONE);
                    iv3.setImageResource(R.drawable.icon_right);

                } else {
                    rv3.setVisibility(View.VISIBLE);
                    iv3.setImageResource(R.drawable.down);

                }

                break;


            case R.id.btn1:


                // shebianOncljs runs when the user confirms the popup. For btn1 to btn4 and btn8
                // the value it receives is ignored, and only the gateway's devTid is sent.
                new ChooseTypePopWindowForPyrolysisParticle(ctx, "确定向设备下发此命令吗？", false) {
                    @Override
                    protected void shebianOncljs(String value) {

                        final Request<String> request = NoHttpMan.createRequestPyrolysisParticle("/dtuReset");
                        NoHttpMan.add(request, "devTid", deviceInfo.getDevTid());

                        // Code 10 with add_V2 routes the reply to onSucceed(int, BaseBean). That
                        // method toasts the server message and refreshes, so the detail views show
                        // any changed values.
                        callSever.add_V2(ctx, 10, request, PyrolysisParticleDetailActivity.this, false, true);


                        dismiss();

                    }
                }.show();


                break;

            case R.id.btn2:


                new ChooseTypePopWindowForPyrolysisParticle(ctx, "确定向设备下发此命令吗？", false) {
                    @Override
                    protected void shebianOncljs(String value) {

                        final Request<String> request = NoHttpMan.createRequestPyrolysisParticle("/dtuQueryRSSI");
                        NoHttpMan.add(request, "devTid", deviceInfo.getDevTid());

                        callSever.add_V2(ctx, 10, request, PyrolysisParticleDetailActivity.this, false, true);


                        dismiss();

                    }
                }.show();


                break;
            case R.id.btn3:


                new ChooseTypePopWindowForPyrolysisParticle(ctx, "确定向设备下发此命令吗？", false) {
                    @Override
                    protected void shebianOncljs(String value) {

                        final Request<String> request = NoHttpMan.createRequestPyrolysisParticle("/dtuSubInQuery");
                        NoHttpMan.add(request, "devTid", deviceInfo.getDevTid());

                        callSever.add_V2(ctx, 10, request, PyrolysisParticleDetailActivity.this, false, true);


                        dismiss();

                    }
                }.show();


                break;
            case R.id.btn4:


                new ChooseTypePopWindowForPyrolysisParticle(ctx, "确定向设备下发此命令吗？", false) {
                    @Override
                    protected void shebianOncljs(String value) {

                        final Request<String> request = NoHttpMan.createRequestPyrolysisParticle("/dtuSubInSet");
                        NoHttpMan.add(request, "devTid", deviceInfo.getDevTid());

                        callSever.add_V2(ctx, 10, request, PyrolysisParticleDetailActivity.this, false, true);


                        dismiss();

                    }
                }.show();


                break;
            case R.id.btn5:


                // This popup is created with true instead of false, and the value it returns is
                // forwarded unchanged as TCQReportTime. The reply refreshes the tCQReportTime
                // view.
                new ChooseTypePopWindowForPyrolysisParticle(ctx, "DTU最小上报周期(最低5s，单位：s)", true) {
                    @Override
                    protected void shebianOncljs(String value) {

                        final Request<String> request = NoHttpMan.createRequestPyrolysisParticle("/dtuTCQReportTimeSet");
                        NoHttpMan.add(request, "devTid", deviceInfo.getDevTid());
                        NoHttpMan.add(request, "TCQReportTime", value);

                        callSever.add_V2(ctx, 10, request, PyrolysisParticleDetailActivity.this, false, true);


                        dismiss();

                    }
                }.show();


                break;

            case R.id.btn6:


                // The entered value goes out as ModelQueryTime, the same field the modelQueryTime
                // view shows after refresh.
                new ChooseTypePopWindowForPyrolysisParticle(ctx, "DTU实时值上报时间(最低5s，单位：s)", true) {
                    @Override
                    protected void shebianOncljs(String value) {

                        final Request<String> request = NoHttpMan.createRequestPyrolysisParticle("/dtuModelQueryTimeSet");
                        NoHttpMan.add(request, "devTid", deviceInfo.getDevTid());
                        NoHttpMan.add(request, "ModelQueryTime", value);

                        callSever.add_V2(ctx, 10, request, PyrolysisParticleDetailActivity.this, false, true);


                        dismiss();

                    }
                }.show();


                break;


            case R.id.btn7:


                // Although the endpoint is dtuSelfReportTime, the value is sent as
                // TCQReportUpTime, the field the tCQReportUpTime view displays.
                new ChooseTypePopWindowForPyrolysisParticle(ctx, "探测器数据上报最大时间间隔(5s~9999s)", true) {
                    @Override
                    protected void shebianOncljs(String value) {

                        final Request<String> request = NoHttpMan.createRequestPyrolysisParticle("/dtuSelfReportTime");
                        NoHttpMan.add(request, "devTid", deviceInfo.getDevTid());
                        NoHttpMan.add(request, "TCQReportUpTime", value);

                        callSever.add_V2(ctx, 10, request, PyrolysisParticleDetailActivity.this, false, true);


                        dismiss();

                    }
                }.show();


                break;
            case R.id.btn8:


                new ChooseTypePopWindowForPyrolysisParticle(ctx, "DTU查询", false) {
                    @Override
                    protected void shebianOncljs(String value) {

                        final Request<String> request = NoHttpMan.createRequestPyrolysisParticle("/dtuQuery");
                        NoHttpMan.add(request, "devTid", deviceInfo.getDevTid());

                        callSever.add_V2(ctx, 10, request, PyrolysisParticleDetailActivity.this, false, true);


                        dismiss();

                    }
                }.show();


                break;


        }
    }


    /**
     * Cases 1 and 2 assign sheinfo, and getAddress reads it, so getAddress needs one of those
     * replies to have arrived first.
     */
    NBElectricSensorListBean sheinfo;
    double longitudess1;
    double latitude1;
    LatLng latLng;
    String mAreaName;

    /**
     * Turns the equipment's string coordinates into a LatLng and starts a Baidu reverse geocode.
     * The method returns before any result exists; mAreaName is only set later in the callback.
     * Double.parseDouble throws if either coordinate string is null or not numeric.
     */
    public void getAddress() {

        longitudess1 = Double.parseDouble(sheinfo.getData().getEquInfo().getLng());
        latitude1 = Double.parseDouble(sheinfo.getData().getEquInfo().getLat());

        latLng = new LatLng(latitude1, longitudess1);

        GeoCoder mSearch = GeoCoder.newInstance();

        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);

        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                // This local shadows the field, which is why the assignment below qualifies the
                // field with the outer class name.
                String mAreaName = reverseGeoCodeResult.getAddress();
                // The field is only updated when the address is non-empty and the result carries a
                // location. Otherwise the previous value stays.
                if (!TextUtils.isEmpty(mAreaName)) {
                    if (reverseGeoCodeResult.getLocation() != null) {

                        PyrolysisParticleDetailActivity.this.mAreaName = mAreaName;

                    }
                }

            }
        });
        mSearch.reverseGeoCode(reverseGeoCodeOption);

    }


    @Override
    public void onSucceed(int what, BaseBean response) {

        // Only code 10, used by every command button, is handled. Other codes are ignored.
        switch (what) {
            case 10:

                new ToastManager(MyApplication.getContext()).show(response.getMsg());
                onRefresh();
                break;

        }
    }


}
