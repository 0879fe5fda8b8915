/*
 * Turns push events into app actions: each custom message becomes a local notification with an
 * alarm sound, and opening a notification starts a detail screen chosen from its JSON extras.
 * onMessage passes the message to processCustomMessage, which builds and posts the notification
 * through NotificationManager. onNotifyMessageOpened reads alarmId, alarmType and systemType from
 * the extras and routes on systemType to one of several activities. The other callbacks only log
 * or defer to the base class, and no state is kept between calls.
 */
package com.zl.yiaixiaofang;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.zl.yiaixiaofang.gcgl.activity.ElectricAlarmInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.GuZhangInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySensorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrant11DetailActivity;
import com.zl.yiaixiaofang.gcgl.activity.Shebeidetailsactivity;
import com.zl.yiaixiaofang.jingying.AlarmActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnDetailActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasDetailActivity;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.ToastManager;

import org.json.JSONObject;

/**
 * 自定义消息接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
	private static final String TAG = "PushMessageReceiver";
	/**
	 * 自定义消息到达你的应用程序时调用此方法
	 */
	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		Log.e(TAG, "[onMessage] " + customMessage);
		Log.e(TAG, "[onMessage.00000000000] " + customMessage.extra);
		// Every custom message is turned into a status-bar notification; nothing else is done with
		// its content here.
		processCustomMessage(context,customMessage);

	}

	/**
	 * 当您的用户点击通知时调用此方法
	 *
	 * @param context             context
	 * @param notificationMessage 通知消息
	 */
	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
		Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
		Log.e(TAG, "[dianji............] " + notificationMessage);
		try {
			// Without a message id nothing is opened and no toast is shown.
			if (notificationMessage.msgId != null) {
				LogUtils.e("[MyReceiver] 用户点击打开了通知");
				LogUtils.e("打开了通知=" + notificationMessage);

				// notificationExtras must be a JSON object string; anything else throws
				// JSONException, which the outer catch logs. optString returns an empty string for
				// absent keys, so missing fields show up as empty rather than null.
				JSONObject jsonObject = new JSONObject(notificationMessage.notificationExtras);
				String alarmId = jsonObject.optString("alarmId");
				String alarmType = jsonObject.optString("alarmType");
				String system = jsonObject.optString("systemType");

				// systemType is not checked here: if it is absent it is an empty string, matches
				// no branch below and falls through to the GuZhangInfoActivity case.
				if (TextUtils.isEmpty(alarmId) || TextUtils.isEmpty(alarmType)) {
					new ToastManager(context).show("错误的参数");
					return;
				}

				//判断根据条件跳转：
				if (system.equals("208")) {
					Intent intent1 = new Intent(context, NBFireHydrant11DetailActivity.class);
					intent1.putExtra("id", alarmId);
					intent1.putExtra("pProcode", "");
					intent1.putExtra("proCodeName", "");
					// NEW_TASK is required because the activity is started from a receiver context
					// rather than an Activity, and CLEAR_TOP brings an existing instance of the
					// screen to the top instead of stacking another copy.
					intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent1);
				}else if (system.equals("207")) {

					Intent shebeidetailsactivity = new Intent(context, Shebeidetailsactivity.class);//设备详情
					shebeidetailsactivity.putExtra("id", alarmId);
					shebeidetailsactivity.putExtra("pProcode", "");
					shebeidetailsactivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(shebeidetailsactivity);
				}else if(system.equals("210")){

					Intent fireWater3028wnDetailActivity = new Intent(context, FireWater3028wnDetailActivity.class);//消火栓
					fireWater3028wnDetailActivity.putExtra("id", alarmId);
					fireWater3028wnDetailActivity.putExtra("pProcode", "");
					fireWater3028wnDetailActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(fireWater3028wnDetailActivity);

				}else if(system.equals("211")){

					Intent nBElectricitySensorListActivity = new Intent(context, NBElectricitySensorListActivity.class);
					// This screen takes the same alarmId value under the key "imei" instead of
					// "id".
					nBElectricitySensorListActivity.putExtra("imei", alarmId);
					nBElectricitySensorListActivity.putExtra("proCode", "");
					nBElectricitySensorListActivity.putExtra("proname", "");
					nBElectricitySensorListActivity.putExtra("title", "");
					nBElectricitySensorListActivity.setFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(nBElectricitySensorListActivity);

				}else if(system.equals("212")){

					Intent nbGasDetailActivity = new Intent(context, NBGasDetailActivity.class);
					nbGasDetailActivity.putExtra("id", alarmId);
					nbGasDetailActivity.putExtra("pProcode", "");
					nbGasDetailActivity.putExtra("proname", "");
					nbGasDetailActivity.putExtra("title", "");
					nbGasDetailActivity.setFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(nbGasDetailActivity);

				}else  if (system.equals("201")){
					Intent initent = new Intent(context, ElectricAlarmInfoActivity.class);
					// alarmType must be numeric here: a value such as "abc" throws
					// NumberFormatException, the outer catch logs it and no screen opens.
					initent.putExtra("type",Integer.parseInt(alarmType));
					initent.putExtra("id",alarmId);
					initent.putExtra("procode","");
					initent.setFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(initent);
				}else if (system.equals("206")){
					// alarmId 形如：状态,id,时间戳
					if (alarmId.contains(",")){
						// For alarmId "4,17,99", split gives ["4","17","99"], so AlarmActivity
						// gets id "17" and timestamp "99". A first field other than "4", or an
						// alarmId without a comma, opens nothing. Fewer than three fields throws
						// ArrayIndexOutOfBoundsException, which the outer catch logs.
						String[] split = alarmId.split(",");
						for (String take : split) {
							System.out.println(take);
						}
						if (split[0].equals("4")){
							Intent initent = new Intent(context, AlarmActivity.class);
							initent.putExtra("id",split[1]);
							initent.putExtra("timestamp",split[2]);
							initent.setFlags(
									Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(initent);
						}
					}
				}else {
					Intent initent = new Intent(context, GuZhangInfoActivity.class);
					// Like the "201" branch, this passes alarmType as an int and so also relies on
					// it being numeric.
					initent.putExtra("type",Integer.parseInt(alarmType));
					initent.putExtra("id",alarmId);
					initent.putExtra("procode","");
					initent.setFlags(
							Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(initent);
				}
			}
		}catch (Exception e){
			Log.e(TAG, "[onNotifyMessageOpened] failed to open notification", e);
		}
	}

	@Override
	public void onMultiActionClicked(Context context, Intent intent) {
		Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
		String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

		//开发者根据不同 Action 携带的 extras 字段来分配不同的动作。
		if (nActionExtra == null) {
			Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
			return;
		}
		// Every known button extra, and any unknown one, only logs; no screen is opened and no
		// state changes.
		if (nActionExtra.equals("my_extra1")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
		} else if (nActionExtra.equals("my_extra2")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
		} else if (nActionExtra.equals("my_extra3")) {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
		} else {
			Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
		}


	}

	/**
	 * 收到通知时调用此方法
	 *
	 * @param context             context
	 * @param notificationMessage 通知信息
	 */
	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
		Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
		Log.e(TAG, "[shou dao111111111] " + notificationMessage.appkey);
	}


	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
		Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);

	}

	@Override
	public void onRegister(Context context, String s) {
		Log.e(TAG, "[onRegister] " + s);

	}

	@Override
	public void onConnected(Context context, boolean b) {
		Log.e(TAG, "[onConnected] " + b);

	}

	@Override
	public void onCommandResult(Context context, CmdMessage cmdMessage) {
		Log.e(TAG, "[onCommandResult] " + cmdMessage);

	}

	/**
	 * The four operator-result callbacks below defer straight to the base class; the results of
	 * tag, alias and mobile-number operations are not inspected here.
	 */
	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
		super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}

	private void processCustomMessage(Context context, CustomMessage message) {
		Log.e(TAG, "[guang bo] ");
		NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


		// The single-argument builder takes no notification channel id.
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
		//设置状态栏的提示文字
		mBuilder.setTicker(message.title);
		//设置通知栏标题
		mBuilder.setContentTitle("依爱智慧消防");
		//设置通知栏显示内容
		mBuilder.setContentText(message.message);
		//点击后自动清除通知
		mBuilder.setAutoCancel(true);
		//设置通知小ICON
		mBuilder.setSmallIcon(R.mipmap.logo);
		//设置声音
		mBuilder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.alarm1));
		//震动需要增加震动权限
		mBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
		Notification notification = mBuilder.build();
		// 点击后自动清除通知
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		Intent intent = new Intent();
		// The current time in whole seconds serves as both the PendingIntent request code and the
		// notification id. Messages arriving in different seconds therefore get separate
		// notifications, while two within the same second share an id, so the later one replaces
		// the earlier, and FLAG_UPDATE_CURRENT swaps in its extras.
		int id = (int) (System.currentTimeMillis() / 1000);
		intent.addCategory("com.zl.yiaixiaofang");
		intent.setAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
		// The custom message's extra string travels with the broadcast fired when the notification
		// is tapped.
		intent.putExtra("cn.jpush.android.EXTRA", message.extra);
		notification.contentIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);


		service.notify(id, notification);
	}


}
