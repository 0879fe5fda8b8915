/*
 * Fills each list row from a GrzxBean with its icon and name, and shows or hides a spacer block.
 * The row named 版本更新 also shows the installed app version. Row views are bound onto the adapter's
 * own fields on every convert call.
 */
package com.zl.yiaixiaofang.grzx.adapter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.grzx.bean.GrzxBean;

import java.util.List;

public class GrzxAdapter extends BaseQuickAdapter<GrzxBean, BaseViewHolder> {
    ImageView iv;
    TextView tv;
    TextView tvBanb;
    LinearLayout llitem;

    LinearLayout llspace;

    public GrzxAdapter(List<GrzxBean> data) {
        super(R.layout.grzx_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrzxBean item) {
        // Rebinding on each call points the shared fields at this row's views; reading them
        // outside convert would touch whichever row was bound last.
        ButterKnife.bind(this, helper.itemView);
        if (item.setIsDivide()) {
            llspace.setVisibility(View.VISIBLE);
        } else {
            llspace.setVisibility(View.GONE);
        }
        iv.setImageResource(item.getImage_re());
        tv.setText(item.getName());
        // Matching is by the exact displayed name; every other row hides the version label, so
        // recycled rows do not keep it.
        if (item.getName().equals("版本更新")) {
            tvBanb.setVisibility(View.VISIBLE);
            tvBanb.setText(getVersionName());
        } else {
            tvBanb.setVisibility(View.GONE);
        }
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersionName() {
        // The method returns this empty string if the package lookup throws NameNotFoundException.
        String version = "";
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
