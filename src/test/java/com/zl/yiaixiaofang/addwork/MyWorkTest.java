package com.zl.yiaixiaofang.addwork;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.zl.yiaixiaofang.MainActivity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySensorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NFCActivity;
import com.zl.yiaixiaofang.gcgl.activity.myNFCActivity;
import com.zl.yiaixiaofang.mywork.fragment.JinxingZhongFrgment;
import com.zl.yiaixiaofang.mywork.fragment.MyWorkFragment;
import com.zl.yiaixiaofang.mywork.fragment.YiwanchengFrgment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 3: the My Work tab, its in-progress and finished lists in five modules, and the drag button to NFC. */
public class MyWorkTest extends AddWorkTest {
    static final String[] MODULES = {"1", "9", "3", "2", "6"};
    MainActivity main;
    MyWorkFragment work;

    /** MainActivity's third tab, as a signed-in user opens it. */
    void workTab() {
        data("addwork/work");
        main = open(MainActivity.class);
        tap(main, R.id.item_work);
        work = child(main.getSupportFragmentManager(), MyWorkFragment.class);
    }

    static <F extends Fragment> F child(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** Shows module page i of an in-progress or finished list and returns the page's view. */
    static View module(Fragment list, int i) {
        ViewPager pager = (ViewPager) list.getView().findViewById(R.id.viewpager);
        pager.setCurrentItem(i);
        idle();
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    static void tapDrag(Fragment list) {
        View drag = list.getView().findViewById(R.id.iv_tuodong);
        long t = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 6, 6, 0));
        idle();
    }

    @Test
    public void inProgressAndFinishedListsInFiveModulesAndTheDragButtonToNfc() throws Exception {
        workTab();
        assertTrue(text(main), text(main).contains("进行中") && text(main).contains("已完成"));
        Fragment doing = child(work.getChildFragmentManager(), JinxingZhongFrgment.class);
        for (int i = 0; i < MODULES.length; i++) {
            View page = module(doing, i);
            if (i == 1) {
                sent("getWorkFlowUnfinised", "status", "0");
                await(() -> text(page).contains("IMEI:8624"));
                assertTrue(text(page), text(page).contains("未处理") && text(page).contains("位置：配电间"));
            } else {
                assertEquals("0", sent("getMyWorkFlow", "moduleId", MODULES[i], "wfFlag", "0").form.get("wfFlag"));
                await(() -> text(page).contains("一楼烟感"));
                assertTrue(text(page), text(page).contains("T2") && text(page).contains("1/2") && text(page).contains("真实火警"));
            }
        }
        tapRow(module(doing, 1), "IMEI:8624");
        assertEquals("8624", started(NBElectricitySensorListActivity.class).getStringExtra("imei"));
        tapDrag(doing);
        started(myNFCActivity.class);

        ((ViewPager) work.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        Fragment done = child(work.getChildFragmentManager(), YiwanchengFrgment.class);
        for (int i = 0; i < MODULES.length; i++) {
            View page = module(done, i);
            if (i == 1) {
                sent("getWorkFlowHis", "pageSize", "10");
                await(() -> text(page).contains("IMEI:8625"));
                assertTrue(text(page), text(page).contains("已处理") && text(page).contains("委托人：李工"));
            } else {
                sent("getMyWorkFlow", "moduleId", MODULES[i], "wfFlag", "1");
                await(() -> text(page).contains("二楼手报"));
            }
        }
        tapDrag(done);
        assertNotNull(started(NFCActivity.class));
    }
}
