/*
 * Drives the My Work tab of MainActivity: an outer pager holds the in-progress and finished lists,
 * each paging through five module pages, plus a drag button that leads to an NFC screen. Most
 * tests load the addwork/work data, open the tab through workTab or the same three steps, and find
 * fragments with child(). Rows open one of three task screens. deal() opens the editable screen,
 * adds a photo, picks real or false and a button, and returns the dealFireDetail fields. Other
 * tests cover recreating the screen, reused electric rows and paging after a list reload.
 */
package com.zl.yiaixiaofang.addwork;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.MainActivity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySensorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NFCActivity;
import com.zl.yiaixiaofang.gcgl.activity.myNFCActivity;
import com.zl.yiaixiaofang.mywork.activity.HuoJingGongzuoLiuActivity;
import com.zl.yiaixiaofang.mywork.activity.HuoJingGongzuoLiuCanLookActivity;
import com.zl.yiaixiaofang.mywork.activity.HuoJingGongzuoLiuCanModifyActivity;
import com.zl.yiaixiaofang.mywork.fragment.HuoJingLiuAddFragment;
import com.zl.yiaixiaofang.mywork.fragment.JinxingZhongFrgment;
import com.zl.yiaixiaofang.mywork.fragment.MyWorkFragment;
import com.zl.yiaixiaofang.mywork.fragment.YiwanchengFrgment;
import com.zl.yiaixiaofang.utils.SharedManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import standin.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My Work tab, its in-progress and finished lists in five modules, and the drag button to NFC. */
public class MyWorkTest extends AddWorkTest {
    /**
     * These are the moduleId values sent for each module page, in pager order. Index 1 is the
     * electric module, which uses its own endpoints.
     */
    static final String[] MODULES = {"1", "9", "3", "2", "6"};
    MainActivity main;
    MyWorkFragment work;

    /** MainActivity's third tab, as a signed-in user opens it. */
    void workTab() {
        data("addwork/work");
        main = open(MainActivity.class);
        tap(main, R.id.item_work);
        // MyWorkFragment is looked up among MainActivity's fragments after the tab tap.
        work = child(main.getSupportFragmentManager(), MyWorkFragment.class);
    }

