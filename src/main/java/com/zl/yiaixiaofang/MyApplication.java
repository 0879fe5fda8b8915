/*
 * Application subclass that, at process start, initialises the image loaders, logging, HTTP,
 * QR-code and video player libraries and stores itself in static fields for get() and
 * getContext(). It keeps a list of live BaseActivity instances, filled by pushActivity and emptied
 * by popActivity, so that exitApp can finish them all. It also wraps one DPSDK session: initApp
 * creates the SDK handle, setLoginHandler marks the login state, getDpsdkHandle releases the
 * handle only while logged in, and Logout ends the session. Static helpers turn JSON responses
 * into beans with an isok flag, encode files as Base64, and style dialogs and labels.
 */
package com.zl.yiaixiaofang;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.dh.DpsdkCore.fDPSDKStatusCallback;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.yanzhenjie.nohttp.NoHttp;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.request.bean.BaseBeanForYS7;
import com.zl.yiaixiaofang.request.bean.BaseBeanNew;
import com.zl.yiaixiaofang.ui.MyTipDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * _instance and context both hold this Application once onCreate has run, so get() and
     * getContext() return null before that.
     */
    private static Context _instance;
    public static Context context;
    /**
     * Activities registered through pushActivity, each at most once; exitApp finishes and clears
     * them.
     */
    private List<BaseActivity> activityStacks = new ArrayList<>();

    /**
     * 存储和获取图片
     */
    public static DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showStubImage(R.mipmap.waitlogin)            //加载开始默认的图片
            .showImageForEmptyUri(R.mipmap.waitlogin)    //url为空会显示该图片
            .showImageOnFail(R.mipmap.waitlogin)            //加载图片出现问题，会显示该图片
            .cacheInMemory(true)                        //缓存用
            .cacheOnDisc(true)                            //缓存用
            .build();

    /**
     * Casts the stored Context back to MyApplication and returns null until onCreate has assigned
     * it.
     */
    public synchronized static MyApplication get() {
        return (MyApplication) _instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // These libraries are set up before _instance is assigned, so any get() call made during
        // their setup returns null.
        Fresco.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());

        NoHttp.initialize(this);
        _instance = this;
        context = this;
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(configuration);
        ZXingLibrary.initDisplayOpinion(this);

        // A VmPolicy built with no detect or penalty options replaces any earlier VM policy, so no
        // VM-wide StrictMode checks stay active in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        HikVideoPlayerFactory.initLib(null, true);
    }

    private static final String TAG = "MyApplication";
    /**
     * Holds the latest DPSDK return code; initApp overwrites it after each SDK call and logs it.
     */
    private int m_nLastError = 0;
    /**
     * Log file passed to the DPSDK as bytes in initApp; the path is built from external storage
     * when the class loads.
     */
    private static final String LOG_PATH = Environment.getExternalStorageDirectory().getPath() + "/yiai/log/DPSDKlog.txt";
    public static final String SERVICE_URL1 = "http://203.0.113.10:8087/EIFIRE_Interface.asmx";
    public static final String SERVICE_URL = "https://www.service-host.example:9019/EIFIRE_Interface.asmx";
    public static final String SERVICE_NS = "http://service-ns.example/";
    public static final int REQUEST_IMAGE = 777;

    /**
     * Order matters: DPSDK_Create writes the new handle into m_ReValue.nReturnValue, and both
     * DPSDK_SetLog and the status callback registration use that handle, so they must come after
     * it. Each return code is only logged.
     */
    public void initApp() {

        Log.d("initApp:", "" + m_nLastError);
        m_nLastError = IDpsdkCore.DPSDK_Create(1, m_ReValue);
        Log.d("DpsdkCreate:", "" + m_nLastError);
        m_nLastError = IDpsdkCore.DPSDK_SetLog(m_ReValue.nReturnValue, LOG_PATH.getBytes());
        Log.d("DPSDK_SetLog:", "" + m_nLastError);

        // Status changes reported by the SDK are logged and not acted on.
        IDpsdkCore.DPSDK_SetDPSDKStatusCallback(m_ReValue.nReturnValue, new fDPSDKStatusCallback() {
            @Override
            public void invoke(int nHandle, int nStatus) {
                Log.v("fDPSDKStatusCallback", "nStatus = " + nStatus);
            }
        });
    }

    /**
     * Finishes every registered activity and then clears the list; activities that never called
     * pushActivity stay open.
     */
    public void exitApp() {
        for (BaseActivity activity : activityStacks) {
            activity.finish();
        }
        activityStacks.clear();
    }

    /**
     * The contains() check means that calling this twice for the same activity registers it only
     * once.
     */
    public void pushActivity(BaseActivity activity) {
        if (!activityStacks.contains(activity)) {
            activityStacks.add(activity);
        }
    }


    /**
     * Starts the target from the application Context rather than from an Activity.
     */
    public void showActivity(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    /**
     * Removing an activity that is not in the list changes nothing.
     */
    public void popActivity(BaseActivity activity) {
        activityStacks.remove(activity);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Login state: getDpsdkHandle treats exactly 1 as logged in, and Logout treats 0 as logged
     * out.
     */
    private int m_loginHandle = 0;

    /**
     * Returns early when the state is already 0. On a zero return code the state is reset to 0;
     * any other code leaves it as it was, so a later call tries again.
     */
    public void Logout() {
        if (getLoginHandler() == 0) {
            return;
        }

        // Uses the handle created in initApp and passes 30 * 1000 = 30000 as the second argument.
        int nRet = IDpsdkCore.DPSDK_Logout(getDpsdkCreatHandle(), 30 * 1000);

        if (nRet == 0) {
            setLoginHandler(0);
        }
    }

    /**
     * Out-parameter filled by DPSDK_Create; its nReturnValue is the handle that every other DPSDK
     * call here uses.
     */
    private Return_Value_Info_t m_ReValue = new Return_Value_Info_t();

    /**
     * Gives the handle only when m_loginHandle is exactly 1 and 0 otherwise; for example, after
     * setLoginHandler(2) it still returns 0.
     */
    public int getDpsdkHandle() {
        if (m_loginHandle == 1) {
            return m_ReValue.nReturnValue;
        }
        return 0;
    }

    /**
     * Returns the handle whatever the login state, which Logout relies on.
     */
    public int getDpsdkCreatHandle() {
        return m_ReValue.nReturnValue;
    }

    public void setLoginHandler(int nHandler) {
        m_loginHandle = nHandler;
    }

    public int getLoginHandler() {
        return m_loginHandle;
    }

    public static final String LAST_GPS_PATH = Environment.getExternalStorageDirectory().getPath() + "/yiai/log/LastGPS.xml";

    /**
     * 占满屏幕
     *
     * @param dialog
     */
    public static void setFullScreen(Dialog dialog) {
        dialog.show();//必须在getWindow()之前调用
        Window window = dialog.getWindow();
        if (dialog != null && window != null) {
            View view = window.getDecorView();
            // Zero padding on the decor view lets the dialog content reach the window edges.
            view.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // Full width, content height, centred: the dialog spans the screen horizontally
                // but not vertically.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Reads the whole file in one read sized by available() and encodes only the bytes actually
     * read. Any exception, such as a missing file, is printed and null is returned.
     */
    public static String fileToBase64(File f) {
        String result = null;
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(f);
            byte[] buffer = new byte[fin.available()];
            int length = fin.read(buffer);
            result = Base64.encodeToString(buffer, 0, length, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static BaseBeanForYS7 taskOKForYS7(String json) {
        try {
            // Sets isok to true only when code is exactly "200"; a parse error or a null code
            // throws inside the try, and the method returns null.
            BaseBeanForYS7 baseBean = JSON.parseObject(json, BaseBeanForYS7.class);
            if (!baseBean.getCode().equals("200"))
                baseBean.setIsok(false);
            else baseBean.setIsok(true);
            return baseBean;
        } catch (Exception e) {
            return null;
        }

    }


    /**
     * The first two blocks pick status ("100") or errno ("0") depending on which field is empty.
     * The last check then runs and overwrites isok anyway: isok ends true only when errno equals
     * "0", and a null errno throws there, so the method returns null.
     */
    public static BaseBeanNew taskOKNew(String json) {

        try {
            BaseBeanNew baseBean = JSON.parseObject(json, BaseBeanNew.class);
            if (TextUtils.isEmpty(baseBean.getErrno())) {
                if (!baseBean.getStatus().equals("100"))
                    baseBean.setIsok(false);
                else baseBean.setIsok(true);
            }
            if (TextUtils.isEmpty(baseBean.getStatus())) {
                if (!baseBean.getErrno().equals("0"))
                    baseBean.setIsok(false);
                else baseBean.setIsok(true);
            }

            if (!baseBean.getErrno().equals("0"))
                baseBean.setIsok(false);
            else baseBean.setIsok(true);

            return baseBean;
        } catch (Exception e) {
            return null;
        }

    }

    public static BaseBean taskOK(String json) {

        try {
            BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
            Log.i(TAG, "taskOK: " + baseBean.toString());
            // With errno empty, isok follows status being "100"; with status empty, it follows
            // errno being "0" or "100". When both are non-empty, neither block sets isok. For
            // example, {"status":"","errno":"100"} skips the first block and gives isok true in
            // the second.
            if (TextUtils.isEmpty(baseBean.getErrno())) {
                if (!baseBean.getStatus().equals("100"))
                    baseBean.setIsok(false);
                else baseBean.setIsok(true);
            }
            if (TextUtils.isEmpty(baseBean.getStatus())) {
                if (!baseBean.getErrno().equals("0") && !baseBean.getErrno().equals("100"))
                    baseBean.setIsok(false);
                else baseBean.setIsok(true);
            }

            // Any response text that contains this failure message is forced to isok true,
            // overriding the checks above.
            if (json.contains("NFC查询设备失败"))
                baseBean.setIsok(true);
            return baseBean;
        } catch (Exception e) {
            Log.e("yichang", "taskOK: " + e.toString());
            return null;
        }

    }

    /**
     * Unlike taskOK there is no try, so a parse failure or a missing status throws to the caller.
     */
    public static BaseBean taskOK1(String json) {
        BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
        if (!baseBean.getStatus().equals("100"))
            baseBean.setIsok(false);
        else baseBean.setIsok(true);

        if (json.contains("NFC查询设备失败"))
            baseBean.setIsok(true);
        return baseBean;
    }

    /**
     * isok is true only for errno "200"; a missing errno throws a NullPointerException to the
     * caller.
     */
    public static BaseBean taskOK2(String json) {
        BaseBean bean = JSON.parseObject(json, BaseBean.class);
        System.out.println(bean);
        if (bean.getErrno().equals("200")) {
            bean.setIsok(true);
        } else {
            bean.setIsok(false);
        }
        return bean;

    }


    /**
     * The OK handler does nothing. Outside touches do not dismiss the dialog, because that flag is
     * set just after show().
     */
    public static void ShowMyTipDialog(Context context, String content) {
        MyTipDialog myTipDialog = new MyTipDialog(context, content) {
            @Override
            public void onOkClick() {
            }
        };
        myTipDialog.show();
        myTipDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Styles the label as a safety-project tag with blue text and background; setGaoWei does the
     * same in red for a high-risk tag.
     */
    public static void setAnQuan(TextView type) {
        type.setText("安全项目");
        type.setTextColor(Color.parseColor("#2389ef"));
        type.setBackgroundResource(R.drawable.blue_anquan);
    }

    public static void setGaoWei(TextView type) {
        type.setText("高危项目");
        type.setTextColor(Color.parseColor("#f44a47"));
        type.setBackgroundResource(R.drawable.red_gaowei);
    }

    public static Context getContext() {
        return context;
    }
}
