/*
 * Fills the adapter's icon and text fields from the given root view by id and empties them on
 * unbind. A missing or wrongly typed view throws at bind time rather than later.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.support.annotation.UiThread;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class TjNFCAdapter_ViewBinding implements Unbinder {
  private TjNFCAdapter target;

  @UiThread
  public TjNFCAdapter_ViewBinding(TjNFCAdapter target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TjNFCAdapter target = this.target;
    // Guards against a second unbind, which would otherwise silently repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
  }
}

