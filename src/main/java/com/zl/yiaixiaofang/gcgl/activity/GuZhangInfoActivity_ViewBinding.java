/*
 * Ties GuZhangInfoActivity's view fields to the views of its layout by resource id and sends
 * clicks on tv_pinbi, tv_video and tv_delete to the activity's onViewClicked. The constructor
 * resolves each id, and the Butterknife lookup fails when a view is missing or has the wrong type.
 * unbind clears every assigned field and the three click listeners, and it may succeed only once
 * per binding.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.MyRecyclerView;

public class GuZhangInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GuZhangInfoActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View tvPinbiView;
  private View tvVideoView;
  private View tvDeleteView;

  public GuZhangInfoActivity_ViewBinding(GuZhangInfoActivity target) {
    // Searches the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GuZhangInfoActivity_ViewBinding(final GuZhangInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup takes a description string that names the field when the view is missing or is
    // not the given class.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.fireAddress, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.contactsPhone, "field 'phone'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.localPosition = Utils.findRequiredViewAsType(source, R.id.localPosition, "field 'localPosition'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.projectNametwo = Utils.findRequiredViewAsType(source, R.id.projectNametwo, "field 'projectNametwo'", TextView.class);
    target.equipment = Utils.findRequiredViewAsType(source, R.id.equipment, "field 'equipment'", TextView.class);
    target.handleName = Utils.findRequiredViewAsType(source, R.id.handleName, "field 'handleName'", TextView.class);
    target.contactsName = Utils.findRequiredViewAsType(source, R.id.contactsName, "field 'contactsName'", TextView.class);
    target.tvXinxi = Utils.findRequiredViewAsType(source, R.id.tv_xinxi, "field 'tvXinxi'", TextView.class);
    // Clickable views are found as plain Views first and then cast, so the same View both fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_pinbi, "field 'tvPinbi' and method 'onViewClicked'");
    target.tvPinbi = Utils.castView(view, R.id.tv_pinbi, "field 'tvPinbi'", TextView.class);
    tvPinbiView = view;
    // The debouncing listener drops repeated clicks in quick succession before calling
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method, which tells the views apart by id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llChuli = Utils.findRequiredViewAsType(source, R.id.ll_chuli, "field 'llChuli'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuZhangInfoActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    target.head = null;
    target.address = null;
    target.phone = null;
    target.recyclerview = null;
    target.type = null;
    target.projectName = null;
    target.localPosition = null;
    target.createTime = null;
    target.projectNametwo = null;
    target.equipment = null;
    target.handleName = null;
    target.contactsName = null;
    target.tvXinxi = null;
    target.tvPinbi = null;
    target.tvVideo = null;
    target.tvDelete = null;
    target.llChuli = null;

    // The anonymous listeners capture the activity, so detaching them drops the views' reference
    // to it.
    tvPinbiView.setOnClickListener(null);
    tvPinbiView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
