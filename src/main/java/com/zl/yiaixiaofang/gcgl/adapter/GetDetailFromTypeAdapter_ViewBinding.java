/*
 * Binds the six views of a reading row, including the YaLiView, into a GetDetailFromTypeAdapter
 * each time it calls ButterKnife.bind, and nulls them again on unbind. Any id missing from the
 * row, or bound to a view of another type, makes the constructor throw with the field name.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.YaLiView;

public class GetDetailFromTypeAdapter_ViewBinding implements Unbinder {
  private GetDetailFromTypeAdapter target;

  public GetDetailFromTypeAdapter_ViewBinding(GetDetailFromTypeAdapter target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.yaliv = Utils.findRequiredViewAsType(source, R.id.yaliv, "field 'yaliv'", YaLiView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  public void unbind() {
    GetDetailFromTypeAdapter target = this.target;
    // A repeat call throws instead of nulling the fields a second time; the target reference is
    // cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.yaliv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
