/*
 * Shows an editable form for one host record and sends the edited values back to the server.
 * initView reads a GetHostFormB from the "bean" intent extra and fills every view. Nine on/off
 * settings are held as "1"/"0" strings and are flipped by onClick. The three date fields share one
 * TimePickerDialog, and whitchTime records which field the next onDateSet fills. onUpdate, which
 * the activity registers to receive through the title bar, validates and POSTs the whole form to
 * /changeHostForm. onSucceed then shows the server message, posts a refresh Event on EventBus and
 * closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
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
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GetHostFormB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ZhuJiXiuGaiActivity extends BaseActivity implements HttpListener<String>, IViewEventListener, View.OnClickListener, OnDateSetListener {

    /**
     * The activity itself, used as the Context for colours, toasts, the stored appKey and the
     * request queue.
     */
    private Context ctx= this;

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.host_name)
    TextView hostName;
    /**
     * Unlike most fields here, the host address is declared as an EditText, and its text is sent
     * as the user leaves it.
     */
    @BindView(R.id.host_address)
    EditText hostAddress;
    @BindView(R.id.superior_node)
    TextView superiorNode;
    @BindView(R.id.controller_num)
    TextView controllerNum;
    @BindView(R.id.controller_classify)
    TextView controllerClassify;
    @BindView(R.id.controller_back_count)
    TextView controllerBackCount;
    @BindView(R.id.controller_version)
    TextView controllerVersion;
    @BindView(R.id.report_type)
    MaterialSpinner reportType;
    @BindView(R.id.report_phone)
    TextView reportPhone;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.Enabledll)
    LinearLayout Enabledll;
    @BindView(R.id.IsPumpStatesll)
    LinearLayout IsPumpStatesll;
    @BindView(R.id.IsSurveillancell)
    LinearLayout IsSurveillancell;
    @BindView(R.id.p_twoToStartupll)
    LinearLayout pTwoToStartupll;
    @BindView(R.id.IsInnerProjectll)
    LinearLayout IsInnerProjectll;
    @BindView(R.id.p_gatherll)
    LinearLayout pGatherll;
    @BindView(R.id.p_patrolll)
    LinearLayout pPatrolll;
    @BindView(R.id.p_secretll)
    LinearLayout pSecretll;
    @BindView(R.id.Enabledtv)
    TextView Enabledtv;
    @BindView(R.id.Enabled_div)
    ImageView Enablediv;
    @BindView(R.id.IsPumpStatestv)
    TextView IsPumpStatestv;
    @BindView(R.id.IsPumpStates_div)
    ImageView IsPumpStatesiv;
    @BindView(R.id.IsSurveillancetv)
    TextView IsSurveillancetv;
    @BindView(R.id.IsSurveillance_div)
    ImageView IsSurveillanceiv;
    @BindView(R.id.p_twoToStartuptv)
    TextView pTwoToStartuptv;
    @BindView(R.id.p_twoToStartup_div)
    ImageView pTwoToStartupiv;
    @BindView(R.id.IsInnerProjecttv)
    TextView IsInnerProjecttv;
    @BindView(R.id.IsInnerProject_div)
    ImageView IsInnerProjectiv;
    @BindView(R.id.p_gathertv)
    TextView pGathertv;
    @BindView(R.id.p_gather_div)
    ImageView pGatheriv;
    @BindView(R.id.p_patroltv)
    TextView pPatroltv;
    @BindView(R.id.p_patrol_div)
    ImageView pPatroliv;
    @BindView(R.id.p_secrettv)
    TextView pSecrettv;
    @BindView(R.id.p_secret_div)
    ImageView pSecretiv;
    /**
     * Free-text description, prefilled from the loaded record and sent as "Description".
     */
    @BindView(R.id.host_message)
    EditText hostMessage;
    /**
     * Maintenance mode switch; its listener keeps sisMainte and the visibility of the maintenance
     * end-time row in step with it.
     */
    @BindView(R.id.isMainte)
    SwitchButton isMainte;
    @BindView(R.id.MainteEndTime)
    TextView MainteEndTime;
    @BindView(R.id.MainteEndTimell)
    LinearLayout MainteEndTimell;
    @BindView(R.id.MainteEndTimeView)
    View MainteEndTimeView;
    /**
     * SIM/IMEI input; its row is shown only for wireless report types, and its text is always sent
     * as "simImei".
     */
    @BindView(R.id.et_sim_imei)
    EditText etSimImei;
    @BindView(R.id.lv_sim_imei)
    LinearLayout lvSimImei;
    /**
     * Holds the loaded report type until an item is chosen in the report type spinner, and is sent as-is in
     * onUpdate.
     */
    private String sreportType = "";
    /**
     * On/off flags held as "1" or "0" and sent unchanged in onUpdate; each starts from the loaded
     * record, and onClick turns "0" into "1" and any other value into "0".
     */
    private String sEnabled, sIsPumpStates, sIsSurveillance, spTwoToStartup, sIsInnerProject, spGather, spPatrol, spSecret, sisMainte;
    /**
     * Record passed in by the caller; initView reads it and onUpdate reads it again for the record
     * ID.
     */
    private GetHostFormB getHostFormB;
    /**
     * One picker dialog serves install time, end time and maintenance end time, so whitchTime must
     * be set before each show.
     */
    private TimePickerDialog mDialogAll;
    /**
     * Picked times are written back as text in this pattern, and that text is what onUpdate
     * submits.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Holds STARTTIME, ENDTIME or WEIBAOTIME after a time field is clicked; before any click it is
     * 0, which onDateSet ignores.
     */
    private int whitchTime;
    private final int STARTTIME = 1;
    private final int ENDTIME = 2;
    private final int WEIBAOTIME = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuji_xiugai);
        ButterKnife.bind(this);
        // The 20L makes the product long arithmetic, so it does not overflow int: 20 × 365 ×
        // 86,400,000 = 630,720,000,000 ms. Leap days are ignored.
        final long TWENTY_YEARS = 20L * 365 * 1000 * 60 * 60 * 24L;
        // The picker shows year through minute, will not go earlier than about twenty years before
        // now, opens at the current time and calls back onDateSet on this activity.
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
                .setMinMillseconds(System.currentTimeMillis() - TWENTY_YEARS)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // Runs after ButterKnife.bind, because initView uses the bound views and mDialogAll is
        // ready by then.
        initView();
    }

    /**
     * Copies the passed record into the views and flag fields, then wires up the listeners. The
     * "bean" extra must be present, and its report type, flag values and protect model must be
     * non-null, because equals is called on them directly.
     */
    private void initView() {
        getHostFormB = (GetHostFormB) getIntent().getSerializableExtra("bean");
        // Registers this activity with the title bar, which is how onUpdate can be reached.
        head.setEventListener(this);
        reportType.setItems("请选择通讯方式", "ADSL(有线)", "无线网卡");
        // Selects the spinner item whose text contains the loaded report type, and a later match
        // overwrites an earlier one. For example, "ADSL" matches index 1 ("ADSL(有线)"), while
        // "CDMA" or "GPRS" match no item, so the selection is left unchanged.
        for (int i = 0; i < reportType.getItems().size(); i++) {
            if (reportType.getItems().get(i).toString().contains(getHostFormB.getDatas().getHostOne().getHostOne().getReportType())) {
                reportType.setSelectedIndex(i);
            }
        }
        String reportTyp = getHostFormB.getDatas().getHostOne().getHostOne().getReportType();
        sreportType = reportTyp;
        // Older wireless types ("CDMA", "GPRS") and the spinner's wireless option all show the
        // SIM/IMEI row filled from the record. For any other type the row is hidden and the
        // record's IMEI is not loaded.
        if (reportTyp.equals("CDMA") || reportTyp.equals("GPRS") || reportTyp.equals("无线网卡")) {
            lvSimImei.setVisibility(View.VISIBLE);
            etSimImei.setText(getHostFormB.getDatas().getHostOne().getHostOne().getSimImei());
        } else {
            lvSimImei.setVisibility(View.GONE);
        }

        hostMessage.setText(getHostFormB.getDatas().getHostOne().getDescription());
        hostName.setText(getHostFormB.getDatas().getHostOne().getHostOne().getHostName());
        hostAddress.setText(getHostFormB.getDatas().getHostOne().getHostOne().getHostAddress());
        superiorNode.setText(getHostFormB.getDatas().getHostOne().getHostOne().getSuperiorNode());
        controllerNum.setText(getHostFormB.getDatas().getHostOne().getHostOne().getControllerNum());
        controllerClassify.setText(getHostFormB.getDatas().getHostOne().getHostOne().getControllerClassify());
        controllerBackCount.setText(getHostFormB.getDatas().getHostOne().getHostOne().getControllerBackCount());
        controllerVersion.setText(getHostFormB.getDatas().getHostOne().getHostOne().getControlerVersion());
        reportPhone.setText(getHostFormB.getDatas().getHostOne().getHostOne().getReportPhone());
        installTime.setText(getHostFormB.getDatas().getHostOne().getHostOne().getInstallTime());
        endTime.setText(getHostFormB.getDatas().getHostOne().getHostOne().getHostWbEndTime());
        // The maintenance end time comes from p_auto_time, which is the same key onUpdate sends it
        // back under.
        MainteEndTime.setText(getHostFormB.getDatas().getHostOne().getHostOne().getP_auto_time());
        sEnabled = getHostFormB.getDatas().getHostOne().getEffectiveList().getEnabled();
        sIsPumpStates = getHostFormB.getDatas().getHostOne().getEffectiveList().getIsPumpStates();
        sIsSurveillance = getHostFormB.getDatas().getHostOne().getEffectiveList().getIsSurveillance();
        spTwoToStartup = getHostFormB.getDatas().getHostOne().getEffectiveList().getP_twoToStartup();
        sIsInnerProject = getHostFormB.getDatas().getHostOne().getEffectiveList().getIsInnerProject();
        spGather = getHostFormB.getDatas().getHostOne().getEffectiveList().getP_gather();
        spPatrol = getHostFormB.getDatas().getHostOne().getEffectiveList().getP_patrol();
        spSecret = getHostFormB.getDatas().getHostOne().getEffectiveList().getP_secret();
        sisMainte = getHostFormB.getDatas().getHostOne().getHostOne().getP_protectModel();
        // Registered before the initial setChecked below, so that a state change made there also
        // updates sisMainte and the end-time row.
        isMainte.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the switch forces sisMainte to exactly "1" and unchecking forces "0",
                // whatever value was loaded.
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
        // Only "1" turns the switch on, and any other loaded protect model leaves it off.
        if (sisMainte.equals("1")) {
            isMainte.setChecked(true);
        } else {
            isMainte.setChecked(false);
        }
        // Each flag gets the same treatment: "1" shows the blue_click icon with blue text, and any
        // other value shows blue_unclick with grey text. onClick uses the same images and colours.
        if (sEnabled.equals("1")) {
            Enablediv.setImageResource(R.mipmap.blue_click);
            Enabledtv.setTextColor(Color.parseColor("#207edb"));
        } else {
            Enablediv.setImageResource(R.mipmap.blue_unclick);
            Enabledtv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (sIsPumpStates.equals("1")) {
            IsPumpStatesiv.setImageResource(R.mipmap.blue_click);
            IsPumpStatestv.setTextColor(Color.parseColor("#207edb"));
        } else {
            IsPumpStatesiv.setImageResource(R.mipmap.blue_unclick);
            IsPumpStatestv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (sIsSurveillance.equals("1")) {
            IsSurveillanceiv.setImageResource(R.mipmap.blue_click);
            IsSurveillancetv.setTextColor(Color.parseColor("#207edb"));
        } else {
            IsSurveillanceiv.setImageResource(R.mipmap.blue_unclick);
            IsSurveillancetv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (spTwoToStartup.equals("1")) {
            pTwoToStartupiv.setImageResource(R.mipmap.blue_click);
            pTwoToStartuptv.setTextColor(Color.parseColor("#207edb"));
        } else {
            pTwoToStartupiv.setImageResource(R.mipmap.blue_unclick);
            pTwoToStartuptv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (sIsInnerProject.equals("1")) {
            IsInnerProjectiv.setImageResource(R.mipmap.blue_click);
            IsInnerProjecttv.setTextColor(Color.parseColor("#207edb"));
        } else {
            IsInnerProjectiv.setImageResource(R.mipmap.blue_unclick);
            IsInnerProjecttv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (spGather.equals("1")) {
            pGatheriv.setImageResource(R.mipmap.blue_click);
            pGathertv.setTextColor(Color.parseColor("#207edb"));
        } else {
            pGatheriv.setImageResource(R.mipmap.blue_unclick);
            pGathertv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (spPatrol.equals("1")) {
            pPatroliv.setImageResource(R.mipmap.blue_click);
            pPatroltv.setTextColor(Color.parseColor("#207edb"));
        } else {
            pPatroliv.setImageResource(R.mipmap.blue_unclick);
            pPatroltv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (spSecret.equals("1")) {
            pSecretiv.setImageResource(R.mipmap.blue_click);
            pSecrettv.setTextColor(Color.parseColor("#207edb"));
        } else {
            pSecretiv.setImageResource(R.mipmap.blue_unclick);
            pSecrettv.setTextColor(Color.parseColor("#c8c8c8"));
        }

        // sreportType starts as the loaded report type and is reassigned here. Picking any item other than the
        // wireless option hides the SIM/IMEI row and clears it, so an empty simImei is submitted.
        reportType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                sreportType = item;
                if (item.equals("无线网卡")) {
                    lvSimImei.setVisibility(View.VISIBLE);
                } else {
                    lvSimImei.setVisibility(View.GONE);
                    etSimImei.setText("");
                }
            }
        });
        // All three time views and the eight flag rows send their clicks to onClick. The
        // maintenance switch and the spinner use their own listeners.
        installTime.setOnClickListener(this);
        endTime.setOnClickListener(this);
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


    /**
     * Finds the clicked view by comparing it against the bound fields. A time view records its
     * target in whitchTime and opens the shared picker under tag "all". A flag row flips its
     * string and repaints its icon and text colour to match.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(installTime)) {
            whitchTime = STARTTIME;
            mDialogAll.show(getSupportFragmentManager(), "all");
        } else if (v.equals(endTime)) {
            whitchTime = ENDTIME;
            mDialogAll.show(getSupportFragmentManager(), "all");
        } else if (v.equals(MainteEndTime)) {
            whitchTime = WEIBAOTIME;
            mDialogAll.show(getSupportFragmentManager(), "all");
        } else if (v.equals(Enabledll)) {
            // Toggles on "0" rather than "1": for example, a loaded value "2" is shown as off, but
            // the first click turns it into "0" and keeps it off. A second click is needed to get
            // "1".
            if (sEnabled.equals("0")) {
                sEnabled = "1";
                Enablediv.setImageResource(R.mipmap.blue_click);
                Enabledtv.setTextColor(Color.parseColor("#207edb"));
            } else {
                sEnabled = "0";
                Enablediv.setImageResource(R.mipmap.blue_unclick);
                Enabledtv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(IsPumpStatesll)) {
            if (sIsPumpStates.equals("0")) {
                sIsPumpStates = "1";
                IsPumpStatesiv.setImageResource(R.mipmap.blue_click);
                IsPumpStatestv.setTextColor(Color.parseColor("#207edb"));
            } else {
                sIsPumpStates = "0";
                IsPumpStatesiv.setImageResource(R.mipmap.blue_unclick);
                IsPumpStatestv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(IsSurveillancell)) {
            if (sIsSurveillance.equals("0")) {
                sIsSurveillance = "1";
                IsSurveillanceiv.setImageResource(R.mipmap.blue_click);
                IsSurveillancetv.setTextColor(Color.parseColor("#207edb"));
            } else {
                sIsSurveillance = "0";
                IsSurveillanceiv.setImageResource(R.mipmap.blue_unclick);
                IsSurveillancetv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(pTwoToStartupll)) {
            if (spTwoToStartup.equals("0")) {
                spTwoToStartup = "1";
                pTwoToStartupiv.setImageResource(R.mipmap.blue_click);
                pTwoToStartuptv.setTextColor(Color.parseColor("#207edb"));
            } else {
                spTwoToStartup = "0";
                pTwoToStartupiv.setImageResource(R.mipmap.blue_unclick);
                pTwoToStartuptv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(IsInnerProjectll)) {
            if (sIsInnerProject.equals("0")) {
                sIsInnerProject = "1";
                IsInnerProjectiv.setImageResource(R.mipmap.blue_click);
                IsInnerProjecttv.setTextColor(Color.parseColor("#207edb"));
            } else {
                sIsInnerProject = "0";
                IsInnerProjectiv.setImageResource(R.mipmap.blue_unclick);
                IsInnerProjecttv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(pGatherll)) {
            if (spGather.equals("0")) {
                spGather = "1";
                pGatheriv.setImageResource(R.mipmap.blue_click);
                pGathertv.setTextColor(Color.parseColor("#207edb"));
            } else {
                spGather = "0";
                pGatheriv.setImageResource(R.mipmap.blue_unclick);
                pGathertv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(pPatrolll)) {
            if (spPatrol.equals("0")) {
                spPatrol = "1";
                pPatroliv.setImageResource(R.mipmap.blue_click);
                pPatroltv.setTextColor(Color.parseColor("#207edb"));
            } else {
                spPatrol = "0";
                pPatroliv.setImageResource(R.mipmap.blue_unclick);
                pPatroltv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        } else if (v.equals(pSecretll)) {
            if (spSecret.equals("0")) {
                spSecret = "1";
                pSecretiv.setImageResource(R.mipmap.blue_click);
                pSecrettv.setTextColor(Color.parseColor("#207edb"));
            } else {
                spSecret = "0";
                pSecretiv.setImageResource(R.mipmap.blue_unclick);
                pSecrettv.setTextColor(Color.parseColor("#c8c8c8"));
            }
        }
    }

    /**
     * Writes the picked time into whichever field whitchTime names. For example, after the
     * end-time view was clicked, whitchTime is ENDTIME (2) and only endTime's text changes.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        switch (whitchTime) {
            // Covers whitchTime still 0, when no time field has been clicked yet. Nothing is
            // written.
            default:
                break;

            case STARTTIME:
                installTime.setText(sf.format(new Date(millseconds)));
                break;
            case ENDTIME:
                endTime.setText(sf.format(new Date(millseconds)));
                break;
            case WEIBAOTIME:
                MainteEndTime.setText(sf.format(new Date(millseconds)));
                break;
        }
    }

    /**
     * Reacts only to request code 0, the code onUpdate uses for the change request. It shows the
     * server's msgs text, posts the refresh Event so other screens can reload the host list, and
     * finishes this activity.
     */
    @Override
    public void onSucceed(int what, String response) {
        if (what == 0) {
            BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
            new ToastManager(ctx).show(baseBean.getMsgs());
            EventBus.getDefault().post(new Event("zhujirefresg", "zhujirefresg"));
            finish();
        }
    }

    /**
     * Builds the change request from the current screen state: view texts, the flag strings,
     * sreportType and the maintenance settings. The record ID comes from the loaded bean, while
     * proCode and hostId come from this activity's intent extras.
     */
    @Override
    public void onUpdate(View v, int position) {
        // The base address is read from PrefUtility under key "Ipdizhi", with "" as the fallback,
        // and "/changeHostForm" is appended to it.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/changeHostForm", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx,"appKey"));
        request.add("ID", getHostFormB.getDatas().getHostOne().getHostOne().getID());
        request.add("proCode", getIntent().getStringExtra("proCode"));
        request.add("hostId", getIntent().getStringExtra("hostId"));
        request.add("hostName", hostName.getText().toString());
        request.add("hostAddress", hostAddress.getText().toString());
        request.add("superiorNode", superiorNode.getText().toString());
        request.add("controllerNum", controllerNum.getText().toString());
        // The parameter key is written as "controllerClssify" and differs in spelling from the
        // field; the server receives this exact key.
        request.add("controllerClssify", controllerClassify.getText().toString());
        request.add("controllerBackCount", controllerBackCount.getText().toString());
        request.add("controllerVersion", controllerVersion.getText().toString());
        // Sends the spinner's item text if one was picked. Otherwise it sends the report type
        // loaded from the record, such as "CDMA", which matches no spinner item.
        request.add("reportType", sreportType);
        request.add("reportPhone", reportPhone.getText().toString());
        request.add("installTime", installTime.getText().toString());
        Log.d("pos333","==============="+sreportType);
        request.add("hostWbEndTime", endTime.getText().toString());
        // With maintenance mode on, an end time is required. If it is empty, a toast asks for one
        // and the method returns before anything is queued. With maintenance mode off, p_auto_time
        // is sent as "" even if the field still shows a time.
        if (sisMainte.equals("1")) {
            if(TextUtils.isEmpty(MainteEndTime.getText().toString())){
                new ToastManager(ctx).show("请选择维保结束时间");
                return;
            }
            request.add("p_protectModel", sisMainte);
            request.add("p_auto_time", MainteEndTime.getText().toString());
        } else {
            request.add("p_protectModel", sisMainte);
            request.add("p_auto_time", "");
        }
        request.add("Enabled", sEnabled);
        request.add("IsPumpStates", sIsPumpStates);
        request.add("IsSurveillance", sIsSurveillance);
        request.add("p_twoToStartup", spTwoToStartup);
        request.add("IsInnerProject", sIsInnerProject);
        request.add("p_gather", spGather);
        request.add("p_patrol", spPatrol);
        request.add("p_secret", spSecret);
        request.add("Description", hostMessage.getText().toString());
        // Sent even when the row is hidden. Picking a non-wireless spinner item clears it first,
        // so the server then gets "".
        request.add("simImei", etSimImei.getText().toString());
        // Queued with what 0 so the reply is routed to the branch in onSucceed.
        callSever.add(ctx, 0, request, this, true, true);
    }
}
