/*
 * Binds six views of TuxingXianshiDetailsActivity by id and routes taps on back_tv and right_tv to
 * its onViewClicked. ButterKnife's DebouncingOnClickListener drops a tap that comes right after
 * another. The two clickable views are kept in fields so that unbind can detach their listeners
 * after clearing the activity's view fields.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class TuxingXianshiDetailsActivity_ViewBinding implements Unbinder {
  private TuxingXianshiDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listeners; the activity's own fields are nulled
   * separately.
   */
  private View backTvView;
  private View rightTvView;

  public TuxingXianshiDetailsActivity_ViewBinding(TuxingXianshiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuxingXianshiDetailsActivity_ViewBinding(final TuxingXianshiDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.web, "field 'webview'", WebView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.leftback = Utils.findRequiredViewAsType(source, R.id.leftback, "field 'leftback'", ImageView.class);
    // Looked up as a plain View first, because the same view both gets cast into the field and
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    // Both clickable views forward to the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TuxingXianshiDetailsActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.recycle = null;
    target.leftback = null;
    target.backTv = null;
    target.midTitle = null;
    target.rightTv = null;

    // Listeners are removed so the views no longer hold the inner classes that point at the
    // activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
