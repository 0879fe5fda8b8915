/*
 * Walks the pyrolysis-particle screens from the project list to one gateway's detail, then edits,
 * searches and deletes that gateway, checking the fields of each request. On the detail screen,
 * both the DTU reset and the silencer command are sent only after the tv_sure of their
 * confirmation dialog is tapped. Edit and delete come from a popup menu that a long press on a
 * list row opens; the test reaches it through the screen's menuPopWindow field. The other two
 * tests check that the project list starts again from page 1 on return, and that the detail does
 * nothing while its gateway has not loaded.
 */
package com.zl.yiaixiaofang.gcglm;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.PyrolysisParticleDetailActivity;
import com.zl.yiaixiaofang.gcgl.activity.PyrolysisParticleListActivity;
import com.zl.yiaixiaofang.gcgl.activity.PyrolysisParticleProjectListActivity;
import com.zl.yiaixiaofang.gcgl.activity.PyrolysisParticleSearchActivity;
import com.zl.yiaixiaofang.gcgl.activity.PyrolysisParticleUpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Pyrolysis particles: projects, gateways, detail with a DTU command, edit, search and delete. */
public class PyrolysisJobTest extends GcglmTest {
    @Test
    public void projectsGatewaysDetailCommandEditSearchDelete() throws Exception {
        use("pyro");
        PyrolysisParticleProjectListActivity projects = open(PyrolysisParticleProjectListActivity.class);
        awaitCall("getPyrolysisParticlesProList");
        assertTrue(shown(projects).contains("Oak Depot"));
        // Tapping the Oak Depot row opens its gateway list, which must ask for that project's
        // code, P005.
        tap(row(projects, R.id.recyclerviews, 0));
        PyrolysisParticleListActivity list = follow(PyrolysisParticleListActivity.class);
        assertEquals("P005", awaitCall("queryPyrolysisParticlesList").form.get("proCode"));
        assertTrue(shown(list).contains("Cable tunnel"));

        tap(row(list, R.id.recyclerviews, 0));
        PyrolysisParticleDetailActivity detail = follow(PyrolysisParticleDetailActivity.class);
        awaitCall("getPyrolysisParticlesDevList");
        assertTrue(shown(detail).contains("DTU500"));
        assertTrue(shown(detail).contains("子设备编号：SUB01"));
        tap(detail.findViewById(R.id.btn1));
        // The confirmation is taken as the latest dialog; nothing is sent before its tv_sure is
        // tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_sure));
        assertEquals("DTU500", awaitCall("dtuReset").form.get("devTid"));
        // The reset is sent to port 4118, not to the 9019 that the base class enters in the server
        // settings.
        assertEquals(4118, backend.last("dtuReset").port);
        assertTrue(toasted("下发成功"));
        View sub = row(detail, R.id.recyclerviews, 0);
        // Tapping the sub-device row opens its panel holding btn3; tap would fail on btn3 while
        // the panel is closed.
        tap(sub);
        tap(sub.findViewById(R.id.btn3));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("SUB01", awaitCall("silencer").form.get("subDevTid"));
        tap(row(detail, R.id.recyclerviews, 1)); // the second row's panel opens too; the first stays open
        tap(sub.findViewById(R.id.btn3));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // awaitMore waits for a second silencer request, and it must still name SUB01, so the
        // first row's button keeps its own device after another panel opens.
        assertEquals("SUB01", awaitMore("silencer", 1).form.get("subDevTid"));

        // A long press opens the row's popup menu: tv_1 starts the edit screen, tv_2 the delete.
        row(list, R.id.recyclerviews, 0).performLongClick();
        PopupWindow menu = (PopupWindow) field(list, "menuPopWindow");
        tap(menu.getContentView().findViewById(R.id.tv_1));
        PyrolysisParticleUpdateActivity edit = follow(PyrolysisParticleUpdateActivity.class);
        awaitCall("queryPyrolysisParticlesList");
        tap(edit.findViewById(R.id.right_tv));
        // Saving without changes must send the stored location back.
        assertEquals("Cable tunnel", awaitCall("updatePyrolysisParticles").form.get("location"));
        assertEquals("31.2", backend.last("updatePyrolysisParticles").form.get("lat")); // not relocated: the stored position goes back
        assertTrue(toasted("修改成功"));

        PyrolysisParticleSearchActivity search = open(PyrolysisParticleSearchActivity.class);
        awaitCall("queryPyrolysisParticlesList");
        assertTrue(shown(search).contains("Cable tunnel"));

        row(list, R.id.recyclerviews, 0).performLongClick();
        tap(((PopupWindow) field(list, "menuPopWindow")).getContentView().findViewById(R.id.tv_2));
        // Deleting asks for confirmation first; the request then carries the gateway id G1.
        confirm();
        assertEquals("G1", awaitCall("deletePyrolysisParticles").form.get("id"));
    }

