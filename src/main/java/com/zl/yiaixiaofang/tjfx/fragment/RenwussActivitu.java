/*
 * Hosts a two-page NoScrollViewPager with two tab labels above it. init binds the views, then
 * initss wires in PurchaseFragmentPagerAdapter and starts on page 0 with the first label
 * highlighted. Label taps go through onViewClicked to move the pager. The highlight follows later
 * from onPageScrollStateChanged, which reads the current item. selectedPage is written on both
 * paths and holds "0" or "1" as a string.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zl.yiaixiaofang.NoScrollViewPager;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseFragment;

public class RenwussActivitu extends BaseFragment implements ViewPager.OnPageChangeListener {


    PurchaseFragmentPagerAdapter pagerAdapter;
    NoScrollViewPager viewpager;
    TextView tvDaijiedan;
    TextView tvYijiedan;
    /**
     * These pager indices are used by both the click handler and the scroll-state switch, and they
     * line up with getItem positions 0 and 1 in the pager adapter.
     */
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    /**
     * Starts as "0" to agree with setCurrentItem(0) in initss.
     */
    private String selectedPage = "0";

    @Override
    protected int getBody() {
        return R.layout.activity_renwusss;
    }

    @Override
    protected void init() {
        // The views must be bound before initss runs, because it uses tvDaijiedan and viewpager
        // straight away.
        ButterKnife.bind(this,bodyGroup);
        initss();
    }

    private void initss() {
        // Built with getFragmentManager, so the pages belong to the manager that hosts this
        // fragment.
        pagerAdapter = new PurchaseFragmentPagerAdapter(getFragmentManager());
        tvDaijiedan.setSelected(true);
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so the initial selection does not reach
        // the callbacks below.
        viewpager.addOnPageChangeListener(this);

    }

    /**
     * Reached through the generated binding for both labels. It moves the pager and sets
     * selectedPage; label highlighting is not changed here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_daijiedan:
                viewpager.setCurrentItem(PAGE_ONE);
                selectedPage = "0";
                break;
            case R.id.tv_yijiedan:
                viewpager.setCurrentItem(PAGE_TWO);
                selectedPage = "1";
                break;

        }
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Logs the index of the leftmost visible page on every scroll frame; nothing else reads
        // it.
        Log.d("pos", "============" + position);
    }

    @Override
    public void onPageSelected(int position) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("pos", "============" + state);

        // Labels and selectedPage are resynced from the current item on every scroll-state change,
        // because onPageSelected is empty. selectedPage is "0" on page one and "1" on page two.
        int currentItem = viewpager.getCurrentItem();
        switch (currentItem) {
            case PAGE_ONE:
                selectedPage = "0";
                tvDaijiedan.setSelected(true);
                tvYijiedan.setSelected(false);
                break;
            case PAGE_TWO:
                selectedPage = "1";
                tvYijiedan.setSelected(true);
                tvDaijiedan.setSelected(false);
                break;

        }
    }
}
