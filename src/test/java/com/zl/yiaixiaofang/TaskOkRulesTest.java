/*
 * Pins how MyApplication's reply checks classify small JSON replies, with one assertion per rule.
 */
package com.zl.yiaixiaofang;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The success rules that every reply handler of the app rests on. */
@RunWith(RobolectricTestRunner.class)
public class TaskOkRulesTest {
    @Test
    public void taskOkJudgesByStatusOrErrno() {
        // For taskOK, status 100 passes and status 200 fails. Replies that carry only errno pass
        // for 0 and 100 and fail for 1.
        assertTrue(MyApplication.taskOK("{\"status\":\"100\",\"msgs\":\"ok\"}").isok());
        assertFalse(MyApplication.taskOK("{\"status\":\"200\",\"msgs\":\"bad\"}").isok());
        assertTrue(MyApplication.taskOK("{\"errno\":\"0\"}").isok());
        assertTrue(MyApplication.taskOK("{\"errno\":\"100\"}").isok());
        assertFalse(MyApplication.taskOK("{\"errno\":\"1\",\"errmsg\":\"x\"}").isok());
        // Status 0 with this exact NFC lookup message is still judged ok.
        assertTrue(MyApplication.taskOK("{\"status\":\"0\",\"msgs\":\"NFC查询设备失败\"}").isok());
        // Text that cannot be parsed yields null rather than a failed result, so callers must
        // check for null before calling isok().
        assertNull(MyApplication.taskOK("not json"));
    }

    @Test
    public void theOtherJudgesUseTheirOwnCodes() {
        assertTrue(MyApplication.taskOKNew("{\"status\":\"100\",\"errno\":\"0\"}").isok());
        // taskOKNew also needs errno 0; errno 100 fails even alongside status 100.
        assertFalse(MyApplication.taskOKNew("{\"status\":\"100\",\"errno\":\"100\"}").isok());
        assertTrue(MyApplication.taskOKForYS7("{\"code\":\"200\"}").isok());
        assertFalse(MyApplication.taskOKForYS7("{\"code\":\"500\"}").isok());
        assertTrue(MyApplication.taskOK2("{\"errno\":\"200\"}").isok());
    }
}
