/*
 * Activity that shows the bundled shuoming.pdf asset in a PDFView below a BaseTitle header; the
 * personal-center menu opens it.
 */
package com.zl.yiaixiaofang.grzx.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class Shiyongshuoming extends BaseActivity {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.web)
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activituy_shuoming);
        // Binding must follow setContentView so the views exist, and precede any pdfView use,
        // because the field is null until bound.
        ButterKnife.bind(this);
        // Loads from the app's assets, starting at the first page with no gap between pages;
        // load() starts the rendering.
        pdfView.fromAsset("shuoming.pdf")
                .defaultPage(0)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {

                    }
                })

                .spacing(0)


                .load();
    }
}
