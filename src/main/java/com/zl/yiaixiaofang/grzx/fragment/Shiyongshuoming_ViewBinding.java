/*
 * ButterKnife binder that fills Shiyongshuoming's head and pdfView fields from its layout and
 * nulls them again on unbind.
 */
package com.zl.yiaixiaofang.grzx.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class Shiyongshuoming_ViewBinding implements Unbinder {
  private Shiyongshuoming target;

  public Shiyongshuoming_ViewBinding(Shiyongshuoming target) {
    // Uses the window's decor view as the search root, so it finds the views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public Shiyongshuoming_ViewBinding(Shiyongshuoming target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the field
    // in the message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.web, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    Shiyongshuoming target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.pdfView = null;
  }
}
