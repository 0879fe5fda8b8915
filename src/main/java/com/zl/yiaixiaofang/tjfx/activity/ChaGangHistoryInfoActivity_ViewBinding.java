/*
 * Binds ChaGangHistoryInfoActivity's eight view fields by id and clears them on unbind. Each
 * lookup is required, so a missing id or mismatched view type fails when binding rather than later
 * in onSucceed.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ChaGangHistoryInfoActivity_ViewBinding implements Unbinder {
  private ChaGangHistoryInfoActivity target;

  @UiThread
  public ChaGangHistoryInfoActivity_ViewBinding(ChaGangHistoryInfoActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChaGangHistoryInfoActivity_ViewBinding(ChaGangHistoryInfoActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.guardAccount = Utils.findRequiredViewAsType(source, R.id.guardAccount, "field 'guardAccount'", TextView.class);
    target.hostId = Utils.findRequiredViewAsType(source, R.id.hostId, "field 'hostId'", TextView.class);
    target.xm = Utils.findRequiredViewAsType(source, R.id.xm, "field 'xm'", TextView.class);
    target.contactsName = Utils.findRequiredViewAsType(source, R.id.contactsName, "field 'contactsName'", TextView.class);
    target.guardType = Utils.findRequiredViewAsType(source, R.id.guardType, "field 'guardType'", TextView.class);
    target.guardTime = Utils.findRequiredViewAsType(source, R.id.guardTime, "field 'guardTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChaGangHistoryInfoActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target first, then nulls each bound field on the activity.
    this.target = null;

    target.head = null;
    target.type = null;
    target.guardAccount = null;
    target.hostId = null;
    target.xm = null;
    target.contactsName = null;
    target.guardType = null;
    target.guardTime = null;
  }
}
