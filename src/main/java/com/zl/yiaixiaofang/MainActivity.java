/*
 * Hosts the four main tabs in one frame and swaps fragments when the bottom tab bar reports a
 * selection. onCreate initializes the map SDK only after stored consent, sends the user to login
 * when no appKey is stored, then builds the fragment array and shows the first tab. changeFragment
 * creates each fragment on first visit and afterwards only hides and shows it, keeping the visible
 * index in tabIsResume. Other code can set the static instancforcejumpPage to make onResume switch
 * tabs; the activity also uploads a picked avatar, refreshes the personal tab on success and
 * finishes on a quit event.
 */
package com.zl.yiaixiaofang;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.nanchen.compresshelper.CompressHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.fragment.GcglFragment;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.grzx.fragment.GrzxFragment;
import com.zl.yiaixiaofang.mywork.fragment.MyWorkFragment;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.tjfx.fragment.TongjifenxirkFragment;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.MainTabBar;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends BaseActivity implements IViewEventListener, HttpListener<String> {
    MainTabBar tabbar;
    FrameLayout framelayout;
    /**
     * Fragment数组
     */
    private BaseFragment[] fragments;
    /**
     * Indices into fragments and createFragment; the tab bar reports indices one higher, which
     * onUpdate subtracts.
     */
    public static final int FRAGMENT_GCGL = 0;
    public static final int FRAGMENT_TJFX = 1;
    public static final int FRAGMENT_mywork = 2;
    public static final int FRAGMENT_GRZX = 3;
    public Context ctx;
    /**
     * Time of the last back press, used to detect a second press within two seconds.
     */
    private long exitTime = 0;
    TextView m_serverIp;
    TextView m_serverPort;
    TextView m_serverUserName;
    TextView m_serverPassword;
    /**
     * Index of the currently shown fragment, -1 until the first changeFragment.
     */
    public int tabIsResume;
    /**
     * Static so it can be set before this activity resumes; onResume consumes any non-negative
     * value and then resets it to -1.
     */
    public static int instancforcejumpPage;
    private MyApplication mAPP = MyApplication.get();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        this.ctx = this;

        if ("1".equals(PrefUtility.get(C.userisagreed, "0"))) {
            SDKInitializer.initialize(getApplicationContext());
            Log.d("SDK初始化", "初始化完成");
        }

        Log.d("pos222222","==============="+ SharedManager.getString(ctx, "appKey"));
        // finish() does not stop onCreate, so the views and first tab are still set up before the
        // activity closes.
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))||SharedManager.getString(ctx, "appKey")==null){
            startActivity(new Intent(ctx, LoginActivity.class));
            finish();
        }

        m_serverIp = findViewById(R.id.editText_server);
        m_serverPort = findViewById(R.id.editText_server_Port);
        m_serverUserName = findViewById(R.id.editText_server_user);
        m_serverPassword = findViewById(R.id.editText_server_password);
        //把登录标示清除
        SharedPreferences.Editor editor = getSharedPreferences("LOGININFO", MODE_PRIVATE).edit();
        editor.putString("ISFIRSTLOGIN", "");
        editor.commit();


        // initView must run first: it allocates the fragments array that changeFragment indexes
        // and relies on tabbar already bound by ButterKnife.bind.
        initView();
        changeFragment(FRAGMENT_GCGL);
    }


    /**
     * Asks the DPSDK for the length of the last GPS status XML, allocates a buffer one byte
     * shorter (a count of 101 gives 100 bytes), fetches the XML into it and overwrites the file at
     * LAST_GPS_PATH; returns the last SDK result code.
     */
    public int GetGPSXML() {
        Return_Value_Info_t stGPSXMLInfo = new Return_Value_Info_t();
        int nRet = IDpsdkCore.DPSDK_AskForLastGpsStatusXMLStrCount(mAPP.getDpsdkCreatHandle(), stGPSXMLInfo, 10 * 1000);
        if (nRet == 0 && stGPSXMLInfo.nReturnValue > 1) {
            byte[] cGPSBuffer = new byte[stGPSXMLInfo.nReturnValue - 1];
            nRet = IDpsdkCore.DPSDK_AskForLastGpsStatusXMLStr(mAPP.getDpsdkCreatHandle(), cGPSBuffer, stGPSXMLInfo.nReturnValue);

            if (nRet == 0) {
                Log.d("GetGPSXML", String.format("获取GPS XML成功，nRet = %d， LastGpsIStatus = [%s]", nRet, new String(cGPSBuffer)));

                try {
                    // A write failure is only printed, so the method still returns 0 after a
                    // successful fetch.
                    File file = new File(MyApplication.LAST_GPS_PATH);
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(cGPSBuffer);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                Log.d("GetGPSXML", String.format("获取GPS XML失败，nRet = %d", nRet));
            }
        } else if (nRet == 0 && stGPSXMLInfo.nReturnValue == 0) {
            Log.d("GetGPSXML", "获取GPS XML  XMLlength = 0");
        } else {
            Log.d("GetGPSXML", String.format("获取GPS XML失败，nRet = %d", nRet));
        }
        return nRet;
    }

    private void initView() {
        this.fragments = new BaseFragment[4];
        this.tabIsResume = -1;
        this.instancforcejumpPage = -1;
        tabbar.setEventListener(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 切换fragment的方法
     *
     * @param tabIndex 即将换到选中的index
     */

    private final void changeFragment(int tabIndex) {
        // Selecting the tab already shown does nothing, which avoids an empty transaction and a
        // redundant onResume.
        if (tabIsResume == tabIndex)
            return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every other created fragment is hidden, so exactly one fragment is visible after the
        // commit.
        for (int i = 0; i < this.fragments.length; i++) {
            if (i == tabIndex) {
                // The first visit adds a new fragment to the frame; later visits reuse it, so each
                // tab keeps its state between switches.
                if (this.fragments[i] == null) {
                    this.fragments[i] = createFragment(i);
                    ft.add(R.id.framelayout, this.fragments[i]);
                } else {
                    this.fragments[i].setShown(true);
                    ft.show(this.fragments[i]);
                }
            } else if (this.fragments[i] != null) {
                this.fragments[i].toHide();
                ft.hide(this.fragments[i]);
            }
        }
        // Allows state loss so a switch made after the state is saved, such as from a forced jump,
        // does not throw.
        ft.commitAllowingStateLoss();
        tabIsResume = tabIndex;
        // The fragment's onResume is called directly so a shown tab refreshes on every switch, not
        // only when the activity resumes.
        if (this.fragments[tabIndex] != null)
            this.fragments[tabIndex].onResume();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh2(Event<String> event) {
        // Only the quit key closes this activity; any other key is ignored.
        if (event.key.equals(C.quit)) {
            finish();
        }

    }

    /**
     * Returns null for an index outside 0 to 3.
     */
    private final BaseFragment createFragment(int tabIndex) {
        switch (tabIndex) {
            case FRAGMENT_GCGL:
                return new GcglFragment();
            case FRAGMENT_TJFX:
                return new TongjifenxirkFragment();
            case FRAGMENT_mywork:
                return new MyWorkFragment();
            case FRAGMENT_GRZX:
                return new GrzxFragment();
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // First press shows a toast; a second within 2000 ms sends the user to the home screen
            // without finishing the activity. Pressing at 0 ms and 1500 ms goes home; pressing at
            // 0 ms and 2500 ms only shows the toast twice.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs each created fragment's shown flag with the tab currently displayed.
        for (int i = 0; i < this.fragments.length; i++) {
            if (this.fragments[i] != null)
                this.fragments[i].setShown(this.tabIsResume == i);
        }
        // A pending jump moves the tab bar's focus first so it matches the fragment that
        // changeFragment then shows.
        if (this.instancforcejumpPage >= 0) {
            this.tabbar.updateFocus(this.instancforcejumpPage);
            this.changeFragment(this.instancforcejumpPage);
        }
        this.instancforcejumpPage = -1;
    }

    @Override
    public void onUpdate(View view, int index) {
        // Tab bar index 0 is ignored; 1 to 4 map to fragments 0 to 3, and reselecting the current
        // tab calls updateView instead of switching.
        if (index > 0) {
            int tabIndex = index - 1;
            if (tabIndex == this.tabIsResume) {
                if (this.fragments[tabIndex] != null) {
                    this.fragments[tabIndex].updateView();
                }
            } else {
                this.changeFragment(tabIndex);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful image pick: the first selected path is compressed,
        // Base64-encoded and posted with the stored appKey to the /updateUserImg path on the
        // stored Ipdizhi host.
        if (resultCode == RESULT_OK && requestCode == MyApplication.REQUEST_IMAGE) {
            //返回的是一个list集合，因为我们的返回可能是多张图片
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            Request<String> r = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/updateUserImg", RequestMethod.POST);
            r.add("appKey", SharedManager.getString(ctx, "appKey"));
            r.add("userImg", MyApplication.fileToBase64(CompressHelper.getDefault(ctx).compressToFile(new File(result.get(0)))));
           LogUtils.e("userImg="+MyApplication.fileToBase64(CompressHelper.getDefault(ctx).compressToFile(new File(result.get(0)))));
            // Request id 1; the reply is delivered to onSucceed below.
            callSever.add(ctx, 1, r, this, true, true);

        }

    }

    @Override
    public void onSucceed(int what, String json) {
        // Ignores what and the response body and simply refreshes the personal tab if it has been
        // created.
        if (fragments[FRAGMENT_GRZX] != null) {
            fragments[FRAGMENT_GRZX].updateView();
        }
    }

    /**
     * Always returns an empty string, whatever consent is stored.
     */
    public String user_is_agreed() {
        return "";
    }
}
