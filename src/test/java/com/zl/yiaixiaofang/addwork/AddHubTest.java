/*
 * Walks the add hub, reached from the home tab's plus button and from a project. It checks each
 * grid's title and sample tiles, then the extras that a tile's chooser puts into the form intent
 * for manual entry and for scans. Scan results come back through AddWorkTest.scan as result_type
 * plus result_string, and type 2 counts as a failed scan. The tests also cover a scan while signed
 * out and scans with nothing after the ';' separator.
 */
package com.zl.yiaixiaofang.addwork;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.MainActivity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.AddDevActivity;
import com.zl.yiaixiaofang.add.activity.FireWaterAdd3028wnActivity;
import com.zl.yiaixiaofang.add.activity.GasExtGroupAddActivity;
import com.zl.yiaixiaofang.add.activity.NBSmokeAddActivity;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.utils.SharedManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home tab's "+" opens the add hub; its nine grids show; a tile leads to its form by hand or by scan. */
public class AddHubTest extends AddWorkTest {
    /**
     * There is one row per pager page, in order: the tab title first, then tiles that must be
     * shown. The tile lists are samples, so a page may hold more tiles.
     */
    static final String[][] GRIDS = {{"消防水系统", "3027W", "水压传感器", "NB水系统"}, {"智慧用电", "J-EI8724", "热解粒子"},
            {"无线烟感", "H14N", "8014N"}, {"气体灭火", "单柜式七氟丙烷气体灭火装置", "驱动剂瓶", "压力传感器"},
            {"可燃气体", "H68N电信版", "H88N"}, {"室外消火栓", "3037WN"}, {"NFC", "NFC"}, {"声光手报", "无线声光"},
            {"视频监控", "智能摄像头"}};

    @Test
    public void plusOpensNineGridsAndTilesLeadToFormsByHandAndByScan() throws Exception {
        C.projectId = "P9";
        C.proname = "上次的项目";
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.add);
        AddDevActivity hub = open(AddDevActivity.class, started(AddDevActivity.class));
        // Opening from the plus button clears the project left in C, so forms opened from here
        // carry an empty procode.
        assertEquals("", C.projectId);
        assertEquals("", C.proname);
        assertTrue(text(hub).contains("添加设备"));
        for (int i = 0; i < GRIDS.length; i++) {
            Fragment grid = page(hub, i);
            // t starts at 1 because index 0 is the page title, which is checked against the hub's
            // text instead.
            for (int t = 1; t < GRIDS[i].length; t++) assertTrue(GRIDS[i][t], shown(grid, GRIDS[i][t]) != null);
            assertTrue(text(hub).contains(GRIDS[i][0]));
        }

        tile(page(hub, 2), "H14N");
        manual("D14N", "8614");
        Intent form = started(NBSmokeAddActivity.class);
        assertEquals("D14N", form.getStringExtra("shebeiid"));
        assertEquals("8614", form.getStringExtra("imei"));
        // The long type name comes from the tile, and procode is empty because the hub cleared the
        // project.
        assertEquals("电信H14N感烟探测器", form.getStringExtra("devType"));
        assertEquals("", form.getStringExtra("procode"));

        tile(page(hub, 3), "双柜式七氟丙烷气体灭火装置");
        // A scanned "id=G2" loses its prefix before it reaches shebeiid, and the double-cabinet
        // tile passes type 2.
        scan(hub, 1, "id=G2");
        form = started(GasExtGroupAddActivity.class);
        assertEquals("G2", form.getStringExtra("shebeiid"));
        assertEquals(2, form.getIntExtra("type", -1));
        GasExtGroupAddActivity group = open(GasExtGroupAddActivity.class, form);
        assertEquals("G2", ((TextView) group.findViewById(R.id.tv_ids)).getText().toString());
        assertTrue(text(group), text(group).contains("双柜式七氟丙烷气体灭火装置"));
    }

    @Test
    public void aScanSplitsIdAndImeiAFailedScanStopsAndASignedOutScanAsksForLogin() throws Exception {
        AddDevActivity hub = hub("P1", "示范大厦");
        assertEquals("P1", C.projectId);
        Fragment grid = page(hub, 0);
        tile(grid, "NB水系统");
        // The part before ';' becomes the device id and the part after it the IMEI; procode P1
        // comes from the hub's intent.
        scan(hub, 1, "id=W9;8699");
        Intent form = started(FireWaterAdd3028wnActivity.class);
        assertEquals("W9", form.getStringExtra("shebeiid"));
        assertEquals("8699", form.getStringExtra("imei"));
        assertEquals("P1", form.getStringExtra("procode"));

        tile(grid, "NB水系统");
        // Result type 2 is a failed scan: it shows a toast and starts no activity.
        scan(hub, 2, "");
        assertEquals("扫码失败", toast());
        assertNull(nextStarted());

        // An empty appKey counts as signed out, so the scan leads to login instead of the form.
        SharedManager.putString(hub, "appKey", "");
        tile(grid, "NB水系统");
        scan(hub, 1, "W9;8699");
        started(LoginActivity.class);
    }

    @Test
    public void aScanWithNothingAfterTheSeparator() throws Exception {
        AddDevActivity hub = hub("P1", "示范大厦");
        tile(page(hub, 0), "NB水系统");
        // A trailing ';' still opens the water form, with an empty IMEI.
        scan(hub, 1, "id=W9;");
        Intent form = started(FireWaterAdd3028wnActivity.class);
        assertEquals("W9", form.getStringExtra("shebeiid"));
        assertEquals("", form.getStringExtra("imei"));

        // Each row is page index, tile and scan text. For these tiles the same empty second part
        // starts nothing.
        String[][] tiles = {{"1", "J-EI8724", "8624;"}, {"2", "H14N", "id=D14N;"}, {"4", "H68N电信版", "8668;"}};
        for (String[] t : tiles) {
            tile(page(hub, Integer.parseInt(t[0])), t[1]);
            scan(hub, 1, t[2]);
            assertNull(t[1], nextStarted());
        }
    }
}
