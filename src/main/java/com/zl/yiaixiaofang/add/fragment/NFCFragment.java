/*
 * Offers a single NFC item in the same three-column grid, padded with two blank items. Tapping it
 * stores the item's class, TianJiaSheBeiActivity, in aClass and shows a popup. Entering a code
 * opens that class with the code and the project name and code from C, while the popup's other
 * action opens myNFCActivity directly. No activity result is handled here, and unlike the NB
 * fragments aClass is not saved across recreation.
 */
package com.zl.yiaixiaofang.add.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.utils.ChooseModePopWindowForNfc;
import com.zl.yiaixiaofang.gcgl.activity.myNFCActivity;
import com.zl.yiaixiaofang.gcgl.adapter.ProjectInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ProjectItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ProjectTitleBean;
import com.zl.yiaixiaofang.tjfx.activity.TianJiaSheBeiActivity;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * nfc添加
 */
public class NFCFragment extends BaseFragment {

    /**
     * Set from getActivity() in init and used for the Intents and the popup.
     */
    private Context ctx;

    LinearLayout main;
    RecyclerView recyclerview;
    BaseTitle head;

    private List<ProjectTitleBean> list;

    /**
     * Class of the tapped item, opened by the popup's code-entry callback.
     */
    public Class aClass; //目标类

    ChooseModePopWindowForNfc chooseTypePopWindow;

    @Override
    protected int getBody() {
        return R.layout.base_title_recyclerview;
    }

    /**
     * ctx must be set and the views bound before the grid is configured, and initData must fill
     * list before the adapter is built.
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
                // Only items with an activity class open the popup; the blank fillers do nothing
                // when tapped.
                if (bean.t.getaClass() != null) {
                    aClass = bean.t.getaClass();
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
        chooseTypePopWindow = new ChooseModePopWindowForNfc(ctx) {
            @Override
            protected void shebianOncljs(String code) {
                // The typed value goes under the key "code", not "shebeiid" as in the NB
                // fragments, together with the project name and code.
                Intent intent=new Intent(ctx,aClass);
                intent.putExtra("code",code);
                intent.putExtra("proname", C.proname);   //传递项目名称和项目编号
                intent.putExtra("procode",C.projectId);
                startActivity(intent);
                dismiss();
            }
            @Override
            protected void OnclScan() {
                //打开NFC界面
                Intent intent =new Intent(ctx,myNFCActivity.class);
                startActivity(intent);
                dismiss();
            }
        };

        chooseTypePopWindow.show();
    }



    /**
     * The header, the NFC item and two empty items that fill the three-column row.
     */
    private void initData() {
        list = new ArrayList<>();
        list.add(new ProjectTitleBean(true, "--- NFC ---"));
        list.add(new ProjectTitleBean(new ProjectItemBean("NFC", true, R.mipmap.nfc, TianJiaSheBeiActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
