/*
 * Shows a four-column grid with one tile, and a tap starts the tile's target class with the
 * project code and the tile's own type and title.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.TitleGridBean;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm-history menu of one project (lishijilvActivty 报警历史). The fire-alarm tile opens the
 * per-type history counts (ProHuoZaiBaoJingActivity, which reads C.projectId set by the caller).
 */
public class BaojingLishiItemActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_keranqiti);
        ((BaseTitle) findViewById(R.id.head)).setTitle(getIntent().getStringExtra("title"));
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        // Four columns; with one tile only the first cell is filled.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        List<TitleGridBean> list = new ArrayList<>();
        // Adding a TitleGridBean here adds a tile; its class is what a tap opens.
        list.add(new TitleGridBean("火灾报警", R.mipmap.ic_huozai_baojing, "0", ProHuoZaiBaoJingActivity.class, 1, "火灾报警"));
        TitleGridAdapter titleAdapter = new TitleGridAdapter(list);
        recyclerview.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tile, not this screen's intent, supplies the class, type and title for the
                // next screen.
                TitleGridBean item = (TitleGridBean) adapter.getItem(position);
                Intent intent = new Intent(BaojingLishiItemActivity.this, item.getaClass());
                // The key changes case: this screen reads procode, the next one receives proCode.
                intent.putExtra("proCode", getIntent().getStringExtra("procode"));
                intent.putExtra("type", item.getType());
                intent.putExtra("title", item.getTitle());
                startActivity(intent);
            }
        });
    }
}
