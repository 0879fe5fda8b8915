/*
 * Wires an activity's view fields to the views in its layout and releases them again. The
 * one-argument constructor uses the window's decor view as the root and passes it to the
 * two-argument constructor. That constructor finds each id under the root, checks the view's class
 * and stores it in the matching activity field. unbind nulls the same fields and may run only once
 * per binding, since a second call throws. The fields are null before the constructor runs and
 * after unbind, so they must not be read then.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.kyleduo.switchbutton.SwitchButton;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

/**
 * ButterKnife.bind finds this class by the activity's class name plus the _ViewBinding suffix, so
 * renaming either class breaks binding.
 */
public class ZhuJiXiuGaiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards as the sign that the bindings are
   * cleared.
   */
  private ZhuJiXiuGaiActivity target;

  /**
   * Searches the whole window content, so setContentView must have run first; otherwise the
   * required lookups below find nothing and throw.
   */
  public ZhuJiXiuGaiActivity_ViewBinding(ZhuJiXiuGaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of another class, throws at once with
   * the quoted field name in the message. So the layout must contain each of these ids with the
   * stated type.
   */
  public ZhuJiXiuGaiActivity_ViewBinding(ZhuJiXiuGaiActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.hostName, "field 'hostName'", TextView.class);
    // hostAddress, hostMessage and etSimImei are bound as EditText and the other text fields as
    // TextView, so code that reads user input depends on these types staying in the layout.
    target.hostAddress = Utils.findRequiredViewAsType(source, R.id.hostAddress, "field 'hostAddress'", EditText.class);
    target.superiorNode = Utils.findRequiredViewAsType(source, R.id.superiorNode, "field 'superiorNode'", TextView.class);
    target.controllerNum = Utils.findRequiredViewAsType(source, R.id.controllerNum, "field 'controllerNum'", TextView.class);
    target.controllerClassify = Utils.findRequiredViewAsType(source, R.id.controllerClassify, "field 'controllerClassify'", TextView.class);
    target.controllerBackCount = Utils.findRequiredViewAsType(source, R.id.controllerBackCount, "field 'controllerBackCount'", TextView.class);
    target.controllerVersion = Utils.findRequiredViewAsType(source, R.id.controllerVersion, "field 'controllerVersion'", TextView.class);
    // reportType must be a MaterialSpinner (or a subclass) in the layout, or this line throws.
    target.reportType = Utils.findRequiredViewAsType(source, R.id.reportType, "field 'reportType'", MaterialSpinner.class);
    target.reportPhone = Utils.findRequiredViewAsType(source, R.id.reportPhone, "field 'reportPhone'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.installTime, "field 'installTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    // isMainte must be a SwitchButton in the layout, or the type check throws.
    target.isMainte = Utils.findRequiredViewAsType(source, R.id.isMainte, "field 'isMainte'", SwitchButton.class);
    target.hostMessage = Utils.findRequiredViewAsType(source, R.id.hostMessage, "field 'hostMessage'", EditText.class);
    target.MainteEndTime = Utils.findRequiredViewAsType(source, R.id.MainteEndTime, "field 'MainteEndTime'", TextView.class);
    target.MainteEndTimell = Utils.findRequiredViewAsType(source, R.id.MainteEndTimell, "field 'MainteEndTimell'", LinearLayout.class);
    // Apart from MainteEndTimeView, the fields from here through pSecretll come in threes that
    // share a stem: an ImageView ending in iv, a TextView ending in tv and a LinearLayout ending
    // in ll. For example Enablediv, Enabledtv and Enabledll.
    target.Enablediv = Utils.findRequiredViewAsType(source, R.id.Enablediv, "field 'Enablediv'", ImageView.class);
    target.Enabledtv = Utils.findRequiredViewAsType(source, R.id.Enabledtv, "field 'Enabledtv'", TextView.class);
    target.Enabledll = Utils.findRequiredViewAsType(source, R.id.Enabledll, "field 'Enabledll'", LinearLayout.class);
    // MainteEndTimeView has no type check, so a view of any class satisfies it.
    target.MainteEndTimeView = Utils.findRequiredView(source, R.id.MainteEndTimeView, "field 'MainteEndTimeView'");
    target.IsPumpStatesiv = Utils.findRequiredViewAsType(source, R.id.IsPumpStatesiv, "field 'IsPumpStatesiv'", ImageView.class);
    target.IsPumpStatestv = Utils.findRequiredViewAsType(source, R.id.IsPumpStatestv, "field 'IsPumpStatestv'", TextView.class);
    target.IsPumpStatesll = Utils.findRequiredViewAsType(source, R.id.IsPumpStatesll, "field 'IsPumpStatesll'", LinearLayout.class);
    target.IsSurveillanceiv = Utils.findRequiredViewAsType(source, R.id.IsSurveillanceiv, "field 'IsSurveillanceiv'", ImageView.class);
    target.IsSurveillancetv = Utils.findRequiredViewAsType(source, R.id.IsSurveillancetv, "field 'IsSurveillancetv'", TextView.class);
    target.IsSurveillancell = Utils.findRequiredViewAsType(source, R.id.IsSurveillancell, "field 'IsSurveillancell'", LinearLayout.class);
    // Ids with a p_ prefix feed camel-case fields, e.g. R.id.p_twoToStartupiv fills
    // pTwoToStartupiv. A layout rename changes the id constant here while the field name stays.
    target.pTwoToStartupiv = Utils.findRequiredViewAsType(source, R.id.p_twoToStartupiv, "field 'pTwoToStartupiv'", ImageView.class);
    target.pTwoToStartuptv = Utils.findRequiredViewAsType(source, R.id.p_twoToStartuptv, "field 'pTwoToStartuptv'", TextView.class);
    target.pTwoToStartupll = Utils.findRequiredViewAsType(source, R.id.p_twoToStartupll, "field 'pTwoToStartupll'", LinearLayout.class);
    target.IsInnerProjectiv = Utils.findRequiredViewAsType(source, R.id.IsInnerProjectiv, "field 'IsInnerProjectiv'", ImageView.class);
    target.IsInnerProjecttv = Utils.findRequiredViewAsType(source, R.id.IsInnerProjecttv, "field 'IsInnerProjecttv'", TextView.class);
    target.IsInnerProjectll = Utils.findRequiredViewAsType(source, R.id.IsInnerProjectll, "field 'IsInnerProjectll'", LinearLayout.class);
    target.pGatheriv = Utils.findRequiredViewAsType(source, R.id.p_gatheriv, "field 'pGatheriv'", ImageView.class);
    target.pGathertv = Utils.findRequiredViewAsType(source, R.id.p_gathertv, "field 'pGathertv'", TextView.class);
    target.pGatherll = Utils.findRequiredViewAsType(source, R.id.p_gatherll, "field 'pGatherll'", LinearLayout.class);
    target.pPatroliv = Utils.findRequiredViewAsType(source, R.id.p_patroliv, "field 'pPatroliv'", ImageView.class);
    target.pPatroltv = Utils.findRequiredViewAsType(source, R.id.p_patroltv, "field 'pPatroltv'", TextView.class);
    target.pPatrolll = Utils.findRequiredViewAsType(source, R.id.p_patrolll, "field 'pPatrolll'", LinearLayout.class);
    target.pSecretiv = Utils.findRequiredViewAsType(source, R.id.p_secretiv, "field 'pSecretiv'", ImageView.class);
    target.pSecrettv = Utils.findRequiredViewAsType(source, R.id.p_secrettv, "field 'pSecrettv'", TextView.class);
    target.pSecretll = Utils.findRequiredViewAsType(source, R.id.p_secretll, "field 'pSecretll'", LinearLayout.class);
    // lvSimImei is bound as a LinearLayout and etSimImei as an EditText, and both are required
    // like the rest.
    target.lvSimImei = Utils.findRequiredViewAsType(source, R.id.lv_simImei, "field 'lvSimImei'", LinearLayout.class);
    target.etSimImei = Utils.findRequiredViewAsType(source, R.id.et_simImei, "field 'etSimImei'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the instance reference is nulled
    // below.
    ZhuJiXiuGaiActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the fields set in the constructor is nulled here in the same order, dropping the
    // activity's hold on the view tree. A binding added above needs a matching line here.
    target.head = null;
    target.hostName = null;
    target.hostAddress = null;
    target.superiorNode = null;
    target.controllerNum = null;
    target.controllerClassify = null;
    target.controllerBackCount = null;
    target.controllerVersion = null;
    target.reportType = null;
    target.reportPhone = null;
    target.installTime = null;
    target.endTime = null;
    target.isMainte = null;
    target.hostMessage = null;
    target.MainteEndTime = null;
    target.MainteEndTimell = null;
    target.Enablediv = null;
    target.Enabledtv = null;
    target.Enabledll = null;
    target.MainteEndTimeView = null;
    target.IsPumpStatesiv = null;
    target.IsPumpStatestv = null;
    target.IsPumpStatesll = null;
    target.IsSurveillanceiv = null;
    target.IsSurveillancetv = null;
    target.IsSurveillancell = null;
    target.pTwoToStartupiv = null;
    target.pTwoToStartuptv = null;
    target.pTwoToStartupll = null;
    target.IsInnerProjectiv = null;
    target.IsInnerProjecttv = null;
    target.IsInnerProjectll = null;
    target.pGatheriv = null;
    target.pGathertv = null;
    target.pGatherll = null;
    target.pPatroliv = null;
    target.pPatroltv = null;
    target.pPatrolll = null;
    target.pSecretiv = null;
    target.pSecrettv = null;
    target.pSecretll = null;
    target.lvSimImei = null;
    target.etSimImei = null;
  }
}
