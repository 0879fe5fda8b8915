/*
 * Pages through the project's video recorder list and shows one recorder's details in a popup.
 * initView sends the first page of "/dvrInforList" (page 0, ten rows), and onSucceed dispatches
 * each reply by request code. Code 0 builds the adapter and wires load-more, row clicks and
 * pull-to-refresh; code 1 replaces the rows after a refresh; code 2 appends a loaded page; code 3
 * opens the detail popup from "/dvrInforDetail". The page counter and the last list reply are
 * shared by onRefresh, onLoadMoreRequested and onSucceed.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.ShiPinInfo;
import com.zl.yiaixiaofang.tjfx.Bean.ShipinpopDetails;
import com.zl.yiaixiaofang.tjfx.adapter.ShipinList1Adapter;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ShiPinDeatisPopWindow;

public class ShiPinChaGangFragment extends BaseFragment implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, PopupWindow.OnDismissListener,SwipeRefreshLayout.OnRefreshListener {


    RecyclerView recyclerview;
    FrameLayout main;
    SwipeRefreshLayout swipeLayout;
    Unbinder unbinder;
    private Context ctx;
    /**
     * Zero-based page index sent with each list request. onRefresh resets it to 0, and it is
     * raised by one before each load-more request.
     */
    private int page = 0;
    /**
     * Obtained from CallSever.getRequestInstance and used for every request this fragment sends.
     */
    private CallSever callSever = CallSever.getRequestInstance();
    /**
     * Holds the most recent list reply; onLoadMoreRequested reads its hasMore flag to decide
     * whether another page exists.
     */
    ShiPinInfo shiPinInfo;
    ShipinpopDetails shipinpopDetails;

    ShipinList1Adapter shipinList1Adapter;

    ShiPinDeatisPopWindow shiPinDeatisPopWindow;
    /**
     * Set from the tapped row before the detail request goes out, and logged when the popup opens.
     */
    String name = "";
    String id = "";

    @Override
    protected int getBody() {
        return R.layout.fragment_shipin_cha_gang;
    }

    @Override
    protected void init() {
        ctx=getActivity();
        ButterKnife.bind(this,bodyGroup);
initView();
    }

    private void initView() {

        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        Request<String> request = NoHttpMan.creatRequest("/dvrInforList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        Log.d("pos", "================cpde" + C.projectId);
        // The first call always asks for page 0 with 10 rows.
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        // Code 0 marks the initial load, so its reply builds the adapter instead of updating an
        // existing one.
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSucceed(int what, String response) {
        // List replies are parsed as the list type and every reply as the detail type; each case
        // reads only the one that matches its request.
        if (what != 3) {
            shiPinInfo = JSON.parseObject(response, ShiPinInfo.class);
        }
        shipinpopDetails = JSON.parseObject(response, ShipinpopDetails.class);

        switch (what) {
            case 0:
                // Cases 1 and 2 rely on the adapter created here, which holds because the refresh
                // and load-more listeners are registered only in this case.
                shipinList1Adapter = new ShipinList1Adapter(shiPinInfo.getDatas().getDvrInforList());
                if (shiPinInfo.getDatas().getDvrInforList() == null || shiPinInfo.getDatas().getDvrInforList().size() == 0) {
                    shipinList1Adapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                shipinList1Adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);

                // Load-more is bound to this RecyclerView, so scrolling near the end calls
                // onLoadMoreRequested.
                shipinList1Adapter.setOnLoadMoreListener(this, recyclerview);

                recyclerview.setAdapter(shipinList1Adapter);


                shipinList1Adapter.setOnRowClickListener(new ShipinList1Adapter.OnRowClickListener() {
                    @Override
                    public void OnRowClick(String id, String name) {
                        ShiPinChaGangFragment.this.name=name;
                        initS(id);
                    }
                });
                // Pull-to-refresh is switched on only after the first page has arrived.
                swipeLayout.setOnRefreshListener(this);
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));


                break;
            case 1:
                // On a refresh reply the spinner stops and setNewData swaps in page 0, discarding
                // any rows added by load-more.
                swipeLayout.setRefreshing(false);
                shipinList1Adapter.setNewData(shiPinInfo.getDatas().getDvrInforList());
                break;
            case 2:
                // On a load-more reply the new page is appended after the existing rows, and
                // loadMoreComplete lets the adapter fire again at the end of the list.
                swipeLayout.setRefreshing(false);
                shipinList1Adapter.addData(shiPinInfo.getDatas().getDvrInforList());
                shipinList1Adapter.loadMoreComplete();
                break;
            case 3:
                Log.d("POS","======================"+ShiPinChaGangFragment.this.name);
                // Every detail field is read from the parsed detail reply and passed in order to
                // the popup, which then shows from the bottom relative to the list.
                shiPinDeatisPopWindow = new ShiPinDeatisPopWindow(ctx, "\u670d\u52a1\u5668\u8be6\u60c5", shipinpopDetails.getDatas().getDvrInforDetail().getProjectname(), shipinpopDetails.getDatas().getDvrInforDetail().getChannelNum(), shipinpopDetails.getDatas().getDvrInforDetail().getLocation(),
                        shipinpopDetails.getDatas().getDvrInforDetail().getDeviceType(), shipinpopDetails.getDatas().getDvrInforDetail().getProducer(),
                        shipinpopDetails.getDatas().getDvrInforDetail().getDVRVersion(), shipinpopDetails.getDatas().getDvrInforDetail().getRemark());
                shiPinDeatisPopWindow.showFromBottom(recyclerview);
                break;

            default:
                break;
        }
    }

    /**
     * Sends code 3 with the recorder id as dvrID; the first boolean is false here, while the list
     * requests pass true.
     */
    private void initS(String id) {
        Request<String> request = NoHttpMan.creatRequest("/dvrInforDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "dvrID", id);
        callSever.add(ctx, 3, request, this, false, true);

    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore is compared as the string "0". That value calls loadMoreEnd(false) to stop
        // further loading, and any other value requests the next page; for example, after page 0
        // with hasMore "1", page becomes 1 and is requested under code 2.
        if (shiPinInfo.getPage().getHasMore().equals("0")) {
            shipinList1Adapter.loadMoreEnd(false);
        } else {
            page++;
            Request<String> request = NoHttpMan.creatRequest("/dvrInforList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", C.projectId);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, true, true);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page makes later load-more requests count from the refreshed first page, so
        // the next load-more asks for page 1.
        page = 0;
        Request<String> request = NoHttpMan.creatRequest("/dvrInforList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", C.projectId);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 1, request, this, true, true);
    }

    @Override
    public void onDismiss() {
        shiPinDeatisPopWindow.dismiss();
    }

}
