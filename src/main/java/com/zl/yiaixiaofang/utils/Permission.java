/*
 * Runtime-permission checks, one method per permission, all following the same pattern. A method
 * returns true only when the permission is already granted. Otherwise it returns false, asking the
 * system for the permission first only when shouldShowRequestPermissionRationale is false, and it
 * falls back to tianzhuan if requestPermissions throws. The methods share only the request-code
 * constants, so the caller learns the outcome in its permission-result callback and must check
 * again there.
 */
package com.zl.yiaixiaofang.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class Permission {
	/**
	 * Request codes passed to requestPermissions; the activity's permission-result callback
	 * receives the same number and can tell the requests apart.
	 */
	public static final int READ_PHONE_STATE = 1;
	public static final int ACCESS_WIFI_STATE = 2;
	public static final int WRITE_EXTERNAL_STORAGE = 3;
	public static final int CAMERA = 4;
	public static final int CALLPHONE = 5;
	public static final int LOCATION = 6;
	public static final int MIC = 7;
	public static final int MASSEGE = 8;


	/**
	 * When the rationale flag is true, meaning the user denied once before, nothing is requested
	 * and false is returned. When it is false, meaning first ask or denied with "don't ask again",
	 * the request is made, and in the latter case the system denies without showing a dialog.
	 */
	public static boolean checkpermission(Activity activity) {
		boolean isHaveSome = true;
		int permission1 = ContextCompat.checkSelfPermission(activity,
				Manifest.permission.READ_PHONE_STATE);
		if (permission1 == PackageManager.PERMISSION_GRANTED) {
			return isHaveSome;
		} else {
			if (!ActivityCompat
					.shouldShowRequestPermissionRationale(
							activity, Manifest.permission.READ_PHONE_STATE)) {
				try {
					ActivityCompat
							.requestPermissions(
									activity,
									new String[]{Manifest.permission.READ_PHONE_STATE},
									READ_PHONE_STATE);
				} catch (Exception e) {
					// If requesting fails, the user is sent to this app's details page in Settings
					// to grant the permission by hand.
					tianzhuan(activity);
				}

			}
			isHaveSome = false;
		}
		return isHaveSome;
	}

	/**
	 * Same flow as checkpermission for ACCESS_WIFI_STATE, reported with request code 2.
	 */
	public static boolean checkwifipermission(Activity activity) {
		boolean isHaveSome = true;
		int permission1 = ContextCompat.checkSelfPermission(activity,
				Manifest.permission.ACCESS_WIFI_STATE);
		if (permission1 == PackageManager.PERMISSION_GRANTED) {
			return isHaveSome;
		} else {
			if (!ActivityCompat
					.shouldShowRequestPermissionRationale(
							activity, Manifest.permission.ACCESS_WIFI_STATE)) {
				try {
					ActivityCompat
							.requestPermissions(
									activity,
									new String[]{Manifest.permission.ACCESS_WIFI_STATE},
									ACCESS_WIFI_STATE);
				} catch (Exception e) {
					tianzhuan(activity);

				}

			}
			isHaveSome = false;
		}
		return isHaveSome;
	}

	/**
	 * Same flow for WRITE_EXTERNAL_STORAGE, reported with request code 3.
	 */
	public static boolean checkChuCunPermission(Activity activity) {
		boolean isHaveSome = true;
		int permission1 = ContextCompat.checkSelfPermission(activity,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (permission1 == PackageManager.PERMISSION_GRANTED) {
			return isHaveSome;
		} else {
			if (!ActivityCompat.shouldShowRequestPermissionRationale(
					activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				try {
					ActivityCompat
							.requestPermissions(
									activity,
									new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
									WRITE_EXTERNAL_STORAGE);
				} catch (Exception e) {
					tianzhuan(activity);
				}

			}
			isHaveSome = false;
		}
		return isHaveSome;
	}

	/**
	 * Same flow for CAMERA, reported with request code 4.
	 */
	public static boolean checkCameraPermission(Activity activity) {
		boolean isHaveSome = true;
		int permission1 = ContextCompat.checkSelfPermission(activity,
				Manifest.permission.CAMERA);
		if (permission1 == PackageManager.PERMISSION_GRANTED) {
			return isHaveSome;
		} else {
			if (!ActivityCompat.shouldShowRequestPermissionRationale(
					activity, Manifest.permission.CAMERA)) {
				try {
					ActivityCompat.requestPermissions(activity,
							new String[]{Manifest.permission.CAMERA}, CAMERA);
				} catch (Exception e) {
					tianzhuan(activity);
				}

			}
			isHaveSome = false;
		}
		return isHaveSome;
	}

	/**
	 * Opens the app-details screen by naming the stock Settings component explicitly, and the
	 * "package:" URI selects this app's page. FLAG_ACTIVITY_NEW_TASK is needed because the Context
	 * may not be an Activity.
	 */
	public static void tianzhuan(Context context){
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

		ComponentName comp = new ComponentName("com.android.settings",

				"com.android.settings.applications.InstalledAppDetails");

		intent.setComponent(comp);

		intent.setData(Uri.parse("package:" + context.getPackageName()));

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		context.startActivity(intent);

	}


	public static void jianchequanxian(Activity activity) {
	}

	/**
	 * Same flow for ACCESS_FINE_LOCATION, reported with request code 6 (LOCATION).
	 */
	public static boolean getlocationpermission(Activity activity) {
		boolean isHaveSome = true;
		int permission1 = ContextCompat.checkSelfPermission(activity,
				Manifest.permission.ACCESS_FINE_LOCATION);
		if (permission1 == PackageManager.PERMISSION_GRANTED) {
			return isHaveSome;
		} else {
			if (!ActivityCompat.shouldShowRequestPermissionRationale(
					activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
				try {
					ActivityCompat
							.requestPermissions(
									activity,
									new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
									LOCATION);
				} catch (Exception e) {
					tianzhuan(activity);
				}
			}
			isHaveSome = false;
		}
		return isHaveSome;
	}

	/**
	 * Same flow for RECORD_AUDIO, reported with request code 7 (MIC).
	 */
	public static boolean getMic(Activity activity) {
		boolean isHaveSome = true;
		int permission1 = ContextCompat.checkSelfPermission(activity,
				Manifest.permission.RECORD_AUDIO);
		if (permission1 == PackageManager.PERMISSION_GRANTED) {
			return isHaveSome;
		} else {
			if (!ActivityCompat.shouldShowRequestPermissionRationale(
					activity, Manifest.permission.RECORD_AUDIO)) {
				try {
					ActivityCompat
							.requestPermissions(
									activity,
									new String[]{Manifest.permission.RECORD_AUDIO},
									MIC);
				} catch (Exception e) {
					tianzhuan(activity);

				}
			}
			isHaveSome = false;
		}
		return isHaveSome;
	}

	/**
	 * Same flow for SEND_SMS, reported with request code 8 (MASSEGE).
	 */
	public static boolean getMessage(Activity activity) {
		boolean isHaveSome = true;
		int permission1 = ContextCompat.checkSelfPermission(activity,
				Manifest.permission.SEND_SMS);
		if (permission1 == PackageManager.PERMISSION_GRANTED) {
			return isHaveSome;
		} else {
			if (!ActivityCompat.shouldShowRequestPermissionRationale(
					activity, Manifest.permission.SEND_SMS)) {
				try {
					ActivityCompat
							.requestPermissions(
									activity,
									new String[]{Manifest.permission.SEND_SMS},
									MASSEGE);
				} catch (Exception e) {
					tianzhuan(activity);

				}
			}
			isHaveSome = false;
		}
		return isHaveSome;
	}

	/**
	 * Same flow for CALL_PHONE, reported with request code 5 (CALLPHONE).
	 */
	public static boolean getDianhua(Activity activity) {
		boolean isHaveSome = true;
		int permission1 = ContextCompat.checkSelfPermission(activity,
				Manifest.permission.CALL_PHONE);
		if (permission1 == PackageManager.PERMISSION_GRANTED) {
			return isHaveSome;
		} else {
			if (!ActivityCompat.shouldShowRequestPermissionRationale(
					activity, Manifest.permission.CALL_PHONE)) {
				try {
					ActivityCompat
							.requestPermissions(
									activity,
									new String[]{Manifest.permission.CALL_PHONE},
									CALLPHONE);
				} catch (Exception e) {
					tianzhuan(activity);

				}
			}
			isHaveSome = false;
		}
		return isHaveSome;
	}

}
