/*
 * Shows one workflow task, lets the user step through its stages and submit a handling result for
 * it to the server. initView reads the intent extras and inflates two panels: view1 shows a step's
 * recorded detail and view2 is the input form. It then sends the detail request (what 0) and the
 * alias request (what 3). onSucceed handles every reply by its what code: 0 builds the step strip
 * and chains request 1 for the first step, 1 fills view1 and shows view2, 3 fills the alias field,
 * and 4 and 5 end the screen. onClick validates view2 and posts to /dealFireDetail, while onUpdate
 * and onActivityResult feed picked images into the form's image list.
 */
package com.zl.yiaixiaofang.mywork.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zhuguangmama.imagepicker.ui.ImagePagerActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.HuoJingBieMingInfo;
import com.zl.yiaixiaofang.mywork.adapter.HuoJingGongZuoLiuHeaderCanAdapter;
import com.zl.yiaixiaofang.mywork.adapter.HuoJingLiuTuPianAdapter;
import com.zl.yiaixiaofang.mywork.bean.HuoJingHeraderInfo;
import com.zl.yiaixiaofang.mywork.bean.HuoJingLiuInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.AddImageRecycleViewfour;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * One instance is the callback for every request it sends, so each request carries a distinct what
 * code that onSucceed switches on, and it also listens to step-strip taps, button clicks and
 * image-add events.
 */
