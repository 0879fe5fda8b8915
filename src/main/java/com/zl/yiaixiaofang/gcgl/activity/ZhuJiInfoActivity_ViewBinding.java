/*
 * Looks up every view that ZhuJiInfoActivity's fields need by resource id and stores each one in
 * the matching field, then clears all of them again in unbind. Construction must happen after the
 * activity's layout is in place, because each lookup searches the given root view. The only state
 * this object keeps is the target reference, which unbind sets to null so that a second unbind is
 * refused.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class ZhuJiInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the same activity; it is null after unbind, which is how a
   * repeated unbind is detected.
   */
  private ZhuJiInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content,
   * including the title bar, can be found without a separate container.
   */
  public ZhuJiInfoActivity_ViewBinding(ZhuJiInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup either returns a view of the requested class or throws IllegalStateException, so a
   * layout that lacks one of these ids, or holds it as another view class, fails here rather than
   * later in the activity. The quoted field name is used only in that error message.
   */
  public ZhuJiInfoActivity_ViewBinding(ZhuJiInfoActivity target, View source) {
    this.target = target;

    target.hostName = Utils.findRequiredViewAsType(source, R.id.hostName, "field 'hostName'", TextView.class);
    target.hostAddress = Utils.findRequiredViewAsType(source, R.id.hostAddress, "field 'hostAddress'", TextView.class);
    target.superiorNode = Utils.findRequiredViewAsType(source, R.id.superiorNode, "field 'superiorNode'", TextView.class);
    target.controllerNum = Utils.findRequiredViewAsType(source, R.id.controllerNum, "field 'controllerNum'", TextView.class);
    target.controllerClassify = Utils.findRequiredViewAsType(source, R.id.controllerClassify, "field 'controllerClassify'", TextView.class);
    target.controllerBackCount = Utils.findRequiredViewAsType(source, R.id.controllerBackCount, "field 'controllerBackCount'", TextView.class);
    target.controlerVersion = Utils.findRequiredViewAsType(source, R.id.controlerVersion, "field 'controlerVersion'", TextView.class);
    target.reportType = Utils.findRequiredViewAsType(source, R.id.reportType, "field 'reportType'", TextView.class);
    target.reportPhone = Utils.findRequiredViewAsType(source, R.id.reportPhone, "field 'reportPhone'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.installTime, "field 'installTime'", TextView.class);
    target.hostMessage = Utils.findRequiredViewAsType(source, R.id.hostMessage, "field 'hostMessage'", TextView.class);
    // head is the custom title bar type, so the view with id head in the layout must be a
    // BaseTitle or this call throws.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.isMainte = Utils.findRequiredViewAsType(source, R.id.isMainte, "field 'isMainte'", TextView.class);
    target.MainteEndTime = Utils.findRequiredViewAsType(source, R.id.MainteEndTime, "field 'MainteEndTime'", TextView.class);
    target.Category = Utils.findRequiredViewAsType(source, R.id.Category, "field 'Category'", TextView.class);
    // From here the flags come as image and text pairs that share an id stem, such as Enablediv
    // and Enabledtv, and both members must exist in the layout.
    target.Enablediv = Utils.findRequiredViewAsType(source, R.id.Enablediv, "field 'Enablediv'", ImageView.class);
    target.Enabledtv = Utils.findRequiredViewAsType(source, R.id.Enabledtv, "field 'Enabledtv'", TextView.class);
    target.IsPumpStatesiv = Utils.findRequiredViewAsType(source, R.id.IsPumpStatesiv, "field 'IsPumpStatesiv'", ImageView.class);
    target.IsPumpStatestv = Utils.findRequiredViewAsType(source, R.id.IsPumpStatestv, "field 'IsPumpStatestv'", TextView.class);
    target.IsSurveillanceiv = Utils.findRequiredViewAsType(source, R.id.IsSurveillanceiv, "field 'IsSurveillanceiv'", ImageView.class);
    target.IsSurveillancetv = Utils.findRequiredViewAsType(source, R.id.IsSurveillancetv, "field 'IsSurveillancetv'", TextView.class);
    // The resource id p_twoToStartupiv and the field pTwoToStartupiv are spelled differently, and
    // this line is what connects them, so renaming either side means editing it.
    target.pTwoToStartupiv = Utils.findRequiredViewAsType(source, R.id.p_twoToStartupiv, "field 'pTwoToStartupiv'", ImageView.class);
    target.pTwoToStartuptv = Utils.findRequiredViewAsType(source, R.id.p_twoToStartuptv, "field 'pTwoToStartuptv'", TextView.class);
    target.IsInnerProjectiv = Utils.findRequiredViewAsType(source, R.id.IsInnerProjectiv, "field 'IsInnerProjectiv'", ImageView.class);
    target.IsInnerProjecttv = Utils.findRequiredViewAsType(source, R.id.IsInnerProjecttv, "field 'IsInnerProjecttv'", TextView.class);
    target.pGatheriv = Utils.findRequiredViewAsType(source, R.id.p_gatheriv, "field 'pGatheriv'", ImageView.class);
    target.pGathertv = Utils.findRequiredViewAsType(source, R.id.p_gathertv, "field 'pGathertv'", TextView.class);
    target.pPatroliv = Utils.findRequiredViewAsType(source, R.id.p_patroliv, "field 'pPatroliv'", ImageView.class);
    target.pPatroltv = Utils.findRequiredViewAsType(source, R.id.p_patroltv, "field 'pPatroltv'", TextView.class);
    target.pSecretiv = Utils.findRequiredViewAsType(source, R.id.p_secretiv, "field 'pSecretiv'", ImageView.class);
    target.pSecrettv = Utils.findRequiredViewAsType(source, R.id.p_secrettv, "field 'pSecrettv'", TextView.class);
    // MainteEndTimerl, rvSimImei and rvSimDueTime are RelativeLayout containers rather than text
    // views.
    target.MainteEndTimerl = Utils.findRequiredViewAsType(source, R.id.MainteEndTimerl, "field 'MainteEndTimerl'", RelativeLayout.class);
    target.rvSimImei = Utils.findRequiredViewAsType(source, R.id.rv_simImei, "field 'rvSimImei'", RelativeLayout.class);
    target.tvSimImei = Utils.findRequiredViewAsType(source, R.id.tv_simImei, "field 'tvSimImei'", TextView.class);
    target.rvSimDueTime = Utils.findRequiredViewAsType(source, R.id.rv_simDueTime, "field 'rvSimDueTime'", RelativeLayout.class);
    target.tvSimDueTime = Utils.findRequiredViewAsType(source, R.id.tv_simDueTime, "field 'tvSimDueTime'", TextView.class);
    // findRequiredView skips the class check and returns a plain View, so any view type under this
    // id is accepted.
    target.MainteEndTimeview = Utils.findRequiredView(source, R.id.MainteEndTimeview, "field 'MainteEndTimeview'");
  }

  /**
   * Must be called at most once per binding; it releases the activity's references to all the
   * views bound in the constructor.
   */
  @Override
  public void unbind() {
    ZhuJiInfoActivity target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset to null, so after this, activity code that
    // reads these fields gets null instead of the old view.
    target.hostName = null;
    target.hostAddress = null;
    target.superiorNode = null;
    target.controllerNum = null;
    target.controllerClassify = null;
    target.controllerBackCount = null;
    target.controlerVersion = null;
    target.reportType = null;
    target.reportPhone = null;
    target.installTime = null;
    target.hostMessage = null;
    target.head = null;
    target.endTime = null;
    target.isMainte = null;
    target.MainteEndTime = null;
    target.Category = null;
    target.Enablediv = null;
    target.Enabledtv = null;
    target.IsPumpStatesiv = null;
    target.IsPumpStatestv = null;
    target.IsSurveillanceiv = null;
    target.IsSurveillancetv = null;
    target.pTwoToStartupiv = null;
    target.pTwoToStartuptv = null;
    target.IsInnerProjectiv = null;
    target.IsInnerProjecttv = null;
    target.pGatheriv = null;
    target.pGathertv = null;
    target.pPatroliv = null;
    target.pPatroltv = null;
    target.pSecretiv = null;
    target.pSecrettv = null;
    target.MainteEndTimerl = null;
    target.rvSimImei = null;
    target.tvSimImei = null;
    target.rvSimDueTime = null;
    target.tvSimDueTime = null;
    target.MainteEndTimeview = null;
  }
}
