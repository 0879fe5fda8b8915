/*
 * Hosts a three-page ViewPager fed by ChaGangFragmentPagerAdapter and keeps three tab TextViews in
 * step with the current page. Clicking a tab moves the pager, the pager then calls onPageSelected,
 * and that callback marks exactly one tab as selected. Entering the third page posts a "refreshss"
 * event on the default EventBus for subscribers.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.tjfx.adapter.ChaGangFragmentPagerAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;

import de.greenrobot.event.EventBus;

public class ChaGangActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Page indexes shared by the click handler and onPageSelected. They must match the adapter's
     * page order.
     */
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    public static final int PAGE_THREE = 2;

    ChaGangFragmentPagerAdapter myPublishFragmentPagerAdapter;
    @BindView(R.id.vp_my_publish)
    ViewPager vpMyPublish;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_changgui)
    TextView tvChanggui;
    @BindView(R.id.tv_shipin)
    TextView tvShipin;
    @BindView(R.id.tv_tongji)
    TextView tvTongji;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chagangs);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The adapter gets the support fragment manager, so its page fragments belong to this
        // activity.
        myPublishFragmentPagerAdapter = new ChaGangFragmentPagerAdapter(getSupportFragmentManager());
        vpMyPublish.setAdapter(myPublishFragmentPagerAdapter);
        // The listener is added only after this call, and selecting page 0 fires no callback
        // anyway, so the first tab is marked selected by hand below.
        vpMyPublish.setCurrentItem(0);
        vpMyPublish.addOnPageChangeListener(this);
        tvChanggui.setSelected(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reads the pager's current item rather than the position argument; the two match when the
        // pager reports a selection.
        switch (vpMyPublish.getCurrentItem()) {
            case PAGE_ONE:
                tvChanggui.setSelected(true);
                tvShipin.setSelected(false);
                tvTongji.setSelected(false);
                break;
            case PAGE_TWO:
                tvChanggui.setSelected(false);
                tvShipin.setSelected(true);
                tvTongji.setSelected(false);
                break;
            case PAGE_THREE:
                // Posted each time the third page is selected, whether by swipe or by tab click.
                EventBus.getDefault().post(new Event<>("refreshss", "refreshss"));
                tvChanggui.setSelected(false);
                tvShipin.setSelected(false);
                tvTongji.setSelected(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only moves the pager; tab highlighting follows through onPageSelected. Clicking the tab of
     * the page already shown changes nothing.
     */
    @OnClick({R.id.tv_changgui, R.id.tv_shipin, R.id.tv_tongji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_changgui:
                vpMyPublish.setCurrentItem(PAGE_ONE);
                break;
            case R.id.tv_shipin:
                vpMyPublish.setCurrentItem(PAGE_TWO);
                break;
            case R.id.tv_tongji:
                vpMyPublish.setCurrentItem(PAGE_THREE);
                break;
        }
    }
}
