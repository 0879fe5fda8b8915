/*
 * Shows the hosts of the current project grouped under their project codes, as a two-level list.
 * onCreate sends the host-list request tagged 0, and onSucceed parses each response. For tag 0 it
 * builds the adapter and wires clicks and pull-to-refresh; tag 1, sent by onRefresh, swaps the
 * rows inside the existing adapter. initData turns the parsed bean into header entities whose
 * sub-items are device rows. The add icon opens the Bluetooth menu, and the title bar's event
 * opens the host-adding screen.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.BlueToothMenuActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhuJiInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhuJiTianJiaActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.ComEqu_Bean;
import com.zl.yiaixiaofang.tjfx.Bean.ComEqu_DevBean;
import com.zl.yiaixiaofang.tjfx.Bean.ComEqu_TitleBean;
import com.zl.yiaixiaofang.tjfx.adapter.ComEqu_proCodeAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.ArrayList;

public class CommunicationEquipmentListActivity extends BaseActivity implements HttpListener<String>,  IViewEventListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_add_equ)
    ImageView ivAddEqu;
    /**
     * Application context, used for requests, toasts and for starting the next screens.
     */
    private Context ctx;
    /**
     * Rebuilt from scratch by initData on every response that has data, then handed to the
     * adapter.
     */
    private ArrayList<MultiItemEntity> list;
    private int page = 0;
    ComEqu_proCodeAdapter comEquAdapter;
    ComEqu_Bean comEqu_bean;
    private int type;
    /**
     * Set in initData; after a parse it holds the proCode of the last group.
     */
    private String code="";
    /**
     * Project name from the launching Intent, passed on when the title bar opens the host-adding
     * screen.
     */
    private String proname="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_equ_list);
        ButterKnife.bind(this);
        ctx = getApplicationContext();
        head.setTitle(getIntent().getStringExtra("title"));
        head.setEventListener(this);
        ivAddEqu.setVisibility(View.VISIBLE);
        proname = getIntent().getStringExtra("proname");
        type = 2;
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Tag 0 marks the first load, and onSucceed builds the adapter only for this tag, so
        // onRefresh has to use a different tag.
        Request<String> request = NoHttpMan.creatRequest("/getHostList_All");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        callSever.add(ctx, 0, request, this, false, true);
    }
    @Override
    public void onSucceed(int what, String response) {
        comEqu_bean =  JSON.parseObject(response, ComEqu_Bean.class);
        // An empty data list stops here with a toast. For tag 0 this means no adapter and no
        // refresh listener are set up on this screen.
        if(comEqu_bean.getData().size()==0){
            //未查询到信息
            new ToastManager(ctx).show("未查询到主机信息，请查看是否已接入！");
            swipeLayout.setRefreshing(false);
        }else{
            // Tag 0 comes from onCreate and tag 1 from onRefresh; tag 1 relies on comEquAdapter
            // already existing from a tag 0 response.
            if (what == 0) {
                initData();
                comEquAdapter = new ComEqu_proCodeAdapter(list);
                if(list==null || list.size()==0){
                    comEquAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                comEquAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                recyclerview.setAdapter(comEquAdapter);

                //添加子类点击事件
                comEquAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Child clicks come from device rows, so the item is cast to the device
                        // bean. Its project code and host number go to the host detail screen,
                        // with gone set to false.
                        ComEqu_DevBean comBeans = (ComEqu_DevBean)adapter.getItem(position);
                        Intent intent = new Intent(ctx, ZhuJiInfoActivity.class);
                        intent.putExtra("procode",comBeans.getProCode());
                        intent.putExtra("hostId",comBeans.getHostNum());
                        intent.putExtra("gone",false);
                        startActivity(intent);
                    }
                });
                //设置刷新
                swipeLayout.setOnRefreshListener(this);
                //设置刷新转动
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
            } else if (what == 1) {
                swipeLayout.setRefreshing(false);
                initData();
                comEquAdapter.setNewData(list);
            }
        }
    }

    /**
     * Flattens the response into one ComEqu_TitleBean per group, carrying the group name, the code
     * and the device count as text, with one ComEqu_DevBean sub-item per device. For example,
     * groups with 3 and 0 devices give headers counting "3" and "0", with three device rows under
     * the first.
     */
    private void initData() {
        list = new ArrayList<MultiItemEntity>();
        ComEqu_TitleBean mTitleBean = null;
        if (comEqu_bean.getData() != null ) {
            if (comEqu_bean.getData().size() != 0) {
                for (int i = 0; i < comEqu_bean.getData().size(); i++) {
                    ComEqu_Bean.Data dat = comEqu_bean.getData().get(i);
                    mTitleBean = new ComEqu_TitleBean(dat.getProCodeName(), dat.getProCode(), String.valueOf(dat.getData().size()));
                        code = dat.getProCode();
                    for (int j = 0; j < dat.getData().size(); j++) {
                        ComEqu_Bean.Data.DataDev dataDev = dat.getData().get(j);
                        // Each device row takes its proCode from the group rather than from the
                        // device record.
                        mTitleBean.addSubItem(new ComEqu_DevBean(dataDev.getProjectName(),dataDev.getAddress(),dataDev.getOnline(),dat.getProCode(),dataDev.getHostNum()));
                    }
                    list.add(mTitleBean);
                }

            }
        }
    }

    @Override
    public void onRefresh() {
        // The adapter keeps the rows it shows. initData replaces list with a fresh one when the
        // response arrives.
        page = 0;
        // Same request as onCreate but tagged 1, so onSucceed stops the spinner and feeds the
        // rebuilt list to the existing adapter.
        Request<String> request = NoHttpMan.creatRequest("/getHostList_All");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        callSever.add(ctx, 1, request, this, false, true);
    }


    @OnClick({R.id.iv_add_equ})
    public void onViewClicked(View view) {
        // The add icon's click arrives here through the ButterKnife binding.
        startActivity(new Intent(ctx, BlueToothMenuActivity.class));
    }

    @Override
    public void onUpdate(View view, int postion) {
        // Called by the title bar through the listener set in onCreate. The host-adding screen
        // receives the current project id and the project name taken from the Intent.
        Intent intents = new Intent(ctx,ZhuJiTianJiaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("proCode", C.projectId);
        bundle.putString("proname", proname);
        intents.putExtras(bundle);
        startActivity(intents);
    }

}
