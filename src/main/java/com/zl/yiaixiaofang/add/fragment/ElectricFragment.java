/*
 * Shows a three-column grid of electrical device types and opens the add screen for the chosen
 * type. The device number and IMEI come either from manual entry or from a scanned code. A tap
 * stores the tapped entry in mySection and its target activity in aClass, then opens an entry
 * popup. That popup either launches the activity directly or starts the scanner with request code
 * 90. onActivityResult parses the scan and calls searchNfc, which reuses mySection and aClass from
 * the earlier tap; the tapped position is saved so both can be recovered after recreation.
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
import com.zl.yiaixiaofang.add.utils.ChooseModePopWindowForElec;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.PyrolysisParticleAddActivity;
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

public class ElectricFragment extends BaseFragment {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Target add activity for the current selection. It is set on a tap or restored from saved
     * state, and both the manual and the scan launch paths read it.
     */
    public Class aClass;
    private Context ctx;
    private List<ProjectTitleBean> list;
    /**
     * Last tapped grid entry. Its name becomes the type extra, and its position is what gets saved
     * in the instance state.
     */
    private ProjectTitleBean mySection;
    /**
     * Payload of the last scan after cutting or trimming, before it is split on semicolons.
     */
    private String nfccode;
    ChooseModePopWindowForElec chooseTypePopWindow;



    @Override
    protected void init() {
        ctx = getActivity();
        // Binding targets bodyGroup, so the annotated ids must exist inside that view.
        ButterKnife.bind(this, bodyGroup);
        head.setVisibility(View.GONE);

        recyclerview.setLayoutManager(new GridLayoutManager(ctx, 3));
        // The list must be built before the adapter is created, because click positions index into
        // this same list instance.
        initData();
        ProjectInfoAdapter adapter = new ProjectInfoAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mySection = list.get(position);
                // An entry whose item has no target class does nothing when tapped.
                if (mySection.t.getaClass() != null) {
                    aClass = mySection.t.getaClass();
                    // Pyrolysis particle devices are prompted for a short code and a short
                    // password, and every other type for a device number and an IMEI. Both prompts
                    // feed the same devId and imei values.
                    if (mySection.t.getaClass().equals(PyrolysisParticleAddActivity.class)) {
                        getindod("请输入shortCode", "请输入shortPassword");

                    } else {
                        getindod("请输入设备编号", "请输入IMEI号");
                    }
                }


            }
        });
    }


    private void getindod(String devCode, String imeiTitle) {
        // A new popup is created on every tap, and its two actions are wired back into this
        // fragment.
        chooseTypePopWindow = new ChooseModePopWindowForElec(ctx, devCode, imeiTitle) {
            @Override
            protected void shebianOncljs(String devId, String imei) {

                // The manual path launches the target directly; only the scan path goes through
                // searchNfc's appKey check.
                Intent intent = new Intent(ctx, aClass);
                intent.putExtra("type", mySection.t.getName());
                intent.putExtra("imei", imei);       //imei
                intent.putExtra("devId", devId);   //设备编号
                // The project name and id are read from static fields of C at the moment of the
                // tap.
                intent.putExtra("proname", C.proname);
                intent.putExtra("procode", C.projectId);
                ElectricFragment.this.startActivity(intent);

                dismiss();

            }

            @Override
            protected void OnclScan() {
                // 打开扫描界面扫描条形码或二维码
                Intent openCameraIntent = new Intent(ctx, CaptureActivity.class);
                // Request code 90 is the code onActivityResult checks for, so the two must change
                // together.
                ElectricFragment.this.startActivityForResult(openCameraIntent, 90);
                dismiss();
            }
        };
        chooseTypePopWindow.show();
    }


    @Override
    protected int getBody() {
        return R.layout.base_title_recyclerview;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a null intent or missing extras are ignored without a message.
        if (requestCode == 90) {
            if (data == null) {
                return;
            } else {
                Bundle bundle = data.getExtras();// 获取扫描的信息
                if (bundle == null) {
                    return;
                }

                // result_type: 1 = scan succeeded, 2 = scan failed
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (TextUtils.isEmpty(result)) {
                        new ToastManager(ctx).show("扫码编号异常");
                    } else {
                        // deal with the result string
                        if (result.contains("=")) {
                            nfccode = result.substring(result.indexOf("=") + 1).trim();

                            Log.d("posss", "===========1===" + nfccode);
                            if (nfccode.contains(";")) {
                                String[] infoArray = nfccode.split(";");
                                for (String str : infoArray) {
                                    System.out.println(str);
                                }
                                // "ABC;" splits into a single field, so nothing opens and no
                                // message is shown.
                                if (infoArray.length > 1) {
                                    Log.d("imei", "=============== " + infoArray[1]);
                                    searchNfc(infoArray[0], infoArray[1]);
                                }
                            }
                        } else if (result.startsWith("bind")) {

                            // "bind;ABC;123" splits into bind, ABC and 123. The first field is
                            // skipped, so at least three fields are needed.
                            nfccode = result.trim();
                            Log.d("posss", "=======2=======" + nfccode);
                            if (nfccode.contains(";")) {
                                String[] infoArray = nfccode.split(";");
                                for (String str : infoArray) {
                                    System.out.println(str);
                                }
                                if (infoArray.length > 2) {
                                    searchNfc(infoArray[1], infoArray[2]);
                                }
                            }

                        } else {
                            // A plain "ABC;123" is read as device number, then IMEI.
                            nfccode = result.trim();
                            Log.d("posss", "=======3=======" + nfccode);
                            if (nfccode.contains(";")) {
                                String[] infoArray = nfccode.split(";");
                                for (String str : infoArray) {
                                    System.out.println(str);
                                }
                                if (infoArray.length > 1) {
                                    Log.d("imei", "=============== " + infoArray[1]);
                                    searchNfc(infoArray[0], infoArray[1]);
                                }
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
     * 打开所选设备的添加界面,未登录时前往登陆
     */
    private void searchNfc(String devid, String imei) {

        // An empty or missing appKey counts as not logged in. The login screen opens and the
        // scanned values are dropped.
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            //前往登陆
            Intent loginIntent = new Intent(ctx, LoginActivity.class);
            startActivity(loginIntent);

        } else {
            // aClass and mySection come from the tap that opened the popup, or from saved state if
            // the fragment was recreated while the scanner was open.
            Intent intent = new Intent(ctx, aClass);
            intent.putExtra("imei", imei);
            intent.putExtra("devId", devid);
            intent.putExtra("type", mySection.t.getName());
            intent.putExtra("proname", C.proname);
            intent.putExtra("procode", C.projectId);
            startActivity(intent);
        }

    }


    private void initData() {
        list = new ArrayList<>();
        // Header rows use the boolean-and-title constructor. Item rows wrap a name, a flag, an
        // icon and a target activity, and both NB models open the same add activity.
        list.add(new ProjectTitleBean(true, "--- NB设备 ---"));
        list.add(new ProjectTitleBean(new ProjectItemBean("J-EI8724", true, R.drawable.ic_dev_electric, NBElectricityAddActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("EI-RN8026WN", true, R.mipmap.ic_8026, NBElectricityAddActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(true, "--- 热解粒子---"));
        list.add(new ProjectTitleBean(new ProjectItemBean("热解粒子", true, R.drawable.ic_dev_electric, PyrolysisParticleAddActivity.class)));

        // Each section's entries, blanks included, add up to three, which is one grid row.
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));


    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An index of -1 means nothing was selected. Reading list here relies on init having
        // rebuilt it before this callback.
        if (savedInstanceState != null && savedInstanceState.getInt("section", -1) >= 0) {
            mySection = list.get(savedInstanceState.getInt("section"));
            aClass = mySection.t.getaClass();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position is saved rather than the entry, so the recreated fragment can look it up in
        // its rebuilt list. The value is -1 when nothing was tapped.
        outState.putInt("section", list == null ? -1 : list.indexOf(mySection));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }




}
