/*
 * Lists the cameras of one project in a paged RecyclerView and lets the user open or delete each
 * one. Every list request is a POST to the getCameraList path under the "vedioMonitor" preference.
 * It carries the project code from the launching intent and asks for ten items per page. Replies
 * come back to onSucceed, whose what code picks the handling: 0 builds a fresh adapter, 1 swaps in
 * page one after a pull to refresh, 2 appends the next page, and 4 reports a deletion and reloads.
 * The page field is shared by these paths: refresh and the EventBus reload set it to 1, and
 * load-more raises it by one.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.AddDevActivity;
import com.zl.yiaixiaofang.gcgl.adapter.VideoMonitorListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.VideoMonitorBean;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.jingying.MainActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class VideoMonitorListActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    BaseTitle head;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    ImageView iv_right;
    VideoMonitorBean sheinfo;
    private Context ctx;
    VideoMonitorListAdapter nadapter;
    private int page = 1;//当前页
    nbDelinfo itemInfo;
    String devId = "";
    /**
     * Copied from intent extras in onCreate; the requests below read "proCode" from the intent
     * directly, so changing proCODE does not change what is sent.
     */
    String proname = "";
    String proCODE = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_monitor_list);
        // ButterKnife.bind locates VideoMonitorListActivity_ViewBinding and fills head,
        // recyclerviews, swipeLayout and iv_right, so it must run before any of them is touched
        // below.
        ButterKnife.bind(this);
        // Registered so refrsesh receives posted Event objects on the main thread; the matching
        // unregister in onDestroy keeps the bus from holding this activity after it closes.
        EventBus.getDefault().register(this);
        // ctx must be set before getData, which reads the app key through it.
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        head.setEventListener(this);
        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        // First load: its reply arrives in onSucceed with what=0, which also wires the swipe
        // refresh listener, so pull to refresh is not active until that reply is handled.
        getData();
    }

    /**
     * Requests the current page (1 on the first call) with pageSize 10 and blank videoId and
     * status filters; the appKey comes from shared storage and the base URL from the
     * "vedioMonitor" preference.
     */
    public void getData() {
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/getCameraList", RequestMethod.POST);
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "videoId", "");
        NoHttpMan.add(request, "status", "");
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);
    }


    /**
     * 事件接收
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        // Only the "RECORD_nb" key reloads. It resets to page 1 and sends it with what=0, so a new
        // adapter holding the first page's items replaces the old one.
        switch (event.key) {
            case "RECORD_nb":
                page = 1;
                Request<String> request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/getCameraList", RequestMethod.POST);
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
                NoHttpMan.add(request, "videoId", "");
                NoHttpMan.add(request, "status", "");
                NoHttpMan.add(request, "page", page);
                NoHttpMan.add(request, "pageSize", 10);
                callSever.add(ctx, 0, request, this, true, true);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Title bar callback from head: opens AddDevActivity, and position is not used.
     */
    @Override
    public void onUpdate(View view, int position) {
        startActivity(new Intent(getApplicationContext(), AddDevActivity.class));
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                // Each what=0 reply replaces sheinfo, which onLoadMoreRequested later reads for
                // totalPages.
                sheinfo = JSON.parseObject(response, VideoMonitorBean.class);
                try {
                    // A new adapter is built for every what=0 reply, so all the listeners below
                    // are attached again each time and the list starts from this page's items.
                    nadapter = new VideoMonitorListAdapter(sheinfo.getData().getData());
                    // A null or empty list shows R.layout.empty_view in the RecyclerView's parent
                    // instead of blank rows.
                    if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // The adapter calls onLoadMoreRequested when the user scrolls to the end of
                    // recyclerviews.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            VideoMonitorBean.Data.DataValue cameraInfo = (VideoMonitorBean.Data.DataValue) adapter.getItem(position);
                            String proCode = cameraInfo.getProCode();
                            String cameraId = cameraInfo.getCameraId();

                            // A videoId that is null, empty or "0" means the producer is read from
                            // the camera itself; otherwise it is read from its nested videoMsg.
                            // The first branch opens the web player for either of two producer
                            // names, the second for only one.
                            if (cameraInfo.getVideoId() == null || cameraInfo.getVideoId().equals("") || cameraInfo.getVideoId().equals("0")) {
                                // Matching is by substring, so a producer string containing the
                                // name anywhere opens MainActivity with the whole camera object as
                                // the "cameraBean" extra.
                                if (cameraInfo.getProducer().contains("依爱")) {
                                    Intent intent = new Intent(ctx, MainActivity.class);
                                    intent.putExtra("cameraBean", cameraInfo);
                                    startActivity(intent);
                                } else if (cameraInfo.getProducer().contains("萤石") || cameraInfo.getProducer().contains("海康")) {
                                    Intent intent = new Intent(ctx, WebViewActivity.class);
                                    intent.putExtra("url", PrefUtility.get("quanyuming", "") + ":" + PrefUtility.get("duankouhao", "") + "/h5service/video.html#/yingshi?appKey=" + SharedManager.getString(ctx, "appKey") + "&proCode=" + proCode + "&cameraId=" + cameraId);
                                    startActivity(intent);
                                } else {
                                    // Any other producer only shows a toast and opens nothing.
                                    new ToastManager(ctx).show("暂无该类摄像头信息");
                                }
                            } else {
                                if (cameraInfo.getVideoMsg().getProducer().contains("依爱")) {
                                    Intent intent = new Intent(ctx, MainActivity.class);
                                    intent.putExtra("cameraBean", cameraInfo);
                                    startActivity(intent);
                                } else if (cameraInfo.getVideoMsg().getProducer().contains("萤石")) {
                                    Intent intent = new Intent(ctx, WebViewActivity.class);
                                    intent.putExtra("url", PrefUtility.get("quanyuming", "")+":"+PrefUtility.get("duankouhao", "") + "/h5service/video.html#/yingshi?appKey=" + SharedManager.getString(ctx, "appKey") + "&proCode=" + proCode + "&cameraId=" + cameraId);
                                    startActivity(intent);

                                } else {
                                    new ToastManager(ctx).show("暂无该类摄像头信息");
                                }
                            }
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(VideoMonitorListActivity.this);
                            // The message names the camera by the project name and cameraId of the
                            // item at the long-pressed position.
                            builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getCameraId() + " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
                            builder.setTitle("提示");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Request<String> request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/deleteCamera", RequestMethod.POST);
                                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                                    NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
                                    // position is captured when the dialog opens; cameraId and
                                    // producer are read from the adapter again when the user
                                    // confirms.
                                    NoHttpMan.add(request, "cameraId", nadapter.getItem(position).getCameraId());
                                    NoHttpMan.add(request, "producer", nadapter.getItem(position).getProducer());
                                    // what=4 sends the reply to the deletion branch of onSucceed,
                                    // which shows a toast and reloads page one.
                                    callSever.add(ctx, 4, request, VideoMonitorListActivity.this, true, true);
                                }
                            });
                            // The negative button adds no action; AlertDialog buttons dismiss the
                            // dialog by default.
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.setCancelable(true);
                            builder.create().show();
                            // Returning true consumes the long press, so the item click listener
                            // does not also fire.
                            return true;
                        }
                    });
                    // Pull to refresh is wired only here, after a what=0 reply is handled, and
                    // calls onRefresh.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                }
                break;
            // Reply to onRefresh: page one replaces the whole list on the existing adapter and the
            // spinner stops.
            case 1:
                sheinfo = JSON.parseObject(response, VideoMonitorBean.class);
                //结束刷新
                swipeLayout.setRefreshing(false);
                //传递List数据
                nadapter.setNewData(sheinfo.getData().getData());
                break;
            // Reply to load-more: the next page is appended, then loadMoreComplete lets the
            // adapter ask again on the next scroll to the end.
            case 2:
                sheinfo = JSON.parseObject(response, VideoMonitorBean.class);
                //结束刷新
                swipeLayout.setRefreshing(false);
                //传递List数据
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3:
            // Deletion reply: after the toast, onRefresh resets to page 1 and reloads through
            // what=1, so the existing adapter is kept.
            case 4:
                new ToastManager(ctx).show("设备删除成功");
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page makes load-more count from 1 again after a refresh.
        page = 1;
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/getCameraList", RequestMethod.POST);
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "videoId", "");
        NoHttpMan.add(request, "status", "");
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // totalPages arrives as a string and is parsed. When page already equals it,
        // loadMoreEnd(false) marks the list finished. E.g. with totalPages "3", later scrolls
        // fetch pages 2 and 3, and the scroll after that ends loading.
        if (Integer.parseInt(sheinfo.getData().getTotalPages()) == page) {
            nadapter.loadMoreEnd(false);
        } else {
            // page is raised before the request is sent, so it already holds the page being
            // fetched when the reply arrives.
            page = page + 1;
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/getCameraList", RequestMethod.POST);
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(request, "videoId", "");
            NoHttpMan.add(request, "status", "");
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }
}
