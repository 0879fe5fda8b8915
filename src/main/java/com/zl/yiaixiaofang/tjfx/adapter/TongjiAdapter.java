/*
 * Lists names as rows with a text label and an icon chosen from the text, hiding each row's
 * divider and count views. Tapping a row hands its name to the OnRowClickListener. The layout id
 * passed to the constructor must contain views with the ids iv, main, line, tv and tv_count.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zl.yiaixiaofang.R;

import java.util.List;

public class TongjiAdapter extends CommonAdapter<String> {
    /**
     * One listener is shared by all rows; each click reads this field at tap time, so replacing it
     * changes what existing rows call.
     */
    OnRowClickListener onRowClickListener;

    public TongjiAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final String name, int position) {
        ImageView iv = (ImageView) holder.getView(R.id.iv);
        LinearLayout main = (LinearLayout) holder.getView(R.id.main);
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener must be set through setOnRowClickListener before rows are
                // tapped.
                onRowClickListener.OnRowClick(name);
            }
        });
        LinearLayout line = (LinearLayout) holder.getView(R.id.line);
        TextView tv = (TextView) holder.getView(R.id.tv);
        TextView tv_count = (TextView) holder.getView(R.id.tv_count);
        // Both views are hidden on every bind, so no row shows them even if the layout makes them
        // visible.
        line.setVisibility(View.GONE);
        tv_count.setVisibility(View.GONE);
        tv.setText(name);
        // Branches are tried in order and the first substring match wins: a name like "稳压控制箱温度"
        // hits "温度" and gets wendu, never reaching the 稳压控制箱 branch. Names matching nothing fall
        // through to ic_qitas.
        if (name.contains("电流")) {
            iv.setImageResource(R.mipmap.dianliu);
        } else if (name.contains("电压")) {
            iv.setImageResource(R.mipmap.dianya);
        } else if (name.contains("风速")) {
            iv.setImageResource(R.mipmap.tongjifengsu);

        } else if (name.contains("光照强度")) {
            iv.setImageResource(R.mipmap.tongjiguangzhao);

        } else if (name.contains("湿度")) {
            iv.setImageResource(R.mipmap.shidu);

        } else if (name.contains("输出2")) {
            iv.setImageResource(R.mipmap.tongjishuchu);

        } else if (name.contains("水位")) {
            iv.setImageResource(R.mipmap.shuiwei);

        } else if (name.contains("温度")) {
            iv.setImageResource(R.mipmap.wendu);

        } else if (name.contains("压力")) {
            iv.setImageResource(R.mipmap.bangfangzhuangtai);

        } else if (name.contains("水压")) {
            iv.setImageResource(R.mipmap.shuiya);

        } else if (name.contains("排烟风机")) {
            iv.setImageResource(R.mipmap.ic_paifengji);
        } else if (name.contains("喷淋泵")) {
            iv.setImageResource(R.mipmap.ic_peilinbeng);

        } else if (name.contains("未定义")) {
            iv.setImageResource(R.mipmap.ic_qitas);

        } else if (name.contains("高度(m)")) {
            iv.setImageResource(R.mipmap.ic_qitas);

        } else if (name.contains("稳压控制箱")) {
            iv.setImageResource(R.mipmap.ic_kongzhixiangs);

        } else if (name.contains("正压送风")) {
            iv.setImageResource(R.mipmap.ic_zhengyasongfeng);

        } else if (name.contains("消防泵")) {
            iv.setImageResource(R.mipmap.ic_xiaofengbeng);

        } else if (name.equals("")) {
            iv.setImageResource(R.mipmap.ic_qitas);
        } else {

            iv.setImageResource(R.mipmap.ic_qitas);
        }
    }

    public interface OnRowClickListener {
        /**
         * name is the tapped row's own label text, captured when that row was bound.
         */
        void OnRowClick(String name);
    }

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }
}
