/*
 * Collects edge cases of the tjfx screens. Error replies stop a screen before its next request,
 * paging halts at totalPages, and an empty list shows a placeholder row. H68N deletes go by imei,
 * an unknown NFC tag closes its view, and a trend with no data shows a dialog. page() builds
 * 3028WN page replies so a test can script exact page counts and rows.
 */
package com.zl.yiaixiaofang.tjfx;

import android.support.v7.widget.RecyclerView;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnListActivity;
import com.zl.yiaixiaofang.tjfx.activity.HuoJingTongJiActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasListActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasSearchActivity;
import com.zl.yiaixiaofang.ui.MyTipDialog;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the tjfx jobs rest on: failed and missing replies, empty lists, paging, branches by device. */
public class RulesTest extends TjfxTest {
    /**
     * Extras for opening the water list with no project filter.
     */
    static final Object[] WATER = {"proCode", "", "title", "NB水系统"};

    /** A page of 3028WN devices with these ids. */
    static String page(int page, int pages, String... devIds) {
        // Rows are joined with commas, none before the first. Each row is offline with empty
        // readings, and page and totalPages are written into the reply as strings.
        StringBuilder rows = new StringBuilder();
        for (String devId : devIds) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"devId\":\"").append(devId)
                    .append("\",\"proCode\":\"P1\",\"proCodeName\":\"示范大厦\",\"dataType\":\"1\",\"imei\":\"1\",\"location\":\"泵房\",\"rssi\":\"\",\"status\":\"离线\",\"temperature\":\"\",\"updateTime\":\"\",\"voltage\":\"\"}");
        }
        return "{\"errno\":\"0\",\"data\":{\"page\":\"" + page + "\",\"totalPages\":\"" + pages + "\",\"data\":[" + rows + "]}}";
    }

    @Test
    public void failedOrMissingRepliesShowTheirMessageAndGoNoFurther() throws Exception {
        signedIn();
        backend.reply("getNbWaterTransEquAlarmNum", "{\"errno\":\"3\",\"errmsg\":\"项目不存在\"}");
        open(FireWater3028wnListActivity.class, intent(FireWater3028wnListActivity.class, WATER));
        awaitCall("getNbWaterTransEquAlarmNum");
        assertEquals("项目不存在", toast());
        // A non-zero errno shows errmsg, and no page request follows.
        assertNull(backend.last("get_3028WN_by_page"));

        open(HuoJingTongJiActivity.class, intent(HuoJingTongJiActivity.class, TrendsTest.tile("火警")));
        awaitCall("alarmStatisticalAnalysis");
        // With no reply set for this request, the trend screen shows its network-failure toast.
        assertEquals("网络请求失败,请检查网络", toast());
    }

    @Test
    public void pagingStopsAtTheLastPageAndAnEmptyListShowsTheEmptyView() throws Exception {
        signedIn();
        backend.reply("getNbWaterTransEquAlarmNum", "{\"errno\":\"0\",\"data\":{\"count\":\"2\",\"alarmNum\":\"0\",\"normalNum\":\"0\",\"abnormalNum\":\"2\"}}")
                .reply("get_3028WN_by_page", page(1, 2, "W1", "W2", "W3", "W4", "W5", "W6"));
        FireWater3028wnListActivity water = open(FireWater3028wnListActivity.class, intent(FireWater3028wnListActivity.class, WATER));
        awaitCall("get_3028WN_by_page");
        // The page-2 reply is set only after the first load, so only the next request receives it.
        backend.reply("get_3028WN_by_page", page(2, 2, "W7"));
        RecyclerView rv = list(water, R.id.recyclerviews);
        // Asking for row 6, one past the six loaded, scrolls to the end and makes the list request
        // page 2.
        row(rv, 6);
        assertEquals("2", awaitMore("get_3028WN_by_page", 1).form.get("page"));
        assertTrue(text(row(rv, 6)).contains("W7"));
        // After the last page, a footer row reads no more data, and the count of 2 shows no third
        // request was made.
        assertEquals("没有更多数据了", text(row(rv, 7)).replace("|", ""));
        assertEquals(2, count("get_3028WN_by_page"));

        backend.reply("getNbGasTransEquAlarmNum", "{\"errno\":\"0\",\"data\":{\"count\":\"0\",\"alarmNum\":\"0\",\"normalNum\":\"0\",\"offlineNum\":\"0\"}}")
                .reply("get_H68N_by_page", "{\"errno\":\"0\",\"data\":{\"page\":\"1\",\"totalPages\":\"1\",\"data\":[]}}");
        NBGasListActivity gas = open(NBGasListActivity.class, intent(NBGasListActivity.class, "proCode", "", "alarmStatus", "0"));
        // A count of 0 means this waits for the first page request.
        awaitMore("get_H68N_by_page", 0);
        RecyclerView empty = list(gas, R.id.recyclerviews);
        // The empty page leaves exactly one row, the placeholder.
        await(() -> empty.getAdapter() != null && empty.getAdapter().getItemCount() == 1);
        assertEquals("暂无数据", text(row(empty, 0)).replace("|", ""));
    }

    @Test
    public void theMobileH68nIsDeletedByItsImei() throws Exception {
        signedIn();
        data("tjfx/gas");
        NBGasSearchActivity search = open(NBGasSearchActivity.class, intent(NBGasSearchActivity.class, "proCode", "", "proName", "", "imei", "8682", "devId", ""));
        awaitCall("query_NB_Gas");
        longPress(row(list(search, R.id.recyclerviews), 0));
        popup(R.id.tv_2);
        confirm();
        Map<String, String> form = awaitCall("delete_H68N_V2").form;
        assertEquals("8682", form.get("imei"));
        // The delete carries the imei but no devId, and the other delete endpoint is never called.
        assertNull(form.get("devId"));
        assertNull(backend.last("delete_H68N_lxc"));
    }

    @Test
    public void anUnknownNfcTagClosesTheRecordView() throws Exception {
        signedIn();
        C.projectId = "P1";
        // Status 0 marks the lookup as failed, so the view shows a toast and finishes.
        backend.reply("getNfcDevice", "{\"status\":\"0\",\"msgs\":\"NFC查询设备失败\"}");
        ChaKanSheBeiActivity view = open(ChaKanSheBeiActivity.class, intent(ChaKanSheBeiActivity.class, "nfccode", "NFC09"));
        awaitCall("getNfcDevice");
        assertEquals("设备查询失败", toast());
        assertTrue(view.isFinishing());
    }

    @Test
    public void aTrendWithoutDataSaysSo() throws Exception {
        signedIn();
        backend.reply("alarmStatisticalAnalysis", "{\"status\":\"100\",\"datas\":{\"alarmStaAnaList\":{\"alarmStaAnaList\":[]}}}");
        open(HuoJingTongJiActivity.class, intent(HuoJingTongJiActivity.class, TrendsTest.tile("火警")));
        awaitCall("alarmStatisticalAnalysis");
        // An empty list under status 100 opens a tip dialog rather than a chart.
        assertTrue(text(dialog(MyTipDialog.class).getWindow().getDecorView()).contains("未查询到所选时间段数据"));
    }
}
