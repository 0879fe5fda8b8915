/*
 * Reads a device code from an NFC tag's first text record or from a QR scan result, asks the
 * server for the device under that code, and opens the matching screen. Foreground dispatch is
 * turned on in onResume and off in onPause, using the pending intent built in onStart, so tags
 * seen while the activity is in front arrive at onNewIntent. Scans go out through onClick and come
 * back in onActivityResult. Both paths keep the text after the first '=', trim it, store it in
 * nfccode and call searchNfc, whose reply in onSucceed leads to the device view, an add-device
 * dialog or a toast.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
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
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.Arrays;

public class NFCActivity extends AppCompatActivity implements View.OnClickListener, HttpListener<String> {
    TextView saoma;
    private NfcAdapter qnfcAdapter;
    private Context ctx;
    private NfcAdapter mNfcAdapter;
    private PendingIntent mPendingIntent;

    private String mTagText;

    /**
     * Code from the latest tag or scan; it is set before each request and read again in onSucceed,
     * so the next screen gets the code that was looked up.
     */
    private String nfccode;

    public CallSever1 callSevers = CallSever1.getRequestInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_nfc);
        // bind fills saoma through NFCActivity_ViewBinding, so it has to run before saoma is given
        // its listener.
        ButterKnife.bind(this);

        saoma.setOnClickListener(this);
        ctx = this;
        qnfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        if (qnfcAdapter == null) {
            new ToastManager(this).show("您的设备没有NFC功能");
        } else if (!qnfcAdapter.isEnabled()) {
            new ToastManager(this).show("您的设备没有开启NFC功能");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Ndef.get returns null for tags that do not support NDEF; such tags stop here with a
        // toast.
        Ndef ndef = Ndef.get(tag);
        if (ndef == null) {
            new ToastManager(ctx).show("未读取到NFC编号");
        } else {
            // readNfcTag sets this text when the intent carries a parsed NDEF message; a
            // null from a non-text record is caught by the isEmpty check.
            mTagText = null;

            readNfcTag(intent);
            if (TextUtils.isEmpty(mTagText)) {
                new ToastManager(ctx).show("NFC编号异常");
            } else {
                // Only the part after the first '=' is kept, e.g. "id= AB12 " gives "AB12"; text
                // with no '=' is used whole after trimming.
                if (mTagText.contains("=")) {
                    nfccode = mTagText.substring(mTagText.indexOf("=") + 1);
                    nfccode = nfccode.trim();
                    searchNfc(nfccode);
                } else {
                    nfccode = mTagText.trim();
                    searchNfc(mTagText.trim());
                }
            }
        }
    }

    /**
     * Only ACTION_NDEF_DISCOVERED and ACTION_TAG_DISCOVERED intents are parsed, and only the
     * first record of the first message.
     */
    private void readNfcTag(Intent intent) {
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            Parcelable[] rawMsgs = intent
                    .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            NdefMessage[] msgs = null;
            if (rawMsgs != null) {
                msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                    int byteArrayLength = msgs[i].toByteArray().length;
                }
            }
            // Any exception while reading the record is swallowed, including an empty message or
            // the IllegalArgumentException from parseTextRecord. mTagText then stays null, and
            // onNewIntent reports an invalid code.
            if (msgs != null) {
                try {
                    NdefRecord record = msgs[0].getRecords()[0];
                    mTagText = parseTextRecord(record);
                    nfccode = parseTextRecord(record);
                    Log.d("posss", "==============" + mTagText);
                    Log.d("posssrecord", "==============" + record);
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * Decodes an NDEF well-known text record and returns null for any other kind of record. The
     * first payload byte is the NFC Forum text status byte: its top bit selects UTF-16 over UTF-8,
     * and its low six bits give the length of the language code that follows. For a payload of
     * 0x02 'e' 'n' 'A' 'B', the length is 2, so the text read from index 3 is "AB". A malformed
     * payload surfaces as IllegalArgumentException.
     */
    public static String parseTextRecord(NdefRecord record) {
        if (record.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
            return null;
        }

        if (!Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }

        try {
            byte[] payload = record.getPayload();
            String textEncoding = ((payload[0] & 0200) == 0) ? "UTF-8" : "UTF-16";
            int languageCodeLength = payload[0] & 0077;
            String languageCode = new String(payload, 1, languageCodeLength, "US-ASCII");
            String text = new String(payload, languageCodeLength + 1,
                    payload.length - languageCodeLength - 1, textEncoding);
            return text;
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Built here for enableForegroundDispatch in onResume; it points back at this activity
        // class, which is where tag intents are sent.
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                getClass()), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mNfcAdapter) {
            // With null filters and tech lists, every discovered tag comes to this activity while
            // it is in front; Android requires this call to be paired with the disable in onPause.
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null,
                    null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mNfcAdapter) {
            mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals(saoma)) {

            Intent intent = new Intent(this, CaptureActivity.class);
            // Request code 90 is how onActivityResult recognises the scanner's reply.
            startActivityForResult(intent, 90);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 90) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                int mark=bundle.getInt("result_type");
                // Only result_type 1 carries a code in result_string; replies of any other type
                // lead to no lookup.
                if (mark == 1) {
                    String result = bundle.getString("result_string");
                    if (TextUtils.isEmpty(result)) {
                        new ToastManager(ctx).show("扫码编号异常");
                    } else {
                        if (result.contains("=")) {
                            result=result.substring(result.indexOf("=") + 1);
                            result = result.trim();
                            nfccode=result.trim();
                            Log.d("posss", "===========1===" + result);
                            searchNfc(result);
                        } else {
                            result = result.trim();
                            nfccode=result.trim();
                            Log.d("posss", "=======2=======" + result);
                            searchNfc(result);
                        }
                    }
                } else {
                    bundle.getInt("result_type");
                }
            }
        }

    }

    //查询NFC编号
    private void searchNfc(String nfcCode) {
        // Without a stored appKey, no request is sent and the login screen opens instead.
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            Intent intent = new Intent(ctx, LoginActivity.class);
            startActivity(intent);
        } else {
            Request<String> request = NoHttpMan.creatRequest("/getNfcDevice");
            NoHttpMan.add(request, "proCode","");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "nfcCode", nfcCode);
            // The what value 0 is the id onSucceed checks to pick out this reply.
            callSevers.add(this, 0, request, this, true, true);
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        if (what == 0) {
            // The reply is parsed twice: first as BaseBean for its status and message, then in
            // full as GetNfcDeviceB on status "100".
            String status = JSON.parseObject(response, BaseBean.class).getStatus();
            Log.d("pos333", "================" + status);
            // "100" opens the device view with the parsed result and the code, "105" offers to add
            // a device under the code, and any other status shows the server's message.
            if (status.equals("100")) {
                GetNfcDeviceB code = JSON.parseObject(response, GetNfcDeviceB.class);
                Intent intent = new Intent(ctx, ChaKanSheBeiActivity.class);//跳转这个
                Bundle b = new Bundle();//创建对象
                b.putSerializable("code", code);
                b.putString("nfccode", nfccode);
                intent.putExtras(b);
                startActivity(intent);
            }else if(status.equals("105")){
                //传NFC编号
                new MyTipDialog(ctx, "此设备尚未生成\n点击【确定】添加设备") {
                    @Override
                    public void onOkClick() {
                        Intent intent = new Intent(NFCActivity.this.ctx, TianJiaSheBeiActivity.class);
                        // projectId is cleared in the shared C holder before the add screen opens,
                        // and the code goes along as the "code" extra.
                        C.projectId="";
                        intent.putExtra("code", NFCActivity.this.nfccode);
                        NFCActivity.this.startActivity(intent);
                    }
                }.show();
            }else{
                Toast.makeText(ctx, JSON.parseObject(response, BaseBean.class).getMsgs(), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
