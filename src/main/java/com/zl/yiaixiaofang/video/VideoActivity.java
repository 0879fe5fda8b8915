/*
 * Lists a project's cameras page by page and opens a live preview for the one tapped. Every server
 * call goes through callSever with a request code that onSucceed switches on: 0 for a first load
 * that builds the adapter, 1 for pull-to-refresh that replaces the data, 2 for load-more that
 * appends, and 3 for a stream URL lookup. The page field and sheinfo are shared between these
 * paths, since each list response overwrites sheinfo and load-more compares its page with its
 * total. An EventBus event keyed "RECORD_nb" triggers a fresh code-0 load.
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
import android.view.View;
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
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.video.adapter.VideoListAdapter;
import com.zl.yiaixiaofang.video.bean.Camera;
import com.zl.yiaixiaofang.video.bean.CameraResponse;
import com.zl.yiaixiaofang.video.bean.VideoBean;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class VideoActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    BaseTitle head;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;


    private Context ctx;
    VideoListAdapter nadapter;

    /**
     * Last parsed list response; it stays null until a list request succeeds and is read by
     * onLoadMoreRequested.
     */
    VideoBean sheinfo;
    private String proCode;

    /**
     * Page numbers start at 1; every load and refresh resets it, and each load-more adds 1 before
     * sending.
     */
    private int page = 1;
    /**
     * Latest load-more request, kept so a refresh can cancel it.
     */
    private Request<String> moreRequest;
    /**
     * Item tapped last; its details are attached when the code-3 URL response arrives.
     */
    private Camera camera;
    private String previewUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Binding must follow setContentView and precede head.setTitle, because it fills head,
        // recyclerviews and swipeLayout.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ctx = this;
        proCode = getIntent().getStringExtra("procode");
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        getRequest();
    }

    /**
     * Loads page 1 of 10 items under code 0, so the response builds a new adapter.
     */
    private void getRequest() {
        page = 1;
        Request<String> request = NoHttpMan.createRequestJava("/queryCameraList");
        NoHttpMan.add(request, "userId", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "page", page);

        NoHttpMan.add(request, "pageSize", 10);

        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * Delivered on the main thread; events with any other key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {

        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");
        // Reloads page 1 with code 0, which rebuilds the whole adapter.
        if (event.key.equals("RECORD_nb")) {
            page = 1;
            Request<String> request = NoHttpMan.createRequestJava("/queryCameraList");
            NoHttpMan.add(request, "userId", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "page", page);

            NoHttpMan.add(request, "proCode", proCode);

            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 0, request, this, true, true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        Log.d("onSucceed: ", response);
        switch (what) {
            case 0:
                // Code 0 builds a new adapter each time and attaches load-more, item-click and
                // refresh listeners to it; an empty view is set when the data is null or empty.
                sheinfo = JSON.parseObject(response, VideoBean.class);
                Log.d("VideoBean:", sheinfo.toString());
                try {
                    nadapter = new VideoListAdapter(sheinfo.getCameraData().getData());
                    if (sheinfo.getCameraData().getData() == null || sheinfo.getCameraData().getData().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM); //这里是加载动画。漂漂亮亮的
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);

                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The tapped camera is stored before the URL request so the code-3
                            // response can add its details to the preview Intent.
                            camera = (Camera)adapter.getItem(position);

                            getCameraUrl(camera.getEntryNum());
                        }
                    });

                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189)); //设置下拉加载的颜色
                } catch (Exception e) {

                }

                break;
            // A refresh swaps in the new page-1 data and stops the spinner.
            case 1:
                sheinfo = JSON.parseObject(response, VideoBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getCameraData().getData());

                break;
            // Load-more appends the next page and tells the adapter the load has finished.
            case 2:
                sheinfo = JSON.parseObject(response, VideoBean.class);

                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getCameraData().getData());
                nadapter.loadMoreComplete();

                break;
            // The extras use the same keys PreviewActivity reads, pairing the returned URL with
            // the stored camera's fields.
            case 3:
                CameraResponse cameraResponse = JSON.parseObject(response, CameraResponse.class);
                Intent intent=new Intent(ctx,PreviewActivity.class);
                intent.putExtra("previewUri",cameraResponse.getCameraUrl());
                intent.putExtra("deviceType",camera.getDeviceType());
                intent.putExtra("position",camera.getPosition());
                intent.putExtra("projectName",camera.getProjectName());
                intent.putExtra("entryNum",camera.getEntryNum());
                startActivity(intent);
                break;
        }

    }


    /**
     * Asks the server for a stream URL under code 3; onSucceed then opens the preview.
     */
    public void getCameraUrl(String cameraIndexCode) {
        Request<String> request = NoHttpMan.createRequestJava("/queryUrl");
        NoHttpMan.add(request, "cameraIndexCode", cameraIndexCode);
        callSever.add(ctx, 3, request, this, true, true);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the raw screen position of each touch-down before normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    private Point point = new Point();

    /**
     * Cancels a pending load-more, then requests page 1 under code 1 so the list is replaced.
     */
    @Override
    public void onRefresh() {

        // A load-more page requested before a refresh no longer matches the refreshed list.
        if (moreRequest != null) {
            moreRequest.cancel();
        }
        page = 1;
        Request<String> request = NoHttpMan.createRequestJava("/queryCameraList");
        NoHttpMan.add(request, "userId", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "page", page);

        NoHttpMan.add(request, "proCode", proCode);
                NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);

    }


    @Override
    public void onLoadMoreRequested() {
        // When the last response's page equals its total, load-more ends; with page 2 of 3, page
        // becomes 3 and a code-2 request follows.
        if (sheinfo.getCameraData().getPage().equals(sheinfo.getCameraData().getTotalPages())) {
            nadapter.loadMoreEnd(false);
        } else {
            {
                page = page + 1;
                Request<String> request = NoHttpMan.createRequestJava("/queryCameraList");
                NoHttpMan.add(request, "userId", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "page", page);

                NoHttpMan.add(request, "proCode", proCode);
                NoHttpMan.add(request, "pageSize", 10);
                moreRequest = request;
                callSever.add(ctx, 2, request, this, false, true);

            }

        }

    }


}
