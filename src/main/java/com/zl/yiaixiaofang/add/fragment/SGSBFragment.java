/*
 * Shows a three-column grid of wireless alarm device types to add to the current project. Tapping
 * a device records its target activity and device-type code, then opens a chooser for typing a
 * serial or scanning a code. A typed serial launches the target directly. A scan returns through
 * onActivityResult, which extracts the serial and hands it to searchNfc. The scan round trip
 * leaves the fragment, so the chosen class and type are saved and restored if the fragment is
 * recreated.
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

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.activity.SGSBAddActivity;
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

public class SGSBFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in init through the generated binding, from the ids head,
     * recyclerview and main.
     */
    BaseTitle head;
    RecyclerView recyclerview;
    LinearLayout main;
    ChooseModePopWindow chooseTypePopWindow;


    /**
     * Rows shown by the adapter, built once by initData; click positions index straight into this
     * list.
     */
    private List<ProjectTitleBean> list;

    private Context ctx;


    @Override
    protected int getBody() {
        return R.layout.base_title_recyclerview;
    }


    @Override
    protected void init() {
        ctx = getActivity();
        // The views stay null until this call, so it must come before any use of head or
        // recyclerview.
        ButterKnife.bind(this, bodyGroup);
        head.setVisibility(View.GONE);

        // Three columns: the two device cells and the placeholder fill one row.
        recyclerview.setLayoutManager(new GridLayoutManager(ctx, 3));
        // Must run before the adapter is built, since the adapter is given this list.
        initData();
        ProjectInfoAdapter adapter = new ProjectInfoAdapter(list);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectTitleBean projectTitleBean = list.get(position);
                // Items without a target class are ignored, so tapping them does nothing.
                if (projectTitleBean.t.getaClass() != null) {
                    aClass = projectTitleBean.t.getaClass();

                    // The item name picks the device-type code passed on: "无线手报" sets devType to
                    // "J-EIN29N", and any other unmatched name leaves it empty.
                    if (projectTitleBean.t.getName().equals("无线声光")) {
                        devType = "J-EIN28N";
                    } else if (projectTitleBean.t.getName().equals("无线手报")) {
                        devType = "J-EIN29N";
                    } else {
                        devType = "";
                    }
                    getindod();
                }
            }
        });
    }

    /**
     * 选择 输入设备编码还是扫描
     */
    private void getindod() {
        // A typed serial launches the target activity at once with the project name and id from C.
        // Scanning starts the scanner with request code 90, so the result comes back to
        // onActivityResult.
        chooseTypePopWindow = new ChooseModePopWindow(ctx) {
            @Override
            protected void shebianOncljs(String shebiancode) {
                Intent intent = new Intent(ctx, aClass);
                intent.putExtra("shebeiid", shebiancode);
                intent.putExtra("proname", C.proname);
                intent.putExtra("procode", C.projectId);
                intent.putExtra("devType", devType);
                startActivity(intent);
                dismiss();
            }

            @Override
            protected void OnclScan() {
                Intent intent = new Intent(ctx, CaptureActivity.class);
                startActivityForResult(intent, 90);
                dismiss();
            }
        };
        chooseTypePopWindow.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan started with code 90 is handled; a missing intent or extras bundle is
        // ignored.
        if (requestCode == 90) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text under result_string; 2 means the scan
                // failed.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (TextUtils.isEmpty(result)) {
                        new ToastManager(ctx).show("扫码编号异常");
                    } else {
                        // The serial is the text after the first "=", or the whole text if there
                        // is none, trimmed and cut at the first ";". Example: "sn=AB12;x" gives
                        // "AB12;x", then "AB12"; a bare " AB12 " gives "AB12".
                        if (result.contains("=")) {
                            nfccode = result.substring(result.indexOf("=") + 1).trim();
                            Log.d("posss", "===========1===" + nfccode);
                            if (nfccode.contains(";")) {
                                String[] split = nfccode.split(";");
                                for (String str : split) {
                                    System.out.println(str);
                                }
                                searchNfc(split[0]);
                            } else {
                                searchNfc(nfccode);
                            }
                        } else {
                            nfccode = result.trim();
                            Log.d("posss", "=======2=======" + nfccode);
                            if (nfccode.contains(";")) {
                                String[] split = nfccode.split(";");
                                for (String str : split) {
                                    System.out.println(str);
                                }
                                searchNfc(split[0]);
                            } else {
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

    private void searchNfc(String shebiancode) {
        // An empty stored appKey means no login, so the login screen opens instead of the add
        // screen.
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        } else {
            // aClass and devType come from the last tapped item, or from onCreate if the fragment
            // was recreated during the scan.
            Intent intent = new Intent(ctx, aClass);
            intent.putExtra("shebeiid", shebiancode);
            intent.putExtra("proname", C.proname);
            intent.putExtra("procode", C.projectId);
            intent.putExtra("devType", devType);
            startActivity(intent);
        }
    }

    /**
     * Set by item clicks, read by every launch, and kept in the instance state so it survives the
     * scan round trip.
     */
    public Class aClass;
    public String devType = "";
    private String nfccode;

    /**
     * One header row, then the two wireless alarm items, both opening SGSBAddActivity, then the
     * placeholder cell.
     */
    private void initData() {
        list = new ArrayList<>();
        ProjectItemBean openoneBean = new ProjectItemBean();//做占位用

        //声光手报的添加
        list.add(new ProjectTitleBean(true, "--- 无线声光手报 ---"));

        list.add(new ProjectTitleBean(new ProjectItemBean("无线声光", true, R.mipmap.ic_shengguang, SGSBAddActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("无线手报", true, R.mipmap.ic_shoubao, SGSBAddActivity.class)));
        list.add(new ProjectTitleBean(openoneBean));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the tapped item's target and type, so a scan result delivered after
            // recreation still launches the right screen with the right code.
            aClass = (Class) savedInstanceState.getSerializable("aClass");
            devType = savedInstanceState.getString("devType", "");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Class is Serializable, so the target activity class can travel in the bundle.
        outState.putSerializable("aClass", aClass);
        outState.putString("devType", devType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
