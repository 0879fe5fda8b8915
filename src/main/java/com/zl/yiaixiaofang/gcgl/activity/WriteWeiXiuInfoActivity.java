/*
 * A repair-info entry form that fills two spinners with fixed option lists and lets the user
 * attach photos through an image grid. When the grid asks for images through onUpdate, a
 * multi-image picker with camera is started, capped at maxSize, using request code 777.
 * onActivityResult then adds each returned path to the grid.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.AddImageRecycleView;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

public class WriteWeiXiuInfoActivity extends BaseActivity implements View.OnClickListener ,IViewEventListener {

    BaseTitle head;
    MaterialSpinner spinner1;
    MaterialSpinner spinner2;
    AddImageRecycleView recyclerview;
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writeweixiuinfo);
        ButterKnife.bind(this);
        ctx=this;

        spinner1.setItems("类型1","类型2","类型3","类型4","类型5","类型6");

        spinner2.setItems("总经理办公室1","总经理办公室2","总经理办公室3","总经理办公室4","总经理办公室5","总经理办公室6");

        // Registers this activity as the grid's listener, which is how onUpdate gets called.
        recyclerview.setImageListener(this);
    }
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onUpdate(View view, int maxSize) {
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(true);  //显示摄像机
        selector.multi();
        // maxSize comes from the grid, so the picker cannot return more images than the grid
        // reports room for.
        selector.count(maxSize);
        // The request code must match the check in onActivityResult, or the selection is ignored.
        selector.start(WriteWeiXiuInfoActivity.this, 777);
    }

    private ArrayList<String> mSelectPath;

    //照片返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 777) {
                // The picker returns the chosen file paths under the "select_result" extra.
                mSelectPath = data.getStringArrayListExtra("select_result");
                // Paths are added one at a time, in the order returned.
                for (String str : mSelectPath) {
                    recyclerview.setImageData(str);
                }
            }
        }
    }

}
