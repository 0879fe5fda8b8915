/*
 * Shows one electricity sensor device: its details, a list of its channels, and buttons for an
 * alarm workflow. On every resume, on a swipe refresh, and when an Event with key RECORD_nb
 * arrives over EventBus, it posts /queryNbElcEquTerminal with request code 0. onSucceed then
 * rebuilds the detail text views and the channel adapter from the reply and keeps it in sheinfo.
 * The delegate button fetches the project's users (code 4), lets the user pick one and confirm,
 * then posts /updateWorkFlow with status 1 (code 5). The handled button posts status 3 (code 6),
 * and both success codes reload the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.nanchen.compresshelper.StringUtil;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.NBElectricSensorListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBElectricSensorListBean;
import com.zl.yiaixiaofang.gcgl.bean.User;
import com.zl.yiaixiaofang.gcgl.bean.UserInfo;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.MyChoiceDialog;
import com.zl.yiaixiaofang.utils.ChoiceUser;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.updateParamePopWindow;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * The activity is its own HTTP listener, so every request it queues comes back through onSucceed
 * with the what code it was queued with. It is also its own swipe-to-refresh listener, but
 * onSucceed attaches that listener only after a code-0 reply.
 */
public class NBElectricitySensorListActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_xiangmu)
    TextView tv_xiangmu;
    @BindView(R.id.tv_locate)
    TextView tv_locate;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_to_map)
    TextView tv_to_map;
    @BindView(R.id.tv_to_person)
    TextView tv_to_person;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.iv3)
    ImageView iv3;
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
    @BindView(R.id.rv_3)
    RelativeLayout rv3;
    @BindView(R.id.tv_wt_deal)
    TextView tv_wt_deal;
    @BindView(R.id.tv_deal)
    TextView tv_deal;
    /**
     * Same object as this, assigned in onCreate. It is the Context for requests, dialogs, toasts
     * and intents.
     */
    private Context ctx;
    /**
     * Replaced by a new adapter on every code-0 reply. Codes 1 and 2 reuse it, so they need a
     * code-0 reply to have arrived first; otherwise this is still null.
     */
    NBElectricSensorListAdapter nadapter;
    /**
     * Holds the latest parsed query reply, written by codes 0 to 2. showButton, the long-click
     * popup, the handled button, the map and person buttons, and getAddress all read it.
     */
    NBElectricSensorListBean sheinfo;
    private int page = 0;
    /**
     * These are copied from the launching Intent in onCreate. A missing extra replaces the empty
     * default with null.
     */
    String imei ="";
    String proname ="";
    String proCODE="";
    String status = "";
    updateParamePopWindow updateParame;
    String devId = "";
    /**
     * Parsed reply of the code-3 delete request.
     */
    nbDelinfo itemInfo;
    /**
     * Written only by getAddress's reverse-geocode callback, and only when it returns a non-empty
     * address with a location.
     */
    String mAreaName;
    double latitude1;
    double longitudess1;
    LatLng latLng;
    /**
     * Built from the code-4 user list; its pick callback opens the delegate confirmation.
     */
    ChoiceUser choiceUser;
    UserInfo userInfo;
    /**
     * Its refresh listener is attached in onSucceed case 0 (try or catch path), not in onCreate,
     * so pull-to-refresh works only after the first query reply.
     */
    @BindView(R.id.rl_container)
    SwipeRefreshLayout swipeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbelectricity_sensor_list);
        // Must follow setContentView so the @BindView fields resolve; head is used right after.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so a RECORD_nb event reloads this screen
        // for its whole life, even while another activity is in front.
        EventBus.getDefault().register(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
         proname =  getIntent().getStringExtra("proname");
         status =  getIntent().getStringExtra("status");
        status =  getIntent().getStringExtra("status");
        proCODE =  getIntent().getStringExtra("proCode");
        imei =  getIntent().getStringExtra("imei");
        devId =  getIntent().getStringExtra("devId");

        // A device launched with status "离线" (offline) starts with its channel list hidden;
        // tapping the down_1 header shows it again.
        if("离线".equals(status)){
            recyclerviews.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event){
        Log.d("posss","=======nbnbnbnnnbnnbnnbn=====");
        // Only the RECORD_nb key reloads; other keys are ignored. It sends the same request as
        // onResume with code 0, so the whole screen is rebuilt.
        if (event.key.equals("RECORD_nb")){
            Request request = NoHttpMan.creatRequest("/queryNbElcEquTerminal");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "procode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "imei",imei);
            callSever.add(ctx, 0, request, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches on the what code: 0 rebuilds everything, 1 replaces the channel list, 2 appends
     * to it, 3 is a delete result, 4 a user list, and 5 and 6 are workflow updates.
     */
    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                sheinfo = JSON.parseObject(result, NBElectricSensorListBean.class);
                // If anything in this block throws, the remaining steps are skipped and the error
                // is logged. Views already set keep their new text.
                try {
                    // For an offline device the adapter gets null data and the empty view,
                    // whatever channels came back. Otherwise it shows the returned channels, with
                    // the empty view when that list is null or empty.
                    if ("离线".equals(sheinfo.getData().getEquInfo().getStatus())){
                        nadapter = new NBElectricSensorListAdapter(null);
                        // The empty view is attached to the RecyclerView's parent.
                        nadapter.setEmptyView(R.layout.empty_view_small, (ViewGroup) recyclerviews.getParent());
                    }else {
                        nadapter = new NBElectricSensorListAdapter(sheinfo.getData().getData());
                        if (sheinfo.getData().getData() ==null || sheinfo.getData().getData().size() ==0){
                            nadapter.setEmptyView(R.layout.empty_view_small, (ViewGroup) recyclerviews.getParent());
                        }
                    }

                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The channel number and data type, plus the project code and device
                            // id from the Intent, let the history screen show that one channel.
                            NBElectricSensorListBean.Data.ListData listData = (NBElectricSensorListBean.Data.ListData) adapter.getItem(position);
                            Intent intent1 = new Intent(ctx, NBElectricitySensorHisDataActivity.class);
                            intent1.putExtra("procode", proCODE);
                            intent1.putExtra("id", devId);
                            intent1.putExtra("channelNum", listData.getChannelNum());
                            intent1.putExtra("channelDataType", listData.getChannelDataType());
                            startActivity(intent1);
                        }
                    });

                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            // Reads the channel from sheinfo's list at the adapter position,
                            // rather than from the adapter. Returning true marks the long press as
                            // handled.
                            updateParame = new updateParamePopWindow(ctx, proCODE, imei, sheinfo.getData().getData().get(position));
                            updateParame.show();
                            return true;
                        }
                    });

                    tv_xiangmu.setText(sheinfo.getData().getEquInfo().getProCodeName());
                    // The separator after the location is appended here rather than in the layout.
                    tv_locate.setText(sheinfo.getData().getEquInfo().getLocation() + "  |");
                    tv_time.setText(sheinfo.getData().getEquInfo().getInstallTime());
                    tv_dev_id.setText(sheinfo.getData().getEquInfo().getDevId());
                    tv_dev_imei.setText(sheinfo.getData().getEquInfo().getImei());
                    tv_shebeitype.setText(sheinfo.getData().getEquInfo().getDevType());
                    tv_dev_model.setText(sheinfo.getData().getEquInfo().getDevModel());
                    tv_protocoltype.setText(sheinfo.getData().getEquInfo().getProtocolType());
                    tv_beizhu.setText(sheinfo.getData().getEquInfo().getRemark());
                    // The workflow buttons are considered only when the device status contains
                    // "报警" (alarm); an empty status leaves them as they are. This block never
                    // hides them, so hiding is left to onRefresh.
                    if (StringUtil.isEmpty(sheinfo.getData().getEquInfo().getStatus())){

                    }else {
                        if (sheinfo.getData().getEquInfo().getStatus().contains("报警")) {
                            showButton();
                        }
                    }

                    // Attached on every code-0 reply; setting the same listener again has no extra
                    // effect.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                    // Stops the spinner started by a pull-to-refresh, since that refresh also
                    // comes back as code 0.
                    swipeLayout.setRefreshing(false);
                } catch (Exception e) {
                    Log.e("NBElectricitySensor", "failed to show query result", e);
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setRefreshing(false);
                }
                break;
            case 1:
                // Reuses the adapter built by case 0 and only swaps its data, then re-checks the
                // alarm status for the buttons as case 0 does.
                sheinfo = JSON.parseObject(result, NBElectricSensorListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getData().getData());
                if (!StringUtil.isEmpty(sheinfo.getData().getEquInfo().getStatus())
                        && sheinfo.getData().getEquInfo().getStatus().contains("报警")) {
                    showButton();
                }
                break;
            case 2:
                sheinfo = JSON.parseObject(result, NBElectricSensorListBean.class);
                swipeLayout.setRefreshing(false);
                // Appends this page of channels and ends the adapter's load-more indicator.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                if (!StringUtil.isEmpty(sheinfo.getData().getEquInfo().getStatus())
                        && sheinfo.getData().getEquInfo().getStatus().contains("报警")) {
                    showButton();
                }
                break;

            case 3:
                itemInfo = JSON.parseObject(result,nbDelinfo.class);

                // A status of "100" counts as success. On success, RECORD_nbf is posted for other
                // subscribers, and the screen reloads either way.
                if (itemInfo.getStatus().equals("100")) {
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                onRefresh();
                break;

            case 4:
                userInfo = JSON.parseObject(result, UserInfo.class);
                // Picking a user opens a confirmation dialog. The chooser is dismissed as soon as
                // that dialog is shown, whether or not OK is pressed later.
                choiceUser = new ChoiceUser(NBElectricitySensorListActivity.this,userInfo){
                    @Override
                    protected void getResultzhangtais(final User user) {
                        new MyChoiceDialog(ctx, "确定将设备委托给[" + user.getAccount() + "]处理吗？") {
                            @Override
                            public void onOkClick() {
                                // OK delegates the device: workFlowStatus 1 with the chosen user's
                                // id, and the reply comes back as code 5.
                                Request request = NoHttpMan.creatRequest("/updateWorkFlow");
                                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                                NoHttpMan.add(request, "proCode", proCODE);
                                NoHttpMan.add(request, "imei", imei);
                                NoHttpMan.add(request, "deviceSystem", "智慧用电");
                                NoHttpMan.add(request, "workFlowStatus", 1);
                                NoHttpMan.add(request, "toUserId", user.getUserId());
                                callSever.add(ctx, 5, request, NBElectricitySensorListActivity.this, true, true);
                            }
                            @Override
                            public void onCancleClick() {

                            }
                        }.show();
                        choiceUser.dismiss();
                    }
                };
                choiceUser.show();
                break;

            case 5:
                // Codes 5 and 6 only toast and call onRefresh, which hides both buttons before
                // reloading, so showButton decides them afresh.
                new ToastManager(ctx).show("委派成功");
                onRefresh();
                break;
            case 6:
                new ToastManager(ctx).show("处理成功");
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate and on return from the history,
        // map or person screens. Each time, the code-0 path replaces the adapter.
        Request request = NoHttpMan.creatRequest("/queryNbElcEquTerminal");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "procode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "imei", imei);
        callSever.add(ctx, 0, request, NBElectricitySensorListActivity.this, true, true);
    }


    /**
     * Only ever makes buttons visible. Workflow status "0" or empty shows both delegate and
     * handled. Status "1" or "2" shows only handled, and only when the stored appKey equals the
     * device's toUserId. For example, status "2" with a matching toUserId shows tv_deal alone. "3"
     * or any other value changes nothing.
     */
    public void showButton() {
        if ("0".equals(sheinfo.getData().getEquInfo().getWorkFlowStatus()) || StringUtil.isEmpty(sheinfo.getData().getEquInfo().getWorkFlowStatus())) {
            tv_wt_deal.setVisibility(View.VISIBLE);
            tv_deal.setVisibility(View.VISIBLE);
        } else if ("1".equals(sheinfo.getData().getEquInfo().getWorkFlowStatus())) {
            if (SharedManager.getString(ctx, "appKey").equals(sheinfo.getData().getEquInfo().getToUserId())) {
                tv_deal.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(sheinfo.getData().getEquInfo().getWorkFlowStatus())) {
            if (SharedManager.getString(ctx, "appKey").equals(sheinfo.getData().getEquInfo().getToUserId())) {
                tv_deal.setVisibility(View.VISIBLE);
            }
        } else if ("3".equals(sheinfo.getData().getEquInfo().getWorkFlowStatus())) {

        }

    }


    @Override
    public void onRefresh() {
        page = 1;
        // Both buttons are hidden before the reload, so a workflow change such as delegated to
        // another user is not left showing stale buttons.
        tv_wt_deal.setVisibility(View.GONE);
        tv_deal.setVisibility(View.GONE);
        Request request = NoHttpMan.creatRequest("/queryNbElcEquTerminal");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "procode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "imei", imei);
        // Uses code 0 rather than 1, so the reply takes the full rebuild path, including the
        // adapter, the text views and the refresh spinner.
        callSever.add(ctx, 0, request, NBElectricitySensorListActivity.this, false, true);
    }

    @OnClick({R.id.down_1, R.id.down_3, R.id.tv_wt_deal, R.id.tv_deal, R.id.tv_to_map, R.id.tv_to_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.down_1:
                // down_1 and down_3 each toggle their section and switch the arrow icon between
                // right and down.
                if (recyclerviews.getVisibility() == View.VISIBLE) {
                    recyclerviews.setVisibility(View.GONE);
                    iv1.setImageResource(R.drawable.icon_right);
                } else {
                    recyclerviews.setVisibility(View.VISIBLE);
                    iv1.setImageResource(R.drawable.down);
                }
                break;
            case R.id.down_3:
                if (rv3.getVisibility() == View.VISIBLE) {
                    rv3.setVisibility(View.GONE);
                    iv3.setImageResource(R.drawable.icon_right);
                } else {
                    rv3.setVisibility(View.VISIBLE);
                    iv3.setImageResource(R.drawable.down);
                }
                break;
            case R.id.tv_wt_deal:
                // Delegation starts by loading the project's users; the reply arrives as code 4.
                Request queryUser = NoHttpMan.creatRequest("/getUserListByPro");
                NoHttpMan.add(queryUser, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(queryUser, "proCode", getIntent().getStringExtra("proCode"));
                callSever.add(ctx, 4, queryUser, NBElectricitySensorListActivity.this, false, true);
                break;
            case R.id.tv_deal:
                new MyChoiceDialog(ctx, "确定将设备处理状态设置为已处理吗？") {
                    @Override
                    public void onOkClick() {
                        // Marks the device handled: workFlowStatus 3, reusing the current toUserId
                        // from sheinfo. The reply arrives as code 6.
                        Request request = NoHttpMan.creatRequest("/updateWorkFlow");
                        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                        NoHttpMan.add(request, "proCode", proCODE);
                        NoHttpMan.add(request, "imei", imei);
                        NoHttpMan.add(request, "deviceSystem", "智慧用电");
                        NoHttpMan.add(request, "workFlowStatus", 3);
                        NoHttpMan.add(request, "toUserId", sheinfo.getData().getEquInfo().getToUserId());
                        callSever.add(ctx, 6, request, NBElectricitySensorListActivity.this, true, true);
                    }
                    @Override
                    public void onCancleClick() {

                    }
                }.show();
                break;
            case R.id.tv_to_map:
                // sheinfo is null until the first query reply, so these taps do nothing before
                // then.
                if (sheinfo == null || sheinfo.getData() == null || sheinfo.getData().getEquInfo() == null) {
                    break;
                }
                Intent intent = new Intent(ctx, LocateOnMapActivity.class);
                intent.putExtra("lat", sheinfo.getData().getEquInfo().getLat());
                intent.putExtra("lng", sheinfo.getData().getEquInfo().getLng());
                startActivity(intent);
                break;
            case R.id.tv_to_person:
                if (sheinfo == null || sheinfo.getData() == null || sheinfo.getData().getEquInfo() == null) {
                    break;
                }
                Intent intent2 = new Intent(ctx, RenYuanGuanLiActivity.class);
                intent2.putExtra("procode", sheinfo.getData().getEquInfo().getProCode());
                intent2.putExtra("proname", sheinfo.getData().getEquInfo().getProCodeName());
                startActivity(intent2);
                break;
        }
    }

    public void getAddress() {
        // Double.parseDouble throws if lng or lat is null or not numeric, so this needs sheinfo
        // set with numeric coordinates.
        longitudess1 = Double.parseDouble(sheinfo.getData().getEquInfo().getLng());
        latitude1 = Double.parseDouble(sheinfo.getData().getEquInfo().getLat());
        // LatLng takes latitude first, then longitude.
        latLng = new LatLng(latitude1, longitudess1);
        final GeoCoder coder = GeoCoder.newInstance();
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(latLng);
        coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                String Address = result.getAddress();
                // An empty address or a missing location leaves the previous mAreaName unchanged.
                if (!TextUtils.isEmpty(Address) && result.getLocation() != null) {
                    mAreaName = Address;
                }
            }
        });
        // Asynchronous: mAreaName is set later in the callback, not when this method returns.
        coder.reverseGeoCode(option);
    }
}
