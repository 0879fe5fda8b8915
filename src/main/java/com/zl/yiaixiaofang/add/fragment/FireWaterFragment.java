/*
 * Shows a three-column grid of water-system device types for the current project and opens the add
 * screen tied to each tapped item. A tap stores the item's target activity in aClass and a label
 * in devType. Most items start that activity at once with the project name, project code, label
 * and type id. The "NB水系统" item first opens a popup where the user either enters an id and IMEI or
 * starts a QR scan. The scan result returns through onActivityResult, is split into an id and
 * optional IMEI, and is forwarded by searchNfc; aClass and devType are kept in the instance state
 * so a late result still has a target.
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
import com.zl.yiaixiaofang.add.activity.FireWaterAdd3028wnActivity;
import com.zl.yiaixiaofang.add.activity.FireWater_Add_EquActivity;
import com.zl.yiaixiaofang.add.activity.FireWater_Add_Relay_DevActivity;
import com.zl.yiaixiaofang.add.activity.FireWater_Add_Relay_Dev_3028wActivity;
import com.zl.yiaixiaofang.add.utils.ChooseModePopWindowForNBElect;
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
 * Describe: 消防栓-添加设备
 */
public class FireWaterFragment extends BaseFragment {
    /**
     * Activity context set in init; used for intents, toasts and the appKey lookup.
     */
    private Context ctx;
    /**
     * Grid rows in adapter order, so the click handler can index it directly with the adapter
     * position.
     */
    private List<ProjectTitleBean> list;
    /**
     * Last code parsed from a scan result.
     */
    private String nfccode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Target activity of the last tapped item; the popup callbacks and searchNfc read it later, so
     * it must be set before getindod runs.
     */
    public Class aClass;
    /**
     * Label sent as the "devType" extra; stays empty for "其他" and for any name not matched in the
     * click handler.
     */
    public String devType = "";
    /**
     * Popup for the NB item; rebuilt on every tap of that item.
     */
    ChooseModePopWindowForNBElect chooseTypePopWindow;

    @Override
    protected int getBody() {
        return R.layout.base_title_recyclerview;
    }

