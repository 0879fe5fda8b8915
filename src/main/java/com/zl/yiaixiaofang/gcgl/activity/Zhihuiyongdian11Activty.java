/*
 * Shows a four-column grid of tiles. Tapping a tile whose bean names an activity class starts that
 * activity with the bean's type and title as extras. A tile with a null class does nothing when
 * tapped. Two tiles are set up here, and only the first names a class.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.util.ArrayList;
import java.util.List;

/***
 * 智慧用电
 */
public class Zhihuiyongdian11Activty extends BaseActivity {

    private Context ctx;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private TitleGridAdapter titleAdapter;
    private List<TitleGridBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_keranqiti);
        ButterKnife.bind(this);
        ctx = this;
        initView();

    }


    private void initView() {
        // The 4 sets the number of columns, so the two tiles share the first row.
        recyclerview.setLayoutManager(new GridLayoutManager(this,4));
        list = new ArrayList<>();
        head.setTitle("智慧用电");
        titleAdapter = new TitleGridAdapter(list);
        list.add(new TitleGridBean("电气火灾",R.mipmap.ic_dianqihuozai,"0", ZhihuiyongdianActivty.class,1,"电气火灾"));
        // The null class makes this tile visible but inert, because the click handler skips beans
        // without a class.
        list.add(new TitleGridBean("电源监控",R.mipmap.ic_dianyuanjiankong,"0", null,2,"电源监控"));

        recyclerview.setAdapter(titleAdapter);

        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TitleGridBean bean = (TitleGridBean) adapter.getItem(position);
                // The null check keeps a tile without a target from building an Intent with no
                // component.
                if (bean.getaClass() != null) {
                    Intent intent = new Intent(ctx, bean.getaClass());
                    // The receiving screen gets both the bean's type and its title, so it can pick
                    // its data and caption from these extras.
                    intent.putExtra("type", bean.getType());
                    intent.putExtra("title", bean.getTitle());
                    startActivity(intent);
                }
            }
        });
    }


}
