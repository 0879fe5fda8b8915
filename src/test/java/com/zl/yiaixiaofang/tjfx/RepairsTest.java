package com.zl.yiaixiaofang.tjfx;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.WoDeWorkActivity;
import com.zl.yiaixiaofang.gcgl.activity.WriteWeiXiuInfoActivity;
import com.zl.yiaixiaofang.gcgl.fragment.WeiXiuFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The work screen's 维修 tab: its add icon opens the repair form. */
public class RepairsTest extends TjfxTest {
    @Test
    public void repairTabAddOpensTheRepairForm() throws Exception {
        signedIn();
        ActivityController<WoDeWorkActivity> work = Robolectric.buildActivity(WoDeWorkActivity.class).setup();
        // The jump to a tab that the app's other screens request, read when the screen resumes.
        WoDeWorkActivity.instancforcejumpPage = WoDeWorkActivity.FRAGMENT_ZXDT;
        work.pause().resume();
        tap(GuardTest.page(work.get(), WeiXiuFragment.class).findViewById(R.id.addnew));
        started(WriteWeiXiuInfoActivity.class);
    }
}
