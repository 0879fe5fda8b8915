/*
 * Hosts a three-tab segmented screen in which each tab shows one fragment inside R.id.framelayout.
 * A fragment is created on its tab's first selection and is afterwards hidden or shown rather than
 * replaced. tabIsResume holds the visible index, or -1 before any tab is shown. The fragments
 * array is refilled from the FragmentManager by the tag "fragment"+i after the activity is
 * recreated. The static instancforcejumpPage lets a tab be requested from outside; onResume
 * applies it once and resets it to -1.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.fragment.RenWuShuFragment;
import com.zl.yiaixiaofang.gcgl.fragment.WeiXiuFragment;
import com.zl.yiaixiaofang.ui.BaseFragment;

public class WoDeWorkActivity extends BaseActivity implements View.OnClickListener {


    /**************
     * fragment的标示
     *****************/
    public static final int FRAGMENT_HUOJING = 0;
    public static final int FRAGMENT_RENWUSHU = 1;
    public static final int FRAGMENT_ZXDT = 2;


    /**
     * Indexed by tab position; an entry is null until its fragment is created or restored.
     */
    private BaseFragment[] fragments;

    //当前显示的tab下标
    public int tabIsResume;

    /**
     * The title order must match the indices used by createFragment.
     */
    private String[] mTitles = {"火警", "任务书", "维修"};


    ImageView leftback;
    TextView backTv;
    SegmentTabLayout tl1;
    private Context ctx;
    /**
     * Static, so every instance shares it; -1 means no jump. A value of 0 or more indexes
     * fragments, so it must be below 3.
     */
    public static int instancforcejumpPage;        //标示是不是跳转页面,和跳到哪一个页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wodewoek);
        ButterKnife.bind(this);
        leftback.setOnClickListener(this);
        backTv.setOnClickListener(this);
        ctx = this;
        tl1.setTabData(mTitles);
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting the already visible tab refreshes that fragment instead of switching
                // to it.
                if (position == tabIsResume) {
                    if(fragments[position]!=null)
                        fragments[position].updateView();
                } else
                    changeFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        initFragment();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs each fragment's shown flag; for example, with tabIsResume = 2, only
        // fragments[2] gets setShown(true).
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null)
                fragments[i].setShown(tabIsResume == i);
        }
        // For example, a value of 2 moves both the tab strip and the fragment to the third tab; it
        // is then reset so the jump happens only once.
        if (instancforcejumpPage >= 0) {
            tl1.setCurrentTab(instancforcejumpPage);
            changeFragment(instancforcejumpPage);
        }
        instancforcejumpPage = -1;
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragments = new BaseFragment[3];
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            // After recreation the manager may already hold fragments under these tags. Reusing
            // them avoids adding duplicates on top of the restored ones.
            fragments[i] = (BaseFragment) fm.findFragmentByTag("fragment" + i);
        }
        // Set to -1 so that changeFragment(0) below does not return early.
        tabIsResume = -1;
        // A value set before this activity is created is discarded here; only a value set after
        // onCreate is seen by onResume.
        instancforcejumpPage = -1;
        changeFragment(0);
    }

    /**
     * 切换Fragment
     */
    private final void changeFragment(int position) {
        // Switching to the visible tab is a no-op.
        if (tabIsResume == position) {
            return;
        }
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                if (fragments[i] == null) {
                    fragments[i] = createFragment(i);
                    // The tag added here is what initFragment looks up after recreation.
                    mFragmentTransaction.add(R.id.framelayout, fragments[i], "fragment" + i);
                } else {
                    fragments[i].setShown(true);
                    mFragmentTransaction.show(fragments[i]);
                }
            } else if (fragments[i] != null) {
                // The other fragments are hidden rather than removed, so their state survives tab
                // switches.
                fragments[i].toHide();
                mFragmentTransaction.hide(fragments[i]);
            }
        }
        // Allows committing even after the state has been saved, at the cost of the transaction
        // possibly being lost on restore.
        mFragmentTransaction.commitAllowingStateLoss();
        tabIsResume = position;
        // The fragment's onResume is called directly so it refreshes on every switch, separately
        // from the framework's lifecycle calls.
        if (fragments[position] != null)
            fragments[position].onResume();
    }

    /**
     * 创建Fragment
     */
    private final BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        // Index 2 yields WeiXiuFragment, indices 0 and 1 both yield RenWuShuFragment, and any
        // other index yields null.
        switch (position) {
            case 0:
                fragment = new RenWuShuFragment();
                break;
            case 1:
                fragment = new RenWuShuFragment();
                break;
            case 2:
                fragment = new WeiXiuFragment();
                break;
        }


        return fragment;
    }

    @Override
    public void onClick(View view) {
        // Both the back icon and the back text close the activity.
        if (view.equals(leftback) || view.equals(backTv)) {
            finish();
        }
    }
}
