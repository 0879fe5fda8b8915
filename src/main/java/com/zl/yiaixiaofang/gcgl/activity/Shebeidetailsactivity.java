/*
 * Shows the details of one detector. onCreate reads the project code, device id, type and status
 * from the intent, decides which rows start visible and sends the detail query. onSucceed parses
 * the reply into shbeiDetailsinfo and fills the labels, the voltage and signal warnings, the
 * temperature and smoke gauges, and the colored status dots. onViewClicked uses that parsed data
 * to start NbLishiQunxianFragmentActivity, LocateOnMapActivity or RenYuanGuanLiActivity, and
 * expands or collapses the row groups under down_1 and down_2. onUpdate sends a mute command for
 * the displayed IMEI, and its success is reported back through onSucceed.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ShbeiDetailsinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.ClockView;
import com.zl.yiaixiaofang.ui.ClockView_somke_concentration;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.text.DecimalFormat;

/**
 * Acts as its own HTTP listener and title-bar event listener. The integer what passed with each
 * request selects the branch in onSucceed: 0 for the detail query and 1 for the mute command.
 */
public class Shebeidetailsactivity extends BaseActivity implements IViewEventListener, HttpListener<String> {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.ll_cur_value)
    LinearLayout ll_cur_value;
    @BindView(R.id.ll_cur_value_less)
    LinearLayout ll_cur_value_less;
    @BindView(R.id.tv_shebeitype)
    TextView tv_shebeitype;
    @BindView(R.id.tv_dev_id)
    TextView tv_dev_id;
    @BindView(R.id.tv_imei)
    TextView tv_imei;
    @BindView(R.id.tv_xinhaozhiling_1)
    TextView tv_xinhaozhiling_1;
    @BindView(R.id.tv_dianyashu_1)
    TextView tv_dianyashu_1;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_data_time)
    TextView tv_data_time;
    @BindView(R.id.tv_locate)
    TextView tv_locate;
    @BindView(R.id.tv_xiangmu)
    TextView tv_xiangmu;
    @BindView(R.id.down_1)
    ImageView iv1;
    @BindView(R.id.down_2)
    ImageView iv2;
    @BindView(R.id.rl_0)
    RelativeLayout rv0;
    @BindView(R.id.rl_1)
    RelativeLayout rv1;
    @BindView(R.id.rl_2)
    RelativeLayout rv2;
    @BindView(R.id.rl_3)
    RelativeLayout rv3;
    @BindView(R.id.rl_4)
    RelativeLayout rv4;
    @BindView(R.id.moni)
    LinearLayout moni;
    @BindView(R.id.tv_to_map)
    TextView tv_to_map;
    @BindView(R.id.tv_to_person)
    TextView tv_to_person;
    @BindView(R.id.iv_signal)
    ImageView ivSignal;
    @BindView(R.id.tv_weidu)
    TextView tvWeidu;
    @BindView(R.id.tv_yanwu)
    TextView tvYanwu;
    @BindView(R.id.tv_dianya)
    TextView tvDianya;
    @BindView(R.id.tv_xiaoyin)
    TextView tvXiaoyin;
    @BindView(R.id.tv_baojing)
    TextView tvBaojing;
    @BindView(R.id.tv_yujing)
    TextView tvYujing;
    private Context ctx;
    /**
     * Stays null until the detail response parses, and onViewClicked uses it as the gate for the
     * navigation clicks.
     */
    ShbeiDetailsinfo shbeiDetailsinfo;
    ShbeiDetailsinfo.DatasBean.NBDetectorDetailBean.CurDatasBean curDatasBean;
    /**
     * These fields are replaced from intent extras in onCreate and reused as request parameters
     * and in click handling; each becomes null if its extra is missing.
     */
    private String id = "";
    private String devType = "";
    private String procode="";
    private String status="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_shebei_details);
        ButterKnife.bind(this);
        ctx = this;
        procode=getIntent().getStringExtra("pProcode");
        id = getIntent().getStringExtra("id");
        devType = getIntent().getStringExtra("devType");
        status = getIntent().getStringExtra("status");
        // For the status 离线, rows rv0 to rv2 start hidden and the data-time text is shown; the
        // down_1 handler keeps the same split.
        if ("离线".equals(status)){
            rv0.setVisibility(View.GONE);
            rv1.setVisibility(View.GONE);
            rv2.setVisibility(View.GONE);
            tv_data_time.setVisibility(View.VISIBLE);
        }
        head.setTitle("设备详情");

        // Only the 电信H14N type gets this activity as the title's event listener, which is how
        // onUpdate can send the mute command. For any other type the right-hand title text is
        // hidden.
        if ("电信H14N感烟探测器".equals(devType)) {
            Log.d("1","电信H14N感烟探测器");
            head.setEventListener(this);
        } else {
            Log.d("2","移动H16N感烟探测器");
            right_tv.setVisibility(View.GONE);
        }

        // Detail query for one device, keyed by the stored appKey, the project code and the device
        // id. The what value 0 routes its response to the first case of onSucceed.
        Request<String> request = NoHttpMan.creatRequest("/query_Details_NB_Detector_V2");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request, "pProcode", procode);
        NoHttpMan.add(request, "devId", id);
        callSever.add(this, 0, request, this, true, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String json) {
        switch (what) {
            case 0:
                // Every field below is read through getDatas().getNBDetectorDetail(), so the
                // screen is filled in one pass from a single parsed response.
                shbeiDetailsinfo = JSON.parseObject(json, ShbeiDetailsinfo.class);
                tv_data_time.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getThisAddTime());
                tv_time.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getInstallTime());
                tv_shebeitype.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getDevType());
                tv_beizhu.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getRemark());
                tv_dev_id.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getDevId());
                tv_imei.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getImei());
                // The location is shown with a trailing separator; for example, Room 3 becomes
                // "Room 3  |".
                tv_locate.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getLocation() + "  |");
                tv_xiangmu.setText(shbeiDetailsinfo.getDatas().getNBDetectorDetail().getProCodeName());
                curDatasBean = shbeiDetailsinfo.getDatas().getNBDetectorDetail().getCurDatas();
                // An empty voltage string shows 无数据. Otherwise the value is formatted to two
                // decimals with a V suffix, so "3.6" becomes "3.60V". A value below 2.7, such as
                // "2.5", also turns the text red and shows a centered long toast.
                if (curDatasBean.getVoltage().equals("")) {
                    tv_dianyashu_1.setText("无数据");
                } else {
                    DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                    tv_dianyashu_1.setText(df.format(Double.parseDouble(curDatasBean.getVoltage()))+"V");
                    if (Float.valueOf(curDatasBean.getVoltage()) < 2.7) {
                        tv_dianyashu_1.setTextColor(Color.RED);
                        Toast toast = Toast.makeText(Shebeidetailsactivity.this, "该烟感设备电池电压偏低，请注意", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                // Signal bands by rssi: 18 or more uses ic_signal_1, and 13 up to below 18 uses
                // ic_signal_2. Below 13 uses ic_signal_4 with red text and a toast. For example,
                // "15" lands in the middle band with no warning.
                if (curDatasBean.getRssi().equals("")) {
                    tv_xinhaozhiling_1.setText("无数据");
                } else {
                    if (Float.valueOf(curDatasBean.getRssi()) >= 18) {
                        tv_xinhaozhiling_1.setText(curDatasBean.getRssi());
                        ivSignal.setImageResource(R.mipmap.ic_signal_1);
                    } else if (Float.valueOf(curDatasBean.getRssi()) >= 13) {
                        tv_xinhaozhiling_1.setText(curDatasBean.getRssi());
                        ivSignal.setImageResource(R.mipmap.ic_signal_2);
                    } else if (Float.valueOf(curDatasBean.getRssi()) < 13) {
                        tv_xinhaozhiling_1.setText(curDatasBean.getRssi());
                        ivSignal.setImageResource(R.mipmap.ic_signal_4);
                        tv_xinhaozhiling_1.setTextColor(getResources().getColor(R.color.text_red));
                        Toast toast = Toast.makeText(Shebeidetailsactivity.this, "该烟感设备信号质量较差，请注意", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                // The current-value block is made visible as soon as a response has been parsed,
                // whether or not the gauge values below are empty.
                ll_cur_value.setVisibility(View.VISIBLE);
                if (!curDatasBean.getTemperature().equals("")) {
                    ClockView clockView2 = findViewById(R.id.clock_view2);
                    // Readings above 200 are mirrored against 255 before reaching the gauge, so
                    // 250 is drawn as 5 while 150 is drawn unchanged. An empty temperature leaves
                    // the gauge untouched.
                    if (Float.parseFloat(curDatasBean.getTemperature()) > 200) {
                        clockView2.setCompleteDegree(255 - Float.parseFloat(curDatasBean.getTemperature()));
                    } else
                        clockView2.setCompleteDegree(Float.parseFloat(curDatasBean.getTemperature()));
                }
                if (!curDatasBean.getSmoke_concentration().equals("")) {
                    ClockView_somke_concentration clockView3 = findViewById(R.id.clock_view3);
                    // The smoke gauge gets the concentration scaled by 1000, so "0.05" is drawn as
                    // 50.
                    clockView3.setCompleteDegree(Float.parseFloat(curDatasBean.getSmoke_concentration())*1000);
                }
                // Each status indicator gets a green or red dot above its label. setBounds is
                // needed because setCompoundDrawables draws with the drawable's current bounds,
                // unlike the intrinsic-bounds variant.
                if (curDatasBean.getTemperature_status().equals("0")){
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvWeidu.setCompoundDrawables(null, drawable1, null, null);
                }else {
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvWeidu.setCompoundDrawables(null, drawable1, null, null);
                }
                // The smoke dot turns red only when both smoke_status and alarm_status are "1";
                // smoke_status "1" with alarm_status "0" stays green.
                if (curDatasBean.getSmoke_status().equals("1")&&curDatasBean.getAlarm_status().equals("1")){
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvYanwu.setCompoundDrawables(null, drawable1, null, null);
                }else {
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvYanwu.setCompoundDrawables(null, drawable1, null, null);
                }
                if (curDatasBean.getVoltage_status().equals("0")){
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvDianya.setCompoundDrawables(null, drawable1, null, null);
                }else {
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvDianya.setCompoundDrawables(null, drawable1, null, null);
                }
                // Unlike the other indicators, mute uses red for the single value "16" and green
                // for everything else.
                if (curDatasBean.getMute_status().equals("16")){
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvXiaoyin.setCompoundDrawables(null, drawable1, null, null);
                }else {
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvXiaoyin.setCompoundDrawables(null, drawable1, null, null);
                }
                if (curDatasBean.getAlarm_status().equals("0")){
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvBaojing.setCompoundDrawables(null, drawable1, null, null);
                }else {
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvBaojing.setCompoundDrawables(null, drawable1, null, null);
                }
                // moni is shown when the alarm flag is "1" but the smoke flag is "0"; nothing in
                // this class hides it again.
                if (curDatasBean.getSmoke_status().equals("0")&&curDatasBean.getAlarm_status().equals("1")){
                    moni.setVisibility(View.VISIBLE);
                }
                if (curDatasBean.getWarn_status().equals("0")){
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvYujing.setCompoundDrawables(null, drawable1, null, null);
                }else {
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvYujing.setCompoundDrawables(null, drawable1, null, null);
                }
                break;
            // Reply to the mute command sent by onUpdate with what value 1.
            case 1:
                new ToastManager(ctx).show("消音指令下发成功");
                break;
        }
    }

    public void onViewClicked(View view) {
        // Before the detail response arrives only the two expand arrows respond, because every
        // other handled id dereferences shbeiDetailsinfo.
        if (shbeiDetailsinfo == null && view.getId() != R.id.down_1 && view.getId() != R.id.down_2) return;
        switch (view.getId()) {
            case R.id.view_1:
                Intent intent = new Intent(getApplicationContext(), NbLishiQunxianFragmentActivity.class);
                intent.putExtra("procode",procode);
                intent.putExtra("id",id);
                // The device type passed on comes from the server response, not from the devType
                // intent extra.
                intent.putExtra("dev_type",shbeiDetailsinfo.getDatas().getNBDetectorDetail().getDevType());
                startActivity(intent);
                break;
            case R.id.tv_to_map:
                Intent intent2 = new Intent(ctx, LocateOnMapActivity.class);
                intent2.putExtra("lat",shbeiDetailsinfo.getDatas().getNBDetectorDetail().getXlat());
                intent2.putExtra("lng",shbeiDetailsinfo.getDatas().getNBDetectorDetail().getYlong());
                startActivity(intent2);
                break;
            case R.id.tv_to_person:
                Intent intent3 = new Intent(ctx, RenYuanGuanLiActivity.class);
                intent3.putExtra("procode",shbeiDetailsinfo.getDatas().getNBDetectorDetail().getPProcode());
                intent3.putExtra("proname",shbeiDetailsinfo.getDatas().getNBDetectorDetail().getProCodeName());
                startActivity(intent3);
                break;
            case R.id.down_1:

                // In the 离线 state the arrow toggles only rv4 and forces rv0 to rv2 hidden each
                // time. Otherwise rv0 to rv2 toggle together, using rv1's visibility as the
                // current state. The arrow shows down when expanded and icon_right when collapsed.
                if ("离线".equals(status)) {
                    if (rv4.getVisibility() == View.VISIBLE) {
                        rv4.setVisibility(View.GONE);
                        iv1.setImageResource(R.drawable.icon_right);
                    } else {
                        rv4.setVisibility(View.VISIBLE);
                        iv1.setImageResource(R.drawable.down);
                    }
                        rv1.setVisibility(View.GONE);
                        rv2.setVisibility(View.GONE);
                        rv0.setVisibility(View.GONE);
                } else if (rv1.getVisibility() == View.VISIBLE) {
                    rv0.setVisibility(View.GONE);
                    rv1.setVisibility(View.GONE);
                    rv2.setVisibility(View.GONE);
                    iv1.setImageResource(R.drawable.icon_right);
                } else {
                    rv0.setVisibility(View.VISIBLE);
                    rv1.setVisibility(View.VISIBLE);
                    rv2.setVisibility(View.VISIBLE);
                    iv1.setImageResource(R.drawable.down);
                }
                break;
            case R.id.down_2:
                // Toggles rv3 independently of the first section, using the same arrow images.
                if (rv3.getVisibility() == View.VISIBLE) {
                    rv3.setVisibility(View.GONE);
                    iv2.setImageResource(R.drawable.icon_right);
                } else {
                    rv3.setVisibility(View.VISIBLE);
                    iv2.setImageResource(R.drawable.down);
                }
                break;
        }
    }

    @Override
    public void onUpdate(View v, int position) {
        // The IMEI is read back from the text view, so before the detail response fills it the
        // command is refused with a toast.
        if (TextUtils.isEmpty(tv_imei.getText().toString())) {
            new ToastManager(ctx).show("未获取到当前设备的IMEI");
            return;
        }
        Log.d("Imei", tv_imei.getText().toString());
        // Built directly from the stored Ipdizhi prefix as a POST, rather than through
        // NoHttpMan.creatRequest like the detail query.
        Request<String> stringRequest = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/downCommand_NBH14N", RequestMethod.POST);
        stringRequest.add("appKey", SharedManager.getString(ctx,"appKey"));
        stringRequest.add("proCode", procode);
        stringRequest.add("imei", tv_imei.getText().toString());
        stringRequest.add("commandType", "1");//1：消音
        // The what value 1 routes a successful reply to the mute toast in onSucceed.
        callSever.add(this, 1, stringRequest, this, true, true);
    }
}
