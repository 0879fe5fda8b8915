/*
 * ButterKnife binding for FireWaterSecRelayDevListAdapter. It fills the four view fields from one
 * row view, using the same ids as the relay list binding, and nulls them on unbind. Each lookup is
 * required, so a missing id or a view of the wrong class throws.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class FireWaterSecRelayDevListAdapter_ViewBinding implements Unbinder {
  private FireWaterSecRelayDevListAdapter target;

  public FireWaterSecRelayDevListAdapter_ViewBinding(FireWaterSecRelayDevListAdapter target,
      View source) {
    this.target = target;

    target.tvIds = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tvIds'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
  }

  @Override
  public void unbind() {
    FireWaterSecRelayDevListAdapter target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIds = null;
    target.location = null;
    target.note = null;
    target.ivThumb = null;
  }
}
