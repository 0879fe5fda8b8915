/*
 * Shows the cameras linked to one fire record as a paged list, using the fireId intent extra, and
 * opens a preview screen when a camera is tapped. Each list or URL request goes through callSever
 * with this activity as listener. The request code it carries picks the branch in onSucceed: 0 for
 * the first load, 1 for pull refresh, 2 for the next page and 3 for a camera URL. Refresh,
 * load-more and item clicks are wired only after a code-0 response has built the adapter.
 */
package com.zl.yiaixiaofang.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.video.adapter.VideoListAdapter;
import com.zl.yiaixiaofang.video.bean.Camera;
import com.zl.yiaixiaofang.video.bean.CameraResponse;
import com.zl.yiaixiaofang.video.bean.VideoBean;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 视频(camera):
 * 视频列表 ,接口: /queryAlarmCameraList ,
 * 视频预览地址 ,接口: /queryUrl
 */
public class FireDetailVideoActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    BaseTitle head;
    RecyclerView recyclerviews;
    /**
     * Last parsed list response; onLoadMoreRequested reads its page and totalPages, and every list
     * response replaces it.
     */
    VideoBean sheinfo;
    VideoListAdapter nadapter;
    /**
     * Camera from the last item tap, kept so the code-3 response can copy its fields into the
     * preview intent.
     */
    private Camera camera;
    SwipeRefreshLayout swipeLayout;
    private Context ctx;
    private String previewUri;
    private String fireId;
    /**
     * Page sent with the next list request: reset to 1 for every full reload and incremented just
     * before a load-more request, with page size fixed at 10.
     */
    private int page = 1;
    /**
     * Latest load-more request, kept so onRefresh can cancel it.
     */
    private Request<String> moreRequest;
    private Point point = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Binding must run before head, recyclerviews and swipeLayout are used below, since it is
        // what assigns them.
        ButterKnife.bind(this);
        // Registration here pairs with the unregister in onDestroy; between them refrsesh receives
        // events on the main thread.
        EventBus.getDefault().register(this);
        ctx = this;
        fireId = getIntent().getStringExtra("fireId");
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        getRequest();
    }
    private void getRequest() {
        page = 1;
        Request<String> jsonObjectRequest = NoHttpMan.createRequestJava("/queryAlarmCameraList");
        NoHttpMan.add(jsonObjectRequest, "fireId", fireId);
        NoHttpMan.add(jsonObjectRequest, "page", page);
        NoHttpMan.add(jsonObjectRequest, "pageSize", 10);
        callSever.add(ctx, 0, jsonObjectRequest, this, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        // Only this key reloads; it sends the same first-page query as getRequest under code 0, so
        // the adapter is rebuilt rather than updated.
        if (event.key.equals("RECORD_nb")) {
            page = 1;
            Request<String> jsonObjectRequest = NoHttpMan.createRequestJava("/queryAlarmCameraList");
            NoHttpMan.add(jsonObjectRequest, "page", page);
            NoHttpMan.add(jsonObjectRequest, "fireId", fireId);
            NoHttpMan.add(jsonObjectRequest, "pageSize", 10);
            callSever.add(ctx, 0, jsonObjectRequest, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        Log.i("--------onSucceed:", response);
        switch (what) {
            case 0:
                sheinfo = JSON.parseObject(response, VideoBean.class);
                Log.d("VideoBean:", sheinfo.toString());
                try {
                    // Each code-0 response makes a new adapter; a null or empty data list gets the
                    // empty_view layout instead of rows.
                    nadapter = new VideoListAdapter(sheinfo.getCameraData().getData());
                    if (sheinfo.getCameraData().getData() == null || sheinfo.getCameraData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    // Tapping an item stores it in camera and asks for its preview address by
                    // entry number; the reply arrives as code 3.
                    nadapter.setOnItemClickListener((adapter, view, position) -> {
                        camera = (Camera) adapter.getItem(position);
                        getCameraUrl(camera.getEntryNum());
                    });
                    // Pull-to-refresh is enabled only here, after a first list has loaded.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception e) {
                }
                break;
            case 1://下来刷新
                sheinfo = JSON.parseObject(response, VideoBean.class);
                swipeLayout.setRefreshing(false);
                // Refresh replaces the whole list with page 1 and stops the spinner.
                nadapter.setNewData(sheinfo.getCameraData().getData());
                break;
            case 2://加载更多
                sheinfo = JSON.parseObject(response, VideoBean.class);
                swipeLayout.setRefreshing(false);
                // Appends the next page and ends the adapter's loading state, so it can ask again
                // when the user reaches the end.
                nadapter.addData(sheinfo.getCameraData().getData());
                nadapter.loadMoreComplete();
                break;
            case 3:
                // The preview screen gets the returned URL plus details of the tapped camera.
                CameraResponse cameraRes = JSON.parseObject(response, CameraResponse.class);
                Intent intent = new Intent(ctx, PreviewActivity.class);
                intent.putExtra("previewUri", cameraRes.getCameraUrl());
                intent.putExtra("deviceType", camera.getDeviceType());
                intent.putExtra("position", camera.getPosition());
                intent.putExtra("projectName", camera.getProjectName());
                intent.putExtra("entryNum", camera.getEntryNum());
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取摄像机视频播放地址
     */
    public void getCameraUrl(String camera) {

        Request<String> jsonObjectRequest = NoHttpMan.createRequestJava("/queryUrl");
        NoHttpMan.add(jsonObjectRequest, "cameraIndexCode", camera);
        callSever.add(ctx, 3, jsonObjectRequest, this, true, true);
    }

    //按下时记录触摸点的屏幕坐标
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event's raw screen coordinates are stored; every event is still passed on
        // to normal dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) event.getRawX();
            point.y = (int) event.getRawY();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onRefresh() {
        // A load-more page requested before a refresh no longer matches the refreshed list.
        if (moreRequest != null) {
            moreRequest.cancel();
        }
        // Refresh goes out as code 1, so onSucceed reuses the existing adapter instead of building
        // a new one.
        page = 1;
        Request<String> jsonObjectRequest = NoHttpMan.createRequestJava("/queryAlarmCameraList");
        NoHttpMan.add(jsonObjectRequest, "page", page);
        NoHttpMan.add(jsonObjectRequest, "fireId", fireId);
        NoHttpMan.add(jsonObjectRequest, "pageSize", 10);
        callSever.add(ctx, 1, jsonObjectRequest, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Compares the page and total from the latest response. If it reported page 2 of 3, the
        // counter is incremented and another page is requested; once a response reports page 3 of
        // 3, the next call ends loading.
        if (sheinfo.getCameraData().getPage().equals(sheinfo.getCameraData().getTotalPages())) {
            nadapter.loadMoreEnd(false);
        } else {
            page++;
            Request<String> jsonObjectRequest = NoHttpMan.createRequestJava("/queryAlarmCameraList");
            NoHttpMan.add(jsonObjectRequest, "page", page);
            NoHttpMan.add(jsonObjectRequest, "fireId", fireId);
            NoHttpMan.add(jsonObjectRequest, "pageSize", 10);
            moreRequest = jsonObjectRequest;
            callSever.add(ctx, 2, jsonObjectRequest, this, false, true);
        }
    }
}
