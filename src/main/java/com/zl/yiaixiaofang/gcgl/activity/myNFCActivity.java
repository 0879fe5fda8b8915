/*
 * Gets a device code either by reading an NFC tag or by scanning a code, looks it up with
 * /getNfcDevice, and then opens ChaKanSheBeiActivity or offers TianJiaSheBeiActivity, depending on
 * the returned status. When a tag is empty, the user scans a code (request 91), which is kept in
 * temp. After the user confirms the dialog, writeFlag makes the next tag contact write that code
 * instead of reading. Foreground dispatch is on between onResume and onPause, so tag intents
 * arrive at onNewIntent only while this screen is in front. Lookups are queued as what 0 and
 * answered in onSucceed.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.nfc.FormatException;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.nohttp.CallSever1;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.tjfx.Bean.GetNfcDeviceB;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;
import com.zl.yiaixiaofang.tjfx.activity.TianJiaSheBeiActivity;
import com.zl.yiaixiaofang.ui.MyTipDialog;
import com.zl.yiaixiaofang.utils.NfcUtils;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class myNFCActivity extends BaseActivity implements View.OnClickListener, HttpListener<String> {
    TextView saoma;
    TextView textView;
    private Context ctx;
    private String nfccode;
    /**
     * Shared request queue; searchNfc posts through it with this activity as the response
     * listener.
     */
    public CallSever1 callSevers = CallSever1.getRequestInstance();
    //tag
    private static final String TAG = "myNFCActivity";
    private NfcAdapter qnfcAdapter;
    private String temp = "";//临时变量，用户获取需要写入的编码
    /**
     * 0 means the next tag is read and 1 means temp is written to it. Only the confirm dialog
     * after a request-91 scan sets it to 1, and a successful write resets it.
     */
    private int writeFlag = 0;//写入标志 1标识写入操作

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_nfc);
        ButterKnife.bind(this);
        ctx = this;
        saoma.setOnClickListener(this);

        /*** 检测设备是否拥有nfc模块 */
        qnfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        // Without an adapter no NfcUtils is created, so onResume and onPause repeat this null
        // check before touching the NfcUtils static fields.
        if (qnfcAdapter == null) {
            new ToastManager(this).show("您的设备没有NFC功能,请扫码进行操作");
        } else {
            new NfcUtils(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String str;

        if (writeFlag == 1) {
            //写入操作
            try {
                // If an IOException or FormatException is thrown, writeFlag stays 1, so the next
                // tag contact tries the write again.
                NfcUtils.writeNFCToTag(temp, intent);
                Toast.makeText(ctx, "写入" + temp + "成功!", Toast.LENGTH_LONG).show();
                writeFlag = 0;//重置写入标志
                textView.setText("写入成功，现在可进行添加或巡检操作...");
                new MyTipDialog(ctx, "此NFC标签已写入信息" + temp + "成功!\n您现在可以进行其他操作") {
                    @Override
                    public void onOkClick() {

                    }
                }.show();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }

        } else {
            //读取操作
            try {
                str = NfcUtils.readNFCFromTag(intent);
                Log.d("myNFCActivity", "str================" + str);
                // For an empty tag, the scan is started with request code 91, so its result is
                // prepared for writing rather than looked up.
                if (str.equals("")) {
                    new MyTipDialog(ctx, "此NFC标签尚未写入信息\n\n点击 【确定】 开始扫码") {
                        @Override
                        public void onOkClick() {
                            Intent intent = new Intent(ctx, CaptureActivity.class);
                            startActivityForResult(intent, 91);
                        }
                    }.show();
                } else if (str.contains("=")) {
                    // Text after the first '=' is the code, for example "id=AB12 " gives "AB12".
                    // Text with no '=' is used whole after trimming.
                    nfccode = str.substring(str.indexOf("=") + 1).trim();
                    searchNfc(nfccode);

                } else {
                    nfccode = str.trim();
                    searchNfc(str.trim());

                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // 用来过滤搜到附近Nfc设备之后给哪一个页面去解析
        if (qnfcAdapter != null) {
            // Sends matching tag intents to this activity while it is resumed; they are delivered
            // to onNewIntent.
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this,
                    NfcUtils.mPendingIntent, NfcUtils.mIntentFilter, NfcUtils.mTechList);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (qnfcAdapter != null) {
            // Dispatch must be turned off before the activity leaves the foreground, which is why
            // it is paired with onResume.
            NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(saoma)) {
            Intent intent = new Intent(this, CaptureActivity.class);

            // Request 90 looks the scanned code up directly, without writing anything to a tag.
            startActivityForResult(intent, 90);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 90) {
            if (data == null) {
                return;
            }
            //处理扫描结果
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Only result_type 1 is acted on; other outcomes leave nfccode and temp unchanged.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result)) {
                    new ToastManager(ctx).show("扫码编号异常");
                } else if (result.contains("=")) {
                    // Uses the same '=' rule as for tag content.
                    nfccode = result.substring(result.indexOf("=") + 1).trim();
                    Log.d("myNFCActivity", "===========1===" + nfccode);
                    searchNfc(nfccode);
                } else {
                    nfccode = result.trim();
                    Log.d("myNFCActivity", "=======2=======" + nfccode);
                    searchNfc(result.trim());
                }


            } else {
                bundle.getInt("result_type");
            }
        }
        if (requestCode == 91) {
            if (data == null) {
                return;
            }
            //处理扫描结果
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result)) {
                    new ToastManager(ctx).show("扫码编号异常");
                    // Returning here shows no dialog, so no write is armed.
                    return;
                } else if (result.contains("=")) {
                    nfccode = result.substring(result.indexOf("=") + 1).trim();
                    Log.d("myNFCActivity", "扫码获取===========1===" + nfccode);
                    temp = nfccode;
                } else {
                    nfccode = result.trim();
                    Log.d("myNFCActivity", "扫码获取=======2=======" + nfccode);
                    temp = result.trim();
                }
                // writeFlag changes only when OK is pressed; if the dialog closes any other way,
                // tag contacts keep reading.
                new MyTipDialog(ctx, "获取的编号为:" + temp + "\n" + " 点击【确定】并再次贴近卡片以进行写入操作") {
                    @Override
                    public void onOkClick() {
                        writeFlag = 1;
                        textView.setText("现在请再次贴近卡片...");
                    }
                }.show();


            } else {
                bundle.getInt("result_type");
            }
        }


    }

    private void searchNfc(String nfc) {
        // Without a stored appKey, the user is sent to LoginActivity and the code is not looked
        // up.
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));

        } else {
            // 设备code验证
            Request<String> request = NoHttpMan.creatRequest("/getNfcDevice");
            // proCode is sent as an empty string, so the lookup uses only the appKey and the NFC
            // code.
            NoHttpMan.add(request, "proCode", "");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "nfcCode", nfc);
            // The what value 0 is the one onSucceed checks for before parsing.
            callSevers.add(this, 0, request, this, true, true);

        }

    }

    @Override
    public void onSucceed(int what, String json) {

        if (what == 0) {
            String s = JSON.parseObject(json, BaseBean.class).getStatus();
            Log.d("myNFCActivity", "================" + s);
            // Status "100" passes the parsed GetNfcDeviceB and the code to ChaKanSheBeiActivity.
            // Status "105" offers to add the device. Any other status shows the server's msgs
            // text.
            if (s.equals("100")) {
                GetNfcDeviceB getNfcDeviceB = JSON.parseObject(json, GetNfcDeviceB.class);
                Intent intent = new Intent(ctx, ChaKanSheBeiActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("code", getNfcDeviceB);
                bundle.putString("nfccode", nfccode);
                intent.putExtras(bundle);
                startActivity(intent);

            } else if (s.equals("105")) {
                new MyTipDialog(ctx, "此设备尚未生成\n点击【确定】添加设备") {
                    @Override
                    public void onOkClick() {
                        Intent intent = new Intent(ctx, TianJiaSheBeiActivity.class);
                        // Clears the shared C.projectId, which lishijilvActivty sets when opening
                        // a history screen.
                        C.projectId = "";
                        intent.putExtra("code", nfccode);
                        startActivity(intent);
                    }
                }.show();

            } else {
                Toast.makeText(ctx, JSON.parseObject(json, BaseBean.class).getMsgs(), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
