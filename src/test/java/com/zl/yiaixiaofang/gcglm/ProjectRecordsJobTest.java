/*
 * Drives the project-record screens end to end and checks both what they show and what they send.
 * The screens covered are host info, edit and add, the transmission host list and detail, the
 * water system list with its handling step, floor plans, operation history and extinguishers. Each
 * test first calls use with a folder name, opens a screen, waits with awaitCall until the request
 * has been sent and its reply handled, and moves on with follow. follow fails unless the app
 * started exactly the named class. The last two tests queue a new reply between pages with
 * backend.reply to check paging: the end row of the water list, and rows from a later page.
 */
package com.zl.yiaixiaofang.gcglm;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.ChuanshuZhuangzhiListActivity;
import com.zl.yiaixiaofang.gcgl.activity.ChuanshuzhuangzhiDetailsActivty;
import com.zl.yiaixiaofang.gcgl.activity.MieHuoQiActivity;
import com.zl.yiaixiaofang.gcgl.activity.ProCaozuoLishiDetailsActivity;
import com.zl.yiaixiaofang.gcgl.activity.ProCaozuolishiactivity;
import com.zl.yiaixiaofang.gcgl.activity.ProChuanshuZhuzangzhiActivity;
import com.zl.yiaixiaofang.gcgl.activity.ShuiXiTongInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.ShuiXiTongList11Activity;
import com.zl.yiaixiaofang.gcgl.activity.ShuixitongdealDetailsActivity;
import com.zl.yiaixiaofang.gcgl.activity.TuXingXianShiActivity;
import com.zl.yiaixiaofang.gcgl.activity.TuxingXianshiDetailsActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhuJiInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhuJiTianJiaActivity;
import com.zl.yiaixiaofang.gcgl.activity.ZhuJiXiuGaiActivity;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The project's other records: communication hosts, water system, floor plans, operation history, extinguishers. */
public class ProjectRecordsJobTest extends GcglmTest {
    @Test
    public void hostInfoEditAdd() throws Exception {
        use("hosts");
        ZhuJiInfoActivity info = open(ZhuJiInfoActivity.class, intent(ZhuJiInfoActivity.class, "procode", "P007", "hostId", "H1", "title", "主机"));
        // The info screen is started with lowercase procode and hostId extras, and the host id
        // must reach the getHostForm request.
        assertEquals("H1", awaitCall("getHostForm").form.get("hostId"));
        assertTrue(shown(info).contains("Host One"));
        // submit taps iv_right when it is visible, else right_tv; here it must start the edit
        // screen, or follow fails.
        submit(info);
        ZhuJiXiuGaiActivity edit = follow(ZhuJiXiuGaiActivity.class);
        // Saving with no field changed still sends changeHostForm for the same host.
        tap(edit.findViewById(R.id.right_tv));
        assertEquals("H1", awaitCall("changeHostForm").form.get("hostId"));
        assertTrue(toasted("修改成功"));

        // The add screen is opened directly rather than followed, and takes its project as proCode
        // with a capital C, unlike the info screen's procode.
        ZhuJiTianJiaActivity add = open(ZhuJiTianJiaActivity.class, intent(ZhuJiTianJiaActivity.class, "proCode", "P007", "proname", "Cedar Mall"));
        ((TextView) add.findViewById(R.id.hostName)).setText("Host Two");
        ((TextView) add.findViewById(R.id.installTime)).setText("2024-01-01");
        tap(add.findViewById(R.id.right_tv));
        assertEquals("Host Two", awaitCall("addHostForm").form.get("hostName"));
    }

    @Test
    public void hostEditKeepsTheStoredReportType() throws Exception {
        use("hosts");
        ZhuJiInfoActivity info = open(ZhuJiInfoActivity.class, intent(ZhuJiInfoActivity.class, "procode", "P007", "hostId", "H1", "title", "主机"));
        // Waiting for getHostForm's reply to be handled before submitting lets the edit screen
        // start from the loaded host.
        awaitCall("getHostForm");
        submit(info);
        ZhuJiXiuGaiActivity edit = follow(ZhuJiXiuGaiActivity.class);
        ((TextView) edit.findViewById(R.id.hostAddress)).setText("Control room 2");
        tap(edit.findViewById(R.id.right_tv));
        Map<String, String> form = awaitCall("changeHostForm").form;
        assertEquals("Control room 2", form.get("hostAddress"));
        // Only the address was typed over, so reportType can only be GPRS if the edit form carries
        // the stored value through unchanged.
        assertEquals("GPRS", form.get("reportType"));
    }

