/*
 * Connects TuiSongSetActivity's switches and rows to its fields and routes taps on tv_more to
 * onViewClicked. Every lookup is required, so a missing id throws while binding. For the typed
 * lookups, a view of another class also throws. unbind clears the fields and removes the click
 * listener, and a second call fails.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.zl.yiaixiaofang.R;

public class TuiSongSetActivity_ViewBinding implements Unbinder {
  private TuiSongSetActivity target;

  /**
   * This is kept apart from target.tvMore so unbind can still detach the listener after the
   * activity's fields are nulled.
   */
  private View tvMoreClickedView;

  public TuiSongSetActivity_ViewBinding(TuiSongSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiSongSetActivity_ViewBinding(final TuiSongSetActivity target, View source) {
    this.target = target;

    target.sbIos = Utils.findRequiredViewAsType(source, R.id.sb_ios, "field 'sbIos'", SwitchButton.class);
    target.sbJiGuang = Utils.findRequiredViewAsType(source, R.id.sb_jiguang, "field 'sbJiGuang'", SwitchButton.class);
    target.sbMQTT = Utils.findRequiredViewAsType(source, R.id.sb_mqtt, "field 'sbMQTT'", SwitchButton.class);
    target.sbIos2 = Utils.findRequiredViewAsType(source, R.id.sb_ios2, "field 'sbIos2'", SwitchButton.class);
    target.sbIos3 = Utils.findRequiredViewAsType(source, R.id.sb_ios3, "field 'sbIos3'", SwitchButton.class);
    // These rows are bound as plain View, since the activity only changes their visibility.
    target.sbYuan1 = Utils.findRequiredView(source, R.id.sb_yuan1, "field 'sbYuan1'");
    target.sbYuan2 = Utils.findRequiredView(source, R.id.sb_yuan2, "field 'sbYuan2'");
    target.sbSet1 = Utils.findRequiredView(source, R.id.sb_set1, "field 'sbSet1'");
    target.sbSet2 = Utils.findRequiredView(source, R.id.sb_set2, "field 'sbSet2'");
    target.sbSpace = Utils.findRequiredView(source, R.id.sb_space, "field 'sbSpace'");
    // The view is fetched once and serves both the tvMore field and the click handler.
    View view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreClickedView = view;
    // The debouncing listener ignores a tap that follows another within the same frame, then
    // passes the view on to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TuiSongSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbIos = null;
    target.sbJiGuang = null;
    target.sbMQTT = null;
    target.sbIos2 = null;
    target.sbIos3 = null;
    target.sbYuan1 = null;
    target.sbYuan2 = null;
    target.sbSet1 = null;
    target.sbSet2 = null;
    target.sbSpace = null;
    target.tvMore = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it alive.
    tvMoreClickedView.setOnClickListener(null);
    tvMoreClickedView = null;
  }
}
