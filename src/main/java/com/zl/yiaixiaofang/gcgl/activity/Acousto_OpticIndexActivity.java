/*
 * Activity showing four status counter tiles above a device list that supports swipe-refresh and
 * load-more. onCreate reads the proname and proCode extras, sets each counter to "1" and calls
 * getList. getList parses an embedded JSON string into sheinfo and builds a fresh SGSBAdapter with
 * tap and long-press handlers. onSucceed handles HttpListener results by request code: 0 fills the
 * counters and rebuilds the list, 2 appends a page, and 3 rebuilds the adapter from the response.
 * Long-press menus appear at the last finger-down point, which dispatchTouchEvent records.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.AddDevActivity;
import com.zl.yiaixiaofang.gcgl.adapter.SGSBAdapter;
import com.zl.yiaixiaofang.gcgl.bean.NBFH_Index_Num_Bean;
import com.zl.yiaixiaofang.gcgl.bean.SGSB_List_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.MenuPopWindow;
import com.zl.yiaixiaofang.utils.rightcehua.NBSmokeSearchRightSidesliplay;

public class Acousto_OpticIndexActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context ctx;
    BaseTitle head;
    LinearLayout ll_alarm;
    LinearLayout ll_offline;
    LinearLayout ll_total;
    LinearLayout ll_normal;
    LinearLayout main;
    TextView offline_num;
    TextView normal_num;
    TextView alarm_num;
    TextView total_num;
    RecyclerView recyclerviews;
    SwipeRefreshLayout swipeLayout;
    NBSmokeSearchRightSidesliplay nbSmokeSearchRightSidesliplay;
    String proname = "";
    String proCode = "";
    /**
     * Status code set by onViewClicked: "0" all, "1" offline, "2" alarm, "3" normal.
     */
    String status = "";
    NBFH_Index_Num_Bean num_bean;
    /**
     * Starts at 1 and grows by one for each load-more request while the last response's hasMore is
     * not "0"; onRefresh sets it to 0.
     */
    int page = 1;
    int pageSize = 10;
    ImageView iv_right;
    /**
     * The most recently parsed list response; onLoadMoreRequested reads its hasMore flag, so it
     * must be non-null before the adapter can request more.
     */
    SGSB_List_Bean sheinfo;
    SGSBAdapter nadapter;

    MenuPopWindow menuPopWindow;
    /**
     * One shared Point, overwritten by each finger-down in dispatchTouchEvent and read when the
     * long-press menu is positioned.
     */
    private Point point = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index);
        // Must follow setContentView and come before any view field is used; it fills head, the
        // tiles, the counters, recyclerviews and swipeLayout, and routes tile clicks to
        // onViewClicked.
        ButterKnife.bind(this);
        ctx = this;
        getIntent().getStringExtra("tv_count");
        head.setTitle("无线声光");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname = getIntent().getStringExtra("proname");
        proCode = getIntent().getStringExtra("proCode");
        offline_num.setText("1");
        alarm_num.setText("1");
        total_num.setText("1");
        normal_num.setText("1");
        getList();
    }

    public void getList() {
        // Each call replaces both sheinfo and the adapter, so any pages appended earlier through
        // onSucceed code 2 are discarded.
        sheinfo = JSON.parseObject("{\"status\":\"100\",\"msgs\":\"请求成功\",\"datas\":{\"list\":[{\"devId\":\"131800027457\",\"imei\":\"865352032404559\",\"devType\":\"电信H14N感烟探测器\",\"pProcode\":\"757\",\"proCodeName\":\"示例项目\",\"location\":\"示例机房\",\"thisAddTime\":\"2019-04-29 13:21:50\",\"status\":\"异常\"}],\"page\":{\"totalCount\":\"1\",\"hasMore\":\"0\"}}}", SGSB_List_Bean.class);
        nadapter = new SGSBAdapter(sheinfo.getDatas().getList());
        // The null check runs before size(), so a missing list never reaches size(); a null or
        // empty list attaches the empty_view layout to the RecyclerView's parent.
        if (sheinfo.getDatas().getList() != null && sheinfo.getDatas().getList().size() != 0) {
        } else {
            nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
        }
        nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // Binding load-more to recyclerviews makes the adapter call onLoadMoreRequested when the
        // user scrolls near the end of the list.
        nadapter.setOnLoadMoreListener(this, recyclerviews);
        recyclerviews.setAdapter(nadapter);
        nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens SgsbShebeidetailsactivity with the tapped row's devId, pProcode and
                // proCodeName as extras.
                SGSB_List_Bean.DatasBean.ListBean listBean = (SGSB_List_Bean.DatasBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(ctx, SgsbShebeidetailsactivity.class);
                intent.putExtra("id", listBean.getDevId());
                intent.putExtra("pProcode", listBean.getpProcode());
                intent.putExtra("proCodeName", listBean.getProCodeName());
                startActivity(intent);
            }
        });
        nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                SGSB_List_Bean.DatasBean.ListBean listBean = nadapter.getItem(position);
                // Each long-press creates a new MenuPopWindow keyed by that row's devId; its
                // second action calls delete with the same position.
                menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                    @Override
                    protected void onclick1() {

                    }

                    @Override
                    protected void onclick2() {
                        delete(position);

                    }
                };
                // point holds the raw coordinates of the finger-down that started this long press,
                // recorded in dispatchTouchEvent before the event reached the list.
                menuPopWindow.showFromBottom(recyclerviews, point);//必须用触摸屏幕的点
                // Returning true consumes the long press, so no item tap fires when the finger
                // lifts.
                return true;
            }
        });
    }

    public void onViewClicked(View view) {
        // Each tile stores its status code and reloads the list through getList; iv_right opens
        // AddDevActivity instead.
        switch (view.getId()) {


            case R.id.ll_alarm://报警
                status = "2";
                getList();
                break;
            case R.id.ll_normal://正常
                status = "3";
                getList();
                break;

            case R.id.ll_offline://异常
                status = "1";
                getList();
                break;
            case R.id.ll_total://全部
                status = "0";
                getList();
                break;
            case R.id.iv_right:
                startActivity(new Intent(ctx, AddDevActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String response) {

        // what is the request code chosen by the caller of the HTTP layer; codes other than 0, 2
        // and 3 fall through with no effect.
        switch (what) {
            case 0:
                // Stops the refresh spinner, then copies the four counts into the tiles (the
                // abnormal count goes into offline_num) before reloading the list.
                swipeLayout.setRefreshing(false);
                num_bean = JSON.parseObject(response, NBFH_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getAbnormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getNormalNum());
                getList();
                break;
            case 2:
                // Paging result: this page becomes sheinfo, so its hasMore value controls the next
                // onLoadMoreRequested check.
                sheinfo = JSON.parseObject(response, SGSB_List_Bean.class);
                swipeLayout.setRefreshing(false);
                // Appends to the current adapter rather than replacing it; loadMoreComplete
                // re-arms the adapter so a later scroll can request another page.
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;
            case 3:
                sheinfo = JSON.parseObject(response, SGSB_List_Bean.class);
                // Full reload: a new adapter replaces the old one, with the same empty-view,
                // animation, load-more, tap and long-press wiring as getList.
                nadapter = new SGSBAdapter(sheinfo.getDatas().getList());
                if (sheinfo.getDatas().getList() != null && sheinfo.getDatas().getList().size() != 0) {
                } else {
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                nadapter.setOnLoadMoreListener(this, recyclerviews);
                recyclerviews.setAdapter(nadapter);
                nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        SGSB_List_Bean.DatasBean.ListBean listBean = (SGSB_List_Bean.DatasBean.ListBean) adapter.getItem(position);
                        Intent intent = new Intent(ctx, SgsbShebeidetailsactivity.class);
                        intent.putExtra("id", listBean.getDevId());
                        intent.putExtra("pProcode", listBean.getpProcode());
                        intent.putExtra("proCodeName", listBean.getProCodeName());

                        startActivity(intent);
                    }
                });
                nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                        SGSB_List_Bean.DatasBean.ListBean listBean = nadapter.getItem(position);
                        menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                            @Override
                            protected void onclick1() {

                            }

                            @Override
                            protected void onclick2() {
                                delete(position);

                            }
                        };
                        menuPopWindow.showFromBottom(recyclerviews, point);//必须用触摸屏幕的点
                        return true;
                    }
                });
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates point. Because this runs before child views see the event, the
        // long-press handler reads that same press location. Every event is still passed on to
        // super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds the confirmation message from the project name and devId at pos in the current
     * adapter, so pos must still be valid in that adapter.
     */
    public void delete(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage("确定删除 " + nadapter.getItem(pos).getProCodeName() + " " + nadapter.getItem(pos).getDevId() + " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Cancelable, so the back button closes the dialog without invoking either button.
        builder.setCancelable(true);
        builder.create().show();
    }

    @Override
    public void onRefresh() {
        page = 0;
    }

    @Override
    public void onLoadMoreRequested() {
        // Checks the latest parsed response. A hasMore value of "0" ends load-more, with false
        // keeping the end-of-list footer visible; any other value advances the page, e.g. from 1
        // to 2. A null hasMore throws NullPointerException.
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);
        } else {
            page = page + 1;
        }
    }
}
