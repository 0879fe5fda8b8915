/*
 * Loads per-operator operation counts for the current project C.projectId and shows them in a
 * four-column grid. A tap on an item opens ProChuanshuZhuzangzhiActivity with the project code and
 * that item's operateSource. The "type" extra is read with a default of -1 and logged. The count
 * request uses what value 2, which is the only case onSucceed handles.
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
import com.yanzhenjie.nohttp.rest.Request;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ProCaozuoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.CaozuoLishiInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

public class ProCaozuolishiactivity extends BaseActivity implements HttpListener<String> {


    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ProCaozuoAdapter titleAdapter;
    private Context ctx;
    private CaozuoLishiInfo indexAlarmNumsB;
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caozup);
        ButterKnife.bind(this);
        ctx = this;
        type = getIntent().getIntExtra("type", -1);
        Log.d("pos", "================" + getIntent().getIntExtra("type", -1));
        // Four columns per row, so six items fill one full row and two cells of the next.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ctx, 4));
        initView();
    }

    private void initView() {
        Request<String> request = NoHttpMan.creatRequest("/operateHistoryCounts");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        // The what value 2 routes the reply to case 2 of onSucceed.
        callSever.add(ctx, 2, request, this, true, true);
    }

    @Override
    public void onSucceed(int i, String s) {
        switch (i) {
            case 2:
                // Any exception while parsing or building the adapter is caught, logged and shown
                // to the user; the grid stays empty.
                try {
                    indexAlarmNumsB = JSON.parseObject(s, CaozuoLishiInfo.class);
                    // The adapter is given the list from the parsed reply, and taps index back
                    // into that same list.
                    titleAdapter = new ProCaozuoAdapter(getApplicationContext(), R.layout.gcgl_items, indexAlarmNumsB.getDatas().getList());
                    mRecyclerView.setAdapter(titleAdapter);
                    titleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(getApplicationContext(), ProChuanshuZhuzangzhiActivity.class);
                            intent.putExtra("proCode", C.projectId);
                            // The tapped position indexes the same list the adapter shows, so item
                            // i passes entry i's operateSource.
                            intent.putExtra("operatesource", indexAlarmNumsB.getDatas().getList().get(position).getOperateSource());
                            startActivity(intent);

                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Returning false leaves the long press unhandled.
                            return false;
                        }
                    });
                } catch (Exception e) {
                    Log.e("ProCaozuolishi", "Failed to parse operateHistoryCounts response", e);
                    new ToastManager(ctx).show("加载失败");
                }
                break;
        }
    }
}
