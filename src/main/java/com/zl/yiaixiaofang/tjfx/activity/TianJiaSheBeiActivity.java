/*
 * Registers a new NFC-tagged device: it loads the project list, fills in the responsible person
 * for the chosen project, collects device fields, two times, a due-day count and photos, then
 * posts everything to /addNfcDevice. Three requests share one HttpListener and are told apart by
 * the what code: 1 for project names, sent from onCreate; 2 for the responsible person, sent after
 * the project list arrives and on each project choice; 0 for the device submit, whose success
 * closes the screen. Spinner choices, picked times, photo Base64 strings, the day count and the
 * active project code live in fields that onClick reads when it builds the submit request. Photo
 * picking and time picking each reuse one entry point, so imageType and whitchTime must be set
 * before the picker opens for its result to reach the right field.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.nanchen.compresshelper.CompressHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.GetPronamesB;
import com.zl.yiaixiaofang.grzx.bean.FuzerenInfo;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.AddImageRecycleView;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.MultiImageSelector;

public class TianJiaSheBeiActivity extends BaseActivity implements IViewEventListener, View.OnClickListener, HttpListener<String>, OnDateSetListener {

    /**
     * Row and divider for the second-level type; they are made visible only while the chosen
     * device type contains 灭火器.
     */
    RelativeLayout deviceSecondTyperl;
    View deviceSecondTypeView;
    private Context ctx;
    EditText deviceName, number, personPetect, position, remark;
    TextView tvNames;
    TextView installTime, dueTime;
    TextView nfcCode;
    Button send;
    AddImageRecycleView recyclerview;
    /**
     * Replaced by every successful selection; the near and far photo cases use only its first
     * entry.
     */
    private ArrayList<String> mSelectPath;//拍照集合
    ImageView nearimg, farimg;
    /**
     * Base64 of the compressed near and far photos. They stay null until a photo is picked, and
     * onClick then sends an empty string.
     */
    private String nearbase, farbase;
    private int imageType;//1,2,3图片处理
    /**
     * All three pickers return under request code 777, so imageType, set just before a picker
     * starts, is the only thing that tells onActivityResult where the result belongs.
     */
    private final int imageList = 1, imageNear = 2, imageFar = 3;//区别图片类型：1,2,3
    private CallSever callSever = CallSever.getRequestInstance();
    /**
     * Sent as dueDayNums. It tracks mNumberPicker, so it stays within the picker's range of 1 to
     * 365.
     */
    private int dayNum;
    private final int STARTTIME = 1, ENDTIME = 2;
    /**
     * Chooses which TextView the shared date dialog fills. It stays 0 until a time field is
     * tapped, and onDateSet ignores 0.
     */
    private int whitchTime;//判段开始结束时间
    private TimePickerDialog mDialogAll;
    /**
     * Output has the form year-month-day hours:minutes:seconds. That text never contains 时间, which
     * is what lets onClick's completeness check tell a picked time from an unset field.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String type = "";
    MaterialSpinner deviceType, proCodeName, deviceSecondType, status;
    /**
     * Sent as proCode and used for the responsible-person lookup. It comes from C.projectId when a
     * project is fixed; otherwise it takes the first project in the what 1 reply and then each
     * spinner choice.
     */
    private String sproCode;
    NumberPicker mNumberPicker;
    /**
     * These defaults equal the first entry of deviceTypels and deviceSecondTypels, so a submit
     * made before any selection sends those entries.
     */
    private String nfcDeviceType="消防泵";
    private String nfcDeviceSecondType="水";
    private String proName="水";
    /**
     * changelegth pads these arrays in place before they reach the spinners, so the selection
     * handlers must trim each item they receive.
     */
    String[] deviceTypels = {"消防泵", "灭火器", "消火栓", "喷淋泵", "消防水炮", "稳压泵", "正压风机", "水流指示器", "讯响器", "送风口", "电梯", "防火阀", "消火栓泵", "防火卷帘", "消防广播", "照明配电",
            "排烟机", "压力开关", "非消防电源", "消防电话", "应急照明", "控制器", "其他"};
    String[] deviceSecondTypels = {"水", "水基", "干粉", "泡沫", "1211", "二氧化碳", "其他"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianjiashebei);
        ButterKnife.bind(this);
        ctx = this;
        Log.d("pos", "===iddd==================" + C.projectId);
        // An empty C.projectId means no project is fixed: the user picks one from proCodeName.
        // Otherwise the fixed name is shown as text and its code is used directly.
        if (C.projectId.equals("")) {
            proCodeName.setVisibility(View.VISIBLE);
            tvNames.setVisibility(View.GONE);
        } else {
            sproCode = C.projectId;
            proCodeName.setVisibility(View.GONE);
            tvNames.setVisibility(View.VISIBLE);
            tvNames.setText(C.proname);
            tvNames.setOnClickListener(null);
        }
        // This request is sent in both branches. Its reply (what 1) sets sproCode to the first
        // project's code only when no project is fixed by C.projectId.
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getPronames", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        callSever.add(ctx, 1, request, this, true, true);
        // The spinner items carry trailing padding, so the handler below tests with contains
        // instead of equals and stores the trimmed name.
        deviceType.setItems(changelegth(deviceTypels));
        deviceType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                if (item.contains("灭火器")) {
                    deviceSecondTyperl.setVisibility(View.VISIBLE);
                    deviceSecondTypeView.setVisibility(View.VISIBLE);
                } else {
                    deviceSecondTyperl.setVisibility(View.GONE);
                    deviceSecondTypeView.setVisibility(View.GONE);
                }
                // Trimming removes the padding, so the checks against 灭火器 in onClick still match.
                nfcDeviceType = item.trim();
            }
        });
        // A value chosen here stays in the field even if the device type later changes; onClick
        // sends it only for extinguishers.
        deviceSecondType.setItems(changelegth(deviceSecondTypels));
        deviceSecondType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                nfcDeviceSecondType = item.trim();
            }
        });
        initNumberPicker();
        // Status items are not padded, so status.getText is sent exactly as it is shown.
        String[] shebeiType = {"正常", "异常"};
        status.setItems(shebeiType);
        // The tag code comes from the launching Intent's code extra. onClick reads that extra
        // again rather than this TextView.
        nfcCode.setText(getIntent().getStringExtra("code"));
        recyclerview.setImageListener(this);
        send.setOnClickListener(this);
        nearimg.setOnClickListener(this);
        farimg.setOnClickListener(this);
        installTime.setOnClickListener(this);
        dueTime.setOnClickListener(this);
        Log.d("pddddddos", "====ccccccccccc============" + sproCode);
        // One dialog serves both time fields, and whitchTime selects the target. The wheel starts
        // at the current time and refuses anything earlier than a fixed offset before the moment
        // of building.
        mDialogAll = new TimePickerDialog.Builder().setCallBack(this)
                .setCancelStringId("取消").setSureStringId("确定")
                .setTitleStringId("选择时间").setYearText("年").setMonthText("月")
                .setDayText("日").setHourText("时").setMinuteText("分").setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 630720000000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * dayNum is taken from the picker's initial value and then changes when this listener fires.
     * setValue(7) does not fire it, so the initial value is read right after it is set.
     */
    private void initNumberPicker() {
        mNumberPicker.setMinValue(1);
        mNumberPicker.setMaxValue(365);
        mNumberPicker.setValue(7);
        dayNum = mNumberPicker.getValue();
        // 禁止选择
        mNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // 添加滚动监听
        mNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Only user scrolling reaches this point, and it keeps dayNum equal to what the
                // picker shows.
                dayNum = newVal;
                System.out.println("dayNum" + dayNum);
            }
        });
    }

    @Override
    public void onUpdate(View view, int selPos) {//选择图片点击事件，selPos表示总共选择图片的数量
        // Marks the result as list images before sharing request code 777 with the single-photo
        // pickers.
        imageType = imageList;
        MultiImageSelector multiImageSelector = MultiImageSelector.create();
        multiImageSelector.showCamera(true);
        multiImageSelector.multi();
        // Caps how many images this multi-select may return at selPos.
        multiImageSelector.count(selPos);
        multiImageSelector.start(this, 777);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick falls through, so earlier images and Base64 strings are kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == 777) {
                mSelectPath = data.getStringArrayListExtra("select_result");
                String path =mSelectPath.get(0);
                switch (imageType) {
                    case imageList:
                        // Every returned path is appended to the grid in the order the selector
                        // returned them.
                        for (String path2 : mSelectPath) {
                            recyclerview.setImageData(path2);
                        }
                        break;
                    case imageNear:
                        ImageLoader.getInstance().displayImage("file://" + path, nearimg);
                        // The ImageView shows the original file, but the string that will be
                        // submitted is the Base64 of the copy that CompressHelper compresses.
                        nearbase = MyApplication.fileToBase64(CompressHelper.getDefault(ctx).compressToFile(new File(path)));
                        break;
                    case imageFar:
                        ImageLoader.getInstance().displayImage("file://" + path, farimg);
                        farbase =MyApplication.fileToBase64(CompressHelper.getDefault(ctx).compressToFile(new File(path)));
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves five views, dispatched by identity; each branch either submits,
        // opens a photo picker or opens the time dialog.
        if (v.equals(send)) {
            // Read from the spinner, or from the shown name when the project is fixed.
            String name = C.projectId.equals("") ? proCodeName.getText().toString().trim() : tvNames.getText().toString().trim();
            final String deviceType = nfcDeviceType;
            String deviceSecondType = nfcDeviceSecondType;
            // Required fields are both times and four text fields. Remark, photos and status may
            // be left empty. For example, an untouched due time still holds placeholder text
            // containing 时间, so the toast is shown and nothing is sent.
            if (installTime.getText().toString().contains("时间") || dueTime.getText().toString().contains("时间")
                    || TextUtils.isEmpty(deviceName.getText().toString()) || TextUtils.isEmpty(number.getText().toString())
                    || TextUtils.isEmpty(personPetect.getText().toString()) || TextUtils.isEmpty(position.getText().toString())
            ) {
                new ToastManager(ctx).show("请填写完整");
            } else {
                Request<String> request = NoHttpMan.creatRequest("/addNfcDevice");
                Log.d("Ipdizhi", PrefUtility.get("Ipdizhi", "") + "/addNfcDevice");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", sproCode);
                NoHttpMan.add(request, "proCodeName", name);
                NoHttpMan.add(request, "nfcCode", getIntent().getStringExtra("code"));
                NoHttpMan.add(request, "number", number.getText().toString());
                NoHttpMan.add(request, "deviceName", deviceName.getText().toString());
                // Only extinguishers carry a second-level type. Every other type sends an empty
                // deviceSecondType, even after a second type was chosen earlier.
                if ("灭火器".equals(deviceType)) {
                    System.out.println("00000000000");
                    NoHttpMan.add(request, "deviceType", deviceType);
                    NoHttpMan.add(request, "deviceSecondType", deviceSecondType);
                } else {
                    NoHttpMan.add(request, "deviceType", deviceType);
                    NoHttpMan.add(request, "deviceSecondType", "");
                }
                NoHttpMan.add(request, "personPetect", personPetect.getText().toString());
                NoHttpMan.add(request, "installTime", installTime.getText().toString());
                NoHttpMan.add(request, "dueTime", dueTime.getText().toString());
                // Sent as the picker's current number, 7 unless the user scrolled.
                NoHttpMan.add(request, "dueDayNums", dayNum);
                //地址是ip或域名
                String host = PrefUtility.get("yuming", "");
                Log.d("yuming", host);
                // isNumeric decides which of domainName and ip receives the host. The other
                // parameter is still sent, but empty.
                if (isNumeric(host)) {
                    NoHttpMan.add(request, "domainName", "");
                    NoHttpMan.add(request, "ip", host);
                } else {
                    NoHttpMan.add(request, "domainName", host);
                    NoHttpMan.add(request, "ip", "");
                }
                Log.d("pos", host);
                // Port values come from preferences and default to an empty string when unset.
                request.add("portInterface", PrefUtility.get("duankouhao", ""));
                Log.d("portInterface", PrefUtility.get("duankouhao", ""));
                request.add("portH5", PrefUtility.get("h5duankouhao", ""));
                Log.d("portH5", PrefUtility.get("h5duankouhao", ""));
                request.add("position", position.getText().toString());
                request.add("status", status.getText().toString());
                request.add("portWeb", "");
                request.add("portPush", "");
                Log.d("pos", PrefUtility.get("yuming", ""));
                // TextUtils.isEmpty also covers null, so an unpicked photo goes out as an empty
                // string rather than null.
                if (TextUtils.isEmpty(nearbase)) {
                    request.add("nfcNearImg", "");
                } else {
                    request.add("nfcNearImg", nearbase);
                }
                if (TextUtils.isEmpty(farbase)) {
                    request.add("nfcFarImg", "");
                } else {
                    request.add("nfcFarImg", farbase);
                }
                request.add("nfcDetailImg", recyclerview.getbase());
                if (TextUtils.isEmpty(remark.getText().toString())) {
                    request.add("remark", "");
                } else {
                    request.add("remark", remark.getText().toString());
                }
                // These log lines repeat the submitted parameters in the same order and with the
                // same extinguisher branch.
                LogUtils.e("proCode=" + sproCode);
                LogUtils.e("proCodeName=" + name);
                LogUtils.e("nfcCode=" + getIntent().getStringExtra("code"));
                LogUtils.e("number=" + number.getText().toString());
                LogUtils.e("deviceName=" + deviceName.getText().toString());
                if ("灭火器".equals(deviceType)) {
                    LogUtils.e("deviceType=" + deviceType);
                    LogUtils.e("deviceSecondType=" + deviceSecondType);
                } else {
                    LogUtils.e("deviceType=" + deviceType);
                    LogUtils.e("deviceSecondType=");
                }
                LogUtils.e("personPetect=" + personPetect.getText().toString());
                LogUtils.e("installTime=" + installTime.getText().toString());
                LogUtils.e("dueTime=" + dueTime.getText().toString());
                LogUtils.e("dueDayNums=" + dayNum);
                LogUtils.e("position=" + position.getText().toString());
                LogUtils.e("status=" + status.getText().toString());
                LogUtils.e("remark=" + remark.getText().toString());
                LogUtils.e("nfcFarImg=" + farbase);
                LogUtils.e("nfcNearImg=" + nearbase);
                LogUtils.e("nfcDetailImg=" + recyclerview.getbase());
                // Reply arrives as what 0 in onSucceed.
                callSever.add(this, 0, request, this, true, true);
            }
        } else if (v.equals(nearimg)) {
            // Near and far photos use single mode, which is why onActivityResult reads only the
            // first path for them.
            imageType = imageNear;
            MultiImageSelector multiImageSelector = MultiImageSelector.create();
            multiImageSelector.showCamera(true);
            multiImageSelector.single();
            multiImageSelector.start(this, 777);
        } else if (v.equals(farimg)) {
            imageType = imageFar;
            MultiImageSelector multiImageSelector = MultiImageSelector.create();
            multiImageSelector.showCamera(true);
            multiImageSelector.single();
            multiImageSelector.start(this, 777);
        } else if (v.equals(installTime)) {
            // Both time fields open the same dialog instance; only whitchTime differs.
            whitchTime = STARTTIME;
            mDialogAll.show(getSupportFragmentManager(), "all");
        } else if (v.equals(dueTime)) {
            whitchTime = ENDTIME;
            mDialogAll.show(getSupportFragmentManager(), "all");
        }
    }

    /**
     * True only when the whole string is ASCII digits, because matches requires a full match. For
     * example, 8080 gives true and host1 gives false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    @Override
    public void onSucceed(int what, String json) {
        switch (what) {
            case 0:
                new ToastManager(ctx).show("添加设备成功");
                // Removing the listener before finish stops a repeated tap from sending a second
                // add request.
                send.setOnClickListener(null);
                finish();
                break;
            case 1:
                final GetPronamesB bean = JSON.parseObject(json, GetPronamesB.class);
                // When the list is null, the spinner gets no items and no responsible-person
                // lookup is made.
                if (bean.getDatas().getProcodes().getProjectList() == null) {
                    new ToastManager(ctx).show("获取项目列表失败,无法添加设备");
                } else {
                    List<String> list = new ArrayList<String>();
                    // Names are added in projectList order, so a spinner position indexes the same
                    // project in projectList.
                    for (GetPronamesB.DatasBean.ProcodesBean.ProjectListBean bean1 : bean.getDatas().getProcodes().getProjectList()) {
                        list.add(bean1.getProCodeName());
                    }
                    // Assumes a non-empty list. When no project is fixed, the first project becomes
                    // the default. The responsible person is fetched right away.
                    if (C.projectId.equals("")) {
                        sproCode = bean.getDatas().getProcodes().getProjectList().get(0).getProCode();
                    }
                    Log.d("possssss", "======================sss" + sproCode);
                    // The lookup also runs when a project is fixed; it then uses C.projectId.
                    getFuzeren(sproCode);
                    // The spinner is filled even when it is hidden for a fixed project.
                    proCodeName.setItems(changelegth(list.toArray(new String[list.size()])));
                    proCodeName.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                        @Override
                        public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                            // position maps back into the bean captured from this reply. A newer
                            // what 1 reply would install a new listener with its own bean.
                            sproCode = bean.getDatas().getProcodes().getProjectList().get(position).getProCode();
                            getFuzeren(sproCode);
                        }
                    });
                }
                break;
            case 2:
                FuzerenInfo beanff = JSON.parseObject(json, FuzerenInfo.class);
                // Each early return leaves personPetect as the user typed it. The reply is parsed
                // again for every check.
                if (JSON.parseObject(json, FuzerenInfo.class).getDatas() == null) {
                    return;
                }
                if (JSON.parseObject(json, FuzerenInfo.class).getDatas().equals("")) {
                    return;
                }
                if (JSON.parseObject(json, FuzerenInfo.class).getDatas().getProcodeRespPerson() == null) {
                    return;
                }
                String person = JSON.parseObject(json, FuzerenInfo.class).getDatas().getProcodeRespPerson();
                personPetect.setText(person);
                // Puts the cursor after the filled name so further typing appends to it.
                personPetect.setSelection(person.length());//定位到最后
                break;
        }
    }

    /**
     * Reply arrives as what 2 and overwrites personPetect, so each project change replaces
     * whatever was typed there.
     */
    private void getFuzeren(String sproCode) {
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getProcodeRespPerson", RequestMethod.POST);
        Log.d("Ipdizhi", PrefUtility.get("Ipdizhi", "") + "/getProcodeRespPerson");
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", sproCode);
        callSever.add(ctx, 2, request, this, false, true);
    }

    /**
     * Pads each string with trailing spaces until its measured width reaches the widest one, then
     * returns the same array it modified. Because needspace is a float and the loop runs while j
     * is below it, the count rounds up. For example, widest 40, item 26 and space 5 give 2.8, so j
     * runs 0, 1, 2 and three spaces are added.
     */
    public String[] changelegth(String spinners[]) {
        String space = " ";
        float maxwidth = 0;
        for (String s : spinners) {
            if (gettextWidth(s) > maxwidth) {
                maxwidth = gettextWidth(s);
            }
        }
        float spacewidth = gettextWidth(space);
        for (int i = 0; i < spinners.length; i++) {
            String s = spinners[i];
            float getwidth = gettextWidth(s);
            float needspace = (maxwidth - getwidth) / spacewidth;
            String needspaces = "";
            for (int j = 0; j < needspace; j++) {
                needspaces += space;
            }
            spinners[i] = s + needspaces;
        }
        return spinners;
    }

    /**
     * Measures with a new default Paint rather than the spinner's own font. Only the relative
     * widths matter to changelegth.
     */
    public float gettextWidth(String text) {
        Paint paint = new Paint();
        float textWidth = paint.measureText(text);
        return textWidth;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millis) {
        // Any other whitchTime value, such as the initial 0, leaves both fields unchanged.
        switch (whitchTime) {
            case ENDTIME:
                dueTime.setText(sf.format(new Date(millis)));
                break;
            case STARTTIME:
                installTime.setText(sf.format(new Date(millis)));
                break;
        }
    }
}