    static <F extends Fragment> F child(FragmentManager fm, Class<F> cls) {
        // Returns the first attached fragment of that class; a missing one fails the test at once.
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** Shows module page i of an in-progress or finished list and returns the page's view. */
    static View module(Fragment list, int i) {
        ViewPager pager = list.getView().findViewById(R.id.viewpager);
        pager.setCurrentItem(i);
        idle();
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Touches the drag button's icon where it shows on the page, as a finger does. */
    static void tapDrag(Fragment list) {
        idle();
        ViewGroup page = (ViewGroup) list.getView();
        ImageView drag = page.findViewById(R.id.iv_tuodong);
        // Fails early when the button has no icon, because the touches below would land on its
        // bounds either way.
        assertNotNull("drag button shows no icon", drag.getDrawable());
        Rect r = new Rect(0, 0, drag.getWidth(), drag.getHeight());
        // Converts the icon's bounds into page coordinates, so the touches reach its centre
        // through the page's own dispatch.
        page.offsetDescendantRectToMyCoords(drag, r);
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        // A down followed by an up 50 ms later at the same point reads as a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        idle();
    }

    @Test
    public void inProgressAndFinishedListsInFiveModulesAndTheDragButtonToNfc() throws Exception {
        workTab();
        assertTrue(text(main), text(main).contains("进行中") && text(main).contains("已完成"));
        Fragment doing = child(work.getChildFragmentManager(), JinxingZhongFrgment.class);
        for (int i = 0; i < MODULES.length; i++) {
            View page = module(doing, i);
            if (i == 1) {
                // The electric module lists unfinished flows through getWorkFlowUnfinised with
                // status 0 instead of getMyWorkFlow.
                sent("getWorkFlowUnfinised", "status", "0");
                // The test waits for the row's IMEI text because the list fills only after the
                // reply arrives.
                await(() -> text(page).contains("IMEI:8624"));
                assertTrue(text(page), text(page).contains("未处理") && text(page).contains("位置：配电间"));
                tapText(page, "IMEI:8624");
                // An electric row opens the sensor list for its IMEI.
                assertEquals("8624", started(NBElectricitySensorListActivity.class).getStringExtra("imei"));
            } else {
                // wfFlag 0 marks the in-progress list; the finished list sends 1.
                assertEquals("0", sent("getMyWorkFlow", "moduleId", MODULES[i], "wfFlag", "0").form.get("wfFlag"));
                await(() -> text(page).contains("一楼烟感"));
                assertTrue(text(page), text(page).contains("T2") && text(page).contains("1/2") && text(page).contains("真实火警"));
            }
        }
        tapDrag(doing);
        // From the in-progress list the drag button opens myNFCActivity; from the finished list it
        // opens NFCActivity.
        started(myNFCActivity.class);

        ((ViewPager) work.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        Fragment done = child(work.getChildFragmentManager(), YiwanchengFrgment.class);
        for (int i = 0; i < MODULES.length; i++) {
            View page = module(done, i);
            if (i == 1) {
                // Finished electric rows come from getWorkFlowHis in pages of 10.
                sent("getWorkFlowHis", "pageSize", "10");
                await(() -> text(page).contains("IMEI:8625"));
                assertTrue(text(page), text(page).contains("已处理") && text(page).contains("委托人：李工"));
            } else {
                sent("getMyWorkFlow", "moduleId", MODULES[i], "wfFlag", "1");
                await(() -> text(page).contains("二楼手报"));
            }
        }
        tapDrag(done);
        assertNotNull(started(NFCActivity.class));
    }

    @Test
    public void myWorkTabOutlivesTheScreenBeingRecreated() throws Exception {
        data("addwork/work");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        tap(screen.get(), R.id.item_work);
        await(() -> text(screen.get()).contains("一楼烟感"));
        // After recreate the tab must load its list again rather than stay blank.
        screen.recreate();
        tap(screen.get(), R.id.item_work);
        await(() -> text(screen.get()).contains("一楼烟感"));
    }

    @Test
    public void electricRowsScrolledIntoViewShowNoStatusOfAnotherRow() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds 40 rows with IMEIs 100 to 139. The first 20 have status 2 and show 未处理; the last
        // 20 have status 1.
        for (int i = 0; i < 40; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"imei\":\"").append(100 + i).append("\",\"workFlowStatus\":\"").append(i < 20 ? "2" : "1").append("\"}");
        }
        // hasMore 0 keeps the list to one page, so scrolling only reuses row views.
        data("addwork/work").reply("getWorkFlowUnfinised", "{\"status\":\"100\",\"data\":{\"data\":[" + rows + "],\"page\":{\"hasMore\":\"0\"}}}");
        main = open(MainActivity.class);
        tap(main, R.id.item_work);
        work = child(main.getSupportFragmentManager(), MyWorkFragment.class);
        View page = module(doing(), 1);
        await(() -> text(page).contains("IMEI:100") && text(page).contains("未处理"));
        android.support.v7.widget.RecyclerView list = page.findViewById(R.id.recyclerview);
        // Scrolls down as a finger does, so rows leaving the top are reused for rows coming in.
        for (int i = 0; i < 40 && !text(list).contains("IMEI:139"); i++) {
            // Scrolls half a screen per step, for at most 40 steps, until the last row IMEI:139
            // shows.
            list.scrollBy(0, list.getHeight() / 2);
            idle();
        }
        // Once the bottom is reached, no shown row may keep the 未处理 label of a row it showed
        // earlier.
        assertTrue(text(list), text(list).contains("IMEI:139") && !text(list).contains("未处理"));
    }

    @Test
    public void listReloadedAfterADealPagesOnFromItsFirstPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds twelve fire rows, T0 to T11, with showID 2, which opens the editable task screen.
        for (int i = 0; i < 12; i++) rows.append(i == 0 ? "" : ",").append("{\"alarmId\":\"T").append(i).append("\",\"showID\":\"2\",\"wfNameSpecific\":\"烟感").append(i).append("\"}");
        // hasMore 1 lets scrolling to the end ask for the next page.
        data("addwork/work").reply("getMyWorkFlow", "{\"status\":\"100\",\"datas\":{\"imgShowList\":[" + rows + "]},\"page\":{\"hasMore\":\"1\"}}");
        main = open(MainActivity.class);
        tap(main, R.id.item_work);
        work = child(main.getSupportFragmentManager(), MyWorkFragment.class);
        View page = module(doing(), 0);
        await(() -> text(page).contains("烟感0"));
        scrollToEnd(page);
        // The first page is 0, and the page reached by scrolling is 1.
        await(() -> firePages().size() == 2);
        tapText(page, "烟感11");
        // Dealing a row makes the list reload, which is the third request.
        deal(started(HuoJingGongzuoLiuCanModifyActivity.class), R.id.tv_zhennshi, R.id.tv_next);
        await(() -> firePages().size() == 3 && text(page).contains("烟感0"));
        scrollToEnd(page);
        await(() -> firePages().size() == 4);
        // After the reload, paging restarts: the fourth request asks for page 1, not 2.
        assertEquals("[0, 1, 0, 1]", firePages().toString());
    }

