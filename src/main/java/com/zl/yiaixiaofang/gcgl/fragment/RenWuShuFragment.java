/*
 * Shows two tabs, each holding a BaseRecyclerViewImageFragment built from a fixed in-memory list
 * of XmlbBean, in a ViewPager kept in step with a CommonTabLayout. init binds the views, hides the
 * header, builds the data, makes one tab entry and one page per title, then links tab selection to
 * the page and page swipes back to the tab.
 */
package com.zl.yiaixiaofang.gcgl.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.XmlbBean;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.TabEntity;

import java.util.ArrayList;
import java.util.List;

public class RenWuShuFragment extends BaseFragment {
	@BindView(R.id.tl_6)
	CommonTabLayout TabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	/**
	 * The number of titles sets how many tabs and pages are made, and bss must hold at least that
	 * many lists because init reads bss.get(i) for each index.
	 */
	private String[] mTitles = {"进行中", "已完成"};
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	private ArrayList<BaseFragment> mFragments = new ArrayList<>();
	@BindView(R.id.head)
	BaseTitle head;
	private Context ctx;
	private List<XmlbBean> bs;
	private List<List<XmlbBean>> bss;
	private List<XmlbBean> bs1;

	@Override
	protected void init() {
		ButterKnife.bind(this, bodyGroup);
		head.setVisibility(View.GONE);
		// Has to run before the loop, which reads bss.
		initData();
		for (int i = 0; i < mTitles.length; i++) {
			mTabEntities.add(new TabEntity(mTitles[i]));
			// Tab i gets bss.get(i): the first tab gets two items and the second gets four.
			mFragments.add(BaseRecyclerViewImageFragment.newInstance(bss.get(i)));
		}
		TabLayout.setTabData(mTabEntities);
		TabLayout.setPadding(180, 0, 180, 0);
		TabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				mViewPager.setCurrentItem(position);
			}

			@Override
			public void onTabReselect(int position) {
			}
		});

		// Runs after mFragments is filled, because the adapter's getCount reads its size.
		initViewPager();

	}


	private void initData() {
		bss = new ArrayList<>();
		bs = new ArrayList<>();
		bs.add(new XmlbBean("安徽国际金融中心", 0));
		bs.add(new XmlbBean("安徽国际金融中心2", 1));
		bs1 = new ArrayList<>();
		bs1.add(new XmlbBean("安徽国际金融中心", 0));
		bs1.add(new XmlbBean("安徽国际金融中心2", 1));
		bs1.add(new XmlbBean("安徽国际金融中心3", 0));
		bs1.add(new XmlbBean("安徽国际金融中心4", 1));
		bss.add(bs);
		bss.add(bs1);
	}


	private void initViewPager() {
		// Uses the child fragment manager because the pages sit inside this fragment.
		mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the selected tab in step when the user swipes pages.
				TabLayout.setCurrentTab(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@Override
	public int getBody() {
		return R.layout.activity_renwushulist;
	}


	/**
	 * Returns the prebuilt fragments from mFragments instead of creating new ones.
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
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}
	}

}
