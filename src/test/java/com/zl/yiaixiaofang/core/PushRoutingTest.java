/*
 * Checks how push payloads route to detail screens. ROUTES holds one case per systemType, extras
 * builds the JSON extras string for a case, and check asserts the started screen, the carried id
 * and the new-task flag. Each case is sent both as an opened-notification broadcast and as the
 * JMessageExtra payload of OpenClickActivity. A payload without alarmType ends in an error toast
 * and no screen. A custom-message broadcast becomes a notification whose tap re-sends the same
 * extras.
 */
package com.zl.yiaixiaofang.core;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zl.yiaixiaofang.OpenClickActivity;
import com.zl.yiaixiaofang.gcgl.activity.ElectricAlarmInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.GuZhangInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySensorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrant11DetailActivity;
import com.zl.yiaixiaofang.gcgl.activity.Shebeidetailsactivity;
import com.zl.yiaixiaofang.jingying.AlarmActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnDetailActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.service.JPushMessageReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An opened push notification, or a vendor-channel click, opens the screen its systemType names. */
public class PushRoutingTest extends CoreTest {
    /** systemType, alarmId, the screen it opens and the extra that carries the id there. */
    private static final Object[][] ROUTES = {
            {"208", "h1", NBFireHydrant11DetailActivity.class, "id"},
            {"207", "s1", Shebeidetailsactivity.class, "id"},
            {"210", "w1", FireWater3028wnDetailActivity.class, "id"},
            {"211", "imei1", NBElectricitySensorListActivity.class, "imei"},
            {"212", "g1", NBGasDetailActivity.class, "id"},
            {"201", "e1", ElectricAlarmInfoActivity.class, "id"},
            {"206", "4,cam1,1700000000000", AlarmActivity.class, "id"},
            {"101", "f1", GuZhangInfoActivity.class, "id"},
    };

    /**
     * For the first route this yields {"alarmId":"h1","alarmType":"2","systemType":"208"};
     * alarmType is always 2.
     */
    private static String extras(Object[] r) {
        return "{\"alarmId\":\"" + r[1] + "\",\"alarmType\":\"2\",\"systemType\":\"" + r[0] + "\"}";
    }

    private void check(Object[] r, Intent next) {
        assertEquals(((Class<?>) r[2]).getName(), next.getComponent().getClassName());
        // For 206 the alarmId 4,cam1,1700000000000 reaches the screen split up, with only its
        // middle part cam1 in the id extra; every other route passes the alarmId unchanged.
        assertEquals(r[0].equals("206") ? "cam1" : r[1], next.getStringExtra((String) r[3]));
        // A screen started from outside an activity needs FLAG_ACTIVITY_NEW_TASK, and the click
        // path is held to the same flag.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void openedNotificationOpensTheDetailOfItsSystem() {
        Application app = RuntimeEnvironment.getApplication();
        for (Object[] r : ROUTES) {
            app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                    .putExtra(JPushMessageReceiver.EXTRA_MSG_ID, "m1").putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras(r)));
            // The broadcast is handled only once the looper is idled, so this comes before reading
            // the started activity.
            idle();
            Intent next = nextStarted();
            check(r, next);
            // The 206 timestamp travels as its own extra, the third part of the alarmId.
            if (r[0].equals("206")) assertEquals("1700000000000", next.getStringExtra("timestamp"));
            // The electric alarm screen also receives an int type of 2.
            if (r[0].equals("201")) assertEquals(2, next.getIntExtra("type", 0));
        }
        // This payload has no alarmType; it ends in an error toast and no started screen.
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushMessageReceiver.EXTRA_MSG_ID, "m2").putExtra(JPushMessageReceiver.EXTRA_EXTRA, "{\"alarmId\":\"x\",\"systemType\":\"208\"}"));
        idle();
        assertEquals("错误的参数", toast());
        assertNull(nextStarted());
    }

    @Test
    public void customMessageBecomesANotification() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushMessageReceiver.EXTRA_TITLE, "火警").putExtra(JPushMessageReceiver.EXTRA_MESSAGE, "1号楼火警")
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras(ROUTES[0])));
        idle();
        // The custom message is posted as a notification whose content text is the message body,
        // not the title.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("1号楼火警", shadowOf(n).getContentText().toString());
        // Tapping the notification sends NOTIFICATION_OPENED with the same extras, so it reaches
        // the routes checked above.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, tap.getAction());
        assertEquals(extras(ROUTES[0]), tap.getStringExtra(JPushMessageReceiver.EXTRA_EXTRA));
    }

    @Test
    public void customMessageNotificationVibratesAndLights() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushMessageReceiver.EXTRA_TITLE, "火警").putExtra(JPushMessageReceiver.EXTRA_MESSAGE, "1号楼火警")
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras(ROUTES[0])));
        idle();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // defaults must be exactly vibrate plus lights, with no default sound.
        assertEquals(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS, n.defaults);
    }

    @Test
    public void vendorClickOpensTheSameScreens() {
        for (Object[] r : ROUTES) {
            Intent click = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class)
                    .putExtra("JMessageExtra", "{\"msg_id\":\"m1\",\"rom_type\":2,\"n_title\":\"火警\",\"n_content\":\"c\",\"n_extras\":" + extras(r) + "}");
            // setup runs the full create, start and resume lifecycle, during which the activity
            // reads the extra and starts the target screen.
            OpenClickActivity a = Robolectric.buildActivity(OpenClickActivity.class, click).setup().get();
            assertTrue(text(a).contains("platform:huawei"));
            check(r, shadowOf(a).getNextStartedActivity());
        }
    }
}
