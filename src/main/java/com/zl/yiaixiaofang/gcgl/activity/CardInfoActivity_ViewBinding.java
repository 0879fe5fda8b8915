/*
 * Assigns the five text views of the card-info screen to the activity's fields and nulls them on
 * unbind. Three ids differ from the field names: card_imei comes from R.id.imei, card_iccid from
 * R.id.iccid and card_imsi from R.id.imsi, while the two date fields match their ids. A lookup
 * that finds no view, or a view of another type, throws with the quoted field name in its message.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;

public class CardInfoActivity_ViewBinding implements Unbinder {
  private CardInfoActivity target;

  public CardInfoActivity_ViewBinding(CardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardInfoActivity_ViewBinding(CardInfoActivity target, View source) {
    this.target = target;

    target.card_imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'card_imei'", TextView.class);
    target.card_iccid = Utils.findRequiredViewAsType(source, R.id.iccid, "field 'card_iccid'", TextView.class);
    target.card_imsi = Utils.findRequiredViewAsType(source, R.id.imsi, "field 'card_imsi'", TextView.class);
    target.start_date = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'start_date'", TextView.class);
    target.end_date = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'end_date'", TextView.class);
  }

  @Override
  public void unbind() {
    CardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_imei = null;
    target.card_iccid = null;
    target.card_imsi = null;
    target.start_date = null;
    target.end_date = null;
  }
}
