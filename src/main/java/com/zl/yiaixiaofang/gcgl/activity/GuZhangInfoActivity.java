/*
 * Shows the detail of one alarm record chosen by the "id" and "procode" intent extras, titled by
 * the integer "type" extra (1 to 6). onCreate binds views, registers with EventBus and styles the
 * header, then initata posts a /fireDetail request. onSucceed parses the JSON reply into
 * fireDetailB, and initData copies it into the text views and the handling-record list. EventBus
 * events either re-request the detail or close the screen, and onDestroy undoes the registration.
 * When the processing row is enabled for fire alarms, the header's edit icon opens a choice dialog
 * that starts HuoJingDetailsActivity.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.JiLuInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.FireDetailB;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.MyChoiceDialog;
import com.zl.yiaixiaofang.ui.MyRecyclerView;
import com.zl.yiaixiaofang.utils.HuojingTipsPopupWindow;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Acts as its own HTTP callback, phone click listener and header event listener.
 */
public class GuZhangInfoActivity extends BaseActivity implements HttpListener<String>, View.OnClickListener, IViewEventListener {

    TextView address;
    TextView phone;
    BaseTitle head;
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
    TextView tvPinbi;
    TextView tvVideo;
    TextView tvDelete;
    LinearLayout llChuli;
    HuojingTipsPopupWindow huojingTipsPopupWindow;
    private Context ctx;
    /**
     * Shared request dispatcher from getRequestInstance; initata queues requests on it with this
     * activity as the listener.
     */
    private CallSever callSever = CallSever.getRequestInstance();
    /**
     * Null until the first request with code 0 succeeds; initData dereferences it, so initData may
     * only run from onSucceed.
     */
    private FireDetailB fireDetailB;
    /**
     * Replaced in onCreate by the "procode" extra; getStringExtra returns null when the extra is
     * absent.
     */
    private String mprocode = "";
    private String id = "";
    private String stype;
    /**
     * Set by the choice dialog in onUpdate: "1" from onCancleClick, "2" from onOkClick.
     */
    private String typess = "";
    String fireId = "";

