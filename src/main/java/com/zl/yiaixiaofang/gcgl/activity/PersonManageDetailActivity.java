/*
 * Shows one responsible person's record, fetched from the server by the Id passed in the intent.
 * The record is fetched again on every onResume, so edits made in the update screen appear on
 * return. The title bar's menu event opens a pop-up that either opens the update screen or posts a
 * delete request; the delete result finishes the activity. Both requests report to onSucceed and
 * are told apart by their request code: 0 for details, 1 for delete. personDetailBean stays null
 * until the first detail response arrives, so the phone clicks and the menu actions check it
 * before use.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.PersonDetailBean;
import com.zl.yiaixiaofang.gcgl.bean.post_return_bean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.MenuUpdatePopWindow;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

public class PersonManageDetailActivity extends BaseActivity implements IViewEventListener, HttpListener<String> {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.drwee)
    SimpleDraweeView drwee;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.et_phone1)
    TextView et_phone1;
    @BindView(R.id.et_company)
    TextView et_company;
    @BindView(R.id.et_job)
    TextView et_job;
    @BindView(R.id.et_remark)
    TextView et_remark;
    @BindView(R.id.is_sms)
    ImageView is_sms;
    @BindView(R.id.is_fire_alarm)
    ImageView is_fire_alarm;
    @BindView(R.id.is_fault_alarm)
    ImageView is_fault_alarm;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.is_voice_tel)//电话
            ImageView is_voice_tel;
    @BindView(R.id.is_voice_tel1)//电话
            ImageView is_voice_tel1;
    @BindView(R.id.lv_fire_alarm)
    LinearLayout lv_fire_alarm;
    @BindView(R.id.lv_fault_alarm)
    LinearLayout lv_fault_alarm;
    /**
     * Set in onCreate and used as the context for requests and toasts.
     */
    private Context ctx;
    MenuUpdatePopWindow menuUpdatePopWindow;
    private String prcode = "";
    private String proname = "";
    /**
     * Record key read from the intent. It is sent with both the detail and the delete requests.
     * getStringExtra returns null when the extra is absent, which replaces this empty default.
     */
    private String Id = "";
    /**
     * Last parsed detail response. It is null until request 0 succeeds.
     */
    PersonDetailBean personDetailBean;
    /**
     * Parsed result of the delete request (code 1).
     */
    post_return_bean itemInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_detail);
        ButterKnife.bind(this);
        ctx = this;
        head.setTitle("详细信息");
        head.setEventListener(this);
        Intent intent = this.getIntent();
        // Only stores the key here. onResume runs after onCreate, so the first load happens there.
        Id = intent.getStringExtra("Id");

    }

    @OnClick({R.id.et_phone, R.id.et_phone1})
    public void onViewClicked(View view) {
                // Clicks that arrive before the detail response are ignored.
                if (personDetailBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.et_phone:
                        call();
                        break;

                    case R.id.et_phone1:
                        // The landline is dialled only when it is non-null and non-empty. call()
                        // dials the mobile number without this check.
                        if(personDetailBean.getData().getLandLine()!=null&&!personDetailBean.getData().getLandLine().equals(""))
                        phone();
                        break;
                }

    }

    public void call() {
        Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + personDetailBean.getData().getTel()));//拨号
        // Only call() starts the dialer in a new task; phone() does not set this flag.
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);
    }
    public void phone() {
        Intent intent1=new Intent();
        intent1.setAction(Intent.ACTION_DIAL);//我们启动的是拨打电话的服务
        intent1.setData(Uri.parse("tel:"+personDetailBean.getData().getLandLine()));
        startActivity(intent1);

    }

    /**
     * Runs on every return to this screen and reloads the record. The request uses code 0 and
     * sends proCode empty. The base address comes from the "Ipdizhi" preference.
     */
    protected void onResume() {
        super.onResume();
        Request<String> mRequest_one = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getPersonManageDetail",
                RequestMethod.POST);
        mRequest_one.add("appKey", SharedManager.getString(ctx, "appKey"));
        mRequest_one.add("proCode", "");
        mRequest_one.add("Id", Id);
        callSever.add(ctx, 0, mRequest_one, this, true,
                true);
    }


    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onUpdate(View viewUp, int pos) {
        menuUpdatePopWindow = new MenuUpdatePopWindow(this) {
            @Override
            protected void onclis2() {
                if(personDetailBean!=null&&personDetailBean.getData()!=null){
                    delete();
                }else{
                    new ToastManager(ctx).show("获取当前责任人信息失败");
                }
                dismiss();
            }
            @Override
            protected void onclick1() {

                if(personDetailBean!=null&&personDetailBean.getData()!=null){
                    // Passes the Id from the loaded record, not the Id field taken from the
                    // intent.
                    Intent		intent_zhuangtai=new Intent(ctx,PersonManageUpdateActivity.class);
                    intent_zhuangtai.putExtra("Id",personDetailBean.getData().getId());
                    PersonManageDetailActivity.this.startActivity(intent_zhuangtai);
                }else{
                    new ToastManager(ctx).show("获取当前责任人信息失败");
                }
                dismiss();
            }

        };
        menuUpdatePopWindow.show(iv_right);

    }
    /**
     * Requires personDetailBean and its data to be non-null; the only caller, onclis2, checks
     * this. proCode and personRank come from the loaded record and Id from the intent. Code 1
     * routes the reply to the delete branch of onSucceed.
     */
    public void delete(){
                Request<String> mRequest_one = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/delete_person_manage",
                        RequestMethod.POST);
                mRequest_one.add("appKey", SharedManager.getString(ctx, "appKey"));
                mRequest_one.add("proCode", personDetailBean.getData().getProCode());
                mRequest_one.add("personRank", personDetailBean.getData().getPersonRank());
                mRequest_one.add("Id", Id);
                callSever.add(ctx, 1, mRequest_one, PersonManageDetailActivity.this, true,
                        true);
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0:
                personDetailBean=JSON.parseObject(response,PersonDetailBean.class);

                // An empty photo path shows the default avatar. Otherwise the URL is the
                // "quanyuming" preference, a colon, the "duankouhao" preference, then the path.
                // For example, values h, 8080 and /a.jpg give h:8080/a.jpg.
                if(personDetailBean.getData().getPhotoUrl().equals("")){
                    drwee.setImageResource(R.drawable.touxiang);
                }else{
                    drwee.setImageURI(PrefUtility.get("quanyuming","")+":"+PrefUtility.get("duankouhao", "")+ personDetailBean.getData().getPhotoUrl());
                }

                et_name.setText(personDetailBean.getData().getPersonName());
                et_phone.setText(personDetailBean.getData().getTel());
                et_phone1.setText(personDetailBean.getData().getLandLine());
                et_company.setText(personDetailBean.getData().getPersonUnit());
                et_job.setText(personDetailBean.getData().getProfessionalTile());
                et_remark.setText(personDetailBean.getData().getRemark());

                // With SMS off, the fire and fault alarm rows are hidden. With SMS on, they are
                // shown.
                if(personDetailBean.getData().getPIsSendSms()==1){
                    is_sms.setImageResource(R.mipmap.blue_click);
                    lv_fire_alarm.setVisibility(View.VISIBLE);
                    lv_fault_alarm.setVisibility(View.VISIBLE);
                }else{
                    is_sms.setImageResource(R.mipmap.blue_unclick);
                    lv_fire_alarm.setVisibility(View.GONE);
                    lv_fault_alarm.setVisibility(View.GONE);
                }

                // The fire and fault icons follow their own flags even when SMS is off and their
                // rows are hidden.
                if(personDetailBean.getData().getPIsSendFireAlarm()==1){
                    is_fire_alarm.setImageResource(R.mipmap.blue_click);
                }else{
                    is_fire_alarm.setImageResource(R.mipmap.blue_unclick);
                }
                if(personDetailBean.getData().getPIsSendFault()==1){
                    is_fault_alarm.setImageResource(R.mipmap.blue_click);
                }else{
                    is_fault_alarm.setImageResource(R.mipmap.blue_unclick);
                }

                // One pIsSendVoice value drives two icons. 1 lights only is_voice_tel, 2 lights
                // only is_voice_tel1, 3 lights both, and any other value, such as 0, lights
                // neither.
                if(personDetailBean.getData().getpIsSendVoice()==1||personDetailBean.getData().getpIsSendVoice()==3){
                    is_voice_tel.setImageResource(R.mipmap.blue_click);
                }else{
                    is_voice_tel.setImageResource(R.mipmap.blue_unclick);
                }
                if(personDetailBean.getData().getpIsSendVoice()==2||personDetailBean.getData().getpIsSendVoice()==3){
                    is_voice_tel1.setImageResource(R.mipmap.blue_click);
                }else{
                    is_voice_tel1.setImageResource(R.mipmap.blue_unclick);
                }

                break;
            case 1:
                // errno is compared as the string "0". The activity finishes after the toast
                // whether the delete succeeded or failed.
                itemInfo = JSON.parseObject(response, post_return_bean.class);
                if(itemInfo.getErrno().equals("0")){
                    new ToastManager(ctx).show("删除成功");
                }else{
                    new ToastManager(ctx).show("删除失败");
                }
                finish();
                break;

        }
    }

}
