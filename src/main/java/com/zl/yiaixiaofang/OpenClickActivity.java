/*
 * Activity shown when a notification is tapped. It reads a JSON payload from the intent's data URI
 * or, failing that, from the JMessageExtra extra, and writes the payload's fields into a bare
 * TextView. It then passes the n_extras string to toDetail, which picks a detail screen by
 * systemType and starts it in a new task. The first flag, set in onPause and checked in onResume,
 * makes the activity close itself once the user comes back to it after it has been covered.
 */
package com.zl.yiaixiaofang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.zl.yiaixiaofang.gcgl.activity.ElectricAlarmInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.GuZhangInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySensorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrant11DetailActivity;
import com.zl.yiaixiaofang.gcgl.activity.Shebeidetailsactivity;
import com.zl.yiaixiaofang.jingying.AlarmActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnDetailActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasDetailActivity;
import com.zl.yiaixiaofang.utils.ToastManager;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends Activity {
    private static final String TAG = "OpenClickActivity";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private TextView mTextView;
    private Context context;
    /**
     * Stays 0 until the first onPause and is 1 afterwards; onResume finishes the activity once it
     * is 1, so returning here from a detail screen closes it.
     */
    private int first = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    @Override
    protected void onPause() {
        super.onPause();
        first = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (first == 1) finish();
    }

    /**
     * 解析通知中的自定义内容数据，显示后根据附加字段跳转到对应详情页。
     */
    private void handleOpenClick() {

        Log.d(TAG, "用户点击打开了通知");
        String data = null;
        // The data URI takes precedence; the JMessageExtra extra is read only when the URI is
        // absent or empty.
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.w(TAG, "msg content is " + data);
        // With no payload at all, the TextView stays blank and nothing opens.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(data);

            // 厂商消息 id
            String msgId = obj.optString(KEY_MSGID);

            // optInt yields 0 for a missing key, and the byte cast wraps larger values; for
            // example, 257 becomes 1.
            byte platform = (byte) obj.optInt(KEY_WHICH_PUSH_SDK);
            String title = obj.optString(KEY_TITLE);
            String content = obj.optString(KEY_CONTENT);
            String contentExt = obj.optString(KEY_EXTRAS);

            String msgId_ = String.valueOf(msgId);
            String titlex = String.valueOf(title);
            String contentx = String.valueOf(content);
            String contentExt_ = String.valueOf(contentExt);
            String platformy = getPushSDKName(platform);

            mTextView.setText("msgId:" + msgId_ + "\ntitle:" + titlex + "\ncontent:" + contentx + "\nextras:" + contentExt_
                    + "\nplatform:" + platformy);
            // toDetail parses the n_extras string separately; a value that is not a JSON object
            // fails inside its try and is only logged.
            toDetail(contentExt_);
        } catch (JSONException e) {
            // Malformed JSON is only logged: the TextView stays blank and no detail screen opens.
            Log.w(TAG, "parse notification error");
        }
    }


    /**
     * Empty alarmId or alarmType shows a toast and opens nothing. A missing systemType, a
     * non-numeric alarmType or any other exception is logged, so nothing opens.
     */
    private void toDetail(String json) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(json);
            String alarmId = jsonObject.getString("alarmId");
            String alarmType = jsonObject.getString("alarmType");
            String systemType = jsonObject.getString("systemType");
            if (TextUtils.isEmpty(alarmId) || TextUtils.isEmpty(alarmType)) {
                new ToastManager(context).show("错误的参数");
                return;
            }
            // systemType alone decides the destination; the project code and name extras are
            // always sent empty.
            if (systemType.equals("208")) {
                Intent intent = new Intent(context, NBFireHydrant11DetailActivity.class);
                intent.putExtra("id", alarmId);
                intent.putExtra("pProcode", "");
                intent.putExtra("proCodeName", "");
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target already exists in the task, the
                // activities above it are cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            } else if (systemType.equals("207")) {//无线烟感
                Intent intent = new Intent(context, Shebeidetailsactivity.class);
                intent.putExtra("id", alarmId);
                intent.putExtra("pProcode", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (systemType.equals("210")) {//无线消火栓
                Intent intent = new Intent(context, FireWater3028wnDetailActivity.class);
                intent.putExtra("id", alarmId);
                intent.putExtra("pProcode", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (systemType.equals("211")) {//无线电气
                // This branch sends alarmId under the key imei, unlike the other branches.
                Intent intent = new Intent(context, NBElectricitySensorListActivity.class);
                intent.putExtra("imei", alarmId);
                intent.putExtra("proCode", "");
                intent.putExtra("proname", "");
                intent.putExtra("title", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (systemType.equals("212")) {//无线燃气
                Intent intent = new Intent(context, NBGasDetailActivity.class);
                intent.putExtra("id", alarmId);
                intent.putExtra("pProcode", "");
                intent.putExtra("proname", "");
                intent.putExtra("title", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (systemType.equals("201")) {//智能用电
                Intent intent = new Intent(context, ElectricAlarmInfoActivity.class);
                // Only this branch and the final fallback parse alarmType, so a non-numeric value
                // fails only for them.
                intent.putExtra("type", Integer.parseInt(alarmType));
                intent.putExtra("id", alarmId);
                intent.putExtra("procode", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else if (systemType.equals("206")) {
                // alarmId 为逗号分隔：业务码,id,timestamp
                if (alarmId.contains(",")) {
                    // A value such as "4,17,99" splits into three parts and opens AlarmActivity
                    // with id "17" and timestamp "99". If the first part is not "4", or there is
                    // no comma, nothing opens. A leading "4" with fewer than three parts throws,
                    // and the exception is only logged.
                    String[] split = alarmId.split(",");
                    for (String value : split) {
                        System.out.println(value);
                    }
                    String serviceCode = split[0];
                    if (serviceCode.equals("4")) {
                        Intent intent = new Intent(context, AlarmActivity.class);
                        intent.putExtra("id", split[1]);
                        intent.putExtra("timestamp", split[2]);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                }

            } else {
                // Any systemType not matched above falls through to GuZhangInfoActivity.
                Intent intent = new Intent(context, GuZhangInfoActivity.class);
                intent.putExtra("type", Integer.parseInt(alarmType));
                intent.putExtra("id", alarmId);
                intent.putExtra("procode", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Log.w(TAG, "open detail error", e);
        }
    }

    /**
     * Codes 1 to 5 and 8 map to a vendor channel name; any other value, such as 0 from a missing
     * key or 6, keeps the default.
     */
    private String getPushSDKName(byte platform) {
        String name = "jpush";
        switch (platform) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                break;
        }
        return name;
    }

}
