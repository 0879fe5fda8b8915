/*
 * Shows a three-entry menu of NFC device statistics for one project and opens the chosen screen.
 * onCreate binds the views, sets the title from the "title" extra and calls initData, which fills
 * the list, attaches the adapter and installs the click handler. A tap clears the values held on
 * C, then either starts the entry's activity with the project code and name forwarded, or opens
 * WebViewActivity on a page address built from stored preferences.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.tjfx.activity.ZhuZhuangTuActivity;
import com.zl.yiaixiaofang.tjfx.adapter.TjNFCAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoTJNFCItemActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    BaseTitle head;
    private Context ctx=this;
    private TjNFCAdapter adapter;
    private List<TitleGridBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        // The fields carry no annotations; ProjectInfoTJNFCItemActivity_ViewBinding fills
        // mRecyclerView and head here, and both must be set before the next lines use them.
        ButterKnife.bind(this);
        head.setTitle(getIntent().getStringExtra("title"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    private void initData() {
        list = new ArrayList<>();
        adapter = new TjNFCAdapter( list );
        // List order is the tap position: 0 opens NFCSheBeiListActivity, 1 ZhuZhuangTuActivity, 2
        // the web page.
        list.add(new TitleGridBean("设备列表",R.mipmap.nfcshebeiliebiao,"0", NFCSheBeiListActivity.class));
        list.add(new TitleGridBean("设备数目分布图",R.mipmap.nfcbaojingshu,"0", ZhuZhuangTuActivity.class));
        list.add(new TitleGridBean("设备位置分布图",R.mipmap.nfcbaojingshu,"0", WebViewActivity.class));
        mRecyclerView.setAdapter( adapter );
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter was built with.
                TitleGridBean bean = list.get( position );
                C.addrs="";
                C.nums="";
                C.states="";
                C.daoqi2="";
                C.daoqi1="";
                C.anzhuang2="";
                C.anzhuang1="";
                Log.d("pos11","================llllll==");
                // An entry whose class is null is ignored after the reset above.
                if (bean.getaClass() != null) {
                    if (bean.getaClass() != WebViewActivity.class) {
                        // The event is posted only for the native screens, never for the web page;
                        // "title" and "alarmType" both receive the entry name, and handleType is
                        // sent empty.
                        EventBus.getDefault().post(new Event(C.shua, "11"));
                        Intent intent = new Intent( ctx, bean.getaClass() );
                        intent.putExtra( "proCode", getIntent().getStringExtra( "proCode" ) );
                        intent.putExtra( "title", bean.getName() );
                        intent.putExtra("alarmType", bean.getName());
                        intent.putExtra("handleType","");
                        intent.putExtra("proname", getIntent().getStringExtra("proname"));
                        startActivity( intent );
                    } else {
                        Intent intent = new Intent( ctx, WebViewActivity.class );
                        // The address is the "quanyuming" preference, a colon, the "duankouhao"
                        // preference, then the page path with the stored appKey and this screen's
                        // proCode extra as query values.
                        intent.putExtra( "url", PrefUtility.get( "quanyuming", "" ) + ":" + PrefUtility.get( "duankouhao", "" ) + "/h5service/Statistics/nfcAttribution.html?appKey=" + SharedManager.getString( ctx, "appKey" )+"&proCode="+getIntent().getStringExtra( "proCode" ));
                        startActivity( intent );
                    }
                }
            }


        } );

    }
}
