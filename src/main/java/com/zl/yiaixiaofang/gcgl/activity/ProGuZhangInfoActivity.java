/*
 * Shows the detail of one alarm history record, chosen by the intent extras "type" (an int),
 * "procode" and "id". onCreate registers with EventBus, sets the label and title for the type,
 * then initata requests /alarmFireHistoryListDetail with code 0. onSucceed parses that reply into
 * fireDetailB and initData copies its fields into the text views. EventBus events re-request the
 * detail on key REFRESH_HUOJING_DETAILS or close the screen on key RECORD_list. onUpdate shows a
 * two-choice dialog whose buttons open HuoJingDetailsActivity only when the type is 1.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.JiLuInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.ProHuojingInfo;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.MyChoiceDialog;
import com.zl.yiaixiaofang.ui.MyRecyclerView;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ProGuZhangInfoActivity extends BaseActivity implements HttpListener<String>, View.OnClickListener, IViewEventListener {

    /**
     * All requests in this class go through this instance from CallSever.getRequestInstance().
     */
    private CallSever callSever = CallSever.getRequestInstance();

    private JiLuInfoAdapter jiLuInfoAdapter;

    BaseTitle head;
    TextView address;
    TextView phone;
    MyRecyclerView recyclerview;
    TextView type;
    TextView projectName;
    TextView localPosition;
    TextView createTime;
    TextView projectNametwo;
    TextView equipment;

    TextView handleName;
    TextView contactsName;
    TextView tvXinxi;
    /**
     * Taken from the lower-case "procode" extra and sent as proCode.
     */
    private String mprocode = "";
    /**
     * Sent as indexId in the detail request and passed on as the "fireId" extra from the dialog.
     */
    private String id = "";
    /**
     * Set to "1" by the cancel button and "2" by the OK button, in both cases only when itype is
     * 1.
     */
    private String typess = "";
    String fireId = "";
    /**
     * Label chosen in onCreate and placed into the dialog title; stays null for a type outside 1
     * to 6.
     */
    private String stype;

    private Context ctx;


    /**
     * Last parsed detail reply; initData reads it, so it must run only after the code 0 branch has
     * parsed a response.
     */
    private ProHuojingInfo fireDetailB;

    /**
     * From the "type" extra, default 0; it picks the label, is sent as alarmType, and gates the
     * dialog actions.
     */
    private int itype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guzhang_info);
        ButterKnife.bind(this);
        ctx = this;
        // Registered before the first request so refresh events arriving at any time are received;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        itype = getIntent().getIntExtra("type", 0);
        mprocode = getIntent().getStringExtra("procode");
        id = getIntent().getStringExtra("id");
        Log.d("POS", "==================" + C.HUOJING_JINRU);
        Log.d("POS", "==================" + C.tpomji);
        // Codes 1 to 6 each set the label text, the same round background and the title; codes 3,
        // 5 and 6 also set the text size (20, 20 and 26), and any other code leaves the views
        // unchanged.
        switch (itype) {
            case 1:
                stype = "火警";
                type.setText("火警");
                type.setBackgroundResource(R.drawable.huojing_round);
                head.setTitle("火警详情");
                break;
            case 2:
                stype = "故障";
                type.setText("故障");
                type.setBackgroundResource(R.drawable.huojing_round);
                head.setTitle("故障详情");
                break;
            case 3:
                stype = "通讯故障";
                type.setText("通讯故障");
                type.setTextSize(20);
                type.setBackgroundResource(R.drawable.huojing_round);
                head.setTitle("通讯故障详情");
                break;
            case 4:
                stype = "屏蔽";
                type.setText("屏蔽");
                type.setBackgroundResource(R.drawable.huojing_round);
                head.setTitle("屏蔽详情");
                break;
            case 5:
                stype = "动作反馈";
                type.setText("动作反馈");
                type.setTextSize(20);
                type.setBackgroundResource(R.drawable.huojing_round);
                head.setTitle("动作反馈详情");
                break;
            case 6:
                stype = "水系统";
                type.setText("水系统");
                type.setTextSize(26);
                type.setBackgroundResource(R.drawable.huojing_round);
                head.setTitle("水系统详情");
                break;
            default:
                break;
        }
        // Called after the switch, once itype has been read for the alarmType parameter.
        initata();

    }

    private void initata() {
        // Uses code 0 so the reply is parsed as detail data; the refresh event reuses this method
        // unchanged.
        Request request = NoHttpMan.creatRequest("/alarmFireHistoryListDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", mprocode);
        NoHttpMan.add(request, "indexId", id);
        NoHttpMan.add(request, "alarmType", itype);
        callSever.add(this, 0, request, this, true, true);
    }

    //刷新详情
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh(Event<String> event) {
        // Any other event key is ignored here; refresh2 handles RECORD_list.
        if (event.key.equals("REFRESH_HUOJING_DETAILS")) {
            initata();
        }
    }


    /**
     * Copies the detail fields into the views; some get a fixed text prefix and others are set
     * as-is.
     */
    private void initData() {
        projectName.setText(fireDetailB.getDatas().getAlarmHisDetail().getProjectNameHis());
        projectNametwo.setText("名称:  " + fireDetailB.getDatas().getAlarmHisDetail().getProjectNameHis());
        localPosition.setText("位置:  " + fireDetailB.getDatas().getAlarmHisDetail().getLocalPositionHis());
        createTime.setText(fireDetailB.getDatas().getAlarmHisDetail().getAlarmTimeHis());
        equipment.setText("设备:  " + fireDetailB.getDatas().getAlarmHisDetail().getEquipTypeHis());
        tvXinxi.setText(fireDetailB.getDatas().getAlarmHisDetail().getDeviceInf());
        address.setText(fireDetailB.getDatas().getAlarmHisDetail().getBasePositionHis());
        // An empty first-person value shows a placeholder and a bare contact label; otherwise the
        // phone text is underlined and anti-aliased and the contact name is shown.
        if (fireDetailB.getDatas().getAlarmHisDetail().getFirstPersonMeg().equals("")) {
            phone.setOnClickListener(null);
            contactsName.setText("联系人: ");
            phone.setText("项目未添加负责人号码");
        } else {
            phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            phone.getPaint().setAntiAlias(true);//抗锯齿
            contactsName.setText("联系人:  " + fireDetailB.getDatas().getAlarmHisDetail().getFirstPersonMeg());
            phone.setOnClickListener(null);
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        // Code 0 is the detail reply; code 1 parses a BaseBean, shows its message as a toast and
        // closes the screen.
        switch (what) {
            case 0:
                fireDetailB = JSON.parseObject(response, ProHuojingInfo.class);
                initData();
                break;
            case 1:
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                new ToastManager(ctx).show(baseBean.getMsgs());
                finish();
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // ACTION_DIAL opens the dialer with the number pre-filled from the phone view's text,
        // without placing the call.
        if (v.equals(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getText().toString()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onUpdate(View view, int type) {
        // The title joins a prefix with stype; the two buttons are passed in the order OK then
        // cancel.
        MyChoiceDialog myChoiceDialog = new MyChoiceDialog(ctx, "处理" + stype + "详情", "真实", "误报") {
            @Override
            public void onCancleClick() {
                // Cancel opens HuoJingDetailsActivity with "type" "2", while OK opens it with
                // "type" "1"; for any itype other than 1 neither button does anything here.
                if (itype == 1) {
                    typess = "1";
                    Intent intent = new Intent(ctx, HuoJingDetailsActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("fireId", id);
                    startActivity(intent);
                }
            }

            @Override
            public void onOkClick() {
                if (itype == 1) {
                    typess = "2";
                    Intent intent = new Intent(ctx, HuoJingDetailsActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("fireId", id);
                    startActivity(intent);
                }
            }
        };
        myChoiceDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh2(Event<String> event) {
        // The RECORD_list key closes this screen.
        if (event.key.equals("RECORD_list")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so this destroyed activity stops getting
        // EventBus calls.
        EventBus.getDefault().unregister(this);
    }
}
