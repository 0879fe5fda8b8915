/*
 * Shows a two-step workflow screen. It reads the task id and a type code from the launching
 * Intent, sets the title from the type, and lists two step circles in a one-row horizontal list.
 * It then puts the first step's fragment into ll_view. Tapping a circle puts the fragment at the
 * same index into ll_view, so infoList and fragments must keep the same length and order.
 */
package com.zl.yiaixiaofang.mywork.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.mywork.adapter.HuoJingGongZuoLiuHeaderAdapter;
import com.zl.yiaixiaofang.mywork.bean.HuoJingHeraderInfo;
import com.zl.yiaixiaofang.mywork.fragment.HuoJingLiuAddFragment;
import com.zl.yiaixiaofang.mywork.fragment.HuoJingLiuFragment;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Workflow task at its first step (in progress with showId "1", or finished at schedule "1/2"):
 * the two step circles, the first one current, over the step's panel in ll_view. Step 1 is
 * HuoJingLiuFragment, which loads the step-1 detail of C.taskId; step 2 is HuoJingLiuAddFragment.
 */
public class HuoJingGongzuoLiuActivity extends BaseActivity implements MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Index 0 is the step-1 fragment and index 1 the step-2 fragment. Both are built once per
     * activity instance, and every tap reuses these same instances rather than creating new ones.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huojing_gongzuo_liu_can_modify);
        // HuoJingLiuFragment sends C.taskId; the list fragments do not all set it for this screen.
        C.taskId = getIntent().getStringExtra("taskId");
        // Only the values "1", "2" and "3" set a title. Any other value, or a missing extra,
        // leaves the title untouched.
        String type = getIntent().getStringExtra("type");
        BaseTitle head = findViewById(R.id.head);
        // Calling equals on the literal keeps a missing extra (null type) from throwing.
        if ("1".equals(type)) {
            head.setTitle("火警工作流");
        } else if ("3".equals(type)) {
            head.setTitle("水系统工作流");
        } else if ("2".equals(type)) {
            head.setTitle("任务书工作流");
        }
        // Each header starts with selected false, the default for its boolean field, so this
        // method marks no circle as current.
        List<HuoJingHeraderInfo> infoList = new ArrayList<>();
        infoList.add(new HuoJingHeraderInfo("1"));
        infoList.add(new HuoJingHeraderInfo("2"));
        fragments.add(new HuoJingLiuFragment());
        fragments.add(new HuoJingLiuAddFragment());
        RecyclerView recycles = findViewById(R.id.recycles);
        // A staggered grid with one span in horizontal orientation lays the circles out as a
        // single row that scrolls sideways.
        recycles.setLayoutManager(new StaggeredGridLayoutManager(1, OrientationHelper.HORIZONTAL));
        HuoJingGongZuoLiuHeaderAdapter adapter = new HuoJingGongZuoLiuHeaderAdapter(this, R.layout.grid_item_yuan_huojing_can, infoList);
        // Taps on a circle arrive in onItemClick below, with the circle's adapter position.
        adapter.setOnItemClickListener(this);
        recycles.setAdapter(adapter);
        // The first panel is added here rather than replaced, so step 1 shows before any tap.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_view, fragments.get(0)).commit();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes fragments directly; with two headers it is 0 or 1. Replace takes
        // out whatever ll_view holds, including the same instance when the current circle is
        // tapped again.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_view, fragments.get(position)).commit();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long click unconsumed, so it has no effect here.
        return false;
    }
}
