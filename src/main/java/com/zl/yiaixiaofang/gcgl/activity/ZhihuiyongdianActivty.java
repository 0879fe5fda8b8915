/*
 * Shows a four-column menu grid with three entries. Tapping an entry starts the activity class
 * stored in its TitleGridBean and passes the entry's type and title as extras.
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
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.util.ArrayList;
import java.util.List;

public class ZhihuiyongdianActivty extends BaseActivity {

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
        // This activity itself is used as the context for the Intents started from the grid.
        ctx = this;
        initView();
    }

    private void initView() {
        // Four columns, so all three entries fit on one row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        list = new ArrayList<>();
        head.setTitle("智慧用电");
        titleAdapter = new TitleGridAdapter(list);
        list.add(new TitleGridBean("控制器状态", R.drawable.ic_kongzhiqi_zhuangtai, "0", Zhihuiyongdianactivity.class, 1, "控制器状态"));
        list.add(new TitleGridBean("部件状态", R.drawable.ic_bujian_zhuangtai, "0", Zhihuiyongdianactivity2.class, 2, "部件状态"));
        // This entry's title extra becomes the heading of Zhihuiyongdian3ctivity, which reads
        // "title" in its onCreate.
        list.add(new TitleGridBean("部件模拟量", R.drawable.ic_bujian_moni, "0", Zhihuiyongdian3ctivity.class, 3, "部件模拟量"));
        recyclerview.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TitleGridBean info = (TitleGridBean) adapter.getItem(position);
                // An entry whose class is null is not launched when tapped.
                if (info.getaClass() != null) {
                    Intent intent = new Intent(ctx, info.getaClass());
                    intent.putExtra("type", info.getType());
                    intent.putExtra("title", info.getTitle());
                    startActivity(intent);
                }
            }
        });
    }

}
