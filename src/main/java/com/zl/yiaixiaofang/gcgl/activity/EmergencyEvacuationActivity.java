/*
 * Shows the emergency evacuation screen as a titled list whose adapter gets no data in this class,
 * so its placeholder layout is what appears. The project name and code from the intent are stored
 * in fields.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.NBShebeiListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class EmergencyEvacuationActivity extends BaseActivity {

    BaseTitle head;

    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    ImageView iv_right;
    private Context ctx;

    NBShebeiListAdapter nadapter;

    String devId = "";
    String proname = "";
    String proCODE = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbs);
        // Binding must follow setContentView, since the views are looked up in activity_nbs.
        // Before this call, head and recyclerviews are null.
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle("应急疏散");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));

        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");

        // With a null list the adapter is empty, so the developping_view layout set next is shown
        // in the recycler's parent.
        nadapter = new NBShebeiListAdapter(null);
        nadapter.setEmptyView(R.layout.developping_view, (ViewGroup) recyclerviews.getParent());
        recyclerviews.setAdapter(nadapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
