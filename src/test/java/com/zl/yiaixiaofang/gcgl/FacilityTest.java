/*
 * Covers three facility screens, all loaded from "gcgl/facility". The smoke-control screen sends
 * one request per status tab. The extinguisher screen fills a grid inside its first fragment, and
 * a tap there opens the device view. The guard check starts a guard, polls the host status, and
 * uploads the result once the scripted status changes. Requests are inspected through the
 * backend's recorded calls.
 */
package com.zl.yiaixiaofang.gcgl;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.ChaGangActivity;
import com.zl.yiaixiaofang.gcgl.activity.FangPaiYanActivity;
import com.zl.yiaixiaofang.gcgl.activity.MieHuoQiActivity;
import com.zl.yiaixiaofang.gcgl.activity.VideoChaGangListActivity;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Facility status tabs, the extinguisher grid, the guard check (trigger, poll, result). */
public class FacilityTest extends GcglTest {
    @Test
    public void facilityStatusTabsAskEachControlType() throws Exception {
        signedIn();
        data("gcgl/facility");
        FangPaiYanActivity screen = open(FangPaiYanActivity.class, intent(FangPaiYanActivity.class,
                "procode", "P1", "proCode", "P1", "title", "防排烟", "type", 0, "proname", "示范大厦"));
        // One request per status tab, three in total, each with the same project and device type.
        await(() -> count("setTypeControlList") == 3);
        Set<String> types = new HashSet<>();
        for (BackendStandIn.Call c : backend.calls()) {
            if (!c.method.equals("setTypeControlList")) continue;
            assertEquals("P1", c.form.get("projectId"));
            assertEquals("防排烟", c.form.get("deviceType"));
            types.add(c.form.get("smokeControlType"));
        }
        // Each tab asks for a different smokeControlType, with no repeats.
        assertEquals(new HashSet<>(java.util.Arrays.asList("反馈", "屏蔽", "故障")), types);
        // Waiting for the calls lets their replies be rendered before the text is read.
        awaitCall("setTypeControlList");
        String text = text(screen);
        assertTrue(text, text.contains("启动") && text.contains("待机") && text.contains("排烟口"));
    }

    @Test
    public void extinguisherTabsListAndDevice() throws Exception {
        signedIn();
        data("gcgl/facility");
        MieHuoQiActivity screen = open(MieHuoQiActivity.class, intent(MieHuoQiActivity.class,
                "procode", "P1", "proCode", "P1", "title", "灭火器", "type", 0, "proname", "示范大厦"));
        assertEquals("P1", awaitCall("MHQAllList").form.get("procode"));
        Map<String, String> form = awaitCall("getMHQList").form;
        assertEquals("P1", form.get("proCode"));
        // The grid belongs to the first tab fragment, not to the activity's own layout.
        Fragment first = screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = first.getView().findViewById(R.id.recyclerview);
        assertTrue(text(row(grid, 0)), text(row(grid, 0)).contains("干粉灭火器"));
        assertTrue(text(screen), text(screen).contains("手提式") && text(screen).contains("推车式"));
        tap(row(grid, 0));
        // The row's nfccode is passed to the device view.
        assertEquals("N1", started(ChaKanSheBeiActivity.class).getStringExtra("nfccode"));
    }

    @Test
    public void guardCheckTriggersPollsAndUploadsTheResult() throws Exception {
        signedIn();
        data("gcgl/facility");
        // C.projectId is a static value the screen reads, so it is set before the screen opens.
        C.projectId = "P1";
        ChaGangActivity check = open(ChaGangActivity.class, intent(ChaGangActivity.class, "procode", "P1", "hostId", "H1"));
        Map<String, String> form = awaitCall("serLGStatus").form;
        assertEquals("P1", form.get("proCode"));
        assertEquals("H1", form.get("hostId"));
        // The guard is triggered only after the first status request.
        await(() -> backend.last("fingGuard") != null);
        // Changing the scripted status mid-test makes the next poll see it, which in turn leads to
        // the history upload.
        backend.reply("serLGStatus", "{\"status\":\"100\",\"datas\":{\"LGStatus\":{\"LGStatus\":{\"updateVariety\":\"2\",\"onDutyFlag\":\"1\"}}}}");
        form = awaitCall("guardHistory").form;
        assertEquals("1", form.get("guardResult"));
        // The outcome goes up as guardResult "1" and guardType "0" for host H1.
        assertEquals("0", form.get("guardType"));
        assertEquals("H1", form.get("hostId"));
        String text = text(check);
        assertTrue(text, text.contains("人员在岗") && text.contains("查岗记录上传成功"));
        // The card opens the video guard-check list.
        tap(check, R.id.cardview);
        started(VideoChaGangListActivity.class);
    }
}
