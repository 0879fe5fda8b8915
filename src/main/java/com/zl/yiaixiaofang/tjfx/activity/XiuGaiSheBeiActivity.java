/*
 * Shows a form for editing an existing NFC-tagged fire-safety device and posts the changed fields
 * to the server. onCreate first requests the project list (request id 1), and onSucceed then fills
 * the spinners and calls initInfo to load the stored device passed in the "code" intent extra.
 * Picked photos come back through onActivityResult, the near and far photos as compressed base64
 * strings and the detail photos through the AddImageRecycleView. Dates come back through
 * onDateSet. Pressing send validates the form and posts updateNfcDevice (request id 0), whose
 * success posts a refresh event and closes the screen.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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
import com.zl.yiaixiaofang.gcgl.adapter.AddImageAdapter1;
import com.zl.yiaixiaofang.gcgl.bean.AddImageBean1;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GetPronamesB;
import com.zl.yiaixiaofang.modle.DownInfo;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.tjfx.Bean.GetNfcDeviceB;
import com.zl.yiaixiaofang.gcgl.bean.IconInfo;
import com.zl.yiaixiaofang.ui.AddImageRecycleView;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Registers itself as the listener for each source of input: image-list updates
 * (IViewEventListener), taps, HTTP results and picked dates.
 */
public class XiuGaiSheBeiActivity extends BaseActivity implements IViewEventListener, View.OnClickListener, HttpListener<String>, OnDateSetListener {
    private static final String TAG = "XiuGaiSheBeiActivity";
    EditText deviceName;
    EditText number;
    View deviceSecondTypeView;
    EditText personPetect;
    EditText position;
    TextView installTime;
    EditText remark;
    TextView dueTime;
    MaterialSpinner deviceType;
    MaterialSpinner deviceSecondType;
    MaterialSpinner status;
    AddImageRecycleView recyclerview;
    ImageView nearimg;
    ImageView farimg;
    MaterialSpinner proCodeName;

    Button send;
    private List<AddImageBean1> list;

    AddImageAdapter1 addImageAdapter1;
    private Context ctx;
    /**
     * One shared request queue; the integer "what" passed with each request (1 for the project
     * list, 0 for the update) is how onSucceed tells the two replies apart.
     */
    private CallSever callSever = CallSever.getRequestInstance();

    /**
     * Records which of imageList, imageNear or imageFar started the picker, because all three use
     * request code 777 and onActivityResult branches on this value.
     */
    private int imageType;
    private final int imageList = 1;
    private final int imageNear = 2;
    private final int imageFar = 3;
    /**
     * Hold the base64 of a newly picked near or far photo; they stay "1" when no new photo is
     * chosen, and that "1" is what gets posted.
     */
    private String nearbase = "1", farbase = "1";
    private ArrayList<String> mSelectPath;
    private ArrayList<String> als;
    /**
     * Values of whitchTime, telling onDateSet whether the picked date belongs to installTime or
     * dueTime.
     */
    private final int STARTTIME = 1;
    private final int ENDTIME = 2;
    private TimePickerDialog mDialogAll;
    /**
     * Dates picked in the dialog are written in this pattern, so a chosen date holds only digits,
     * dashes, a space and colons.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private int whitchTime;
    /**
     * Snapshot of the image list's base string taken in onCreate; onClick compares against it to
     * tell whether the detail images were changed.
     */
    private String tempBase = "";
    /**
     * changelegth pads these arrays in place with trailing spaces, so their entries stop matching
     * the literals; code that reads a selection trims it or matches with contains.
     */
    String[] deviceTypels = {"消防泵", "灭火器", "消火栓泵", "喷淋泵", "消防水炮", "稳压泵", "正压风机", "水流指示器", "讯响器", "送风口", "电梯", "防火阀", "消火栓", "防火卷帘", "消防广播", "照明配电", "排烟机", "压力开关", "非消防电源", "消防电话", "应急照明", "控制器", "其他"};
    String[] deviceSecondTypels = {"水", "水基", "干粉", "泡沫", "1211", "二氧化碳", "其他"};
    String pic3 = "";
    /**
     * Defaults match the first entry of each list, so a send without touching the spinners still
     * carries a valid type.
     */
    private String nfcDeviceType = "消防泵", nfcDeviceSecondType = "水";
    TextView nfcCode;
    private String proName = "水";
    TextView tvType;
    TextView tvProcodeName;
    /**
     * Project code sent as proCode; set from C.projectId, the first project, the spinner selection
     * or the stored device, whichever runs last.
     */
    private String sproCode;
    private GetPronamesB getPronamesB;
    NumberPicker mNumberPicker;
    private int dayNum;
    RelativeLayout rl_leixing;
    RelativeLayout deviceSecondTyperl;


