/*
 * Shows a four-column grid of six alarm categories with a count on each tile, loaded from
 * /alarmFireHistoryListCounts for the project in C.projectId. The reply, under request code 2, is
 * parsed, turned into tiles and set as a new adapter. Tapping a tile opens ProHuoJingListActivity
 * with that tile's type number and title. Each time the screen resumes it sets a listener on its
 * MyReceiver, so a received message repeats the count request and rebuilds the grid.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.MyReceiver;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Prohuojingshumu;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 火警  通讯故障  故障 屏蔽 动作反馈 其他
 */

public class ProHuoZaiBaoJingActivity extends BaseActivity implements HttpListener<String> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private Context ctx;
    private TitleGridAdapter titleAdapter;
    /**
     * Last parsed counts response, replaced on every reply.
     */
    private Prohuojingshumu indexAlarmNumsB;
    /**
     * Created once in onCreate; onResume sets its listener again each time.
     */
    private MyReceiver myReceiver;
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huozaibaojing);
        ButterKnife.bind(this);
        myReceiver = new MyReceiver();
        ctx = this;
        type = getIntent().getIntExtra("type",-1);
        Log.d("pos","================"+getIntent().getIntExtra("type",-1));
        // Four columns, so the six tiles fill one full row and half of a second.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ctx, 4));
        initView();
    }

    private void initView() {
        // Only appKey and proCode are sent; the counts for all categories come back in one reply.
        Request<String> request = NoHttpMan.creatRequest("/alarmFireHistoryListCounts");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        // Code 2 is the only case onSucceed handles; replies with other codes fall to default and
        // are ignored.
        callSever.add(this, 2, request, this, true, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("po11111111s","=================onResume");
        // The listener is replaced on each resume; when it fires, initView issues a new request
        // and the reply swaps in a new adapter with fresh counts.
        myReceiver.setOnReceivedMessageListener(new MyReceiver.MessageListener() {
            @Override
            public void OnReceived() {
                Log.d("po11111111s","=================ssssssssssssss");
                initView();
            }
        });
    }

    /**
     * Builds the six tiles in display order from the counts object; the order differs from the
     * type numbers, for example the second tile carries type 3 and the third carries type 2, so
     * grid position cannot stand in for type.
     */
    private List<TitleGridBean> getTitleList(Prohuojingshumu indexAlarmNumsB) {
        List<TitleGridBean> gridBeanList = new ArrayList<>();
        gridBeanList.add(new TitleGridBean("火警", R.mipmap.huojing_logo, indexAlarmNumsB.getDatas().getAlarmListNums().getFireSysNum(), ProHuoJingListActivity.class, 1,"火警"));
        gridBeanList.add(new TitleGridBean("通讯故障", R.mipmap.tongxunguzhang_logo, indexAlarmNumsB.getDatas().getAlarmListNums().getTXGZNum(), ProHuoJingListActivity.class, 3,"通讯故障"));
        gridBeanList.add(new TitleGridBean("故障", R.mipmap.guzhang_logo, indexAlarmNumsB.getDatas().getAlarmListNums().getGZNum(), ProHuoJingListActivity.class, 2,"故障"));
        gridBeanList.add(new TitleGridBean("屏蔽", R.mipmap.pingbi_logo, indexAlarmNumsB.getDatas().getAlarmListNums().getPBNum(), ProHuoJingListActivity.class, 4,"屏蔽"));
        gridBeanList.add(new TitleGridBean("动作反馈", R.mipmap.dongzuofanjkui_logo, indexAlarmNumsB.getDatas().getAlarmListNums().getDZFKNum(), ProHuoJingListActivity.class, 5,"动作反馈"));
        gridBeanList.add(new TitleGridBean("其他", R.mipmap.ic_qita, indexAlarmNumsB.getDatas().getAlarmListNums().getOtherNum(), ProHuoJingListActivity.class, 6,"其他"));
        return gridBeanList;
    }


    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 2:
                indexAlarmNumsB = JSON.parseObject(response, Prohuojingshumu.class);
                // A new adapter is built for each reply, so the click listener below is set again
                // each time.
                titleAdapter = new TitleGridAdapter(getTitleList(indexAlarmNumsB));
                mRecyclerView.setAdapter(titleAdapter);
                titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        TitleGridBean bean = (TitleGridBean) adapter.getItem(position);
                        // Every tile built by getTitleList has a class, so all six pass this
                        // check.
                        if (bean.getaClass() != null) {
                            Intent intent = new Intent(ctx, bean.getaClass());
                            intent.putExtra("proCode", C.projectId);
                            // The global project name is reset before the list opens.
                            C.proname ="";
                            // The list screen reads this as its "type" extra and sends it as
                            // alarmType.
                            intent.putExtra("type", bean.getType());
                            intent.putExtra("title",bean.getTitle());
                            startActivity(intent);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
