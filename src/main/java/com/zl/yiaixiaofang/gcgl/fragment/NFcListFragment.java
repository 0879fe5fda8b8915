/*
 * Shows a two-column, paged grid of NFC device records from /getNfcList. The list is filtered by
 * project code, by a status taken from the "title" argument, and by filter values held in static
 * fields of C. onViewCreated registers with EventBus and sends the first request. onSucceed
 * dispatches on the request code: 0 builds a fresh adapter and its listeners, 1 replaces the data
 * after pull-to-refresh, 2 appends a page from load-more, and 3 handles the result of a delete
 * started by long-pressing an item. Events keyed C.shaixuan or "REFRESH_LIST" reload page 0
 * through code 0, and onDestroyView undoes both the binding and the registration.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.GetNfcListAdapterV2;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NfcBean;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class NFcListFragment extends Fragment implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LazyFragmentPagerAdapter.Laziable {


    /**
     * Holds the last parsed list response. The delete branch stores its response in itemInfo, so
     * the hasMore flag here always comes from the latest list page.
     */
    private NfcBean getNfcListB;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.main)
    FrameLayout main;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private GetNfcListAdapterV2 getNfcListAdapter;
    private Context ctx;
    private int page;
    /**
     * Holds the "title" argument, which is sent as the status filter.
     */
    private String status;
    private String procode;
    View view;
    /**
     * Shared request instance. Every request in this fragment goes through it, with this fragment
     * as the listener.
     */
    public CallSever callSever = CallSever.getRequestInstance();
    /**
     * Parsed result of the most recent delete request.
     */
    nbDelinfo itemInfo;

    /**
     * name is stored under "title", which the fragment later reads back as its status.
     */
    public static NFcListFragment newInstance(String name, String procode) {
        NFcListFragment fragment = new NFcListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", name);
        bundle.putString("procode", procode);
        fragment.setArguments(bundle);
        System.out.println("3333333333333");
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_refresh_recyclerview, container, false);
        // Binding here makes recyclerview, swipeLayout and main usable from onViewCreated onward.
        unbinder = ButterKnife.bind(this, view);
        System.out.println("666666666666");

        return view;
    }

    /**
     * Performs the same registration, argument reading and first load as onViewCreated.
     */
    protected void init() {

        EventBus.getDefault().register(NFcListFragment.this);
        System.out.println("888888888");
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("title");
            procode = bundle.getString("procode");
        }
        initView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so events arrive only while the view and
        // its bound fields exist.
        EventBus.getDefault().register(NFcListFragment.this);


        System.out.println("5555555555");
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("title");
            procode = bundle.getString("procode");
        }
        // Runs after the arguments are read, because the first request sends procode and status.
        initView();
    }

    /**
     * EventBus hands each Event<String> to both subscribers on the main thread, and each one acts
     * only on its own key.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh12(Event<String> data) {
        if (data.key.equals(C.shaixuan)) {
            Log.d("PO22S","================="+data.value);
            // Uses request code 0 rather than 1, so onSucceed builds a new adapter and the
            // filtered result replaces the whole list.
            page = 0;
            Request<String> request = NoHttpMan.creatRequest("/getNfcList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", procode);
            NoHttpMan.add(request, "typeNfc", C.nfcDeviceType);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            NoHttpMan.add(request, "position", C.addrs);
            NoHttpMan.add(request, "number", C.nums);
            NoHttpMan.add(request, "installTimeEnd", C.anzhuang2);
            NoHttpMan.add(request, "installTimeStart", C.anzhuang1);
            NoHttpMan.add(request, "dueTimeStart", C.daoqi1);
            NoHttpMan.add(request, "dueTimeEnd", C.daoqi2);
            NoHttpMan.add(request, "status", status);
            callSever.add(ctx, 0, request, this, true, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh121(Event<String> data) {
        if (data.key.equals("REFRESH_LIST")) {
            page = 0;
            Request<String> request = NoHttpMan.creatRequest("/getNfcList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", procode);
            NoHttpMan.add(request, "typeNfc", C.nfcDeviceType);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            NoHttpMan.add(request, "position", C.addrs);
            NoHttpMan.add(request, "number", C.nums);
            NoHttpMan.add(request, "installTimeEnd", C.anzhuang2);
            NoHttpMan.add(request, "installTimeStart", C.anzhuang1);
            NoHttpMan.add(request, "dueTimeStart", C.daoqi1);
            NoHttpMan.add(request, "dueTimeEnd", C.daoqi2);
            NoHttpMan.add(request, "status", status);
            callSever.add(ctx, 0, request, this, true, true);
        }
    }

    /**
     * Reads the filter values from static fields of C each time a request is built, so changes
     * made there apply to the next request. procode and status belong to this fragment.
     */
    private void initView() {
        System.out.println("444444444444");
        ctx = getActivity();
        page = 0;
        recyclerview.setLayoutManager(new GridLayoutManager(ctx, 2));

        Request<String> request = NoHttpMan.creatRequest("/getNfcList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", procode);
        NoHttpMan.add(request, "typeNfc", C.nfcDeviceType);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        NoHttpMan.add(request, "position", C.addrs);
        NoHttpMan.add(request, "number", C.nums);
        NoHttpMan.add(request, "installTimeEnd", C.anzhuang2);
        NoHttpMan.add(request, "installTimeStart", C.anzhuang1);
        NoHttpMan.add(request, "dueTimeStart", C.daoqi1);
        NoHttpMan.add(request, "dueTimeEnd", C.daoqi2);
        NoHttpMan.add(request, "status", status);
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                System.out.println("55555555555");
                // Here each branch parses for itself, so the delete response in branch 3 never
                // replaces getNfcListB.
                getNfcListB = JSON.parseObject(response, NfcBean.class);
                getNfcListAdapter = new GetNfcListAdapterV2(getNfcListB.getDatas().getList());
                // The empty view is attached only on code-0 loads: the first load, filter events
                // and "REFRESH_LIST" events.
                if (getNfcListB.getDatas().getList() == null || getNfcListB.getDatas().getList().size() == 0) {
                    getNfcListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                // Listeners are attached only once the adapter exists. Branches 1 and 2 use
                // getNfcListAdapter, so no refresh or load-more can start before the first
                // response.
                getNfcListAdapter.setOnLoadMoreListener(this, recyclerview);
                recyclerview.setAdapter(getNfcListAdapter);
                getNfcListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(ctx, ChaKanSheBeiActivity.class);
                        Bundle b = new Bundle();
                        // getItem reads the adapter's current data, so the NFC code matches the
                        // tapped item after pages are replaced or appended.
                        b.putString("nfccode", getNfcListAdapter.getItem(position).getNfcCode());
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });
                getNfcListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                        // The confirmation message names the device and its NFC code.
                        builder.setMessage("确定删除 " + getNfcListAdapter.getItem(position).getDeviceName() + " " + getNfcListAdapter.getItem(position).getNfcCode() + " 设备?");
                        builder.setTitle("提示");
                        //设置确定按钮，并给按钮设置一个点击侦听，注意这个OnClickListener使用的是DialogInterface类里的一个内部接口
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position captured from the long press selects the NFC code
                                // to delete once the user confirms.
                                Request<String> request = NoHttpMan.creatRequest("/deleteNfcDevice");
                                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                                NoHttpMan.add(request, "proCode", procode);
                                NoHttpMan.add(request, "nfcCode", getNfcListAdapter.getItem(position).getNfcCode());
                                // Request code 3 sends the response to the delete branch of
                                // onSucceed.
                                callSever.add(ctx, 3, request, NFcListFragment.this, true, true);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        // Returning true consumes the long press, so the item click listener does
                        // not also fire.
                        return true;
                    }
                });
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                break;

            case 1:
                getNfcListB = JSON.parseObject(response, NfcBean.class);
                swipeLayout.setRefreshing(false);
                getNfcListAdapter.setNewData(getNfcListB.getDatas().getList());
                break;

            case 2:
                getNfcListB = JSON.parseObject(response, NfcBean.class);
                swipeLayout.setRefreshing(false);
                getNfcListAdapter.addData(getNfcListB.getDatas().getList());
                getNfcListAdapter.loadMoreComplete();
                break;
            case 3:
                itemInfo = JSON.parseObject(response, nbDelinfo.class);
                // Only a status of "100" counts as success; any other value shows the failure
                // toast.
                if (itemInfo.getStatus().equals("100") ) {
                    // Posting "RECORD_nbf" lets other EventBus subscribers react to the deletion.
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                }else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // The list reloads from page 0 whether or not the delete succeeded.
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Because the page is reset here, the next load-more requests page 1.
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/getNfcList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", procode);
        NoHttpMan.add(request, "typeNfc", C.nfcDeviceType);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        NoHttpMan.add(request, "position", C.addrs);
        NoHttpMan.add(request, "number", C.nums);
        NoHttpMan.add(request, "installTimeEnd", C.anzhuang2);
        NoHttpMan.add(request, "installTimeStart", C.anzhuang1);
        NoHttpMan.add(request, "dueTimeStart", C.daoqi1);
        NoHttpMan.add(request, "dueTimeEnd", C.daoqi2);
        NoHttpMan.add(request, "status", status);
        // Code 1 keeps the existing adapter and its listeners and only swaps the data.
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore is read from getDatas().getPage(). "0" ends paging; otherwise page advances, for
        // example from 0 to 1 on the first load-more.
        if (getNfcListB.getDatas().getPage().getHasMore().equals("0")) {
            // Passing false keeps the end-of-list footer visible.
            getNfcListAdapter.loadMoreEnd(false);
        } else {
            page += 1;
            Request<String> request = NoHttpMan.creatRequest("/getNfcList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", procode);
            NoHttpMan.add(request, "typeNfc", C.nfcDeviceType);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            NoHttpMan.add(request, "position", C.addrs);
            NoHttpMan.add(request, "number", C.nums);
            NoHttpMan.add(request, "installTimeEnd", C.anzhuang2);
            NoHttpMan.add(request, "installTimeStart", C.anzhuang1);
            NoHttpMan.add(request, "dueTimeStart", C.daoqi1);
            NoHttpMan.add(request, "dueTimeEnd", C.daoqi2);
            NoHttpMan.add(request, "status", status);
            callSever.add(ctx, 2, request, this, false, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and unregistering right after it stops events from
        // starting loads that would touch those fields.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