    @Override
    protected void init() {
        ctx = getActivity();
        // Views are bound against bodyGroup, so this must run before head or recyclerview is
        // touched.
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
                    aClass = title.t.getaClass();
                    Intent intent = new Intent(ctx, title.t.getaClass());
                    // The NB item goes through the popup instead of launching directly; getindod
                    // relies on aClass having been set just above.
                    if (title.t.getName().equals("NB水系统")) {
                        devType = "NB水系统";
                        getindod();
                    } else {
                        if (title.t.getName().equals("3027W")) {
                            devType = "3027W";
                        } else if (title.t.getName().equals("3028W")) {
                            devType = "3028W";
                        } else if (title.t.getName().equals("3025")) {
                            devType = "3025";
                        } else if (title.t.getName().equals("3029W")) {
                            devType = "3029W";
                        } else if (title.t.getName().equals("8025")) {
                            devType = "8025";
                        } else if (title.t.getName().equals("8040W")) {
                            devType = "8040W";
                        } else if (title.t.getName().equals("水压传感器")) {
                            // Sensor labels gain a unit suffix, so tapping "水压传感器" sends
                            // "水压传感器(MPa)".
                            devType = "水压传感器(MPa)";
                        } else if (title.t.getName().equals("水位传感器")) {
                            devType = "水位传感器(cm)";
                        } else if (title.t.getName().equals("温度传感器")) {
                            devType = "温度传感器";
                        } else if (title.t.getName().equals("湿度传感器")) {
                            devType = "湿度传感器";
                        } else if (title.t.getName().equals("电压传感器")) {
                            devType = "电压传感器";
                        } else if (title.t.getName().equals("电流变送器")) {
                            devType = "电流变送器";
                        } else if (title.t.getName().equals("其他")) {
                            devType = "";
                        } else {
                            devType = "";
                        }
                        intent.putExtra("proname", C.proname);
                        intent.putExtra("procode", C.projectId);
                        intent.putExtra("devType", devType);
                        // For relay items this is the number given in initData, for example 6804
                        // for "3028W".
                        intent.putExtra("devTypeId", title.t.getType());
                        Log.d("pos","====procode===="+ C.projectId);
                        startActivity(intent);
                    }
                }

            }

        });
    }

    private void getindod() {
        // Anonymous subclass that supplies the two popup actions: manual entry of an id and IMEI,
        // or scanning.
        chooseTypePopWindow = new ChooseModePopWindowForNBElect(ctx) {
            @Override
            protected void shebianOncljs(String shebeiid,String imei) {
                // Uses the aClass and devType stored by the tap that opened this popup.
                Intent intent = new Intent(ctx, aClass);
                intent.putExtra("shebeiid", shebeiid);
                intent.putExtra("imei", imei);
                intent.putExtra("proname", C.proname);
                intent.putExtra("procode", C.projectId);
                intent.putExtra("devType", devType);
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
                        // Keeps the text after the first "=": "x?id=ABC;123" becomes "ABC;123",
                        // which splits into "ABC" and "123" and calls searchNfc("ABC", "123").
                        if (result.contains("=")) {
                            nfccode = result.substring(result.indexOf("=") + 1).trim();
                            if (nfccode.contains(";")){
                                // The -1 limit keeps trailing empty parts, so "ABC;" gives ["ABC",
                                // ""] and an empty IMEI is sent rather than the split failing on
                                // parts[1].
                                String []parts = nfccode.split(";", -1);
                                for (String str : parts){
                                    System.out.println(str);
                                }
                                // Only the first two parts are used; anything after a second ";"
                                // is dropped.
                                searchNfc(parts[0],parts[1]);
                            }else {
                                searchNfc(nfccode);
                            }
                        } else {
                            // Without "=" the whole trimmed text is the code, split on ";" the
                            // same way.
                            nfccode = result.trim();
                            if (nfccode.contains(";")){
                                String []parts = nfccode.split(";", -1);
                                for (String str : parts){
                                    System.out.println(str);
                                }
                                searchNfc(parts[0],parts[1]);
                            }else {
                                searchNfc(nfccode);
                            }
                        }
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    new ToastManager(ctx).show("扫码失败");
                }
            }
        }
    }

    /**
     * With no stored appKey the login screen opens and the scanned id is dropped; otherwise it
     * opens aClass with the id and the devType chosen by the earlier tap.
     */
    private void searchNfc(String id) {
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        } else {
            Intent intent = new Intent(ctx,aClass);
            intent.putExtra("shebeiid", id);
            intent.putExtra("proname", C.proname);
            intent.putExtra("procode", C.projectId);
            intent.putExtra("devType", devType);
            startActivity(intent);
        }
    }
    /**
     * Same check and launch as the one-argument form, also passing the IMEI taken from the second
     * part of the scan.
     */
    private void searchNfc(String id,String imei) {
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        } else {
            Intent intent = new Intent(ctx,aClass);
            intent.putExtra("shebeiid", id);
            intent.putExtra("imei", imei);
            intent.putExtra("proname", C.proname);
            intent.putExtra("procode", C.projectId);
            intent.putExtra("devType", devType);
            startActivity(intent);
        }
    }

    /**
     * List order sets grid order; each section starts with a header row, and empty ProjectItemBean
     * entries fill out the sensor section (7 items) and the NB section (1 item) to full rows of
     * three.
     */
    private void initData() {
        list = new ArrayList<ProjectTitleBean>();
        list.add(new ProjectTitleBean(true, "--- 中继设备 ---"));
        // The last argument becomes the devTypeId extra; "3028W" has its own activity while the
        // other five relay items share one.
        list.add(new ProjectTitleBean(new ProjectItemBean("3027W", false, R.mipmap.ic_dev_3027w,"0", FireWater_Add_Relay_DevActivity.class, 6805)));
        list.add(new ProjectTitleBean(new ProjectItemBean("3028W", false, R.mipmap.ic_dev_3028w,"0", FireWater_Add_Relay_Dev_3028wActivity.class, 6804)));
        list.add(new ProjectTitleBean(new ProjectItemBean("3025", false, R.mipmap.ic_dev_3025,"0", FireWater_Add_Relay_DevActivity.class, 6806)));

        list.add(new ProjectTitleBean(new ProjectItemBean("3029W", true, R.mipmap.ic_dev_3029w,"0", FireWater_Add_Relay_DevActivity.class, 6802)));
        list.add(new ProjectTitleBean(new ProjectItemBean("8025", true, R.mipmap.ic_dev_8025,"0", FireWater_Add_Relay_DevActivity.class, 6810)));
        list.add(new ProjectTitleBean(new ProjectItemBean("8040W", true, R.mipmap.ic_dev_8040w,"0", FireWater_Add_Relay_DevActivity.class, 6809)));


        list.add(new ProjectTitleBean(true, "--- 传感器 ---"));
        // All sensor items open the same activity and differ only in the devType label sent with
        // them.
        list.add(new ProjectTitleBean(new ProjectItemBean("水压传感器", false, R.mipmap.shuiya, FireWater_Add_EquActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("水位传感器", false, R.mipmap.shuiwei,FireWater_Add_EquActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("温度传感器", false, R.mipmap.wendu,FireWater_Add_EquActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("湿度传感器", false, R.mipmap.shidu,FireWater_Add_EquActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("电压传感器", false, R.mipmap.dianya,FireWater_Add_EquActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("电流变送器", false, R.mipmap.dianliu,FireWater_Add_EquActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("其他", true, R.drawable.zhuji_used, FireWater_Add_EquActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

        list.add(new ProjectTitleBean(true, "--- NB设备 ---"));
        // The only item routed through the popup and scan path.
        list.add(new ProjectTitleBean(new ProjectItemBean("NB水系统", true, R.mipmap.ic_dev_3028wn, FireWaterAdd3028wnActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

    }

    /**
     * Restores the tap state after recreation, so a scan result that arrives then still knows its
     * target; devType falls back to "".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            aClass = (Class) savedInstanceState.getSerializable("aClass");
            devType = savedInstanceState.getString("devType", "");
        }
    }

    /**
     * Saves the two fields that searchNfc and the popup depend on.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("aClass", aClass);
        outState.putString("devType", devType);
    }

    /**
     * Only delegates to the base class; no view cleanup happens here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
