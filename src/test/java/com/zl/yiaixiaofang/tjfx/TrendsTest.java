/*
 * Tests that each tjfx trend screen, opened with the extras from tile, sends its statistics
 * request with the expected form fields and then draws the reply on its LineChart. Each test signs
 * in and loads the tjfx/trends data before opening a screen, so every reply comes from that data.
 * Form checks read the recorded request; chart checks then read the data set count, entry values,
 * x-axis labels, limit lines and marker text. After a tap or a picker choice, awaitMore with 1
 * reads the request that followed.
 */
package com.zl.yiaixiaofang.tjfx;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.activity.ChaGangLiuChengTuActivity;
import com.zl.yiaixiaofang.tjfx.activity.GuZhangTongJiActivity;
import com.zl.yiaixiaofang.tjfx.activity.HuoJingTongJiActivity;
import com.zl.yiaixiaofang.tjfx.activity.SheShiListActivity;
import com.zl.yiaixiaofang.tjfx.activity.SheShiTongJiActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The alarm and fault trend charts, and facility readings with their threshold chart. */
public class TrendsTest extends TjfxTest {
    /** The extras ProjectInfoTJItemActivity puts for one of its tiles. */
    static Object[] tile(String name) {
        // handleType is empty here, yet the alarm test expects 真实火警 in the first request, so that
        // value comes from the screen itself rather than from this extra.
        return new Object[]{"proCode", "P1", "title", name, "alarmType", name, "handleType", "", "proname", "示范大厦"};
    }

    /**
     * Called again after each request so the assertions see the data the chart holds at that
     * moment.
     */
    static LineData chart(android.app.Activity a) {
        return ((LineChart) a.findViewById(R.id.chart)).getData();
    }

    @Test
    public void alarmTrendByYearAndItsFalseOrRealToggle() throws Exception {
        signedIn();
        data("tjfx/trends");
        HuoJingTongJiActivity a = open(HuoJingTongJiActivity.class, intent(HuoJingTongJiActivity.class, tile("火警")));
        Map<String, String> form = awaitCall("alarmStatisticalAnalysis").form;
        assertEquals("P1", form.get("proCode"));
        assertEquals("火警", form.get("alarmType"));
        assertEquals("真实火警", form.get("handleType"));
        // Compared with today's year, so the screen must start on the current year when opened.
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), form.get("queryYear"));
        assertEquals(1, chart(a).getDataSetCount());
        // Twelve points, one per month: index 2 is March, labelled 3月 below, and holds 5 from the
        // tjfx/trends reply.
        assertEquals(12, chart(a).getDataSetByIndex(0).getEntryCount());
        assertEquals(5f, chart(a).getDataSetByIndex(0).getEntryForIndex(2).getY(), 0f);
        assertEquals("3月", ((LineChart) a.findViewById(R.id.chart)).getXAxis().getFormattedLabel(2));

        // After this toggle the chart still has one data set, so the new reply replaces the line
        // instead of adding a second.
        tap(a, R.id.wb_rl);
        assertEquals("误报", awaitMore("alarmStatisticalAnalysis", 1).form.get("handleType"));
        assertEquals(1, chart(a).getDataSetCount());
    }

    /** The guard chart draws the year's counts as its one line (no sample line beside them). */
    @Test
    public void guardChartDrawsOnlyTheQueriedCounts() throws Exception {
        signedIn();
        data("tjfx/trends");
        ChaGangLiuChengTuActivity a = open(ChaGangLiuChengTuActivity.class, intent(ChaGangLiuChengTuActivity.class, tile("查岗")));
        // Only waits for the request; the checks below rely on its reply having been drawn by
        // then.
        awaitCall("alarmStatisticalAnalysis");
        assertEquals(1, chart(a).getDataSetCount());
        assertEquals(5f, chart(a).getDataSetByIndex(0).getEntryForIndex(2).getY(), 0f);
    }

    @Test
    public void faultTrendByMonthFromThePicker() throws Exception {
        signedIn();
        data("tjfx/trends");
        GuZhangTongJiActivity a = open(GuZhangTongJiActivity.class, intent(GuZhangTongJiActivity.class, tile("故障")));
        assertEquals("故障", awaitCall("alarmStatisticalAnalysis").form.get("alarmType"));
        MaterialSpinner spinner = a.findViewById(R.id.choice_type);
        spinner.expand();
        ListView choices = spinner.getListView();
        // Item 0 of the spinner is the month mode; choosing it opens the picker fragment tagged
        // year_month that is looked up next.
        choices.performItemClick(null, 0, 0);
        idle();
        assertEquals("按月查询", spinner.getText().toString());
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("year_month");
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.getView()).getChildAt(0);
        // The third child of the picker's first row is tapped; the request that follows carries
        // the current month, so this choice keeps the preset month.
        tap(bar.getChildAt(2));
        Map<String, String> form = awaitMore("alarmStatisticalAnalysis", 1).form;
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), form.get("queryMonth"));
        // In month mode the year is still sent, as an empty string rather than left out.
        assertEquals("", form.get("queryYear"));
        // The x-axis now counts days, so index 2 reads 3日 instead of 3月.
        assertEquals("3日", ((LineChart) a.findViewById(R.id.chart)).getXAxis().getFormattedLabel(2));
    }

    @Test
    public void facilityReadingsShowAgainstTheirThresholds() throws Exception {
        signedIn();
        data("tjfx/trends");
        SheShiListActivity list = open(SheShiListActivity.class, intent(SheShiListActivity.class, tile("压力")));
        assertEquals("压力", awaitCall("transforOrderTypeList").form.get("deviceType"));
        RecyclerView rv = list(list, R.id.recyclerview);
        assertTrue(text(row(rv, 0)).contains("HOST1"));
        // The second row is tapped; its host, mac and port (HOST1, M1, 2) reach the chart screen's
        // request below.
        tap(row(rv, 1).findViewById(R.id.ll));
        SheShiTongJiActivity chart = open(SheShiTongJiActivity.class, started(SheShiTongJiActivity.class));
        Map<String, String> form = awaitCall("fireStaAnaList").form;
        assertEquals("HOST1", form.get("hostId"));
        assertEquals("M1", form.get("macNum"));
        assertEquals("2", form.get("portNum"));
        assertEquals("压力", form.get("deviceType"));
        LineChart c = chart.findViewById(R.id.chart);
        assertEquals(2, c.getAxisLeft().getLimitLines().size());
        // The first limit line sits at 1.2, so the reading 1.6 checked below lies above that
        // threshold.
        assertEquals(1.2f, c.getAxisLeft().getLimitLines().get(0).getLimit(), 0f);
        assertEquals(2, c.getData().getDataSetByIndex(0).getEntryCount());
        // Data set 1 holds the readings checked here; its second point is the one over the
        // threshold.
        Entry over = c.getData().getDataSetByIndex(1).getEntryForIndex(1);
        assertEquals(1.6f, over.getY(), 0f);
        // Filling the marker for that point gives its time and value on two lines.
        c.getMarker().refreshContent(over, null);
        assertEquals("2024-05-01 11:00\n1.6", ((TextView) c.getMarker().findViewById(R.id.tvContent)).getText().toString());
    }
}
