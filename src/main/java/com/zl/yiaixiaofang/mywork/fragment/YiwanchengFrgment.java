/*
 * Builds a screen of five titled pages in a ViewPager linked to an XTabLayout, plus a draggable
 * square Tuozhaui view that opens NFCActivity. Its pages are HuoJingYwanchengFrgment and
 * ElecFinishFrgment instances, each created with "1" as its first argument, so the stored sortTag
 * only reaches the log. init binds the views, builds the title and fragment lists in matching
 * order, hands both to ViewPagerAdapter under the child fragment manager, and then sizes the drag
 * view.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.NFCActivity;
import com.zl.yiaixiaofang.mywork.adapter.ViewPagerAdapter;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.Tuozhaui;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class YiwanchengFrgment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable, Tuozhaui.onDragViewClickListener{

    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.iv_tuodong)
    Tuozhaui ivTuodong;
    Unbinder unbinder;
    private List<String> titles;
    private List<Fragment> fragments;
    ViewPagerAdapter adapter;
    /**
     * Set by the one-argument constructor and logged there; init passes a fixed "1" to the child
     * pages instead.
     */
    private String sortTag = "";

    public YiwanchengFrgment() {
    }

    public YiwanchengFrgment(String sortTag) {
        this.sortTag = sortTag;

        Log.d("type","=============="+sortTag);
    }


    @Override
    protected int getBody() {
        return R.layout.fragment_my_huojing;
    }

    @Override
    protected void init() {
        // Must come first, since tabLayout, viewPager and ivTuodong are null until this binds them
        // from bodyGroup.
        ButterKnife.bind(this, bodyGroup);

        titles = new ArrayList<>();
        titles.add("火警");
        titles.add("智慧用电");
        titles.add("水系统");
        titles.add("任务书");
        titles.add("维修");
        // Same order as titles: every page gets "1" first and its per-tab code second, with
        // ElecFinishFrgment and code "9" on the second tab.
        fragments = new ArrayList<>();
        fragments.add(new HuoJingYwanchengFrgment("1","1"));
        fragments.add(new ElecFinishFrgment("1","9"));
        fragments.add(new HuoJingYwanchengFrgment("1","3"));
        fragments.add(new HuoJingYwanchengFrgment("1","2"));
        fragments.add(new HuoJingYwanchengFrgment("1","6"));


        // The child fragment manager keeps the five pages owned by this fragment.
        adapter = new ViewPagerAdapter(getChildFragmentManager(),  fragments, titles);
        viewPager.setAdapter(adapter);
        // Linked after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        ivTuodong.setOnDragViewClickListener(this);
        // The cast requires ivTuodong's parent to be a RelativeLayout; otherwise
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivTuodong.getLayoutParams();
        //取控件当前的布局参数
        params.height = getResources().getDisplayMetrics().widthPixels/4;// 宽高设为屏幕宽度的四分之一
        // Height and width are both a quarter of the screen width, so a 720-pixel-wide screen
        // gives a 180 by 180 square.
        params.width = getResources().getDisplayMetrics().widthPixels/4;
        ivTuodong.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDragViewClick() {
        // Opens NFCActivity, whereas JinxingZhongFrgment opens myNFCActivity for the same
        // drag-view click.
        startActivity(new Intent(getActivity(), NFCActivity.class));
    }
}
