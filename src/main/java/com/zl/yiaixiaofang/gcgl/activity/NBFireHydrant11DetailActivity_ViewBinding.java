/*
 * Connects the detail activity's view fields to the views in its layout. The constructor looks up
 * each view by id, stores it in the matching field of the target, and attaches a debounced click
 * listener to tvQuanxina that calls the activity's onViewClicked. unbind reverses this by clearing
 * the fields and the listener. Any missing or wrongly typed view makes the constructor throw.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NBFireHydrant11DetailActivity_ViewBinding implements Unbinder {
  private NBFireHydrant11DetailActivity target;

  /**
   * The clicked view is kept here so unbind can remove its listener, which holds a reference to
   * the target.
   */
  private View tvQuanxinaView;

  public NBFireHydrant11DetailActivity_ViewBinding(NBFireHydrant11DetailActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NBFireHydrant11DetailActivity_ViewBinding(final NBFireHydrant11DetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class. The quoted
    // description names the field in that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tvXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tvimei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tvimei'", TextView.class);
    target.tvShebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tvShebeitype'", TextView.class);
    target.tvProtocoltype = Utils.findRequiredViewAsType(source, R.id.tv_protocoltype, "field 'tvProtocoltype'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvWeidu = Utils.findRequiredViewAsType(source, R.id.tv_weidu, "field 'tvWeidu'", TextView.class);
    target.tvYali = Utils.findRequiredViewAsType(source, R.id.tv_yali, "field 'tvYali'", TextView.class);
    target.tvDianya = Utils.findRequiredViewAsType(source, R.id.tv_dianya, "field 'tvDianya'", TextView.class);
    target.tvTopple = Utils.findRequiredViewAsType(source, R.id.tv_topple, "field 'tvTopple'", TextView.class);
    target.tvBaojing = Utils.findRequiredViewAsType(source, R.id.tv_baojing, "field 'tvBaojing'", TextView.class);
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    target.tvDisassemble = Utils.findRequiredViewAsType(source, R.id.tv_disassemble, "field 'tvDisassemble'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvImpact = Utils.findRequiredViewAsType(source, R.id.tv_impact, "field 'tvImpact'", TextView.class);
    target.tvWeidushu = Utils.findRequiredViewAsType(source, R.id.tv_weidushu, "field 'tvWeidushu'", TextView.class);
    target.tvPressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tvPressure'", TextView.class);
    target.tvDianyashu = Utils.findRequiredViewAsType(source, R.id.tv_dianyashu, "field 'tvDianyashu'", TextView.class);
    // This view is fetched as a plain View first, so it can be both cast into the field and kept
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_quanxina, "field 'tvQuanxina' and method 'onViewClicked'");
    target.tvQuanxina = Utils.castView(view, R.id.tv_quanxina, "field 'tvQuanxina'", TextView.class);
    tvQuanxinaView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap opens the history screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NBFireHydrant11DetailActivity target = this.target;
    // A second call to unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released before the fields are nulled.
    this.target = null;

    target.head = null;
    target.tvXiangmu = null;
    target.tvShebeiid = null;
    target.tvimei = null;
    target.tvShebeitype = null;
    target.tvProtocoltype = null;
    target.tvTime = null;
    target.tvWeizhi = null;
    target.tvBeizhu = null;
    target.tvWeidu = null;
    target.tvYali = null;
    target.tvDianya = null;
    target.tvTopple = null;
    target.tvBaojing = null;
    target.tvAbnormal = null;
    target.tvDisassemble = null;
    target.tvWater = null;
    target.tvImpact = null;
    target.tvWeidushu = null;
    target.tvPressure = null;
    target.tvDianyashu = null;
    target.tvQuanxina = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvQuanxinaView.setOnClickListener(null);
    tvQuanxinaView = null;
  }
}
