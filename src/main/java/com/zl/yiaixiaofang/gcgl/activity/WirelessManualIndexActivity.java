/*
 * Shows a list of wireless manual alarm devices with four counter tiles above it and opens a
 * device's detail screen on tap. onCreate binds the views, reads the proname and proCode extras,
 * zeroes the counters and calls getList, which builds a fresh adapter and attaches the tap,
 * long-press and load-more hooks. The tiles set status and rebuild the list, iv_right opens the
 * add-device screen, and onSucceed sorts HTTP replies by their what code into counter updates,
 * page appends or a full adapter swap. dispatchTouchEvent records the last finger-down point,
 * which the long-press popup uses as its anchor. nadapter, sheinfo, page and status are state
 * shared by all of these paths.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

/*
* 无线手报*/
public class WirelessManualIndexActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.offline_num)
    TextView offline_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.nav_view)
    LinearLayout main;

    /**
     * Set to this activity in onCreate before getList runs, so the listeners and the dialog use it
     * for intents and for the builder.
     */
    private Context ctx;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    /**
     * Replaced on every getList call and on a what 3 reply; the long-press handlers read items
     * through this field, not through the adapter they are passed.
     */
    SGSBAdapter nadapter;
    SwipeRefreshLayout swipeLayout;
    NBFH_Index_Num_Bean num_bean;
    /**
     * Last parsed list reply; onLoadMoreRequested reads its hasMore flag to decide whether paging
     * ends.
     */
    SGSB_List_Bean sheinfo;
    MenuPopWindow menuPopWindow;
    NBSmokeSearchRightSidesliplay nbSmokeSearchRightSidesliplay;

    /**
     * proname and proCode come from the intent and are null when those extras are missing; status
     * holds the filter code set by the tiles.
     */
    String proname = "", proCode = "", status = "";
    /**
     * page is set to 0 by onRefresh and goes up by one for each load-more request while hasMore is
     * not "0".
     */
    int page = 1, pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_index);
        // Binding must follow setContentView so that the annotated ids exist in the inflated
        // layout.
        ButterKnife.bind(this);
        ctx = this;
        getIntent().getStringExtra("tv_count");
        head.setTitle("无线手报");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proname = getIntent().getStringExtra("proname");
        proCode = getIntent().getStringExtra("proCode");
        // The counters show "0" until a what 0 reply fills them.
        offline_num.setText("0");
        alarm_num.setText("0");
        total_num.setText("0");
        normal_num.setText("0");
        getList();

    }

    /**
     * Each call discards the old adapter and registers its listeners again, so the list restarts
     * from the parsed data.
     */
    public void getList() {

//status: (0全部;1:异常(离线);2:报警;3:正常)
        sheinfo = JSON.parseObject("{\"status\":\"100\",\"msgs\":\"请求成功\",\"datas\":{\"list\":[{\"devId\":\"131800027457\",\"imei\":\"865352032404559\",\"devType\":\"电信H14N感烟探测器\",\"pProcode\":\"757\",\"proCodeName\":\"示例项目\",\"location\":\"示例机房\",\"thisAddTime\":\"2019-04-29 13:21:50\",\"status\":\"异常\"}],\"page\":{\"totalCount\":\"1\",\"hasMore\":\"0\"}}}", SGSB_List_Bean.class);
        // The embedded JSON yields one entry with hasMore "0", so the first load-more request ends
        // paging at once.
        nadapter = new SGSBAdapter(sheinfo.getDatas().getList());
        // The empty layout is attached to the RecyclerView's parent when the list is null or has
        // no items.
        if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0) {
            nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
        }
        nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // Passing recyclerviews lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        nadapter.setOnLoadMoreListener(this, recyclerviews);
        recyclerviews.setAdapter(nadapter);
        nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SGSB_List_Bean.DatasBean.ListBean listBean = (SGSB_List_Bean.DatasBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(ctx, WirelessManualDetailsactivity.class);
                // The detail screen receives the device id under the key "id", with the project
                // code and project name as two more extras.
                intent.putExtra("id", listBean.getDevId());
                intent.putExtra("pProcode", listBean.getpProcode());
                intent.putExtra("proCodeName", listBean.getProCodeName());
                startActivity(intent);
            }
        });
        // The popup is anchored at point, the raw screen position of the last finger-down recorded
        // in dispatchTouchEvent. Returning true consumes the long press, so no normal click
        // follows on release.
        nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {//长按事件
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                SGSB_List_Bean.DatasBean.ListBean listBean = nadapter.getItem(position);
                // The popup gets the pressed item's devId; its first action does nothing, and its
                // second opens the delete confirmation for the same position.
                menuPopWindow = new MenuPopWindow(ctx, nadapter.getItem(position).getDevId()) {
                    @Override
                    protected void onclick1() {
                    }

                    @Override
                    protected void onclick2() {
                        delete(position);
                    }
                };
                menuPopWindow.showFromBottom(recyclerviews, point);
                return true;
            }
        });
    }

    @OnClick({R.id.iv_right, R.id.ll_offline, R.id.ll_alarm, R.id.ll_total, R.id.ll_normal})
    public void onViewClicked(View view) {
        // iv_right opens AddDevActivity, and each tile stores its filter code and rebuilds the
        // list; tapping ll_alarm, for example, sets status to "2" before getList runs.
        switch (view.getId()) {
            case R.id.iv_right: {
                Intent intent = new Intent(ctx, AddDevActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.ll_offline: {
                status = "1";
                getList();
            }
            break;
            case R.id.ll_alarm: {
                status = "2";
                getList();
            }
            break;
            case R.id.ll_total: {
                status = "0";
                getList();
            }
            break;
            case R.id.ll_normal: {
                status = "3";
                getList();
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSucceed(int what, String response) {
        // Only codes 0, 2 and 3 are handled; any other what value is ignored.
        switch (what) {
            case 0: {
                swipeLayout.setRefreshing(false);
                // A what 0 reply stops the refresh spinner, writes the four counts into the tiles
                // and then rebuilds the list through getList.
                num_bean = JSON.parseObject(response, NBFH_Index_Num_Bean.class);
                offline_num.setText(num_bean.getData().getAbnormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                total_num.setText(num_bean.getData().getCount());
                normal_num.setText(num_bean.getData().getNormalNum());
                getList();
            }
            break;
            case 2: {

                sheinfo = JSON.parseObject(response, SGSB_List_Bean.class);
                swipeLayout.setRefreshing(false);
                // A what 2 reply appends to the current adapter and keeps its listeners;
                // loadMoreComplete lets the adapter ask for the next page again.
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
            }
            break;
            case 3: {   //筛选的右侧点击时调
                sheinfo = JSON.parseObject(response, SGSB_List_Bean.class);
                // A what 3 reply replaces the adapter the same way getList does, but from the
                // response body.
                nadapter = new SGSBAdapter(sheinfo.getDatas().getList());
                if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0) {
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                nadapter.setOnLoadMoreListener(this, recyclerviews);
                recyclerviews.setAdapter(nadapter);
                nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        SGSB_List_Bean.DatasBean.ListBean listBean = (SGSB_List_Bean.DatasBean.ListBean) adapter.getItem(position);
                        Intent intent = new Intent(ctx, WirelessManualDetailsactivity.class);
                        intent.putExtra("id", listBean.getDevId());
                        intent.putExtra("pProcode", listBean.getpProcode());
                        intent.putExtra("proCodeName", listBean.getProCodeName());
                        startActivity(intent);
                    }
                });
                // BaseQuickAdapter keeps a single item click listener, so this registration
                // replaces the one just above, and after a what 3 reply taps open
                // SgsbShebeidetailsactivity with the same three extras.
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
                // Same long-press popup as in getList, bound to the new adapter.
                nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {//长按事件
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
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
                        menuPopWindow.showFromBottom(recyclerviews, point);
                        return true;
                    }
                });
            }
            break;
        }
    }

    /**
     * 获取手指触摸点的位置的方法
     * 第一步：重写dispatchTouchEvent(MotionEvent ev)方法，这个方法是所有触屏事件最先到达的方法，即手指在屏幕上的触摸事件都从这里经过。
     * 第二步：在dispatchTouchEvent(MotionEvent ev)方法中判断触屏事件类型为：MotionEvent.ACTION_DOWN，是用户手指第一次触碰到屏幕。
     * 第三步：判断到第一步后，获取触屏的坐标，这个需要看情况了，有的按默认的就行了：（int） ev.getRawX()，有的需要用到减法：（int）（currentx - ev.getRawX()）这样看效果需求了，有的加有的减。
     * 第四步：把这个获取到的点坐标（x，y）赋值给他的点坐标，也就是给变量x，y赋值
     */
    private Point point = new Point();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates point; raw coordinates are relative to the screen, which the
        // popup uses as its anchor.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        // The event is still passed to super, so normal touch handling, taps and long presses
        // included, goes on as usual.
        return super.dispatchTouchEvent(ev);
    }

    public void delete(final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
        // The message names the project and devId of the item at position, read from the current
        // nadapter.
        dialog.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName() + " " + nadapter.getItem(position).getDevId() + " 设备？ 删除后将无法收到此设备数据，请谨慎操作！");
        dialog.setTitle("提示");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //点击事件还没加,删除动画还没加
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        // Being cancelable lets the back key or a tap outside close the dialog, as the two buttons
        // do.
        dialog.setCancelable(true);
        dialog.create().show();
    }

    @Override
    public void onRefresh() {
        // Only resets the page counter; this callback does not touch the list or the counters.
        page = 0;

    }

    @Override
    public void onLoadMoreRequested() {

        // hasMore "0" calls loadMoreEnd(false), which keeps the end-of-list footer visible; any
        // other value moves page forward by one.
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);
        } else {
            page++;

        }
    }
}