    /** The pages that the in-progress fire list asked for, in order. */
    List<String> firePages() {
        List<String> pages = new ArrayList<>();
        for (BackendStandIn.Call c : backend.calls()) {
            // Only requests for the in-progress (wfFlag 0) list of module 1 are counted.
            if (c.method.equals("getMyWorkFlow") && "0".equals(c.form.get("wfFlag")) && "1".equals(c.form.get("moduleId"))) pages.add(c.form.get("page"));
        }
        return pages;
    }

    Fragment doing() {
        return child(work.getChildFragmentManager(), JinxingZhongFrgment.class);
    }

    Fragment done() {
        ((ViewPager) work.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        return child(work.getChildFragmentManager(), YiwanchengFrgment.class);
    }

    /** The alias field of the task's last step, "" while that step is not shown. */
    static String alias(Activity task) {
        View v = task.findViewById(R.id.et_bieming);
        return v == null ? "" : ((android.widget.TextView) v).getText().toString();
    }

    /** Taps the workflow step circle at this position. */
    static void step(Activity task, int position) {
        // getChildAt counts laid-out children, so position counts among the circles currently on
        // screen.
        tap(((android.support.v7.widget.RecyclerView) task.findViewById(R.id.recycles)).getChildAt(position));
    }

    /** Adds one photo through the picker, as its result comes back. */
    void addPhoto(Activity task) throws Exception {
        tap(task.findViewById(R.id.recyclerview).findViewById(R.id.iv));
        // Answers the picker's request with the list that photo() returns, as select_result.
        shadowOf(task).receiveResult(started(MultiImageSelectorActivity.class), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", photo()));
        idle();
    }

    /** Deals the task: real (tv_zhennshi) or false (tv_wubao), then next step or finish; returns what was sent. */
    Map<String, String> deal(Intent row, int kind, int button) throws Exception {
        HuoJingGongzuoLiuCanModifyActivity task = open(HuoJingGongzuoLiuCanModifyActivity.class, row);
        // Waits for the alias to load; dealing before that would stop at the alias check.
        await(() -> alias(task).length() > 0);
        addPhoto(task);
        tap(task, kind);
        // The reply is queued before the tap that sends the request.
        backend.reply("dealFireDetail", OK);
        tap(task, button);
        // deal() returns only after the task screen finishes, and the success toast is checked
        // then.
        await(task::isFinishing);
        assertEquals("处理成功", toast());
        return backend.last("dealFireDetail").form;
    }

    @Test
    public void editableTaskShowsDetailAndAliasAndDealsRealFalseFinish() throws Exception {
        workTab();
        tapText(module(doing(), 0), "一楼烟感");
        Intent row = started(HuoJingGongzuoLiuCanModifyActivity.class);
        // Tapping the row stores its task id in C.taskId.
        assertEquals("T1", C.taskId);
        // Set before opening, so the deal sends proCode P1.
        C.projectId = "P1";
        HuoJingGongzuoLiuCanModifyActivity task = open(HuoJingGongzuoLiuCanModifyActivity.class, row);
        // Opening asks for two details, one with showID 2 and no step and one with showID 1 at
        // step 1, and for the alias of type 1.
        sent("getMyWorkflowDetail", "taskId", "T1", "showID", "2", "stepNum", "");
        sent("getMyWorkflowDetail", "taskId", "T1", "showID", "1", "stepNum", "1");
        sent("getMyWorkflowAlis", "indexID", "T1", "alisType", "1");
        await(() -> alias(task).equals("一楼烟感"));
        assertTrue(text(task).contains("火警工作流"));
        step(task, 0);
        assertTrue(text(task), text(task).contains("现场已确认") && text(task).contains("注:张工处理"));
        step(task, 1);
        // The checks run in order: alias, then photo, then real or false.
        type(task, R.id.et_bieming, "");
        tap(task, R.id.tv_next);
        assertEquals("请输入别名", toast());
        type(task, R.id.et_bieming, "一楼烟感误报");
        tap(task, R.id.tv_next);
        assertEquals("请上传图片", toast());
        addPhoto(task);
        tap(task, R.id.tv_next);
        assertEquals("请选择真实还是误报", toast());
        tap(task, R.id.tv_zhennshi);
        type(task, R.id.et_miaoshu, "已扑灭");
        backend.reply("dealFireDetail", OK);
        // Counted before the deal, so the list reload after it shows up as a rise.
        int lists = count("getMyWorkFlow");
        tap(task, R.id.tv_next);
        Map<String, String> sent = awaitCall("dealFireDetail").form;
        // Real plus next gives handleType 1.
        assertEquals("1", sent.get("handleType"));
        assertEquals("T1", sent.get("fireId"));
        assertEquals("P1", sent.get("proCode"));
        assertEquals("一楼烟感误报", sent.get("wfNameSpecific"));
        assertEquals("已扑灭", sent.get("description"));
        assertTrue(sent.get("wfImg").length() > 0);
        await(task::isFinishing);
        assertEquals("处理成功", toast());
        await(() -> count("getMyWorkFlow") > lists);

        // False plus next gives 2 and false plus finish gives 3. With ShowNextFlag 0, the next1
        // button after real gives 1 again.
        assertEquals("2", deal(row, R.id.tv_wubao, R.id.tv_next).get("handleType"));
        assertEquals("3", deal(row, R.id.tv_wubao, R.id.tv_finish).get("handleType"));
        SharedManager.putString(main, "ShowNextFlag", "0");
        assertEquals("1", deal(row, R.id.tv_zhennshi, R.id.tv_next1).get("handleType"));
    }

    @Test
    public void readOnlyTaskShowsBothSteps() throws Exception {
        workTab();
        tapText(module(done(), 0), "一楼烟感");
        HuoJingGongzuoLiuCanLookActivity task = open(HuoJingGongzuoLiuCanLookActivity.class, started(HuoJingGongzuoLiuCanLookActivity.class));
        sent("getMyWorkflowDetail", "taskId", "T1", "showID", "1", "stepNum", "1");
        sent("getMyWorkflowDetail", "taskId", "T1", "showID", "2", "stepNum", "2");
        await(() -> text(task).contains("注：张工处理"));
        step(task, 0);
        assertTrue(text(task), text(task).contains("现场已确认"));
        // The read-only screen has no alias field.
        assertTrue(task.findViewById(R.id.et_bieming) == null);
    }

    @Test
    public void firstStepTaskShowsItsDetailAndTheNextStep() throws Exception {
        workTab();
        tapText(module(doing(), 0), "二楼手报");
        HuoJingGongzuoLiuActivity task = open(HuoJingGongzuoLiuActivity.class, started(HuoJingGongzuoLiuActivity.class));
        sent("getMyWorkflowDetail", "taskId", "T2", "showID", "1", "stepNum", "1");
        await(() -> text(task).contains("现场已确认") && text(task).contains("张工处理"));
        assertTrue(text(task).contains("火警工作流"));
        step(task, 1);
        // Tapping the second circle shows the add fragment for the next step.
        assertTrue(task.getSupportFragmentManager().findFragmentById(R.id.ll_view) instanceof HuoJingLiuAddFragment);
    }

    @Test
    public void rowsRouteByShowIdInProgressAndByScheduleWhenFinished() throws Exception {
        workTab();
        tapText(module(doing(), 0), "三楼水压");
        // In the in-progress list, a showid of 2 opens the editable screen.
        assertEquals("2", started(HuoJingGongzuoLiuCanModifyActivity.class).getStringExtra("showid"));
        // Cleared so that the next assertion proves the finished row sets it.
        C.taskId = "";
        View finished = module(done(), 0);
        await(() -> text(finished).contains("一楼烟感"));
        tapText(finished, "三楼水压");
        // The same task in the finished list opens the first-step screen, with taskId T3.
        Intent i = started(HuoJingGongzuoLiuActivity.class);
        assertEquals("T3", i.getStringExtra("taskId"));
        assertEquals("T3", C.taskId);
    }
}
