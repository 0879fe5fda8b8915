/*
 * Loads the transmission ports for one unit and device type from the server and shows them grouped
 * under their host ids in an expandable list. onCreate sends a request tagged 0; onSucceed parses
 * the JSON reply, initData turns it into title entries each holding its port items, and the
 * adapter shows them fully expanded. Tapping a child view of an item opens SheShiTongJiActivity
 * with the tapped item, the unit code and the title passed on.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.TransforOrderTypeListB;
import com.zl.yiaixiaofang.tjfx.Bean.TransforOrderTypeListItemBean;
import com.zl.yiaixiaofang.tjfx.Bean.TransforOrderTypeListTitleBean;
import com.zl.yiaixiaofang.tjfx.adapter.TransforOrderTypeListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

public class SheShiListActivity extends BaseActivity implements HttpListener<String> {
    RecyclerView recyclerview;

    private TransforOrderTypeListAdapter transforOrderTypeListAdapter;
    private TransforOrderTypeListB transforOrderTypeListB;
    private ArrayList<MultiItemEntity> list;
    /**
     * Set to this at construction and again in onCreate; used as the context for the request and
     * for the Intent.
     */
    private Context ctx = this;
    LinearLayout main;
    BaseTitle head;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        ButterKnife.bind(this);
        ctx = this;
        // The "title" extra serves both as the screen title and as the deviceType request
        // parameter, so the two always match.
        head.setTitle(getIntent().getStringExtra("title"));
        main.setBackgroundColor(Color.parseColor("#fcfcfc"));
        Request<String> StringRequest = NoHttpMan.creatRequest("/transforOrderTypeList");
        NoHttpMan.add(StringRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(StringRequest, "proCode", getIntent().getStringExtra("proCode"));//传输单位编号
        NoHttpMan.add(StringRequest, "deviceType", getIntent().getStringExtra("title"));//传输部件类型
        // The what value 0 here is the one onSucceed checks before handling the reply.
        callSever.add(ctx, 0, StringRequest, this, true, true);
    }

    @Override
    public void onSucceed(int what, String string) {
        // Replies carrying any other what value are ignored.
        if (what == 0) {
            transforOrderTypeListB = JSON.parseObject(string, TransforOrderTypeListB.class);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            initData();
            transforOrderTypeListAdapter = new TransforOrderTypeListAdapter(list);
            // initData leaves list empty rather than null when the server sends no hosts, so this
            // branch shows the empty-view layout in that case.
            if ((list == null) || (list.size() == 0)) {
                transforOrderTypeListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
            }
            recyclerview.setAdapter(transforOrderTypeListAdapter);
            // Expanding every title makes all port rows visible without a tap.
            transforOrderTypeListAdapter.expandAll();
            transforOrderTypeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    TransforOrderTypeListItemBean item = (TransforOrderTypeListItemBean) adapter.getItem(position);
                    Intent intent = new Intent(ctx, SheShiTongJiActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("proCode", getIntent().getStringExtra("proCode"));
                    // The tapped row is passed on whole as a Serializable under "bean", so the
                    // next screen gets its port data together with its host id.
                    bundle.putSerializable("bean", item);
                    bundle.putString("title", getIntent().getStringExtra("title"));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }

    private void initData() {
        list = new ArrayList<>();
        // A null or empty host list ends the method here with list left empty.
        if ((transforOrderTypeListB.getDatas().getTransforAllList().getTransforAllList() == null) || transforOrderTypeListB.getDatas().getTransforAllList().getTransforAllList().size() == 0)
            return;
        for (TransforOrderTypeListB.DatasBean.TransforAllListBeanX.TransforAllListBean bean1 : transforOrderTypeListB.getDatas().getTransforAllList().getTransforAllList()) {
            // Each host becomes one title entry; its hostId is also copied into every port item so
            // that an item on its own still knows its host.
            TransforOrderTypeListTitleBean bean = new TransforOrderTypeListTitleBean(bean1.getHostId());
            String hostId = bean1.getHostId();
            for (TransforOrderTypeListB.DatasBean.TransforAllListBeanX.TransforAllListBean.PortAddressListBean bean2 : bean1.getPortAddressList()) {
                bean.addSubItem(new TransforOrderTypeListItemBean(bean2,hostId));
            }
            list.add(bean);
        }
    }

}
