/*
 * Connects ElecDevUpdateActivity's @BindView fields to views looked up by id under a root view,
 * and routes clicks on the relocate button to onViewClicked. unbind reverses this by nulling each
 * field and removing the click listener. target is cleared on unbind, so the binder can be used
 * only once.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ElecDevUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ElecDevUpdateActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View relocateView;

  public ElecDevUpdateActivity_ViewBinding(ElecDevUpdateActivity target) {
    // Uses the window's decor view as the root, so it only works after setContentView has added
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ElecDevUpdateActivity_ViewBinding(final ElecDevUpdateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in its message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tvXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tv_com_num = Utils.findRequiredViewAsType(source, R.id.tv_com_num, "field 'tv_com_num'", TextView.class);
    target.tv_host_num = Utils.findRequiredViewAsType(source, R.id.tv_host_num, "field 'tv_host_num'", TextView.class);
    target.tv_install_time = Utils.findRequiredViewAsType(source, R.id.tv_install_time, "field 'tv_install_time'", TextView.class);
    target.tv_dev_name = Utils.findRequiredViewAsType(source, R.id.tv_dev_name, "field 'tv_dev_name'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    target.lv_bt = Utils.findRequiredViewAsType(source, R.id.lv_bt, "field 'lv_bt'", LinearLayout.class);
    // A single lookup serves both the relocate field and its click handler.
    View view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
    target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
    relocateView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ElecDevUpdateActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tvXiangmu = null;
    target.tvShebeiid = null;
    target.tv_com_num = null;
    target.tv_host_num = null;
    target.tv_install_time = null;
    target.tv_dev_name = null;
    target.tv_address = null;
    target.lv_bt = null;
    target.relocate = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // handler.
    relocateView.setOnClickListener(null);
    relocateView = null;
  }
}
