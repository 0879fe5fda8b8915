/*
 * Finds each view of the screen holding the map, project and type labels, location, media and SRS
 * address, port, login, DVR and channel inputs by resource id under a root view, and stores it in
 * the matching field of JingyingVedioAddActivity. unbind clears those fields again. The
 * constructor must run after the activity's layout is set, because every lookup is required and
 * fails when an id is absent. unbind may run only once, because it nulls the stored target.
 */
package com.zl.yiaixiaofang.add.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.kyleduo.switchbutton.SwitchButton;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class JingyingVedioAddActivity_ViewBinding implements Unbinder {
  private JingyingVedioAddActivity target;

  public JingyingVedioAddActivity_ViewBinding(JingyingVedioAddActivity target) {
    // Uses the window's decor view as the search root, so every view inside the activity's content
    // can be found; ids from a layout that has not been inflated yet cannot be found and make the
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public JingyingVedioAddActivity_ViewBinding(final JingyingVedioAddActivity target, View source) {
    this.target = target;

    // Each lookup also checks the found view against the given class; the quoted text names the
    // field in the exception raised when the id is missing or the view has another type.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    // The field name and the id differ here and at sbIos, so renaming the layout id breaks this
    // lookup even though the field name is unchanged.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.proCodeName = Utils.findRequiredViewAsType(source, R.id.proCodeName, "field 'proCodeName'", MaterialSpinner.class);
    target.tvProcodeName = Utils.findRequiredViewAsType(source, R.id.tv_procodeName, "field 'tvProcodeName'", TextView.class);
    target.tv_ids = Utils.findRequiredViewAsType(source, R.id.tv_ids, "field 'tv_ids'", TextView.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.et_mediaIp = Utils.findRequiredViewAsType(source, R.id.et_mediaIp, "field 'et_mediaIp'", EditText.class);
    target.et_srsIp = Utils.findRequiredViewAsType(source, R.id.et_srsIp, "field 'et_srsIp'", EditText.class);
    target.et_mediaPort = Utils.findRequiredViewAsType(source, R.id.et_mediaPort, "field 'et_mediaPort'", EditText.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.bb_type = Utils.findRequiredViewAsType(source, R.id.bb_type, "field 'bb_type'", TextView.class);
    target.sbIos = Utils.findRequiredViewAsType(source, R.id.sb_ios, "field 'sbIos'", SwitchButton.class);
    target.rl_dvr = Utils.findRequiredViewAsType(source, R.id.rl_dvr, "field 'rl_dvr'", RelativeLayout.class);
      target.tv_dvr = Utils.findRequiredViewAsType(source, R.id.tv_dvr, "field 'tv_dvr'", TextView.class);

      target.lv_channel = Utils.findRequiredViewAsType(source, R.id.lv_channel, "field 'lv_channel'", LinearLayout.class);

      target.et_channel = Utils.findRequiredViewAsType(source, R.id.et_channel, "field 'et_channel'", EditText.class);



  }

  @Override
  public void unbind() {
    JingyingVedioAddActivity target = this.target;
    // target is nulled just below, so a second unbind finds null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after teardown; this list
    // has to match the lookups in the constructor, or a view stays referenced.
    target.head = null;
    target.mMapView = null;
    target.proCodeName = null;
    target.tvProcodeName = null;
    target.tv_ids = null;
    target.et_location = null;
    target.et_mediaIp = null;
    target.et_srsIp = null;
    target.et_mediaPort = null;
    target.et_userName = null;
    target.et_password = null;
    target.tv_type = null;
    target.bb_type = null;
    target.sbIos = null;
    target.rl_dvr = null;
      target.tv_dvr = null;
      target.lv_channel = null;
      target.et_channel = null;

  }
}
