/*
 * Shows the "视频查岗" screen as a list built entirely in memory, without any request. initData fills
 * bs with seven identical XmlbBean items, each built from an empty string and 1, and
 * ViedoChaGangAdapter renders them under a linear layout.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ViedoChaGangAdapter;
import com.zl.yiaixiaofang.gcgl.bean.XmlbBean;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.util.ArrayList;
import java.util.List;

//视频查岗列表页面
public class VideoChaGangListActivity extends BaseActivity {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ViedoChaGangAdapter adapter;
    private List<XmlbBean> bs;
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        ButterKnife.bind(this);
        // Unlike the other screens, the context here is the activity itself, not the application
        // context.
        ctx=this;
        head.setTitle("视频查岗");
        // Must run before the adapter is built, since the adapter is given bs at construction.
        initData();
        adapter = new ViedoChaGangAdapter(bs);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    /**
     * Rebuilds bs as a new list of seven XmlbBean items, so the adapter always starts with exactly
     * seven rows.
     */
    private void initData() {
        bs = new ArrayList<>();
        bs.add(new XmlbBean("", 1));
        bs.add(new XmlbBean("", 1));
        bs.add(new XmlbBean("", 1));
        bs.add(new XmlbBean("", 1));
        bs.add(new XmlbBean("", 1));
        bs.add(new XmlbBean("", 1));
        bs.add(new XmlbBean("", 1));

    }

}
