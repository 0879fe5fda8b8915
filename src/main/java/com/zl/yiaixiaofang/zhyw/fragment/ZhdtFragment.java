/*
 * Builds a four-column grid menu of device categories, each tile opening a list, map or status
 * screen. init sets ctx and binds the RecyclerView, then initAdapter calls initData to fill list
 * and hands that list to ProjectInfoAdapter. A child click reads the same list by position and, if
 * the item carries an activity class, starts it. The extras are the item's type and name plus
 * empty project codes, and the shared C.projectId is cleared first. list order is both the display
 * order and the click lookup order.
 */
package com.zl.yiaixiaofang.zhyw.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.Bujianmoniqiactivity;
import com.zl.yiaixiaofang.gcgl.activity.ElecDevListActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterRelayDevListActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterSensorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.GasExtinguishingListActivity;
import com.zl.yiaixiaofang.gcgl.activity.Kongzhiqizhuangtaiactivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityProjectListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrantActivity;
import com.zl.yiaixiaofang.gcgl.activity.ShebeiLieBiaoActivity;
import com.zl.yiaixiaofang.gcgl.activity.ShuiXiTongList11Activity;
import com.zl.yiaixiaofang.gcgl.activity.Zhihuiyongdian3NewActivity;
import com.zl.yiaixiaofang.gcgl.activity.Zhihuiyongdianactivity;
import com.zl.yiaixiaofang.gcgl.activity.Zhihuiyongdianactivity2;
import com.zl.yiaixiaofang.gcgl.adapter.ProjectInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ProjectItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ProjectTitleBean;
import com.zl.yiaixiaofang.tjfx.activity.CommunicationEquipmentListActivity;
import com.zl.yiaixiaofang.tjfx.activity.DIstributionMapOfNBActivity;
import com.zl.yiaixiaofang.tjfx.activity.DistributionMapActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnListActivity;
import com.zl.yiaixiaofang.tjfx.activity.GasExtMapActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasListActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBH88NListActivity;
import com.zl.yiaixiaofang.tjfx.activity.ZhuJiChangShangActivity;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;

public class ZhdtFragment extends BaseFragment {

    /**
     * Assigned from getActivity in init; used for the layout manager and for building launch
     * intents.
     */
    private Context ctx;

    /**
     * Filled by ButterKnife.bind in init and null before it.
     */
    RecyclerView mRecyclerView;

    @Override
    protected void init() {
        ctx = getActivity();
        ButterKnife.bind(this, bodyGroup);
        initAdapter();
    }

