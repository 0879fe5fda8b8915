/*
 * Shows the fire-alarm categories as a four-column grid, each with its count from the
 * "/indexAlarmNumsNew" endpoint, and opens FireAlarmByTypeActivity for the tapped category.
 * onCreate reads the "type" extra, sets the grid layout and calls initView, which sends the
 * request with id 2. The response reaches onSucceed, which parses it, builds the five entries
 * through getTitleList and installs a new adapter with a click handler. onResume gives MyReceiver
 * a listener that calls initView again, so each message it reports fetches the counts again and
 * rebuilds the grid.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.MyReceiver;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.IndexAlarmNumsB;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class HuoZaiBaoJingActivity extends BaseActivity implements HttpListener<String> {

    RecyclerView mRecyclerView;

    private Context ctx;
    /**
     * Read from the "type" intent extra, or -1 when it is absent, and sent as the indexSysType
     * request parameter.
     */
    private int type;
    private TitleGridAdapter titleAdapter;
    private IndexAlarmNumsB indexAlarmNumsB;

    private MyReceiver myReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huozaibaojing);
        ButterKnife.bind(this);
        myReceiver = new MyReceiver();
        ctx = this;
        type = getIntent().getIntExtra("type",-1);
        Log.d("pos","================"+getIntent().getIntExtra("type",-1));
        mRecyclerView.setLayoutManager(new GridLayoutManager(ctx,4));
        initView();

    }

    /**
     * 初始化界面
     */
    private void initView() {

        // Request id 2 passed to callSever is the value onSucceed switches on, so the two must
        // stay in step.
        Request request = NoHttpMan.creatRequest("/indexAlarmNumsNew");
        NoHttpMan.add(request,"appKey",SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"indexSysType",type);
        NoHttpMan.add(request,"proCode", C.projectId);
        callSever.add(ctx,2,request,this,true,true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d("po11111111s","=================onResume");
        // Setting the listener on every resume replaces the previous one, so this activity keeps a
        // single callback on the receiver.
        myReceiver.setOnReceivedMessageListener(new MyReceiver.MessageListener() {

            @Override
            public void OnReceived() {

                Log.d("po11111111s","================="+"ssssssssssssss");
                //页面刷新代码
                initView();

            }
        });
    }

    /**
     * List order is grid order, but the int passed to each bean is its own type code, not the
     * position. For example "通讯故障" sits at position 1 with type 3, and "故障" sits at position 2
     * with type 2. The getter chains expect every nested level of the response to be present.
     */
    private List<TitleGridBean> getTitleList(IndexAlarmNumsB indexAlarmNumsB) {

        List<TitleGridBean> list = new ArrayList<>();

        list.add(new TitleGridBean("火警", R.mipmap.huojing_logo,indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getFireCount(), FireAlarmByTypeActivity.class,1,"火警"));
        list.add(new TitleGridBean("通讯故障", R.mipmap.tongxunguzhang_logo,indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getComFaultCount(), FireAlarmByTypeActivity.class,3, "通讯故障"));
        list.add(new TitleGridBean("故障", R.mipmap.guzhang_logo,indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getFaultCount(), FireAlarmByTypeActivity.class,2,"故障"));
        list.add(new TitleGridBean("屏蔽", R.mipmap.pingbi_logo,indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getShieldCount(), FireAlarmByTypeActivity.class,4,"屏蔽"));
        list.add(new TitleGridBean("动作反馈", R.mipmap.dongzuofanjkui_logo,indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getCotionFeedbackCount(), FireAlarmByTypeActivity.class,5, "动作反馈"));
        return list;
    }

    @Override
    public void onSucceed(int what, String response) {

        switch (what){
            case 2:
                // Each success builds a new adapter and click listener instead of updating the old
                // data.
                indexAlarmNumsB = JSON.parseObject(response, IndexAlarmNumsB.class);
                titleAdapter = new TitleGridAdapter(getTitleList(indexAlarmNumsB));
                mRecyclerView.setAdapter(titleAdapter);
                titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        TitleGridBean item = (TitleGridBean) adapter.getItem(position);
                        if (item.getaClass() != null) {
                            Intent intent = new Intent(ctx, item.getaClass());
                            intent.putExtra("proCode",C.projectId);
                            // Clears the shared C.proname before launching. The project code still
                            // goes along as C.projectId under "proCode".
                            C.proname = "";
                            intent.putExtra("type",item.getType());
                            intent.putExtra("title",item.getTitle());
                            // The count shown on the tile is passed on as "tv_count".
                            intent.putExtra("tv_count",item.getTv_count());
                            startActivity(intent);
                        }
                    }
                });
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
