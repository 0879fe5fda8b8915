/*
 * Finds the twelve views of a TjChaGangTongjiAdapter row by id, assigns them to the adapter's
 * fields, and releases them all on unbind. Each lookup throws if its id is absent from the row or
 * the view is of another type. The row layout must therefore define every id here, including views
 * the adapter binds but does not fill in convert.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class TjChaGangTongjiAdapter_ViewBinding implements Unbinder {
  private TjChaGangTongjiAdapter target;

  @UiThread
  public TjChaGangTongjiAdapter_ViewBinding(TjChaGangTongjiAdapter target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing id stops the constructor with an exception
    // naming that field, leaving the later fields unset.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvZaigangCount = Utils.findRequiredViewAsType(source, R.id.tv_zaigang_count, "field 'tvZaigangCount'", TextView.class);
    target.tvGuzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tvGuzhang'", TextView.class);
    target.rlZaigang = Utils.findRequiredViewAsType(source, R.id.rl_zaigang, "field 'rlZaigang'", RelativeLayout.class);
    target.tvLigangshu = Utils.findRequiredViewAsType(source, R.id.tv_ligangshu, "field 'tvLigangshu'", TextView.class);
    target.tvPinbi = Utils.findRequiredViewAsType(source, R.id.tv_pinbi, "field 'tvPinbi'", TextView.class);
    target.rlLigang = Utils.findRequiredViewAsType(source, R.id.rl_ligang, "field 'rlLigang'", RelativeLayout.class);
    target.tvYichnag = Utils.findRequiredViewAsType(source, R.id.tv_yichnag, "field 'tvYichnag'", TextView.class);
    target.tvFankui = Utils.findRequiredViewAsType(source, R.id.tv_fankui, "field 'tvFankui'", TextView.class);
    target.rlYichang = Utils.findRequiredViewAsType(source, R.id.rl_yichang, "field 'rlYichang'", RelativeLayout.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    target.tvTongjitu = Utils.findRequiredViewAsType(source, R.id.tv_tongjitu, "field 'tvTongjitu'", TextView.class);
  }

  @Override
  public void unbind() {
    TjChaGangTongjiAdapter target = this.target;
    // target is cleared before the fields, so a repeated unbind fails with IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the adapter no longer refers to
    // the row's views.
    target.tvYear = null;
    target.tvZaigangCount = null;
    target.tvGuzhang = null;
    target.rlZaigang = null;
    target.tvLigangshu = null;
    target.tvPinbi = null;
    target.rlLigang = null;
    target.tvYichnag = null;
    target.tvFankui = null;
    target.rlYichang = null;
    target.llNext = null;
    target.tvTongjitu = null;
  }
}
