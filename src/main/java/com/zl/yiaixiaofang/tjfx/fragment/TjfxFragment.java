/*
 * Shows nine statistics tiles in a grid and starts the activity stored in the tapped tile's bean.
 * Before each start it clears the shared C.projectId and passes an empty project code and name, so
 * the opened screen starts with no project chosen. The tile's label goes along as both the title
 * and the alarmType extra.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.tjfx.activity.BingZhuangTuActivity;
import com.zl.yiaixiaofang.tjfx.activity.CardInfoListActivity;
import com.zl.yiaixiaofang.tjfx.activity.ChaGangHistoryListActivity;
import com.zl.yiaixiaofang.tjfx.activity.ChaGangTongJiActivity;
import com.zl.yiaixiaofang.tjfx.activity.GuZhangTongJiActivity;
import com.zl.yiaixiaofang.tjfx.activity.HuoJingTongJiActivity;
import com.zl.yiaixiaofang.tjfx.activity.TongjiBaoBiaoActivity;
import com.zl.yiaixiaofang.tjfx.activity.ZhuJiChangShangActivity;
import com.zl.yiaixiaofang.tjfx.activity.ZhuZhuangTuActivity;
import com.zl.yiaixiaofang.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 分析: statistics tiles over all projects. Each tile opens its screen with proCode "", as the
 * project statistics grid (ProjectInfoTJItemActivity) does for one project.
 */
public class TjfxFragment extends BaseFragment {

    /**
     * Kept as a field so the click handler can fetch the tapped bean by position; its order is the
     * grid order.
     */
    private List<TitleGridBean> list;

    @Override
    protected int getBody() {
        return R.layout.fragment_tjfx;
    }

    @Override
    protected void init() {
        RecyclerView recyclerview = bodyGroup.findViewById(R.id.recyclerview);
        // Four columns, so the nine tiles fill two full rows and put one tile on a third.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        list = new ArrayList<>();
        // Each bean holds label, icon, a "0" string passed to TitleGridAdapter, and the activity
        // to open.
        list.add(new TitleGridBean("火警", R.mipmap.huojing_logo, "0", HuoJingTongJiActivity.class));
        list.add(new TitleGridBean("故障", R.mipmap.guzhang_logo, "0", GuZhangTongJiActivity.class));
        list.add(new TitleGridBean("主机厂商", R.mipmap.zhujichangshang, "0", ZhuJiChangShangActivity.class));
        list.add(new TitleGridBean("统计报表", R.mipmap.ic_tongjibiaobiao, "0", TongjiBaoBiaoActivity.class));
        list.add(new TitleGridBean("设备数目分布图", R.mipmap.nfcbaojingshu, "0", ZhuZhuangTuActivity.class));
        list.add(new TitleGridBean("设备位置分布图", R.mipmap.nfcbaojingshu, "0", BingZhuangTuActivity.class));
        list.add(new TitleGridBean("查岗统计", R.mipmap.chagang, "0", ChaGangTongJiActivity.class));
        list.add(new TitleGridBean("查岗记录", R.mipmap.ic_lishijilu, "0", ChaGangHistoryListActivity.class));
        list.add(new TitleGridBean("卡信息列表", R.mipmap.ic_lishijilu, "0", CardInfoListActivity.class));
        TitleGridAdapter adapter = new TitleGridAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from this list, not the adapter, so the two must stay in the same order.
                TitleGridBean bean = list.get(position);
                Intent intent = new Intent(getActivity(), bean.getaClass());
                // C.projectId is shared state that other screens read (ShuiXiTongTongjiActivity
                // sends it as proCode); clearing it stops an earlier chosen project from carrying
                // over.
                C.projectId = "";
                intent.putExtra("proCode", "");
                intent.putExtra("proname", "");
                intent.putExtra("title", bean.getName());
                // The label doubles as alarmType: tapping 火警 sends title and alarmType both as
                // "火警".
                intent.putExtra("alarmType", bean.getName());
                intent.putExtra("handleType", "");
                startActivity(intent);
            }
        });
    }
}
