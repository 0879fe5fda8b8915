/*
 * Drives the guard-check screens under Robolectric against the tjfx/guard data set. Each test
 * opens an activity from an intent and waits for the request it sends. It then checks that
 * request's form fields, taps rows and buttons, and asserts on the activities started, popups,
 * dialogs and toasts. page finds a pager page by its fragment class instead of by index. Where a
 * second request of the same method is expected, the test reads count just before the triggering
 * tap and passes it to awaitMore, so only a later request satisfies the wait.
 */
package com.zl.yiaixiaofang.tjfx;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.activity.ChaGangActivity;
import com.zl.yiaixiaofang.tjfx.activity.ChaGangHistoryInfoActivity;
import com.zl.yiaixiaofang.tjfx.activity.ChaGangHistoryListActivity;
import com.zl.yiaixiaofang.tjfx.activity.ChaGangInfoListActivity;
import com.zl.yiaixiaofang.tjfx.activity.ChaGangTongJiActivity;
import com.zl.yiaixiaofang.tjfx.activity.ChaGangTypeListDetailsActivity;
import com.zl.yiaixiaofang.tjfx.activity.ShiPinDetailsActivity;
import com.zl.yiaixiaofang.tjfx.activity.ShiPinListActivity;
import com.zl.yiaixiaofang.tjfx.fragment.ChaGangTongJiFragment;
import com.zl.yiaixiaofang.tjfx.fragment.ChangGuiChaGangFragment;
import com.zl.yiaixiaofang.tjfx.fragment.ShiPinChaGangFragment;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.utils.ChaGangTongjiDialogBlack;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 3-page guard check (hosts, video on the Dahua stand-in, history), and the guard statistics and history chain. */
public class GuardTest extends TjfxTest {
    /**
     * Scans every fragment the activity's support fragment manager holds and returns the root view
     * of the first instance of cls. It fails the test with the class in the message when none is
     * attached.
     */
    static View page(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls + " not shown");
    }

    /**
     * Visits the three pages in order. The host page's first row starts the gcgl ChaGangActivity.
     * The video page's first recorder shows a details popup, and its first camera position starts
     * ShiPinListActivity. The statistics tab sends a fresh history request and lists its first
     * record.
     */
    @Test
    public void threePagesHostsVideoAndHistory() throws Exception {
        signedIn();
        data("tjfx/guard");
        // C.projectId is static and outlives a single test, so each test that depends on it sets
        // it before opening a screen.
        C.projectId = "P1";
        ChaGangActivity a = open(ChaGangActivity.class, intent(ChaGangActivity.class, "procode", "P1", "proname", "示范大厦", "title", "查岗"));
        // The host list is requested as soon as the activity opens, with projectId P1.
        assertEquals("P1", awaitCall("getHostList").form.get("projectId"));
        tap(row((RecyclerView) page(a, ChangGuiChaGangFragment.class).findViewById(R.id.recyclerview), 0));
        // Fully qualified because the imported ChaGangActivity is the tjfx one; the host row
        // starts the same-named class in gcgl.
        Intent i = started(com.zl.yiaixiaofang.gcgl.activity.ChaGangActivity.class);
        assertEquals("HOST7", i.getStringExtra("hostId"));
        assertEquals("P1", i.getStringExtra("procode"));

        tap(a, R.id.tv_shipin);
        // Index 1 is the second of the three pages, the one the video label selects.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_my_publish)).getCurrentItem());
        awaitCall("dvrInforList");
        View dvr = row((RecyclerView) page(a, ShiPinChaGangFragment.class).findViewById(R.id.recyclerview), 0);
        assertTrue(text(dvr), text(dvr).contains("一号录像机") && text(dvr).contains("大门"));
        // ll_oncliter on a recorder row requests that recorder's details (dvrID D1) and shows them
        // in a PopupWindow, read back as the application's latest one.
        tap(dvr.findViewById(R.id.ll_oncliter));
        assertEquals("D1", awaitCall("dvrInforDetail").form.get("dvrID"));
        PopupWindow details = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(text(details.getContentView()), text(details.getContentView()).contains("监控室"));
        tap(details.getContentView().findViewById(R.id.iv_cancel));
        assertFalse(details.isShowing());
        // The camera positions are a nested RecyclerView inside the recorder row; its first entry
        // passes its ParentId and the recorder's dvrID to ShiPinListActivity.
        tap(row((RecyclerView) dvr.findViewById(R.id.recycle), 0).findViewById(R.id.ll_onlitsr));
        i = started(ShiPinListActivity.class);
        assertEquals("PA1", i.getStringExtra("ParentId"));
        assertEquals("D1", i.getStringExtra("dvrID"));

        // Counted before the tab tap so awaitMore only accepts a history request sent because of
        // that tap.
        int sent = count("guardHistoryProcodeArr");
        tap(a, R.id.tv_tongji);
        awaitMore("guardHistoryProcodeArr", sent);
        View history = row((RecyclerView) page(a, ChaGangTongJiFragment.class).findViewById(R.id.recyclerview), 0);
        assertTrue(text(history), text(history).contains("在岗") && text(history).contains("2024-05-01 10:00"));
    }

    /** The video page's next page still loads after an entry's details were shown (their reply has no paging). */
    @Test
    public void videoPageLoadsMoreAfterAnEntryIsShown() throws Exception {
        signedIn();
        data("tjfx/guard");
        // Builds ten recorders D0 to D9, each with one camera position; for i = 0 no comma is
        // prepended, so the text reads {D0...},{D1...},... without a leading separator.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"dvrID\":\"D").append(i).append("\",\"DVRInforName\":\"录像机").append(i)
                    .append("\",\"columeList\":[{\"Position\":\"大门\",\"ParentId\":\"PA1\"}]}");
        }
        // hasMore is "1", which is what lets scrolling to the end ask for another page.
        backend.reply("dvrInforList", "{\"status\":\"100\",\"page\":{\"hasMore\":\"1\"},\"datas\":{\"dvrInforList\":[" + rows + "]}}");
        C.projectId = "P1";
        ChaGangActivity a = open(ChaGangActivity.class, intent(ChaGangActivity.class, "procode", "P1", "proname", "示范大厦", "title", "查岗"));
        tap(a, R.id.tv_shipin);
        awaitCall("dvrInforList");
        RecyclerView dvrs = (RecyclerView) page(a, ShiPinChaGangFragment.class).findViewById(R.id.recyclerview);
        tap(row(dvrs, 0).findViewById(R.id.ll_oncliter));
        assertEquals("D0", awaitCall("dvrInforDetail").form.get("dvrID"));
        // Closes the details popup before scrolling, which is the order this test is about.
        popup(R.id.iv_cancel);
        int sent = count("dvrInforList");
        scrollToEnd(dvrs);
        // The page request issued by the scroll carries page "1".
        assertEquals("1", awaitMore("dvrInforList", sent).form.get("page"));
    }

    /**
     * Opens the camera list for recorder D1, then the player for its first camera. Play and
     * definition taps report failure toasts. A press and release on a direction label logs two PTZ
     * commands under tag xss.
     */
    @Test
    public void videoCheckListsCamerasAndPlaysOnTheDahuaStandIn() throws Exception {
        signedIn();
        data("tjfx/guard");
        ShiPinListActivity list = open(ShiPinListActivity.class, intent(ShiPinListActivity.class, "ParentId", "PA1", "dvrID", "D1"));
        Map<String, String> form = awaitCall("DvrCameraList").form;
        assertEquals("PA1", form.get("ParentId"));
        awaitCall("dvrInforDetail");
        // The port field is filled from the dvrInforDetail reply, so it is only checked after that
        // request is awaited.
        assertEquals("9000", ((android.widget.TextView) list.findViewById(R.id.editText_server_Port)).getText().toString());
        tap(row(list(list, R.id.recyclerview), 0).findViewById(R.id.ll_nex));
        Intent i = started(ShiPinDetailsActivity.class);
        // entryNum is the camera's identifier from the DvrCameraList reply, passed through
        // unchanged to the player.
        assertEquals("1000001$1$0$0", i.getStringExtra("entryNum"));
        ShiPinDetailsActivity video = open(ShiPinDetailsActivity.class, i);
        // Lets the freshly opened player finish pending main-looper work before it is tapped.
        idle();
        tap(video, R.id.iv_bofang_state);
        assertEquals("Close video failed!", toast());
        tap(video, R.id.tv_qingxidu);
        assertEquals("切换失败", toast());
        // Holding a direction label moves the camera and letting it go stops it: two commands.
        View right = video.findViewById(R.id.tv_right);
        // The events go to the label's parent at one pixel inside the label's top-left corner, so
        // the parent's own hit testing routes them to the label.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            ((View) right.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, right.getLeft() + 1, right.getTop() + 1, 0));
        // One log line starting with DPSDK_PtzDirection is expected for the press and one for the
        // release, giving 2.
        assertEquals(2, ShadowLog.getLogsForTag("xss").stream().filter(l -> l.msg.startsWith("DPSDK_PtzDirection")).count());
    }

    /**
     * Picks project P2 in the statistics screen and follows its report row to the leave toast, the
     * chart web page and the abnormal-type details. It then runs the history chain: host list, the
     * host's records, and one record's info.
     */
    @Test
    public void statisticsAndHistoryChains() throws Exception {
        signedIn();
        data("tjfx/guard");
        // Cleared so no project set by an earlier test carries into the statistics screen.
        C.projectId = "";
        ChaGangTongJiActivity stats = open(ChaGangTongJiActivity.class, intent(ChaGangTongJiActivity.class, TrendsTest.tile("查岗统计")));
        // The first statistics request, sent on opening, must ask for dataType 1.
        sent("guardStatistics", "dataType", "1");
        Map<String, String> form;
        tap(stats, R.id.right_tv);
        awaitCall("getPronames");
        RecyclerView projects = dialog(ChaGangTongjiDialogBlack.class).findViewById(R.id.recycle);
        int sent = count("guardStatistics");
        // Picking the first project in the dialog sends a new statistics request for P2, and the
        // screen then shows that project's name.
        tap(row(projects, 0).findViewById(R.id.tv_titles));
        assertEquals("P2", awaitMore("guardStatistics", sent).form.get("proCode"));
        assertTrue(text(stats).contains("二号楼"));

        ViewPager pager = stats.findViewById(R.id.content_panle);
        // Page 0 of the content pager holds the report whose row carries the leave, chart and
        // abnormal buttons.
        View report = row((RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerview), 0);
        tap(report.findViewById(R.id.rl_ligang));
        assertEquals("暂无离岗详情", toast());
        tap(report.findViewById(R.id.tv_tongjitu));
        // The chart URL carries the project picked in the dialog, P2.
        assertTrue(started(WebViewActivity.class).getStringExtra("url").contains("guardStatistics.html?proCode=P2"));
        tap(report.findViewById(R.id.rl_yichang));
        Intent i = started(ChaGangTypeListDetailsActivity.class);
        // The abnormal row opens details with types "2", and the details request repeats it as
        // detailType.
        assertEquals("2", i.getStringExtra("types"));
        ChaGangTypeListDetailsActivity details = open(ChaGangTypeListDetailsActivity.class, i);
        form = awaitCall("getGuardDetails").form;
        assertEquals("2024-01-01", form.get("startTime"));
        assertEquals("2", form.get("detailType"));
        assertTrue(text(details), text(details).contains("李工"));

        ChaGangHistoryListActivity hosts = open(ChaGangHistoryListActivity.class, intent(ChaGangHistoryListActivity.class, TrendsTest.tile("查岗记录")));
        awaitCall("guardHistoryArr");
        RecyclerView rv = list(hosts, R.id.recyclerview);
        // Row 0's iv_rl is tapped before anything else; only after that is row 1 the entry whose
        // ll starts ChaGangInfoListActivity for HOST7.
        tap(row(rv, 0).findViewById(R.id.iv_rl));
        tap(row(rv, 1).findViewById(R.id.ll));
        i = started(ChaGangInfoListActivity.class);
        assertEquals("HOST7", i.getStringExtra("hostID"));
        ChaGangInfoListActivity records = open(ChaGangInfoListActivity.class, i);
        assertEquals("HOST7", awaitCall("guardHistoryList").form.get("hostID"));
        tap(row(list(records, R.id.recyclerview), 0));
        i = started(ChaGangHistoryInfoActivity.class);
        assertEquals("G5", i.getStringExtra("id"));
        // The info screen's reply nests a single record object under guardHistoryList rather than
        // a list.
        backend.reply("guardHistoryList", "{\"status\":\"100\",\"datas\":{\"guardHistoryList\":{\"guardHistoryList\":"
                + "{\"hostId\":\"HOST7\",\"guardAccount\":\"li\",\"guardTime\":\"2024-05-01 10:00\",\"guardResult\":\"1\",\"guardType\":\"0\"}}}}");
        ChaGangHistoryInfoActivity info = open(ChaGangHistoryInfoActivity.class, i);
        // One guardHistoryList request was already sent by the records screen, so awaitMore with 1
        // waits for the info screen's own, second one, which carries the record id G5.
        assertEquals("G5", awaitMore("guardHistoryList", 1).form.get("id"));
        assertTrue(text(info), text(info).contains("li") && text(info).contains("2024-05-01 10:00"));
    }
}
