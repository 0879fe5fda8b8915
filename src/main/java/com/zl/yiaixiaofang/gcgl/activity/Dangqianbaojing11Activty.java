/*
 * Shows a grid of alarm categories for a project, each tile carrying a count taken from the
 * /indexAlarmNewPage reply. initView sends the request with the stored appKey and the shared
 * C.projectId. onSucceed parses the reply, builds the tiles through getTitleList, and sets the
 * adapter and click handler. Tapping a tile that has a target activity stores the tile name and
 * the incoming "procode" in the shared C fields, then opens that activity with the project code,
 * type, title and count as extras.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.HomeshuliangInfo;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class Dangqianbaojing11Activty extends BaseActivity implements HttpListener<String> {

    BaseTitle head;
    private Context ctx;
    RecyclerView recyclerview;
    private TitleGridAdapter titleAdapter;
    private HomeshuliangInfo indexAlarmNumsB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_keranqiti);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("proname"));
        // Four columns, so the ten tiles from getTitleList fill rows of 4, 4 and 2.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        initView();
    }

    private void initView() {

        Request<String> requests= NoHttpMan.creatRequest("/indexAlarmNewPage");
        NoHttpMan.add(requests,"appKey",SharedManager.getString(ctx,"appKey"));
        // Uses the shared C.projectId, not this screen's "procode" extra; within this class that
        // field is written only in the tile click handler.
        NoHttpMan.add(requests, "proCode", C.projectId);
        // Request id 2 is matched in onSucceed, and replies with any other id are ignored there.
        callSever.add(ctx,2,requests,this,true,true);
    }

    @Override
    public void onSucceed(int what, String response) {
        if (what == 2) {
            indexAlarmNumsB = JSON.parseObject(response, HomeshuliangInfo.class);
            titleAdapter = new TitleGridAdapter(getTitleList(indexAlarmNumsB));
            recyclerview.setAdapter(titleAdapter);

            titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TitleGridBean item = (TitleGridBean) adapter.getItem(position);

                    // Tiles built with a null activity, types 5 to 10, do nothing when tapped.
                    if (item.getaClass() != null) {
                        Intent intent = new Intent(ctx, item.getaClass());
                        intent.putExtra("procode", getIntent().getStringExtra("procode"));
                        // The project code is sent under both "procode" and "proCode", so a target
                        // screen reading either key receives it.
                        intent.putExtra("proCode", getIntent().getStringExtra("procode"));
                        C.title=item.getName();
                        C.projectId=getIntent().getStringExtra("procode");
                        intent.putExtra("type", item.getType());
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("tv_count", item.getTv_count());
                        // The next screen's "proname" comes from this screen's "title" extra,
                        // while this screen's own heading came from its "proname" extra.
                        intent.putExtra("proname", getIntent().getStringExtra("title"));

                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Builds ten tiles in display order. Each takes a label, an icon, its count from the reply's
     * alarm list numbers, a target activity or null, a type number from 1 to 10, and a second
     * label.
     */
    private List getTitleList(HomeshuliangInfo indexAlarmNumsB) {
        List list = new ArrayList();
        // Nine of the counts go through the same nested getter chain, so the reply must contain
        // every level down to the alarm list numbers.
        list.add(new TitleGridBean("火灾报警", R.mipmap.ic_huozai_baojing,
                indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getFireSysNum(), HuoZaiBaoJingActivity.class, 1, "火灾报警"));

        list.add(new TitleGridBean("消防设施", R.mipmap.ic_xiaofang_sheshi,
                indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getIWaterAlarmCounts(), ShuiXiTongList11Activity.class, 2,"消防设施"));

        list.add(new TitleGridBean("智慧用电", R.mipmap.ic_dianqi_huozai,
                indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getElectricalFireNum(),ZhihuiyongdianActivty.class, 3, "智慧用电"));

        list.add(new TitleGridBean("可燃气体", R.mipmap.ic_keran_qiti,
                indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getFlammableGasNum(),KeRanQitiActivty.class, 4, "可燃气体"));

        list.add(new TitleGridBean("防火门", R.mipmap.ic_fanghuomen,
                indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getFireProofDoor(),null, 5, "防火门"));

        list.add(new TitleGridBean("气体灭火", R.mipmap.ic_qiti_mieqi,
                indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getGasFire(),null, 6, "气体灭火"));

        list.add(new TitleGridBean("无线烟感", R.mipmap.ic_yangan,
                indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getFirePower(),null, 7, "无线烟感"));

        list.add(new TitleGridBean("应急疏散", R.mipmap.ic_yingji_shusan,
                indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getEmergencyEvacuation(),null, 8, "应急疏散"));


        list.add(new TitleGridBean("室外消火栓", R.mipmap.ic_shiwai_xiaohuosuan,
                indexAlarmNumsB.getDatas().getIndexAlarmNums().getAlarmListNums().getOutDoorFireHydrant(),null, 9, "室外消火栓"));

        // The last tile has a fixed count of "0" and no target, so it needs nothing from the
        // reply.
        list.add(new TitleGridBean("其他", R.mipmap.ic_qita, "0", null, 10, "其他"));
        return list;
    }
}
