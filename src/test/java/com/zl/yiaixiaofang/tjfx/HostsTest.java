/*
 * Checks two host screens against the tjfx/hosts data set. The communication equipment list groups
 * hosts under their project. The vendor tree nests hosts under project and vendor rows. In both, a
 * tapped host row starts ZhuJiInfoActivity with that host's project.
 */
package com.zl.yiaixiaofang.tjfx;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BlueToothMenuActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhuJiInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhuJiTianJiaActivity;
import com.zl.yiaixiaofang.tjfx.activity.CommunicationEquipmentListActivity;
import com.zl.yiaixiaofang.tjfx.activity.ZhuJiChangShangActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The communication equipment list and the project / vendor / host tree, each opening a host. */
public class HostsTest extends TjfxTest {
    /**
     * Expands the project row and opens its host, then checks that the add icon and the right
     * title button start the Bluetooth menu and the add-host screen.
     */
    @Test
    public void communicationEquipmentGroupsHostsByProject() throws Exception {
        signedIn();
        data("tjfx/hosts");
        CommunicationEquipmentListActivity a = open(CommunicationEquipmentListActivity.class, intent(CommunicationEquipmentListActivity.class,
                "procode", "", "proCode", "", "proname", "", "title", "通信设备"));
        // An empty proCode from the intent is sent unchanged, asking for hosts of all projects.
        assertEquals("", awaitCall("getHostList_All").form.get("proCode"));
        RecyclerView rv = list(a, R.id.recyclerviews);
        assertTrue(text(rv), text(rv).contains("示范大厦") && text(rv).contains("1"));
        // Tapping the project row expands it; the host's name and online state only appear in the
        // text afterwards.
        tap(row(rv, 0));
        String text = text(rv);
        assertTrue(text, text.contains("1#-1023") && text.contains("在线"));
        tap(row(rv, 1).findViewById(R.id.ll));
        Intent i = started(ZhuJiInfoActivity.class);
        assertEquals("P1", i.getStringExtra("procode"));
        // The default passed to getBooleanExtra is true, so the false seen here must come from the
        // intent itself.
        assertFalse(i.getBooleanExtra("gone", true));

        tap(a, R.id.iv_add_equ);
        started(BlueToothMenuActivity.class);
        tap(a, R.id.right_tv);
        started(ZhuJiTianJiaActivity.class);
    }

    /**
     * Two taps expand project and then vendor, giving four rows: project, vendor, HW-1 and HW-2.
     * Row 2's ll then opens HW-1 with its project code and project name as title.
     */
    @Test
    public void vendorTreeOpensToTheHost() throws Exception {
        signedIn();
        data("tjfx/hosts");
        ZhuJiChangShangActivity a = open(ZhuJiChangShangActivity.class, intent(ZhuJiChangShangActivity.class,
                "procode", "", "proCode", "", "proname", "", "title", "主机厂商"));
        awaitCall("hostCompanyList");
        RecyclerView rv = list(a, R.id.recyclerview);
        tap(row(rv, 0));
        tap(row(rv, 1));
        assertEquals(4, rv.getAdapter().getItemCount());
        assertTrue(text(row(rv, 1)).contains("海湾"));
        assertTrue(text(row(rv, 3)).contains("HW-2"));
        tap(row(rv, 2).findViewById(R.id.ll));
        Intent i = started(ZhuJiInfoActivity.class);
        assertEquals("HW-1", i.getStringExtra("hostId"));
        assertEquals("P1", i.getStringExtra("procode"));
        assertEquals("示范大厦", i.getStringExtra("title"));
    }
}
