/*
 * Fills the fragment's title bar, list and root layout from the views under the given root, then
 * releases them on unbind. Each lookup names its field, so a missing or mistyped view fails at
 * once with that field in the message.
 */
package com.zl.yiaixiaofang.tjfx.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ChangGuiChaGangFragment_ViewBinding implements Unbinder {
  private ChangGuiChaGangFragment target;

  @UiThread
  public ChangGuiChaGangFragment_ViewBinding(ChangGuiChaGangFragment target, View source) {
    // Stored so that unbind can clear the same three fields later.
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangGuiChaGangFragment target = this.target;
    // After one unbind the target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.recyclerview = null;
    target.main = null;
  }
}

