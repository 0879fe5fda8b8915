/*
 * Lists the hosts of the current project and opens ChaGangActivity for the host that is tapped.
 * init binds the views, hides the title and sends "/getHostList" with appKey and C.projectId under
 * request code 0. onSucceed parses the reply into getHostListB, which stays in place as the source
 * for the click handler's lookups. Item clicks index back into that same parsed list by adapter
 * position, so the adapter data and getHostListB have to stay in step.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.ChaGangActivity;
import com.zl.yiaixiaofang.gcgl.adapter.ChaGangChoiceAdapter;
import com.zl.yiaixiaofang.gcgl.bean.GetHostListB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ChangGuiChaGangFragment extends BaseFragment implements HttpListener<String> {



    BaseTitle head;
    RecyclerView recyclerview;
    LinearLayout main;
    private Context ctx;
    private ChaGangChoiceAdapter chaGangChoiceAdapter;
    /**
     * Kept after parsing because the click listener reads host ids from it by position.
     */
    private GetHostListB getHostListB;

    @Override
    protected int getBody() {
        return R.layout.base_title_recyclerview;
    }

    @Override
    protected void init() {
        ctx =getActivity();
        ButterKnife.bind(this,bodyGroup);
        head.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        Request<String> request = NoHttpMan.creatRequest("/getHostList");
        NoHttpMan.add(request,"appKey",SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"projectId", C.projectId);
        // Only one request is sent, and onSucceed does not check the request code, so every reply
        // is treated as a host list.
        callSever.add(ctx,0,request,this, true,true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSucceed(int what, String response) {
        getHostListB = JSON.parseObject(response, GetHostListB.class);
        // The host list sits three levels deep: datas, then a hostList wrapper, then the list
        // itself.
        chaGangChoiceAdapter = new ChaGangChoiceAdapter(getHostListB.getDatas().getHostList().getHostList());
        if(getHostListB.getDatas().getHostList().getHostList()==null||getHostListB.getDatas().getHostList().getHostList().size()==0){
            chaGangChoiceAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
        }
        recyclerview.setAdapter(chaGangChoiceAdapter);
        // Each successful reply installs a new adapter with its own listener, attached after the
        // adapter is set on the view.
        chaGangChoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(ctx, ChaGangActivity.class);
                // Position maps straight to the list index; for example, tapping the third row
                // sends the hostId of element 2, together with the project code under the key
                // procode.
                intent.putExtra("procode",C.projectId);
                intent.putExtra("hostId",getHostListB.getDatas().getHostList().getHostList().get(position).getHostId());
                startActivity(intent);
            }
        });
    }
}
