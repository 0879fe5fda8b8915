/*
 * Displays one wireless device's details and current readings from a JSON response. onCreate binds
 * the views, reads the "pProcode" and "id" extras and hides the unlinked section. Every response
 * passed to onSucceed is parsed into SGSBDetailsinfo and kept in shbeiDetailsinfo. Request code 0
 * fills the text fields, grades voltage and signal, and colours the status indicators, while code
 * 1 only confirms a mute command. onClick reads the project code and name from that stored
 * response, so it depends on onSucceed having run first.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.SGSBDetailsinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.text.DecimalFormat;

public class WirelessManualDetailsactivity extends BaseActivity implements IViewEventListener, HttpListener<String>, View.OnClickListener {


    Button bt_gl;
    Button bt_ygl;
    LinearLayout weiguanlian;
    BaseTitle head;
    ImageView down_1;
    RelativeLayout rv1;
    RelativeLayout rv2;
    TextView tv_dianyashu_1;
    TextView tv_xinhaozhiling_1;
    ImageView down_2;
    RelativeLayout rv3;
    ImageView down_3;
    RelativeLayout rv4;
    TextView tv_time;
    TextView tv_shebeitype;
    TextView tv_beizhu;
    TextView tv_dev_id;
    TextView tv_guzhang;
    TextView tv_fangchai;
    TextView tv_baojing;
    TextView tv_yujing;
    TextView tv_locate;
    LinearLayout moni;
    TextView tv_imei;
    TextView tv_xiangmu;
    ImageView iv_signal;
    LinearLayout yiguanlian;
    TextView tv_to_person;

    private Context ctx;

    /**
     * Both defaults are overwritten from the intent extras in onCreate and become null if an extra
     * is missing.
     */
    private String procode = "";
    private String id = "";

    /**
     * The last parsed response; it is null until the first onSucceed.
     */
    SGSBDetailsinfo shbeiDetailsinfo ;
    /**
     * The current-readings part of the last type-0 response, which the grading code below reads.
     */
    SGSBDetailsinfo.DatasBean.SGSBDetailBean.CurDatasBean curDatasBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wireless_manual_details);
        ButterKnife.bind(this);
        ctx = this;
        procode=getIntent().getStringExtra("pProcode");
        id=getIntent().getStringExtra("id");
        head.setTitle("设备详情");
        head.setEventListener(this);
        // INVISIBLE rather than GONE keeps the section's space reserved in the layout.
        weiguanlian.setVisibility(View.INVISIBLE);
        bt_gl.setOnClickListener(this);
        bt_ygl.setOnClickListener(this);
    }


    /**
     * Each arrow toggles its section. Hiding switches the arrow to icon_right and showing switches
     * it to down. The first arrow shows or hides rv1 and rv2 together, judged by rv1's visibility
     * alone.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.down_1:
                if (rv1.getVisibility() == View.VISIBLE) {
                    rv1.setVisibility(View.GONE);
                    rv2.setVisibility(View.GONE);
                    down_1.setImageResource(R.drawable.icon_right);
                } else {
                    rv1.setVisibility(View.VISIBLE);
                    rv2.setVisibility(View.VISIBLE);
                    down_1.setImageResource(R.drawable.down);
                }
                break;
            case R.id.down_2:
                if (rv3.getVisibility() == View.VISIBLE) {
                    rv3.setVisibility(View.GONE);
                    down_2.setImageResource(R.drawable.icon_right);
                } else {
                    rv3.setVisibility(View.VISIBLE);
                    down_2.setImageResource(R.drawable.down);
                }
                break;
            case R.id.down_3:
                if (rv4.getVisibility() == View.VISIBLE) {
                    rv4.setVisibility(View.GONE);
                    down_3.setImageResource(R.drawable.icon_right);
                } else {
                    rv4.setVisibility(View.VISIBLE);
                    down_3.setImageResource(R.drawable.down);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_gl:
                // Both buttons open the same screen without extras.
                startActivity(new Intent(ctx, SG_GL_Activity.class));
                break;
            case R.id.bt_ygl:
                startActivity(new Intent(ctx, SG_GL_Activity.class));
                break;
            case R.id.tv_to_person:
                Intent intent = new Intent(ctx, RenYuanGuanLiActivity.class);
                // Needs shbeiDetailsinfo from an earlier onSucceed; before that this dereference
                // throws NullPointerException.
                intent.putExtra("procode",shbeiDetailsinfo.getDatas().getSgsbDetailBean().getPProcode());
                intent.putExtra("proname",shbeiDetailsinfo.getDatas().getSgsbDetailBean().getProCodeName());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onUpdate(View v, int actionCode) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSucceed(int what, String result) {
       // Parsing happens before the switch, so a type-1 reply also replaces shbeiDetailsinfo.
       shbeiDetailsinfo = JSON.parseObject(result, SGSBDetailsinfo.class);
        switch (what) {
            case 0:
                tv_time.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getInstallTime());
                tv_shebeitype.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getDevType());
                tv_beizhu.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getRemark());
                tv_dev_id.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getDevId());
                tv_imei.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getImei());
                tv_locate.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getLocation());
                tv_xiangmu.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getProCodeName());
                curDatasBean=shbeiDetailsinfo.getDatas().getSgsbDetailBean().getCurDatas();
                // Voltage and rssi are compared with equals, so they must be non-null strings; an
                // empty string means there is no reading.
                if (curDatasBean.getVoltage().equals("")){
                    tv_dianyashu_1.setText("无数据");
                }else {
                    // Formats to two decimals: "3.1" shows "3.10V" and "2.654" shows "2.65V". The
                    // second value is below 2.7, so its text turns red and a centred long toast
                    // warns of low battery.
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    tv_dianyashu_1.setText(decimalFormat.format(Double.parseDouble(curDatasBean.getVoltage()))+"V");
                    if (Float.valueOf(curDatasBean.getVoltage()).floatValue()<2.7){
                        tv_dianyashu_1.setTextColor(Color.RED);
                        Toast toast = Toast.makeText(this, "该烟感设备电池电压偏低，请注意", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
              // Grades rssi in descending order, and each test relies on the higher thresholds
              // having failed. 18 and above is the best grade, 13 up to 18 the second, 10 up to 13
              // the third, and below 10 the worst, with red text and a toast. For example, "15"
              // fails the first test and passes the second.
              if (curDatasBean.getRssi().equals("")){
                  tv_xinhaozhiling_1.setText("无数据");
                  iv_signal.setImageResource(R.mipmap.icon_signal);
                }else if (Float.valueOf(curDatasBean.getRssi()).floatValue()>=18){
                    tv_xinhaozhiling_1.setText("优");
                    iv_signal.setImageResource(R.mipmap.ic_signal_1);
                }else if (Float.valueOf(curDatasBean.getRssi()).floatValue()>=13){
                    tv_xinhaozhiling_1.setText("良");
                    iv_signal.setImageResource(R.mipmap.ic_signal_2);
                }else if (Float.valueOf(curDatasBean.getRssi()).floatValue()>=10){
                    tv_xinhaozhiling_1.setText("中");
                    iv_signal.setImageResource(R.mipmap.ic_signal_3);
                }else if (Float.valueOf(curDatasBean.getRssi()).floatValue()<10){
                    tv_xinhaozhiling_1.setText("差");
                    iv_signal.setImageResource(R.mipmap.ic_signal_4);
                    tv_xinhaozhiling_1.setTextColor(getResources().getColor(R.color.text_red));
                    Toast toast = Toast.makeText(this, "该烟感设备信号质量较差，请注意", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                // Each indicator puts a green or red circle above its label. setBounds is needed
                // because setCompoundDrawables draws with the drawable's current bounds, which are
                // empty for a freshly loaded drawable.
                if (curDatasBean.getTemperature_status().equals("0")) {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(
                            R.drawable.circle_greenss);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_guzhang.setCompoundDrawables(null, drawable, null, null);
                } else {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(
                            R.drawable.circle_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_guzhang.setCompoundDrawables(null, drawable, null, null);
                }
                // The sense is reversed here: only the exact value "16" gives red, and anything
                // else gives green.
                if (curDatasBean.getMute_status().equals("16")){
                    Drawable drawable = getApplicationContext().getResources().getDrawable(
                            R.drawable.circle_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_fangchai.setCompoundDrawables(null, drawable, null, null);
                }else {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(
                            R.drawable.circle_greenss);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_fangchai.setCompoundDrawables(null, drawable, null, null);
                }
                if (curDatasBean.getAlarm_status().equals("0")) {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(
                            R.drawable.circle_greenss);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_baojing.setCompoundDrawables(null, drawable, null, null);
                } else {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(
                            R.drawable.circle_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_baojing.setCompoundDrawables(null, drawable, null, null);
                }
                // The moni section appears when the smoke status is "0" and the alarm status is
                // "1". Nothing here hides it again, so it stays visible across later responses.
                if (curDatasBean.getSmoke_status().equals("0")&&curDatasBean.getAlarm_status().equals("1")){
                    moni.setVisibility(View.VISIBLE);
                }
                if (curDatasBean.getWarn_status().equals("0")) {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(
                            R.drawable.circle_greenss);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_yujing.setCompoundDrawables(null, drawable, null, null);
                } else {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(
                            R.drawable.circle_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_yujing.setCompoundDrawables(null, drawable, null, null);
                }

                break;
            case 1:
                // Code 1 is the mute-command reply; its body is not read beyond the parse above.
                new ToastManager(ctx).show("消音指令下发成功");
                break;
        }
    }



}
