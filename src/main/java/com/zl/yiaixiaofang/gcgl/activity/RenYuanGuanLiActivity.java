/*
 * Lists a project's personnel grouped into sections, lets the user dial a listed person, and opens
 * the add-person screen. Every onResume posts getPersonManageList for the intent's "procode" to
 * the address stored under "Ipdizhi", so the list reloads whenever the screen returns to the
 * front, for example after adding someone. onSucceed parses the reply, flattens it into header and
 * person items through initData, and builds a fresh adapter each time, with taps on a row's child
 * views starting the dialer. onUpdate, the IViewEventListener callback registered on head, opens
 * PersonManageAddActivity with the project code and name.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.RenYuanGuanLiAdapter;
import com.zl.yiaixiaofang.gcgl.bean.RenYuanGuanLiTitleBean;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.GetPersonManageListB;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class RenYuanGuanLiActivity extends BaseActivity implements IViewEventListener, View.OnClickListener,HttpListener<String>{

    /**
     * Both are assigned in the constructor, so they are available before onCreate; ctx is the
     * activity itself.
     */
    private Context ctx;
    private CallSever callSever;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    private GetPersonManageListB getPersonManageListB;
    /**
     * Rebuilt by initData on every reply; adapter positions index straight into it.
     */
    private List<RenYuanGuanLiTitleBean> list;
    private RenYuanGuanLiAdapter renYuanGuanLiAdapter;
    private String proname;

    public RenYuanGuanLiActivity() {
        ctx = this;
        callSever = CallSever.getRequestInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_manage);
        ButterKnife.bind(this);
        head.setTitle("人员管理");
        head.setEventListener(this);
        proname = getIntent().getStringExtra("proname");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The base address comes from the stored preference, with the path appended.
        Request request = NoHttp.createStringRequest( PrefUtility.get("Ipdizhi","") + "/getPersonManageList", RequestMethod.POST);
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode",getIntent().getStringExtra("procode"));
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onUpdate(View view, int id) {
        // The code is read from the "procode" extra but passed on under the key "proCode".
        Intent intent = new Intent(getApplicationContext(), PersonManageAddActivity.class);
        intent.putExtra("proCode", getIntent().getStringExtra("procode"));
        intent.putExtra("proname",proname);
        startActivity(intent);

    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what){
            case 0:
                getPersonManageListB = JSON.parseObject(response, GetPersonManageListB.class);
                // The layout manager and adapter are replaced on each reply rather than updated.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                initData();
                renYuanGuanLiAdapter = new RenYuanGuanLiAdapter(list);
                // initData always creates the list, so only the size check decides whether the
                // empty view is shown.
                if (list == null || list.size() == 0) {
                    renYuanGuanLiAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent());
                }
                mRecyclerView.setAdapter(renYuanGuanLiAdapter);
                renYuanGuanLiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position maps directly into list, so the tapped item's t holds the
                        // person whose tel is dialed.
                        GetPersonManageListB.DatasBean.StaffListBean.ProjectPersonMessagesListBean t = list.get(position).t;
                        //tel是电话号码
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+t.getTel()));
                        // Lets the dial intent start as a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                break;
        }

    }

    /**
     * Flattens sections into one list: each section adds a header item and then one item per
     * person, and its last person is flagged to show a bottom. For sections of 2 and 1 people the
     * result is header A, p1, p2 (bottom), header B, p3 (bottom). A null staff list leaves the
     * list empty.
     */
    private void initData(){
        list = new ArrayList<>();
        if (getPersonManageListB.getDatas().getStaffList() != null){
            for (GetPersonManageListB.DatasBean.StaffListBean bean:getPersonManageListB.getDatas().getStaffList()) {
                list.add(new RenYuanGuanLiTitleBean(true, bean.getSectionTitle()));
                GetPersonManageListB.DatasBean.StaffListBean.ProjectPersonMessagesListBean childBean;
                for (int i = 0; i < bean.getProjectPersonMessagesList().size(); i++) {
                     childBean = bean.getProjectPersonMessagesList().get(i);
                     if (i==bean.getProjectPersonMessagesList().size()-1){
                         childBean.setIsshowBottom(true);
                         list.add(new RenYuanGuanLiTitleBean(childBean));
                     }else {
                         list.add(new RenYuanGuanLiTitleBean(childBean));
                     }
                }

            }
        }

    }
}
