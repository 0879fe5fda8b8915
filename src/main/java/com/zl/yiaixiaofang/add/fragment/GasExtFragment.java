/*
 * Shows a three-column grid of gas extinguishing devices and opens the matching add screen for the
 * current project. Tapping a sensor opens the sensor add screen directly with the item name as
 * devType and the item's number as type. Cabinet group and bottle items instead store their target
 * class, name and number, then open a popup that takes a typed id or starts a QR scan. The scan
 * returns through onActivityResult, where the code is taken from the text and passed to searchNfc.
 * The stored fields are saved in the instance state so the scan path survives recreation.
 */
package com.zl.yiaixiaofang.add.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.activity.GasExtGroupAddActivity;
import com.zl.yiaixiaofang.add.activity.GasExtPotAddActivity;
import com.zl.yiaixiaofang.add.activity.GasExtSensorAddActivity;
import com.zl.yiaixiaofang.add.utils.ChooseModePopWindow;
import com.zl.yiaixiaofang.gcgl.adapter.ProjectInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ProjectItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ProjectTitleBean;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: {气体灭火}-添加设备
 */
public class GasExtFragment extends BaseFragment {
    /**
     * Activity context set in init; used for intents, toasts and the appKey lookup.
     */
    private Context ctx;
    /**
     * Grid rows in adapter order, indexed directly by the click position.
     */
    private List<ProjectTitleBean> list;
    private String nfccode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Target activity of the last tapped group or bottle item; read by the popup callbacks and
     * searchNfc.
     */
    public Class aClass;
    /**
     * Item number sent as the "type" extra, such as 1 for "驱动剂瓶" and 0 for "灭火剂瓶"; the same
     * numbers recur across sections, so it only identifies a device together with aClass.
     */
    public int type;
    /**
     * Unlike the water fragment, this is the item's own name with no mapping.
     */
    public String devType = "";
    ChooseModePopWindow chooseTypePopWindow;

    @Override
    protected int getBody() {
        return R.layout.base_title_recyclerview;
    }

