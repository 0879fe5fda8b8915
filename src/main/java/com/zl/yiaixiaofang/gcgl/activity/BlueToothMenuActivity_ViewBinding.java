/*
 * Binds BlueToothMenuActivity's views and clicks with ButterKnife's helpers and later releases
 * them. The constructor looks up each view by id under source, which is the window's decor view by
 * default, and stores it on the target. For the address view and the four buttons it also installs
 * a DebouncingOnClickListener that forwards to onViewClicked. These five views are kept in fields
 * so unbind can clear their listeners. unbind may run only once, because a second call finds
 * target already null and throws.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class BlueToothMenuActivity_ViewBinding implements Unbinder {
  private BlueToothMenuActivity target;

  private View view2131296874;

  private View view2131297054;

  private View view2131297181;

  private View view2131296349;

  private View view2131296338;

  /**
   * Uses the activity's decor view as the root for every lookup.
   */
  public BlueToothMenuActivity_ViewBinding(BlueToothMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlueToothMenuActivity_ViewBinding(final BlueToothMenuActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the error raised when an id is missing or has another
    // type, so a layout change shows up at bind time.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connect'", TextView.class);
    // The address view is found once, then cast, stored and given the click forwarder; reset,
    // silence, answer and alarm repeat the same pattern.
    view = Utils.findRequiredView(source, R.id.mac_address, "field 'macAddress' and method 'onViewClicked'");
    target.macAddress = Utils.castView(view, R.id.mac_address, "field 'macAddress'", TextView.class);
    view2131296874 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which hands
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.silence, "field 'silence' and method 'onViewClicked'");
    target.silence = Utils.castView(view, R.id.silence, "field 'silence'", Button.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer, "field 'answer' and method 'onViewClicked'");
    target.answer = Utils.castView(view, R.id.answer, "field 'answer'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm, "field 'alarm' and method 'onViewClicked'");
    target.alarm = Utils.castView(view, R.id.alarm, "field 'alarm'", Button.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlueToothMenuActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no views after unbind.
    target.head = null;
    target.connect = null;
    target.macAddress = null;
    target.reset = null;
    target.silence = null;
    target.answer = null;
    target.alarm = null;

    // Removes each forwarder so the views no longer call into the activity, then drops the stored
    // reference.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
  }
}
