/*
 * Connects the views of a Shebeidetailsactivity to its fields and sends clicks from five of them
 * to its onViewClicked method, using ButterKnife's binding helpers. The constructor finds each
 * view by resource id under a source view, which by default is the activity window's decor view.
 * It casts each view to its field's type and stores it on the target. For clickable views it also
 * keeps the view in a private field so the listener can be removed later. unbind undoes all of
 * this once: it nulls every target field, detaches the five listeners and drops its own
 * references, so it must run after construction and only one time.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class Shebeidetailsactivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null here to detect a second call.
   */
  private Shebeidetailsactivity target;

  /**
   * Each ...ClickView field holds a view that was given a click listener and exists only so unbind
   * can detach that listener; all five are set in the constructor and cleared in unbind.
   */
  private View rv1ClickView;

  private View iv1ClickView;

  private View iv2ClickView;

  private View tvToPersonClickView;

  private View tvToMapClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set; any
   * required id missing from that hierarchy makes the lookup fail.
   */
  public Shebeidetailsactivity_ViewBinding(Shebeidetailsactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Shebeidetailsactivity_ViewBinding(final Shebeidetailsactivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent or the view is not of the requested class.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tvWeidu = Utils.findRequiredViewAsType(source, R.id.tv_weidu, "field 'tvWeidu'", TextView.class);
    target.tvYanwu = Utils.findRequiredViewAsType(source, R.id.tv_yanwu, "field 'tvYanwu'", TextView.class);
    target.tvDianya = Utils.findRequiredViewAsType(source, R.id.tv_dianya, "field 'tvDianya'", TextView.class);
    target.tvXiaoyin = Utils.findRequiredViewAsType(source, R.id.tv_xiaoyin, "field 'tvXiaoyin'", TextView.class);
    target.tvBaojing = Utils.findRequiredViewAsType(source, R.id.tv_baojing, "field 'tvBaojing'", TextView.class);
    target.tvYujing = Utils.findRequiredViewAsType(source, R.id.tv_yujing, "field 'tvYujing'", TextView.class);
    target.moni = Utils.findRequiredViewAsType(source, R.id.moni, "field 'moni'", LinearLayout.class);
    target.tv_data_time = Utils.findRequiredViewAsType(source, R.id.tv_data_time, "field 'tv_data_time'", TextView.class);
    target.rv0 = Utils.findRequiredViewAsType(source, R.id.view_0, "field 'rv0'", RelativeLayout.class);
    // A clickable view is fetched once as a plain View, cast for the field, kept for unbind and
    // given a listener; iv1, iv2, tv_to_person and tv_to_map repeat the same steps.
    view = Utils.findRequiredView(source, R.id.view_1, "field 'rv1' and method 'onViewClicked'");
    target.rv1 = Utils.castView(view, R.id.view_1, "field 'rv1'", RelativeLayout.class);
    rv1ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched, so a rapid double tap reaches onViewClicked once; each listener passes the
    // clicked view through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.view_2, "field 'rv2'", RelativeLayout.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.view_3, "field 'rv3'", RelativeLayout.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.view_4, "field 'rv4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.down_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.down_1, "field 'iv1'", ImageView.class);
    iv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.down_2, "field 'iv2'", ImageView.class);
    iv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSignal = Utils.findRequiredViewAsType(source, R.id.iv_signal, "field 'ivSignal'", ImageView.class);
    target.ll_cur_value = Utils.findRequiredViewAsType(source, R.id.ll_cur_value, "field 'll_cur_value'", LinearLayout.class);
    target.ll_cur_value_less = Utils.findRequiredViewAsType(source, R.id.ll_cur_value_less, "field 'll_cur_value_less'", LinearLayout.class);
    target.tv_xinhaozhiling_1 = Utils.findRequiredViewAsType(source, R.id.tv_xinhaozhiling_1, "field 'tv_xinhaozhiling_1'", TextView.class);
    target.tv_dianyashu_1 = Utils.findRequiredViewAsType(source, R.id.tv_dianyashu_1, "field 'tv_dianyashu_1'", TextView.class);
    target.tv_xiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tv_xiangmu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_person, "field 'tv_to_person' and method 'onViewClicked'");
    target.tv_to_person = Utils.castView(view, R.id.tv_to_person, "field 'tv_to_person'", TextView.class);
    tvToPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tv_locate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_map, "field 'tv_to_map' and method 'onViewClicked'");
    target.tv_to_map = Utils.castView(view, R.id.tv_to_map, "field 'tv_to_map'", TextView.class);
    tvToMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dev_id = Utils.findRequiredViewAsType(source, R.id.tv_dev_id, "field 'tv_dev_id'", TextView.class);
    target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_shebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tv_shebeitype'", TextView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    Shebeidetailsactivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tvWeidu = null;
    target.tvYanwu = null;
    target.tvDianya = null;
    target.tvXiaoyin = null;
    target.tvBaojing = null;
    target.tvYujing = null;
    target.moni = null;
    target.tv_data_time = null;
    target.rv0 = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.rv4 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.ivSignal = null;
    target.ll_cur_value = null;
    target.ll_cur_value_less = null;
    target.tv_xinhaozhiling_1 = null;
    target.tv_dianyashu_1 = null;
    target.tv_xiangmu = null;
    target.tv_to_person = null;
    target.tv_locate = null;
    target.tv_to_map = null;
    target.tv_time = null;
    target.tv_dev_id = null;
    target.tv_imei = null;
    target.tv_beizhu = null;
    target.tv_shebeitype = null;
    target.right_tv = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbinding.
    rv1ClickView.setOnClickListener(null);
    rv1ClickView = null;
    iv1ClickView.setOnClickListener(null);
    iv1ClickView = null;
    iv2ClickView.setOnClickListener(null);
    iv2ClickView = null;
    tvToPersonClickView.setOnClickListener(null);
    tvToPersonClickView = null;
    tvToMapClickView.setOnClickListener(null);
    tvToMapClickView = null;
  }
}
