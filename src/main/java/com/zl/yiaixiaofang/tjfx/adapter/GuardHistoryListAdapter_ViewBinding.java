/*
 * Looks up the two text views of a row under the given root and stores them in the adapter's
 * fields. unbind clears them again, and the lookups throw when an id is missing or the view type
 * differs.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.support.annotation.UiThread;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class GuardHistoryListAdapter_ViewBinding implements Unbinder {
  private GuardHistoryListAdapter target;

  @UiThread
  public GuardHistoryListAdapter_ViewBinding(GuardHistoryListAdapter target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    GuardHistoryListAdapter target = this.target;
    // Calling unbind twice throws, since the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.type = null;
  }
}

