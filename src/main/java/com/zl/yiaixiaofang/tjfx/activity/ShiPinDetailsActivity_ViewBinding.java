/*
 * Connects a ShiPinDetailsActivity to the views of its layout and later releases them. The
 * constructor looks up each view by id under a source view and stores it in the activity's fields.
 * Eight of those views also get a click listener that passes the tapped view to the activity's
 * single onViewClicked method. These eight are kept in this object's own fields so that unbind can
 * detach their listeners, and unbind also nulls every field it set on the activity. Construction
 * must come before unbind, and unbind may run only once.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.view.SurfaceView;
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

public class ShiPinDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ShiPinDetailsActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener. Each field keeps the
   * view returned by the matching findRequiredView call in the constructor.
   */
  private View view2131296756;

  private View view2131296758;

  private View view2131296741;

  private View view2131297416;

  private View view2131296766;

  private View view2131296751;

  private View view2131296752;

  private View view2131296763;

  public ShiPinDetailsActivity_ViewBinding(ShiPinDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShiPinDetailsActivity_ViewBinding(final ShiPinDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the field when the id is absent
    // or the view has another type. A layout missing any of these ids therefore stops binding at
    // that view.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.m_svPlayer = Utils.findRequiredViewAsType(source, R.id.sv_player, "field 'm_svPlayer'", SurfaceView.class);
    target.btOpenVideo = Utils.findRequiredViewAsType(source, R.id.rl_open_video, "field 'btOpenVideo'", RelativeLayout.class);
    // Clickable views are fetched untyped and then cast. The same reference can then be stored as
    // the typed field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_jietu, "field 'ivJietu' and method 'onViewClicked'");
    target.ivJietu = Utils.castView(view, R.id.iv_jietu, "field 'ivJietu'", ImageView.class);
    view2131296756 = view;
    // DebouncingOnClickListener drops quick repeat clicks and then calls onViewClicked, which
    // receives the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_luxiang, "field 'ivLuxiang' and method 'onViewClicked'");
    target.ivLuxiang = Utils.castView(view, R.id.iv_luxiang, "field 'ivLuxiang'", ImageView.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bofang_state, "field 'ivBofangState' and method 'onViewClicked'");
    target.ivBofangState = Utils.castView(view, R.id.iv_bofang_state, "field 'ivBofangState'", ImageView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qingxidu, "field 'tvQingxidu' and method 'onViewClicked'");
    target.tvQingxidu = Utils.castView(view, R.id.tv_qingxidu, "field 'tvQingxidu'", TextView.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shenyin, "field 'ivShenyin' and method 'onViewClicked'");
    target.ivShenyin = Utils.castView(view, R.id.iv_shenyin, "field 'ivShenyin'", ImageView.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These layouts and arrow images are bound as fields only and get no listener here.
    target.rlShenyinOncliter = Utils.findRequiredViewAsType(source, R.id.rl_shenyin_oncliter, "field 'rlShenyinOncliter'", RelativeLayout.class);
    target.rlYuntai = Utils.findRequiredViewAsType(source, R.id.rl_yuntai, "field 'rlYuntai'", RelativeLayout.class);
    target.rlDuijiang = Utils.findRequiredViewAsType(source, R.id.rl_duijiang, "field 'rlDuijiang'", RelativeLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_duijiang, "field 'ivDuijiang' and method 'onViewClicked'");
    target.ivDuijiang = Utils.castView(view, R.id.iv_duijiang, "field 'ivDuijiang'", ImageView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_full, "field 'ivFull' and method 'onViewClicked'");
    target.ivFull = Utils.castView(view, R.id.iv_full, "field 'ivFull'", ImageView.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCaozuo = Utils.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'llCaozuo'", LinearLayout.class);
    target.mnPlayerSurfaceBg = Utils.findRequiredViewAsType(source, R.id.mn_player_surface_bg, "field 'mnPlayerSurfaceBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_quits, "field 'ivQuits' and method 'onViewClicked'");
    target.ivQuits = Utils.castView(view, R.id.iv_quits, "field 'ivQuits'", ImageView.class);
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local first so this.target can be cleared before the activity's
    // fields are nulled. A second call finds null and throws.
    ShiPinDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 24 fields set in the constructor, so the activity no longer holds these views.
    target.head = null;
    target.m_svPlayer = null;
    target.btOpenVideo = null;
    target.ivJietu = null;
    target.ivLuxiang = null;
    target.ivBofangState = null;
    target.tvQingxidu = null;
    target.ivShenyin = null;
    target.rlShenyinOncliter = null;
    target.rlYuntai = null;
    target.rlDuijiang = null;
    target.ivTop = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.ivBottom = null;
    target.ivDuijiang = null;
    target.tvTop = null;
    target.tvRight = null;
    target.tvLeft = null;
    target.tvBottom = null;
    target.ivFull = null;
    target.llCaozuo = null;
    target.mnPlayerSurfaceBg = null;
    target.ivQuits = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would still
    // point at a listener that calls back into the activity.
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
  }
}
