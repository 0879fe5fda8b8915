/*
 * Wires the views and strings of a TJfXffragments. The constructor looks each view up by id in
 * source and assigns it to the matching field, and it reads two strings from resources. unbind
 * clears the view fields, and it can succeed only once per binding.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.MainTabBars;
import com.zl.yiaixiaofang.utils.BottomLayoutTextView;

public class TJfXffragments_ViewBinding implements Unbinder {
  private TJfXffragments target;

  @UiThread
  public TJfXffragments_ViewBinding(TJfXffragments target, View source) {
    this.target = target;

    target.tvTongji = Utils.findRequiredViewAsType(source, R.id.tv_tongji, "field 'tvTongji'", BottomLayoutTextView.class);
    target.tvFenxi = Utils.findRequiredViewAsType(source, R.id.tv_fenxi, "field 'tvFenxi'", BottomLayoutTextView.class);
    target.tabbars = Utils.findRequiredViewAsType(source, R.id.tabbars, "field 'tabbars'", MainTabBars.class);
    // The same two ids are looked up again, so the list holds the tvTongji and tvFenxi views in
    // that order.
    target.layoutTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_tongji, "field 'layoutTextViews'", BottomLayoutTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_fenxi, "field 'layoutTextViews'", BottomLayoutTextView.class));

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are resolved once through the source view's context. unbind leaves them set.
    target.tongji = res.getString(R.string.tongji);
    target.fenxi = res.getString(R.string.fenxi);
  }

  @Override
  @CallSuper
  public void unbind() {
    TJfXffragments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the null check and throws.
    this.target = null;

    target.tvTongji = null;
    target.tvFenxi = null;
    target.tabbars = null;
    target.layoutTextViews = null;
  }
}
