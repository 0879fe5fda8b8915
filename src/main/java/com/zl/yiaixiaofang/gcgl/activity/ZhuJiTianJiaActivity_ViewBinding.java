/*
 * Fills the fields of ZhuJiTianJiaActivity from its layout by resource id and clears them in
 * unbind. Inputs are bound by kind: EditText for typed values, MaterialSpinner for choices, a
 * SwitchButton for isMainte, and plain TextView for the rest. Construction needs the layout
 * already in place, because every lookup searches the given root. unbind may be called once, and
 * afterwards every field is null.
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

public class ZhuJiTianJiaActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the same activity; unbind sets it to null to mark the binding as
   * used.
   */
  private ZhuJiTianJiaActivity target;

  /**
   * Searches from the window's decor view, which covers the whole content of the activity.
   */
  public ZhuJiTianJiaActivity_ViewBinding(ZhuJiTianJiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequiredViewAsType call throws IllegalStateException when the id is missing or the
   * view is not of the given class, so this constructor either fills all the fields or fails. The
   * quoted names only feed that error message.
   */
  public ZhuJiTianJiaActivity_ViewBinding(ZhuJiTianJiaActivity target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // Several ids here, such as hostName and controllerNum, also appear in the detail binding but
    // are bound with different classes. Each check runs against this activity's own layout, so
    // controllerNum must be an EditText here.
    target.hostName = Utils.findRequiredViewAsType(source, R.id.hostName, "field 'hostName'", TextView.class);
    target.hostAddress = Utils.findRequiredViewAsType(source, R.id.hostAddress, "field 'hostAddress'", EditText.class);
    target.tvProname = Utils.findRequiredViewAsType(source, R.id.tv_proname, "field 'tvProname'", TextView.class);
    target.tv_sys_type = Utils.findRequiredViewAsType(source, R.id.tv_sys_type, "field 'tv_sys_type'", TextView.class);
    target.controllerNum = Utils.findRequiredViewAsType(source, R.id.controllerNum, "field 'controllerNum'", EditText.class);
    // s_host_model, reportDev, reportType and s_com_pot are MaterialSpinner views, so the layout
    // must declare that spinner class for each of these ids.
    target.s_host_model = Utils.findRequiredViewAsType(source, R.id.s_host_model, "field 's_host_model'", MaterialSpinner.class);
    target.controllerBackCount = Utils.findRequiredViewAsType(source, R.id.controllerBackCount, "field 'controllerBackCount'", EditText.class);
    target.controllerVersion = Utils.findRequiredViewAsType(source, R.id.controllerVersion, "field 'controllerVersion'", EditText.class);
    target.reportDev = Utils.findRequiredViewAsType(source, R.id.reportDev, "field 'reportDev'", MaterialSpinner.class);
    target.reportType = Utils.findRequiredViewAsType(source, R.id.reportType, "field 'reportType'", MaterialSpinner.class);
    target.s_com_pot = Utils.findRequiredViewAsType(source, R.id.s_com_pot, "field 's_com_pot'", MaterialSpinner.class);
    target.tv_com_protol = Utils.findRequiredViewAsType(source, R.id.tv_com_protol, "field 'tv_com_protol'", TextView.class);
    target.reportPhone = Utils.findRequiredViewAsType(source, R.id.reportPhone, "field 'reportPhone'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.installTime, "field 'installTime'", TextView.class);
    target.lv_sim = Utils.findRequiredViewAsType(source, R.id.lv_sim, "field 'lv_sim'", LinearLayout.class);
    target.et_simImei = Utils.findRequiredViewAsType(source, R.id.et_simImei, "field 'et_simImei'", EditText.class);
    // isMainte is a SwitchButton here, whereas the detail binding reads the same id as a TextView.
    target.isMainte = Utils.findRequiredViewAsType(source, R.id.isMainte, "field 'isMainte'", SwitchButton.class);
    target.hostMessage = Utils.findRequiredViewAsType(source, R.id.hostMessage, "field 'hostMessage'", EditText.class);
    target.MainteEndTime = Utils.findRequiredViewAsType(source, R.id.MainteEndTime, "field 'MainteEndTime'", TextView.class);
    target.MainteEndTimell = Utils.findRequiredViewAsType(source, R.id.MainteEndTimell, "field 'MainteEndTimell'", LinearLayout.class);
    // Each option is bound as a triple that shares an id stem: an ImageView, a TextView and a
    // LinearLayout, for example Enablediv, Enabledtv and Enabledll.
    target.Enablediv = Utils.findRequiredViewAsType(source, R.id.Enablediv, "field 'Enablediv'", ImageView.class);
    target.Enabledtv = Utils.findRequiredViewAsType(source, R.id.Enabledtv, "field 'Enabledtv'", TextView.class);
    target.Enabledll = Utils.findRequiredViewAsType(source, R.id.Enabledll, "field 'Enabledll'", LinearLayout.class);
    // Bound without a class check, so MainteEndTimeView may be any View. Its id ends in an
    // upper-case V, unlike the detail layout's MainteEndTimeview.
    target.MainteEndTimeView = Utils.findRequiredView(source, R.id.MainteEndTimeView, "field 'MainteEndTimeView'");
    target.IsPumpStatesiv = Utils.findRequiredViewAsType(source, R.id.IsPumpStatesiv, "field 'IsPumpStatesiv'", ImageView.class);
    target.IsPumpStatestv = Utils.findRequiredViewAsType(source, R.id.IsPumpStatestv, "field 'IsPumpStatestv'", TextView.class);
    target.IsPumpStatesll = Utils.findRequiredViewAsType(source, R.id.IsPumpStatesll, "field 'IsPumpStatesll'", LinearLayout.class);
    target.IsSurveillanceiv = Utils.findRequiredViewAsType(source, R.id.IsSurveillanceiv, "field 'IsSurveillanceiv'", ImageView.class);
    target.IsSurveillancetv = Utils.findRequiredViewAsType(source, R.id.IsSurveillancetv, "field 'IsSurveillancetv'", TextView.class);
    target.IsSurveillancell = Utils.findRequiredViewAsType(source, R.id.IsSurveillancell, "field 'IsSurveillancell'", LinearLayout.class);
    // Ids with the p_ prefix map to camel-case fields without the underscore, for example
    // p_twoToStartupll to pTwoToStartupll.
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
    // lv_maintain, lv_com and lv_base_info are LinearLayout groups. Their position in this
    // sequence does not matter, because each lookup is independent of the others.
    target.lv_maintain = Utils.findRequiredViewAsType(source, R.id.lv_maintain, "field 'lv_maintain'", LinearLayout.class);
    target.lv_com = Utils.findRequiredViewAsType(source, R.id.lv_com, "field 'lv_com'", LinearLayout.class);
    target.lv_base_info = Utils.findRequiredViewAsType(source, R.id.lv_base_info, "field 'lv_base_info'", LinearLayout.class);
  }

  /**
   * Releases every view reference taken in the constructor and must run at most once.
   */
  @Override
  public void unbind() {
    ZhuJiTianJiaActivity target = this.target;
    // A repeated call sees the cleared target and throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here. A field added there needs a matching line
    // here, or the activity keeps that view after unbind.
    target.head = null;
    target.hostName = null;
    target.hostAddress = null;
    target.tvProname = null;
    target.tv_sys_type = null;
    target.controllerNum = null;
    target.s_host_model = null;
    target.controllerBackCount = null;
    target.controllerVersion = null;
    target.reportDev = null;
    target.reportType = null;
    target.s_com_pot = null;
    target.tv_com_protol = null;
    target.reportPhone = null;
    target.installTime = null;
    target.lv_sim = null;
    target.et_simImei = null;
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
    target.lv_maintain = null;
    target.lv_com = null;
    target.lv_base_info = null;
  }
}
