/*
 * Robolectric tests for the NB smoke-detector screens against the "nbsmoke" backend. One test
 * follows a full session from the home counts through list, detail, mute command, history chart,
 * IMEI search, edit and delete. The others check adding a detector by hand from a project's list,
 * that deletes from the all-projects list and from search send the row's own project, and that a
 * chosen status counter survives paging and reloads. tenDetectors supplies one ten-row page in the
 * list reply format.
 */
package com.zl.yiaixiaofang.gcglm;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.github.mikephil.charting.components.YAxis;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.AddShebeiActivity;
import com.zl.yiaixiaofang.gcgl.activity.NB11Activity;
import com.zl.yiaixiaofang.gcgl.activity.ShebeiLieBiaoActivity;
import com.zl.yiaixiaofang.gcgl.activity.NB11SearchActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBSmokeIndexActivity;
import com.zl.yiaixiaofang.gcgl.activity.NbLishiQunxianFragmentActivity;
import com.zl.yiaixiaofang.gcgl.activity.Shebeidetailsactivity;
import com.zl.yiaixiaofang.gcgl.activity.XiugaiShebeidetailsactivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;

import org.junit.Test;

import java.util.Map;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** NB smoke detectors, from the counts through list, detail, mute then history, search, edit and delete. */
public class NbSmokeJobTest extends GcglmTest {
    @Test
    public void countsListDetailMuteHistorySearchEditDelete() throws Exception {
        use("nbsmoke");
        // Opened without extras, the index screen loads the home counts by itself.
        NBSmokeIndexActivity index = open(NBSmokeIndexActivity.class);
        awaitCall("getHomeNBSmokeList");
        assertTrue(shown(index), shown(index).contains("Harbor Tower"));

        tap(row(index, R.id.recyclerviews, 0));
        NB11Activity list = follow(NB11Activity.class);
        // Tapping the first project asks the detector list for project P001.
        assertEquals("P001", awaitCall("query_NB_Detector_V2").form.get("pProcode"));
        assertTrue(shown(list).contains("Floor 3 lobby"));

        tap(row(list, R.id.recyclerviews, 0));
        Shebeidetailsactivity detail = follow(Shebeidetailsactivity.class);
        assertEquals("D100", awaitCall("query_Details_NB_Detector_V2").form.get("devId"));
        assertTrue(shown(detail).contains("861000000000001"));
        // The detail screen's title button sends the mute command, type 1, and toasts on success.
        tap(detail.findViewById(R.id.right_tv));
        assertEquals("1", awaitCall("downCommand_NBH14N").form.get("commandType"));
        assertTrue(toasted("消音指令下发成功"));
        // Queued before the history screen opens, because that screen requests its data at once.
        // hasMore is 0, so a single page holds both readings, -15 and 3.
        backend.reply("query_Details_Datas_NB_Detector", "{\"status\":\"100\",\"datas\":{\"list\":[{\"yValue\":\"-15\",\"thisAddTime\":\"2024-02-03 09:00\"},"
                + "{\"yValue\":\"3\",\"thisAddTime\":\"2024-02-03 10:00\"}],\"page\":{\"hasMore\":\"0\"}}}");
        tap(detail.findViewById(R.id.view_1));
        NbLishiQunxianFragmentActivity chart = follow(NbLishiQunxianFragmentActivity.class);
        assertEquals("D100", awaitCall("query_Details_Datas_NB_Detector").form.get("devId"));
        assertTrue(((YAxis) field(chart, "leftAxis")).getAxisMinimum() <= -15); // a frosty reading stays in view

        // The title's right icon opens the filter panel. Frames are advanced so the panel's fields
        // are shown before text is entered.
        tap(index, R.id.iv_right);
        frames(index);
        ((EditText) index.findViewById(R.id.et_imei)).setText("861");
        tap(index.findViewById(R.id.fram_ok_but));
        NB11SearchActivity search = follow(NB11SearchActivity.class);
        // The typed prefix 861 is sent as the IMEI to the V3 query, and the matching detector is
        // listed.
        assertEquals("861", awaitCall("query_NB_Detector_V3").form.get("imei"));
        assertTrue(shown(search).contains("Floor 3 lobby"));

        // The edit screen is opened directly with the device ID and project extras. Saving
        // unchanged sends back the location loaded from the details.
        XiugaiShebeidetailsactivity edit = open(XiugaiShebeidetailsactivity.class,
                intent(XiugaiShebeidetailsactivity.class, "id", "D100", "pProcode", "P001", "proCodeName", "Harbor Tower"));
        awaitCall("query_Details_NB_Detector_V2");
        tap(edit.findViewById(R.id.right_tv));
        assertEquals("Floor 3 lobby", awaitCall("update_NB_Detector").form.get("location"));

        // Deleting from the list opened earlier in this test sends D100 once the dialog is
        // confirmed.
        list.delete(0);
        confirm();
        assertEquals("D100", awaitCall("delete_NB_Smoke").form.get("devId"));
        assertTrue(toasted("删除设备成功"));
    }

