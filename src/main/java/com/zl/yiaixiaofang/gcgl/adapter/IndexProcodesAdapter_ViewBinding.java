/*
 * Ties IndexProcodesAdapter's view fields to one xmlb_item row. The constructor looks up each id
 * in the row and casts it to the field's type. unbind nulls the fields and forgets the adapter.
 * ButterKnife.bind in convert builds a new instance on every bind, so the fields always follow the
 * row drawn last.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class IndexProcodesAdapter_ViewBinding implements Unbinder {
  private IndexProcodesAdapter target;

  @UiThread
  public IndexProcodesAdapter_ViewBinding(IndexProcodesAdapter target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.projectFireName = Utils.findRequiredViewAsType(source, R.id.projectFireName, "field 'projectFireName'", TextView.class);
    target.projectProtectName = Utils.findRequiredViewAsType(source, R.id.projectProtectName, "field 'projectProtectName'", TextView.class);
    // iv_dontu and iv_dontu2 are plain ImageViews, the views Glide loads the GIF badges into; a
    // view of another type under that id makes this throw.
    target.ivDontu = Utils.findRequiredViewAsType(source, R.id.iv_dontu, "field 'ivDontu'", ImageView.class);
    target.ivDontu2 = Utils.findRequiredViewAsType(source, R.id.iv_dontu2, "field 'ivDontu2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexProcodesAdapter target = this.target;
    // Calling unbind twice throws, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every view field of the adapter is null until the next bind.
    target.type = null;
    target.iv = null;
    target.name = null;
    target.point = null;
    target.projectFireName = null;
    target.projectProtectName = null;
    target.ivDontu = null;
    target.ivDontu2 = null;
  }
}
