/*
 * Hosts two child pages in one container and switches between them from the tab bar in the layout.
 * init binds views, resets the tracking state and shows page 0. changeFragment creates each page
 * on first selection and afterwards only hides and shows it, recording the visible index in
 * tabIsResume. Tab clicks reach onUpdate with 1-based positions. Other code can set the static
 * instancforcejumpPage so that the next toResume jumps to that page once.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.fragment.TjfxFragment;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.MainTabBars;
import com.zl.yiaixiaofang.utils.BottomLayoutTextView;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.zhyw.fragment.ZhdtFragment;

import java.util.List;

/**
 * 统计分析
 */
public class TJfXffragments extends BaseFragment implements IViewEventListener {
    BottomLayoutTextView tvTongji;
    BottomLayoutTextView tvFenxi;
    MainTabBars tabbars;
    private Context ctx;

    private BaseFragment[] fragments;
    public int tabIsResume;

    Unbinder unbinder;
    public final static int FRAGMENT_GCGL = 0;
    public final static int FRAGMENT_TJFX = 1;

    public static int instancforcejumpPage;
    String tongji, fenxi;
    List<BottomLayoutTextView> layoutTextViews;

    @Override
    protected int getBody() {
        return R.layout.fargments_tj;
    }

    @Override
    protected void init() {
        ctx = getActivity();
        ButterKnife.bind(this, bodyGroup);
        inits();
        changeFragment(FRAGMENT_GCGL);
    }

    private void inits() {
        fragments = new BaseFragment[2];
        // -1 matches no page index, so the first changeFragment call is not cut short by the early
        // return.
        tabIsResume = -1;
        // The field is static and shared by all instances, so a leftover request is cleared here;
        // toResume only acts on values of 0 or more.
        instancforcejumpPage = -1;
        tabbars.setEventListener(this);
    }

    private final void changeFragment(int position) {
        // Reselecting the visible page does nothing here; onUpdate handles a reselect by calling
        // updateView instead.
        if (tabIsResume == position) {
            return;
        }

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        for (int i = 0; i < fragments.length; i++) {

            if (i == position) {
                // Pages are created lazily and added to R.id.framelayout once; later selections
                // only show them, so each page keeps its views and state.
                if (fragments[i] == null) {
                    fragments[i] = createFragment(i);
                    transaction.add(R.id.framelayout, fragments[i]);
                } else {
                    fragments[i].setShown(true);
                    transaction.show(fragments[i]);
                }

            } else if (fragments[i] != null) {
                fragments[i].toHide();
                transaction.hide(fragments[i]);
            }
        }
        // The transaction still commits if the host state has already been saved, but the change
        // may then be lost on restore.
        transaction.commitAllowingStateLoss();
        tabIsResume = position;

        if (fragments[position] != null) {
            // Resume is invoked by hand so the page just shown can refresh each time it is
            // selected.
            fragments[position].onResume();
        }
    }

    private final BaseFragment createFragment(int position) {
        switch (position) {
            case FRAGMENT_GCGL:
                return new ZhdtFragment();
            case FRAGMENT_TJFX:
                return new TjfxFragment();

        }
        return null;
    }


    @Override
    public void toResume() {
        super.toResume();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                // Only the page at tabIsResume is marked shown, so the hidden page does not act as
                // visible after the host resumes.
                fragments[i].setShown(tabIsResume == i);
            }
        }

        // The tab focus is moved first so it matches the page shown, and the request is then reset
        // so it applies only once.
        if (instancforcejumpPage >= 0) {
            tabbars.updateFocus(instancforcejumpPage);
            changeFragment(instancforcejumpPage);
        }
        instancforcejumpPage = -1;

    }

    @Override
    public void onUpdate(View view, int position) {
        // Tab positions are offset by one, so position 1 selects page 0 and position 2 selects
        // page 1. Position 0 is ignored.
        if (position > 0) {
            position = position - 1;

            if (position == tabIsResume) {
                if (fragments[position] != null)
                    fragments[position].updateView();

            } else {
                changeFragment(position);
            }

        }
    }


}
