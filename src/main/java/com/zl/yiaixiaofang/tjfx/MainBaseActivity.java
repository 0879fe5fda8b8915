/*
 * A fragment base that switches between two child fragments from a pair of bottom tab views.
 * initView stores the tabs, sets their labels and registers this class as their check listener.
 * onTabClick clears every check, records the 1-based tab id and checks the chosen tab, and
 * onCheckChanged then hides all fragments and shows the one at the recorded index. The current
 * index and the per-tab "added" flags are saved with the instance state and read back in
 * onViewStateRestored.
 */
package com.zl.yiaixiaofang.tjfx;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.BottomLayoutTextView;

import java.util.ArrayList;
import java.util.List;

public class MainBaseActivity extends BaseFragment implements BottomLayoutTextView.onCheckChangedListener {
    /**
     * Positions match tab ids minus one, so tab 1 is fragments.get(0). Subclasses fill this list
     * before any tab is selected.
     */
    protected List<Fragment> fragments = new ArrayList<Fragment>();
    protected List<BottomLayoutTextView> tapList;

    /**
     * -1 means no tab chosen yet. Once a tab is chosen it holds that tab's 1-based id.
     */
    protected int currentPageIndex = -1;

    /**
     * One flag per tab, indexed by id - 1. The fixed length of two matches the two tabs that
     * setBottomTextAndDrawable labels.
     */
    protected boolean[] isFragmentsAdded = { false, false};

    private boolean backPressedToExitOnce = false;

    /**
     * tapList is assigned first because unChooseAll, onTabClick and onDestroyView all go through
     * it.
     */
    protected void initView(List<BottomLayoutTextView> layout, String[] options) {
        this.tapList = layout;
        setBottomTextAndDrawable(layout, options);
        setBottomTextListener(layout);
    }

    /**
     * The index and flags come from the keys written in onSaveInstanceState. The tab is checked
     * again only when the fragment manager reports at least one fragment.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            currentPageIndex = savedInstanceState.getInt("currentIndex");
            // Replaces the list built by the subclass with the activity fragment manager's current
            // list, so positions now follow that manager's order.
            fragments = getActivity().getSupportFragmentManager().getFragments();
            isFragmentsAdded = savedInstanceState.getBooleanArray("isFragmentsAdded");
            if (fragments != null && fragments.size() > 0) {
                onTabClick(currentPageIndex);
            }
        }
    }

    @Override
    protected void init() {

    }

    @Override
    protected int getBody() {
        return 0;
    }

    /**
     * onCheckChanged reads currentPageIndex rather than the view it is given, so the index is set
     * before the tab is checked. A call with id 2 clears both tabs, stores 2 and checks
     * tapList.get(1).
     */
    protected void onTabClick(int id) {
        unChooseAll();
        currentPageIndex = id;
        BottomLayoutTextView selectedLayout = tapList.get(id - 1);
        selectedLayout.setChecked(true);
    }

    /**
     * 设置显示内容
     * @param layout
     * @param options
     */
    protected void setBottomTextAndDrawable(List<BottomLayoutTextView> layout, String[] options) {
        // Only the first two views and the first two labels are used. Both lists must hold at
        // least two entries, or get and the array read will throw.
        for (int i = 0; i < 2; i++) {
            BottomLayoutTextView tab_layout_check = layout.get(i);
            tab_layout_check.setText(options[i]);
        }
    }

    protected void setBottomTextListener(List<BottomLayoutTextView> layout) {
        for (BottomLayoutTextView tab_layout_check : layout) {
            tab_layout_check.setOnCheckChangedListener(this);
        }
    }

    protected void unChooseAll() {
        for (BottomLayoutTextView tab_layout_check : tapList) {
            tab_layout_check.setChecked(false);
        }
    }

    /**
     * The first call for an id only sets its flag. Later calls commit a show of fragments.get(id -
     * 1), and the fragment argument itself is never read.
     */
    protected void showFragmentAtIndex(int id, Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (!isFragmentsAdded[id - 1]) {
            isFragmentsAdded[id - 1] = true;
        } else {
            transaction.show(fragments.get(id - 1)).commitAllowingStateLoss();
        }
    }

    /**
     * Each fragment is hidden in its own transaction. commitAllowingStateLoss allows the commit
     * even after the state has been saved, at the cost of that change possibly being lost on
     * restore.
     */
    protected void hideAllFragments() {
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * The keys "currentIndex" and "isFragmentsAdded" must match the ones read in
     * onViewStateRestored.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentIndex", currentPageIndex);
        outState.putBooleanArray("isFragmentsAdded", isFragmentsAdded);
    }

    /**
     * Each tab is told to drop its callback once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (BottomLayoutTextView tv : tapList){
            tv.removeCallback();
        }
    }

    /**
     * Unchecking a tab does nothing. Checking one hides everything, then shows the fragment for
     * the current id, for example id 1 uses fragments.get(0).
     */
    @Override
    public void onCheckChanged(boolean isChecked, View view) {
        if (isChecked) {
            hideAllFragments();
            showFragmentAtIndex(currentPageIndex, fragments.get(currentPageIndex - 1));

        }
    }

    /**
     * Takes a 0-based index straight into the flag array, unlike tab ids, so tab 2 is checked with
     * isLoad(1).
     */
    public boolean isLoad(int index) {
        return isFragmentsAdded[index];
    }

}
