/*
 * Shows one device's details and live status, and opens related screens. onCreate binds the views,
 * keeps the pProcode and id extras, and wires the three click targets. onSucceed parses every
 * response into shbeiDetailsinfo before switching on what: result 0 fills the text fields, signal
 * rating and four status dots, and result 1 shows a mute-command toast. The person-management link
 * depends on that parsed state. The three arrow icons expand and collapse their sections
 * independently.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.SGSBDetailsinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.ToastManager;

public class SgsbShebeidetailsactivity extends BaseActivity implements IViewEventListener, View.OnClickListener, HttpListener<String> {
    private Context ctx;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_shebeitype)
    TextView tv_shebeitype;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_dev_id)
    TextView tv_dev_id;
    @BindView(R.id.tv_imei)
    TextView tv_imei;
    @BindView(R.id.tv_xiangmu)
    TextView tv_xiangmu;
    @BindView(R.id.tv_locate)
    TextView tv_locate;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_xinhaozhiling_1)
    TextView tv_xinhaozhiling_1;

    @BindView(R.id.iv_signal)
    ImageView iv_signal;
    @BindView(R.id.tv_guzhang)
    TextView tv_guzhang;
    @BindView(R.id.tv_fangchai)
    TextView tv_fangchai;
    @BindView(R.id.tv_baojing)
    TextView tv_baojing;
    @BindView(R.id.tv_yujing)
    TextView tv_yujing;


    @BindView(R.id.bt_gl)
    Button bt_gl;
    @BindView(R.id.bt_ygl)
    Button bt_ygl;

    @BindView(R.id.tv_to_person)
    TextView tv_to_person;

    /**
     * Set by the first onSucceed call of any kind; until then it stays null and the tv_to_person
     * click does nothing.
     */
    SGSBDetailsinfo shbeiDetailsinfo;
    SGSBDetailsinfo.DatasBean.SGSBDetailBean.CurDatasBean curDatasBean;


    @BindView(R.id.down_1)
    ImageView down_1;
    @BindView(R.id.down_2)
    ImageView down_2;
    @BindView(R.id.down_3)
    ImageView down_3;
    @BindView(R.id.rv1)
    RelativeLayout rv1;
    @BindView(R.id.rv2)
    RelativeLayout rv2;
    @BindView(R.id.rv3)
    RelativeLayout rv3;
    @BindView(R.id.moni)
    LinearLayout moni;
    @BindView(R.id.weiguanlian)
    LinearLayout weiguanlian;
    @BindView(R.id.yiguanlian)
    LinearLayout yiguanlian;

    private String id = "";
    private String procode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sgsb_shebei_details);
        ButterKnife.bind(this);
        ctx = this;

        procode = getIntent().getStringExtra("pProcode");
        id = getIntent().getStringExtra("id");
        head.setTitle("设备详情");
        head.setEventListener(this);






        // INVISIBLE hides this section but keeps its layout space, unlike GONE.
        weiguanlian.setVisibility(View.INVISIBLE);






        bt_gl.setOnClickListener(this);
        bt_ygl.setOnClickListener(this);
        tv_to_person.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.bt_gl:
                intent = new Intent(ctx, SG_GL_Activity.class);
                // Both buttons open the same list screen and differ only in the type extra they
                // pass.
                intent.putExtra("type","关联");
                startActivity(intent);
                break;
            case R.id.bt_ygl:
                intent = new Intent(ctx, SG_GL_Activity.class);
                intent.putExtra("type","已关联");
                startActivity(intent);
                break;
            case R.id.tv_to_person:
                // Guards against a click before any response has been parsed, since the extras
                // below come from shbeiDetailsinfo.
                if (shbeiDetailsinfo == null) {
                    break;
                }
                intent = new Intent(ctx,RenYuanGuanLiActivity.class);
                intent.putExtra("procode",shbeiDetailsinfo.getDatas().getSgsbDetailBean().getPProcode());
                intent.putExtra("proname",shbeiDetailsinfo.getDatas().getSgsbDetailBean().getProCodeName());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String response) {
        // Parsing happens before the switch, so even a what-1 response replaces shbeiDetailsinfo.
        shbeiDetailsinfo = JSON.parseObject(response, SGSBDetailsinfo.class);
        switch (what) {
            case 0:
                tv_time.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getInstallTime());
                tv_shebeitype.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getDevType());
                tv_beizhu.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getRemark());
                tv_dev_id.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getDevId());
                tv_imei.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getImei());
                tv_locate.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getLocation());
                tv_xiangmu.setText(shbeiDetailsinfo.getDatas().getSgsbDetailBean().getProCodeName());
                // curDatasBean and every status string read below must be non-null, because equals
                // is called on each of them directly.
                curDatasBean = shbeiDetailsinfo.getDatas().getSgsbDetailBean().getCurDatas();
                // An empty rssi shows "无数据". Otherwise the value is parsed as a float and rated by
                // falling thresholds: 18 or more is 优, 13 or more 良, 10 or more 中, and below 10 差.
                // For example, "15" fails the 18 test and passes 13, so it gets 良 and ic_signal_2.
                // A non-numeric string throws NumberFormatException. "NaN" fails every comparison
                // and leaves the rating unchanged.
                if (curDatasBean.getRssi().equals("")) {
                    tv_xinhaozhiling_1.setText("无数据");
                    iv_signal.setImageResource(R.mipmap.icon_signal);
                } else if (Float.valueOf(curDatasBean.getRssi()) >= 18) {
                    tv_xinhaozhiling_1.setText("优");
                    iv_signal.setImageResource(R.mipmap.ic_signal_1);
                } else if (Float.valueOf(curDatasBean.getRssi()) >= 13) {
                    tv_xinhaozhiling_1.setText("良");
                    iv_signal.setImageResource(R.mipmap.ic_signal_2);
                } else if (Float.valueOf(curDatasBean.getRssi()) >= 10) {
                    tv_xinhaozhiling_1.setText("中");
                    iv_signal.setImageResource(R.mipmap.ic_signal_3);
                } else if (Float.valueOf(curDatasBean.getRssi()) < 10) {
                    tv_xinhaozhiling_1.setText("差");
                    iv_signal.setImageResource(R.mipmap.ic_signal_4);
                    // Only the poor rating turns the text red and pops a centred long toast; the
                    // other branches do not reset the colour.
                    tv_xinhaozhiling_1.setTextColor(getResources().getColor(R.color.text_red));
                    Toast toast = Toast.makeText(this, "该烟感设备信号质量较差，请注意", Toast.LENGTH_LONG);
                    //可以控制toast显示的位置
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }


                // Temperature status "0" gives tv_guzhang a green dot and any other value a red
                // one.
                if (curDatasBean.getTemperature_status().equals("0")) {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                    // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                    // minimum size first; unbounded drawables would draw at zero size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_guzhang.setCompoundDrawables(null, drawable, null, null);

                } else {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_guzhang.setCompoundDrawables(null, drawable, null, null);

                }

                // This check is inverted compared with the others: mute_status "16" is red and
                // every other value green.
                if (curDatasBean.getMute_status().equals("16")) {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_fangchai.setCompoundDrawables(null, drawable, null, null);

                } else {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_fangchai.setCompoundDrawables(null, drawable, null, null);

                }

                // Alarm status "0" is green and anything else red.
                if (curDatasBean.getAlarm_status().equals("0")) {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_baojing.setCompoundDrawables(null, drawable, null, null);

                } else {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_baojing.setCompoundDrawables(null, drawable, null, null);

                }


                // The moni section is shown only when smoke_status is "0" and alarm_status is "1";
                // this method never hides it again.
                if (curDatasBean.getSmoke_status().equals("0") && curDatasBean.getAlarm_status().equals("1")) {
                    moni.setVisibility(View.VISIBLE);
                }
                // Warn status "0" shows green on tv_yujing and any other value shows red.
                if (curDatasBean.getWarn_status().equals("0")) {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_greenss);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_yujing.setCompoundDrawables(null, drawable, null, null);

                } else {
                    Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.circle_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_yujing.setCompoundDrawables(null, drawable, null, null);

                }


                break;

            case 1:
                // A what-1 response only shows this confirmation; no fields are refreshed.
                new ToastManager(ctx).show("消音指令下发成功");
                break;

        }


    }

    @Override
    public void onUpdate(View view, int code) {
    }


    @OnClick({R.id.down_1, R.id.down_2, R.id.down_3})
    public void onViewClicked(View view) {
        // Each arrow toggles its own section: a visible section goes GONE with a right arrow, and
        // any hidden state becomes VISIBLE with a down arrow.
        switch (view.getId()) {
            case R.id.down_1:
                if (rv1.getVisibility() == View.VISIBLE) {
                    rv1.setVisibility(View.GONE);
                    down_1.setImageResource(R.drawable.icon_right);
                } else {
                    rv1.setVisibility(View.VISIBLE);
                    down_1.setImageResource(R.drawable.down);
                }
                break;
            case R.id.down_2:
                if (rv2.getVisibility() == View.VISIBLE) {
                    rv2.setVisibility(View.GONE);
                    down_2.setImageResource(R.drawable.icon_right);
                } else {
                    rv2.setVisibility(View.VISIBLE);
                    down_2.setImageResource(R.drawable.down);
                }
                break;
            case R.id.down_3:
                if (rv3.getVisibility() == View.VISIBLE) {
                    rv3.setVisibility(View.GONE);
                    down_3.setImageResource(R.drawable.icon_right);
                } else {
                    rv3.setVisibility(View.VISIBLE);
                    down_3.setImageResource(R.drawable.down);
                }
                break;
        }
    }


}
