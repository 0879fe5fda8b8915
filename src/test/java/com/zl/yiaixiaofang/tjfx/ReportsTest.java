/*
 * Opens the report screen with project P1, switches to the month tab and follows one report row's
 * counts. The alarm count leads to the alarm list and its detail, and the water count leads to the
 * water-system list and its detail. The fault count starts nothing. The counts that do open lists
 * pass the report's day on as a start and end time.
 */
package com.zl.yiaixiaofang.tjfx;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.GuZhangInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.ShuiXiTongInfoActivity;
import com.zl.yiaixiaofang.tjfx.activity.HuoJingListTongjiActivity;
import com.zl.yiaixiaofang.tjfx.activity.TongjiBaoBiaoActivity;
import com.zl.yiaixiaofang.tjfx.fragment.ShuiXiTongTongjiActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The periodic reports by period, and their counts leading to the alarm and the water-system lists. */
public class ReportsTest extends TjfxTest {
    @Test
    public void reportCountsOpenTheAlarmAndWaterLists() throws Exception {
        signedIn();
        data("tjfx/reports");
        C.projectId = "P1";
        TongjiBaoBiaoActivity a = open(TongjiBaoBiaoActivity.class, intent(TongjiBaoBiaoActivity.class, TrendsTest.tile("统计报表")));
        // The first load asks with dataType 3.
        sent("reportStatistics", "dataType", "3");
        assertEquals("P1", awaitCall("reportStatistics").form.get("proCode"));
        Map<String, String> form;
        TabLayout tabs = a.findViewById(R.id.tab_title);
        assertEquals(5, tabs.getTabCount());
        assertEquals("月报", tabs.getTabAt(2).getText().toString());
        // Counting before selecting the tab makes the wait end on the reload the tab change
        // triggers.
        int sent = count("reportStatistics");
        tabs.getTabAt(2).select();
        await(() -> count("reportStatistics") > sent);
        // The month tab reloads with dataType 2.
        sent("reportStatistics", "dataType", "2");

        ViewPager pager = a.findViewById(R.id.content_panle);
        RecyclerView rv = pager.getChildAt(0).findViewById(R.id.recyclerview);
        View report = row(rv, 0);
        assertTrue(text(report), text(report).contains("火警：2") && text(report).contains("2024-05-01"));
        tap(report.findViewById(R.id.tv_guzhang));
        // The fault count starts no screen.
        assertEquals(null, nextStarted());

        tap(report.findViewById(R.id.tv_huojing));
        Intent i = started(HuoJingListTongjiActivity.class);
        assertEquals("1", i.getStringExtra("type"));
        HuoJingListTongjiActivity alarms = open(HuoJingListTongjiActivity.class, i);
        form = awaitCall("alarmListNewTime").form;
        // The report's day is widened to run from 00:00 to 23:59.
        assertEquals("2024-05-01 00:00", form.get("startTime"));
        assertEquals("2024-05-01 23:59", form.get("endTime"));
        assertEquals("1", form.get("alarmType"));
        tap(row(list(alarms, R.id.recyclerview), 0));
        i = started(GuZhangInfoActivity.class);
        assertEquals("A77", i.getStringExtra("id"));
        // The alarm detail gets its id as a string and its type as the int 1.
        assertEquals(1, i.getIntExtra("type", 0));

        tap(report.findViewById(R.id.tv_shuixitong));
        ShuiXiTongTongjiActivity water = open(ShuiXiTongTongjiActivity.class, started(ShuiXiTongTongjiActivity.class));
        form = awaitCall("tranDevListNew").form;
        assertEquals("P1", form.get("proCode"));
        // The water list gets the same project and the same start of the day.
        assertEquals("2024-05-01 00:00", form.get("startTime"));
        tap(row(list(water, R.id.recyclerview), 0));
        assertEquals("W9", started(ShuiXiTongInfoActivity.class).getStringExtra("id"));
    }
}
