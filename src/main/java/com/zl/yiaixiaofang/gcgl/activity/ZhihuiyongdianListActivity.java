/*
 * Shows a four-column grid of smart-electricity entries, each opening another screen, with fault
 * counts on two tiles. Both onCreate and onResume start the same chain. The NB electricity count
 * request (id 0) is sent first, and its success computes elecNum and then sends the pyrolysis
 * particle request (id 1). That second success computes particle_index_num and only then builds
 * the list and the adapter. The grid therefore appears only after both requests succeed, and each
 * resume rebuilds it with fresh counts.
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

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ProjectInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.NB_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.ProjectItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ProjectTitleBean;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticle_Index_Num_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class ZhihuiyongdianListActivity extends BaseActivity implements HttpListener<String> {
    private Context ctx;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Replaced by initData on every adapter build; the click listener reads this field, so
     * positions always refer to the current list.
     */
    private List<ProjectTitleBean> list;

    /**
     * Badge values for the two tiles; both start at zero and change only after their request
     * succeeds.
     */
    Integer elecNum = 0;
    Integer particle_index_num = 0;

    NB_Index_Num_Bean num_bean;
    PyrolysisParticle_Index_Num_Bean particle_index_num_bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        getElecAlarmNum();
    }

    /**
     * 获取NB用电故障数量
     */
    public void getElecAlarmNum() {
        Request request = NoHttpMan.creatRequest("/getElecAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", "");
        // Request id 0 routes the response to the first case of onSucceed, which chains the second
        // request.
        callSever.add(ctx, 0, request, this, true, true);
    }

    /**
     * 热解粒子故障数量
     */
    public void getPyrolysisParticlesAlarmNum() {
        Request request = NoHttpMan.creatRequest("/getPyrolysisParticlesAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", "");
        // Id 1 routes the response to the case that finally builds the grid.
        callSever.add(ctx, 1, request, this, false, true);
    }

    private void initAdapter() {
        initData();
        ProjectInfoAdapter mHorazontalAdapter = new ProjectInfoAdapter(list);
        mRecyclerView.setAdapter(mHorazontalAdapter);
        mHorazontalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectTitleBean bean = list.get(position);
                // Only items that carry a target activity class start a screen.
                if (bean.t.getaClass() != null) {
                    Intent intent = new Intent(ctx, bean.t.getaClass());
                    // Clears the shared project id before opening, so screens that send
                    // C.projectId as proCode, such as Zhihuiyongdianactivity, send it empty.
                    C.projectId = "";
                    intent.putExtra("type", bean.t.getType());
                    // Both key spellings, procode and proCode, are filled, each with an empty
                    // value.
                    intent.putExtra("procode", "");
                    intent.putExtra("proCode", "");
                    intent.putExtra("proname", "");
                    intent.putExtra("title", bean.t.getName());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Section header rows come before their items, and each group ends with an empty item. The
     * badge counts are copied as strings at build time, so a tile changes only when initData runs
     * again.
     */
    private void initData() {
        list = new ArrayList<>();

        list.add(new ProjectTitleBean(true, "智慧用电（旧版本）"));

        list.add(new ProjectTitleBean(new ProjectItemBean(
                "控制器状态", true,
                R.drawable.ic_kongzhiqi_zhuangtai,
                Zhihuiyongdianactivity.class)));

        list.add(new ProjectTitleBean(new ProjectItemBean(
                "部件状态", true,
                R.drawable.ic_bujian_zhuangtai,
                Zhihuiyongdianactivity2.class)));

        list.add(new ProjectTitleBean(new ProjectItemBean(
                "部件模拟量", true,
                R.drawable.ic_bujian_moni,
                Zhihuiyongdian3NewActivity.class)));

        list.add(new ProjectTitleBean(new ProjectItemBean()));

        list.add(new ProjectTitleBean(true, "智慧用电（新版本）"));

        list.add(new ProjectTitleBean(new ProjectItemBean(
                "传统智慧用电", true,
                R.drawable.ic_elec_equ,
                ElecDevListActivity.class)));

        list.add(new ProjectTitleBean(new ProjectItemBean(
                "NB智慧用电", true,
                R.drawable.ic_dev_electric,
                elecNum.toString(),
                NBElectricityProjectListActivity.class,
                4)));

        list.add(new ProjectTitleBean(new ProjectItemBean(
                "热解粒子", true,
                R.drawable.ic_dev_electric,
                particle_index_num.toString(),
                PyrolysisParticleProjectListActivity.class,
                4)));

        list.add(new ProjectTitleBean(new ProjectItemBean()));

    }

    @Override
    protected void onResume() {
        super.onResume();
        getElecAlarmNum();
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what){
            case 0://获取NB用电故障数量
                num_bean = JSON.parseObject(response, NB_Index_Num_Bean.class);
                // Faulty NB devices are total count minus normal count, e.g. count "12" and
                // normalNum "9" give 3; Integer.valueOf throws on a null or non-numeric string.
                elecNum = Integer.valueOf(num_bean.getData().getCount()) - Integer.valueOf(num_bean.getData().getNormalNum());
                System.out.println(num_bean.toString() + elecNum);
                // Sent only now, so the second count is requested after the first one is known.
                getPyrolysisParticlesAlarmNum();//获取热解粒子故障数量
                break;
            case 1://获取热解粒子故障数量
                particle_index_num_bean = JSON.parseObject(response, PyrolysisParticle_Index_Num_Bean.class);
                // Faulty particle devices are count minus online, e.g. 20 and 17 give 3.
                particle_index_num =
                        Integer.valueOf(particle_index_num_bean.getData().getCount()) -
                                Integer.valueOf(particle_index_num_bean.getData().getOnline());
                System.out.println(particle_index_num_bean.toString() + particle_index_num);
                // Builds a new list and adapter on every success, replacing the adapter from the
                // previous resume.
                initAdapter();
                break;
            default:break;
        }
    }
}
