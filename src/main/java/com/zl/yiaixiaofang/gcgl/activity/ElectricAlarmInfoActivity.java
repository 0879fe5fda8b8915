/*
 * Shows the details of one electrical alarm. onCreate registers with EventBus, reads the type,
 * procode and id extras, and sets the badge text and title according to type. initata then
 * requests /electricalFireDetail as what 0. onSucceed case 0 parses the reply, and initData fills
 * the views and makes the contact phone tappable when a number exists. A REFRESH_HUOJING_DETAILS
 * event repeats the request, and onDestroy unregisters from EventBus.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ElectricAlarmInfo;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.MyRecyclerView;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ElectricAlarmInfoActivity extends BaseActivity implements HttpListener<String>, View.OnClickListener {

  private Context ctx;

  @BindView(R.id.head)
  BaseTitle head;
  @BindView(R.id.address)
  TextView address;
  @BindView(R.id.contacts_name)
  TextView contactsName;

  @BindView(R.id.create_time)
  TextView createTime;

  @BindView(R.id.equipment)
  TextView equipment;

  @BindView(R.id.handle_name)
  TextView handleName;

  @BindView(R.id.local_position)
  TextView localPosition;

  @BindView(R.id.phone)
  TextView phone;

  @BindView(R.id.project_name)
  TextView projectName;

  @BindView(R.id.project_name2)
  TextView projectNametwo;

  @BindView(R.id.recyclerview)
  MyRecyclerView recyclerview;

  @BindView(R.id.type)
  TextView type;

  @BindView(R.id.tv_xinxi)
  TextView tvXinxi;


  private ElectricAlarmInfo fireDetailB;
  /**
   * This class's own CallSever field, obtained from getRequestInstance; initata sends its request
   * through it.
   */
  private CallSever callSever = CallSever.getRequestInstance();


  private String mprocode = "";
  private String id = "";
  private String typess = "";
  /**
   * Comes from the "type" extra and defaults to 0, which falls to the "其他" branch.
   */
  private int itype;
  private String stype;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_electric_alarm_info);
    ButterKnife.bind(this);
    ctx = this;
    // Registration happens before the first request and must be matched by the unregister in
    // onDestroy.
    EventBus.getDefault().register(this);
    itype = getIntent().getIntExtra("type", 0);
    mprocode = getIntent().getStringExtra("procode");
    id = getIntent().getStringExtra("id");
    Log.d("POS", "==================" + C.HUOJING_JINRU);
    Log.d("POS", "==================" + C.tpomji);

    // Some branches also change the badge text size: types 3 and 5 use 20, and type 6 and the
    // default use 26. Types 1, 2 and 4 keep the size from the layout.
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
        stype = "其他";
        type.setText("其他");
        type.setTextSize(26);
        type.setBackgroundResource(R.drawable.huojing_round);
        head.setTitle("其他");
        break;
    }

    initata();


  }
  String fireId = "";


  /**
   * Sends request 0 with proCode and indexId; both the first load and each refresh event go
   * through here.
   */
  private void initata() {
    Request<String> request = NoHttpMan.creatRequest("/electricalFireDetail");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "proCode", mprocode);
    NoHttpMan.add(request, "indexId", id);
    callSever.add(this, 0, request, this, true, true);
  }


  /**
   * Runs on the main thread because it starts a request that updates views. Only the key
   * REFRESH_HUOJING_DETAILS triggers a reload.
   */
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void refresh(Event<String> s) {
    if (s.key.equals("REFRESH_HUOJING_DETAILS")) {
      initata();
    }
  }

  /**
   * Called after every what-0 reply, so a refresh rewrites every field from the new fireDetailB.
   */
  private void initData() {
    recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
    projectName.setText(fireDetailB.getData().getElectricalFireDetail().getProjectName());
    projectNametwo.setText("项目名称:  "+fireDetailB.getData().getElectricalFireDetail().getBasePosition());
    localPosition.setText("位置:  "+fireDetailB.getData().getElectricalFireDetail().getLocalPosition());

    createTime.setText(fireDetailB.getData().getElectricalFireDetail().getAlarmTime());
    equipment.setText("设备:  "+fireDetailB.getData().getElectricalFireDetail().getEquipType());
    tvXinxi.setText(fireDetailB.getData().getElectricalFireDetail().getDeviceInf());
    address.setText(fireDetailB.getData().getElectricalFireDetail().getAlarmAddress());


    // With an empty number, the click listener is removed and a placeholder is shown, so the
    // placeholder text is never dialed.
    if(fireDetailB.getData().getElectricalFireDetail().getFirstPersonTel().equals("")){
      phone.setOnClickListener(null);
      contactsName.setText("联系人: ");

      phone.setText("项目未添加负责人号码");

    }else {
      // The underline marks the number as tappable.
      phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
      phone.getPaint().setAntiAlias(true);
      contactsName.setText("联系人: " +" "+
        fireDetailB.getData().getElectricalFireDetail().getFirstPersonName()+",");
      phone.setText(fireDetailB.getData().getElectricalFireDetail().getFirstPersonTel());
      // The listener is set only in this branch, so onClick's dial path runs only for a real
      // number.
      phone.setOnClickListener(this);

    }
  }

  @Override
  public void onSucceed(int i, String result) {
    switch (i) {
      case 0:
        fireDetailB = com.alibaba.fastjson.JSON.parseObject(result, ElectricAlarmInfo.class);
        initData();
        break;
      case 1:
        // Shows the server's message from the BaseBean and then closes the screen.
        BaseBean infob = JSON.parseObject(result, BaseBean.class);
        new ToastManager(ctx).show(infob.getMsgs());
        finish();
        break;
    }

  }


  @Override
  public void onClick(View v) {
    // The phone view is the only view that has this activity as its click listener.
    if (v.equals(phone)) {
      // ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
      Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone.getText().toString()));
      phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(phoneIntent);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering here stops EventBus from delivering events to a destroyed activity.
    EventBus.getDefault().unregister(this);
  }
}