public class HuoJingGongzuoLiuCanModifyActivity extends BaseActivity implements HttpListener<String>, MultiItemTypeAdapter.OnItemClickListener, View.OnClickListener, IViewEventListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recycles)
    RecyclerView recycles;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    HuoJingGongZuoLiuHeaderCanAdapter huoJingGongZuoLiuHeaderAdapter;
    HuoJingLiuTuPianAdapter huoJingLiuTuPianAdapter;
    /**
     * taskid comes from the intent and is sent as taskId, indexID and fireId in the three request
     * types.
     */
    String taskid = "";
    String showid = "";
    /**
     * Labels for the step strip; case 0 indexes this array by step, so a scheduleCount above 8
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] strings = {"1", "2", "3", "4", "5", "6", "7", "8",};
    /**
     * One entry per step, holding that step's selected flag for the header adapter.
     */
    List<HuoJingHeraderInfo> infoList = new ArrayList<>();
    HuoJingLiuInfo liuInfo;
    /**
     * Step count parsed in case 0; onItemClick compares against it to detect the last step.
     */
    int totalBushu;
    /**
     * Only one of these is in llView at a time, because every swap removes both before adding one.
     */
    View view1, view2;
    TextView tv_miaoshu, tv_chuliren, tv_finish, tv_wubao, tv_zhennshi, tv_next, tv_next1;
    EditText et_miaoshu, et_bieming;
    LinearLayout ll_duo;
    RelativeLayout rl_shao;
    AddImageRecycleViewfour recyclerview;
    GridView recyclesPic;
    String miaoshu = "";
    String bieming = "";
    /**
     * Empty until tv_zhennshi sets "1" or tv_wubao sets "2"; while empty, both submit paths refuse
     * to send.
     */
    String types = "";
    private ArrayList<String> mSelectPath;
    private final int imageList = 1;
    /**
     * Set to 1 by onUpdate; onActivityResult adds picked images only when it is 1.
     */
    private int imageType;
    /**
     * Chooses the title; type.equals throws NullPointerException if the intent has no "type"
     * extra.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huojing_gongzuo_liu_can_modify);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        taskid = getIntent().getStringExtra("taskId");
        showid = getIntent().getStringExtra("showid");
        type = getIntent().getStringExtra("type");
        // "1" gives the fire alarm title, "3" water system and "2" task book; any other value
        // leaves the title as it was.
        if (type.equals("1")) {
            head.setTitle("火警工作流");
        } else if (type.equals("3")) {
            head.setTitle("水系统工作流");
        } else if (type.equals("2")) {
            head.setTitle("任务书工作流");
        }
        // Both panels are inflated detached; only view1 is attached here, and view2 is first
        // attached in case 1.
        view1 = View.inflate(getApplicationContext(), R.layout.layout_view_next, null);
        view2 = View.inflate(getApplicationContext(), R.layout.layout_view_next_add, null);
        et_bieming = view2.findViewById(R.id.et_bieming);
        et_miaoshu = view2.findViewById(R.id.et_miaoshu);
        recyclerview = view2.findViewById(R.id.recyclerview);
        recyclerview.setImageListener(this);
        tv_zhennshi = view2.findViewById(R.id.tv_zhennshi);
        tv_wubao = view2.findViewById(R.id.tv_wubao);
        tv_next1 = view2.findViewById(R.id.tv_next1);
        tv_next = view2.findViewById(R.id.tv_next);
        tv_finish = view2.findViewById(R.id.tv_finish);
        ll_duo = view2.findViewById(R.id.ll_duo);
        rl_shao = view2.findViewById(R.id.rl_shao);
        // A stored ShowNextFlag of "0" shows the rl_shao button row, and any other value shows
        // ll_duo.
        if (SharedManager.getString(getApplicationContext(), "ShowNextFlag").equals("0")) {
            rl_shao.setVisibility(View.VISIBLE);
            ll_duo.setVisibility(View.GONE);
        } else {
            rl_shao.setVisibility(View.GONE);
            ll_duo.setVisibility(View.VISIBLE);
        }
        // All five buttons share onClick, which tells them apart by view id.
        tv_next1.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        tv_zhennshi.setOnClickListener(this);
        tv_wubao.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        llView.addView(view1);
        tv_miaoshu = view1.findViewById(R.id.tv_miaoshu);
        tv_chuliren = view1.findViewById(R.id.tv_chuliren);
        recyclesPic = view1.findViewById(R.id.recycles_pic);
        // A single-span horizontal staggered grid lays the step markers out as one scrolling row.
        recycles.setLayoutManager(new StaggeredGridLayoutManager(1, OrientationHelper.HORIZONTAL));
        // The first detail request has an empty stepNum; its reply (what 0) supplies the step
        // count and the step cache used to fetch the first step.
        Request<String> request = NoHttpMan.creatRequest("/getMyWorkflowDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(getApplicationContext(), "appKey"));
        NoHttpMan.add(request, "taskId", taskid);
        NoHttpMan.add(request, "showID", showid);
        NoHttpMan.add(request, "stepNum", "");
        Log.d("pos", "================cpde" + C.projectId);
        callSever.add(getApplicationContext(), 0, request, this, false, true);

        // The alias request runs alongside the detail chain, and its reply (what 3) only fills
        // et_bieming, so its arrival order does not matter.
        Request<String> request1 = NoHttpMan.creatRequest("/getMyWorkflowAlis");
        NoHttpMan.add(request1, "appKey", SharedManager.getString(getApplicationContext(), "appKey"));
        NoHttpMan.add(request1, "alisType", "1");
        NoHttpMan.add(request1, "indexID", taskid);
        callSever.add(this, 3, request1, this, false, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Every reply except what 3 overwrites liuInfo, so in case 1 it holds the first-step
        // detail, not the step list from case 0. The what 3 reply is read only through
        // HuoJingBieMingInfo.
        if (what != 3) {
            liuInfo = JSON.parseObject(response, HuoJingLiuInfo.class);
        }
        switch (what) {
            case 0:
                // A non-numeric scheduleCount throws NumberFormatException here.
                totalBushu = Integer.parseInt(liuInfo.getDatas().getImgShowList().getScheduleCount());
                // For example, a scheduleCount of "3" adds entries labelled "1", "2" and "3".
                for (int i = 0; i < totalBushu; i++) {
                    infoList.add(new HuoJingHeraderInfo(strings[i]));
                }
                huoJingGongZuoLiuHeaderAdapter = new HuoJingGongZuoLiuHeaderCanAdapter(getApplicationContext(), R.layout.grid_item_yuan_huojing_can, infoList, liuInfo.getDatas().getImgShowList().getScheduleCount());
                recycles.setAdapter(huoJingGongZuoLiuHeaderAdapter);
                huoJingGongZuoLiuHeaderAdapter.setOnItemClickListener(this);
                // Chained request for the first cached step; an empty stepCacheArr throws
                // IndexOutOfBoundsException at get(0).
                Request<String> request = NoHttpMan.creatRequest("/getMyWorkflowDetail");
                NoHttpMan.add(request, "appKey", SharedManager.getString(getApplicationContext(), "appKey"));
                NoHttpMan.add(request, "taskId", taskid);
                NoHttpMan.add(request, "showID", liuInfo.getDatas().getImgShowList().getStepCacheArr().get(0).getShowID());
                NoHttpMan.add(request, "stepNum", liuInfo.getDatas().getImgShowList().getStepCacheArr().get(0).getStepNum());
                Log.d("pos", "================cpde" + C.projectId);
                callSever.add(getApplicationContext(), 1, request, this, false, true);
                break;
            case 1:
                // Both panels are removed first because addView throws IllegalStateException for a
                // view that already has a parent.
                llView.removeView(view1);
                llView.removeView(view2);
                llView.addView(view2);
                // view1's widgets are filled even though view2 is the panel shown; view1 becomes
                // visible when step 0 is tapped.
                tv_miaoshu.setText(liuInfo.getDatas().getImgShowList().getDealDescription());
                tv_chuliren.setText("注:" + liuInfo.getDatas().getImgShowList().getDealcontent());
                huoJingLiuTuPianAdapter = new HuoJingLiuTuPianAdapter(getApplicationContext(), R.layout.huojing_image_item, liuInfo.getDatas().getImgShowList().getImgUrlList());
                recyclesPic.setAdapter(huoJingLiuTuPianAdapter);
                huoJingLiuTuPianAdapter.setOnRowClickListener(new HuoJingLiuTuPianAdapter.OnRowClickListener() {
                    @Override
                    public void OnRowClick(int potion, View type) {
                        // The tapped cell's measured size is passed so the pager can size its
                        // images from it.
                        ImagePagerActivity.ImageSize imgSize = new ImagePagerActivity.ImageSize(type.getMeasuredWidth(), type.getMeasuredHeight());
                        ImagePagerActivity.startImagePagerActivity(HuoJingGongzuoLiuCanModifyActivity.this, liuInfo.getDatas().getImgShowList().getImgUrlList(), potion, imgSize);
                    }

                    @Override
                    public void OnRowClick(int potion) {
                    }
                });
                break;
            case 3:
                // The alias is applied only when datas and its returnResult are both non-null.
                if (JSON.parseObject(response, HuoJingBieMingInfo.class).getDatas() != null && !JSON.parseObject(response, HuoJingBieMingInfo.class).getDatas().equals("")
                        && JSON.parseObject(response, HuoJingBieMingInfo.class).getDatas().getReturnResult() != null) {

                    String bieming = JSON.parseObject(response, HuoJingBieMingInfo.class).getDatas().getReturnResult();
                    et_bieming.setText(bieming);
                    // Puts the cursor after the filled alias.
                    et_bieming.setSelection(bieming.length());
                }
                break;
            // Cases 4 and 5 both toast "处理成功" (handled successfully), post a refresh event for the
            // record list and close the screen.
            case 4:
                new ToastManager(getApplicationContext()).show("处理成功");
                EventBus.getDefault().post(new Event("RECORD_list1", "REFRSH_list"));
                finish();
                break;
            case 5:
                new ToastManager(getApplicationContext()).show("处理成功");
                EventBus.getDefault().post(new Event("RECORD_list1", "REFRSH_list"));
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Keeps exactly one step selected, and redraws only when the tapped step was not already
        // selected.
        if (!infoList.get(position).isSelected()) {
            for (HuoJingHeraderInfo book : infoList) {
                book.setSelected(false);
            }
            infoList.get(position).setSelected(true);
            huoJingGongZuoLiuHeaderAdapter.notifyDataSetChanged();
        }
        // Only the first and last steps swap panels. With totalBushu 3, position 0 shows view1,
        // position 2 shows view2, and position 1 changes the selection but keeps the current
        // panel. With a single step, position 0 takes the first branch, so view1 is shown.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in order (alias, then image, then real or false choice), and only the
            // first failure is toasted. The description may be empty.
            case R.id.tv_finish:
                bieming = et_bieming.getText().toString().trim();
                miaoshu = et_miaoshu.getText().toString().trim();
                if (TextUtils.isEmpty(bieming)) {
                    Toast.makeText(this, "请输入别名", Toast.LENGTH_SHORT).show();
                } else if (recyclerview.getbase().equals("")) {
                    Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(types)) {
                    Toast.makeText(this, "请选择真实还是误报", Toast.LENGTH_SHORT).show();
                } else {
                    Request<String> request = NoHttpMan.creatRequest("/dealFireDetail");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(getApplicationContext(), "appKey"));
                    NoHttpMan.add(request, "proCode", C.projectId);
                    NoHttpMan.add(request, "fireId", taskid);
                    NoHttpMan.add(request, "description", miaoshu);
                    NoHttpMan.add(request, "wfNameSpecific", bieming);
                    // The finish button always sends handleType "3" with what 5, but it still
                    // requires types to be chosen.
                    NoHttpMan.add(request, "handleType", "3");
                    NoHttpMan.add(request, "wfImg", recyclerview.getbase());
                    callSever.add(getApplicationContext(), 5, request, this, false, true);
                }
                break;
            case R.id.tv_wubao:
                types = "2";
                tv_zhennshi.setSelected(false);
                tv_wubao.setSelected(true);
                break;
            case R.id.tv_zhennshi:
                types = "1";
                tv_zhennshi.setSelected(true);
                tv_wubao.setSelected(false);
                break;
            // Both next buttons share one path and send the chosen types as handleType with what
            // 4.
            case R.id.tv_next1:
            case R.id.tv_next:
                bieming = et_bieming.getText().toString().trim();
                miaoshu = et_miaoshu.getText().toString().trim();
                if (TextUtils.isEmpty(bieming)) {
                    Toast.makeText(this, "请输入别名", Toast.LENGTH_SHORT).show();
                } else if (recyclerview.getbase().equals("")) {
                    Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(types)) {
                    Toast.makeText(this, "请选择真实还是误报", Toast.LENGTH_SHORT).show();
                } else {
                    // The two next buttons differ only in this log line.
                    if (v.getId() == R.id.tv_next) {
                        Log.d("pos", "==============" + types);
                    }
                    Request<String> request = NoHttpMan.creatRequest("/dealFireDetail");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(getApplicationContext(), "appKey"));
                    NoHttpMan.add(request, "proCode", C.projectId);
                    NoHttpMan.add(request, "fireId", taskid);
                    NoHttpMan.add(request, "description", miaoshu);
                    NoHttpMan.add(request, "wfNameSpecific", bieming);
                    NoHttpMan.add(request, "handleType", types);
                    NoHttpMan.add(request, "wfImg", recyclerview.getbase());
                    callSever.add(getApplicationContext(), 4, request, this, false, true);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 777 is the request code onUpdate starts the selector with.
            if (requestCode == 777) {
                mSelectPath = data.getStringArrayListExtra("select_result");
                String str = mSelectPath.get(0);
                // Each selected path is appended to the form's image list in the order the
                // selector returned them.
                if (imageType == 1) {
                    for (String imagePath : mSelectPath) {
                        recyclerview.setImageData(imagePath);
                    }
                }
            }
        }
    }

    /**
     * Called by the form's image list through the listener set in initView; count caps how many
     * images the selector lets the user pick.
     */
    @Override
    public void onUpdate(View v, int count) {
        imageType = 1;
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(true);
        selector.multi();
        selector.count(count);
        selector.start(HuoJingGongzuoLiuCanModifyActivity.this, 777);
    }
}
