/*
 * Supplies two fixed pages to a ViewPager: position 0 returns a ZhdtFragment and position 1 a
 * TjfxFragment. Both are created once in the constructor and handed back on every getItem call.
 * instantiateItem and destroyItem only delegate to FragmentPagerAdapter.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.zl.yiaixiaofang.zhyw.fragment.ZhdtFragment;

public class PurchaseFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Matches the two cases in getItem; any position outside 0 and 1 falls to default and yields
     * null.
     */
    private final int PAGER_COUNT = 2;
    private ZhdtFragment purchaseNewFragmnet = null;
    private TjfxFragment renwuFragment = null;

    public PurchaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        // Created eagerly, so getItem returns these same instances instead of building new ones
        // per call.
        purchaseNewFragmnet = new ZhdtFragment();
        renwuFragment = new TjfxFragment();

    }

    @Override
    public Object instantiateItem(ViewGroup vg, int position) {
        Object object = super.instantiateItem(vg, position);
        return object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = purchaseNewFragmnet;
                break;
            case 1:
                fragment = renwuFragment;
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGER_COUNT;
    }
}
