/*
 * Walks the legacy smart-electricity screens on the gcglm/elec data set and checks the fields each
 * screen sends. Their lists group devices under projects: tapping a project row expands it, and
 * its devices follow as rows whose ll view opens the detail screen. The first test covers hub rows
 * 1 to 3 (controllers, parts, analog values) with each history button. The second checks that a
 * device keeps its own project after a later project is expanded. The third starts from
 * ZhihuiyongdianActivty with C.projectId set instead of an intent.
 */
package com.zl.yiaixiaofang.gcglm;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.Zhihuiyongdian2SecondActivity;
import com.zl.yiaixiaofang.gcgl.activity.Zhihuiyongdian3NewActivity;
import com.zl.yiaixiaofang.gcgl.activity.Zhihuiyongdian3SecondActivity;
import com.zl.yiaixiaofang.gcgl.activity.Zhihuiyongdian3ctivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhihuiyongdianActivty;
import com.zl.yiaixiaofang.gcgl.activity.ZhihuiyongdianBujiannoniliangDetailsActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty;
import com.zl.yiaixiaofang.gcgl.activity.ZhihuiyongdianListActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhihuiyongdianMoniliangDetailsActivty;
import com.zl.yiaixiaofang.gcgl.activity.Zhihuiyongdianactivity;
import com.zl.yiaixiaofang.gcgl.activity.Zhihuiyongdianactivity2;
import com.zl.yiaixiaofang.gcgl.activity.Zhuihuiyongdian1deetailsActivty;
import com.zl.yiaixiaofang.gcgl.activity.ZhuihuiyongdianBujianzhuangtaiListActivty;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Legacy smart electricity: controller status, part status and history, analog values and chart. */
public class ElecLegacyJobTest extends GcglmTest {
    @Test
    public void controllerPartAndAnalogScreens() throws Exception {
        use("elec");
        ZhihuiyongdianListActivity hub = open(ZhihuiyongdianListActivity.class, intent(ZhihuiyongdianListActivity.class, "title", "智慧用电"));
        // The hub's alarm-count request is awaited before any row is tapped.
        awaitCall("getPyrolysisParticlesAlarmNum");

        tap(row(hub, R.id.recyclerView, 1).findViewById(R.id.main));
        Zhihuiyongdianactivity controllers = follow(Zhihuiyongdianactivity.class);
        // The controller list asks with dataType 1.
        assertEquals("1", awaitCall("electricListOne").form.get("dataType"));
        // Expands the first project so that row 1 is its first controller.
        tap(row(controllers, R.id.recyclerview, 0));
        tap(row(controllers, R.id.recyclerview, 1).findViewById(R.id.ll));
        follow(Zhuihuiyongdian1deetailsActivty.class);
        // systemAddr comes from the tapped controller; the part history below sends the same 7.
        assertEquals("7", awaitCall("electricListDetail").form.get("systemAddr"));

        tap(row(hub, R.id.recyclerView, 2).findViewById(R.id.main));
        Zhihuiyongdianactivity2 parts = follow(Zhihuiyongdianactivity2.class);
        awaitCall("electricListOne");
        tap(row(parts, R.id.recyclerview, 0));
        tap(row(parts, R.id.recyclerview, 1).findViewById(R.id.ll));
        Zhihuiyongdian2SecondActivity second = follow(Zhihuiyongdian2SecondActivity.class);
        // The part list is asked for the expanded project, P003.
        assertEquals("P003", awaitCall("electricListSecond").form.get("proCode"));
        tap(row(second, R.id.recyclerview, 0).findViewById(R.id.ll));
        // Part states come as an array under sbElectricListDetail, while the analog detail below
        // gets a single object under the same key; each reply matches the screen that reads it.
        backend.reply("electricListDetail", "{\"status\":\"100\",\"datas\":{\"sbElectricListDetail\":[{\"alarmType\":\"过流\",\"alarmLocation\":\"Line A\",\"remark\":\"r\",\"alarmTime\":\"2024-04-01 12:00\",\"hostStatus\":\"正常\"}]},\"page\":{\"hasMore\":\"0\"}}");
        ZhuihuiyongdianBujianzhuangtaiListActivty states = follow(ZhuihuiyongdianBujianzhuangtaiListActivty.class);
        assertEquals("DC1", awaitCall("electricListDetail").form.get("deviceCode"));
        // shown lays the screen out first, so the list row with Line A is part of the text.
        assertTrue(shown(states).contains("Line A"));
        tap(states.findViewById(R.id.btg_history));
        follow(ZhihuiyongdianKongzhiqiZhuangtaiHitoryListActivty.class);
        assertEquals("7", awaitCall("electricListHistory").form.get("systemAddr"));

        tap(row(hub, R.id.recyclerView, 3).findViewById(R.id.main));
        Zhihuiyongdian3NewActivity analog = follow(Zhihuiyongdian3NewActivity.class);
        awaitCall("electricListOne");
        // Same expand-then-tap pattern at both analog levels: row 0 opens the group, row 1 is its
        // first entry.
        tap(row(analog, R.id.recyclerview, 0));
        tap(row(analog, R.id.recyclerview, 1).findViewById(R.id.ll));
        Zhihuiyongdian3SecondActivity analog2 = follow(Zhihuiyongdian3SecondActivity.class);
        awaitCall("electricListSecond");
        tap(row(analog2, R.id.recyclerview, 0));
        tap(row(analog2, R.id.recyclerview, 1).findViewById(R.id.ll));
        backend.reply("electricListDetail", "{\"status\":\"100\",\"datas\":{\"sbElectricListDetail\":{\"analogData\":\"12.5\",\"alarmType\":\"过流\",\"alarmLocation\":\"Line A\",\"remark\":\"r\",\"hostStatus\":\"正常\",\"alarmTime\":\"2024-04-01 12:00\"}}}");
        ZhihuiyongdianMoniliangDetailsActivty value = follow(ZhihuiyongdianMoniliangDetailsActivty.class);
        awaitCall("electricListDetail");
        // The detail screen shows the alarm type taken from the object reply.
        assertTrue(shown(value).contains("报警类型：过流"));
        tap(value.findViewById(R.id.btg_history));
        follow(ZhihuiyongdianBujiannoniliangDetailsActivity.class);
        // Analog history is keyed by the device code, DC1, rather than by systemAddr.
        assertEquals("DC1", awaitCall("electricListHistory").form.get("deviceCode"));
    }

