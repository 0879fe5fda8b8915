/*
 * Runs one project's staff screens in order, checking request fields and toasts along the way. The
 * steps are list, add, detail, then edit and delete through the detail's popup menu. A second test
 * gives the detail request an error reply. The screen must show the error, start nothing from the
 * phone tap or the edit item, and stay open.
 */
package com.zl.yiaixiaofang.gcglm;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.PersonManageAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.PersonManageDetailActivity;
import com.zl.yiaixiaofang.gcgl.activity.PersonManageUpdateActivity;
import com.zl.yiaixiaofang.gcgl.activity.RenYuanGuanLiActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Project staff: list, add, detail, edit and delete. */
public class StaffJobTest extends GcglmTest {
    @Test
    public void listAddDetailEditDelete() throws Exception {
        use("staff");
        RenYuanGuanLiActivity staff = open(RenYuanGuanLiActivity.class, intent(RenYuanGuanLiActivity.class, "procode", "P007", "proname", "Cedar Mall"));
        assertEquals("P007", awaitCall("getPersonManageList").form.get("proCode"));
        assertTrue(shown(staff).contains("Li Wei"));

        // right_tv on the list starts the add screen; right_tv on the add screen sends its form.
        tap(staff.findViewById(R.id.right_tv));
        PersonManageAddActivity add = follow(PersonManageAddActivity.class);
        ((TextView) add.findViewById(R.id.et_name)).setText("Zhao Min");
        ((TextView) add.findViewById(R.id.et_phone)).setText("13900000000");
        tap(add.findViewById(R.id.right_tv));
        assertEquals("Zhao Min", awaitCall("add_person_manage").form.get("name"));

        // The detail opens from row 1's lv_detail view, and its request carries that person's Id,
        // 31.
        tap(row(staff, R.id.recyclerview, 1).findViewById(R.id.lv_detail));
        PersonManageDetailActivity detail = follow(PersonManageDetailActivity.class);
        assertEquals("31", awaitCall("getPersonManageDetail").form.get("Id"));
        assertTrue(shown(detail).contains("Li Wei"));

        // iv_right shows the menu held in menuUpdatePopWindow: tv_1 edits, and tv_2 deletes with
        // no confirmation dialog.
        tap(detail.findViewById(R.id.iv_right));
        tap(((PopupWindow) field(detail, "menuUpdatePopWindow")).getContentView().findViewById(R.id.tv_1));
        PersonManageUpdateActivity edit = follow(PersonManageUpdateActivity.class);
        awaitCall("getPersonManageDetail");
        tap(edit.findViewById(R.id.right_tv));
        // Saving the edit unchanged sends back the loaded name.
        assertEquals("Li Wei", awaitCall("update_person_manage").form.get("name"));

        tap(detail.findViewById(R.id.iv_right));
        tap(((PopupWindow) field(detail, "menuUpdatePopWindow")).getContentView().findViewById(R.id.tv_2));
        assertEquals("31", awaitCall("delete_person_manage").form.get("Id"));
        assertTrue(toasted("删除成功"));
    }

    @Test
    public void aDetailThatDidNotLoadStaysOpen() throws Exception {
        use("staff");
        // errno 1 marks a failed reply, and its errmsg must reach the toast.
        backend.reply("getPersonManageDetail", "{\"errno\":\"1\",\"errmsg\":\"人员不存在\"}");
        PersonManageDetailActivity detail = open(PersonManageDetailActivity.class, intent(PersonManageDetailActivity.class, "Id", "31"));
        awaitCall("getPersonManageDetail");
        assertTrue(toasted("人员不存在"));
        tap(detail.findViewById(R.id.et_phone));
        // With no person loaded, tapping the phone starts nothing.
        assertNull(nextStarted());
        tap(detail.findViewById(R.id.iv_right));
        tap(((PopupWindow) field(detail, "menuUpdatePopWindow")).getContentView().findViewById(R.id.tv_1));
        // The edit item refuses with a toast instead of starting the edit screen, and the detail
        // is not finished.
        assertTrue(toasted("获取当前责任人信息失败"));
        assertNull(nextStarted());
        assertFalse(detail.isFinishing());
    }
}
