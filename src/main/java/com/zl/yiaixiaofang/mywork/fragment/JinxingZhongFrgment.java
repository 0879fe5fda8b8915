/*
 * Builds a screen of five titled pages in a ViewPager linked to an XTabLayout, plus a draggable
 * square Tuozhaui view that opens myNFCActivity when clicked. The constructor stores sortTag
 * before the fragment is attached, and init hands it to every child page. init binds the views
 * first, then fills the title and fragment lists in matching order and gives both to
 * ViewPagerAdapter under the child fragment manager. Last, it sizes the drag view.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.myNFCActivity;
import com.zl.yiaixiaofang.mywork.adapter.ViewPagerAdapter;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.Tuozhaui;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class JinxingZhongFrgment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable,Tuozhaui.onDragViewClickListener{

    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.iv_tuodong)
    Tuozhaui ivTuodong;
    private List<String> titles;
    private List<Fragment> fragments;
    ViewPagerAdapter adapter;
    /**
     * Passed unchanged to each child page in init; keeps its initial value when the no-argument
     * constructor is used.
     */
    private String sortTag = "";
    public JinxingZhongFrgment() {
    }

    public JinxingZhongFrgment(String sortTag) {
        this.sortTag = sortTag;

        Log.d("type","=============="+sortTag);
    }


    @Override
    protected int getBody() {
        return R.layout.fragment_my_huojing;
    }

    @Override
    protected void init() {
        // Must run before any bound field is read below, because it fills tabLayout, viewPager and
        // ivTuodong from views inside bodyGroup.
        ButterKnife.bind(this, bodyGroup);

        titles = new ArrayList<>();
        titles.add("火警");
        titles.add("智慧用电");
        titles.add("水系统");
        titles.add("任务书");
        titles.add("维修");
        // Kept in the same order as titles: position 1 pairs the second title with ElecFrgment and
        // code "9", and the other positions use HuoJingFrgment with their own codes.
        fragments = new ArrayList<>();
        fragments.add(new HuoJingFrgment(sortTag,"1"));
        fragments.add(new ElecFrgment(sortTag,"9"));
        fragments.add(new HuoJingFrgment(sortTag,"3"));
        fragments.add(new HuoJingFrgment(sortTag,"2"));
        fragments.add(new HuoJingFrgment(sortTag,"6"));


        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity.
        adapter = new ViewPagerAdapter(getChildFragmentManager(),  fragments, titles);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tab strip has pages to mirror.
        tabLayout.setupWithViewPager(viewPager);

        ivTuodong.setOnDragViewClickListener(this);
        // The cast requires the drag view's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivTuodong.getLayoutParams();
        //取控件当前的布局参数
        params.height = getResources().getDisplayMetrics().widthPixels/4;// 宽高设为屏幕宽度的四分之一
        // Width matches the height, both a quarter of the screen width, so a 1080-pixel-wide
        // screen gives a 270 by 270 square.
        params.width = getResources().getDisplayMetrics().widthPixels/4;
        ivTuodong.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDragViewClick() {
        // Called by Tuozhaui through the listener registered in init; it opens myNFCActivity from
        // the hosting activity.
        startActivity(new Intent(getActivity(), myNFCActivity.class));
    }
}
