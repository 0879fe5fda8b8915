/*
 * Walks the wired flammable gas menu under a signed-in user with gas fixtures. A helper opens the
 * menu for all projects, and another helper taps a menu tile by position. The tile helper checks
 * that the list request sends the expected dataType (positions 1, 2 and 3 send "1", "2" and "3")
 * and expands the first project group. Each test then follows a row into its detail, history or
 * chart screen and checks those request forms.
 */
package com.zl.yiaixiaofang.gcgl;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BujiannoniliangDetailsActivity;
import com.zl.yiaixiaofang.gcgl.activity.Bujianmoniqiactivity;
import com.zl.yiaixiaofang.gcgl.activity.BujianzhuangtaiListActivty;
import com.zl.yiaixiaofang.gcgl.activity.KeRanQitiActivty;
import com.zl.yiaixiaofang.gcgl.activity.KongzhiqiZhuangtaiDetailsActivty;
import com.zl.yiaixiaofang.gcgl.activity.KongzhiqiZhuangtaiHitoryListActivty;
import com.zl.yiaixiaofang.gcgl.activity.Kongzhiqizhuangtaiactivity;
import com.zl.yiaixiaofang.gcgl.activity.MoniliangDetailsActivty;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Wired flammable gas: controller and part status, detail, history, the analog list and chart. */
public class FlammableGasTest extends GcglTest {
    private KeRanQitiActivty menu() throws Exception {
        signedIn();
        data("gcgl/gas");
        // Clears the static project id so the list requests send an empty proCode, as the tile
        // helper asserts.
        C.projectId = "";
        return open(KeRanQitiActivty.class, intent(KeRanQitiActivty.class, "proCode", "", "type", 4, "title", "可燃气体", "tv_count", "0"));
    }

    /** Opens the menu tile at this position and returns the group list it leads to, with the first group expanded. */
    private <A extends android.app.Activity> RecyclerView tile(KeRanQitiActivty menu, int pos, Class<A> cls, String dataType) throws Exception {
        // The snapshot lets tile be called more than once in a test. awaitMore then returns only
        // the list request this tap sent.
        int before = count("flamaableGasList");
        tap(row(list(menu, R.id.recyclerview), pos).findViewById(R.id.main));
        A screen = follow(cls);
        Map<String, String> form = awaitMore("flamaableGasList", before).form;
        assertEquals(dataType, form.get("dataType"));
        assertEquals("", form.get("proCode"));
        RecyclerView groups = list(screen, R.id.recyclerview);
        // Row 0 is the project group header. Tapping it expands its children, so row 1 becomes the
        // group's first item.
        assertEquals("示范大厦|", text(row(groups, 0)));
        tap(row(groups, 0));
        return groups;
    }

    @Test
    public void controllerAndPartStatusDetailAndHistory() throws Exception {
        KeRanQitiActivty menu = menu();
        RecyclerView groups = tile(menu, 1, Kongzhiqizhuangtaiactivity.class, "1");
        // A second project's group opens too, and a row of the first still names its own project.
        tap(row(groups, 2));
        assertTrue(text(row(groups, 3)), text(row(groups, 3)).contains("2号控制器"));
        // Row 1 is the first controller under the first project. Its ll view starts the detail
        // screen with that row's own proCode.
        tap(row(groups, 1).findViewById(R.id.ll));
        Intent i = started(KongzhiqiZhuangtaiDetailsActivty.class);
        assertEquals("P1", i.getStringExtra("proCode"));
        // The started intent is opened by hand so the detail screen runs with exactly those
        // extras.
        KongzhiqiZhuangtaiDetailsActivty detail = open(KongzhiqiZhuangtaiDetailsActivty.class, i);
        Map<String, String> form = awaitCall("flamaableGasListDetail").form;
        assertEquals("1", form.get("dataType"));
        assertEquals("1", form.get("systemAddr"));
        assertTrue(text(detail), text(detail).contains("报警类型：主电故障") && text(detail).contains("通信状态：在线"));
        tap(detail, R.id.btg_history);
        KongzhiqiZhuangtaiHitoryListActivty history = follow(KongzhiqiZhuangtaiHitoryListActivty.class);
        form = awaitCall("flamaableGasHistory").form;
        assertEquals("P1", form.get("proCode"));
        assertEquals("1", form.get("systemAddr"));
        assertTrue(text(history), text(history).contains("1号控制器") && text(history).contains("泵房"));

        // Tile 2 opens the same group screen with dataType "2". Its rows lead to the parts list
        // instead of a detail.
        groups = tile(menu, 2, Kongzhiqizhuangtaiactivity.class, "2");
        tap(row(groups, 1).findViewById(R.id.ll));
        BujianzhuangtaiListActivty parts = follow(BujianzhuangtaiListActivty.class);
        // awaitMore(..., 1) skips the controller detail request this test already made.
        form = awaitMore("flamaableGasListDetail", 1).form;
        assertEquals("2", form.get("dataType"));
        assertEquals("D1", form.get("deviceCode"));
        RecyclerView rows = list(parts, R.id.recyclerview);
        assertTrue(text(row(rows, 0)), text(row(rows, 0)).contains("厨房"));
        // The history button on a part row passes the part's deviceCode and the int type 2 to the
        // history screen.
        tap(row(rows, 1).findViewById(R.id.btg_history));
        i = started(KongzhiqiZhuangtaiHitoryListActivty.class);
        assertEquals("D1", i.getStringExtra("deviceCode"));
        assertEquals(2, i.getIntExtra("type", 0));
    }

    @Test
    public void analogListDetailAndChart() throws Exception {
        KeRanQitiActivty menu = menu();
        RecyclerView groups = tile(menu, 3, Bujianmoniqiactivity.class, "3");
        // Under the expanded project, row 1 is a subgroup for one analog type. Expanding it makes
        // row 2 its first device.
        assertEquals("浓度|", text(row(groups, 1)));
        tap(row(groups, 1));
        tap(row(groups, 2).findViewById(R.id.ll));
        MoniliangDetailsActivty detail = follow(MoniliangDetailsActivty.class);
        Map<String, String> form = awaitCall("flamaableGasListDetail").form;
        assertEquals("3", form.get("dataType"));
        assertEquals("浓度", form.get("analogType"));
        assertEquals("D1", form.get("deviceCode"));
        assertEquals("P1", form.get("proCode"));
        assertTrue(text(detail), text(detail).contains("1号探头") && text(detail).contains("报警类型：主电故障"));
        tap(detail, R.id.btg_history);
        BujiannoniliangDetailsActivity chart = follow(BujiannoniliangDetailsActivity.class);
        form = awaitCall("flamaableGasHistory").form;
        assertEquals("3", form.get("dataType"));
        assertEquals("浓度", form.get("analogType"));
        // The chart requests a page size of 20.
        assertEquals("20", form.get("pageSize"));
        IDataSet<?> line = ((LineChart) chart.findViewById(R.id.chart)).getData().getDataSetByIndex(0);
        assertEquals(2, line.getEntryCount());
        // The chart has one point per history record. The second point's Y is the value 15 from
        // the fixture.
        assertEquals(15f, line.getEntryForIndex(1).getY(), 0f);
    }
}
