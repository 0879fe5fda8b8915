/*
 * Binds the ten annotated view fields of ProCaozuoLishiDetailsActivity to their views by id and
 * sets them back to null on unbind. The one-argument constructor searches the activity's window
 * decor view. Each required lookup throws when the id is missing or the view is not of the
 * expected type.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;

/**
 * The binding holds no listeners, so clearing the fields and target is all unbind has to do.
 */
public class ProCaozuoLishiDetailsActivity_ViewBinding implements Unbinder {
    private ProCaozuoLishiDetailsActivity target;

    @UiThread
    public ProCaozuoLishiDetailsActivity_ViewBinding(ProCaozuoLishiDetailsActivity target) {
        // Delegates to the two-argument form with the window decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProCaozuoLishiDetailsActivity_ViewBinding(ProCaozuoLishiDetailsActivity target, View source) {
        this.target = target;

        // The message string names the field so a failed lookup says which binding is wrong.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", BaseTitle.class);
        target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
        target.tvWeizhiXinxi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi_xinxi, "field 'tvWeizhiXinxi'", TextView.class);
        target.tvXitongLeixing = Utils.findRequiredViewAsType(source, R.id.tv_xitong_leixing, "field 'tvXitongLeixing'", TextView.class);
        target.tvCaozuoyuan = Utils.findRequiredViewAsType(source, R.id.tv_caozuoyuan, "field 'tvCaozuoyuan'", TextView.class);
        target.tvCaozuoXinxi = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_xinxi, "field 'tvCaozuoXinxi'", TextView.class);
        target.tvCaozuoyuanBianhao = Utils.findRequiredViewAsType(source, R.id.tv_caozuoyuan_bianhao, "field 'tvCaozuoyuanBianhao'", TextView.class);
        target.tvCaozuoyuanMingcheng = Utils.findRequiredViewAsType(source, R.id.tv_caozuoyuan_mingcheng, "field 'tvCaozuoyuanMingcheng'", TextView.class);
        target.tvCaozuoShijian = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_shijian, "field 'tvCaozuoShijian'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProCaozuoLishiDetailsActivity target = this.target;
        // A second unbind throws, since the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.tvProName = null;
        target.tvWeizhiXinxi = null;
        target.tvXitongLeixing = null;
        target.tvCaozuoyuan = null;
        target.tvCaozuoXinxi = null;
        target.tvCaozuoyuanBianhao = null;
        target.tvCaozuoyuanMingcheng = null;
        target.tvCaozuoShijian = null;
        target.tvBeizhu = null;
    }
}