    private void initAdapter() {
        // Four spans per row; the padding entries in initData are counted against this width.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ctx, 4));
        // Must run before the adapter is built, because list is null until initData assigns it.
        initData();
        ProjectInfoAdapter adapter = new ProjectInfoAdapter(list);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on the adapter position matching the index in list; reordering or
                // inserting entries after the adapter is set would break that match.
                ProjectTitleBean bean = list.get(position);

                // Entries whose item has no activity class start nothing, so tapping them does
                // nothing.
                if (bean.t.getaClass() != null) {
                    Intent intent = new Intent(ctx, bean.t.getaClass());
                    // Clearing the shared project id before launch means the target screen does
                    // not see a project chosen earlier elsewhere.
                    C.projectId = "";
                    // The type lets one activity serve several tiles: ShuiXiTongList11Activity is
                    // opened with type 3 from one tile and type 1 from another.
                    intent.putExtra("type", bean.t.getType());
                    // Both spellings of the project-code key are sent empty, for whichever one the
                    // target reads.
                    intent.putExtra("procode", "");
                    intent.putExtra("proCode", "");
                    intent.putExtra("proname", "");

                    // The title extra is the tile's own name, so two tiles sharing an activity
                    // still show different headings.
                    intent.putExtra("title", bean.t.getName());
                    startActivity(intent);
                }


            }
        });
    }

    /**
     * Shared by initData, the adapter and the click listener; it holds the header and item entries
     * in the order the grid renders them.
     */
    private List<ProjectTitleBean> list;

    /**
     * After each header, real and blank items total four or eight, whole rows of the four-column
     * grid; only the last section has three.
     */
    private void initData() {
        list = new ArrayList<>();

        list.add(new ProjectTitleBean(true, "\u706b\u707e\u62a5\u8b66\u7cfb\u7edf\u8bbe\u5907"));
        // This four-argument form passes no type string or number, unlike the six-argument entries
        // below.
        list.add(new ProjectTitleBean(new ProjectItemBean("\u4e3b\u673a\u5382\u5546", true, R.mipmap.zhujichangshang, ZhuJiChangShangActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

        //原消防水系统
        list.add(new ProjectTitleBean(true, "\u6d88\u9632\u6c34\u7cfb\u7edf\uff08\u65e7\u7248\u672c\uff09"));
        // For the six-argument form, the third argument is the icon, the fifth the activity, and
        // the last the value later sent as the "type" extra.
        list.add(new ProjectTitleBean(new ProjectItemBean("\u6cf5\u72b6\u6001",
                true, R.mipmap.bangfangzhuangtai, "0", ShuiXiTongList11Activity.class,
                3)));

        list.add(new ProjectTitleBean(new ProjectItemBean("\u91c7\u96c6\u6570\u636e",
                true, R.mipmap.tongjixfss, "0", ShuiXiTongList11Activity.class,
                1)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));


        //新消防水系统
        list.add(new ProjectTitleBean(true, "\u6d88\u9632\u6c34\u7cfb\u7edf\uff08\u65b0\u7248\u672c\uff09"));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u4f20\u7edf\u8bbe\u5907",
                true, R.mipmap.ic_fire_water, "0", FireWaterRelayDevListActivity.class,
                2)));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u4f20\u611f\u5668\u5217\u8868",
                true, R.mipmap.ic_list_fire_water, "0", FireWaterSensorListActivity.class,
                4)));

        list.add(new ProjectTitleBean(new ProjectItemBean("NB\u6c34\u7cfb\u7edf",
                true, R.mipmap.ic_dev_3028wn, "0", FireWater3028wnListActivity.class,
                5)));

        list.add(new ProjectTitleBean(new ProjectItemBean()));

        //ZhiHuiYongDian
        list.add(new ProjectTitleBean(true, "\u667a\u6167\u7528\u7535\u7cfb\u7edf\u8bbe\u5907\uff08\u65e7\u7248\u672c\uff09"));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u63a7\u5236\u5668\u72b6\u6001",
                true, R.drawable.ic_kongzhiqi_zhuangtai, "0", Zhihuiyongdianactivity.class,
                1)));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u90e8\u4ef6\u72b6\u6001",
                true, R.drawable.ic_bujian_zhuangtai, "0", Zhihuiyongdianactivity2.class,
                2)));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u90e8\u4ef6\u6a21\u62df\u91cf",
                true, R.drawable.ic_bujian_moni, "0", Zhihuiyongdian3NewActivity.class,
                3)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

        list.add(new ProjectTitleBean(true, "\u667a\u6167\u7528\u7535\u7cfb\u7edf\u8bbe\u5907\uff08\u65b0\u7248\u672c\uff09"));

        list.add(new ProjectTitleBean(new ProjectItemBean("NB\u667a\u6167\u7528\u7535",
                true, R.drawable.ic_dev_electric, "0", NBElectricityProjectListActivity.class,
                4)));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u4f20\u7edf\u667a\u6167\u7528\u7535",
                true, R.drawable.ic_elec_equ, "0", ElecDevListActivity.class,
                5)));

        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

        //可燃气体系统设备
        list.add(new ProjectTitleBean(true, "\u53ef\u71c3\u6c14\u4f53\u7cfb\u7edf\u8bbe\u5907"));
        // The second argument is false for the first four entries of this section and true for
        // every other entry; its effect is defined by ProjectItemBean and the adapter.
        list.add(new ProjectTitleBean(new ProjectItemBean("\u63a7\u5236\u5668\u72b6\u6001",
                false, R.drawable.ic_kongzhiqi_zhuangtai, "0", Kongzhiqizhuangtaiactivity.class,
                1)));
        // Same activity as the previous tile; only the type (2 versus 1) and the title tell the
        // two apart.
        list.add(new ProjectTitleBean(new ProjectItemBean("\u90e8\u4ef6\u72b6\u6001",
                false, R.drawable.ic_bujian_zhuangtai, "0", Kongzhiqizhuangtaiactivity.class,
                2)));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u90e8\u4ef6\u6a21\u62df\u91cf",
                false, R.drawable.ic_bujian_moni, "0", Bujianmoniqiactivity.class,
                3)));
        // This entry and the next both pass type 4, but open different activities.
        list.add(new ProjectTitleBean(new ProjectItemBean("H68N",
                false, R.mipmap.natural_gas_icon_blue, "0", NBGasListActivity.class,
                4)));
        list.add(new ProjectTitleBean(new ProjectItemBean("H88N",
                true, R.mipmap.natural_gas_icon_blue, "0", NBH88NListActivity.class,
                4)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

        //气体灭火装置
        list.add(new ProjectTitleBean(true, "\u6c14\u4f53\u706d\u706b\u88c5\u7f6e"));
        // Uses the four-argument form, so these tiles open with whatever type ProjectItemBean
        // defaults to.
        list.add(new ProjectTitleBean(new ProjectItemBean("\u8bbe\u5907\u5217\u8868",
                true, R.mipmap.ic_qiti_mieqi, GasExtinguishingListActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u5206\u5e03\u56fe",
                true, R.mipmap.ic_fenbutu, GasExtMapActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

//        NB烟感系统设备
        list.add(new ProjectTitleBean(true, "NB\u70df\u611f\u7cfb\u7edf\u8bbe\u5907"));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u8bbe\u5907\u5217\u8868",
                true, R.mipmap.ic_yangan, ShebeiLieBiaoActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u5206\u5e03\u56fe",
                true, R.mipmap.ic_fenbutu, DIstributionMapOfNBActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

//        室外消火栓设备
        list.add(new ProjectTitleBean(true, "\u5ba4\u5916\u6d88\u706b\u6813\u7cfb\u7edf\u8bbe\u5907"));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u8bbe\u5907\u5217\u8868",
                true, R.mipmap.ic_shiwai_xiaohuosuan, NBFireHydrantActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u5206\u5e03\u56fe",
                true, R.mipmap.ic_fenbutu, DistributionMapActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

//        其他设备
        list.add(new ProjectTitleBean(true, "\u5176\u4ed6\u8bbe\u5907\u7edf\u8ba1"));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u901a\u4fe1\u8bbe\u5907",
                true, R.mipmap.icon_communication_equipment, CommunicationEquipmentListActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("\u6d77\u5eb7\u89c6\u9891",
                true, R.mipmap.ic_vedio_monitor, VideoActivity.class)));
        // This last section has two tiles and a single blank, three cells instead of a full row.
        list.add(new ProjectTitleBean(new ProjectItemBean()));
    }

    @Override
    public int getBody() {
        return R.layout.fragment_zhdt;
    }
}
