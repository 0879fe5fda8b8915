/*
 * Binds eleven views of XunJianJiLuInfoActivity to the activity's fields by id under a root view:
 * eight text views, two drawee image views and a recycler view. unbind nulls all eleven fields and
 * can be called only once.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;

public class XunJianJiLuInfoActivity_ViewBinding implements Unbinder {
  private XunJianJiLuInfoActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set first, as the
   * activity does before binding.
   */
  public XunJianJiLuInfoActivity_ViewBinding(XunJianJiLuInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong class, naming the field in
   * the message. The layout therefore must contain all eleven ids with these view types.
   */
  public XunJianJiLuInfoActivity_ViewBinding(XunJianJiLuInfoActivity target, View source) {
    this.target = target;

    target.xiangmumingcheng = Utils.findRequiredViewAsType(source, R.id.xiangmumingcheng, "field 'xiangmumingcheng'", TextView.class);
    target.xunjianrenxingming = Utils.findRequiredViewAsType(source, R.id.xunjianrenxingming, "field 'xunjianrenxingming'", TextView.class);
    target.xunjianshijian = Utils.findRequiredViewAsType(source, R.id.xunjianshijian, "field 'xunjianshijian'", TextView.class);
    target.shebeimingcheng = Utils.findRequiredViewAsType(source, R.id.shebeimingcheng, "field 'shebeimingcheng'", TextView.class);
    target.bianhao = Utils.findRequiredViewAsType(source, R.id.bianhao, "field 'bianhao'", TextView.class);
    target.weizhi = Utils.findRequiredViewAsType(source, R.id.weizhi, "field 'weizhi'", TextView.class);
    target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.nearimg = Utils.findRequiredViewAsType(source, R.id.nearimg, "field 'nearimg'", SimpleDraweeView.class);
    target.farimg = Utils.findRequiredViewAsType(source, R.id.farimg, "field 'farimg'", SimpleDraweeView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XunJianJiLuInfoActivity target = this.target;
    // target is nulled next, so a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. A field added to the constructor must also be
    // cleared here.
    target.xiangmumingcheng = null;
    target.xunjianrenxingming = null;
    target.xunjianshijian = null;
    target.shebeimingcheng = null;
    target.bianhao = null;
    target.weizhi = null;
    target.zhuangtai = null;
    target.beizhu = null;
    target.nearimg = null;
    target.farimg = null;
    target.recyclerview = null;
  }
}
