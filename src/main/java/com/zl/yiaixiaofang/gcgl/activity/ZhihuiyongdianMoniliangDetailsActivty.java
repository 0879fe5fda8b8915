/*
 * Shows the detail of one analog reading of an electrical component. The intent supplies the item
 * bean, the analog type note and the project code, and a single request to /electricListDetail
 * fetches the detail. Its response fills five text lines and an animated number. The history
 * button forwards the same three extras to the history screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean3;
import com.zl.yiaixiaofang.gcgl.bean.Zhihuiyongdiandetails1Info1;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import me.bakumon.numberanimtextview.NumberAnimTextView;

public class ZhihuiyongdianMoniliangDetailsActivty extends BaseActivity implements HttpListener<String> {
  @BindView(R.id.head)
  BaseTitle head;
  @BindView(R.id.iv)
  ImageView iv;
  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.tv2)
  TextView tv2;
  @BindView(R.id.tv3)
  TextView tv3;
  @BindView(R.id.tv4)
  TextView tv4;
  @BindView(R.id.text1)
  NumberAnimTextView text1;
  @BindView(R.id.btg_history)
  Button btgHistory;
  @BindView(R.id.tv5)
  TextView tv5;
  Zhihuiyongdiandetails1Info1 kongzhiqizhuangtaidetailsInfo;
  private Context ctx;
  private String titles = "";
  private ZhihuiyongdianBean3 itemBean;
  /**
   * Sent as dataType with the detail request; it stays fixed at 3 in this class.
   */
  int types = 3;
  String analogNote = "";
  private String codes = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activty_kmoni_zhuangtai_details);
    ButterKnife.bind(this);
    ctx = this;
    initView();
  }

  /**
   * 初始化视图
   */
  private void initView() {
    analogNote = getIntent().getStringExtra("analogNote");
    codes = getIntent().getStringExtra("code");
    // The info extra must be present: its arrName sets the title, and its device code and system
    // address go into the request.
    itemBean = getIntent().getParcelableExtra("info");
    head.setTitle(itemBean.getArrName());
    titles = getIntent().getStringExtra("title");
    Log.d("pos", "===========" + types);
    Request request = NoHttpMan.creatRequest("/electricListDetail");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "proCode", codes);
    NoHttpMan.add(request, "dataType", Integer.valueOf(types));
    NoHttpMan.add(request, "deviceCode", itemBean.getDeviceCode());
    // The analog type note from the intent is sent as analogType, alongside the device code and
    // system address.
    NoHttpMan.add(request, "analogType", analogNote);
    NoHttpMan.add(request, "systemAddr", itemBean.getSystemAddr());
    // Only the first page of 10 records is requested, and this screen requests no further pages.
    NoHttpMan.add(request, "page", "0");
    NoHttpMan.add(request, "pageSize", "10");
    // Id 0 is the only request this screen sends, and onSucceed handles only that id.
    callSever.add(ctx, 0, request, this, true, true);
  }

  @Override
  public void onSucceed(int what, String msg) {
    // Parsed before the switch, so every response is decoded even though only id 0 is handled.
    kongzhiqizhuangtaidetailsInfo = JSON.parseObject(msg, Zhihuiyongdiandetails1Info1.class);
    switch (what) {
      case 0:
        // Any exception while reading the nested detail, as with an empty datas object, shows the
        // no-data toast, and views whose value could not be read keep their layout text.
        try {
          tv1.setText("报警类型：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getAlarmType());
          tv2.setText("地址：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getAlarmLocation());
          tv3.setText("注释：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getRemark());
          tv4.setText("报警时间：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getAlarmTime());
          tv5.setText("通信状态：" + kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getHostStatus());
          text1.setNumberString(kongzhiqizhuangtaidetailsInfo.getDatas().getSbElectricListDetail().getAnalogData());
        } catch (Exception e) {
          Toast toast = Toast.makeText(this, "此设备暂无数据", Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
        }
        break;
    }
  }

  @OnClick(R.id.btg_history)
  public void onViewClicked() {
    // Passes itemBean, analogNote and code under the same keys this screen reads from its own
    // intent.
    Intent intent = new Intent(ctx, ZhihuiyongdianBujiannoniliangDetailsActivity.class);
    intent.putExtra("info", itemBean);
    intent.putExtra("analogNote", analogNote);
    intent.putExtra("code", codes);
    startActivity(intent);
  }
}
