/*
 * A screen for adding a host to a project: it gathers input from spinners, picker dialogs, a
 * date-time picker, a switch and eight toggle rows, holds each choice in a string or int field,
 * then sends everything as one "/addHostForm" request. onCreate binds the views and builds the
 * shared time picker before initView fills the spinners, sets default flags and wires every
 * listener. Clicks on the two time fields set whitchTime first, so onDateSet knows which field
 * gets the picked time. onUpdate checks the form and queues the request with what 0. onSucceed
 * then shows the server message, posts a refresh event and closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.kyleduo.switchbutton.SwitchButton;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GetHostFormB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.CallsDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.ProtolTypeDialog;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.SystemTypeDialog;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工程管理-主机-添加主机
 */
public class ZhuJiTianJiaActivity extends BaseActivity implements OnDateSetListener, View.OnClickListener, HttpListener<String>, IViewEventListener {

    /**
     * Activity context used for toasts, colours and the picker theme.
     */
    private Context ctx = this;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_proname)
    TextView tvProname;
    @BindView(R.id.tv_sys_type)
    TextView tv_sys_type;
    @BindView(R.id.lv_base_info)
    LinearLayout lv_base_info;
    @BindView(R.id.lv_com)
    LinearLayout lv_com;
    @BindView(R.id.lv_maintain)
    LinearLayout lv_maintain;
    @BindView(R.id.tv_com_protol)
    TextView tv_com_protol;
    @BindView(R.id.s_host_model)
    MaterialSpinner s_host_model;
    @BindView(R.id.installTime)
    TextView installTime;
    @BindView(R.id.hostName)
    TextView hostName;
    @BindView(R.id.hostAddress)
    EditText hostAddress;
    @BindView(R.id.controllerNum)
    EditText controllerNum;
    @BindView(R.id.reportDev)
    MaterialSpinner reportDev;
    @BindView(R.id.controllerBackCount)
    EditText controllerBackCount;
    @BindView(R.id.controllerVersion)
    EditText controllerVersion;
    @BindView(R.id.s_com_pot)
    MaterialSpinner s_com_pot;
    @BindView(R.id.reportType)
    MaterialSpinner reportType;
    @BindView(R.id.lv_sim)
    LinearLayout lv_sim;
    @BindView(R.id.et_simImei)
    EditText et_simImei;
    @BindView(R.id.reportPhone)
    TextView reportPhone;
    @BindView(R.id.MainteEndTime)
    TextView MainteEndTime;
    @BindView(R.id.isMainte)
    SwitchButton isMainte;
    @BindView(R.id.Enablediv)
    ImageView Enablediv;
    @BindView(R.id.Enabledtv)
    TextView Enabledtv;
    @BindView(R.id.Enabledll)
    LinearLayout Enabledll;
    @BindView(R.id.IsPumpStatesiv)
    ImageView IsPumpStatesiv;
    @BindView(R.id.IsPumpStatestv)
    TextView IsPumpStatestv;
    @BindView(R.id.IsPumpStatesll)
    LinearLayout IsPumpStatesll;
    @BindView(R.id.IsSurveillanceiv)
    ImageView IsSurveillanceiv;
    @BindView(R.id.IsSurveillancetv)
    TextView IsSurveillancetv;
    @BindView(R.id.IsSurveillancell)
    LinearLayout IsSurveillancell;
    @BindView(R.id.pTwoToStartupiv)
    ImageView pTwoToStartupiv;
    @BindView(R.id.pTwoToStartuptv)
    TextView pTwoToStartuptv;
    @BindView(R.id.pTwoToStartupll)
    LinearLayout pTwoToStartupll;
    @BindView(R.id.IsInnerProjectiv)
    ImageView IsInnerProjectiv;
    @BindView(R.id.IsInnerProjecttv)
    TextView IsInnerProjecttv;
    @BindView(R.id.IsInnerProjectll)
    LinearLayout IsInnerProjectll;
    @BindView(R.id.pGatheriv)
    ImageView pGatheriv;
    @BindView(R.id.pGathertv)
    TextView pGathertv;
    @BindView(R.id.pGatherll)
    LinearLayout pGatherll;
    @BindView(R.id.pPatroliv)
    ImageView pPatroliv;
    @BindView(R.id.pPatroltv)
    TextView pPatroltv;
    @BindView(R.id.pPatrolll)
    LinearLayout pPatrolll;
    @BindView(R.id.pSecretiv)
    ImageView pSecretiv;
    @BindView(R.id.pSecrettv)
    TextView pSecrettv;
    @BindView(R.id.pSecretll)
    LinearLayout pSecretll;
    @BindView(R.id.hostMessage)
    EditText hostMessage;
    @BindView(R.id.MainteEndTimell)
    LinearLayout MainteEndTimell;
    @BindView(R.id.MainteEndTimeView)
    View MainteEndTimeView;
    /**
     * Project code sent as proCode: taken from the "proCode" intent extra, or replaced by the code
     * returned from the project-selection dialog.
     */
    private String prcode;
    private String proname;
    private String sim;
    /**
     * One picker serves both the install-time and maintenance-end fields; whitchTime decides which
     * TextView receives the result.
     */
    private TimePickerDialog mDialogAll;

    /**
     * Each holds the exact text of the item last picked in its spinner and stays "" until the user
     * picks one; the text is sent unchanged.
     */
    private String sreportType = "";
    private String ss_com_pot = "";
    private String ss_host_model = "";
    private String sreportDev = "";
    /**
     * "1" or "0", kept in step with the isMainte switch; it becomes p_protectModel and decides
     * whether a maintenance end time is required.
     */
    private String sisMainte;
    /**
     * Toggle-row flags stored as "1"/"0" strings; each is sent under its own request key in
     * onUpdate.
     */
    private String sEnabled, sIsPumpStates, sIsSurveillance;
    private String spTwoToStartup, sIsInnerProject, spGather, spPatrol, spSecret;
    /**
     * Formats picked times, for example year/month/day followed by hours:minutes:seconds with zero
     * padding; the formatted text is what the server receives.
     */
    private SimpleDateFormat sf = new SimpleDateFormat(
            "yyyy/MM/dd HH:mm:ss");
    /**
     * Tags stored in whitchTime by onClick and read by onDateSet to route the picked time.
     */
    private final int STARTTIME = 1;
    private final int ENDTIME = 2;
    private final int WEIBAOTIME = 3;
    private int whitchTime;
    private GetHostFormB getHostFormB;
    /**
     * System type id sent as systemType; it stays 1 unless the system type dialog returns another
     * code.
     */
    int sysTypeId = 1;
    /**
     * Both are filled only by the protocol dialog: protocolCode goes out as protocol, and commNum
     * (the dialog's third value) goes out as reportPhone.
     */
    String protocolCode = "";
    String commNum = "";
    /**
     * Dialogs are kept in fields so their anonymous getResult overrides can reach the instance and
     * dismiss it; each field is assigned before show, so it is set by the time a result arrives.
     */
    CallsDialog callsDialog;
    SystemTypeDialog systemTypeDialog;
    ProtolTypeDialog protolTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuji_tianjia);
        // Binding must come after setContentView because the bound views are looked up in the
        // inflated layout, and initView must come after binding because it uses those fields.
        ButterKnife.bind(this);
        // The picker reports back to this activity's onDateSet. Its earliest selectable moment is
        // the current time minus a fixed offset, it opens at the current time, and Type.ALL shows
        // the year-to-minute wheels labelled by the setters below.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System
                        .currentTimeMillis() - 630720000000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx,
                        R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        initView();
    }

    private void initView() {
        // Both extras may be absent; a missing or empty proname switches the project field into
        // selection mode.
        prcode = getIntent().getStringExtra("proCode");
        proname = getIntent().getStringExtra("proname");
        if (proname == null || proname.equals("")) {
            Drawable drawable = getResources().getDrawable(
                    R.mipmap.right_jiantou);
            // setCompoundDrawables draws a drawable only after its bounds are set, so the arrow
            // needs explicit bounds here.
            drawable.setBounds(0, 0, 25, 25);
            tvProname.setCompoundDrawables(null, null, drawable, null);
            tvProname.setVisibility(View.VISIBLE);
            tvProname.setOnClickListener(this);
        } else {
            tvProname.setText(proname);
            tvProname.setVisibility(View.VISIBLE);
            // Clearing the listener makes the project fixed: the tvProname branch in onClick can
            // no longer run, and prcode keeps its intent value.
            tvProname.setOnClickListener(null);
        }
        Log.d("poss", "==============" + proname);
        // Registers this activity as the title bar's listener; onUpdate is the callback that
        // submits the form.
        head.setEventListener(this);
        // The first entry is a prompt. Whatever text is selected is sent as controllerClssify, so
        // the item strings themselves are the values the server gets.
        s_host_model.setItems("请选择控制器型号", "依爱", "海湾", "北大青鸟", "利达", "泰和安二次码",
                "泰和安回路地址", "松江", "泛海三江", "赋安", "营口山鹰", "营口天成", "尼特", "富通", "诺蒂菲尔",
                "大连欣洋", "西门子二次码", "西门子回路地址", "西安西核", "西安", "无锡蓝天", "特灵", "狮岛", "盛华",
                "国泰怡安", "久远", "金盾", "华安", "亨利", "核中警", "阿波罗", "法安通", "福赛尔",
                "鼎信", "博创尼克", "奥瑞娜", "安宇", "爱德", "安吉斯", "爱德华", "营口福赛德", "众海",
                "河马", "莱克斯", "北京世宗", "赛科", "融通", "能美", "安帝力", "杭州清华", "防威",
                "德国安舍","有二次码","无二次码","EI6000M","EI6000G","EI6000T","EIN90",
                "GST5000","GST9000","EI-8000G","EI-8000S","EI-8000T");
        // Selected text goes out as comDeviceType; the leading item is a prompt.
        reportDev.setItems("请选择通讯设备类型", "EI-RN6020型用户信息传输装置",
                "EI-RN6022型消防设施监控器", "EI-RN3029W无线信息采集器",
                "EI-RN8040W型无线信息采集器", "EI-RN7752LTE型网络协议转换器",
                "EI-RN6021型信息采集设备", "EI-RN3037WN信息采集器",
                "EI-RN3027WG无线中继模块", "EI-RN3028W无线信息采集器",
                "EI-RN8028WN-YL无线压力传感器", "EI-RN8028WN-YW无线液位传感器",
                "EI-RN8020");
        // The listener below compares the selected text with "无线网卡", so that literal must match
        // this list exactly.
        reportType.setItems("请选择通讯方式", "ADSL(有线)", "无线网卡");
        // Port choices are sent as text (reportPort), including the non-numeric "其他".
        s_com_pot.setItems("请选择通讯端口", "5005", "5006", "5007", "5008", "5009",
                "5010", "其他");
        // Defaults: Enabled, IsInnerProject and p_patrol start on ("1"), the rest off, and
        // maintenance starts off.
        sisMainte = "0";
        sEnabled = "1";
        sIsPumpStates = "0";
        sIsSurveillance = "0";
        spTwoToStartup = "0";
        sIsInnerProject = "1";
        spGather = "0";
        spPatrol = "1";
        spSecret = "0";
        // Showing or hiding the end-time row together with sisMainte keeps the screen and the
        // submitted p_protectModel in agreement.
        isMainte.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    MainteEndTimell.setVisibility(View.VISIBLE);
                    MainteEndTimeView.setVisibility(View.VISIBLE);
                    sisMainte = "1";
                } else {
                    MainteEndTimell.setVisibility(View.GONE);
                    MainteEndTimeView.setVisibility(View.GONE);
                    sisMainte = "0";
                }
            }
        });
        // The switch listener is attached before this call, so any state change this call causes
        // also updates the end-time row and sisMainte.
        if (sisMainte.equals("1")) {
            isMainte.setChecked(true);
        } else {
            isMainte.setChecked(false);
        }
        // Paints each toggle row from its default flag: a blue check and blue text for "1", a grey
        // image and grey text otherwise. The click handlers in onClick use the same pairs.
        if (this.sEnabled.equals("1")) {
            this.Enablediv.setImageResource(R.mipmap.blue_click);
            this.Enabledtv.setTextColor(Color.parseColor("#207edb"));
        } else {
            this.Enablediv.setImageResource(R.mipmap.blue_unclick);
            this.Enabledtv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (this.sIsPumpStates.equals("1")) {
            this.IsPumpStatesiv.setImageResource(R.mipmap.blue_click);
            this.IsPumpStatestv.setTextColor(Color.parseColor("#207edb"));
        } else {
            this.IsPumpStatesiv.setImageResource(R.mipmap.blue_unclick);
            this.IsPumpStatestv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (this.sIsSurveillance.equals("1")) {
            this.IsSurveillanceiv.setImageResource(R.mipmap.blue_click);
            this.IsSurveillancetv.setTextColor(Color.parseColor("#207edb"));
        } else {
            this.IsSurveillanceiv.setImageResource(R.mipmap.blue_unclick);
            this.IsSurveillancetv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (this.spTwoToStartup.equals("1")) {
            this.pTwoToStartupiv.setImageResource(R.mipmap.blue_click);
            this.pTwoToStartuptv.setTextColor(Color.parseColor("#207edb"));
        } else {
            this.pTwoToStartupiv.setImageResource(R.mipmap.blue_unclick);
            this.pTwoToStartuptv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (this.sIsInnerProject.equals("1")) {
            this.IsInnerProjectiv.setImageResource(R.mipmap.blue_click);
            this.IsInnerProjecttv.setTextColor(Color.parseColor("#207edb"));
        } else {
            this.IsInnerProjectiv.setImageResource(R.mipmap.blue_unclick);
            this.IsInnerProjecttv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (this.spGather.equals("1")) {
            this.pGatheriv.setImageResource(R.mipmap.blue_click);
            this.pGathertv.setTextColor(Color.parseColor("#207edb"));
        } else {
            this.pGatheriv.setImageResource(R.mipmap.blue_unclick);
            this.pGathertv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (this.spPatrol.equals("1")) {
            this.pPatroliv.setImageResource(R.mipmap.blue_click);
            this.pPatroltv.setTextColor(Color.parseColor("#207edb"));
        } else {
            this.pPatroliv.setImageResource(R.mipmap.blue_unclick);
            this.pPatroltv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (this.spSecret.equals("1")) {
            this.pSecretiv.setImageResource(R.mipmap.blue_click);
            this.pSecrettv.setTextColor(Color.parseColor("#207edb"));
        } else {
            this.pSecretiv.setImageResource(R.mipmap.blue_unclick);
            this.pSecrettv.setTextColor(Color.parseColor("#c8c8c8"));
        }

        reportType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                sreportType = item;
                // Only the wireless choice shows the SIM/IMEI row.
                if (item.equals("无线网卡")) {
                    lv_sim.setVisibility(View.VISIBLE);
                } else {
                    lv_sim.setVisibility(View.GONE);
                    // Clearing the field when the row is hidden means simImei is sent empty for
                    // any non-wireless choice, even if text was typed earlier.
                    et_simImei.setText("");
                }
            }
        });

        s_com_pot.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                ss_com_pot = item;
            }
        });

        reportDev.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                sreportDev = item;
            }
        });
        s_host_model.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                ss_host_model = item;
            }
        });

        // Every clickable row routes to onClick below, which tells them apart by comparing the
        // clicked view with each bound field.
        tv_sys_type.setOnClickListener(this);
        tv_com_protol.setOnClickListener(this);
        installTime.setOnClickListener(this);
        MainteEndTime.setOnClickListener(this);
        Enabledll.setOnClickListener(this);
        IsPumpStatesll.setOnClickListener(this);
        IsSurveillancell.setOnClickListener(this);
        pTwoToStartupll.setOnClickListener(this);
        IsInnerProjectll.setOnClickListener(this);
        pGatherll.setOnClickListener(this);
        pPatrolll.setOnClickListener(this);
        pSecretll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(tvProname)) {
            // Project picker: the returned name is shown and the code replaces prcode, which
            // becomes proCode on submit.
            callsDialog = new CallsDialog(ZhuJiTianJiaActivity.this) {
                @Override
                protected void getResult(String name, String code) {
                    tvProname.setText(name);
                    prcode = code;
                    callsDialog.dismiss();
                }
            };
            callsDialog.show();
        } else if (v.equals(tv_sys_type)) {
            // The int code from the system type dialog replaces sysTypeId's default of 1.
            systemTypeDialog = new SystemTypeDialog(ZhuJiTianJiaActivity.this) {
                @Override
                protected void getResult(String name, int code) {
                    tv_sys_type.setText(name);
                    sysTypeId = code;
                    systemTypeDialog.dismiss();
                }
            };
            systemTypeDialog.show();
        } else if (v.equals(tv_com_protol)) {
            // The third result value is shown in reportPhone and also stored in commNum, which is
            // what the request actually sends as reportPhone.
            protolTypeDialog = new ProtolTypeDialog(ZhuJiTianJiaActivity.this) {
                @Override
                protected void getResult(String name, String code, String sevice) {
                    tv_com_protol.setText(name);
                    reportPhone.setText(sevice);
                    protocolCode = code;
                    commNum = sevice;
                    protolTypeDialog.dismiss();
                }
            };
            protolTypeDialog.show();
        } else if (v.equals(installTime)) {
            // whitchTime must be set before show, because the picker's single callback cannot
            // otherwise tell which field was tapped.
            whitchTime = STARTTIME;
            mDialogAll.show(getSupportFragmentManager(), "all");
        } else if (v.equals(MainteEndTime)) {
            whitchTime = WEIBAOTIME;
            mDialogAll.show(getSupportFragmentManager(), "all");
        } else if (v.equals(Enabledll)) {
            // Every toggle row flips the same way: only an exact "0" becomes "1" (blue); any other
            // value becomes "0" (grey). For example, Enabled starts at "1", one tap gives "0", and
            // a second tap gives "1" again.
            if (this.sEnabled.equals("0")) {
                this.sEnabled = "1";
                this.Enablediv.setImageResource(R.mipmap.blue_click);
                this.Enabledtv.setTextColor(Color.parseColor("#207edb"));
            } else {
                this.sEnabled = "0";
                this.Enablediv.setImageResource(R.mipmap.blue_unclick);
                this.Enabledtv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(IsPumpStatesll)) {
            if (this.sIsPumpStates.equals("0")) {
                this.sIsPumpStates = "1";
                this.IsPumpStatesiv.setImageResource(R.mipmap.blue_click);
                this.IsPumpStatestv.setTextColor(Color.parseColor("#207edb"));
            } else {
                this.sIsPumpStates = "0";
                this.IsPumpStatesiv.setImageResource(R.mipmap.blue_unclick);
                this.IsPumpStatestv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(IsSurveillancell)) {
            if (this.sIsSurveillance.equals("0")) {
                this.sIsSurveillance = "1";
                this.IsSurveillanceiv.setImageResource(R.mipmap.blue_click);
                this.IsSurveillancetv.setTextColor(Color.parseColor("#207edb"));
            } else {
                this.sIsSurveillance = "0";
                this.IsSurveillanceiv.setImageResource(R.mipmap.blue_unclick);
                this.IsSurveillancetv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(pTwoToStartupll)) {
            if (this.spTwoToStartup.equals("0")) {
                this.spTwoToStartup = "1";
                this.pTwoToStartupiv.setImageResource(R.mipmap.blue_click);
                this.pTwoToStartuptv.setTextColor(Color.parseColor("#207edb"));
            } else {
                this.spTwoToStartup = "0";
                this.pTwoToStartupiv.setImageResource(R.mipmap.blue_unclick);
                this.pTwoToStartuptv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(IsInnerProjectll)) {
            if (this.sIsInnerProject.equals("0")) {
                this.sIsInnerProject = "1";
                this.IsInnerProjectiv.setImageResource(R.mipmap.blue_click);
                this.IsInnerProjecttv.setTextColor(Color.parseColor("#207edb"));
            } else {
                this.sIsInnerProject = "0";
                this.IsInnerProjectiv.setImageResource(R.mipmap.blue_unclick);
                this.IsInnerProjecttv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(pGatherll)) {
            if (this.spGather.equals("0")) {
                this.spGather = "1";
                this.pGatheriv.setImageResource(R.mipmap.blue_click);
                this.pGathertv.setTextColor(Color.parseColor("#207edb"));
            } else {
                this.spGather = "0";
                this.pGatheriv.setImageResource(R.mipmap.blue_unclick);
                this.pGathertv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(pPatrolll)) {
            if (this.spPatrol.equals("0")) {
                this.spPatrol = "1";
                this.pPatroliv.setImageResource(R.mipmap.blue_click);
                this.pPatroltv.setTextColor(Color.parseColor("#207edb"));
            } else {
                this.spPatrol = "0";
                this.pPatroliv.setImageResource(R.mipmap.blue_unclick);
                this.pPatroltv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(pSecretll)) {
            if (this.spSecret.equals("0")) {
                this.spSecret = "1";
                this.pSecretiv.setImageResource(R.mipmap.blue_click);
                this.pSecrettv.setTextColor(Color.parseColor("#207edb"));
            } else {
                this.spSecret = "0";
                this.pSecretiv.setImageResource(R.mipmap.blue_unclick);
                this.pSecrettv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Routes the picked milliseconds through sf into the field chosen by the last time-field
        // click.
        switch (whitchTime) {
            case STARTTIME:
                installTime.setText(sf.format(new Date(millseconds)));
                break;
            case ENDTIME:
                break;
            case WEIBAOTIME:
                MainteEndTime.setText(sf.format(new Date(millseconds)));
                break;
        }
    }

    @Override
    public void onSucceed(int what, String result) {
        // Only what 0, the add-host request queued in onUpdate, is handled here.
        switch (what) {
            case 0:
                // The response is parsed as a BaseBean, and its message is shown whether or not
                // the add succeeded.
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                new ToastManager(ctx).show(baseBean.getMsgs());
                // Posts an event whose two values are both "zhujirefresg" on the default EventBus,
                // so any subscriber listening for that event can reload its host data.
                EventBus.getDefault().post(new Event<String>("zhujirefresg",
                        "zhujirefresg"));
                // Closing right after the toast returns the user to the previous screen once a
                // response arrives.
                finish();
                break;
        }
    }

    @Override
    public void onUpdate(View v, int id) {
        // The checks run in order and stop at the first failure: install time, host name present,
        // then host name length.
        if (TextUtils.isEmpty(installTime.getText().toString())) {
            new ToastManager(ctx).show("请选择安装时间时间");
            return;
        }
        if (TextUtils.isEmpty(hostName.getText().toString())) {
            new ToastManager(ctx).show("主机名不能为空");
            return;
        }
        // The limit is inclusive: a 20-character name passes, while a 21-character name is
        // rejected.
        if (hostName.getText().toString().length() > 20) {
            new ToastManager(ctx).show("主机名称限制在20个字符以内");
            return;
        }
        // Fields are added in this order; the maintenance check further down can still cancel the
        // submission.
        Request request = NoHttpMan.creatRequest("/addHostForm");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", prcode);
        // Sent as an int, unlike the other fields, which are strings.
        NoHttpMan.add(request, "systemType", sysTypeId);
        NoHttpMan.add(request, "hostName", hostName.getText().toString());
        NoHttpMan.add(request, "hostAddress", hostAddress.getText().toString());
        NoHttpMan.add(request, "controllerNum", controllerNum.getText()
                .toString());
        // These carry the raw spinner texts, or "" if the spinner was never used.
        NoHttpMan.add(request, "comDeviceType", sreportDev);
        NoHttpMan.add(request, "controllerClssify", ss_host_model);
        NoHttpMan.add(request, "controllerBackCount", controllerBackCount
                .getText().toString());
        NoHttpMan.add(request, "controllerVersion", controllerVersion.getText()
                .toString());
        NoHttpMan.add(request, "reportPort", ss_com_pot);
        NoHttpMan.add(request, "reportType", sreportType);
        NoHttpMan.add(request, "reportPhone", commNum);
        NoHttpMan.add(request, "installTime", installTime.getText().toString());
        // Always sent empty; the maintenance end time travels as p_auto_time instead.
        NoHttpMan.add(request, "hostWbEndTime", "");

        // With maintenance on, an end time is mandatory and is sent as p_auto_time; with it off,
        // p_auto_time is sent empty.
        if (sisMainte.equals("1")) {
            // Returning here means the request built above is never queued.
            if (TextUtils.isEmpty(MainteEndTime.getText().toString())) {
                new ToastManager(ctx).show("请选择维保结束时间");
                return;
            }
            NoHttpMan.add(request, "p_protectModel", sisMainte);
            NoHttpMan.add(request, "p_auto_time", MainteEndTime.getText().toString());
        } else {
            NoHttpMan.add(request, "p_protectModel", sisMainte);
            NoHttpMan.add(request, "p_auto_time", "");
        }


        // The eight toggle flags are sent exactly as stored, each "1" or "0".
        NoHttpMan.add(request, "Enabled", sEnabled);
        NoHttpMan.add(request, "IsPumpStates", sIsPumpStates);
        NoHttpMan.add(request, "IsSurveillance", sIsSurveillance);
        NoHttpMan.add(request, "p_twoToStartup", spTwoToStartup);
        NoHttpMan.add(request, "IsInnerProject", sIsInnerProject);
        NoHttpMan.add(request, "p_gather", spGather);
        NoHttpMan.add(request, "p_patrol", spPatrol);
        NoHttpMan.add(request, "p_secret", spSecret);
        NoHttpMan.add(request, "Description", hostMessage.getText().toString());
        // userId is filled from the same stored "appKey" preference that is sent as appKey.
        NoHttpMan.add(request, "userId", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "userName", "");
        NoHttpMan.add(request, "protocol", protocolCode);
        // Empty unless the wireless reporting type was chosen and an IMEI entered (see the
        // reportType listener).
        NoHttpMan.add(request, "simImei", et_simImei.getText().toString());
        NoHttpMan.add(request, "pJd", "");
        NoHttpMan.add(request, "pWd", "");
        // The what value 0 passed here is the one handled by case 0 in onSucceed, which processes
        // the response.
        callSever.add(ctx, 0, request, this, true, true);
    }
}