    /**
     * Builds the form, starts the project-list request and wires the listeners; the spinners get
     * most of their items only when that request succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiugaishebei);
        ButterKnife.bind(this);
        ctx = this;
        EventBus.getDefault().register(this);
        Log.d("idss", "===sssssssssssss==================" + C.projectId);
        // An empty C.projectId means no project is fixed, so the user chooses one in the spinner;
        // otherwise the project is shown as a plain label and sproCode is preset.
        if (C.projectId.equals("")) {
            proCodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setVisibility(View.GONE);
        } else {
            sproCode = C.projectId;
            proCodeName.setVisibility(View.GONE);
            tvProcodeName.setVisibility(View.VISIBLE);
            tvProcodeName.setText(C.proname);
            tvProcodeName.setOnClickListener(null);
        }
        Log.d("调用方法", "===sssssssssssss==================");
        // Server base address comes from preferences; the reply is handled in onSucceed case 1.
        String url = PrefUtility.get("Ipdizhi", "") + "/getPronames";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        callSever.add(ctx, 1, request, this, true, true);

        // The second-type row is shown only for the "灭火器" type; trim strips the padding that
        // changelegth added to the item.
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
                nfcDeviceType = item.trim();
            }
        });
        // Set here and again in onSucceed; the second call pads an already padded array, which
        // adds no spaces since every entry is already at the widest width.
        deviceSecondType.setItems(changelegth(deviceSecondTypels));
        deviceSecondType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                nfcDeviceSecondType = item.trim();

            }
        });
        recyclerview.setImageListener(this);
        send.setOnClickListener(this);
        nearimg.setOnClickListener(this);
        farimg.setOnClickListener(this);
        installTime.setOnClickListener(this);
        dueTime.setOnClickListener(this);
        initNumberPicker();
        //配置dialog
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
                .setMinMillseconds(System.currentTimeMillis() - (long) 365 * 24 * 60 * 60 * 20000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        // When the caller passes isDown, images found in the download directory are preloaded into
        // the detail list before the snapshot below.
        boolean isDown = getIntent().getBooleanExtra("isDown", false);
        Log.i(TAG, "onClick: list下载" + isDown);
        if (isDown) {
            try {
                // listFiles returns null for a missing directory; the resulting exception is
                // caught and logged, and the snapshot in finally still runs.
                for (File file : new File(DownInfo.DOWN_IMG).listFiles()) {
                    Log.i(TAG, "onClick: list下载" + file.getAbsolutePath());
                    if (file.getAbsolutePath().endsWith(".jpg") || file.getAbsolutePath().endsWith(".jpeg") || file.getAbsolutePath().endsWith(".png")) {
                        recyclerview.setImageData(file.getAbsolutePath());
                    }

                }
            } catch (Exception e) {
                Log.e(TAG, "onCreate: ", e);
            } finally {
                Log.d("finally", "============ ");
                tempBase = recyclerview.getbase();
            }

        }
        Log.d("finally", "============ ");
        // Taking the snapshot after any preloading means preloaded images alone count as
        // unchanged, so send posts "1" for nfcDetailImg.
        tempBase = recyclerview.getbase();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Allows a due interval from 1 to 365 days, starting at 7; blocking descendant focus keeps the
     * picker's inner text field from taking focus.
     */
    private void initNumberPicker() {
        mNumberPicker.setMinValue(1);
        mNumberPicker.setMaxValue(365);
        mNumberPicker.setValue(7);
        mNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayNum = newVal;
            }
        });
    }

    /**
     * Reaches NumberPicker's private mSelectionDivider by reflection and replaces it with a solid
     * colorAccent drawable; stops at the first field with that name, and an access failure is only
     * printed.
     */
    private void setNumberPickerDividerColor(NumberPicker mNumberPicker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(mNumberPicker, new ColorDrawable(ContextCompat.getColor(this, R.color.colorAccent)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }


    /**
     * Receives bus events on the main thread and only logs the title for events keyed "Leixing".
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCancelComplaint(Event<IconInfo> event) {
        if (event.key.equals("Leixing")) {
            Log.d("posXiuGaiSheBeiActivity", "==================" + event.value.title);
        }
    }

    /**
     * Called by the image list when it wants more images; the multi-select picker is capped at
     * spanCount and its result arrives in onActivityResult with code 777.
     */
    @Override
    public void onUpdate(View view, int spanCount) {
        imageType = imageList;
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(true);
        selector.multi();
        selector.count(spanCount);
        selector.start(this, 777);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is handled; a cancelled picker leaves all image state as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 777) {
            mSelectPath = data.getStringArrayListExtra("select_result");
            File AvatarFile;
            String AvatarFile1;
            // For the single-select near and far pickers the first path is the only one picked.
            String p = mSelectPath.get(0);
            Log.i(TAG, "onActivityResult: p" + p);
            // Detail images are added to the list as paths, while near and far images are shown at
            // once and then compressed and turned into base64 for the request.
            switch (imageType) {
                case imageList:
                    for (String ps : mSelectPath) {
                        Log.i(TAG, "onActivityResult: ps" + ps);

                        recyclerview.setImageData(ps);

                    }

                    break;
                case imageNear:
                    ImageLoader.getInstance().displayImage("file://" + p, nearimg);
                    //获取图片路径
                    AvatarFile1 = p;
                    //压缩图片文件
                    AvatarFile = CompressHelper.getDefault(ctx).compressToFile(new File(AvatarFile1));
                    //文件转成base64
                    nearbase = MyApplication.fileToBase64(AvatarFile);
                    break;
                case imageFar:

                    // Same steps as the near photo, but stored in farbase.
                    ImageLoader.getInstance().displayImage("file://" + p, farimg);
                    AvatarFile1 = p;
                    //压缩图片文件
                    AvatarFile = CompressHelper.getDefault(ctx).compressToFile(new File(AvatarFile1));
                    //文件转成base64
                    farbase = MyApplication.fileToBase64(AvatarFile);


                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Checks run in order and the first failure shows the same toast and stops; remark is the
        // only free-text field allowed to be empty.
        if (v.equals(send)) {
            String s = proCodeName.getText().toString().trim();
            String resultType = nfcDeviceType;
            String resultSecondType = nfcDeviceSecondType;
            // A date still containing "时间" has not been replaced by a picked date, since the
            // pattern in sf never produces those characters.
            if (installTime.getText().toString().contains("时间")) {
                new ToastManager(ctx).show("请填写完整");
            } else if (dueTime.getText().toString().contains("时间")) {
                new ToastManager(ctx).show("请填写完整");
            } else if (TextUtils.isEmpty(deviceName.getText().toString())) {
                new ToastManager(ctx).show("请填写完整");
            } else if (TextUtils.isEmpty(number.getText().toString())) {
                new ToastManager(ctx).show("请填写完整");
            } else if (TextUtils.isEmpty(personPetect.getText().toString())) {
                new ToastManager(ctx).show("请填写完整");
            } else if (TextUtils.isEmpty(position.getText().toString())) {
                new ToastManager(ctx).show("请填写完整");
            } else {
                // Reply arrives in onSucceed case 0; proCodeName is read from the spinner and
                // trimmed to remove the padding.
                String url = PrefUtility.get("Ipdizhi", "") + "/updateNfcDevice";
                Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
                request.add("appKey", SharedManager.getString(ctx, "appKey"));
                request.add("proCode", sproCode);
                request.add("proCodeName", s);
                request.add("nfcCode", getIntent().getStringExtra("nfccode"));
                request.add("number", number.getText().toString());
                request.add("deviceName", deviceName.getText().toString());
                // Only the "灭火器" type carries a second type; every other type posts an empty one
                // even if a second type was selected earlier.
                if (resultType.equals("灭火器")) {
                    request.add("deviceType", resultType);
                    request.add("deviceSecondType", resultSecondType);

                } else {
                    request.add("deviceType", resultType);
                    request.add("deviceSecondType", "");
                }

                request.add("personPetect", personPetect.getText().toString());
                request.add("installTime", installTime.getText().toString());
                request.add("dueTime", dueTime.getText().toString());
                // dayNum is read from the picker here, because initNumberPicker's setValue(7) and
                // initInfo's setValue do not call the change listener.
                dayNum = mNumberPicker.getValue();
                request.add("dueDayNums", dayNum);
                request.add("position", position.getText().toString());
                // Status items are not padded, so the spinner text is posted unchanged.
                request.add("status", status.getText().toString());
                // Each posts "1" unless a new photo was picked for that slot.
                request.add("nfcNearImg", nearbase);
                request.add("nfcFarImg", farbase);
                // Posts "1" when the image list's base string equals the snapshot from onCreate,
                // and the full base string only when images were added or removed since then.
                if (recyclerview.getbase().equals(tempBase)) {
                    request.add("nfcDetailImg", "1");
                } else {
                    request.add("nfcDetailImg", recyclerview.getbase());
                }
                if (TextUtils.isEmpty(remark.getText().toString())) {
                    request.add("remark", "");

                } else {
                    request.add("remark", remark.getText().toString());
                }
                LogUtils.e("proCode=" + sproCode);
                LogUtils.e("proCodeName=" + s);
                LogUtils.e("nfcCode=" + getIntent().getStringExtra("nfccode"));
                LogUtils.e("number=" + number.getText().toString());
                LogUtils.e("deviceName=" + deviceName.getText().toString());
                if (resultType.equals("灭火器")) {
                    LogUtils.e("deviceType=" + resultType);
                    LogUtils.e("deviceSecondType=" + resultSecondType);
                } else {
                    LogUtils.e("deviceType=" + resultType);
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

                // Uses id 0 so onSucceed treats the reply as the update result.
                callSever.add(this, 0, request, this, true, true);
            }
        } else if (v.equals(nearimg)) {
            // Both photo slots use a single-image picker; imageType tells onActivityResult which
            // slot to fill.
            imageType = imageNear;
            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(true);
            selector.single();
            selector.start(this, 777);
        } else if (v.equals(farimg)) {
            imageType = imageFar;
            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(true);
            selector.single();
            selector.start(this, 777);
        } else if (v.equals(installTime)) {
            // One dialog serves both dates; whitchTime tells onDateSet which field to fill.
            whitchTime = STARTTIME;
            mDialogAll.show(getSupportFragmentManager(), "all");
        } else if (v.equals(dueTime)) {
            whitchTime = ENDTIME;
            mDialogAll.show(getSupportFragmentManager(), "all");
        } else if (v.equals(rl_leixing)) {

        }
    }

    /**
     * Dispatches on the request id: 1 is the project list, 0 is the device update.
     */
    @Override
    public void onSucceed(int what, String response) {
        switch (what) {
            case 1:
                getPronamesB = JSON.parseObject(response, GetPronamesB.class);
                // With no project list the spinners keep their earlier items and a toast is shown,
                // but initInfo still runs below.
                if (getPronamesB.getDatas().getProcodes().getProjectList() == null) {
                    new ToastManager(ctx).show("获取项目列表失败,无法添加设备");
                } else {
                    List<String> pronames = new ArrayList<>();
                    for (GetPronamesB.DatasBean.ProcodesBean.ProjectListBean projectListBean : getPronamesB.getDatas().getProcodes().getProjectList()) {
                        pronames.add(projectListBean.getProCodeName());
                    }
                    // sproCode defaults to the first project here, unless a value was taken from
                    // C.projectId in onCreate. initInfo may then replace it with the
                    // stored device's project.
                    if (TextUtils.isEmpty(sproCode)) {
                        sproCode = getPronamesB.getDatas().getProcodes().getProjectList().get(0).getProCode();
                    }
                    // Type, status and project items are set only now, because initInfo matches
                    // the stored device against these lists.
                    deviceType.setItems(changelegth(deviceTypels));
                    status.setItems(new String[]{"正常", "异常"});
                    deviceSecondType.setItems(changelegth(deviceSecondTypels));
                    proCodeName.setItems(changelegth(pronames.toArray(new String[pronames.size()])));
                    // The spinner position maps straight to the project list index because
                    // pronames was built from that list in the same order.
                    proCodeName.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                        @Override
                        public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                            sproCode = getPronamesB.getDatas().getProcodes().getProjectList().get(position).getProCode();
                        }
                    });
                }
                // Must follow the setItems calls so the stored device's values can be found in the
                // spinners.
                initInfo();
                break;
            case 0:
                new ToastManager(ctx).show("修改设备成功");
                // Tells listeners to reload their device list before this screen closes.
                EventBus.getDefault().post(new Event<String>("REFRESH_LIST", "REFRSH_list"));
                finish();
                break;

        }
    }

    /**
     * Fills the form from the GetNfcDeviceB in the "code" extra; with no such extra the form stays
     * blank. Must run after the project list reply, since it reads both the spinner items and
     * getPronamesB.
     */
    private void initInfo() {
        if (getIntent().getSerializableExtra("code") != null) {
            GetNfcDeviceB getNfcDeviceB = (GetNfcDeviceB) getIntent().getSerializableExtra("code");
            // Matches with contains because items carry padding; the loop does not break, so the
            // last matching index wins.
            for (int i = 0; i < proCodeName.getItems().size(); i++) {
                if (proCodeName.getItems().get(i).toString().contains(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getProCodeName())) {
                    proCodeName.setSelectedIndex(i);
                    sproCode = getPronamesB.getDatas().getProcodes().getProjectList().get(i).getProCode();
                }
            }
            // An empty stored second type hides the second-type row, a non-empty one shows it.
            if(!getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDeviceSecondType().equals("")){
                deviceSecondTypeView.setVisibility(View.VISIBLE);
                deviceSecondTyperl.setVisibility(View.VISIBLE);
            }else {
                deviceSecondTyperl.setVisibility(View.GONE);
                deviceSecondTypeView.setVisibility(View.GONE);
            }
            Log.d("postype","==============="+getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDeviceType());
            for (int i = 0; i < deviceType.getItems().size(); i++) {
                if (deviceType.getItems().get(i).toString().contains(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDeviceType())) {
                    deviceType.setSelectedIndex(i);
                    nfcDeviceType = deviceType.getItems().get(i).toString().trim();
                }
            }
            // An empty stored second type is contained in every item, so the loop ends on the last
            // item; that value is posted only when the type is "灭火器".
            for (int i = 0; i < deviceSecondType.getItems().size(); i++) {
                if (deviceSecondType.getItems().get(i).toString().contains(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDeviceSecondType())) {
                    deviceSecondType.setSelectedIndex(i);
                    nfcDeviceSecondType = deviceSecondType.getItems().get(i).toString().trim();
                }
            }
            for (int i = 0; i < status.getItems().size(); i++) {
                if (status.getItems().get(i).toString().contains(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getStatus())) {
                    status.setSelectedIndex(i);
                }
            }

            // Stored detail images are relative paths joined by commas; each gets the domain URL
            // prefix, e.g. "a.jpg,b.jpg" becomes domain+"a.jpg" and domain+"b.jpg".
            String url = getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getNfcDetailImg();
            if (url.contains(",")) {
                String[] urls = url.split(",");
                for (int i = 0; i < urls.length; i++) {
                    urls[i] = getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDomainurl() + urls[i];
                }
                lookImage(urls);
            } else {

                lookImage(new String[]{getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDomainurl() + url});
            }
            tvType.setText(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDeviceType());
            // Loads the stored near photo into its view with a placeholder and shows the error
            // drawable on failure; nearbase stays "1", so without a new pick the near photo is
            // posted as "1".
            Glide.with(ctx).load(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDomainurl() + getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getNfcNearImg()).placeholder(R.drawable.default_img).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    nearimg.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    nearimg.setImageDrawable(errorDrawable);
                }
            });
            Log.d("posfar", "===================" + getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDomainurl() + getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getNfcFarImg());
            Log.d("posnext", "===================" + getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDomainurl() + getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getNfcNearImg());
            Glide.with(ctx).load(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDomainurl() + getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getNfcFarImg()).placeholder(R.drawable.default_img).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    farimg.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    farimg.setImageDrawable(errorDrawable);
                }
            });
            deviceName.setText(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDeviceName());
            nfcCode.setText(getIntent().getStringExtra("nfccode"));
            number.setText(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getNumber());
            position.setText(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getPosition());
            personPetect.setText(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getPersonPetect());
            installTime.setText(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getInstallTime());
            dueTime.setText(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDueTime());
            // The stored day count is a string and is parsed only when non-empty, otherwise the
            // picker keeps 7.
            if (!StringUtils.isEmpty(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDueDayNums())) {
                mNumberPicker.setValue(Integer.valueOf(getNfcDeviceB.getDatas().getGetNfcDevice().getDetail().getDueDayNums()));
            }
        }
    }

    /**
     * Logs each full image URL and collects them into a list; the size branches then take no
     * action.
     */
    private void lookImage(String[] ids) {


        List<String> imageInfo = new ArrayList<>();
        for (String id : ids) {
            LogUtils.e(id);
        }

        for (String id : ids) {
            imageInfo.add(id);
        }
        Log.d("posXiuGaiSheBeiActivity", "===================" + imageInfo);
        if (imageInfo.size() == 0) {

        } else if (imageInfo.size() == 1) {


        } else {

        }

    }


    /**
     * Pads every entry with spaces so all reach about the width of the widest one, measured with
     * gettextWidth; the array passed in is changed and also returned.
     */
    public String[] changelegth(String[] po) {
        float maxleghth = 0;
        for (String poo : po) {
            if (gettextWidth(poo) > maxleghth) {
                maxleghth = gettextWidth(poo);
            }
        }
        // Width of one space, the unit of padding.
        float cha = gettextWidth(" ");
        for (int i = 0; i < po.length; i++) {
            String temp = po[i];
            float poor = maxleghth - gettextWidth(temp);
            String n1 = "";
            // The count rounds up: a gap of 10 with a space width of 4 gives 2.5, so k runs 0, 1,
            // 2 and adds three spaces.
            for (int k = 0; k < poor / cha; k++) {
                n1 += " ";
            }
            // Writing back into po is what makes the field arrays padded after the first call.
            po[i] = temp + n1;
        }
        return po;
    }

    /**
     * 获取文字的宽度
     */
    public float gettextWidth(String text) {
        // A fresh default Paint measures at its default text size, not the spinner's font size, so
        // widths are only relative.
        Paint paint = new Paint();
        float width = paint.measureText(text);
        return width;
    }

    /**
     * Formats the picked time with sf into the field chosen by whitchTime; other values change
     * nothing.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        switch (whitchTime) {
            case STARTTIME:
                installTime.setText(sf.format(new Date(millseconds)));
                break;
            case ENDTIME:
                dueTime.setText(sf.format(new Date(millseconds)));
                break;
        }
    }
}
