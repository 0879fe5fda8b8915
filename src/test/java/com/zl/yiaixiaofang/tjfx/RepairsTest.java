/*
 * Opens the work screen, switches its tab layout to the 维修 tab and taps the add icon on that
 * fragment's page. The test then checks that the repair form was started.
 */
package com.zl.yiaixiaofang.tjfx;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.WoDeWorkActivity;
import com.zl.yiaixiaofang.gcgl.activity.WriteWeiXiuInfoActivity;
import com.zl.yiaixiaofang.gcgl.fragment.WeiXiuFragment;

import org.junit.Test;

/** The work screen's 维修 tab: its add icon opens the repair form. */
public class RepairsTest extends TjfxTest {
    @Test
    public void repairTabAddOpensTheRepairForm() throws Exception {
        signedIn();
        WoDeWorkActivity work = open(WoDeWorkActivity.class);
        tapText(work.findViewById(R.id.tl_1), "维修");
        tap(GuardTest.page(work, WeiXiuFragment.class).findViewById(R.id.addnew));
        started(WriteWeiXiuInfoActivity.class);
    }
}