    /**
     * From the "type" extra with default 0; 0 or any value above 6 matches no switch case, so the
     * badge and title keep their layout defaults.
     */
    private int itype;
    private JiLuInfoAdapter jiLuInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guzhang_info);
        // Must run before any view field is touched; until then every bound field is null.
        ButterKnife.bind(this);
        ctx = this;
        // Paired with unregister in onDestroy; refresh and refresh2 both receive every
        // Event<String> and filter on its key.
        EventBus.getDefault().register(this);
        itype = getIntent().getIntExtra("type", 0);
        mprocode = getIntent().getStringExtra("procode");
        id = getIntent().getStringExtra("id");

        Log.d("POS", "==================" + C.HUOJING_JINRU);
        Log.d("POS", "==================" + C.tpomji);
        // When C.HUOJING_JINRU is "2", only itype 1 gets the edit icon, the header listener and a
        // visible processing row, and every other type hides the row. For any other value the row
        // keeps its layout visibility and onUpdate is never wired.
        if (C.HUOJING_JINRU.equals("2")) {
            if (itype == 1) {
                head.setRightIv(R.mipmap.title_bianji);
                head.setEventListener(this);
                llChuli.setVisibility(View.VISIBLE);
            } else {
                llChuli.setVisibility(View.GONE);
            }
        }
        // Each case sets the same text into stype and the badge and titles the header. Cases 3 and
        // 5 (four-character labels) set text size 20, and case 6 sets 26.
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

        }
        initata();
    }

    private void initata() {
        // Sends appKey from shared preferences, proCode and fireId (the "id" extra). Request code
        // 0 routes the reply to case 0 of onSucceed.
        Request<String> mRequest = NoHttpMan.creatRequest("/fireDetail");
        NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(mRequest, "proCode", mprocode);
        NoHttpMan.add(mRequest, "fireId", id);
        callSever.add(this, 0, mRequest, this, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh(Event<String> bean) {
        // Re-requests the detail, so initData runs again with fresh data and rebuilds the adapter.
        if (bean.key.equals("REFRESH_HUOJING_DETAILS")) {
            initata();
        }
    }

    /**
     * Builds a new layout manager and adapter on every call, so a refresh replaces the list rather
     * than appending to it.
     */
    private void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        jiLuInfoAdapter = new JiLuInfoAdapter(fireDetailB.getDatas().getFireDetail().getHandleList());
        // A null or empty handling list attaches the empty layout to the RecyclerView's parent so
        // the placeholder shows in its place.
        if (fireDetailB.getDatas().getFireDetail().getHandleList() == null || fireDetailB.getDatas().getFireDetail().getHandleList().size() == 0){
            jiLuInfoAdapter.setEmptyView(R.layout.empty_text_view,(ViewGroup) recyclerview.getParent());
        }
        recyclerview.setAdapter(jiLuInfoAdapter);
        projectName.setText(fireDetailB.getDatas().getFireDetail().getFireDetail().getProjectName());
        projectNametwo.setText("设备位置:  " + fireDetailB.getDatas().getFireDetail().getFireDetail().getBasePosition());
        localPosition.setText("位置:  " + fireDetailB.getDatas().getFireDetail().getFireDetail().getLocalPosition());
        createTime.setText(fireDetailB.getDatas().getFireDetail().getFireDetail().getAlarmTime());
        equipment.setText("设备类型:  " + fireDetailB.getDatas().getFireDetail().getFireDetail().getEquipType());
        tvXinxi.setText(fireDetailB.getDatas().getFireDetail().getFireDetail().getDeviceInf());
        address.setText(fireDetailB.getDatas().getFireDetail().getFireDetail().getFireAddress());
        // An empty first-contact phone detaches the click listener and shows a placeholder.
        // Otherwise the number is underlined and tapping it reaches onClick.
        if (fireDetailB.getDatas().getFireDetail().getFireDetail().getFirstPersonTel().equals("")) {
            phone.setOnClickListener(null);
            contactsName.setText("联系人: ");
            phone.setText("项目未添加负责人号码");
        } else {
            // setFlags replaces all paint flags, so antialiasing has to be switched back on in the
            // next line.
            phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            phone.getPaint().setAntiAlias(true);//抗锯齿
            contactsName.setText("联系人:  " + fireDetailB.getDatas().getFireDetail().getFireDetail().getFirstPersonName() + ",");
            phone.setText(fireDetailB.getDatas().getFireDetail().getFireDetail().getFirstPersonTel());
            phone.setOnClickListener(this);
        }
    }

    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 0: {
                // Parsed fresh on each success, replacing the previous object.
                fireDetailB = JSON.parseObject(response, FireDetailB.class);
                // Only index 0 of a non-empty handling list gets setIsfirst(true); a null or empty
                // list is left untouched.
                if (fireDetailB.getDatas().getFireDetail().getHandleList() != null && fireDetailB.getDatas().getFireDetail().getHandleList().size() != 0){
                    fireDetailB.getDatas().getFireDetail().getHandleList().get(0).setIsfirst(true);
                }
                initData();
                break;
            }
            // Shows the server message and closes the screen.
            case 1: {
                BaseBean goLogin = JSON.parseObject(response, BaseBean.class);
                new ToastManager(ctx).show(goLogin.getMsgs());
                finish();
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The phone view is the only view registered with this listener, and only when a number is
        // present. ACTION_DIAL opens the dialer with the shown text after "tel:", for example
        // "tel:12345", without placing the call.
        if (v.equals(phone)) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phone.getText().toString()));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dialIntent);
        }
    }

    /**
     * Reached through the header's edit icon, which is wired only for itype 1. Both dialog
     * callbacks act only when itype is 1.
     */
    @Override
    public void onUpdate(View view, int type) {
        new MyChoiceDialog(ctx, "处理" + stype + "详情", "真实", "误报") {
            @Override
            public void onCancleClick() {
                if (itype == 1) {
                    typess = "1";
                    Intent intent = new Intent(ctx, HuoJingDetailsActivity.class);
                    // onCancleClick sends type "2", while onOkClick sends type "1". Both pass the
                    // same fireId.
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
        }.show();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh2(Event<String> bean) {
        // Closes this detail screen when a "RECORD_list" event is posted.
        if (bean.key.equals("RECORD_list")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wired by the view binding to tv_pinbi, tv_video and tv_delete. Both popups reject an empty
     * reason with a toast and stay open; a non-empty reason is passed to getInbi or deleteinfo and
     * the popup is dismissed. The callbacks dismiss through the field, which holds whichever popup
     * was created most recently.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pinbi:
                huojingTipsPopupWindow = new HuojingTipsPopupWindow(ctx, "屏蔽原因", "屏蔽后自己将无法查看,建议仅屏蔽测试数据") {
                    @Override
                    protected void releaseOnClister(String content) {
                        if (TextUtils.isEmpty(content)) {
                            Toast.makeText(ctx, "请输入屏蔽原因", Toast.LENGTH_SHORT).show();
                        } else {
                            getInbi(content);
                            huojingTipsPopupWindow.dismiss();
                        }
                    }

                    @Override
                    protected void noReleaseOnClister() {
                        huojingTipsPopupWindow.dismiss();
                    }
                };
                huojingTipsPopupWindow.showBottom(tvPinbi);
                break;
            case R.id.tv_video:
                Intent intent = new Intent(this, VideoMonitorListActivity.class);
                // proCode is forwarded and proname is sent as an empty string.
                intent.putExtra("proCode",mprocode);
                intent.putExtra("proname","");
                startActivity(intent);
                break;
            case R.id.tv_delete:
                huojingTipsPopupWindow = new HuojingTipsPopupWindow(ctx, "删除原因", "删除前请确认是测试数据,否则后果自负") {
                    @Override
                    protected void releaseOnClister(String content) {
                        if (TextUtils.isEmpty(content)) {
                            Toast.makeText(ctx, "请输入删除原因", Toast.LENGTH_SHORT).show();
                        } else {
                            deleteinfo(content);
                            huojingTipsPopupWindow.dismiss();
                        }

                    }

                    @Override
                    protected void noReleaseOnClister() {
                        huojingTipsPopupWindow.dismiss();
                    }
                };
                huojingTipsPopupWindow.showBottom(tvDelete);
                break;
        }
    }

    private void deleteinfo(String content) {

    }

    private void getInbi(String content) {

    }
}
