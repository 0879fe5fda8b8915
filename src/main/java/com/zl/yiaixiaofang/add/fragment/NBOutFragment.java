/*
 * Uses the same grid-and-popup flow for one NB hydrant model, 3037WN, plus two blank items that
 * fill out the three-column row. A tap stores the item's activity class in aClass and shows the
 * popup. Typing an id and imei, or scanning a code, both end in an Intent to that class with the
 * project name and code from C and no devType extra. Scanning goes through CaptureActivity with
 * request code 90. A code containing ';' is split into id and imei, while any other code is passed
 * as the id alone to the one-argument searchNfc. Only aClass is saved across recreation.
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
import com.zl.yiaixiaofang.add.utils.ChooseModePopWindowForNBElect;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrantAddActivity;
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
 * NB设备
 */
public class NBOutFragment extends BaseFragment {

    /**
     * Set from getActivity() in init and used for every Intent, toast and SharedManager lookup
     * afterwards.
     */
    private Context ctx;

    LinearLayout main;
    RecyclerView recyclerview;
    BaseTitle head;

    /**
     * Grid rows from initData. The click listener reads it by adapter position, so it must be the
     * same list the adapter holds.
     */
    private List<ProjectTitleBean> list;

    /**
     * Activity class of the last tapped item. The popup callback and both searchNfc overloads
     * start it.
     */
    public Class aClass; //目标类
    /**
     * The scanned code after any prefix up to the first '=' is dropped and whitespace trimmed.
     */
    private String nfccode;//nfc编码

    ChooseModePopWindowForNBElect chooseTypePopWindow;


    @Override
    protected int getBody() {
        return R.layout.base_title_recyclerview;
    }

    /**
     * ctx must be set and the views bound before the layout manager is attached, and initData must
     * run before the adapter is built from list.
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
                // Only items with an activity class open the popup. The blank filler items carry
                // none in the shown constructor call, so a tap on them does nothing.
                if (bean.t.getaClass() != null) {
                    aClass = bean.t.getaClass();
                    getindod();
                }
            }
        });

    }

    /**
     *弹框
     *
     */
    private void getindod() {
        // A fresh popup is built on each tap. Its callbacks read aClass when they fire.
        chooseTypePopWindow = new ChooseModePopWindowForNBElect(ctx) {
            @Override
            protected void shebianOncljs(String shebeiid,String imei) {
                // Manual entry sends id and imei to the stored class without the appKey check that
                // the scan path makes.
                Intent intent=new Intent(ctx,aClass);
                intent.putExtra("shebeiid",shebeiid);
                intent.putExtra("imei",imei);
                intent.putExtra("proname", C.proname);   //传递项目名称和项目编号
                intent.putExtra("procode",C.projectId);
                startActivity(intent);
                dismiss();
            }
            @Override
            protected void OnclScan() {
                //调用摄像头扫码
                Intent intent =new Intent(ctx, CaptureActivity.class);
                // Request code 90 is what onActivityResult matches on.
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
                        // Keeps everything after the first '=', trimmed; "id=ABC;123" gives
                        // "ABC;123".
                        nfccode = result.substring(result.indexOf("=") + 1).trim();
                        Log.d("posss", "===========1==="+nfccode);
                        if (nfccode.contains(";")){
                            // The limit of -1 keeps trailing empty strings, so any code containing
                            // ';' splits into at least two parts. "ABC;" gives id "ABC" and imei
                            // "", and in "A;B;C" the third part is dropped.
                            String[] parts = nfccode.split(";", -1);
                            for(String n:parts){
                                System.out.println(n);
                            }
                            searchNfc(parts[0],parts[1]);
                        }else {
                            // A code without ';' is sent as the id alone, and the add screen then
                            // gets no "imei" extra.
                            searchNfc(nfccode);
                        }
                    }else {
                        // With no '=', the whole trimmed text is the code and the same ';' rule
                        // applies.
                        nfccode = result.trim();
                        Log.d("posss", "=======2======="+nfccode);
                        if (nfccode.contains(";")){
                            String[] parts = nfccode.split(";", -1);
                            for(String n:parts){
                                System.out.println(n);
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

    /**
     * 处理扫描结果
     * @param result  编码
     */
    private void searchNfc(String result){

        // Single-value path for codes without ';'. A missing or empty appKey opens LoginActivity
        // and the scanned code is not kept.
        if(TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        }else {

            Intent intent=new Intent(ctx,aClass);
            intent.putExtra("shebeiid",result);
            intent.putExtra("proname", C.proname);   //传递项目名称和项目编号
            intent.putExtra("procode",C.projectId);
            startActivity(intent);
        }
    }
    /**
     * 处理扫描结果
     * @param result  编码
     */
    private void searchNfc(String result,String imei){

        // Two-value path. It behaves like the single-value one but also adds the "imei" extra.
        if(TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        }else {

            Intent intent=new Intent(ctx,aClass);
            intent.putExtra("shebeiid",result);
            intent.putExtra("imei",imei);
            intent.putExtra("proname", C.proname);   //传递项目名称和项目编号
            intent.putExtra("procode",C.projectId);
            startActivity(intent);
        }
    }

    /**
     * The header plus one real model and two empty items, which keep the 3037WN tile alone on a
     * three-column row.
     */
    private void initData() {
        list = new ArrayList<>();
        list.add(new ProjectTitleBean(true, "--- NB设备 ---"));
        list.add(new ProjectTitleBean(new ProjectItemBean("3037WN", true, R.mipmap.ic_dev_3037wn, NBFireHydrantAddActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

    }


    /**
     * Restores aClass so that a scan result arriving after recreation still has a target. Nothing
     * else is restored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            aClass = (Class) savedInstanceState.getSerializable("aClass");
        }
    }

    /**
     * Only aClass is saved. The scanned code is not.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("aClass", aClass);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
