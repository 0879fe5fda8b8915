/*
 * Reads a device code from an NFC tag or a scanned QR code and passes it to the add-device screen,
 * or sends the user to login first when no appKey is stored. Tag intents arrive through foreground
 * dispatch: onStart prepares the pending intent, and onResume and onPause switch dispatch on and
 * off. onNewIntent then calls readNfcTag, which puts the first NDEF text record into mTagText. The
 * tag path and the scan result in onActivityResult treat the text the same way: they keep the part
 * after the first "=", trim it, store it in nfccode and pass it to searchNfc. onSucceed handles a
 * status reply for request 0 and uses that same nfccode to open the view screen, offer the add
 * dialog or show an error.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.nohttp.CallSever1;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.tjfx.Bean.GetNfcDeviceB;
import com.zl.yiaixiaofang.tjfx.activity.ChaKanSheBeiActivity;
import com.zl.yiaixiaofang.tjfx.activity.TianJiaSheBeiActivity;
import com.zl.yiaixiaofang.ui.MyTipDialog;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.Arrays;

import qiu.niorgai.StatusBarCompat;

public class NBNFCActivity extends AppCompatActivity implements View.OnClickListener, HttpListener<String> {

    public CallSever1 callSevers = CallSever1.getRequestInstance();
    private Context ctx;
    /**
     * Text of the last tag read. readNfcTag resets it to null at the start of every call.
     */
    private String mTagText;
    private NfcAdapter mNfcAdapter;
    /**
     * Intent that foreground dispatch fires when a tag is discovered. It is built in onStart, so
     * it already exists when onResume uses it.
     */
    private PendingIntent mPendingIntent;
    /**
     * Fetched only in onCreate, to warn when NFC is absent or switched off. Dispatch uses
     * mNfcAdapter instead.
     */
    private NfcAdapter qnfcAdapter;
    /**
     * Project name and code from the launching intent, forwarded to AddShebeiActivity.
     * getStringExtra replaces the empty default with null when the extra is absent.
     */
    private String proname = "";
    private String proCODE = "";
    /**
     * Scan button, assigned by NBNFCActivity_ViewBinding during ButterKnife.bind.
     */
    TextView saoma;

    /**
     * Code taken from the last tag or scan. onSucceed reads it, so it has to be set before a reply
     * arrives.
     */
    private String nfccode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_nfc);
        // Binding has to come before the next line, because saoma is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this);
        saoma.setOnClickListener(this);
        ctx = this;
        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCODE");

        //获取默认的NFC控制器
        qnfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        // These checks only show a warning. The activity stays open and the scan button still
        // works without NFC.
        if (qnfcAdapter == null) {
            new ToastManager(this).show("您的设备没有NFC功能");
        } else if (!qnfcAdapter.isEnabled()) {
            new ToastManager(this).show("您的设备没有开启NFC功能");
        }


    }


    @Override
    public void onNewIntent(Intent intent) {
        readNfcTag(intent);
        // Null or empty text means the intent is ignored. This happens with a non-text record, a
        // missing message or a parse failure.
        if (!TextUtils.isEmpty(mTagText)) {
            if (mTagText.contains("=")) {
                // Example: tag text "id=A12 " gives "A12". Only the first "=" splits the text, so
                // "a=b=c" gives "b=c".
                String sub = mTagText.substring(mTagText.indexOf("=") + 1);
                nfccode = sub.trim();
                searchNfc(nfccode);
            } else {
                nfccode = mTagText.trim();
                searchNfc(mTagText.trim());
            }
        }
    }

    /**
     * Only ACTION_NDEF_DISCOVERED and ACTION_TAG_DISCOVERED intents are read. mTagText is cleared
     * first, so it stays null if a message or record is missing, or parsing throws.
     */
    private void readNfcTag(Intent intent) {
        mTagText = null;
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            // Passing null filters to enableForegroundDispatch makes tags arrive as
            // ACTION_TAG_DISCOVERED, and those intents can still carry NDEF messages in this
            // extra. A tag without NDEF data gives null here.
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            NdefMessage[] msgs = null;
            if (rawMsgs != null) {
                msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                    byte[] payload = msgs[i].toByteArray();
                }
            }
            if (msgs != null) {
                try {
                    // Only the first record of the first message is parsed. An empty records array
                    // throws, and the catch below handles it.
                    NdefRecord record = msgs[0].getRecords()[0];
                    mTagText = parseTextRecord(record);
                    Log.d("posss", "==============" + mTagText);
                    Log.d("posssrecord", "==============" + record);
                    // Stores the raw text here. onNewIntent then overwrites nfccode with the
                    // trimmed part after "=".
                    nfccode = mTagText;
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    /**
     * Decodes an NFC Forum Text record. It returns null unless the record is the well-known type
     * T; otherwise it reads the status byte and returns the text that follows the language code.
     * Malformed payloads surface as IllegalArgumentException.
     */
    public static String parseTextRecord(NdefRecord ndefRecord) {
        if (ndefRecord.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
            return null;
        }
        if (!Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }
        try {
            byte[] payload = ndefRecord.getPayload();
            // Bit 7 of the status byte selects the encoding, and the low six bits give the
            // language code length. Example: status 0x02 means UTF-8 with a 2-byte language code
            // at bytes 1-2, so the text starts at byte 3.
            String textEncoding = ((payload[0] & 128) == 0) ? "UTF-8" : "UTF-16";
            int languageCodeLength = payload[0] & 63;
            String languageCode = new String(payload, 1, languageCodeLength, "US-ASCII");
            // An empty payload, or a language length that runs past the end, throws inside this
            // try and is rethrown as IllegalArgumentException.
            String text = new String(payload, languageCodeLength + 1, payload.length - languageCodeLength - 1, textEncoding);
            return text;
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // The pending intent targets this same activity class, so tag intents are delivered back
        // here. It uses request code 0 and no flags.
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()), 0);
    }

    /*
     * intent过滤
     */
    @Override
    public void onResume() {
        super.onResume();

        qiu.niorgai.StatusBarCompat.setStatusBarColor(NBNFCActivity.this, ContextCompat.getColor(getApplicationContext(), R.color.project_colorBlue));
        // Null filters and tech lists make dispatch catch every tag while this activity is in the
        // foreground. The null check skips devices without NFC.
        if (mNfcAdapter != null)
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dispatch has to be turned off before the activity leaves the foreground; this pairs with
        // onResume.
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(saoma)) {
            Intent intent = new Intent(NBNFCActivity.this, CaptureActivity.class);
            // onActivityResult matches on request code 90.
            startActivityForResult(intent, 90);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 90) {
            // A cancelled scan, or a result without extras, returns silently.
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            // Only result_type 1 is treated as a decoded code; other types lead to no lookup.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result)) {
                    new ToastManager(ctx).show("扫码编号异常");
                } else {
                    // Same rule as onNewIntent: keep the trimmed text after the first "=".
                    if (result.contains("=")) {
                        String sub = result.substring(result.indexOf("=") + 1);
                        nfccode = sub.trim();
                        Log.d("posss", "===========1===" + nfccode);

                        searchNfc(nfccode);
                    } else {
                        nfccode = result.trim();
                        Log.d("posss", "=======2=======" + nfccode);
                        searchNfc(result.trim());
                    }
                }
            } else {
                bundle.getInt("result_type");
            }
        }
    }

    // 未登录时跳转登录，否则打开添加设备页面
    private void searchNfc(String sub) {

        // The scanned code is not passed to LoginActivity.
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
            return;
        } else {
            Intent intent = new Intent(getApplicationContext(), AddShebeiActivity.class);
            // The extra keys are "shebeiid", "proname" and "procode", spelled exactly so.
            intent.putExtra("shebeiid", sub);
            intent.putExtra("proname", proname);
            intent.putExtra("procode", proCODE);
            startActivity(intent);
        }
    }

    @Override
    public void onSucceed(int what, String json) {
        // Only request id 0 is handled.
        switch (what) {
            case 0:
                BaseBean baseBean = JSON.parseObject(json, BaseBean.class);
                String status = baseBean.getStatus();
                Log.d("pos333", "================" + status);
                // Status "100" opens the device view with the parsed bean and nfccode. "105"
                // offers to add the device. Any other status shows the server's msgs text.
                if (status.equals("100")) {
                    GetNfcDeviceB deviceBean = JSON.parseObject(json, GetNfcDeviceB.class);
                    Intent intent = new Intent(ctx, ChaKanSheBeiActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", deviceBean);
                    bundle.putString("nfccode", nfccode);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (status.equals("105")) {
                    //提示未注册   跳转到注册
                    new MyTipDialog(ctx, "此设备尚未生成\n点击【确定】添加设备") {
                        @Override
                        public void onOkClick() {
                            // On confirm, the static C.projectId is emptied, which affects every
                            // later reader, and then TianJiaSheBeiActivity starts with the code
                            // under "code".
                            Intent intent = new Intent(ctx, TianJiaSheBeiActivity.class);
                            //清空项目ID
                            C.projectId = "";
                            intent.putExtra("code", nfccode);
                            startActivity(intent);
                        }
                    }.show();
                } else {
                    Toast.makeText(ctx, JSON.parseObject(json, BaseBean.class).getMsgs(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