    @Test
    public void controllerUnderAnEarlierProjectKeepsItsOwnProject() throws Exception {
        use("elec");
        // Two projects, one controller each: P003's Main board (hostNum 7) and P004's Dock board
        // (hostNum 8).
        backend.reply("electricListOne", "{\"status\":\"100\",\"datas\":{\"sbElectricList\":["
                + "{\"proCode\":\"P003\",\"proCodeName\":\"Mill Plaza\",\"orderArrayList\":[{\"hostNum\":\"7\",\"hostAddr\":\"1\",\"arrName\":\"Main board\",\"ariFlag\":\"1\"}]},"
                + "{\"proCode\":\"P004\",\"proCodeName\":\"Dock Hall\",\"orderArrayList\":[{\"hostNum\":\"8\",\"hostAddr\":\"1\",\"arrName\":\"Dock board\",\"ariFlag\":\"1\"}]}]},\"page\":{\"hasMore\":\"0\"}}");
        ZhihuiyongdianListActivity hub = open(ZhihuiyongdianListActivity.class, intent(ZhihuiyongdianListActivity.class, "title", "智慧用电"));
        awaitCall("getPyrolysisParticlesAlarmNum");
        tap(row(hub, R.id.recyclerView, 1).findViewById(R.id.main));
        Zhihuiyongdianactivity controllers = follow(Zhihuiyongdianactivity.class);
        awaitCall("electricListOne");
        tap(row(controllers, R.id.recyclerview, 0));
        // With P003 expanded, Main board sits at row 1, so P004 moves to row 2.
        assertTrue(text(row(controllers, R.id.recyclerview, 2)).contains("Dock Hall"));
        tap(row(controllers, R.id.recyclerview, 2));
        // Expanding P004 as well adds Dock board at row 3.
        assertTrue(text(row(controllers, R.id.recyclerview, 3)).contains("Dock board"));
        tap(row(controllers, R.id.recyclerview, 1).findViewById(R.id.ll));
        follow(Zhuihuiyongdian1deetailsActivty.class);
        // Main board was opened after P004 was expanded, yet its detail request must still say
        // P003, not P004.
        assertEquals("P003", awaitCall("electricListDetail").form.get("proCode"));
    }

    @Test
    public void analogValuesOfTheProjectShowTheirDevices() throws Exception {
        use("elec");
        // Set before open because ZhihuiyongdianActivty gets no intent; its analog request carries
        // this project.
        C.projectId = "P003";
        ZhihuiyongdianActivty hub = open(ZhihuiyongdianActivty.class);
        tap(row(hub, R.id.recyclerview, 2));
        Zhihuiyongdian3ctivity analog = follow(Zhihuiyongdian3ctivity.class);
        assertEquals("P003", awaitCall("electricList").form.get("proCode"));
        tap(row(analog, R.id.recyclerview, 0));
        // After the first group is expanded, row 2 is its second device, Line B current.
        assertTrue(text(row(analog, R.id.recyclerview, 2)).contains("Line B current"));
        tap(row(analog, R.id.recyclerview, 2).findViewById(R.id.ll));
        follow(ZhihuiyongdianMoniliangDetailsActivty.class);
        Map<String, String> form = awaitCall("electricListDetail").form;
        // The tapped row sends its own device code DC2, its analog type and the project.
        assertEquals("DC2", form.get("deviceCode"));
        assertEquals("电流", form.get("analogType"));
        assertEquals("P003", form.get("proCode"));
    }
}