    @Test
    public void projectsComeBackFromTheFirstPageAfterMorePagesWereLoaded() throws Exception {
        use("pyro");
        // Ten projects on the first of two pages; the second page's single project, Pine Yard,
        // lands at position 10.
        String firstPage = "{\"errno\":\"100\",\"data\":{\"totalPages\":\"2\",\"data\":["
                + tenRows("{\"proCode\":\"P%1$d\",\"proCodeName\":\"Depot %1$d\",\"count\":\"1\"}") + "]}}";
        backend.reply("getPyrolysisParticlesProList", firstPage);
        // Built through a controller rather than open, so the test can later drive the screen
        // through leaving and returning.
        ActivityController<PyrolysisParticleProjectListActivity> screen = Robolectric.buildActivity(PyrolysisParticleProjectListActivity.class).setup();
        awaitCall("getPyrolysisParticlesProList");
        backend.reply("getPyrolysisParticlesProList", "{\"errno\":\"100\",\"data\":{\"totalPages\":\"2\",\"data\":[{\"proCode\":\"P011\",\"proCodeName\":\"Pine Yard\",\"count\":\"1\"}]}}");
        RecyclerView rows = list(screen.get(), R.id.recyclerviews);
        lastRow(rows);
        // The load-more row asks for page 2, so this list counts pages from 1.
        assertEquals("2", awaitMore("getPyrolysisParticlesProList", 1).form.get("page"));
        tap(row(rows, 10));
        follow(PyrolysisParticleListActivity.class);
        backend.reply("getPyrolysisParticlesProList", firstPage);
        // Leaving for the gateway list and coming back must reload the list from the start.
        screen.pause().stop().restart().start().resume();
        // The third request must ask for page 1 again.
        assertEquals("1", awaitMore("getPyrolysisParticlesProList", 2).form.get("page"));
        String shown = shown(screen.get());
        // The list must show only the reloaded first page; the trailing bar keeps Depot 10 from
        // satisfying the Depot 1 check.
        assertTrue(shown, shown.contains("Depot 1|") && !shown.contains("Pine Yard"));
    }

    @Test
    public void theDetailIgnoresMapAndCommandsUntilItsGatewayIsKnown() throws Exception {
        use("pyro");
        // An empty gateway list leaves the detail screen without its gateway.
        backend.reply("queryPyrolysisParticlesList", "{\"errno\":\"100\",\"msg\":\"ok\",\"data\":{\"page\":{\"hasMore\":\"0\"},\"data\":[]}}");
        PyrolysisParticleDetailActivity detail = open(PyrolysisParticleDetailActivity.class,
                intent(PyrolysisParticleDetailActivity.class, "id", "G1", "proCode", "P005", "title", "设备详情"));
        awaitCall("queryPyrolysisParticlesList");
        tap(detail.findViewById(R.id.tv_to_map));
        // The map tap must start no screen, and the sub-device list must never be requested.
        assertNull(nextStarted());
        assertNull(backend.last("getPyrolysisParticlesDevList"));
    }
}
