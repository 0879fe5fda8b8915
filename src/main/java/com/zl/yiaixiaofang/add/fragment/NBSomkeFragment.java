/*
 * Shows a three-column grid of NB smoke detector models and opens the chosen model's add screen
 * with an id and imei, either typed into a popup or read from a scanned code. A tap stores the
 * item's activity class in aClass and a carrier label in devType, then shows the popup. H14N and
 * H16N both open NBSmokeAddActivity and differ only in devType, while 8014N opens
 * NB8014NAddActivity with an empty devType. A scan goes through CaptureActivity with request code
 * 90, and only codes that split on ';' into at least two parts reach searchNfc. aClass and devType
 * are saved and restored across recreation.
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
import com.zl.yiaixiaofang.add.activity.NB8014NAddActivity;
import com.zl.yiaixiaofang.add.activity.NBSmokeAddActivity;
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
 * 烟感
 */
public class NBSomkeFragment extends BaseFragment {

    /**
     * Set from getActivity() in init and used for every Intent, toast and SharedManager lookup
     * afterwards.
     */
    private Context ctx;

    LinearLayout main;
    RecyclerView recyclerview;
    BaseTitle head;

    /**
     * Grid rows built by initData. The click listener reads it by adapter position, so it must
     * remain the adapter's list.
     */
    private List<ProjectTitleBean> list;

    /**
     * Activity class of the last tapped item, started by both the popup callback and searchNfc.
     */
    public Class aClass; //目标类
    /**
     * The scanned code after any prefix up to the first '=' is dropped and whitespace trimmed.
     */
    private String nfccode;//nfc编码

    ChooseModePopWindowForNBElect chooseTypePopWindow;

    /**
     * Label sent as the "devType" extra. Empty until a model is tapped, and restored in onCreate.
     */
    public String  devType = "";
    @Override
    protected int getBody() {
        return R.layout.base_title_recyclerview;
    }

    /**
     * ctx must be set and the views bound before the layout manager is attached, and list must be
     * filled by initData before the adapter is created.
     */
    @Override
    protected void init() {
        ctx = getActivity();
        ButterKnife.bind(this, bodyGroup);

        head.setVisibility(View.GONE);


        //网格
        recyclerview.setLayoutManager(new GridLayoutManager(ctx, 3));

        initData();
        ProjectInfoAdapter adapter = new ProjectInfoAdapter(list);
        recyclerview.setAdapter(adapter);



        //设置选择事件监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectTitleBean bean = list.get(position);
                // Only items with an activity class open the popup; other taps do nothing.
                if (bean.t.getaClass() != null) {
                    aClass = bean.t.getaClass();
                    // The label comes from the model name: H14N and H16N each get a fixed
                    // carrier-specific string. Because both open the same activity, this extra is
                    // what tells them apart.
                    if (bean.t.getName().equals("H14N")) {
                        devType = "电信H14N感烟探测器";
                    } else if (bean.t.getName().equals("H16N")) {
                        devType = "移动H16N感烟探测器";
                    }else if (bean.t.getName().equals("8014N")) {
                        devType = "";
                    }else {
                        devType = "";
                    }
                    getindod();
                }
            }
        });

    }

    /**
     * 弹框
     *
     */
    private void getindod() {
        // A new popup is built on each tap. Its callbacks read aClass and devType when they fire.
        chooseTypePopWindow = new ChooseModePopWindowForNBElect(ctx) {
            @Override
            protected void shebianOncljs(String shebeiid,String imei) {
                // Manual entry sends the typed id and imei with devType, without the appKey check
                // used on the scan path.
                Intent intent=new Intent(ctx,aClass);
                intent.putExtra("shebeiid",shebeiid);
                intent.putExtra("imei",imei);
                intent.putExtra("proname", C.proname);   //传递项目名称和项目编号
                intent.putExtra("procode",C.projectId);
                intent.putExtra("devType",devType);
                startActivity(intent);
                dismiss();
            }
            @Override
            protected void OnclScan() {
                //调用摄像头扫码
                Intent intent =new Intent(ctx, CaptureActivity.class);
                // Request code 90 is matched in onActivityResult.
                startActivityForResult(intent,90);
                dismiss();
            }
        };

        chooseTypePopWindow.show();
    }

    /**
     * 调用摄像头扫二维码时回传
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 90 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries result_string, 2 shows a failure toast, and other values are
            // ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result)){
                    new ToastManager(ctx).show("扫码编号异常");
                }else {
                    if (result.contains("=")){
                        // Keeps the trimmed text after the first '='; "id=ABC;123" gives
                        // "ABC;123".
                        nfccode = result.substring(result.indexOf("=") + 1).trim();
                        Log.d("posss", "===========1==="+nfccode);
                        // Only an ASCII ';' is taken as the separator. "ABC;123" gives
                        // searchNfc("ABC", "123"). A code without ';' or with nothing after it is
                        // ignored with no message, and parts after the second are dropped.
                        if (nfccode.contains(";")){
                            String[] parts = nfccode.split(";");
                            for(String n:parts){
                                System.out.println(n);
                            }
                            if (parts.length > 1) {
                                Log.d("imei", "=============== "+parts[1]);
                                searchNfc(parts[0],parts[1]);
                            }
                        }
                    }else {
                        // With no '=', the whole trimmed text is the code and the same ';' rule
                        // applies.
                        nfccode = result.trim();
                        Log.d("posss", "=======2======="+nfccode);
                        if (nfccode.contains(";")){
                            String[] parts = nfccode.split(";");
                            for(String n:parts){
                                System.out.println(n);
                            }
                            if (parts.length > 1) {
                                Log.d("imei", "=============== "+parts[1]);
                                searchNfc(parts[0],parts[1]);
                            }
                        }
                    }
                }

            } else if (bundle.getInt("result_type") == 2) {
                new ToastManager(ctx).show("扫码失败");
            }
        }
    }


    /**
     * 处理扫描结果
     * @param result  编码
     */
    private void searchNfc(String result,String imei){

        // A missing or empty stored appKey opens LoginActivity instead, and the scanned values are
        // not kept for after login.
        if(TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        }else {

            // Carries the same extras as the popup's manual path, including devType.
            Intent intent=new Intent(ctx,aClass);
            intent.putExtra("shebeiid",result);
            intent.putExtra("imei",imei);
            intent.putExtra("proname", C.proname);   //传递项目名称和项目编号
            intent.putExtra("procode",C.projectId);
            intent.putExtra("devType",devType);
            startActivity(intent);
        }
    }

    /**
     * One header and three models. H14N and 8014N share an icon but open different activities.
     */
    private void initData() {
        list = new ArrayList<>();
        list.add(new ProjectTitleBean(true, "--- NB烟感 ---"));
        list.add(new ProjectTitleBean(new ProjectItemBean("H14N", true, R.mipmap.ic_dev_h14n, NBSmokeAddActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("H16N", true, R.mipmap.ic_dev_h16n, NBSmokeAddActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("8014N", true, R.mipmap.ic_dev_h14n, NB8014NAddActivity.class)));

    }


    /**
     * Restores the target class and label so that a scan result delivered after recreation opens
     * the right screen with the right devType.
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
     * Saves both values that the scan path relies on.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("aClass", aClass);
        outState.putString("devType", devType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
