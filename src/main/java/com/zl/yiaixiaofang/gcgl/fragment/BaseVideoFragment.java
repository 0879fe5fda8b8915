/*
 * Shows a caller-supplied list of XmlbBean items in a ViedoChaGangAdapter, using the
 * base_recyclerview layout. The list is passed through the arguments under "cid", restored in
 * init, then handed to the adapter in initView. Rows accept taps, but the handler takes no action.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ViedoChaGangAdapter;
import com.zl.yiaixiaofang.gcgl.bean.XmlbBean;
import com.zl.yiaixiaofang.ui.BaseFragment;

import java.io.Serializable;
import java.util.List;

public class BaseVideoFragment extends BaseFragment {
    Unbinder unbinder;
    LinearLayout main;
    RecyclerView recyclerview;
    private Context ctx;
    private List<XmlbBean> list;
    private ViedoChaGangAdapter viedoChaGangAdapter;

    public BaseVideoFragment() {
    }

    public static BaseVideoFragment newInstance(List<XmlbBean> list) {
        BaseVideoFragment fragment = new BaseVideoFragment();
        Bundle args = new Bundle();
        // The list instance itself must be serializable, or this cast throws ClassCastException.
        args.putSerializable("cid", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void init() {
        ctx = getActivity();
        // Binding must happen before main and recyclerview are used below.
        ButterKnife.bind(this, bodyGroup);
        main.setBackgroundColor(Color.parseColor("#f2f2f2"));
        Bundle args = getArguments();
        if (args != null) {
            list = (List<XmlbBean>) args.getSerializable("cid");
        }
        initView();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        viedoChaGangAdapter = new ViedoChaGangAdapter(list);
          recyclerview.setAdapter(viedoChaGangAdapter);
        viedoChaGangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected int getBody() {
        return R.layout.base_recyclerview;
    }
}
