/*
 * Opens one project's camera list and each kind of row in it. Row 0 starts the in-app player, and
 * row 1 starts a web view whose url names camera C2. A long press on row 0 then deletes C1 once
 * the dialog is confirmed.
 */
package com.zl.yiaixiaofang.gcglm;

import android.content.Intent;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.VideoMonitorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.jingying.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Video cameras: list, open each kind, delete. */
public class VideoJobTest extends GcglmTest {
    @Test
    public void listOpenDelete() throws Exception {
        use("video");
        VideoMonitorListActivity list = open(VideoMonitorListActivity.class, intent(VideoMonitorListActivity.class, "proCode", "P007"));
        assertEquals("P007", awaitCall("getCameraList").form.get("proCode"));
        assertTrue(shown(list).contains("位置：Front gate"));

        tap(row(list, R.id.recyclerviews, 0));
        // The player is opened with the intent the list built; its hint must settle on the login
        // failure text with code -1 while the camera name and number still show.
        MainActivity player = open(MainActivity.class, started(MainActivity.class));
        TextView hint = player.findViewById(R.id.tv_play_hint);
        await(() -> hint.getText().toString().equals("登录视频服务器失败，错误码：-1"));
        assertTrue(text(player), text(player).contains("Gate camera") && text(player).contains("摄像头编号：C1"));

        tap(row(list, R.id.recyclerviews, 1));
        // Row 1 starts no player: the next started screen is the web view.
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("cameraId=C2"));
        open(WebViewActivity.class, web);

        row(list, R.id.recyclerviews, 0).performLongClick();
        confirm();
        assertEquals("C1", awaitCall("deleteCamera").form.get("cameraId"));
        assertTrue(toasted("设备删除成功"));
    }
}
