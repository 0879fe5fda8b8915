/*
 * Shows a grid of camera types to add for video monitoring in the current project. Tapping an item
 * stores its target activity and picks a chooser by the item's name. One chooser offers typed
 * entry or a scan with request code 80. The other offers typed entry, a scan with code 90, or a
 * multi-field manual form. onActivityResult parses the two scan kinds differently: code 80 yields
 * one serial for toAddJingying, and code 90 yields four whitespace-separated fields for searchNfc.
 * Both of those paths check for a stored appKey first, and aClass is saved across recreation.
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
import com.zl.yiaixiaofang.add.activity.JingyingVedioAddActivity;
import com.zl.yiaixiaofang.add.utils.ChooseModePopWindow;
import com.zl.yiaixiaofang.add.utils.ChooseVideoModePopWindow;
import com.zl.yiaixiaofang.gcgl.adapter.ProjectInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ProjectItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ProjectTitleBean;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ManualAddMonitorPopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {

    BaseTitle head;
    RecyclerView recyclerview;
    LinearLayout main;
    ChooseModePopWindow chooseTypePopWindow;
    ChooseVideoModePopWindow chooseVideoModePopWindow;
    ManualAddMonitorPopWindow manualAddMonitorPopWindow;

    /**
     * Rows shown by the adapter, built by initData before the adapter exists; click positions
     * index straight into it.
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
        ButterKnife.bind(this, bodyGroup);
        head.setVisibility(View.GONE);


        // Three columns: the single camera cell and the two placeholders fill one row.
        recyclerview.setLayoutManager(new GridLayoutManager(ctx, 3));
        initData();
        ProjectInfoAdapter adapter = new ProjectInfoAdapter(list);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectTitleBean projectTitleBean = list.get(position);
                // Items without a target class are ignored. Otherwise the name picks the chooser:
                // "萤石摄像头" gets the three-way one and "智能摄像头" the two-way one.
                if (projectTitleBean.t.getaClass() != null) {
                    aClass = projectTitleBean.t.getaClass();

                    if (projectTitleBean.t.getName().equals("萤石摄像头")) {
                        getindod();
                    }
                    if (projectTitleBean.t.getName().equals("智能摄像头")) {
                        getChoose();
                    }
                }
            }
        });
    }

    /**
     * 选择要输入设备编号，还是扫描
     */
    private void getindod() {
        // A typed serial launches aClass directly, with no login check and no device type.
        // Scanning uses request code 90, whose result carries four fields. The manual option
        // closes this window before opening the form.
        chooseVideoModePopWindow = new ChooseVideoModePopWindow(ctx) {
            @Override
            protected void shebianOncljs(String shebiancode) {
                Intent intent = new Intent(ctx, aClass);
                intent.putExtra("shebeiid", shebiancode);
                intent.putExtra("proname", C.proname);
                intent.putExtra("procode", C.projectId);
                startActivity(intent);
                dismiss();
            }

            @Override
            protected void OnclScan() {
                Intent intent = new Intent(ctx, CaptureActivity.class);
                startActivityForResult(intent, 90);
                dismiss();
            }

            @Override
            protected void OnclMual() {
                dismiss();
                showMual();
            }
        };
        chooseVideoModePopWindow.show();
    }

    /**
     * 手动录入的添加
     */
    public void showMual() {
        // The form supplies producer, serial, validation code and device type, passed under the
        // same extra keys searchNfc uses for a scanned code.
        manualAddMonitorPopWindow = new ManualAddMonitorPopWindow(ctx) {
            @Override
            protected void shebianOncljs(String producer, String shebiancode, String validatecode, String devtype) {
                Intent intent = new Intent(ctx, aClass);
                intent.putExtra("producer", producer);
                intent.putExtra("shebeiid", shebiancode);
                intent.putExtra("validateCode", validatecode);
                intent.putExtra("devType", devtype);
                intent.putExtra("proname", C.proname);
                intent.putExtra("procode", C.projectId);
                startActivity(intent);
                dismiss();
            }
        };
        manualAddMonitorPopWindow.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 80 comes from the scan in getChoose. The serial is the trimmed text after the first
        // "=", or the whole trimmed text; for example "id=C123 " gives "C123".
        if (requestCode == 80) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (TextUtils.isEmpty(result)) {
                        new ToastManager(ctx).show("扫码编号异常");
                    } else {
                        if (result.contains("=")) {
                            nfccode = result.substring(result.indexOf("=") + 1).trim();
                            Log.d("posss", "===========1===" + nfccode);
                            toAddJingying(nfccode);
                        } else {
                            nfccode = result.trim();
                            Log.d("posss", "=======2=======" + nfccode);
                            toAddJingying(result.trim());
                        }
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    new ToastManager(ctx).show("扫码失败");
                }
            }

        } else if (requestCode == 90) {
            // Code 90 comes from the scan in getindod, where one code holds several fields; a
            // missing intent or extras bundle is ignored.
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    if (TextUtils.isEmpty(result)) {
                        new ToastManager(ctx).show("扫码编号异常");
                    } else {
                        if (result.contains("=")) {
                            nfccode = result.substring(result.indexOf("=") + 1).trim();
                            Log.d("posss", "===========1===" + nfccode);
                            // Splits on runs of whitespace and reads the first four parts in order
                            // as producer, serial, validation code and device type. Example: "x=P1
                            // SN9 V7 T2" gives P1, SN9, V7 and T2.
                            String[] split = nfccode.split("\\s+");
                            for (String str : split) {
                                System.out.println(str);
                            }
                            searchNfc(split[0], split[1], split[2], split[3]);
                        } else {
                            nfccode = result.trim();
                            Log.d("posss", "=======2=======" + nfccode);

                            String[] split = nfccode.split("\\s+");
                            for (String str : split) {
                                System.out.println(str);
                            }
                            searchNfc(split[0], split[1], split[2], split[3]);
                        }

                    }
                } else if (bundle.getInt("result_type") == 2) {
                    new ToastManager(ctx).show("扫码失败");

                }
            }

        }
    }

    /**
     * Same login gate as toAddJingying, but also forwards producer, validation code and device
     * type to aClass.
     */
    private void searchNfc(String producer, String shebiancode, String validatecode, String devtype) {
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        } else {
            Intent intent = new Intent(ctx, aClass);
            intent.putExtra("producer", producer);
            intent.putExtra("shebeiid", shebiancode);
            intent.putExtra("validateCode", validatecode);
            intent.putExtra("devType", devtype);
            intent.putExtra("proname", C.proname);
            intent.putExtra("procode", C.projectId);
            startActivity(intent);
        }
    }

    /**
     * Target activity of the last tapped item, read by every launch path and kept in the instance
     * state.
     */
    public Class aClass;
    private String nfccode;

    /**
     * A header, then the smart-camera item opening JingyingVedioAddActivity, then two empty beans
     * as fillers.
     */
    private void initData() {
        list = new ArrayList<>();

        list.add(new ProjectTitleBean(true, "--- 视频监控 ---"));
        list.add(new ProjectTitleBean(new ProjectItemBean("智能摄像头", true, R.mipmap.ic_vedio_jingying, JingyingVedioAddActivity.class)));
        // 占位用
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the target class, so a scan result delivered after recreation still opens
            // the chosen add screen.
            aClass = (Class) savedInstanceState.getSerializable("aClass");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("aClass", aClass);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 智能摄像头
     * 选择 输入设备编码还是扫描
     */
    private void getChoose() {
        // A typed serial launches aClass at once. Scanning uses request code 80, which
        // onActivityResult reads as a single serial.
        chooseTypePopWindow = new ChooseModePopWindow(ctx) {
            @Override
            protected void shebianOncljs(String shebiancode) {
                Intent intent = new Intent(ctx, aClass);
                intent.putExtra("shebeiid", shebiancode);
                intent.putExtra("proname", C.proname);
                intent.putExtra("procode", C.projectId);
                startActivity(intent);
                dismiss();
            }

            @Override
            protected void OnclScan() {
                Intent intent = new Intent(ctx, CaptureActivity.class);
                startActivityForResult(intent, 80);
                dismiss();
            }
        };
        chooseTypePopWindow.show();
    }

    private void toAddJingying(String result) {
        // An empty stored appKey means not logged in, so the login screen opens and the scanned
        // serial is not forwarded.
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        } else {
            Intent intent = new Intent(ctx, aClass);
            intent.putExtra("shebeiid", result);
            intent.putExtra("proname", C.proname);
            intent.putExtra("procode", C.projectId);
            startActivity(intent);
        }
    }
}
