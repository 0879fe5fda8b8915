/*
 * Collects the details of one gas extinguisher cylinder and posts them to the server's
 * addGasExtGroupPot endpoint. Intent extras supply the unit code, the device id and an optional
 * fixed device type. Dialogs fill in the group, the type and the install time. The title bar's
 * update event sends the form, and a reply with request code 0 broadcasts a refresh event on
 * EventBus and closes the screen.
 */
package com.zl.yiaixiaofang.add.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupPotAddinfo;
import com.zl.yiaixiaofang.gcgl.bean.ZhuangtaiInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.GasExtChooseGroupDialog;
import com.zl.yiaixiaofang.utils.GasExtPotChoiceTypeDialog;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GasExtPotAddActivity extends BaseActivity implements OnDateSetListener, IViewEventListener, HttpListener<String> ,View.OnClickListener{
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.rv_choose_group)
    RelativeLayout rv_choose_group;
    @BindView(R.id.group_below)
    TextView group_below;
    @BindView(R.id.tv_group_below)
    TextView tv_group_below;
    @BindView(R.id.tv_ids)
    TextView tv_ids;
    @BindView(R.id.proCodetype)
    TextView proCodetype;
    @BindView(R.id.tv_procodetype)
    TextView tvProcodetype;
    @BindView(R.id.et_czzl)
    EditText etCzzl;//初始重量
    @BindView(R.id.et_zlsx)
    EditText etZlsx;//重量上限
    @BindView(R.id.et_zlxx)
    EditText etZlxx;//重量下限
    @BindView(R.id.et_czyl)
    EditText etCzyl;//初始压力
    @BindView(R.id.et_ylsx)
    EditText etYlsx;  //压力上限
    @BindView(R.id.et_ylxx)
    EditText etYlxx;//压力下限
    @BindView(R.id.installTime)
    TextView installTime;//添加时间
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;//备注信息

    private Context ctx;
    /**
     * Device id from the "shebeiid" extra; it is shown in tv_ids, and that text is what gets
     * submitted.
     */
    private String shebeiid="";//设备id

    /**
     * Type picked in the type dialog; it is used only when no devType extra was given.
     */
    String potType="";//设备类型
    private TimePickerDialog mDialogAll;
    /**
     * Unit code from the "procode" extra; it is passed to the group dialog.
     */
    String prcode="";//所处单位
    String devType="";//设备类型
    int type;

    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    GasExtGroupPotAddinfo itemInfo;
    /**
     * Id of the chosen group; it stays empty until the group dialog returns a result.
     */
    String groupId="";
    GasExtChooseGroupDialog gasExtGroupChoiceTypeDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_pot_add);
        ButterKnife.bind(this);
        ctx = this;
        // Read before initView so that the group dialog built later in onViewClicked has the unit
        // code.
        prcode=getIntent().getStringExtra("procode");
        type=getIntent().getIntExtra("type",-1);
        Log.d("poss", "=============="+type);
        // Shows the group row so that tv_group_below can open the group dialog.
        rv_choose_group.setVisibility(View.VISIBLE);
        initView();
    }

    // 界面初始化
    private void initView() {
        shebeiid=getIntent().getStringExtra("shebeiid");
        tv_ids.setText(shebeiid);
        // 设置标题
        head.setTitle("添加气体灭火瓶罐");
        head.setEventListener(this);
        devType=getIntent().getStringExtra("devType");
        // An empty devType means the type must be picked, so the row gets an arrow and a click
        // handler. Otherwise the type is fixed and the row's listener is removed. ButterKnife.bind
        // has already attached a listener to this view, so both branches replace it.
        if(devType.equals("")){
            Drawable nav_up=getResources().getDrawable(R.mipmap.right_jiantou);
            // setCompoundDrawables draws using the drawable's own bounds, so the icon needs a
            // 25x25 pixel box or it would not appear.
            nav_up.setBounds(0, 0, 25, 25);
            // 设置图片在文字的哪个方向
            tvProcodetype.setCompoundDrawables(null, null, nav_up, null);
            tvProcodetype.setVisibility(View.VISIBLE);
            tvProcodetype.setOnClickListener(this);
        }else {
            tvProcodetype.setText(devType);
            tvProcodetype.setVisibility(View.VISIBLE);
            tvProcodetype.setOnClickListener(null);
        }
        Log.d("poss", "=============="+devType);
        // Only dates from 7300 days ago up to the present can be picked. That is
        // 7300L*24*60*60*1000 = 630,720,000,000 ms. The leading 7300L keeps the product in long
        // arithmetic.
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
                .setMinMillseconds(System.currentTimeMillis() - 7300L * 24 * 60 * 60 * 1000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    // 日期选择器
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Puts the picked instant into the install time field as text, for example 2020-01-05
        // 08:30:00. That text is sent as thisAddTime.
        installTime.setText(sf.format(new Date(millseconds)));
    }
    @Override
    public void onUpdate(View v, int type) {
        // Only the install time is checked. The weight, pressure and note fields are sent as
        // typed, even if empty.
        if (TextUtils.isEmpty(installTime.getText().toString())){
            new ToastManager(ctx).show("请填写完整");
        }else {
            // The base address is read from the "Ipdizhi" preference, so the endpoint follows
            // whatever server is stored there.
            Request<String> call = NoHttp.createStringRequest( PrefUtility.get("Ipdizhi", "") + "/addGasExtGroupPot", RequestMethod.POST);
            call.add("appKey", SharedManager.getString(ctx, "appKey"));
            call.add("potDevId",tv_ids.getText().toString());
            // A fixed devType from the intent wins over the dialog's choice. If both are empty, an
            // empty string is sent.
            call.add("potDevType",TextUtils.isEmpty(devType)?potType:devType);
            call.add("groupId",groupId);
            call.add("initWeight",etCzzl.getText().toString());
            call.add("weightUpperLimit",etZlsx.getText().toString());
            call.add("weightLowerLimit",etZlxx.getText().toString());
            call.add("initPressure",etCzyl.getText().toString());
            call.add("pressureUpperLimit",etYlsx.getText().toString());
            call.add("pressureLowerLimit",etYlxx.getText().toString());
            call.add("thisAddTime",installTime.getText().toString());
            call.add("note",etBeizhu.getText().toString());
            Log.d("pos","=设备id====="+tv_ids.getText().toString());
            Log.d("pos","=类型====="+tvProcodetype.getText().toString());
            Log.d("pos","=备注====="+etBeizhu.getText().toString());
            // Request code 0 is the value onSucceed checks before acting on the reply.
            callSever.add(this, 0, call,this, true, true);
        }
    }
    @Override
    public void onSucceed(int what, String response) {
        // The reply is parsed before the request code is checked. The toast then reads the
        // potDevId from its data object.
        itemInfo = JSON.parseObject(response, GasExtGroupPotAddinfo.class);
        if (what == 0) {
            // Posts the RECORD_gasExtGroupPot event on the default bus before finishing, for any
            // subscriber that needs the new cylinder.
            EventBus.getDefault().post(new Event<String>("RECORD_gasExtGroupPot", "RECORD_gasExtGroupPot"));
            new ToastManager(ctx).show(itemInfo.getData().getPotDevId()+"添加成功");
            finish();
        }
    }

    /**
     * Kept as a field so that the anonymous subclass's callback can dismiss its own dialog.
     */
    GasExtPotChoiceTypeDialog choiceDialog;

    /**
     * Reached through ButterKnife's debouncing listeners, and for the type row through onClick
     * when initView sets this activity as its listener.
     */
    @OnClick({R.id.installTime, R.id.tv_group_below,R.id.tv_procodetype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.installTime:
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.tv_group_below:
                // A new dialog is made on each click. Its getResults stores the visible name and
                // the id that will be submitted as groupId.
                gasExtGroupChoiceTypeDialog=new GasExtChooseGroupDialog(this,prcode) {
                    @Override
                    protected void getResults(String name, String id) {
                        tv_group_below.setText(name);
                        GasExtPotAddActivity.this.groupId=id;
                        gasExtGroupChoiceTypeDialog.dismiss();
                    }
                };
                gasExtGroupChoiceTypeDialog.show();
                break;
                case R.id.tv_procodetype:
                // The chosen state text is shown and also kept in potType. onUpdate sends it only
                // when devType is empty.
                choiceDialog=new GasExtPotChoiceTypeDialog(this){

                    @Override
                    protected void getResultzhangtais(ZhuangtaiInfo zhuangtaiInfo) {
                        tvProcodetype.setText(zhuangtaiInfo.getZhaungtai());
                        potType=zhuangtaiInfo.getZhaungtai();
                        choiceDialog.dismiss();
                    }
                };
                choiceDialog.show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Sends plain clicks through the same switch that the ButterKnife bindings use.
        onViewClicked(v);

    }
}
