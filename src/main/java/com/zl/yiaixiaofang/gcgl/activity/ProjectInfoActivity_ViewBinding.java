/*
 * Binds ProjectInfoActivity's views to its layout in ButterKnife's generated style. The
 * constructor looks up the recycler view, title bar and add-equipment image by id, throwing if any
 * is missing, and sends debounced clicks on the image to onViewClicked. unbind undoes this once,
 * nulling the activity's fields and removing the click listener.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ProjectInfoActivity_ViewBinding implements Unbinder {
  private ProjectInfoActivity target;

  private View viewIvAddEqu;

  @UiThread
  public ProjectInfoActivity_ViewBinding(ProjectInfoActivity target) {
    // The one-argument form searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectInfoActivity_ViewBinding(final ProjectInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.iv_add_equ, "field 'ivAddEqu' and method 'onViewClicked'");
    target.ivAddEqu = Utils.castView(view, R.id.iv_add_equ, "field 'ivAddEqu'", ImageView.class);
    // Kept so that unbind can remove the click listener.
    viewIvAddEqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInfoActivity target = this.target;
    // A second unbind fails here, because target is cleared straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.head = null;
    target.ivAddEqu = null;

    viewIvAddEqu.setOnClickListener(null);
    viewIvAddEqu = null;
  }
}
