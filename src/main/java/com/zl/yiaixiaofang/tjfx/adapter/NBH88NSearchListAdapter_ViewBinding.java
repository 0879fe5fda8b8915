/*
 * Connects NBH88NSearchListAdapter's sixteen view fields to the views inside one inflated search
 * card, and clears them again on unbind. The adapter's convert method depends on every one of
 * these fields being set before it writes any text.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class NBH88NSearchListAdapter_ViewBinding implements Unbinder {
  private NBH88NSearchListAdapter target;

  /**
   * Each id is looked up under source and cast to its declared type; a missing id or a mismatched
   * type throws at once, naming the field. Several field names differ from their ids: tv_tytpe
   * fills tvTytpe, ll_xiangqing fills llXiangqing, and iv_signal fills ivSignal. The card layout
   * must therefore define all sixteen ids, or binding fails when the first card is drawn. The
   * cardView id expects a support-library CardView specifically, so using a plain frame layout
   * under that id would also fail the cast.
   */
  public NBH88NSearchListAdapter_ViewBinding(NBH88NSearchListAdapter target, View source) {
    this.target = target;

    target.xuhao = Utils.findRequiredViewAsType(source, R.id.xuhao, "field 'xuhao'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectName'", TextView.class);
    target.ll_cur_value_less = Utils.findRequiredViewAsType(source, R.id.ll_cur_value_less, "field 'll_cur_value_less'", LinearLayout.class);
    target.tv_xinhaozhiling_1 = Utils.findRequiredViewAsType(source, R.id.tv_xinhaozhiling_1, "field 'tv_xinhaozhiling_1'", TextView.class);
    target.tv_dianyashu_1 = Utils.findRequiredViewAsType(source, R.id.tv_dianyashu_1, "field 'tv_dianyashu_1'", TextView.class);
    target.wendu = Utils.findRequiredViewAsType(source, R.id.wendu, "field 'wendu'", TextView.class);
    target.yanwunongdu = Utils.findRequiredViewAsType(source, R.id.yanwunongdu, "field 'yanwunongdu'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvTytpe = Utils.findRequiredViewAsType(source, R.id.tv_tytpe, "field 'tvTytpe'", TextView.class);
    target.llXiangqing = Utils.findRequiredViewAsType(source, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
    target.imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei'", TextView.class);
    target.Id = Utils.findRequiredViewAsType(source, R.id.Id, "field 'Id'", TextView.class);
    target.ivSignal = Utils.findRequiredViewAsType(source, R.id.iv_signal, "field 'ivSignal'", ImageView.class);
    target.dianya = Utils.findRequiredViewAsType(source, R.id.dianya, "field 'dianya'", ImageView.class);
  }

  @Override
  public void unbind() {
    NBH88NSearchListAdapter target = this.target;
    // Calling unbind twice on the same instance throws, and the adapter reference is cleared
    // before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuhao = null;
    target.cardView = null;
    target.tv_time = null;
    target.projectName = null;
    target.ll_cur_value_less = null;
    target.tv_xinhaozhiling_1 = null;
    target.tv_dianyashu_1 = null;
    target.wendu = null;
    target.yanwunongdu = null;
    target.address = null;
    target.tvTytpe = null;
    target.llXiangqing = null;
    target.imei = null;
    target.Id = null;
    target.ivSignal = null;
    target.dianya = null;
  }
}
