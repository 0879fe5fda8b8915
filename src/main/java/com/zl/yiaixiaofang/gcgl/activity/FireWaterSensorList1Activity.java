/*
 * Shows two tabbed pages of fire water sensor lists, each page being the decor view of a child
 * activity hosted through a LocalActivityManager. onCreate reads the intent extras, sets up the
 * manager and sends a count request with code 1. The pages are built only when onSucceed receives
 * that response, so InitView depends on both the manager and nb_water_num being set first. The
 * flag extra selects which count from the response becomes nb_water_num, and the tab titles show
 * it next to the remainder of the count extra. onDestroy passes the finishing state on to the
 * hosted activities.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.MyPagerAdapter2;
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnList1Activity;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

// Deprecated Method: ActivityGroup  <- LocalActivityManager
public class FireWaterSensorList1Activity extends BaseActivity implements IViewEventListener, HttpListener<String>,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ViewPager vpager;
    private TabLayout title;
    private MyPagerAdapter2 mAdapter;
    private LocalActivityManager manager;
    private ArrayList<View> pageViews;

    private BaseTitle head;
    String devId="";
    String proname="";
    String proCODE="";
    /**
     * Total passed in by the caller; when the extra is absent it is empty, and the first tab then
     * shows no number.
     */
    String count = "";
    String flag = "";
    /**
     * Count for the NB tab, taken from the server response; it stays empty until onSucceed sets
     * it, and also when flag matches no case.
     */
    String nb_water_num = "";
    private Intent sensorListIntent,wnListIntent;
    NBFH_Index_Num_Bean nb_num_bean;
    String status="";
    private ArrayList<String> titles;
    String imei = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fire_water_viewpaper);
        //获取topActivity传过来的device ID
        Intent in=getIntent();
        if(in.getStringExtra("devId")!=null) {
            devId = getIntent().getStringExtra("devId");
        }
        else {
            devId="";
        }
        if(in.getStringExtra("imei")!=null) {
            imei = getIntent().getStringExtra("imei");
        }
        else {
            imei="";
        }
        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");
        if(getIntent().getStringExtra("count")!=null) {
            count = getIntent().getStringExtra("count");
        }
        else {
            count="";
        }
        flag=getIntent().getStringExtra("flag");
        status=getIntent().getStringExtra("status");
        vpager = findViewById(R.id.vpager);
        title = findViewById(R.id.title);
        head = findViewById(R.id.head);
        pageViews = new ArrayList<View>();
        getLayoutInflater();

        // The second argument puts the manager in single mode, so only one hosted activity is
        // resumed at a time; dispatchCreate must run before startActivity so the children can
        // restore from the saved state.
        manager = new LocalActivityManager(this,true);
        manager.dispatchCreate(savedInstanceState);
        Request<String> request=NoHttpMan.creatRequest("/getNbWaterTransEquAlarmNum");
        NoHttpMan.add(request,"appKey",SharedManager.getString(this, "appKey"));
        NoHttpMan.add(request,"proCode",proCODE);
        // Request code 1 is the only one onSucceed handles, and the pages appear only after this
        // response arrives.
        callSever.add(this, 1,request, this, true, true);
    }

    public void InitView()
//生成两个页面的Intent值
    {
        // Both child activities get the same project, device and status extras; only the second
        // also gets the project name.
        sensorListIntent = new Intent(this,FireWaterSensorList2Activity.class);
        sensorListIntent.putExtra("proCode",proCODE);
        sensorListIntent.putExtra("devId",devId);
        sensorListIntent.putExtra("status",status);
        // Each id names a child activity inside the manager, and that activity's decor view
        // becomes one page.
        final View view1 = manager.startActivity("viewID",sensorListIntent).getDecorView();
        wnListIntent = new Intent(this,FireWater3028wnList1Activity.class);
        wnListIntent.putExtra("proCode",proCODE);
        wnListIntent.putExtra("devId",devId);
        wnListIntent.putExtra("status",status);
        wnListIntent.putExtra("proname",proname);
        final View view2 = manager.startActivity("viewID2",wnListIntent).getDecorView();

        pageViews.add(view1);
        pageViews.add(view2);

        titles = new ArrayList<>();

        // Both strings must parse as integers here. Example: count "12" and nb_water_num "5" give
        // the first tab the number 7, the remainder after the NB sensors.
        if(count!=null&&count.length()!=0&&nb_water_num!=null&&nb_water_num.length()!=0){
            titles.add("常规水系统("+(Integer.parseInt(count)-Integer.parseInt(nb_water_num))+")");
        }
        else{
            titles.add("常规水系统");
        }
        if(nb_water_num!=null&&nb_water_num.length()!=0) {
            titles.add("NB水系统(" + nb_water_num + ")");
        }
        else{
            titles.add("NB水系统");
        }
        // Links the tabs to the pager; the adapter built from pageViews and titles is set right
        // after.
        title.setupWithViewPager(vpager);

        mAdapter = new MyPagerAdapter2(pageViews, titles);
        vpager.setAdapter(mAdapter);
    }

    @Override
    public void onUpdate(View v, int tag) {

    }

    @Override
    public void onSucceed(int what, String result) {
        if(what==1) {
            nb_num_bean = JSON.parseObject(result, NBFH_Index_Num_Bean.class);
            // Maps the flag extra to one count in the response: offline uses the abnormal count
            // and other uses the fault count; an unknown flag leaves nb_water_num empty.
            switch (flag) {
                case "normal":
                    nb_water_num = nb_num_bean.getData().getNormalNum();
                    break;
                case "offline":
                    nb_water_num = nb_num_bean.getData().getAbnormalNum();
                    break;
                case "alarm":
                    nb_water_num = nb_num_bean.getData().getAlarmNum();
                    break;
                case "total":
                    nb_water_num = nb_num_bean.getData().getCount();
                    break;
                case "other":
                    nb_water_num = nb_num_bean.getData().getFaultNum();
                    break;
                default:
                    break;
            }

            // Builds the pages only now that nb_water_num is known, so the titles can include it.
            InitView();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    protected void onDestroy() {
        // Destroys the hosted activities, passing along whether this activity is finishing.
        manager.dispatchDestroy(isFinishing());
        super.onDestroy();
    }
}
