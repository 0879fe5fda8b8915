/*
 * Shows the fire-water home screen: five status tiles with counts, a paged device list below them,
 * and a right-side drawer for search. Every network reply arrives in onSucceed, keyed by the
 * request code passed to callSever: 0 is the count summary, 1 a second count summary, 3 the first
 * list page and 2 each further page. The steps run in a fixed chain: onCreate and onRefresh send
 * code 0, its reply fills the tiles and calls getList, and the code 3 reply builds a fresh adapter
 * that then drives onLoadMoreRequested. The page and sheinfo fields are shared by these steps, and
 * the drawer's callbacks either launch the search screen or restart the chain.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.FireWaterProcodesAdapter;
import com.zl.yiaixiaofang.gcgl.bean.FireWater_ProcodeList_Bean;
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.activity.FireWater8028wnSearchActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.rightcehua.NBGasSearchRightSidesliplay;

public class FireWaterIndexActivity extends BaseActivity implements IViewEventListener, HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, NBGasSearchRightSidesliplay.CloseMenuCallBack {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.nav_view)
     LinearLayout main;
    /**
     * Drawer content built in code in onCreate and added to the nav_view container; it reports
     * selections back through setupCloseMean and setupCloseMeans.
     */
    NBGasSearchRightSidesliplay nbGasSearchRightSidesliplay;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.other_num)
    TextView other_num;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * num_bean holds the last code 0 reply and supplies the tile texts and the counts passed on
     * tile clicks; nb_num_bean is set from the code 1 reply.
     */
    NBFH_Index_Num_Bean num_bean,nb_num_bean;
    /**
     * Latest parsed list page, replaced on each code 3 and code 2 reply. onLoadMoreRequested reads
     * its total page count, so it must hold a reply before more pages are asked for; that holds
     * because the load-more listener is attached only after a code 3 reply.
     */
    FireWater_ProcodeList_Bean sheinfo;
    FireWaterProcodesAdapter nadapter;
    String proname="";
    @BindView(R.id.iv_right)
    ImageView iv_right;
    /**
     * Taken from the launching intent and forwarded only by search(); the count requests send an
     * empty proCode, and the list requests send none.
     */
    String proCode="";
    private Context ctx;
    /**
     * Drawer selections, set by both drawer callbacks and read by search().
     */
    String _imei="";
    String _devId="";
    String _name="";
    @BindView(R.id.draw_lay)
    DrawerLayout drawer;

    /**
     * One-based page of the list last requested. It is reset to 1 by onRefresh and advanced only
     * by onLoadMoreRequested, so a refresh restarts paging from the first page.
     */
    int page = 1;
    /**
     * Rows per page, sent with every list request.
     */
    int pageSize = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_water);
        ButterKnife.bind(this);
        ctx = FireWaterIndexActivity.this;
        iv_right.setImageResource(R.mipmap.ic_search);
        iv_right.setOnClickListener(this);
        getIntent().getStringExtra("tv_count");
        head.setTitle("消防水系统");
        head.setEventListener(this);
        // The drawer needs the fragment manager, and needs this activity as its close callback so
        // that its selections reach setupCloseMean or setupCloseMeans.
        nbGasSearchRightSidesliplay = new NBGasSearchRightSidesliplay(ctx, getSupportFragmentManager());
        main.addView(nbGasSearchRightSidesliplay);
      nbGasSearchRightSidesliplay.setCloseMenuCallBack(this);
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname=getIntent().getStringExtra("proname");
        proCode=getIntent().getStringExtra("proCode");
        // Both count requests go out together with distinct codes 0 and 1 so their replies can be
        // told apart in onSucceed; only reply 0 leads on to loading the list.
        Request request= NoHttpMan.creatRequest("/getHomeTransEquAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request, "proCode",  "");
        callSever.add(ctx,0, request, this, true, true);
        Request nbAlarmRequest= NoHttpMan.creatRequest("/getNbWaterTransEquAlarmNum");
        NoHttpMan.add(nbAlarmRequest, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(nbAlarmRequest, "proCode",  "");
        callSever.add(ctx,1, nbAlarmRequest, this, true, true);

    }
    /**
     * Requests the page held in page with code 3. That reply replaces the adapter instead of
     * appending to it, so this is used for the first page after each count reply.
     */
    public void getList(){
        Request request= NoHttpMan.creatRequest("/getHomeTransEquList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request, "page",page);
        NoHttpMan.add(request, "pageSize", pageSize);
        callSever.add(ctx,3, request, FireWaterIndexActivity.this, true, true);
    }
    /**
     * Each tile opens the sensor list with a status code: alarm "2", offline "3", normal "1",
     * total "0", other "4". The count extra is read from num_bean; before response 0 has arrived
     * a tile opens the list with no count extra.
     */
    @OnClick({R.id.ll_alarm, R.id.ll_offline, R.id.ll_normal, R.id.ll_total, R.id.ll_other})
    public void onViewClicked(View view) {
        NBFH_Index_Num_Bean.Data nums = num_bean == null ? new NBFH_Index_Num_Bean.Data() : num_bean.getData();
        switch (view.getId()) {
            case R.id.ll_alarm:
                Intent intent = new Intent(ctx,FireWaterSensorList1Activity.class);
                intent.putExtra("proCode","");
                intent.putExtra("devId","");
                intent.putExtra("status","2");
                intent.putExtra("count",nums.getAlarmNum());
                intent.putExtra("flag","alarm");
                startActivity(intent);
                break;
            case R.id.ll_offline:
                Intent offline = new Intent(ctx,FireWaterSensorList1Activity.class);
                offline.putExtra("proCode","");
                offline.putExtra("devId","");
                offline.putExtra("status","3");
                offline.putExtra("count",nums.getAbnormalNum());
                offline.putExtra("flag","offline");
                startActivity(offline);
                break;
            case R.id.ll_normal:
                Intent normal = new Intent(ctx,FireWaterSensorList1Activity.class);
                normal.putExtra("proCode","");
                normal.putExtra("devId","");
                normal.putExtra("status","1");
                normal.putExtra("count",nums.getNormalNum());
                normal.putExtra("flag","normal");
                startActivity(normal);
                break;
            case R.id.ll_total:
                Intent total = new Intent(ctx,FireWaterSensorList1Activity.class);
                total.putExtra("proCode","");
                total.putExtra("devId","");
                total.putExtra("status","0");
                total.putExtra("count",nums.getCount());
                total.putExtra("flag","total");
                startActivity(total);
                break;
            case R.id.ll_other:
                Intent other = new Intent(ctx,FireWaterSensorList1Activity.class);
                other.putExtra("proCode","");
                other.putExtra("devId","");
                other.putExtra("status","4");
                other.putExtra("count",nums.getFaultNum());
                other.putExtra("flag","other");
                startActivity(other);
                break;
        }
    }

    @Override
    public void onUpdate(View view, int position) {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what){
            case 0:
                // Ends the pull-to-refresh spinner started by onRefresh; the list itself is
                // rebuilt through the getList call below.
                swipeLayout.setRefreshing(false);
                num_bean= JSON.parseObject(response,NBFH_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getAbnormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                normal_num.setText(num_bean.getData().getNormalNum());
                total_num.setText(num_bean.getData().getCount());
                other_num.setText(num_bean.getData().getFaultNum());
                // Loading the list only after the counts have arrived keeps each refresh ordered:
                // counts first, then page one.
                getList();
                break;
            case 1:
                nb_num_bean= JSON.parseObject(response,NBFH_Index_Num_Bean.class);
                break;
            case 3:
                sheinfo = JSON.parseObject(response, FireWater_ProcodeList_Bean.class);
                // A new adapter each time drops the rows appended by earlier load-more replies,
                // which is how a refresh clears the old list.
                nadapter = new FireWaterProcodesAdapter(sheinfo.getData().getData());
               if (sheinfo.getData().getData()==null||sheinfo.getData().getData().size()==0){
                    // Null or empty data shows the empty layout inside the RecyclerView's parent.
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                // From here on, scrolling to the bottom of recyclerviews calls
                // onLoadMoreRequested.
                nadapter.setOnLoadMoreListener(FireWaterIndexActivity.this, recyclerviews);
                recyclerviews.setAdapter(nadapter);
                // onRefresh is registered only here, so a pull-to-refresh reaches it only after
                // the first list reply has set an adapter.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 2:
                sheinfo = JSON.parseObject(response, FireWater_ProcodeList_Bean.class);
                // Appends the rows of the next page to the existing adapter and lets it ask for
                // more again.
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();


                break;
        }
    }
    @Override
    public void onRefresh() {
        page=1;
        Request request= NoHttpMan.creatRequest("/getHomeTransEquAlarmNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request, "proCode",  "");
        callSever.add(ctx,0, request, FireWaterIndexActivity.this, true, true);

    }
    @Override
    public void onLoadMoreRequested() {
        // Compares the server's total page count with the current page. With totalPages 3 and page
        // 1 it requests page 2 under code 2; at page 3 it tells the adapter there is nothing more,
        // and the false argument keeps the end footer visible.
        int totalPages = 0;
        totalPages = Integer.parseInt(sheinfo.getData().getTotalPages());
        if (totalPages > page) {
            page++;
            Request request = NoHttpMan.creatRequest("/getHomeTransEquList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", pageSize);
            callSever.add(ctx,2, request, FireWaterIndexActivity.this, true, true);
        } else {
            nadapter.loadMoreEnd(false);
        }

    }
    /**
     * 打开右侧菜单
     */
    public void openMenu() {
        drawer.openDrawer(GravityCompat.END);
    }

    /**
     * 关闭右侧菜单
     */
    public void closeMenu() {
        drawer.closeDrawer(GravityCompat.END);
    }

    @Override
    public void onClick(View v) {
        // Only the search icon is registered with this listener, in onCreate.
        switch (v.getId()){
            case R.id.iv_right:
                openMenu();
                break;
        }
    }
    /**
     * Opens the search screen with the launching proCode and the drawer's last selections.
     */
    public void search(){
        Intent intent = new Intent(ctx, FireWater8028wnSearchActivity.class);
        intent.putExtra("proCode",proCode);
        intent.putExtra("imei",_imei);
        intent.putExtra("proname",_name);
        intent.putExtra("devId",_devId);
        startActivity(intent);

    }

    @Override
    public void setupCloseMean(String proCode1, String did, String imei) {
        closeMenu();
        _name = proCode1;
        _imei = imei;
        _devId = did;
        search();

    }

    @Override
    public void setupCloseMeans(String proCode1, String did, String imei) {
        closeMenu();
        _name = proCode1;
        _imei = imei;
        _devId = did;
        onRefresh();

    }
}
