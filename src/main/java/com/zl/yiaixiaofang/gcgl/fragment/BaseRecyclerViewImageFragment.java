/*
 * Lists a fixed set of XmlbBean items supplied by the caller, with no network loading or paging.
 * The list is passed through the fragment arguments, read back in init and handed straight to a
 * RenWuShuListAdapter. Tapping a row opens WeiXiuXiangQingActivity.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.WeiXiuXiangQingActivity;
import com.zl.yiaixiaofang.gcgl.adapter.RenWuShuListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.XmlbBean;
import com.zl.yiaixiaofang.ui.BaseFragment;

import java.io.Serializable;
import java.util.List;

public class BaseRecyclerViewImageFragment extends BaseFragment {
    LinearLayout main;
    RecyclerView recyclerview;
    private RenWuShuListAdapter renWuShuListAdapter;
    private Context ctx;
    private List<XmlbBean> list;


    public BaseRecyclerViewImageFragment() {
    }

    public static BaseRecyclerViewImageFragment newInstance(List<XmlbBean> list) {
        BaseRecyclerViewImageFragment fragment = new BaseRecyclerViewImageFragment();
        Bundle args = new Bundle();
        // The cast throws ClassCastException unless the list implementation is Serializable, for
        // example ArrayList.
        args.putSerializable("cid", (Serializable) list);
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
            // Unchecked cast back from the arguments. If no arguments are present, list stays null
            // when the adapter is built.
            list = (List<XmlbBean>) args.getSerializable("cid");
        }
        initView();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        renWuShuListAdapter = new RenWuShuListAdapter(list);
        recyclerview.setAdapter(renWuShuListAdapter);
        renWuShuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                XmlbBean listBean = (XmlbBean) adapter.getItem(position);
                Intent intent = new Intent(ctx, WeiXiuXiangQingActivity.class);
                // The activity is started with no extras, so it receives nothing about the tapped
                // item.
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getBody() {
        return R.layout.base_recyclerview;
    }
}
