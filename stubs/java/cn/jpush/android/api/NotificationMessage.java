// Stand-in for the JPush SDK: a notification message.
package cn.jpush.android.api;

/**
 * Only five fields here; the SDK's message carries more.
 */
public class NotificationMessage {
    public String msgId;
    public String appkey;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', appkey='" + appkey + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
