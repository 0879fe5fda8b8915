/*
 * ButterKnife binding for HuoJingDetailsActivity. The constructor looks up each annotated view in
 * the given root, the window's decor view by default, and assigns it to the activity field. For
 * the five toggle and submit buttons it also attaches a debouncing click listener that forwards to
 * onViewClicked. Those five views are kept in this object so unbind can detach their listeners
 * after clearing the activity's fields. The quoted strings only label the field or method in the
 * error raised when a view is missing or has the wrong type.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.AddImageRecycleViewfour;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class HuoJingDetailsActivity_ViewBinding implements Unbinder {
  private HuoJingDetailsActivity target;

  /**
   * Kept apart from the activity fields because unbind nulls those fields first and still needs
   * these references to remove the listeners.
   */
  private View tvZhennshiClick;
  private View tvWubaoClick;
  private View tvNextClick;
  private View tvNext1Click;
  private View tvFinishClick;

  @UiThread
  public HuoJingDetailsActivity_ViewBinding(HuoJingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoJingDetailsActivity_ViewBinding(final HuoJingDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.etBieming = Utils.findRequiredViewAsType(source, R.id.et_bieming, "field 'etBieming'", EditText.class);
    target.etMiaoshu = Utils.findRequiredViewAsType(source, R.id.et_miaoshu, "field 'etMiaoshu'", EditText.class);
    // findRequiredView followed by castView is used for clickable views, so the same View can be
    // stored for unbinding as well as cast into the typed field.
    view = Utils.findRequiredView(source, R.id.tv_zhennshi, "field 'tvZhennshi' and method 'onViewClicked'");
    target.tvZhennshi = Utils.castView(view, R.id.tv_zhennshi, "field 'tvZhennshi'", TextView.class);
    tvZhennshiClick = view;
    // DebouncingOnClickListener is ButterKnife's listener that ignores further clicks on bound
    // views until the current one has been dispatched, so a fast double tap on a submit button
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wubao, "field 'tvWubao' and method 'onViewClicked'");
    target.tvWubao = Utils.castView(view, R.id.tv_wubao, "field 'tvWubao'", TextView.class);
    tvWubaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The image list has no click binding here; its events arrive through the listener set in
    // initView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", AddImageRecycleViewfour.class);
    view = Utils.findRequiredView(source, R.id.tv_next1, "field 'tvNext1' and method 'onViewClicked'");
    target.tvNext1 = Utils.castView(view, R.id.tv_next1, "field 'tvNext1'", TextView.class);
    tvNext1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llDuo = Utils.findRequiredViewAsType(source, R.id.ll_duo, "field 'llDuo'", LinearLayout.class);
    target.rlShao = Utils.findRequiredViewAsType(source, R.id.rl_shao, "field 'rlShao'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoJingDetailsActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that are
    // already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.etBieming = null;
    target.etMiaoshu = null;
    target.tvZhennshi = null;
    target.tvWubao = null;
    target.tvNext = null;
    target.recyclerview = null;
    target.tvNext1 = null;
    target.tvFinish = null;
    target.llDuo = null;
    target.rlShao = null;

    // Removing the listeners drops the references the anonymous click classes hold back to the
    // activity through the captured target.
    tvZhennshiClick.setOnClickListener(null);
    tvZhennshiClick = null;
    tvWubaoClick.setOnClickListener(null);
    tvWubaoClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
    tvNext1Click.setOnClickListener(null);
    tvNext1Click = null;
    tvFinishClick.setOnClickListener(null);
    tvFinishClick = null;
  }
}
