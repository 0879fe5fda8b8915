/*
 * Shows a read-only view of a workflow task's steps. One request fetches the task overview, which
 * builds a horizontal row of step headers. Two follow-up requests then fill in the detail panels
 * for the first and second steps. All responses arrive in onSucceed and are told apart by request
 * code 0, 1 or 2, and each case sends the next request, so the steps must run in that order. Two
 * copies of the same panel layout hold each step's description, note and image grid, and tapping a
 * header changes which panel sits in llView.
 */
package com.zl.yiaixiaofang.mywork.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zhuguangmama.imagepicker.ui.ImagePagerActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.mywork.adapter.HuoJingGongZuoLiuHeaderCanAdapter;
import com.zl.yiaixiaofang.mywork.adapter.HuoJingLiuTuPianAdapter;
import com.zl.yiaixiaofang.mywork.adapter.HuoJinglookLiuTuPianAdapter;
import com.zl.yiaixiaofang.mywork.bean.HuoJingHeraderInfo;
import com.zl.yiaixiaofang.mywork.bean.HuoJingLiuInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HuoJingGongzuoLiuCanLookActivity extends BaseActivity implements HttpListener<String>, MultiItemTypeAdapter.OnItemClickListener {

    BaseTitle head;
    /**
     * Horizontal one-row list of step headers; its adapter and click listener are set only after
     * the code-0 response arrives.
     */
    RecyclerView recycles;
    LinearLayout llView;
    /**
     * Two panels inflated from the same layout: view1 holds the first step's details and view2 the
     * second's; after the code-1 response only view2 is attached to llView.
     */
    View view1, view2;
    TextView tv_miaoshu, tv_chuliren, tv_miaoshu1, tv_chuliren1;
    GridView recyclesPic, recyclesPic1;
    /**
     * Step count parsed from the overview's scheduleCount; onItemClick compares against it to find
     * the last header.
     */
    int totalBushu;
    String showid = "";
    private
    ArrayList<String> mSelectPath;
    HuoJingGongZuoLiuHeaderCanAdapter huoJingGongZuoLiuHeaderAdapter;
    HuoJingLiuTuPianAdapter huoJingLiuTuPianAdapter;
    HuoJingLiuInfo liuInfo;
    HuoJinglookLiuTuPianAdapter huoJinglookLiuTuPianAdapter;
    String taskid = "";
    /**
     * Header labels are taken from this array by step index, which gives labels for up to eight
     * steps.
     */
    private String[] strings = {"1", "2", "3", "4", "5", "6", "7", "8"};
    /**
     * One header entry per step; onItemClick clears every selected flag before setting the tapped
     * one.
     */
    List<HuoJingHeraderInfo> infoList = new ArrayList<>();
    String miaoshu = "";
    String bieming = "";
    String types = "";
    /**
     * Image URLs of the first step, kept so the click listener set in case 1 can pass them to the
     * image pager later.
     */
    List<String> stringLis = new ArrayList<>();
    private int imageType;
    private final int imageList = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huojing_gongzuo_liu_can_modify);
        // Must run before initView, which uses llView and recycles as soon as the binding has
        // filled them in.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        taskid = getIntent().getStringExtra("taskId");
        showid = getIntent().getStringExtra("showid");
        // Both panels are inflated with no parent and attached to llView at once; the response and
        // click handlers later remove and re-add them.
        view1 = View.inflate(getApplicationContext(), R.layout.layout_view_next, null);
        view2 = View.inflate(getApplicationContext(), R.layout.layout_view_next, null);
        llView.addView(view1);
        llView.addView(view2);
        tv_miaoshu = view1.findViewById(R.id.tv_miaoshu);
        tv_chuliren = view1.findViewById(R.id.tv_chuliren);
        recyclesPic = view1.findViewById(R.id.recycles_pic);
        tv_miaoshu1 = view2.findViewById(R.id.tv_miaoshu);
        tv_chuliren1 = view2.findViewById(R.id.tv_chuliren);
        recyclesPic1 = view2.findViewById(R.id.recycles_pic);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recycles.setLayoutManager(manager);
        Request<String> request = NoHttpMan.creatRequest("/getMyWorkflowDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(getApplicationContext(), "appKey"));
        NoHttpMan.add(request, "taskId", taskid);
        NoHttpMan.add(request, "showID", showid);
        // The first request sends an empty step number; its response is read for the step count
        // and the cached step list.
        NoHttpMan.add(request, "stepNum", "");
        Log.d("pos", "================cpde" + C.projectId);
        // Request code 0 sends the response to the first case of onSucceed.
        callSever.add(getApplicationContext(), 0, request, this, false, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        HuoJingLiuInfo info = JSON.parseObject(response, HuoJingLiuInfo.class);
        // Every response replaces liuInfo, so in each case it holds the data of the response being
        // handled.
        liuInfo = info;
        switch (what) {
            case 0:
                // scheduleCount arrives as a string, and parseInt throws NumberFormatException if
                // it is not a plain integer. For example, "2" gives two header entries labelled
                // "1" and "2".
                totalBushu = Integer.parseInt(info.getDatas().getImgShowList().getScheduleCount());
                for (int i = 0; i < totalBushu; i++) {
                    infoList.add(new HuoJingHeraderInfo(strings[i]));
                }
                huoJingGongZuoLiuHeaderAdapter = new HuoJingGongZuoLiuHeaderCanAdapter(getApplicationContext(), R.layout.grid_item_yuan_huojing_can, infoList, liuInfo.getDatas().getImgShowList().getScheduleCount());
                recycles.setAdapter(huoJingGongZuoLiuHeaderAdapter);
                huoJingGongZuoLiuHeaderAdapter.setOnItemClickListener(this);
                // Entry 1 of stepCacheArr is saved in stepid and showids for the code-2 request
                // sent from case 1, while entry 0 is requested right away below. The list needs at
                // least two entries, or get(1) throws.
                stepid = ((HuoJingLiuInfo.DatasBean.ImgShowListBean.StepCacheArrBean) info.getDatas().getImgShowList().getStepCacheArr().get(1)).getStepNum();
                showids = ((HuoJingLiuInfo.DatasBean.ImgShowListBean.StepCacheArrBean) info.getDatas().getImgShowList().getStepCacheArr().get(1)).getShowID();
                Request<String> request = NoHttpMan.creatRequest("/getMyWorkflowDetail");
                NoHttpMan.add(request, "appKey", SharedManager.getString(getApplicationContext(), "appKey"));
                NoHttpMan.add(request, "taskId", taskid);
                NoHttpMan.add(request, "showID", ((HuoJingLiuInfo.DatasBean.ImgShowListBean.StepCacheArrBean) info.getDatas().getImgShowList().getStepCacheArr().get(0)).getShowID());
                NoHttpMan.add(request, "stepNum", ((HuoJingLiuInfo.DatasBean.ImgShowListBean.StepCacheArrBean) info.getDatas().getImgShowList().getStepCacheArr().get(0)).getStepNum());
                Log.d("pos", "================cpde" + C.projectId);
                // Code 1 brings the first step's details back into the next case.
                callSever.add(getApplicationContext(), 1, request, this, false, true);
                break;
            case 1:
                // Removing both panels first keeps addView from throwing on a view that already
                // has a parent; only view2 is re-attached here.
                llView.removeView(view1);
                llView.removeView(view2);
                llView.addView(view2);
                // Fills view1's fields with the first step's description and its note, the note
                // prefixed with "注：".
                tv_miaoshu.setText(liuInfo.getDatas().getImgShowList().getDealDescription());
                tv_chuliren.setText("注：" + liuInfo.getDatas().getImgShowList().getDealcontent());
                // Kept in stringLis because the click listener below runs later, after the code-2
                // response has replaced liuInfo.
                stringLis = liuInfo.getDatas().getImgShowList().getImgUrlList();
                huoJinglookLiuTuPianAdapter = new HuoJinglookLiuTuPianAdapter(getApplicationContext(), R.layout.huojing_image_item, liuInfo.getDatas().getImgShowList().getImgUrlList());
                recyclesPic.setAdapter(huoJinglookLiuTuPianAdapter);
                huoJinglookLiuTuPianAdapter.setOncountClickListener(new HuoJinglookLiuTuPianAdapter.OncountClickListener() {
                    @Override
                    public void OnRowClick(Context context, int position, View view) {
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view
                                .getMeasuredHeight());
                        ImagePagerActivity.startImagePagerActivity(HuoJingGongzuoLiuCanLookActivity.this, stringLis, position, imageSize);
                    }
                });

//                查询第二步详情
                Request<String> request1 = NoHttpMan.creatRequest("/getMyWorkflowDetail");
                NoHttpMan.add(request1, "appKey", SharedManager.getString(getApplicationContext(), "appKey"));
                NoHttpMan.add(request1, "taskId", taskid);
                NoHttpMan.add(request1, "showID", showids);
                NoHttpMan.add(request1, "stepNum", stepid);
                Log.d("pos", "================cpde" + C.projectId);
                // Code 2 requests the second step with the IDs saved in case 0.
                callSever.add(getApplicationContext(), 2, request1, this, false, true);
                break;
            case 2:
                // Here info and liuInfo are the same object, so view2's panel gets the second
                // step's description, note and images.
                tv_miaoshu1.setText(info.getDatas().getImgShowList().getDealDescription());
                tv_chuliren1.setText("注：" + liuInfo.getDatas().getImgShowList().getDealcontent());
                huoJingLiuTuPianAdapter = new HuoJingLiuTuPianAdapter(getApplicationContext(), R.layout.huojing_image_item, liuInfo.getDatas().getImgShowList().getImgUrlList());
                recyclesPic1.setAdapter(huoJingLiuTuPianAdapter);
                huoJingLiuTuPianAdapter.setOnRowClickListener(new HuoJingLiuTuPianAdapter.OnRowClickListener() {
                    @Override
                    public void OnRowClick(int position, View view) {
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view
                                .getMeasuredHeight());
                        // Reads liuInfo at click time, so the pager gets the image list of the
                        // latest response.
                        ImagePagerActivity.startImagePagerActivity(HuoJingGongzuoLiuCanLookActivity.this, liuInfo.getDatas().getImgShowList().getImgUrlList(), position, imageSize);
                    }

                    @Override
                    public void OnRowClick(int position) {

                    }
                });
                break;
            // Codes 4 and 5 are handled the same way: a success toast, an Event posted with
            // "RECORD_list1" and "REFRSH_list" on the default EventBus, then finish.
            case 4:
                new ToastManager(getApplicationContext()).show("处理成功");
                EventBus.getDefault().post(new Event<String>("RECORD_list1", "REFRSH_list"));
                finish();
                break;
            case 5:
                new ToastManager(getApplicationContext()).show("处理成功");
                EventBus.getDefault().post(new Event<String>("RECORD_list1", "REFRSH_list"));
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Tapping an unselected header clears every flag, marks only that one and redraws; tapping
        // the selected one skips the redraw.
        if (!infoList.get(position).isSelected()) {
            for (HuoJingHeraderInfo headerInfo : infoList) {
                headerInfo.setSelected(false);
            }
            infoList.get(position).setSelected(true);
            huoJingGongZuoLiuHeaderAdapter.notifyDataSetChanged();
        }
        // Header 0 shows view1 and the last header shows view2; headers in between leave the panel
        // as it is. Example: with totalBushu 3, position 2 gives 2 + 1 == 3 and shows view2, while
        // position 1 changes nothing.
        if (position == 0) {
            llView.removeView(view1);
            llView.removeView(view2);
            llView.addView(view1);
        } else if (totalBushu == position + 1) {
            llView.removeView(view1);
            llView.removeView(view2);
            llView.addView(view2);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Second step's step number and show ID, saved from stepCacheArr entry 1 in case 0 and sent
     * with the code-2 request in case 1.
     */
    String stepid = "";
    String showids = "";

}
