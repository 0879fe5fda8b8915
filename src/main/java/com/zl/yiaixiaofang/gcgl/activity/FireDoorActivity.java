/*
 * Shows the fire-door screen: a titled list whose adapter starts with no data, so only a
 * placeholder layout appears. No request is made and no refresh handler is attached.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.NBShebeiListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class FireDoorActivity extends BaseActivity {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    NBShebeiListAdapter nadapter;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    private Context ctx;
    String devId = "";
    String proname = "";
    String proCODE = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbs);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle("防火门");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        // The project name and code are read from the launching intent into fields; a missing
        // extra leaves the field null, not "".
        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        // The adapter gets null data, so the developping_view layout, set as its empty view in the
        // list's parent, fills the list area.
        nadapter = new NBShebeiListAdapter(null);
        nadapter.setEmptyView(R.layout.developping_view, (ViewGroup) recyclerviews.getParent());
        recyclerviews.setAdapter(nadapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
