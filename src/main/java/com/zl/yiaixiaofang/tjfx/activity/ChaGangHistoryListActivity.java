/*
 * Fetches guard history from the /guardHistoryArr endpoint and shows it as a two-level list: one
 * title row per project, each holding one child row per host ID. onCreate sends the request with
 * the stored appKey and the proCode passed in the starting intent. onSucceed parses the JSON into
 * guardHistoryArrB, then initData flattens it into the list field. The adapter is built only after
 * that, so initData must run after parsing and before the adapter is created. Tapping a title row
 * or a host row opens ChaGangInfoListActivity with that row's project code and host ID.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.GuardHistoryArrB;
import com.zl.yiaixiaofang.tjfx.Bean.GuardHistoryArrItemBean;
import com.zl.yiaixiaofang.tjfx.Bean.GuardHistoryArrTitleBean;
import com.zl.yiaixiaofang.tjfx.adapter.GuardHistoryArrAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

public class ChaGangHistoryListActivity extends BaseActivity implements HttpListener<String> {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Context for the request and for the intents started on click; onCreate assigns it again
     * after binding.
     */
    private Context ctx = this;
    /**
     * Top-level rows, each a GuardHistoryArrTitleBean with its host rows added as sub-items.
     * initData rebuilds it as a new list on every call.
     */
    private ArrayList<MultiItemEntity> list;
    private GuardHistoryArrAdapter guardHistoryArrAdapter;
    private GuardHistoryArrB guardHistoryArrB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        Request request = NoHttpMan.creatRequest("/guardHistoryArr");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        // The what value 0 given here is the only one onSucceed acts on.
        callSever.add(ctx, 0, request, ChaGangHistoryListActivity.this, true, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // Responses with any other what value are ignored.
        if (what == 0) {
            guardHistoryArrB = JSON.parseObject(result, GuardHistoryArrB.class);
            // The layout manager is set only here, so the RecyclerView has none until a successful
            // response arrives.
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            initData();
            guardHistoryArrAdapter = new GuardHistoryArrAdapter(list);
            // An empty project list attaches the empty_view layout to the RecyclerView's parent in
            // place of rows.
            if (list == null || list.size() == 0) {
                guardHistoryArrAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
            }
            recyclerview.setAdapter(guardHistoryArrAdapter);
            guardHistoryArrAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(ChaGangHistoryListActivity.this.ctx, ChaGangInfoListActivity.class);
                    // Clicks are told apart by child view id. R.id.tv on a title row passes an
                    // empty hostID, which ChaGangInfoListActivity sends as-is in its request.
                    // R.id.ll on a host row passes that host ID, and the same ID also becomes the
                    // title.
                    if (view.getId() == R.id.tv) {
                        GuardHistoryArrTitleBean guardHistoryArrTitleBean = (GuardHistoryArrTitleBean) adapter.getItem(position);
                        intent.putExtra("proCode", guardHistoryArrTitleBean.getProCode());
                        intent.putExtra("hostID", "");
                        intent.putExtra("title", guardHistoryArrTitleBean.getProCodeName());
                    } else
                        if (view.getId() == R.id.ll) {
                            GuardHistoryArrItemBean guardHistoryArrItemBean = (GuardHistoryArrItemBean) adapter.getItem(position);
                            intent.putExtra("proCode", guardHistoryArrItemBean.getProCode());
                            intent.putExtra("hostID", guardHistoryArrItemBean.getHostID());
                            intent.putExtra("title", guardHistoryArrItemBean.getHostID());
                        }
                    // Runs whichever branch matched; a click on any other child id starts the
                    // activity with no extras.
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Eight backgrounds that title rows cycle through by project index modulo 8. For example, the
     * ninth project (i = 8) gets colre[0] again.
     */
    private int[] colre = {
            R.drawable.round_color_one,
            R.drawable.round_color_two,
            R.drawable.round_color_three,
            R.drawable.round_color_four,
            R.drawable.round_color_five,
            R.drawable.round_color_six,
            R.drawable.round_color_seven,
            R.drawable.round_color_eight
    };

    private void initData() {
        list = new ArrayList<>();
        // A null or empty inner list leaves list empty, and onSucceed then shows the empty view.
        // The outer getters are called with no null check.
        if (guardHistoryArrB.getDatas().getGuardHistoryArrList().getGuardHistoryArrList() == null || guardHistoryArrB.getDatas().getGuardHistoryArrList().getGuardHistoryArrList().size() == 0) {

        } else {
            // Counts projects only, not hosts, so the colour depends on the project's position in
            // the response.
            int i = 0;
            for (GuardHistoryArrB.DatasBean.GuardHistoryArrListBeanX.GuardHistoryArrListBean bean : guardHistoryArrB.getDatas().getGuardHistoryArrList().getGuardHistoryArrList()) {
                GuardHistoryArrTitleBean guardHistoryArrTitleBean = new GuardHistoryArrTitleBean(bean.getProCode(), bean.getProCodeName(), colre[i % 8]);
                i++;
                String proCode = bean.getProCode();
                // Each host ID becomes a child row carrying its parent's proCode. A click on a
                // host row therefore has the project code without looking up its title row.
                for (int idx = 0; idx < bean.getHostList().size(); idx++) {
                    String hostId = bean.getHostList().get(idx);
                    guardHistoryArrTitleBean.addSubItem(new GuardHistoryArrItemBean(proCode, hostId));
                }
                // Titles are appended in response order, each after its sub-items are filled.
                list.add(guardHistoryArrTitleBean);
            }
        }
    }
}
