/*
 * Loads one person's record by the integer "Id" intent extra, fills an editable form with it, and
 * posts the edited values back to the server. onCreate sends the detail request with what value 1,
 * and onSucceed case 1 parses the reply into personDetailBean and sets every field and switch.
 * onUpdate, called from the title bar, checks the form and sends the update with what value 0; a
 * successful reply posts an EventBus event and closes the screen. Tapping the photo opens a
 * single-image picker, and onActivityResult keeps the compressed image as Base64 in baseImag,
 * which the next update sends as proImg.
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
import com.zl.yiaixiaofang.gcgl.bean.PersonDetailBean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

public class PersonManageUpdateActivity extends BaseActivity implements IViewEventListener, HttpListener<String> {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.drwee)
    SimpleDraweeView drwee;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_phone1)
    EditText et_phone1;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_job)
    EditText et_job;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.sb_sms)
    SwitchButton sb_sms;
    @BindView(R.id.sb_fire_alarm)
    SwitchButton sb_fire_alarm;
    @BindView(R.id.sb_fault_alarm)
    SwitchButton sb_fault_alarm;
    @BindView(R.id.rv_fire)
    RelativeLayout rv_fire;
    @BindView(R.id.rv_fault)
    RelativeLayout rv_fault;
    @BindView(R.id.sb_tel_alarm)
    SwitchButton sb_tel_alarm;
    @BindView(R.id.sb_tel_alarm1)
    SwitchButton sb_tel_alarm1;
    private Context ctx;

    /**
     * Parsed reply of the update request; only its error message is read, to show in a toast.
     */
    post_return_bean itemInfo;
    /**
     * Stays null until the detail reply arrives; onUpdate refuses to send while it is null because
     * the update takes proCode from it.
     */
    PersonDetailBean personDetailBean;

    private String proname="";
    /**
     * Base64 text of the compressed picked photo; stays empty when no photo was picked, so the
     * update then sends an empty proImg.
     */
    String baseImag="";
    /**
     * Record id from the intent, 0 when the extra is absent; both the detail and the update
     * request send it.
     */
    private int Id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_person);
        ButterKnife.bind(this);
        ctx=this;
        Id=getIntent().getIntExtra("Id",0);
        Log.d("poss", "proImg" + Id);
        head.setTitle("修改信息");
        head.setEventListener(this);
        // Both requests build their URL from the base address saved under "Ipdizhi" plus an
        // endpoint path; proCode is sent empty here.
        Request request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi","") + "/getPersonManageDetail", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx,"appKey"));
        request.add("proCode","");
        request.add("Id",Id);
        // The what value 1 routes the reply to case 1 of onSucceed, which fills the form.
        callSever.add(ctx, 1, request, this, true, true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Name and first phone must be non-empty; company, job, remark and landline may be blank. The
     * code argument is not read.
     */
    @Override
    public void onUpdate(View v, int code) {
        if (TextUtils.isEmpty(et_name.getText().toString()) || TextUtils.isEmpty(et_phone.getText().toString())) {
            new ToastManager(ctx).show("请填写完整");
            return;
        }
        // 1: first phone alarm, 2: second phone alarm, 3: both
        int voiceTel = 0;
        // Encodes the two phone-alarm switches as one number: both on gives 3, only the first
        // gives 1, only the second gives 2, both off keeps 0. Case 1 of onSucceed decodes the same
        // values back into the switches.
        if(sb_tel_alarm.isChecked()&&sb_tel_alarm1.isChecked())
        {
            voiceTel=3;
        }else if(sb_tel_alarm.isChecked()&&sb_tel_alarm1.isChecked()==false)
        {
            voiceTel=1;
        }else if(sb_tel_alarm.isChecked()==false&&sb_tel_alarm1.isChecked())
        {
            voiceTel=2;
        }
        // The check comes before building the request because proCode is read from the loaded
        // detail below.
        if (personDetailBean == null) {
            new ToastManager(ctx).show("数据加载中，请稍后");
            return;
        }
        Request request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi","") + "/update_person_manage", RequestMethod.POST);
        request.add("Id",Id);
        request.add("appKey", SharedManager.getString(ctx,"appKey"));
        request.add("proCode", personDetailBean.getData().getProCode());
        request.add("proCodeName", "");
        request.add("name", et_name.getText().toString());
        request.add("phone", et_phone.getText().toString());
        request.add("landLine", et_phone1.getText().toString());
        request.add("company", et_company.getText().toString());
        request.add("job", et_job.getText().toString());
        request.add("remark", et_remark.getText().toString());
        // Each switch is sent as 1 when checked and 0 otherwise, the same values the detail reply
        // is compared against.
        request.add("sms", sb_sms.isChecked()?1:0);
        request.add("fireAlarm", sb_fire_alarm.isChecked()?1:0);
        request.add("faultAlarm", sb_fault_alarm.isChecked()?1:0);
        request.add("voiceTel", voiceTel);
        // Sends the picked photo as Base64, or an empty string when none was picked since the
        // screen opened.
        request.add("proImg", baseImag);
        Log.d("pos", "====Id====" +Id);
        Log.d("pos", "====procode====" + personDetailBean.getData().getProCode());
        Log.d("pos", "====procodename====");
        Log.d("pos", "====name====" + et_name.getText().toString());
        Log.d("pos", "====phone====" + et_phone.getText().toString());
        Log.d("pos", "====landline====" + et_phone1.getText().toString());
        Log.d("pos", "====company====" + et_company.getText().toString());
        Log.d("pos", "====job====" + et_job.getText().toString());
        Log.d("pos", "====remark====" + et_remark.getText().toString());
        Log.d("pos", "====voiceTel====" + voiceTel);
        // The what value 0 routes the reply to case 0 of onSucceed.
        callSever.add(this, 0, request, this, true, true);
    }
    @Override
    public void onSucceed(int i, String s) {
        switch (i) {
            case 0:
                itemInfo=JSON.parseObject(s,post_return_bean.class);
                // The event is posted before finish so any subscriber on the default bus hears of
                // the change while this screen closes.
                EventBus.getDefault().post(new Event<String>("RECORD_nb", "RECORD_nb"));
                new ToastManager(ctx).show(itemInfo.getErrmsg());
                this.finish();
                break;
            case 1:
                personDetailBean=JSON.parseObject(s,PersonDetailBean.class);
                // When the photo URL equals this fixed address, the bundled default avatar is
                // shown instead of loading it.
                if(personDetailBean.getData().getPhotoUrl().equals("https://www.app-server.example:9019")){
                    drwee.setImageResource(R.drawable.touxiang);
                }else{
                    // Builds the image URL from the saved host, a colon, the saved port and the
                    // relative path; for host "h", port "80" and path "/p.jpg" this gives
                    // "h:80/p.jpg".
                    drwee.setImageURI(PrefUtility.get("quanyuming","")+":"+ PrefUtility.get("duankouhao","") +personDetailBean.getData().getPhotoUrl());
                }
                et_name.setText(personDetailBean.getData().getPersonName());
                et_phone.setText(personDetailBean.getData().getTel());
                et_phone1.setText(personDetailBean.getData().getLandLine());
                et_company.setText(personDetailBean.getData().getPersonUnit());
                et_job.setText(personDetailBean.getData().getProfessionalTile());
                et_remark.setText(personDetailBean.getData().getRemark());
                // pIsSendVoice 1 or 3 turns on the first phone alarm, and 2 or 3 the second; 3
                // therefore turns on both.
                if(personDetailBean.getData().getpIsSendVoice()==1||personDetailBean.getData().getpIsSendVoice()==3){
                    sb_tel_alarm.setChecked(true);
                }else{
                    sb_tel_alarm.setChecked(false);
                }
                if(personDetailBean.getData().getpIsSendVoice()==2||personDetailBean.getData().getpIsSendVoice()==3){
                    sb_tel_alarm1.setChecked(true);
                }else{
                    sb_tel_alarm1.setChecked(false);
                }
                if(personDetailBean.getData().getPIsSendSms()==1){
                    sb_sms.setChecked(true);
                }else{
                    sb_sms.setChecked(false);
                }
                // The fire and fault rows are shown only while SMS push is on.
                if(sb_sms.isChecked()){
                    rv_fire.setVisibility(View.VISIBLE);
                    rv_fault.setVisibility(View.VISIBLE);
                }else{
                    rv_fire.setVisibility(View.GONE);
                    rv_fault.setVisibility(View.GONE);
                }
                // The listener is attached only after sb_sms has its loaded state, so filling the
                // form neither shows a toast nor forces the fire alarm on. Turning SMS on checks
                // the fire alarm and shows both rows; turning it off clears both alarm switches
                // and hides the rows.
                sb_sms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b){
                            Toast.makeText(PersonManageUpdateActivity.this, "开启短信推送", Toast.LENGTH_SHORT).show();
                            sb_fire_alarm.setChecked(true);
                            rv_fire.setVisibility(View.VISIBLE);
                            rv_fault.setVisibility(View.VISIBLE);
                        }else if(!b){
                            sb_fire_alarm.setChecked(false);
                            sb_fault_alarm.setChecked(false);
                            rv_fault.setVisibility(View.GONE);
                            rv_fire.setVisibility(View.GONE);
                            Toast.makeText(PersonManageUpdateActivity.this, "关闭短信推送", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // These are set after the listener is attached, but changing them does not fire
                // the SMS listener, so the loaded values stay as they are.
                if(personDetailBean.getData().getPIsSendFireAlarm()==1){
                    sb_fire_alarm.setChecked(true);
                }else{
                    sb_fire_alarm.setChecked(false);
                }
                if(personDetailBean.getData().getPIsSendFault()==1){
                    sb_fault_alarm.setChecked(true);
                }else{
                    sb_fault_alarm.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.drwee)
    public void onViewClicked(View view) {

        if (view.getId()==R.id.drwee){
            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(true);
            selector.single();
            // Request code 777 is the one onActivityResult matches for the picked image.
            selector.start(this, 777);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing and keeps any earlier baseImag.
        if (resultCode!=RESULT_OK){
            return;
        }else  if (requestCode==777){
            // The picker runs in single mode, so only the first returned path is used.
            ArrayList<String> selectPaths = data.getStringArrayListExtra("select_result");
            File com = CompressHelper.getDefault(ctx).compressToFile(new File(selectPaths.get(0)));
            String s = MyApplication.fileToBase64(com);
            // The preview shows the original file, while the compressed copy is what gets
            // uploaded.
            drwee.setImageURI("file://"+selectPaths.get(0));
            baseImag=s;
        }
    }
}
