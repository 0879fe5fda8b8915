package com.zl.yiaixiaofang.add;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.fragment.ElectricFragment;
import com.zl.yiaixiaofang.add.fragment.FireWaterFragment;
import com.zl.yiaixiaofang.add.fragment.GasExtFragment;
import com.zl.yiaixiaofang.add.fragment.GasFragment;
import com.zl.yiaixiaofang.add.fragment.NBOutFragment;
import com.zl.yiaixiaofang.add.fragment.NBSomkeFragment;
import com.zl.yiaixiaofang.add.fragment.NFCFragment;
import com.zl.yiaixiaofang.add.fragment.SGSBFragment;
import com.zl.yiaixiaofang.add.fragment.VideoFragment;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.mywork.adapter.ViewPagerAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加设备: one tab per device family. The fragments forward C.projectId and C.proname to the add
 * forms, so they are set here from "procode"; an empty or missing one clears both and the forms let
 * the user pick the project. Scan results of the fragments reach them through
 * FragmentActivity.onActivityResult, which is not overridden here.
 */
public class AddDevActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dev);
        String procode = getIntent().getStringExtra("procode");
        if (TextUtils.isEmpty(procode)) {
            C.projectId = "";
            C.proname = "";
        } else {
            // C.proname was set by ProjectInfoActivity, the only caller that passes a procode.
            C.projectId = procode;
        }
        ((BaseTitle) findViewById(R.id.head)).setTitle("添加设备");
        List<String> titles = Arrays.asList("消防水系统", "智慧用电", "无线烟感", "气体灭火", "可燃气体", "室外消火栓", "NFC", "声光手报", "视频监控");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FireWaterFragment());
        fragments.add(new ElectricFragment());
        fragments.add(new NBSomkeFragment());
        fragments.add(new GasExtFragment());
        fragments.add(new GasFragment());
        fragments.add(new NBOutFragment());
        fragments.add(new NFCFragment());
        fragments.add(new SGSBFragment());
        fragments.add(new VideoFragment());
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        TabLayout tabLayout = findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);
    }
}
