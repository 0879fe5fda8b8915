/*
 * Opens the NFC bar-chart and pie-chart screens from their statistics tiles and checks the chart
 * data built from each reply. The first test loads the tjfx/nfccharts replies and checks entry
 * counts, values and labels. The second serves an empty list to both requests, and each screen
 * shows its empty view.
 */
package com.zl.yiaixiaofang.tjfx;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.activity.BingZhuangTuActivity;
import com.zl.yiaixiaofang.tjfx.activity.ZhuZhuangTuActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The NFC device charts, by type (bars) and by position (pie), and their empty view. */
public class NfcChartsTest extends TjfxTest {
    @Test
    public void chartsByTypeAndByPosition() throws Exception {
        signedIn();
        data("tjfx/nfccharts");
        // The extras come from TrendsTest.tile with this title, and the bar screen then asks for
        // the type distribution under P1.
        ZhuZhuangTuActivity bars = open(ZhuZhuangTuActivity.class, intent(ZhuZhuangTuActivity.class, TrendsTest.tile("设备数目分布图")));
        assertEquals("P1", awaitCall("nfcTypeDistributed").form.get("proCode"));
        BarChart bar = bars.findViewById(R.id.barChart);
        // Seven bars in the one data set, and the first bar is 12 high.
        assertEquals(7, bar.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(12f, bar.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        // Axis label 1 is a device-type name, while label 5 formats to an empty string.
        assertEquals("消火栓", bar.getXAxis().getFormattedLabel(1));
        assertEquals("", bar.getXAxis().getFormattedLabel(5));

        BingZhuangTuActivity pie = open(BingZhuangTuActivity.class, intent(BingZhuangTuActivity.class, TrendsTest.tile("设备位置分布图")));
        assertEquals("P1", awaitCall("nfcAdressDistributed").form.get("proCode"));
        PieChart p = pie.findViewById(R.id.pieChart);
        assertEquals(2, p.getData().getDataSetByIndex(0).getEntryCount());
        // The pie label joins position and count with a colon, here for the second of two entries.
        assertEquals("二楼:7", ((PieEntry) p.getData().getDataSetByIndex(0).getEntryForIndex(1)).getLabel());
        // With entries present, the empty view is gone.
        assertEquals(View.GONE, pie.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void noDevicesShowsTheEmptyView() throws Exception {
        signedIn();
        // One empty reply with status 100 serves both requests; the pie screen still ends on its
        // empty view.
        String none = "{\"status\":\"100\",\"datas\":{\"nfcTypeList\":{\"nfcTypeList\":[]}}}";
        backend.reply("nfcTypeDistributed", none).reply("nfcAdressDistributed", none);
        ZhuZhuangTuActivity bars = open(ZhuZhuangTuActivity.class, intent(ZhuZhuangTuActivity.class, TrendsTest.tile("设备数目分布图")));
        awaitCall("nfcTypeDistributed");
        assertEquals(View.VISIBLE, bars.findViewById(R.id.emptyView).getVisibility());
        BingZhuangTuActivity pie = open(BingZhuangTuActivity.class, intent(BingZhuangTuActivity.class, TrendsTest.tile("设备位置分布图")));
        awaitCall("nfcAdressDistributed");
        assertEquals(View.VISIBLE, pie.findViewById(R.id.emptyView).getVisibility());
    }
}
