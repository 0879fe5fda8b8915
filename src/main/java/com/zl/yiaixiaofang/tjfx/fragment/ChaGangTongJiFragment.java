/*
 * Loads the current project's guard-history list and shows it in a vertical RecyclerView. init
 * binds the views, registers with EventBus and hides the title bar. It then posts
 * "/guardHistoryProcodeArr" with the stored appKey and C.projectId under request code 0. onSucceed
 * handles that code by building a fresh adapter and attaching an empty view when the list is null
 * or empty. An EventBus event keyed "refreshss" sends the same request again, so the list reloads
 * whenever that key is posted between init and onDestroyView.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.ChaGangTongjiInfo;
import com.zl.yiaixiaofang.tjfx.adapter.ChaGangTongjiAdapter;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class ChaGangTongJiFragment extends BaseFragment implements HttpListener<String> {



    /**
     * Filled by ButterKnife.bind in init; init uses head right after binding, so the bind call
     * must come first.
     */
    BaseTitle head;
    RecyclerView recyclerview;
    LinearLayout main;
    private ChaGangTongjiAdapter chaGangTongjiAdapter;
    private Context ctx;
    private ChaGangTongjiInfo guardHistoryArrB;
    List<ChaGangTongjiInfo.DatasBean.GuardHistoryArrListBean> list;

    @Override
    protected int getBody() {
        return R.layout.base_title_recyclerview;
    }

    @Override
    protected void init() {
        ctx = getActivity();
        ButterKnife.bind(this,bodyGroup);
        // Pairs with the unregister in onDestroyView; refresh2 only receives events between the
        // two calls.
        EventBus.getDefault().register(this);
        head.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        Request<String> request = NoHttpMan.creatRequest("/guardHistoryProcodeArr");
        NoHttpMan.add(request,"appKey",SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"proCode", C.projectId);

        Log.d("pos","================cpde"+C.projectId);
        // Request code 0 routes the reply to the only case in onSucceed. refresh2 also uses code
        // 0, so both replies rebuild the adapter the same way; only the first boolean flag differs
        // (true here, false there).
        callSever.add(ctx,0,request,this, true,true);
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void  refresh2(Event<String> event){
        if (event.key.equals("refreshss")){
                Log.d("keys","================cpde"+C.projectId);
                Request<String> request = NoHttpMan.creatRequest("/guardHistoryProcodeArr");
                NoHttpMan.add(request,"appKey",SharedManager.getString(ctx,"appKey"));
                NoHttpMan.add(request,"proCode", C.projectId);
                callSever.add(ctx,0,request,this, false,true);
            }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Each reply replaces the previously stored parse result before the request code is
        // examined.
        guardHistoryArrB = JSON.parseObject(response, ChaGangTongjiInfo.class);
        switch (what){
            case 0:
                // A new adapter is built on every reply, so a refresh replaces the whole list
                // rather than merging rows.
                chaGangTongjiAdapter = new ChaGangTongjiAdapter(guardHistoryArrB.getDatas().getGuardHistoryArrList());
                if(guardHistoryArrB.getDatas().getGuardHistoryArrList()==null||guardHistoryArrB.getDatas().getGuardHistoryArrList().size()==0){
                    // The empty view is attached to the RecyclerView's parent, and a null list and
                    // a zero-length list both trigger it.
                    chaGangTongjiAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                recyclerview.setAdapter(chaGangTongjiAdapter);
                break;
        }
    }
}