    @Override
    protected void init() {
        ctx = getActivity();
        // Views are bound against bodyGroup, so this must precede any use of head or recyclerview.
        ButterKnife.bind(this, bodyGroup);
        head.setVisibility(View.GONE);

        recyclerview.setLayoutManager(new GridLayoutManager(ctx, 3));
        // The list must be filled before the adapter is built from it.
        initData();
        ProjectInfoAdapter adapter = new ProjectInfoAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectTitleBean title = list.get(position);
                // Rows whose item has no target class do nothing when tapped.
                if (title.t.getaClass() != null) {
                    Intent intent = new Intent(ctx, title.t.getaClass());
                    // Compares Class objects by identity; sensor items skip the popup and send no
                    // device id.
                    if (title.t.getaClass() == GasExtSensorAddActivity.class) {
                        intent.putExtra("proname", C.proname);
                        intent.putExtra("procode", C.projectId);
                        Log.d("poss","=============="+C.projectId);
                        intent.putExtra("devType", title.t.getName());
                        intent.putExtra("type", title.t.getType());
                        startActivity(intent);
                    } else {
                        // Stores the choice before getindod, because the popup and the scan result
                        // read these fields later.
                        aClass = title.t.getaClass();
                        devType = title.t.getName();
                        type = title.t.getType();
                        getindod();
                    }
                }

            }

        });

    }

    private void getindod() {
        // This popup hands back only an id, with no IMEI.
        chooseTypePopWindow = new ChooseModePopWindow(ctx) {
            @Override
            protected void shebianOncljs(String shebeiid) {
                Intent intent = new Intent(ctx, aClass);
                intent.putExtra("shebeiid", shebeiid);
                intent.putExtra("proname", C.proname);
                intent.putExtra("procode", C.projectId);
                intent.putExtra("devType", devType);
                intent.putExtra("type", type);
                startActivity(intent);
                dismiss();
            }

            @Override
            protected void OnclScan() {
                Intent intent = new Intent(ctx, CaptureActivity.class);
                // Request code 90 is the only one onActivityResult acts on.
                startActivityForResult(intent, 90);
                dismiss();
            }
        };
        chooseTypePopWindow.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are passed to the base class only.
        if (requestCode == 90) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text in result_string, 2 only shows a failure
                // toast, and any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (TextUtils.isEmpty(result)) {
                        new ToastManager(ctx).show("扫码编号异常");
                    } else {
                        // Keeps the text after the first "=": "code=G123 " becomes "G123"; no ";"
                        // splitting is done here.
                        if (result.contains("=")) {
                            nfccode = result.substring(result.indexOf("=") + 1).trim();
                            Log.d("posss","===========1==="+nfccode);
                            searchNfc(nfccode);
                        } else {
                            // Without "=" the whole trimmed text is used, so " G123" becomes
                            // "G123".
                            nfccode = result.trim();
                            Log.d("posss","=======2======="+nfccode);
                            searchNfc(result.trim());
                        }
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    new ToastManager(ctx).show("扫码失败");
                }
            }
        }
    }

    /**
     * With no stored appKey the login screen opens and the id is dropped; otherwise it opens
     * aClass with the id and the devType and type stored by the earlier tap.
     */
    private void searchNfc(String id) {
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        } else {
            Intent intent = new Intent(ctx, aClass);
            intent.putExtra("shebeiid", id);
            intent.putExtra("proname", C.proname);
            intent.putExtra("procode", C.projectId);
            intent.putExtra("devType", devType);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    /**
     * List order sets grid order; empty ProjectItemBean entries fill out the group section (4
     * items) and the bottle section (2 items) to full rows of three.
     */
    private void initData() {
        list = new ArrayList<ProjectTitleBean>();
        list.add(new ProjectTitleBean(true, "--- 柜组装置 ---"));
        // The last argument, 1 to 4 for the group items, becomes the "type" extra.
        list.add(new ProjectTitleBean(new ProjectItemBean("单柜式七氟丙烷气体灭火装置", false, R.drawable.ic_group1, "0", GasExtGroupAddActivity.class, 1)));
        list.add(new ProjectTitleBean(new ProjectItemBean("双柜式七氟丙烷气体灭火装置", false, R.drawable.ic_group2, "0", GasExtGroupAddActivity.class, 2)));
        list.add(new ProjectTitleBean(new ProjectItemBean("管网式七氟丙烷气体灭火装置", false, R.drawable.ic_group3, "0", GasExtGroupAddActivity.class, 3)));
        list.add(new ProjectTitleBean(new ProjectItemBean("IG541混合气体灭火系统装置", true, R.drawable.ic_group4, "0", GasExtGroupAddActivity.class, 4)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));


        list.add(new ProjectTitleBean(true, "--- 瓶罐装置 ---"));
        list.add(new ProjectTitleBean(new ProjectItemBean("驱动剂瓶", true, R.mipmap.ic_dev_drive_gas,"0", GasExtPotAddActivity.class, 1)));
        list.add(new ProjectTitleBean(new ProjectItemBean("灭火剂瓶", true, R.mipmap.ic_dev_gas_pot,"0", GasExtPotAddActivity.class, 0)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(true, "--- 传感器 ---"));
        // Sensor items carry type 1 to 3 and open their screen straight from the tap.
        list.add(new ProjectTitleBean(new ProjectItemBean("压力传感器", true, R.drawable.ic_sensor1,"0", GasExtSensorAddActivity.class, 1)));
        list.add(new ProjectTitleBean(new ProjectItemBean("重力传感器", true, R.drawable.ic_sensor2,"0", GasExtSensorAddActivity.class, 2)));
        list.add(new ProjectTitleBean(new ProjectItemBean("防爆裂传感器", true, R.drawable.ic_sensor3,"0", GasExtSensorAddActivity.class, 3)));
    }

    /**
     * Restores the tap state after recreation; type falls back to 0 when it is missing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            aClass = (Class) savedInstanceState.getSerializable("aClass");
            devType = savedInstanceState.getString("devType", "");
            type = savedInstanceState.getInt("type");
        }
    }

    /**
     * Saves all three fields that searchNfc and the popup read.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("aClass", aClass);
        outState.putString("devType", devType);
        outState.putInt("type", type);
    }

    /**
     * Only delegates to the base class; no view cleanup happens here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
