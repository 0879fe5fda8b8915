/*
 * Exercises the camera alarm screens and the video list. Before each test the core/camera data set
 * is loaded and a session is signed in. Each test then opens a screen with the intent extras it
 * needs and checks which requests it makes, on which port and path, and what it shows. The alarm
 * detail feeds the locate, people and video buttons, and without a detail those buttons start
 * nothing. The video list turns a tapped camera into a queryUrl request and a preview that ends by
 * showing an error code in its hint.
 */
package com.zl.yiaixiaofang.core;

import android.content.Intent;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.LocateOnMapActivity;
import com.zl.yiaixiaofang.gcgl.activity.RenYuanGuanLiActivity;
import com.zl.yiaixiaofang.jingying.AlarmActivity;
import com.zl.yiaixiaofang.jingying.AlarmHistoryActivity;
import com.zl.yiaixiaofang.jingying.MainActivity;
import com.zl.yiaixiaofang.video.PreviewActivity;
import com.zl.yiaixiaofang.video.VideoActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The camera AI alarms and the Hikvision video list and preview, on the device stand-ins. */
public class CameraJobsTest extends CoreTest {
    /**
     * Runs before every test, so each one starts from the same data and signed-in session.
     */
    @Before
    public void cameras() {
        data("core/camera");
        signedIn();
    }

    @Test
    public void cameraAlarmShowsItsDetailAndOpensPlacePeopleAndVideo() throws Exception {
        AlarmActivity alarm = open(AlarmActivity.class, intent(AlarmActivity.class, "id", "cam1", "timestamp", "1700000000000"));
        Map<String, String> form = awaitCall("getCameraAlarmDetail").form;
        assertEquals("cam1", form.get("cameraId"));
        assertEquals("1700000000000", form.get("timestamp"));
        // The detail request goes to port 9019 under the EIPlatformForVideo.asmx path.
        assertEquals(9019, backend.last("getCameraAlarmDetail").port);
        assertTrue(backend.last("getCameraAlarmDetail").path.startsWith("/EIPlatformForVideo.asmx/"));
        String text = text(alarm);
        assertTrue(text, text.contains("烟火识别") && text.contains("一号楼大厅") && text.contains("示范大厦"));
        // 1700000000000 ms is 2023-11-14 22:13:20 UTC; shown in local time, the day and hour shift
        // with the zone, so only the day range 10–19 and the seconds 20 are pinned.
        assertTrue(text, text.matches(".*2023-11-1\\d \\d\\d:\\d\\d:20.*"));

        // The buttons take their values from the loaded detail: locate passes latitude 31.2,
        // people passes project code P001, and video opens the player for cam1.
        tap(alarm, R.id.tv_locate);
        Intent map = started(LocateOnMapActivity.class);
        assertEquals("31.2", map.getStringExtra("lat"));
        tap(alarm, R.id.tv_to_person);
        assertEquals("P001", started(RenYuanGuanLiActivity.class).getStringExtra("procode"));
        tap(alarm, R.id.tv_to_video);
        MainActivity player = open(MainActivity.class, started(MainActivity.class));
        assertTrue(text(player), text(player).contains("摄像头编号：cam1") && text(player).contains("大厅枪机"));
    }

    @Test
    public void cameraAlarmWithoutItsDetailIgnoresTheButtons() throws Exception {
        // use(null) replaces the data set loaded in setup, so this alarm opens with no detail
        // behind it.
        backend.use(null);
        AlarmActivity alarm = open(AlarmActivity.class, intent(AlarmActivity.class, "id", "cam1", "timestamp", "1700000000000"));
        awaitCall("getCameraAlarmDetail");
        tap(alarm, R.id.tv_to_person);
        // With no detail, tapping the people button starts no screen.
        assertNull(nextStarted());
    }

    @Test
    public void alarmHistoryListsTheCamerasAlarms() throws Exception {
        AlarmHistoryActivity history = open(AlarmHistoryActivity.class, intent(AlarmHistoryActivity.class, "proCode", "P001", "cameraId", "cam1"));
        Map<String, String> form = awaitCall("getAlarmHistory_GIC").form;
        assertEquals("cam1", form.get("cameraId"));
        // The history request asks for page 1.
        assertEquals("1", form.get("page"));
        assertTrue(text(history), text(history).contains("人员闯入"));
    }

    @Test
    public void videoListOpensThePreviewOfTheTappedCamera() throws Exception {
        VideoActivity list = open(VideoActivity.class, intent(VideoActivity.class, "procode", "P001", "title", "海康视频"));
        Map<String, String> form = awaitCall("queryCameraList").form;
        // userId carries the app key test-app-key rather than a user id, and the list is fetched
        // on port 8880.
        assertEquals("test-app-key", form.get("userId"));
        assertEquals("P001", form.get("proCode"));
        assertEquals(8880, backend.last("queryCameraList").port);
        // Tapping a row requests the stream URL for its camera index code E100; the preview then
        // opens with the returned rtsp URI.
        tapText(list.getWindow().getDecorView(), "所属项目：示范大厦");
        assertEquals("E100", awaitCall("queryUrl").form.get("cameraIndexCode"));
        Intent preview = started(PreviewActivity.class);
        assertEquals("rtsp://127.0.0.1:554/E100", preview.getStringExtra("previewUri"));

        PreviewActivity p = open(PreviewActivity.class, preview);
        assertTrue(text(p), text(p).contains("安装位置：地下车库") && text(p).contains("监控点编号：E100"));
        // Called directly with a null texture and zero size; the test only waits for the hint to
        // begin with the error-code prefix.
        p.onSurfaceTextureAvailable(null, 0, 0);
        TextView hint = p.findViewById(R.id.result_hint_text);
        await(() -> hint.getText().toString().startsWith("预览失败，错误码："));
    }
}
