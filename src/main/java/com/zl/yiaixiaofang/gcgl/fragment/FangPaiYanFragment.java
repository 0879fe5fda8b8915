/*
 * Shows a paged list of type-control records for one BaseTypeControl filter, loaded from the
 * /setTypeControlList endpoint, with pull-to-refresh and load-more. Requests carry a what code: 0
 * for the initial load, 1 for a refresh and 2 for the next page. onSucceed parses every response
 * into setTypeControlListB, then switches on that code to create, replace or extend the
 * SetTypeControlAdapter. The callbacks share the page counter and the last parsed response, and
 * the adapter and refresh listener exist only after the initial response.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.SetTypeControlAdapter;
import com.zl.yiaixiaofang.gcgl.bean.SetTypeControlListB;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseTypeControl;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.PrefUtility;

public class FangPaiYanFragment extends BaseFragment implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    FrameLayout main;
    RecyclerView recyclerview;
    SwipeRefreshLayout swipeLayout;
    private BaseTypeControl baseTypeControl;
    private SetTypeControlAdapter setTypeControlAdapter;
    private int page;
    /**
     * Fetched when the fragment is constructed, so it is ready when initView sends the first
     * request.
     */
    private CallSever callSever = CallSever.getRequestInstance();
    private Context ctx;
    private SetTypeControlListB setTypeControlListB;


    public FangPaiYanFragment() {
    }

    /**
     * The parameter is stored under "cid" and read back into baseTypeControl by init.
     */
    public static FangPaiYanFragment newInstance(BaseTypeControl alarm) {
        FangPaiYanFragment fragment = new FangPaiYanFragment();
        Bundle args = new Bundle();
        args.putSerializable("cid", alarm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        ctx = getActivity();
        ButterKnife.bind(this, bodyGroup);
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        Bundle args = getArguments();
        if (args != null) {
            baseTypeControl = (BaseTypeControl) args.getSerializable("cid");
        }
        initView();
    }

    private void initView() {
        page = 0;
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        // The first request is built through NoHttpMan, while refresh and load-more build theirs
        // directly from the stored server address with POST. All three send the same parameters.
        Request<String> request = NoHttpMan.creatRequest("/setTypeControlList");
        NoHttpMan.add(request, "appKey", baseTypeControl.getAppKey());
        NoHttpMan.add(request, "projectId", baseTypeControl.getProjectId());
        NoHttpMan.add(request, "deviceType", baseTypeControl.getDeviceType());
        NoHttpMan.add(request, "smokeControlType", baseTypeControl.getSmokeControlType());
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Code 0 sends the response to the branch that builds the adapter.
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsing happens before the switch, so every successful response, whatever its code,
        // overwrites the state that onLoadMoreRequested checks.
        setTypeControlListB = JSON.parseObject(response, SetTypeControlListB.class);
        switch (what) {
            case 0:
                setTypeControlAdapter = new SetTypeControlAdapter(setTypeControlListB.getDatas().getTypeControlList().getTypeControlList());
                // A null or empty result puts empty_view into the RecyclerView's parent.
                if (setTypeControlListB.getDatas().getTypeControlList().getTypeControlList() == null || setTypeControlListB.getDatas().getTypeControlList().getTypeControlList().size() == 0) {
                    setTypeControlAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                setTypeControlAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                setTypeControlAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(setTypeControlAdapter);
                // Rows are clickable, but the listener takes no action.
                setTypeControlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
                // Refresh is enabled only once the first page exists, because case 1 needs the
                // adapter.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;
            case 1:
                swipeLayout.setRefreshing(false);
                // Replaces all rows with page 0, dropping any appended pages.
                setTypeControlAdapter.setNewData(setTypeControlListB.getDatas().getTypeControlList().getTypeControlList());
                break;

            case 2:
                swipeLayout.setRefreshing(false);
                // Appends the next page, then loadMoreComplete lets the adapter ask for another.
                setTypeControlAdapter.addData(setTypeControlListB.getDatas().getTypeControlList().getTypeControlList());
                setTypeControlAdapter.loadMoreComplete();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Goes back to page 0, so a later load-more continues with page 1.
        page = 0;
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/setTypeControlList", RequestMethod.POST);
        request.add("appKey", baseTypeControl.getAppKey());
        request.add("projectId", baseTypeControl.getProjectId());
        request.add("deviceType", baseTypeControl.getDeviceType());
        request.add("smokeControlType", baseTypeControl.getSmokeControlType());
        request.add("page", page);
        request.add("pageSize", 10);
        callSever.add(ctx, 1, request, this, false, true);

    }

    @Override
    public void onLoadMoreRequested() {
        // Here hasMore is read from the response's top-level page object. A value of "0" stops
        // paging and shows the end footer.
        if (setTypeControlListB.getPage().getHasMore().equals("0")) {
            setTypeControlAdapter.loadMoreEnd(false);
        } else {
            // Raised before sending: starting from page 0, the next requests use 1, then 2.
            page++;
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/setTypeControlList", RequestMethod.POST);
            request.add("appKey", baseTypeControl.getAppKey());
            request.add("projectId", baseTypeControl.getProjectId());
            request.add("deviceType", baseTypeControl.getDeviceType());
            request.add("smokeControlType", baseTypeControl.getSmokeControlType());
            request.add("page", page);
            request.add("pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    protected int getBody() {
        return R.layout.activity_refresh_recyclerview;
    }
}
