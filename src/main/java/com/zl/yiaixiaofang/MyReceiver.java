/*
 * Receives broadcasts and, as written, only logs that one arrived and reads the intent's extras,
 * discarding them and swallowing any exception. A listener can be stored in a static field that
 * every instance shares. A private helper builds and posts a notification whose tap sends a
 * broadcast carrying the app's category.
 */
package com.zl.yiaixiaofang;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.zl.yiaixiaofang.utils.LogUtils;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    /**
     * Because this field is static, a listener set through any instance replaces the one set
     * through another.
     */
    private static MessageListener mMessageListener;


    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("------------------onReceive start------------------------");

        try {
            intent.getExtras();
        }catch (Exception e){

        }


    }

    public interface MessageListener {
        void OnReceived();
    }

    public void setOnReceivedMessageListener(MessageListener messageListener) {
        mMessageListener = messageListener;
    }

    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }


    private void processCustomMessage(Context context, Bundle bundle) {

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle("依爱智慧消防");
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.logo);
        builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.too_mach));
        Notification mNotification = builder.build();
        builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        Intent broadcastIntent = new Intent();
        // Seconds since the epoch serve as both the PendingIntent request code and the
        // notification id. Notifications posted in different seconds stack, while a second one
        // posted within the same second replaces the first.
        int requestCode = (int)(System.currentTimeMillis()/1000);
        broadcastIntent.addCategory("com.zl.yiaixiaofang");
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, requestCode, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.contentIntent = contentIntent;
        mNotificationManager.notify(requestCode, mNotification);

    }



}
