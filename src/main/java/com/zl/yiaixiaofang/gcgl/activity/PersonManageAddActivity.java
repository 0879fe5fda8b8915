/*
 * Form for adding a responsible person to a project, with the project code and name taken from the
 * launching intent. The title bar calls onUpdate, which checks the required fields, builds the
 * voice-call code and POSTs every field, the switch flags and any picked photo to
 * add_person_manage. On reply code 0 it posts a RECORD_nb EventBus event, shows the server message
 * and closes. Tapping the avatar opens a single-image picker; onActivityResult compresses the
 * chosen image and keeps it as Base64 in baseImag, which the next submit sends as proImg.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kyleduo.switchbutton.SwitchButton;
import com.nanchen.compresshelper.CompressHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class PersonManageAddActivity extends BaseActivity implements IViewEventListener, HttpListener<String> {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.sb_sms)
    SwitchButton sb_sms;
    @BindView(R.id.sb_fire_alarm)
    SwitchButton sb_fire_alarm;
    @BindView(R.id.sb_fault_alarm)
    SwitchButton sb_fault_alarm;
    @BindView(R.id.sb_tel_alarm)
    SwitchButton sb_tel_alarm;
    @BindView(R.id.sb_tel_alarm1)
    SwitchButton sb_tel_alarm1;
    @BindView(R.id.rv_fault)
    RelativeLayout rv_fault;
    @BindView(R.id.rv_fire)
    RelativeLayout rv_fire;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_job)
    EditText et_job;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_phone1)
    EditText et_phone1;
    @BindView(R.id.drwee)
    SimpleDraweeView drwee;

    private Context ctx;

    /**
     * Parsed reply of the submit request; onSucceed reads errmsg from it.
     */
    post_return_bean itemInfo;

    private String prcode = "";
    private String proname = "";

    /**
     * Empty until a photo is picked, so a submit without a photo sends an empty proImg.
     */
    String baseImag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_person);
        ButterKnife.bind(this);
        ctx = this;
        proname = getIntent().getStringExtra("proname");
        initView();
    }


    private void initView() {

        prcode = getIntent().getStringExtra("proCode");
        Log.d("poss", "==============" + prcode);
        head.setTitle("添加责任人");
        head.setEventListener(this);
        drwee.setImageResource(R.drawable.touxiang);
        // The switches are reset before any listener is attached, so these calls show no toast;
        // the sms check below therefore always hides both alert rows.
        sb_sms.setChecked(false);
        sb_fire_alarm.setChecked(false);
        sb_fault_alarm.setChecked(false);
        sb_tel_alarm.setChecked(false);

        if (sb_sms.isChecked()) {
            rv_fire.setVisibility(View.VISIBLE);
            rv_fault.setVisibility(View.VISIBLE);
        } else {
            rv_fire.setVisibility(View.GONE);
            rv_fault.setVisibility(View.GONE);
        }
        // Turning SMS on also turns on the fire alert and shows both rows; turning it off clears
        // both alerts and hides the rows, so no alert stays on while SMS is off.
        sb_sms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Toast.makeText(PersonManageAddActivity.this, "开启短信推送", Toast.LENGTH_SHORT).show();
                    sb_fire_alarm.setChecked(true);
                    rv_fire.setVisibility(View.VISIBLE);
                    rv_fault.setVisibility(View.VISIBLE);
                } else if (!isChecked) {
                    sb_fire_alarm.setChecked(false);
                    sb_fault_alarm.setChecked(false);
                    rv_fault.setVisibility(View.GONE);
                    rv_fire.setVisibility(View.GONE);
                    Toast.makeText(PersonManageAddActivity.this, "关闭短信推送", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onUpdate(View v, int h) {
        // A name is required, plus at least one of phone and landline; for example, name filled,
        // phone empty and landline "123" passes.
        if (TextUtils.isEmpty(et_name.getText().toString()) || (TextUtils.isEmpty(et_phone.getText().toString()) && TextUtils.isEmpty(et_phone1.getText().toString()))) {
            new ToastManager(ctx).show("请填写完整");
        } else {
            // Each call switch adds its own value, 1 for sb_tel_alarm and 2 for sb_tel_alarm1, so
            // both on gives 1 + 2 = 3 and none gives 0.
            int voictel;
            if (sb_tel_alarm.isChecked() && sb_tel_alarm1.isChecked()) {
                voictel = 3;
            } else if (sb_tel_alarm.isChecked() && !sb_tel_alarm1.isChecked()) {
                voictel = 1;
            } else if (!sb_tel_alarm.isChecked() && sb_tel_alarm1.isChecked()) {
                voictel = 2;
            } else {
                voictel = 0;
            }


            // The server address is read from preferences under "Ipdizhi"; the path is appended to
            // it.
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/add_person_manage", RequestMethod.POST);
            request.add("appKey", SharedManager.getString(ctx, "appKey"));
            request.add("proCode", prcode);
            request.add("proCodeName", proname);
            request.add("name", et_name.getText().toString());
            request.add("phone", et_phone.getText().toString());
            request.add("landLine", et_phone1.getText().toString());
            request.add("company", et_company.getText().toString());
            request.add("job", et_job.getText().toString());
            request.add("remark", et_remark.getText().toString());
            // Switch states are sent as 1 for on and 0 for off.
            request.add("sms", sb_sms.isChecked() ? 1 : 0);
            request.add("fireAlarm", sb_fire_alarm.isChecked() ? 1 : 0);
            request.add("faultAlarm", sb_fault_alarm.isChecked() ? 1 : 0);
            request.add("voiceTel", voictel);
            request.add("proImg", baseImag);

            Log.d("proCode", prcode);
            Log.d("proCodeName", proname);
            Log.d("name", et_name.getText().toString());
            Log.d("phone", et_phone.getText().toString());
            Log.d("landLine", et_phone1.getText().toString());
            Log.d("company", et_company.getText().toString());
            Log.d("job", et_job.getText().toString());
            Log.d("remark", et_remark.getText().toString());
            // Code 0 is the only value onSucceed handles.
            callSever.add(this, 0, request, this, true, true);
        }
    }

    @Override
    public void onSucceed(int what, String result) {
        // The reply is parsed before the code is checked, so every reply replaces itemInfo.
        itemInfo = JSON.parseObject(result, post_return_bean.class);
        switch (what) {
            case 0:
                // Other screens subscribed to EventBus can react to this RECORD_nb event; then the
                // server's message is shown and the form closes.
                EventBus.getDefault().post(new Event<String>("RECORD_nb", "RECORD_nb"));
                new ToastManager(ctx).show(itemInfo.getErrmsg());
                finish();
                break;
        }
    }

    @OnClick({R.id.drwee})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.drwee) {
            // Single mode with a camera option; 777 is the request code that onActivityResult
            // matches.
            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(true);
            selector.single();
            selector.start(this, 777);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves baseImag and the avatar unchanged.
        if (resultCode == RESULT_OK && requestCode == 777) {
            List<String> path = data.getStringArrayListExtra("select_result");
            // Single mode returns one path, so only the first entry is used.
            String selectPath = path.get(0);
            // Only the compressed copy is Base64-encoded for upload; the preview below shows the
            // original file.
            File compressedFile = CompressHelper.getDefault(ctx).compressToFile(new File(selectPath));
            String baseImg = MyApplication.fileToBase64(compressedFile);
            drwee.setImageURI("file://" + selectPath);
            // Stored for the next submit; a later pick replaces it.
            baseImag = baseImg;
        }
    }
}