    @Test
    public void transmissionHostOpensByItsId() throws Exception {
        use("hosts");
        ChuanshuZhuangzhiListActivity list = open(ChuanshuZhuangzhiListActivity.class, intent(ChuanshuZhuangzhiListActivity.class, "procode", "P007"));
        awaitCall("getTransHostStatusList");
        // Tapping the first row must start the detail screen, whose request names that row's host
        // H1 as hostNum.
        tap(row(list, R.id.recyclerview, 0));
        follow(ChuanshuzhuangzhiDetailsActivty.class);
        assertEquals("H1", awaitCall("getTransHostStatusListDetail").form.get("hostNum"));
    }

    @Test
    public void waterListInfoAndHandling() throws Exception {
        use("water");
        ShuiXiTongList11Activity list = open(ShuiXiTongList11Activity.class, intent(ShuiXiTongList11Activity.class, "title", "泵状态", "procode", "P007"));
        awaitCall("tranDevListNew");
        assertTrue(shown(list).contains("Birch Hospital"));
        tap(row(list, R.id.recyclerview, 0));
        ShuiXiTongInfoActivity info = follow(ShuiXiTongInfoActivity.class);
        assertEquals("W1", awaitCall("waterSystemDetail").form.get("indexID"));
        assertTrue(shown(info).contains("Pump room"));
        // Submitting the info screen shows a dialog; inDialog searches from the newest showing
        // dialog, so a waiting dialog on top cannot hide dialog_cancel.
        submit(info);
        tap(inDialog(R.id.dialog_cancel));
        ShuixitongdealDetailsActivity deal = follow(ShuixitongdealDetailsActivity.class);
        tap(deal.findViewById(R.id.tv_next));
        // Pressing next sends dealFireDetail with handleType 2 and the water record W1 as fireId,
        // and the info screen below must be finishing.
        assertEquals("2", awaitCall("dealFireDetail").form.get("handleType"));
        assertEquals("W1", backend.last("dealFireDetail").form.get("fireId"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void floorPlansHistoryAndExtinguishers() throws Exception {
        use("graphics");
        TuXingXianShiActivity plans = open(TuXingXianShiActivity.class, intent(TuXingXianShiActivity.class, "procode", "P007"));
        awaitCall("imgShowList");
        // The tap on row 0 comes before row 1's ll_nie, and tap fails on any view that is not
        // shown with a size.
        tap(row(plans, R.id.recyclerview, 0));
        tap(row(plans, R.id.recyclerview, 1).findViewById(R.id.ll_nie));
        follow(TuxingXianshiDetailsActivity.class);
        assertEquals("IMG1", awaitCall("imgShowDetail").form.get("id"));

        // Calling use again inside the same test before the history screens open.
        use("history");
        ProCaozuolishiactivity counts = open(ProCaozuolishiactivity.class);
        awaitCall("operateHistoryCounts");
        // Row 0 of the counts list opens the operations list, whose request names the row's
        // source, Host One, as operateSource.
        tap(row(counts, R.id.mRecyclerView, 0));
        ProChuanshuZhuzangzhiActivity ops = follow(ProChuanshuZhuzangzhiActivity.class);
        assertEquals("Host One", awaitCall("operatelHistoryList").form.get("operateSource"));
        tap(row(ops, R.id.recyclerview, 0));
        ProCaozuoLishiDetailsActivity op = follow(ProCaozuoLishiDetailsActivity.class);
        assertEquals("OP1", awaitCall("operatelHistoryListDetail").form.get("id"));
        assertTrue(shown(op).contains("Reset"));

        // Last step: the extinguisher list must show the device name from its reply.
        use("mhq");
        MieHuoQiActivity mhq = open(MieHuoQiActivity.class, intent(MieHuoQiActivity.class, "procode", "P007"));
        awaitCall("getMHQList");
        assertTrue(shown(mhq).contains("ABC extinguisher"));
    }

    @Test
    public void aWaterListPageWithoutItemsEndsLoading() throws Exception {
        use("water");
        // The first page holds one row and hasMore 1, so the list ends in a load-more row instead
        // of the end text.
        backend.reply("tranDevListNew", "{\"status\":\"100\",\"datas\":{\"tranDevList\":{\"tranDevList\":[{\"ID\":\"W1\",\"pumpType\":\"0\","
                + "\"projectName\":\"Birch Hospital\",\"status\":\"异常\"}],\"page\":{\"hasMore\":\"1\"}}}}");
        ShuiXiTongList11Activity list = open(ShuiXiTongList11Activity.class, intent(ShuiXiTongList11Activity.class, "title", "泵状态", "procode", "P007"));
        awaitCall("tranDevListNew");
        // Queued only after page one is handled, so the next page request gets a reply whose
        // tranDevList has a page but no item array.
        backend.reply("tranDevListNew", "{\"status\":\"100\",\"datas\":{\"tranDevList\":{\"page\":{\"hasMore\":\"0\"}}}}");
        RecyclerView rows = list(list, R.id.recyclerview);
        // Each pass of await binds the last row again, and binding it asks for the next page. The
        // test passes only once that row shows the end text, so an empty page must still end
        // loading.
        await(() -> text(lastRow(rows)).contains("没有更多数据了"));
    }

    @Test
    public void aRowOfALaterPageOpensItsOwnRecord() throws Exception {
        use("history");
        // %d is filled with each record's number, so the single extra record below becomes OP11.
        String op = "{\"id\":\"OP%d\",\"operateMessages\":\"Reset\"}";
        backend.reply("operatelHistoryList", "{\"status\":\"100\",\"datas\":{\"list\":[" + tenRows(op) + "],\"page\":{\"hasMore\":\"1\"}}}");
        ProChuanshuZhuzangzhiActivity ops = open(ProChuanshuZhuzangzhiActivity.class,
                intent(ProChuanshuZhuzangzhiActivity.class, "proCode", "P007", "operatesource", "Host One"));
        awaitCall("operatelHistoryList");
        // The one-row reply for page two is queued after page one is handled, so page one still
        // gets all ten rows.
        backend.reply("operatelHistoryList", "{\"status\":\"100\",\"datas\":{\"list\":[" + String.format(op, 11) + "],\"page\":{\"hasMore\":\"0\"}}}");
        RecyclerView rows = list(ops, R.id.recyclerview);
        // Binding the load-more row at position 10 sends the second request, which carries page 1,
        // so this list counts pages from 0.
        lastRow(rows);
        assertEquals("1", awaitMore("operatelHistoryList", 1).form.get("page"));
        // Positions 0 to 9 hold the ten first-page rows, so position 10 is the page-two record,
        // and its detail must open with id OP11, not a first-page id.
        tap(row(rows, 10));
        assertEquals("OP11", started(ProCaozuoLishiDetailsActivity.class).getStringExtra("id"));

        use("mhq");
        String mhq = "{\"nfcCode\":\"NFC%d\",\"deviceName\":\"ABC extinguisher\"}";
        // Same check on the extinguisher list: page two again carries page 1, and the row at
        // position 10 must start the device view with nfccode NFC11.
        backend.reply("getMHQList", "{\"status\":\"100\",\"datas\":{\"MHQList\":{\"MHQList\":[" + tenRows(mhq) + "]}},\"page\":{\"hasMore\":\"1\"}}");
        MieHuoQiActivity tabs = open(MieHuoQiActivity.class, intent(MieHuoQiActivity.class, "procode", "P007"));
        awaitCall("getMHQList");
        backend.reply("getMHQList", "{\"status\":\"100\",\"datas\":{\"MHQList\":{\"MHQList\":[" + String.format(mhq, 11) + "]}},\"page\":{\"hasMore\":\"0\"}}");
        rows = list(tabs, R.id.recyclerview);
        lastRow(rows);
        assertEquals("1", awaitMore("getMHQList", 1).form.get("page"));
        tap(row(rows, 10));
        assertEquals("NFC11", started(ChaKanSheBeiActivity.class).getStringExtra("nfccode"));
    }
}
