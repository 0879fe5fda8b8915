/*
 * Shows one tab per name returned for a project. onCreate requests the names from /MHQAllList
 * using the "procode" extra, and onSucceed parses the reply into titlebean and calls inittab.
 * inittab either shows the empty image or builds one MieHuoQiFragment per name and attaches them
 * to the ViewPager through MyPagerAdapter. The pager adapter reads mFragments and the name list in
 * titlebean side by side, so both must keep the same order and length.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.MHQAllListB;
import com.zl.yiaixiaofang.gcgl.fragment.MieHuoQiFragment;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

public class MieHuoQiActivity extends BaseActivity implements HttpListener<String> {

    BaseTitle head;

    SlidingTabLayout tab;
    ViewPager vp;
    ImageView emptyView;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Context ctx=this;

    private MHQAllListB titlebean;
    private MyPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miehuoqi);
        ButterKnife.bind(this);
        ctx=this;

        head.setTitle("灭火器");


        Request<String> request = NoHttpMan.creatRequest("/MHQAllList");
        NoHttpMan.add(request,"appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request,"procode", getIntent().getStringExtra("procode"));
        callSever.add(ctx,0,request,this,true,true);






    }

    /**
     * A null name list shows emptyView and builds no pages.
     */
    private void inittab() {
//初始化


     if(titlebean.getDatas().getMHQAllList().getMHQAllList()==null){

emptyView.setVisibility(View.VISIBLE);


}else{


    // With four names or fewer the tabs share the width equally; with more, each tab keeps its own
    // width.
    if( titlebean.getDatas().getMHQAllList().getMHQAllList().size()<=4){
        tab.setTabSpaceEqual(true);

    }

        for(String a : titlebean.getDatas().getMHQAllList().getMHQAllList()){



            // Each page gets its name plus the project code from the intent.
            mFragments.add(MieHuoQiFragment.newInstance(a,getIntent().getStringExtra("procode")));
        }

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        tab.setViewPager(vp);
    }



    }

    @Override
    public void onSucceed(int what, String response) {
// Every reply takes this path, whatever its request code.
titlebean= JSON.parseObject(response,MHQAllListB.class);


inittab();



    }

    /**
     * Page count and pages come from mFragments, while titles come from titlebean at the same
     * position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlebean.getDatas().getMHQAllList().getMHQAllList().get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
