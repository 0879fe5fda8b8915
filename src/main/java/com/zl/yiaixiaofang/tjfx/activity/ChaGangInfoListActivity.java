/*
 * Lists the guard history records for the project and host ID given in the starting intent, and
 * opens a detail screen for a tapped record. onCreate sends /guardHistoryList with the stored
 * appKey, that proCode and hostID, and an empty id. onSucceed parses the JSON, hands the record
 * list straight to GuardHistoryListAdapter and wires item clicks. The intent extras are read again
 * on click, so the detail screen gets the same proCode and hostID this screen was opened with.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.GuardHistoryListB;
import com.zl.yiaixiaofang.tjfx.adapter.GuardHistoryListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ChaGangInfoListActivity extends BaseActivity implements HttpListener<String> {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Set to this when the activity is constructed. Used for the layout manager, the request and
     * the detail intent.
     */
    private Context ctx = this;
    private GuardHistoryListAdapter guardHistoryListAdapter;
    private GuardHistoryListB guardHistoryListB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_recyclerview);
        ButterKnife.bind(this);
        head.setTitle(getIntent().getStringExtra("title"));
        // Set before the request is sent, so the list can lay out as soon as the adapter is
        // attached.
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        Log.d("pos", "==============guardHistoryList");
        Request request = NoHttpMan.creatRequest("/guardHistoryList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "hostID", getIntent().getStringExtra("hostID"));
        // The id parameter is always sent empty from this screen.
        NoHttpMan.add(request, "id", "");
        callSever.add(ctx, 0, request, ChaGangInfoListActivity.this, true, true);
    }

    @Override
    public void onSucceed(int what, String result) {
        // Only the request tagged 0 in onCreate is handled.
        if (what == 0) {
            guardHistoryListB = JSON.parseObject(result, GuardHistoryListB.class);
            // The adapter receives the parsed list directly, even when it is null. The check below
            // then attaches empty_view for a null or empty list.
            guardHistoryListAdapter = new GuardHistoryListAdapter(guardHistoryListB.getDatas().getGuardHistoryList().getGuardHistoryList());
            if (guardHistoryListB.getDatas().getGuardHistoryList().getGuardHistoryList() == null || guardHistoryListB.getDatas().getGuardHistoryList().getGuardHistoryList().size() == 0) {
                guardHistoryListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
            }
            guardHistoryListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
            recyclerview.setAdapter(guardHistoryListAdapter);
            guardHistoryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GuardHistoryListB.DatasBean.GuardHistoryListBeanX.GuardHistoryListBean guardHistoryListBean = (GuardHistoryListB.DatasBean.GuardHistoryListBeanX.GuardHistoryListBean) adapter.getItem(position);
                    Intent intent = new Intent(ChaGangInfoListActivity.this.ctx, ChaGangHistoryInfoActivity.class);
                    // proCode and hostID come from this screen's own intent, not from the record.
                    // id and HistoryType (sent as "xm") come from the tapped record.
                    intent.putExtra("proCode", getIntent().getStringExtra("proCode"));
                    intent.putExtra("hostID", getIntent().getStringExtra("hostID"));
                    intent.putExtra("id", guardHistoryListBean.getId());
                    intent.putExtra("xm", guardHistoryListBean.getHistoryType());
                    startActivity(intent);
                }
            });

        }
    }

}
