/*
 * Shows a three-column grid of image entries through ImageShowAdapter. All nine entries are built
 * in onCreate with an empty path and the same two flags, so the grid's content is fixed here
 * rather than loaded.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ImageShowAdapter;
import com.zl.yiaixiaofang.gcgl.bean.AddImageBean;

import java.util.ArrayList;
import java.util.List;

public class WeiXiuXiangQingActivity extends BaseActivity{

    RecyclerView recyclerview;
    private List<AddImageBean> list;
    private ImageShowAdapter imageAdapter;
    private Context ctx;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixiuxiangqing);
        ButterKnife.bind(this);
        ctx = this;
        // Three columns with nine items gives three full rows.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));

        // The adapter receives this list directly, so later changes to it show only after the
        // adapter is notified.
        list = new ArrayList<>();
        list.add(new AddImageBean("", true, false));
        list.add(new AddImageBean("", true, false));
        list.add(new AddImageBean("", true, false));
        list.add(new AddImageBean("", true, false));
        list.add(new AddImageBean("", true, false));
        list.add(new AddImageBean("", true, false));
        list.add(new AddImageBean("", true, false));
        list.add(new AddImageBean("", true, false));
        list.add(new AddImageBean("", true, false));
        imageAdapter = new ImageShowAdapter(list);
        recyclerview.setAdapter(imageAdapter);

    }


}
