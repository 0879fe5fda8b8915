/*
 * Shows the host companies of a project as a three-level expandable list. onCreate sends
 * "/hostCompanyList" with the proCode from the Intent (what 0); onSucceed parses the reply into
 * hostCompanyListB, initData turns it into project, company and host nodes in list, and a
 * HostCompanyListAdapter displays them. Tapping the R.id.ll child of a host row opens
 * ZhuJiInfoActivity for that host.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhuJiInfoActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.HostCompanyListB;
import com.zl.yiaixiaofang.tjfx.Bean.HostCompanyOneBean;
import com.zl.yiaixiaofang.tjfx.Bean.HostCompanyThreeBean;
import com.zl.yiaixiaofang.tjfx.Bean.HostCompanyTwoBean;
import com.zl.yiaixiaofang.tjfx.adapter.HostCompanyListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

public class ZhuJiChangShangActivity extends BaseActivity implements HttpListener<String> {

    BaseTitle head;
    RecyclerView recyclerview;
    LinearLayout main;
    private Context ctx = this;
    private HostCompanyListB hostCompanyListB;
    private ArrayList<MultiItemEntity> list;
    private HostCompanyListAdapter hostCompanyListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        ButterKnife.bind(this);
        ctx = this;
        // The title text comes from the "title" extra of the launching Intent.
        head.setTitle(getIntent().getStringExtra("title"));
        Request<String> request4 = NoHttpMan.creatRequest("/hostCompanyList");
        NoHttpMan.add(request4, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request4, "proCode", getIntent().getStringExtra("proCode"));
        callSever.add(ctx, 0, request4, this, true, true);

    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                hostCompanyListB = JSON.parseObject(result, HostCompanyListB.class);
                // The layout manager is set only once the reply arrives, so the list stays empty
                // until then.
                recyclerview.setLayoutManager(new LinearLayoutManager(this));
                initData();
                hostCompanyListAdapter = new HostCompanyListAdapter(list);
                // With no project nodes the adapter shows R.layout.empty_view inside the
                // RecyclerView's parent instead of rows.
                if (list == null || list.size() == 0) {
                    hostCompanyListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                recyclerview.setAdapter(hostCompanyListAdapter);
                hostCompanyListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {//adapter里item控件的点击事件
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll:
                                // Host rows carry the project code and name copied down from their
                                // parents, so one click has all the extras the info screen needs.
                                HostCompanyThreeBean hostCompanyThreeBean = (HostCompanyThreeBean) adapter.getItem(position);
                                Intent intent = new Intent(ctx, ZhuJiInfoActivity.class);
                                intent.putExtra("procode", hostCompanyThreeBean.getProCode());
                                intent.putExtra("title", hostCompanyThreeBean.getProCodeName());
                                // The host name is passed under the "hostId" key; the info screen
                                // also receives gone set to true.
                                intent.putExtra("hostId", hostCompanyThreeBean.getHostName());
                                intent.putExtra("gone", true);
                                startActivity(intent);
                                break;
                        }
                    }
                });
                break;
        }

    }

    /**
     * Rebuilds list from hostCompanyListB: each project becomes a HostCompanyOneBean, each of its
     * companies a HostCompanyTwoBean, and each host a HostCompanyThreeBean. For example, one
     * project with two companies holding 3 and 1 hosts yields one top-level item with two
     * children, which hold 3 and 1 host rows.
     */
    private void initData() {
        list = new ArrayList<>();
        // Only the outermost array is tested; when it is null or empty, list stays empty and
        // onSucceed shows the empty view.
        if (hostCompanyListB.getDatas().getGuardHistoryArrList().getGuardHistoryArrList() != null && hostCompanyListB.getDatas().getGuardHistoryArrList().getGuardHistoryArrList().size() != 0) {
            for (int i = 0; i < hostCompanyListB.getDatas().getGuardHistoryArrList().getGuardHistoryArrList().size(); i++) {
                HostCompanyListB.DatasBean.GuardHistoryArrListBeanX.GuardHistoryArrListBean guardHistoryArrListBean = hostCompanyListB.getDatas().getGuardHistoryArrList().getGuardHistoryArrList().get(i);
                HostCompanyOneBean hostCompanyOneBean = new HostCompanyOneBean(guardHistoryArrListBean.getProCode(), guardHistoryArrListBean.getProCodeName());
                for (int j = 0; j < guardHistoryArrListBean.getHostCompanyList().size(); j++) {
                    HostCompanyListB.DatasBean.GuardHistoryArrListBeanX.GuardHistoryArrListBean.HostCompanyListBean hostCompanyListBean = guardHistoryArrListBean.getHostCompanyList().get(j);
                    // Each company node copies the project code and name so its host rows can
                    // receive them too.
                    HostCompanyTwoBean hostCompanyTwoBean = new HostCompanyTwoBean(hostCompanyListBean.getHostCompany(), hostCompanyListBean.getHostCount(), hostCompanyOneBean.getProCode(), hostCompanyOneBean.getProCodeName());
                    for (int k = 0; k < hostCompanyListBean.getHostList().size(); k++) {
                        // The last host of a company gets false and all earlier ones true; with 3
                        // hosts, k = 0 and 1 give true and k = 2 gives false.
                        if (k == hostCompanyListBean.getHostList().size() - 1) {
                            hostCompanyTwoBean.addSubItem(new HostCompanyThreeBean(hostCompanyTwoBean.getHostCompany(), hostCompanyTwoBean.getHostCount(), hostCompanyTwoBean.getProCode(), hostCompanyTwoBean.getProCodeName(), hostCompanyListBean.getHostList().get(k), false));
                        } else {
                            hostCompanyTwoBean.addSubItem(new HostCompanyThreeBean(hostCompanyTwoBean.getHostCompany(), hostCompanyTwoBean.getHostCount(), hostCompanyTwoBean.getProCode(), hostCompanyTwoBean.getProCodeName(), hostCompanyListBean.getHostList().get(k), true));
                        }
                    }
                    // A company is attached to its project only after all its host rows are added.
                    hostCompanyOneBean.addSubItem(hostCompanyTwoBean);
                }
                list.add(hostCompanyOneBean);
            }
        }
    }
}
