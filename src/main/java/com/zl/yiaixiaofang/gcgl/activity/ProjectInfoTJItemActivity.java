/*
 * Shows a four-column grid of statistics shortcuts for one category, chosen by the "title" extra,
 * and opens the screen for a tapped shortcut. Each category except the fire-facility one gets a
 * fixed item list built in onCreate. The facility category first requests /transforDataAllList,
 * and onSucceed builds its tiles from the names returned. initData recreates the list and the
 * adapter on each call and reattaches the tap handler, which forwards proCode, proname and the
 * item name to the next screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.TransforDataAllListB;
import com.zl.yiaixiaofang.tjfx.activity.BingZhuangTuActivity;
import com.zl.yiaixiaofang.tjfx.activity.GuZhangTongJiActivity;
import com.zl.yiaixiaofang.tjfx.activity.HuoJingTongJiActivity;
import com.zl.yiaixiaofang.tjfx.activity.SheShiListActivity;
import com.zl.yiaixiaofang.tjfx.activity.TongjiBaoBiaoActivity;
import com.zl.yiaixiaofang.tjfx.activity.ZhuJiChangShangActivity;
import com.zl.yiaixiaofang.tjfx.activity.ZhuZhuangTuActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.WebActivity;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoTJItemActivity extends BaseActivity implements HttpListener<String> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.head)
    BaseTitle head;

    private List<TitleGridBean> list;
    /**
     * The field initializer captures this activity as ctx.
     */
    private Context ctx = this;
    private TitleGridAdapter adapter;
    private TransforDataAllListB transforDataAllListB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        ButterKnife.bind(this);
        head.setTitle(getIntent().getStringExtra("title"));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // The title extra is required: if it is missing, equals here throws, and so would the
        // switch in initData. Only the facility title ("消防设施") needs server data.
        if (!getIntent().getStringExtra("title").equals("消防设施")) {
            initData();
        } else {
            Request request = NoHttpMan.creatRequest("/transforDataAllList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
            // Request id 0 is ignored by onSucceed; the two flags are passed through to callSever
            // unchanged.
            callSever.add(ctx, 0, request, this, true, true);

        }

    }

    /**
     * Parses the facility names and builds the grid, which stays empty if the response lacks them.
     */
    @Override
    public void onSucceed(int what, String result) {
        transforDataAllListB = JSON.parseObject(result, TransforDataAllListB.class);
        initData();
    }

    /**
     * The adapter is created before the list is filled so that the facility branch can attach an
     * empty view to it. A title that matches no case leaves the grid with no items.
     */
    private void initData() {
        list = new ArrayList<>();
        adapter = new TitleGridAdapter(list);
        switch (getIntent().getStringExtra("title")) {
            case "火灾报警系统":
                list.add(new TitleGridBean("火警", R.mipmap.huojing_logo, "0", HuoJingTongJiActivity.class));
                list.add(new TitleGridBean("动作反馈", R.mipmap.dongzuofanjkui_logo, "0", GuZhangTongJiActivity.class));
                list.add(new TitleGridBean("屏蔽", R.mipmap.pingbi_logo, "0", GuZhangTongJiActivity.class));
                list.add(new TitleGridBean("通讯故障", R.mipmap.tongxunguzhang_logo, "0", GuZhangTongJiActivity.class));
                list.add(new TitleGridBean("故障", R.mipmap.guzhang_logo, "0", GuZhangTongJiActivity.class));
                break;
            case "消防设施":
                // Any level of the response may be null. A null at any level, or an empty name
                // list, shows the empty_view layout in the recycler view's parent instead of
                // tiles.
                if (transforDataAllListB != null && transforDataAllListB.getDatas() != null && transforDataAllListB.getDatas().getTransforAllList() != null
                        && transforDataAllListB.getDatas().getTransforAllList().getTransforAllList() != null && transforDataAllListB.getDatas().getTransforAllList().getTransforAllList().size() != 0) {
                    for (String string : transforDataAllListB.getDatas().getTransforAllList().getTransforAllList()) {
                        // Each returned name becomes a tile opening SheShiListActivity. The tap
                        // handler later sends that name as both title and alarmType.
                        list.add(new TitleGridBean(string, SheShiListActivity.class));
                    }
                } else {
                    adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
                }
                break;
            case "NFC":
                list.add(new TitleGridBean("设备列表", R.mipmap.nfcshebeiliebiao, "0", NFCSheBeiListActivity.class));
                list.add(new TitleGridBean("设备数目分布图", R.mipmap.nfcbaojingshu, "0", ZhuZhuangTuActivity.class));
                list.add(new TitleGridBean("设备位置分布图", R.mipmap.nfcbaojingshu, "0", BingZhuangTuActivity.class));
                break;
            case "其他统计":
                // A null target makes the tap handler skip the tile, so these entries are shown
                // but do nothing when tapped.
                list.add(new TitleGridBean("联网单位", R.mipmap.lianwangdanwei, "0", null));
                list.add(new TitleGridBean("研判", R.mipmap.yanpan, "0", null));
                list.add(new TitleGridBean("主机厂商", R.mipmap.zhujichangshang, "0", ZhuJiChangShangActivity.class));
                list.add(new TitleGridBean("误报统计", R.mipmap.wubaotongji, "0", null));
                list.add(new TitleGridBean("统计报表", R.mipmap.ic_tongjibiaobiao, "0", TongjiBaoBiaoActivity.class));
                break;
            default:
                break;
        }
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes list directly, which is the list this adapter was built
                // with.
                TitleGridBean bean = list.get(position);
                if (bean.getaClass() != null) {
                    Intent intent = new Intent(ctx, bean.getaClass());
                    // Only WebActivity targets take the url branch. Every other target gets
                    // proCode, the item name as title and alarmType, an empty handleType and the
                    // proname extra, with C.projectId set as well.
                    if (bean.getaClass() != WebActivity.class) {
                        intent.putExtra("proCode", getIntent().getStringExtra("proCode"));
                        C.projectId = getIntent().getStringExtra("proCode");
                        intent.putExtra("title", bean.getName());
                        intent.putExtra("alarmType", bean.getName());
                        intent.putExtra("handleType", "");
                        intent.putExtra("proname", getIntent().getStringExtra("proname"));
                        startActivity(intent);
                    } else {
                        intent.putExtra("title", "统计报表");
                        // The URL joins the quanyuming and duankouhao prefs with a colon, then
                        // adds the report path with appKey, dataType=1, proCode and the Ipdizhi
                        // pref as hostUrl. For example, prefs "a" and "b" give
                        // "a:b/project/index.php/tg/index?appKey=...".
                        intent.putExtra("url", PrefUtility.get("quanyuming", "")
                                + ":" + PrefUtility.get("duankouhao", "")
                                + "/project/index.php/tg/index?appKey="
                                + SharedManager.getString(ctx, "appKey")
                                + "&dataType=1&proCode=" + getIntent().getStringExtra("proCode")
                                + "&hostUrl=" + PrefUtility.get("Ipdizhi", ""));
                        // The app key is masked so it does not end up in the log
                        Log.d("pos", "++++++++++++++" + "http://api.example/index.php/tg/index?appKey="
                                + "***"
                                + "&dataType=1&proCode="
                                + getIntent().getStringExtra("proCode"));
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
