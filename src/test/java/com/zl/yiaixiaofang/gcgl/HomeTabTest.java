/*
 * Drives the home tab of MainActivity on the gcgl/home data set and checks both the requests it
 * sends and the screens it opens. The first test walks the alarm tiles, the project list's
 * load-more and end row, the filter drawer and the two click-throughs. The second checks that a
 * period picked, reset and picked again still reaches the request. Both let the drawer finish
 * sliding, through GcglTest.drawer, before its controls are tapped.
 */
package com.zl.yiaixiaofang.gcgl;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.zl.yiaixiaofang.MainActivity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.FireAlarmProCodeListActivity;
import com.zl.yiaixiaofang.gcgl.activity.ProjectInfoActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab: alarm tiles, the project list with load-more and the filter drawer, and where they lead. */
public class HomeTabTest extends GcglTest {
    /**
     * Second page of the project list: one project with hasMore 0, so after it the list must show
     * its end row and ask for nothing more.
     */
    static final String PAGE2 = "{\"status\":\"100\",\"datas\":{\"indexProcodes\":{\"page\":{\"hasMore\":\"0\"},\"projectList\":["
            + "{\"proCode\":\"P2\",\"projectName\":\"二号楼\",\"projectStore\":\"70\",\"projectType\":\"高危项目\",\"isFire\":\"0\",\"isComFault\":\"1\"}]}}}";

    @Test
    public void tilesProjectsLoadMoreFilterAndTheirScreens() throws Exception {
        signedIn();
        data("gcgl/home");
        MainActivity main = open(MainActivity.class);
        // The first list request carries the signed-in app key and starts at page 0.
        Map<String, String> form = awaitCall("indexProcodes").form;
        assertEquals("test-app-key", form.get("appKey"));
        assertEquals("0", form.get("page"));
        assertEquals("", awaitCall("indexAlarmNewPage").form.get("proCode"));
        RecyclerView tiles = list(main, R.id.recyclerview);
        RecyclerView projects = list(main, R.id.recyclerview2);
        String text = text(row(tiles, 0)) + text(row(projects, 0));
        assertTrue(text, text.startsWith("3|火灾报警|") && text.contains("示范大厦") && text.contains("85/分") && text.contains("一中队"));

        // Set before the scroll, so the load-more request gets PAGE2; it also answers the filtered
        // reload below, which is why row 0 is P2 at the end.
        backend.reply("indexProcodes", PAGE2);
        lastRow(projects);
        assertEquals("1", awaitMore("indexProcodes", 1).form.get("page"));
        // Twelve rows: the first page's ten (rows 0 to 9), PAGE2's project at row 10 and the end
        // row at 11.
        assertEquals(12, projects.getAdapter().getItemCount());
        assertTrue(text(row(projects, 10)).contains("二号楼"));
        int sent = count("indexProcodes");
        assertEquals("没有更多数据了", text(lastRow(projects)).replace("|", ""));
        // Gives a stray load-more time to fire; once hasMore is 0 the call count must not move.
        Thread.sleep(300);
        idle();
        assertEquals(sent, count("indexProcodes"));

        // Row 10 of the tile list holds the filter button.
        View footer = row(tiles, 10);
        tap(footer.findViewById(R.id.tv_shaixuan));
        drawer(main);
        ((EditText) main.findViewById(R.id.et_neirong)).setText("示范");
        tap(main, R.id.fram_ok_but);
        form = awaitMore("indexProcodes", sent).form;
        assertEquals("示范", form.get("proCodeName"));
        // The filter search resends from page 0 with the typed name and the default completeStatus
        // 0.
        assertEquals("0", form.get("completeStatus"));
        assertEquals("0", form.get("page"));

        tap(row(tiles, 0));
        Intent tile = started(FireAlarmProCodeListActivity.class);
        // The first tile opens the alarm list with type 1 and passes on its count, 3, as shown on
        // the tile.
        assertEquals(1, tile.getIntExtra("type", 0));
        assertEquals("3", tile.getStringExtra("tv_count"));
        tap(row(projects, 0));
        Intent project = started(ProjectInfoActivity.class);
        assertEquals("P2", project.getStringExtra("procode"));
        assertEquals("二号楼", project.getStringExtra("title"));
    }

    @Test
    public void aPeriodPickedAgainAfterResetIsSent() throws Exception {
        signedIn();
        data("gcgl/home");
        MainActivity main = open(MainActivity.class);
        awaitCall("indexProcodes");
        View footer = row(list(main, R.id.recyclerview), 10);
        GridView periods = main.findViewById(R.id.grid_shjian);
        // The panel's buttons ignore a click within 800 ms of the last one (OnClickListenerWrapper).
        for (int round = 0; round < 2; round++) {
            tap(footer.findViewById(R.id.tv_shaixuan));
            drawer(main);
            tapGuarded(main, R.id.tv_wendaoqi);
            View halfYear = periods.getChildAt(3);
            assertEquals("半年", text(halfYear).replace("|", ""));
            assertTrue(halfYear.isShown());
            periods.performItemClick(halfYear, 3, 3);
            idle();
            if (round == 0) tapGuarded(main, R.id.fram_reset_but1);
        }
        int sent = count("indexProcodes");
        tapGuarded(main, R.id.fram_ok_but);
        Map<String, String> form = awaitMore("indexProcodes", sent).form;
        assertEquals("2", form.get("completeStatus"));
        // The period picked again after the reset is sent: completeStatus 2 with month 6 for grid
        // item 3.
        assertEquals("6", form.get("month"));
    }
}
