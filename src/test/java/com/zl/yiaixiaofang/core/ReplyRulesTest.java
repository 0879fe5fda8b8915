/*
 * Opens a real screen, sends six requests through CallSever against scripted backend replies, and
 * checks which replies reach the screen's listener and which end as toasts. `send` scripts the
 * reply, or leaves the method unscripted when it gets null. It then queues a request whose
 * listener appends the delivered JSON to `got` and waits until the backend has seen the call. The
 * test then waits either on `got` or on the latest toast.
 */
package com.zl.yiaixiaofang.core;

import com.zl.yiaixiaofang.grzx.activity.AccountSetActivity;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The rules every screen's request rests on (CallSever + HttpResponseListener): what reaches the screen, what is toasted. */
public class ReplyRulesTest extends CoreTest {
    /**
     * Every JSON string handed to the listener, in arrival order; its size counts how many replies
     * got through.
     */
    private final List<String> got = new ArrayList<>();
    private AccountSetActivity screen;

    private void send(String method, String reply) throws Exception {
        // With null, nothing is scripted for the method, which is how the network-failure toast is
        // provoked.
        if (reply != null) backend.reply(method, reply);
        HttpListener<String> listener = (what, json) -> got.add(json);
        CallSever.getRequestInstance().add(screen, 0, NoHttpMan.creatRequest("/" + method), listener, true, true);
        awaitCall(method);
    }

    private void awaitToast(String text) throws Exception {
        await(() -> text.equals(toast()));
    }

    @Test
    public void onlyGoodRepliesReachTheScreenAndTheOthersAreToasted() throws Exception {
        screen = open(AccountSetActivity.class);
        send("good", "jsonp({\"status\":\"100\",\"msgs\":\"ok\"});");
        await(() -> got.size() == 1);
        // The jsonp(...) wrapper and trailing semicolon are gone by the time the screen gets the
        // reply.
        assertEquals("{\"status\":\"100\",\"msgs\":\"ok\"}", got.get(0));

        // The reply carries both msgs and errmsg, and the toast shows the msgs text.
        send("byMsgs", "{\"status\":\"200\",\"msgs\":\"无权限\",\"errmsg\":\"x\"}");
        awaitToast("无权限");
        send("byErrmsg", "{\"errno\":\"5\",\"errmsg\":\"参数错误\"}");
        awaitToast("参数错误");
        send("byMsg", "{\"status\":\"300\",\"msg\":\"会话超时\"}");
        awaitToast("会话超时");
        send("unknownMethod", null);
        awaitToast("网络请求失败,请检查网络");
        send("notJson", "Server Error");
        awaitToast("数据格式异常");
        // Of the six requests, only the first one ("good") reached the listener.
        assertEquals(1, got.size());
    }
}