    @Test
    public void aProjectsListAddsADetectorByHand() throws Exception {
        use("nbsmoke");
        // The project list takes proCode, proname and title extras and loads that project's
        // detectors.
        ShebeiLieBiaoActivity list = open(ShebeiLieBiaoActivity.class, intent(ShebeiLieBiaoActivity.class, "proCode", "P001", "proname", "Harbor Tower", "title", "NB烟感"));
        awaitCall("query_NB_Detector_V2");
        addByHand(list, "861000000000009");
        // The add screen must carry the typed IMEI as shebeiid and the list's project as procode.
        Intent add = started(AddShebeiActivity.class);
        assertEquals("861000000000009", add.getStringExtra("shebeiid"));
        assertEquals("P001", add.getStringExtra("procode"));
    }

    @Test
    public void deletesFromTheCountTilesAndAnImeiSearchSendTheRowsProject() throws Exception {
        use("nbsmoke");
        NBSmokeIndexActivity index = open(NBSmokeIndexActivity.class);
        awaitCall("getHomeNBSmokeList");
        // The total tile lists every project, so the list query's project code is empty.
        tap(index, R.id.ll_total);
        NB11Activity all = follow(NB11Activity.class);
        assertEquals("", awaitCall("query_NB_Detector_V2").form.get("pProcode"));
        row(all, R.id.recyclerviews, 0).performLongClick();
        popup(R.id.tv_2);
        confirm();
        // The delete takes P001 from the long-pressed row, not the empty project filter of the
        // list.
        assertEquals("P001", awaitCall("delete_NB_Smoke").form.get("pProcode"));

        tap(index, R.id.iv_right);
        frames(index);
        ((EditText) index.findViewById(R.id.et_imei)).setText("861");
        tap(index.findViewById(R.id.fram_ok_but));
        NB11SearchActivity search = follow(NB11SearchActivity.class);
        awaitCall("query_NB_Detector_V3");
        // A search result row, deleted the same way, must also send its row's project.
        // awaitMore(..., 1) waits for the second delete call.
        row(search, R.id.recyclerviews, 0).performLongClick();
        popup(R.id.tv_2);
        confirm();
        assertEquals("P001", awaitMore("delete_NB_Smoke", 1).form.get("pProcode"));
    }

    /** Ten alarmed detectors, with hasMore as given. */
    static String tenDetectors(String hasMore) {
        // Rows k = 0 to 9 get IDs D20 to D29, IMEIs ending in 20 to 29 and locations Room 0 to
        // Room 9, all alarmed in project P001. For example, k = 3 gives D23 in Room 3.
        StringBuilder rows = new StringBuilder();
        for (int k = 0; k < 10; k++) {
            rows.append(k == 0 ? "" : ",").append("{\"devId\":\"D2").append(k).append("\",\"imei\":\"86100000000002").append(k)
                    .append("\",\"devType\":\"电信H14N感烟探测器\",\"pProcode\":\"P001\",\"proCodeName\":\"Harbor Tower\",\"location\":\"Room ")
                    .append(k).append("\",\"status\":\"报警\",\"temperature\":\"25\",\"smoke_concentration\":\"0.01\",\"voltage\":\"3.1\",\"rssi\":\"20\"}");
        }
        return "{\"status\":\"100\",\"datas\":{\"list\":[" + rows + "],\"page\":{\"hasMore\":\"" + hasMore + "\"}}}";
    }

    @Test
    public void aProjectsListKeepsTheChosenCounterWhilePagingAndReloading() throws Exception {
        use("nbsmoke");
        // The first page says hasMore 1, so scrolling to the end must ask for another page.
        backend.reply("query_NB_Detector_V2", tenDetectors("1"));
        ShebeiLieBiaoActivity list = open(ShebeiLieBiaoActivity.class, intent(ShebeiLieBiaoActivity.class, "proCode", "P001", "proname", "Harbor Tower", "title", "NB烟感"));
        awaitCall("query_NB_Detector_V2");
        // Choosing the alarm counter restarts the query with status 2 at page 0.
        tap(list, R.id.ll_alarm);
        Map<String, String> form = awaitMore("query_NB_Detector_V2", 1).form;
        assertEquals("2", form.get("status"));
        assertEquals("0", form.get("page"));

        // The second page says hasMore 0, ending the paging.
        backend.reply("query_NB_Detector_V2", tenDetectors("0"));
        RecyclerView rows = list(list, R.id.recyclerviews);
        lastRow(rows);
        form = awaitMore("query_NB_Detector_V2", 2).form;
        assertEquals("2", form.get("status"));
        assertEquals("1", form.get("page"));
        // Two pages of ten give 20 detectors. The adapter reports one item besides them.
        assertEquals(21, rows.getAdapter().getItemCount());

        // Switching to the normal counter starts again at page 0 with status 1. Row 0 shows Room
        // 0, so the list was replaced, not appended to.
        tap(list, R.id.ll_normal);
        form = awaitMore("query_NB_Detector_V2", 3).form;
        assertEquals("1", form.get("status"));
        assertEquals("0", form.get("page"));
        assertTrue(text(row(rows, 0)).contains("Room 0"));

        // Posting the RECORD_nb event reloads the list. The reload keeps the chosen status 1 and
        // restarts at page 0.
        EventBus.getDefault().post(new Event<>("RECORD_nb", "RECORD_nb"));
        form = awaitMore("query_NB_Detector_V2", 4).form;
        assertEquals("1", form.get("status"));
        assertEquals("0", form.get("page"));
    }
}
