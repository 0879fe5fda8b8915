/*
 * Binds the detail activity's view fields from a layout root and wires its click handlers, then
 * undoes both on request. The long constructor looks up each required view by id, checks its type
 * and writes it into a field of the target. Five of those views get a debounced click listener
 * that forwards to the target's onViewClicked, and the view is also kept in a field here. unbind
 * clears the target's fields and those listeners and may run once per binding, because a second
 * call throws.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class WirelessManualDetailsactivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is what marks the bindings as already
   * cleared.
   */
  private WirelessManualDetailsactivity target;

  /**
   * This and the four fields below keep the views that got a click listener, so unbind can detach
   * each one; all five are set in the constructor.
   */
  private View view2131296516;

  private View view2131296517;

  private View view2131296518;

  private View view2131297532;

  private View view2131297455;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content view must already be set, or the required lookups fail.
   */
  public WirelessManualDetailsactivity_ViewBinding(WirelessManualDetailsactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WirelessManualDetailsactivity_ViewBinding(final WirelessManualDetailsactivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // Field yiguanlian is filled from id yiguanlain, so a layout id must keep that spelling for
    // the lookup to succeed.
    target.yiguanlian = Utils.findRequiredViewAsType(source, R.id.yiguanlain, "field 'yiguanlian'", LinearLayout.class);
    target.weiguanlian = Utils.findRequiredViewAsType(source, R.id.weiguanlian, "field 'weiguanlian'", LinearLayout.class);
    target.bt_ygl = Utils.findRequiredViewAsType(source, R.id.bt_ygl, "field 'bt_ygl'", Button.class);
    target.bt_gl = Utils.findRequiredViewAsType(source, R.id.bt_gl, "field 'bt_gl'", Button.class);
    target.iv_signal = Utils.findRequiredViewAsType(source, R.id.iv_signal, "field 'iv_signal'", ImageView.class);
    target.tv_xinhaozhiling_1 = Utils.findRequiredViewAsType(source, R.id.tv_xinhaozhiling_1, "field 'tv_xinhaozhiling_1'", TextView.class);
    target.tv_dianyashu_1 = Utils.findRequiredViewAsType(source, R.id.tv_dianyashu_1, "field 'tv_dianyashu_1'", TextView.class);
    target.tv_guzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tv_guzhang'", TextView.class);
    target.tv_baojing = Utils.findRequiredViewAsType(source, R.id.tv_baojing, "field 'tv_baojing'", TextView.class);
    target.tv_fangchai = Utils.findRequiredViewAsType(source, R.id.tv_fangchai, "field 'tv_fangchai'", TextView.class);
    target.tv_yujing = Utils.findRequiredViewAsType(source, R.id.tv_yujing, "field 'tv_yujing'", TextView.class);
    target.tv_xiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tv_xiangmu'", TextView.class);
    // Clickable views are found untyped and then cast in a second step, because the untyped
    // reference is also stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_to_person, "field 'tv_to_person' and method 'onViewClicked'");
    target.tv_to_person = Utils.castView(view, R.id.tv_to_person, "field 'tv_to_person'", TextView.class);
    view2131297455 = view;
    // The debouncing listener drops a click that arrives before the previous one has finished, so
    // rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target method, so the target has to tell the source
        // apart by the passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tv_locate'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dev_id = Utils.findRequiredViewAsType(source, R.id.tv_dev_id, "field 'tv_dev_id'", TextView.class);
    target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
    target.tv_shebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tv_shebeitype'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.moni = Utils.findRequiredViewAsType(source, R.id.moni, "field 'moni'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.down_1, "field 'down_1' and method 'onViewClicked'");
    target.down_1 = Utils.castView(view, R.id.down_1, "field 'down_1'", ImageView.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_2, "field 'down_2' and method 'onViewClicked'");
    target.down_2 = Utils.castView(view, R.id.down_2, "field 'down_2'", ImageView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_3, "field 'down_3' and method 'onViewClicked'");
    target.down_3 = Utils.castView(view, R.id.down_3, "field 'down_3'", ImageView.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Id view_1 fills field rv1 and is the only one of the four view_N layouts that gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.view_1, "field 'rv1' and method 'onViewClicked'");
    target.rv1 = Utils.castView(view, R.id.view_1, "field 'rv1'", RelativeLayout.class);
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv2 to rv4 are bound without listeners, so taps on them never reach onViewClicked through
    // this binding.
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.view_2, "field 'rv2'", RelativeLayout.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.view_3, "field 'rv3'", RelativeLayout.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.view_4, "field 'rv4'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WirelessManualDetailsactivity target = this.target;
    // Throwing here, rather than returning, makes a second unbind call from the lifecycle visible
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to views after
    // unbinding.
    target.head = null;
    target.yiguanlian = null;
    target.weiguanlian = null;
    target.bt_ygl = null;
    target.bt_gl = null;
    target.iv_signal = null;
    target.tv_xinhaozhiling_1 = null;
    target.tv_dianyashu_1 = null;
    target.tv_guzhang = null;
    target.tv_baojing = null;
    target.tv_fangchai = null;
    target.tv_yujing = null;
    target.tv_xiangmu = null;
    target.tv_to_person = null;
    target.tv_locate = null;
    target.tv_time = null;
    target.tv_dev_id = null;
    target.tv_imei = null;
    target.tv_shebeitype = null;
    target.tv_beizhu = null;
    target.moni = null;
    target.down_1 = null;
    target.down_2 = null;
    target.down_3 = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.rv4 = null;

    // Each listener captures the target, so removing it breaks the view-to-activity link before
    // the stored reference is dropped.
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
  }
}
