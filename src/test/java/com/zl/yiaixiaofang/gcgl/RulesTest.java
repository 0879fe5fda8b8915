/*
 * Checks rules that single gcgl screens keep, each test on one screen with canned replies. The
 * handling form validates its fields and stays open on a failed reply, and a fault opened with
 * HUOJING_JINRU "2" hides handling and the call action. Paging by totalPages stops at the last
 * page, and a guard check with no answer ends after a minute as abnormal.
 */
package com.zl.yiaixiaofang.gcgl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.ChaGangActivity;
import com.zl.yiaixiaofang.gcgl.activity.FireWaterIndexActivity;
import com.zl.yiaixiaofang.gcgl.activity.GuZhangInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.HuoJingDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules the jobs rest on: failed replies, form checks, paging by page counts, the guard check's time limit, who may handle. */
public class RulesTest extends GcglTest {
    @Test
    public void handlingChecksTheFormAndAFailedReplyShowsItsMessageAndKeepsIt() throws Exception {
        signedIn();
        // Status 104 is a failure reply; its msgs text must reach the toast unchanged.
        backend.reply("dealFireDetail", "{\"status\":\"104\",\"msgs\":\"该报警已被处理\"}");
        // Granted first so that the photo tap below can start the image picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        HuoJingDetailsActivity handle = open(HuoJingDetailsActivity.class, intent(HuoJingDetailsActivity.class, "type", "2", "fireId", "F1"));
        awaitCall("getMyWorkflowAlis");
        // No data set is loaded here, so the alias lookup fails with the network toast; the form
        // must still work after it.
        assertEquals("网络请求失败,请检查网络", toast());
        // tv_wubao starts selected, and the finish below sends handleType 3 with it.
        assertTrue(handle.findViewById(R.id.tv_wubao).isSelected());
        // Next with an empty alias is refused with a toast.
        tap(handle, R.id.tv_next1);
        assertEquals("请输入别名", toast());
        type(handle, R.id.et_bieming, "二号烟感");
        tap(row(list(handle, R.id.recyclerview), 0).findViewById(R.id.iv));
        shadowOf(handle).receiveResult(started(MultiImageSelectorActivity.class), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, photo()));
        tap(handle, R.id.tv_finish);
        assertEquals("3", awaitCall("dealFireDetail").form.get("handleType"));
        assertEquals("该报警已被处理", toast());
        // The failed reply leaves the screen open.
        assertFalse(handle.isFinishing());
    }

    @Test
    public void onlyFireAlarmsOpenedFromAListCanBeHandled() throws Exception {
        signedIn();
        data("gcgl/fire");
        backend.reply("fireDetail", "{\"status\":\"100\",\"datas\":{\"fireDetail\":{\"fireDetail\":{\"projectName\":\"示范大厦\",\"firstPersonTel\":\"\"}}}}");
        // Set before open so the screen sees "2" while it is created; with it the handling panel
        // and the title button stay hidden.
        C.HUOJING_JINRU = "2";
        GuZhangInfoActivity fault = open(GuZhangInfoActivity.class, intent(GuZhangInfoActivity.class, "type", 2, "id", "F2", "procode", "P1"));
        awaitCall("fireDetail");
        assertEquals(View.GONE, fault.findViewById(R.id.ll_chuli).getVisibility());
        assertEquals(View.GONE, fault.findViewById(R.id.iv_right).getVisibility());
        // An empty firstPersonTel shows the missing-number text, and tapping the phone then starts
        // nothing.
        assertTrue(text(fault), text(fault).contains("故障详情") && text(fault).contains("项目未添加负责人号码"));
        tap(fault, R.id.contactsPhone);
        assertNull(nextStarted());
    }

    @Test
    public void pagingByPageCountStopsAtTheLastPage() throws Exception {
        signedIn();
        data("gcgl/water");
        // totalPages 2 with one row a page: page 1 at open, page 2 on scroll, then two rows plus
        // the end row make 3.
        backend.reply("getHomeTransEquList", "{\"errno\":\"0\",\"data\":{\"totalPages\":\"2\",\"data\":[{\"proCode\":\"P1\",\"proCodeName\":\"示范大厦\"}]}}");
        FireWaterIndexActivity index = open(FireWaterIndexActivity.class, intent(FireWaterIndexActivity.class, "proCode", "", "title", "消防水系统"));
        awaitCall("getHomeTransEquList");
        RecyclerView rows = list(index, R.id.recyclerviews);
        lastRow(rows);
        assertEquals("2", awaitMore("getHomeTransEquList", 1).form.get("page"));
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("没有更多数据了|", text(lastRow(rows)));
        // Gives a stray load-more time; after the last page no third request may follow.
        Thread.sleep(300);
        idle();
        assertEquals(2, count("getHomeTransEquList"));
    }

    @Test
    public void guardCheckWithoutAnswerEndsAfterAMinuteAsAbnormal() throws Exception {
        signedIn();
        data("gcgl/facility");
        ChaGangActivity check = open(ChaGangActivity.class, intent(ChaGangActivity.class, "procode", "P1", "hostId", "H1"));
        // Waits for at least two status polls so the check is running before the clock jumps.
        await(() -> count("serLGStatus") >= 2);
        // 61 seconds takes the check just past its one-minute limit without an answer, so it ends
        // with guardResult 2 and the abnormal text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("2", awaitCall("guardHistory").form.get("guardResult"));
        assertTrue(text(check), text(check).contains("查岗异常"));
    }
}
