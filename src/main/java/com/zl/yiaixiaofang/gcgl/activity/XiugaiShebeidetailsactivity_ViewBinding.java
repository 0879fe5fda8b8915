/*
 * Connects XiugaiShebeidetailsactivity's annotated fields to views in its layout and sends their
 * clicks on. The one-argument constructor uses the window's decor view as the root. The
 * two-argument one finds each view by id, casts it to the field's type, and for four clickable
 * views keeps the view and sets a listener that calls onViewClicked. unbind clears the fields and
 * detaches those listeners. It works once, and a later call throws.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class XiugaiShebeidetailsactivity_ViewBinding implements Unbinder {
  private XiugaiShebeidetailsactivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener.
   */
  private View view2131297487;

  private View view2131297429;

  private View view2131297446;

  private View view2131297049;

  @UiThread
  public XiugaiShebeidetailsactivity_ViewBinding(XiugaiShebeidetailsactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiugaiShebeidetailsactivity_ViewBinding(final XiugaiShebeidetailsactivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from the layout or the view has a different
    // type, so a layout change fails at bind time, not later.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_xiangmu, "field 'tvXiangmu' and method 'onViewClicked'");
    target.tvXiangmu = Utils.castView(view, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    view2131297487 = view;
    // A debouncing listener ignores a tap that arrives while a previous one is still being
    // handled, so a double tap doesn't open the same dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shebeitype, "field 'tvShebeitype' and method 'onViewClicked'");
    target.tvShebeitype = Utils.castView(view, R.id.tv_shebeitype, "field 'tvShebeitype'", TextView.class);
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", EditText.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", EditText.class);
    target.lv_bt = Utils.findRequiredViewAsType(source, R.id.lv_bt, "field 'lv_bt'", LinearLayout.class);
    // The relocate button is both a field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.relocate, "field 'relocate' and method 'onViewClicked'");
    target.relocate = Utils.castView(view, R.id.relocate, "field 'relocate'", Button.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XiugaiShebeidetailsactivity target = this.target;
    // The target is nulled before anything else, which makes a second unbind throw here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tvXiangmu = null;
    target.tvShebeiid = null;
    target.tvShebeitype = null;
    target.tvTime = null;
    target.tvWeizhi = null;
    target.tvBeizhu = null;
    target.lv_bt = null;
    target.relocate = null;

    // Detaching the listeners drops their reference to the activity after the screen is gone.
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
  }
}
