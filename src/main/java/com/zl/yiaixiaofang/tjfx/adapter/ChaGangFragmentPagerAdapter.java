/*
 * Supplies three fixed pages to a ViewPager, one each for ChangGuiChaGang, ShiPinChaGang and
 * ChaGangTongJi. Each fragment is created once in the constructor, and getItem returns the same
 * instance for its position every time.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.zl.yiaixiaofang.tjfx.fragment.ChaGangTongJiFragment;
import com.zl.yiaixiaofang.tjfx.fragment.ChangGuiChaGangFragment;
import com.zl.yiaixiaofang.tjfx.fragment.ShiPinChaGangFragment;

public class ChaGangFragmentPagerAdapter extends FragmentPagerAdapter {
    private final int PAGER_COUNT  =  3;
    private  ChangGuiChaGangFragment changGuiChaGangFragment =  null;
    private ShiPinChaGangFragment shiPinChaGangFragment =  null;
    private ChaGangTongJiFragment chaGangTongJiFragment =  null;

    public ChaGangFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        changGuiChaGangFragment = new ChangGuiChaGangFragment();
        shiPinChaGangFragment =  new ShiPinChaGangFragment();
        chaGangTongJiFragment =  new ChaGangTongJiFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup vg, int position) {
        return super.instantiateItem(vg, position);
    }

    /**
     * Left empty, so the base class never detaches a page's fragment when it scrolls out of range.
     * All three fragments stay attached for the life of the adapter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return changGuiChaGangFragment;
            case 1:
                return shiPinChaGangFragment;
            case 2:
                return chaGangTongJiFragment;
        }
        // Positions outside 0 to 2 return null; getCount keeps the pager from asking for them.
        return null;
    }

    @Override
    public int getCount() {
        return PAGER_COUNT;
    }
}
