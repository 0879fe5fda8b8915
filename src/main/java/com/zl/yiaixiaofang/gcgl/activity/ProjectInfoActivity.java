/*
 * Shows one project's menu as a four-column grid of section headers and feature tiles, and opens
 * the screen a tapped tile names. onCreate stores the title extra in C.proname, builds the fixed
 * menu through initView and creates a MyReceiver. onResume hooks that receiver so each received
 * message calls initNet, and the /indexAlarmNewPage response reaches onSucceed, which rebuilds the
 * list and the adapter. Both paths replace the list field before attaching a new adapter, so a tap
 * always indexes the list the current adapter was built from. The "procode" and "title" intent
 * extras are read throughout and passed on to child screens.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.MyReceiver;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.AddDevActivity;
import com.zl.yiaixiaofang.gcgl.adapter.ProjectInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.HomeshuliangInfo;
import com.zl.yiaixiaofang.gcgl.bean.ProjectItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ProjectTitleBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.activity.CommunicationEquipmentListActivity;
import com.zl.yiaixiaofang.tjfx.activity.TongjiBaoBiaoActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoActivity extends BaseActivity implements HttpListener<String> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.head)
    BaseTitle head;

    /**
     * Menu rows in display order, headers included; tap positions index straight into it. initData
     * replaces it as a whole.
     */
    private List<ProjectTitleBean> list;
    private Context ctx;
    /**
     * Last parsed /indexAlarmNewPage response, set only in onSucceed.
     */
    private HomeshuliangInfo indexAlarmNumsB;

    @BindView(R.id.iv_add_equ)
    ImageView ivAddEqu;
    private MyReceiver myReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_info);
        ButterKnife.bind(this);
        ctx = this;
        // The title extra doubles as the project name: it is also shown in the header and
        // forwarded as proname to child screens.
        C.proname = getIntent().getStringExtra("title");

        ivAddEqu.setVisibility(View.VISIBLE);
        head.setTitle(getIntent().getStringExtra("title"));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        initView();
        // Created in onCreate so that onResume, which runs after it, finds the receiver non-null
        // when it sets the listener.
        myReceiver=new MyReceiver();

    }


    /**
     * Posts the stored appKey and the procode extra; 2 is the request id that comes back as what
     * in onSucceed, which does not check it.
     */
    private void initNet() {
        Request request = NoHttpMan.creatRequest("/indexAlarmNewPage");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("procode"));
        callSever.add(ctx, 2, request, this, false, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set again on every resume; data is fetched only when the receiver calls
        // OnReceived, never when the screen first opens.
        myReceiver.setOnReceivedMessageListener(new MyReceiver.MessageListener() {
            @Override
            public void OnReceived() {
                initNet();
            }
        });

    }

    @OnClick({R.id.iv_add_equ})
    public void onViewClicked(View view) {
        // Sets the shared C.projectId before AddDevActivity starts; that screen also gets the code
        // as the procode extra.
        C.projectId = getIntent().getStringExtra("procode");
        Intent intent = new Intent(ctx, AddDevActivity.class);
        intent.putExtra("procode", getIntent().getStringExtra("procode"));
        startActivity(intent);
    }

    /**
     * Builds the menu with initData and routes tile taps. A tile whose bean has no target class
     * does nothing. WebViewActivity receives only procode and the tile's url. Any other target
     * gets the code under both "procode" and "proCode", the tile name as title, its type, and this
     * screen's title as proname, and C.title and C.projectId are set first.
     * ProjectInfoTJItemActivity reads "proCode" and switches on "title", so the tile name must
     * match one of its cases.
     */
    public void initView() {
        initData();
        ProjectInfoAdapter adapter = new ProjectInfoAdapter(list);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectTitleBean projectTitleBean = list.get(position);
                if (projectTitleBean.t.getaClass() != null) {
                    Intent intent = new Intent(ctx, projectTitleBean.t.getaClass());
                    // Compared by class identity, so only WebViewActivity itself takes the url
                    // branch.
                    if (projectTitleBean.t.getaClass() != WebViewActivity.class) {
                        intent.putExtra("procode", getIntent().getStringExtra("procode"));
                        intent.putExtra("proCode", getIntent().getStringExtra("procode"));
                        C.title = projectTitleBean.t.getName();
                        C.projectId = getIntent().getStringExtra("procode");
                        intent.putExtra("title", projectTitleBean.t.getName());
                        intent.putExtra("type", projectTitleBean.t.getType());
                        intent.putExtra("proname", getIntent().getStringExtra("title"));
                        Log.d("pod1","-------111----"  +  getIntent().getStringExtra("title"));
                        startActivity(intent);
                    } else {
                        intent.putExtra("procode", getIntent().getStringExtra("procode"));
                        intent.putExtra("url", projectTitleBean.t.getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * Parses the response into indexAlarmNumsB, then rebuilds the whole menu and a new adapter
     * with the same tap routing as initView; the what id is ignored.
     */
    @Override
    public void onSucceed(int what, String result) {
        indexAlarmNumsB = JSON.parseObject(result, HomeshuliangInfo.class);
        initData();
        ProjectInfoAdapter adapter = new ProjectInfoAdapter(list);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectTitleBean projectTitleBean = list.get(position);
                if (projectTitleBean.t.getaClass() != null) {
                    Intent intent = new Intent(ctx, projectTitleBean.t.getaClass());
                    if (projectTitleBean.t.getaClass() != WebViewActivity.class) {
                        intent.putExtra("procode", getIntent().getStringExtra("procode"));
                        intent.putExtra("proCode", getIntent().getStringExtra("procode"));
                        C.title = projectTitleBean.t.getName();
                        C.projectId = getIntent().getStringExtra("procode");
                        intent.putExtra("title", projectTitleBean.t.getName());
                        intent.putExtra("type", projectTitleBean.t.getType());
                        intent.putExtra("proname", getIntent().getStringExtra("title"));
                        Log.d("pod1","-------111----"  +  getIntent().getStringExtra("title"));
                        startActivity(intent);
                    } else {
                        intent.putExtra("procode", getIntent().getStringExtra("procode"));
                        intent.putExtra("url", projectTitleBean.t.getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the list from scratch. A header bean (true plus a label) opens each section, and
     * the item beans after it fill that section until the next header. Each ProjectItemBean here
     * takes a label, a flag, an icon and a target class. The last header has no items after it.
     */
    private void initData() {
        list = new ArrayList<>();
        list.add(new ProjectTitleBean(true, "基本信息"));
        // The overview tile opens WebViewActivity at a URL made from the quanyuming and duankouhao
        // prefs joined by a colon, followed by the page path, procode and appKey. For example,
        // prefs "a" and "b" give "a:b/h5service/project/project.html?proCode=...&appKey=...".
        list.add(new ProjectTitleBean(new ProjectItemBean("项目概况", true, R.mipmap.xiangmugaikjuang, WebViewActivity.class, PrefUtility.get("quanyuming", "")
                + ":" + PrefUtility.get("duankouhao", "") + "/h5service/project/project.html?proCode="
                + getIntent().getStringExtra("procode") + "&appKey=" + SharedManager.getString(ctx, "appKey"))));
        list.add(new ProjectTitleBean(new ProjectItemBean("人员管理", true, R.mipmap.renyuanguanli, RenYuanGuanLiActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("通讯设备", true, R.mipmap.icon_communication_equipment, CommunicationEquipmentListActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("图形显示", true, R.mipmap.tuxingxianshi, TuXingXianShiActivity.class)));
        list.add(new ProjectTitleBean(true, "常用功能"));
        list.add(new ProjectTitleBean(new ProjectItemBean("当前报警", false, R.mipmap.ic_dangqianbaojing, Dangqianbaojing11Activty.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("历史记录", false, R.mipmap.ic_lishijilu, lishijilvActivty.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("设施信息", false, R.mipmap.ic_sheshixinxi, SheshixinxiActivty.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("查岗", false, R.mipmap.chagang, com.zl.yiaixiaofang.tjfx.activity.ChaGangActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("视频监控", true, R.mipmap.ic_vedio_monitor, VideoMonitorListActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("海康视频", true, R.mipmap.ic_vedio_monitor, VideoActivity.class)));
        // Two beans made with the no-argument constructor follow the six tiles of this section,
        // bringing it to eight entries.
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(true, "数据分析"));
        // Both of these tiles open ProjectInfoTJItemActivity; the tile name, sent as title,
        // selects which grid that screen builds.
        list.add(new ProjectTitleBean(new ProjectItemBean("火灾报警系统", true, R.mipmap.tongjihzbjxt, ProjectInfoTJItemActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("消防设施", true, R.mipmap.tongjixfss, ProjectInfoTJItemActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("NFC", true, R.mipmap.tongjinfc, ProjectInfoTJNFCItemActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("统计报表", true, R.mipmap.ic_tongjibiaobiao, TongjiBaoBiaoActivity.class)));

        list.add(new ProjectTitleBean(true, "其他"));
    }
}
