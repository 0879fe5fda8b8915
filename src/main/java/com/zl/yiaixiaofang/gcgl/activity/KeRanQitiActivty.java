/*
 * Shows a fixed grid of flammable-gas entries in two titled sections, conventional devices and NB
 * devices, and opens the screen tied to an entry when a child view of it is tapped. No network
 * call is made. initAdapter calls initData first, because the adapter is built over the list that
 * initData fills, and the click handler reads from that same list by position.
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
import com.zl.yiaixiaofang.gcgl.adapter.ProjectInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ProjectItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ProjectTitleBean;
import com.zl.yiaixiaofang.tjfx.activity.NBGasIndexActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBH88NIndexActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.util.ArrayList;
import java.util.List;

public class KeRanQitiActivty extends BaseActivity {

    RecyclerView recyclerview;
    BaseTitle head;
    private Context ctx;

    private List<ProjectTitleBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_keranqiti);
        ButterKnife.bind(this);
        ctx=this;
        recyclerview.setLayoutManager(new GridLayoutManager(this,4));
        initAdapter();
    }

    /**
     * Clicks are handled through the item-child listener, not the item listener, so only child
     * views the adapter exposes for clicks trigger navigation.
     */
    private void initAdapter() {

        initData();
        ProjectInfoAdapter adapter = new ProjectInfoAdapter(list);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position counts section headers and filler entries too, because they are
                // rows of the same list.
                ProjectTitleBean item = list.get(position);
                // Entries without a target class, such as the empty filler beans, are skipped.
                if (item.t.getaClass() != null) {
                    Intent intent = new Intent(ctx, item.t.getaClass());
                    // Clears the shared C.projectId and sends empty project values under
                    // "procode", "proCode" and "proname", so the opened screen starts without
                    // project values.
                    C.projectId = "";
                    intent.putExtra("type", item.t.getType());
                    intent.putExtra("procode", "");
                    intent.putExtra("proCode", "");
                    intent.putExtra("proname", "");
                    intent.putExtra("title", item.t.getName());
                    startActivity(intent);

                }
            }
        });
    }

    private void initData(){

        // Empty ProjectItemBean entries fill out rows of the four-column grid. The first section
        // has three entries plus one filler, and the second has two plus two fillers.
        list = new ArrayList<>();
        list.add(new ProjectTitleBean(true, "可燃气体（传统设备）"));
        // Both entries open Kongzhiqizhuangtaiactivity and differ only by their type, 1 or 2.
        list.add(new ProjectTitleBean(new ProjectItemBean("控制器状态",true, R.drawable.ic_kongzhiqi_zhuangtai, "0", Kongzhiqizhuangtaiactivity.class,1)));
        list.add(new ProjectTitleBean(new ProjectItemBean("部件状态",true,  R.drawable.ic_bujian_zhuangtai, "0", Kongzhiqizhuangtaiactivity.class,2)));
        list.add(new ProjectTitleBean(new ProjectItemBean("部件模拟量",true,  R.drawable.ic_bujian_moni, "0", Bujianmoniqiactivity.class,3)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

        list.add(new ProjectTitleBean(true, "可燃气体（NB设备）"));
        list.add(new ProjectTitleBean(new ProjectItemBean("H68N",true, R.mipmap.natural_gas_icon_blue, "0", NBGasIndexActivity.class,4)));
        list.add(new ProjectTitleBean(new ProjectItemBean("H88N",true, R.mipmap.natural_gas_icon_blue, "0", NBH88NIndexActivity.class,5)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
    }
}
