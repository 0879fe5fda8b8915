/*
 * Connects NB11DetailActivity's view fields and click handler to its layout. The constructor looks
 * up each view by id under a root view, assigns it to the matching activity field, and routes
 * clicks on tv_quanxina to onViewClicked. unbind reverses this by clearing the fields and the
 * listener, and it may be called only once per binding.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class NB11DetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private NB11DetailActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View quanxinaView;

  /**
   * Uses the window's decor view as the root, so setContentView must have run first or the
   * required lookups fail.
   */
  public NB11DetailActivity_ViewBinding(NB11DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NB11DetailActivity_ViewBinding(final NB11DetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted
    // description appears in the error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.tvXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tvXiangmu'", TextView.class);
    target.tvShebeiid = Utils.findRequiredViewAsType(source, R.id.tv_shebeiid, "field 'tvShebeiid'", TextView.class);
    target.tvShebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tvShebeitype'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", TextView.class);
    target.tvBanbei = Utils.findRequiredViewAsType(source, R.id.tv_banbei, "field 'tvBanbei'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvWeidu = Utils.findRequiredViewAsType(source, R.id.tv_weidu, "field 'tvWeidu'", TextView.class);
    target.tvYanwu = Utils.findRequiredViewAsType(source, R.id.tv_yanwu, "field 'tvYanwu'", TextView.class);
    target.tvDianya = Utils.findRequiredViewAsType(source, R.id.tv_dianya, "field 'tvDianya'", TextView.class);
    target.tvXiaoyin = Utils.findRequiredViewAsType(source, R.id.tv_xiaoyin, "field 'tvXiaoyin'", TextView.class);
    target.tvBaojing = Utils.findRequiredViewAsType(source, R.id.tv_baojing, "field 'tvBaojing'", TextView.class);
    target.tvYujing = Utils.findRequiredViewAsType(source, R.id.tv_yujing, "field 'tvYujing'", TextView.class);
    target.tvWeidushu = Utils.findRequiredViewAsType(source, R.id.tv_weidushu, "field 'tvWeidushu'", TextView.class);
    target.tvYanwunongdu = Utils.findRequiredViewAsType(source, R.id.tv_yanwunongdu, "field 'tvYanwunongdu'", TextView.class);
    target.tvDianyashu = Utils.findRequiredViewAsType(source, R.id.tv_dianyashu, "field 'tvDianyashu'", TextView.class);
    target.tvXinhaozhiling = Utils.findRequiredViewAsType(source, R.id.tv_xinhaozhiling, "field 'tvXinhaozhiling'", TextView.class);
    View view;
    // Found once as a plain View and then cast, because the same view both fills tvQuanxina and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_quanxina, "field 'tvQuanxina' and method 'onViewClicked'");
    target.tvQuanxina = Utils.castView(view, R.id.tv_quanxina, "field 'tvQuanxina'", TextView.class);
    quanxinaView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap opens the history screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NB11DetailActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.tvXiangmu = null;
    target.tvShebeiid = null;
    target.tvShebeitype = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvWeizhi = null;
    target.tvBanbei = null;
    target.tvBeizhu = null;
    target.tvWeidu = null;
    target.tvYanwu = null;
    target.tvDianya = null;
    target.tvXiaoyin = null;
    target.tvBaojing = null;
    target.tvYujing = null;
    target.tvWeidushu = null;
    target.tvYanwunongdu = null;
    target.tvDianyashu = null;
    target.tvXinhaozhiling = null;
    target.tvQuanxina = null;

    // The listener reaches the activity through the captured target, so removing it drops that
    // reference along with the fields.
    quanxinaView.setOnClickListener(null);
    quanxinaView = null;
  }
}
