/*
 * ButterKnife binding that points FireWaterRelayDevListAdapter's four view fields at the views of
 * one row, by id and type, and clears them on unbind. A missing id, or a view of another class,
 * makes the required lookup throw.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class FireWaterRelayDevListAdapter_ViewBinding implements Unbinder {
  private FireWaterRelayDevListAdapter target;

  public FireWaterRelayDevListAdapter_ViewBinding(FireWaterRelayDevListAdapter target,
      View source) {
    this.target = target;

    target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
  }

  @Override
  public void unbind() {
    FireWaterRelayDevListAdapter target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIds = null;
    target.location = null;
    target.note = null;
    target.ivThumb = null;
  }
}
