/*
 * Loads and shows the details of one camera alarm. On creation it posts a detail request to the
 * video-monitor base URL kept in preferences, sending the stored app key. When the response
 * arrives, onSucceed parses the same JSON two ways: once as an AlarmInfoBean for display, and
 * once, from its "data" object, as the camera record handed to the video screen. initView then
 * fills the text views and shows the Base64 image clipped to rounded corners. Clicks open a map at
 * the alarm's coordinates, a personnel screen for its project, or the video screen.
 */
package com.zl.yiaixiaofang.jingying;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.activity.LocateOnMapActivity;
import com.zl.yiaixiaofang.gcgl.activity.RenYuanGuanLiActivity;
import com.zl.yiaixiaofang.gcgl.bean.VideoMonitorBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.DateUtil;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

/**
 * Shows one camera alarm, looked up by the intent's "id" and "timestamp" extras. Every click
 * handler reads alarmInfoBean, so a tap does nothing until the detail response has arrived.
 */
public class AlarmActivity extends BaseActivity implements HttpListener<String> {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.iv)
    SimpleDraweeView iv;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_locate)
    TextView tv_locate;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_projectName)
    TextView tv_projectName;
    @BindView(R.id.tv_cameraId)
    TextView tv_cameraId;
    @BindView(R.id.tv_to_person)
    TextView tv_to_person;
    @BindView(R.id.tv_to_video)
    TextView tv_to_video;

    /**
     * The activity itself, kept as the Context for requests, preferences and intents.
     */
    private Context ctx;
    /**
     * Null until the detail response has been parsed in onSucceed.
     */
    AlarmInfoBean alarmInfoBean;
    /**
     * The response's "data" object read as a camera record, so it can be passed as the
     * "cameraBean" extra.
     */
    VideoMonitorBean.Data.DataValue sheinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        ButterKnife.bind(this);
        ctx = this;
        getData();
    }

    public void getData(){
        Request request = NoHttp.createStringRequest(PrefUtility.get("vedioMonitor", "") + "/getCameraAlarmDetail", RequestMethod.POST);
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        // Camera id and timestamp come from the launching intent's "id" and "timestamp" extras.
        NoHttpMan.add(request, "cameraId", getIntent().getStringExtra("id"));
        NoHttpMan.add(request, "timestamp", getIntent().getStringExtra("timestamp"));
        // Request id 0 is the only id that onSucceed handles.
        callSever.add(ctx, 0, request, this, true, true);
    }

    private void initView(){
        // The decoded image is clipped with a corner radius of 30 pixels before it is shown.
        iv.setImageBitmap(bimapRound(base64ToBitmap(alarmInfoBean.getData().getImage()),30));
        tv_type.setText(alarmInfoBean.getData().getAlgType());
        tv_locate.setText(alarmInfoBean.getData().getLocation());
        tv_address.setText(alarmInfoBean.getData().getAddress());
        tv_projectName.setText(alarmInfoBean.getData().getProCodeName());
        tv_cameraId.setText(alarmInfoBean.getData().getCameraId());
        // The timestamp string is parsed as a long before formatting, so a non-numeric value
        // throws NumberFormatException.
        tv_time.setText(DateUtil.getDateToString( Long.parseLong(alarmInfoBean.getData().getTimestamp()), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public void onSucceed(int what, String s) {
        if (what == 0) {
            alarmInfoBean = JSON.parseObject(s, AlarmInfoBean.class);
            // The body is parsed a second time as a generic object to pull out the raw "data"
            // value for the second bean type.
            JSONObject msgData = JSON.parseObject(s);
            Object info = msgData.get("data");
            sheinfo = JSON.parseObject(info.toString(), VideoMonitorBean.Data.DataValue.class);
            Log.e("pos", sheinfo.getCameraId());
            // initView runs only after alarmInfoBean is set, because every line in it reads that
            // field.
            initView();
        }
    }

    /**
     * base64转为bitmap
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Uses Base64.DEFAULT decoding; text that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    //  创建一个圆角的图片
    private Bitmap bimapRound(Bitmap bitmap, float radian) {
        // The output matches the source size and uses a config with an alpha channel, so the
        // clipped corners can be transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        // Clears the new canvas to fully transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0);
        // Draws the rounded-rectangle mask, with radian used as both the x and y corner radius in
        // pixels.
        canvas.drawRoundRect(rectF, radian, radian, paint);
        // SRC_IN keeps source pixels only where the mask is already drawn, so the mask must be
        // drawn before this mode is set.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect is used as source and destination, so the image is copied 1:1 without
        // scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    @OnClick({R.id.tv_locate, R.id.tv_address, R.id.tv_to_person, R.id.tv_to_video})
    public void onViewClicked(View view) {
        if (alarmInfoBean == null) {
            return;
        }
        switch (view.getId()) {
            // The location and address rows both open the same map screen with the alarm's lat and
            // lng.
            case R.id.tv_locate:
                Intent intent = new Intent(ctx, LocateOnMapActivity.class);
                intent.putExtra("lat", alarmInfoBean.getData().getLat());
                intent.putExtra("lng", alarmInfoBean.getData().getLng());
                startActivity(intent);
                break;
            case R.id.tv_address:
                Intent intent2 = new Intent(ctx, LocateOnMapActivity.class);
                intent2.putExtra("lat", alarmInfoBean.getData().getLat());
                intent2.putExtra("lng", alarmInfoBean.getData().getLng());
                startActivity(intent2);
                break;
            case R.id.tv_to_person:
                Intent intent3 = new Intent(ctx, RenYuanGuanLiActivity.class);
                intent3.putExtra("procode", alarmInfoBean.getData().getProCode());
                intent3.putExtra("proname", alarmInfoBean.getData().getProCodeName());
                startActivity(intent3);
                break;
            case R.id.tv_to_video:
                String proCode = alarmInfoBean.getData().getProCode();
                String cameraId = alarmInfoBean.getData().getCameraId();
                // A null, empty or "0" video id always opens the video screen; any other id opens
                // it only when the producer text contains "依爱", and otherwise the tap does
                // nothing.
                if (alarmInfoBean.getData().getVideoId() == null || alarmInfoBean.getData().getVideoId().equals("")
                        || alarmInfoBean.getData().getVideoId().equals("0")) {
                    Intent intent5 = new Intent(ctx, MainActivity.class);
                    intent5.putExtra("cameraBean", sheinfo);
                    startActivity(intent5);
                } else {
                    if (alarmInfoBean.getData().getProducer().contains("依爱")) {
                        Intent intent4 = new Intent(ctx, MainActivity.class);
                        intent4.putExtra("cameraBean", sheinfo);
                        startActivity(intent4);
                    }
                }
                break;
        }
    }
}
