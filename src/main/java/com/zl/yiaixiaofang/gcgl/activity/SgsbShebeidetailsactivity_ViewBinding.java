/*
 * Looks up views in an activity's layout, assigns them to the activity's fields and wires click
 * handlers, then undoes both on request. The one-argument constructor delegates to the
 * two-argument one with the window's decor view as the search root. For five clickable views the
 * raw View is also kept in a field here, so that unbind can later detach its listener. unbind may
 * run only once, after construction; it clears the activity's fields and removes those listeners.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

public class SgsbShebeidetailsactivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private SgsbShebeidetailsactivity target;

  /**
   * Views that get a click listener are kept so unbind can remove it; views without listeners are
   * not stored here.
   */
  private View toPersonView;

  private View down1View;

  private View down2View;

  private View down3View;

  private View rv1View;

  public SgsbShebeidetailsactivity_ViewBinding(SgsbShebeidetailsactivity target) {
    // Searching the decor view means the activity's content view must already be set, or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public SgsbShebeidetailsactivity_ViewBinding(final SgsbShebeidetailsactivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
    target.yiguanlian = Utils.findRequiredViewAsType(source, R.id.yiguanlain, "field 'yiguanlian'", LinearLayout.class);
    target.weiguanlian = Utils.findRequiredViewAsType(source, R.id.weiguanlian, "field 'weiguanlian'", LinearLayout.class);
    target.bt_ygl = Utils.findRequiredViewAsType(source, R.id.bt_ygl, "field 'bt_ygl'", Button.class);
    target.bt_gl = Utils.findRequiredViewAsType(source, R.id.bt_gl, "field 'bt_gl'", Button.class);
    target.iv_signal = Utils.findRequiredViewAsType(source, R.id.iv_signal, "field 'iv_signal'", ImageView.class);
    target.tv_xinhaozhiling_1 = Utils.findRequiredViewAsType(source, R.id.tv_xinhaozhiling_1, "field 'tv_xinhaozhiling_1'", TextView.class);
    target.tv_guzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tv_guzhang'", TextView.class);
    target.tv_baojing = Utils.findRequiredViewAsType(source, R.id.tv_baojing, "field 'tv_baojing'", TextView.class);
    target.tv_fangchai = Utils.findRequiredViewAsType(source, R.id.tv_fangchai, "field 'tv_fangchai'", TextView.class);
    target.tv_yujing = Utils.findRequiredViewAsType(source, R.id.tv_yujing, "field 'tv_yujing'", TextView.class);
    target.tv_xiangmu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'tv_xiangmu'", TextView.class);
    // Lookup and cast are split so the same uncast View can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_to_person, "field 'tv_to_person' and method 'onViewClicked'");
    target.tv_to_person = Utils.castView(view, R.id.tv_to_person, "field 'tv_to_person'", TextView.class);
    toPersonView = view;
    // The debouncing listener ignores a click that arrives before an earlier click has finished
    // being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same method with the clicked view, so onViewClicked
        // has to branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tv_locate'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dev_id = Utils.findRequiredViewAsType(source, R.id.tv_dev_id, "field 'tv_dev_id'", TextView.class);
    target.tv_imei = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tv_imei'", TextView.class);
    target.tv_shebeitype = Utils.findRequiredViewAsType(source, R.id.tv_shebeitype, "field 'tv_shebeitype'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.moni = Utils.findRequiredViewAsType(source, R.id.moni, "field 'moni'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.down_1, "field 'down_1' and method 'onViewClicked'");
    target.down_1 = Utils.castView(view, R.id.down_1, "field 'down_1'", ImageView.class);
    down1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_2, "field 'down_2' and method 'onViewClicked'");
    target.down_2 = Utils.castView(view, R.id.down_2, "field 'down_2'", ImageView.class);
    down2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_3, "field 'down_3' and method 'onViewClicked'");
    target.down_3 = Utils.castView(view, R.id.down_3, "field 'down_3'", ImageView.class);
    down3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only view_1 gets a listener; view_2 and view_3 below are bound to fields without one.
    view = Utils.findRequiredView(source, R.id.view_1, "field 'rv1' and method 'onViewClicked'");
    target.rv1 = Utils.castView(view, R.id.view_1, "field 'rv1'", RelativeLayout.class);
    rv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.view_2, "field 'rv2'", RelativeLayout.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.view_3, "field 'rv3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SgsbShebeidetailsactivity target = this.target;
    // A second call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references into the layout.
    target.head = null;
    target.yiguanlian = null;
    target.weiguanlian = null;
    target.bt_ygl = null;
    target.bt_gl = null;
    target.iv_signal = null;
    target.tv_xinhaozhiling_1 = null;
    target.tv_guzhang = null;
    target.tv_baojing = null;
    target.tv_fangchai = null;
    target.tv_yujing = null;
    target.tv_xiangmu = null;
    target.tv_to_person = null;
    target.tv_locate = null;
    target.tv_time = null;
    target.tv_dev_id = null;
    target.tv_imei = null;
    target.tv_shebeitype = null;
    target.tv_beizhu = null;
    target.moni = null;
    target.down_1 = null;
    target.down_2 = null;
    target.down_3 = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;

    // Each listener is an inner class that holds the activity, so removing it from the view breaks
    // that link before the reference is dropped.
    toPersonView.setOnClickListener(null);
    toPersonView = null;
    down1View.setOnClickListener(null);
    down1View = null;
    down2View.setOnClickListener(null);
    down2View = null;
    down3View.setOnClickListener(null);
    down3View = null;
    rv1View.setOnClickListener(null);
    rv1View = null;
  }
}
