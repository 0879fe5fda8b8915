/*
 * Shows three sensor status counts (abnormal, alarm, normal) above a paged list. onCreate requests
 * the counts under id 0, and their success fills the tiles and calls getList, whose id-3 reply
 * builds a new adapter for the current page. When the list is scrolled to its end, load-more
 * requests the next page under id 2 and appends it while page * pageSize is below the server's
 * count. Pull-to-refresh resets page to 1 and asks for the counts again, which reloads the list
 * through the same chain. Tapping a tile opens the sensor list for that status with the three
 * counts.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.zl.yiaixiaofang.gcgl.adapter.GasExtProcodesAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GasExt_ProcodeList_Bean;
import com.zl.yiaixiaofang.gcgl.bean.GasExt_SensorNum_Bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

/**
 * Listens for server replies, pull-to-refresh and the adapter's load-more trigger; all three work
 * on the same page counter and list.
 */
public class GasExtIndexActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    GasExtProcodesAdapter nadapter;
    private Context ctx;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.ll_abnormal)
    LinearLayout ll_abnormal;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.abnormal_num)
    TextView abnormal_num;
    @BindView(R.id.alarm_num)
    TextView alarm_num;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    GasExt_ProcodeList_Bean sheinfo;
    String proname = "";
    String proCode = "";
    GasExt_SensorNum_Bean num_bean;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * 1-based number of the last page requested; pageSize is the row count per page sent with each
     * list request.
     */
    int page = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_index);
        ButterKnife.bind(this);
        ctx = this;
        // If the extra is missing, the title shows "null" inside the brackets, because string
        // concatenation turns null into that text.
        String count=getIntent().getStringExtra("tv_count");
        head.setTitle("异常列表("+count+")");
        recyclerviews.setLayoutManager(new LinearLayoutManager(this.ctx));
        proname = getIntent().getStringExtra("proname");
        proCode = getIntent().getStringExtra("proCode");
        Request<String> request2;
        // The counts request uses id 0; the list is fetched only after it succeeds.
        request2 = NoHttpMan.creatRequest("/getSensorStatusNum");
        NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
        callSever.add(ctx, 0, request2, this, true, true);
    }
    /**
     * Requests page `page` with status "0" and an empty proCode under id 3, whose reply builds a
     * fresh adapter.
     */
    public void getList(){
        Request<String> request;
        request = NoHttpMan.creatRequest("/getSensorStatusByProject_GasExt");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", "");  //项目编号
        NoHttpMan.add(request, "sensorStatus", "0");  //设备状态
        NoHttpMan.add(request, "page", page);  //页号
        NoHttpMan.add(request, "pageSize", pageSize);  //每页个数
        callSever.add(ctx, 3, request, this, true, true);
    }

    /**
     * Each tile opens the sensor list with its own status code ("3", "2", "1") and the three
     * counts. num_bean is only set after the counts request succeeds, so a tap before that does
     * nothing.
     */
    @OnClick({R.id.ll_abnormal, R.id.ll_alarm, R.id.ll_normal})
    public void onViewClicked(View view) {
        if (num_bean == null) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_abnormal:
                intent = new Intent(ctx, GasExt_SensorListByProcodeActivity.class);
                intent.putExtra("proCode", "");
                intent.putExtra("sensorStatus", "3");
                intent.putExtra("normalNum", num_bean.getData().getNormalNum());
                intent.putExtra("alarmNum", num_bean.getData().getAlarmNum());
                intent.putExtra("abnormalNum",num_bean.getData().getAbnormalNum());
                startActivity(intent);
                break;
            case R.id.ll_alarm:
                intent = new Intent(ctx, GasExt_SensorListByProcodeActivity.class);
                intent.putExtra("proCode", "");
                intent.putExtra("sensorStatus", "2");
                intent.putExtra("normalNum", num_bean.getData().getNormalNum());
                intent.putExtra("alarmNum", num_bean.getData().getAlarmNum());
                intent.putExtra("abnormalNum",num_bean.getData().getAbnormalNum());
                startActivity(intent);
                break;
            case R.id.ll_normal:
                intent = new Intent(ctx, GasExt_SensorListByProcodeActivity.class);
                intent.putExtra("proCode", "");
                intent.putExtra("sensorStatus", "1");
                intent.putExtra("normalNum", num_bean.getData().getNormalNum());
                intent.putExtra("alarmNum", num_bean.getData().getAlarmNum());
                intent.putExtra("abnormalNum",num_bean.getData().getAbnormalNum());
                startActivity(intent);
                break;

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ids: 0 is the counts reply, 3 the first list page, and 2 a further page appended by
     * load-more.
     */
    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0: //加载设备数量
                swipeLayout.setRefreshing(false);
                // num_bean becomes non-null here, which enables the tile taps in onViewClicked.
                num_bean = JSON.parseObject(result, GasExt_SensorNum_Bean.class);
                abnormal_num.setText(num_bean.getData().getAbnormalNum());
                alarm_num.setText(num_bean.getData().getAlarmNum());
                normal_num.setText(num_bean.getData().getNormalNum());
                // Chaining here means every counts reply also reloads the list from the current
                // page, which onRefresh has reset to 1.
                getList();
                break;
            case 3:
                sheinfo = JSON.parseObject(result, GasExt_ProcodeList_Bean.class);
                // A new adapter replaces the old one, so earlier pages disappear after a refresh.
                nadapter = new GasExtProcodesAdapter(sheinfo.getData().getData());
                // The empty view is shown when the page's rows are null or empty.
                if (sheinfo.getData().getData() == null || sheinfo.getData().getData().size() == 0) {
                    nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                }
                nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                nadapter.setOnLoadMoreListener(this, recyclerviews);
                recyclerviews.setAdapter(nadapter);
                // The refresh listener is attached only after a list reply, so onRefresh is not
                // called before the first list arrives.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 2:
                sheinfo = JSON.parseObject(result, GasExt_ProcodeList_Bean.class);
                swipeLayout.setRefreshing(false);
                // Rows are added after the existing ones, and the load-more footer is released for
                // the next trigger.
                nadapter.addData(sheinfo.getData().getData());
                nadapter.loadMoreComplete();
                break;
        }
    }
    @Override
    public void onRefresh() {
        // 刷新后列表从第一页重新加载
        page = 1;
        // Refresh goes through the counts request; its success calls getList, so counts and list
        // reload together.
        Request<String> request;
        request = NoHttpMan.creatRequest("/getSensorStatusNum");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        callSever.add(ctx, 0, request, this, true, true);

    }


    @Override
    public void onLoadMoreRequested() {
        // The total count arrives as text; a non-numeric value makes parseInt throw
        // NumberFormatException.
        int totItem = Integer.parseInt(sheinfo.getData().getCount());
        //还有未加载的数据，加载下一页
        if (totItem > page * pageSize) {
            page++;
            Request<String> request;
            request = NoHttpMan.creatRequest("/getSensorStatusByProject_GasExt");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", "");  //项目编号
            NoHttpMan.add(request, "sensorStatus", "0");  //设备状态
            NoHttpMan.add(request, "page", page);  //页号
            NoHttpMan.add(request, "pageSize", pageSize);  //每页个数
            // Id 2 makes onSucceed append these rows rather than replace the list.
            callSever.add(ctx, 2, request, this, true, true);
        } else {
            //没有更多数据了
            nadapter.loadMoreEnd(false);
        }
    }

}
