/*
 * Shows a four-column grid with two history entries, an alarm history and an operation history.
 * Tapping an entry that has a target activity starts it, forwarding the project code and name
 * taken from this activity's own launching intent. ButterKnife.bind must run before initView,
 * because the bind call is what fills the head and recyclerview fields that initView uses.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.util.ArrayList;
import java.util.List;

public class lishijilvActivty extends BaseActivity {
    /**
     * Assigned by lishijilvActivty_ViewBinding during ButterKnife.bind and null until then.
     */
    BaseTitle head;
    RecyclerView recyclerview;
    private List<TitleGridBean> list;
    private Context ctx;
    private TitleGridAdapter titleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_keranqiti);
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    private void initView() {
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        list = new ArrayList<>();
        head.setTitle("历史记录");
        // Entries are added after the adapter is built but before it is attached to the
        // RecyclerView.
        titleAdapter = new TitleGridAdapter(list);
        list.add(new TitleGridBean("报警历史", R.mipmap.baojing_lishi, "0", BaojingLishiItemActivity.class, 1, "报警历史"));
        list.add(new TitleGridBean("操作历史",R.mipmap.caozuo_lishi,"0",ProCaozuolishiactivity.class,2,"操作历史"));
        recyclerview.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                TitleGridBean titleGridBean = (TitleGridBean) adapter.getItem(position);
                // An entry with no target class does nothing when tapped.
                if (titleGridBean.getaClass() != null) {
                    Intent intent = new Intent(ctx, titleGridBean.getaClass());
                    // The same procode is sent under both "procode" and "proCode" and also stored
                    // in the shared C.projectId, so a receiver reading any of the three sees one
                    // value.
                    intent.putExtra("procode", getIntent().getStringExtra("procode"));
                    intent.putExtra("proCode", getIntent().getStringExtra("procode"));
                    C.title = titleGridBean.getName();
                    C.projectId = getIntent().getStringExtra("procode");
                    intent.putExtra("type", titleGridBean.getType());
                    intent.putExtra("title",titleGridBean.getTitle());
                    // proname comes from this activity's incoming "title" extra, not from the
                    // tapped entry's title.
                    intent.putExtra("proname",getIntent().getStringExtra("title"));
                    startActivity(intent);
                }
            }
        });
    }
}
