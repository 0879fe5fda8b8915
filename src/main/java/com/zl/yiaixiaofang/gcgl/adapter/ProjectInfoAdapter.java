/*
 * Feeds a sectioned list of ProjectTitleBean entries. Header entries show their header text. Body
 * entries unwrap the ProjectItemBean in t and show its name, icon, a count badge and an optional
 * bottom divider. Body cells without a name keep their space but are hidden and disabled. Named
 * cells report taps on R.id.main through the adapter's child click listener.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ProjectItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ProjectTitleBean;

import java.util.List;

public class ProjectInfoAdapter extends BaseSectionQuickAdapter<ProjectTitleBean, BaseViewHolder> {

    /**
     * One list holds both header and body entries; each entry's header flag decides whether
     * project_item_title or project_item_body is used.
     */
    public ProjectInfoAdapter(List data) {
        super(R.layout.project_item_body, R.layout.project_item_title, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProjectTitleBean item) {
        helper.setText(R.id.tv, item.header);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectTitleBean item) {
        ProjectItemBean it = item.t;
        LinearLayout ll = holder.getView(R.id.line);
        LinearLayout ln = holder.getView(R.id.main);
        TextView tv_coiunt = holder.getView(R.id.tv_count);
        if (it.isshowBottom()) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }


        // The badge is hidden for "0" or empty; otherwise the count must parse as an integer.
        // Values over 99 are capped, e.g. "150" shows "99+" in 8sp text while "42" shows as is.
        if (it.getCount().equals("0") || TextUtils.isEmpty(it.getCount())) {
            tv_coiunt.setVisibility(View.GONE);
        } else {

            if (Integer.parseInt(it.getCount()) > 99) {
                tv_coiunt.setVisibility(View.VISIBLE);
                tv_coiunt.setTextSize(8);
                tv_coiunt.setText(99 + "+");
            } else {
                tv_coiunt.setVisibility(View.VISIBLE);
                tv_coiunt.setText(it.getCount());
            }
        }

        if (!TextUtils.isEmpty(it.getName())) {
            holder.setText(R.id.tv, it.getName());
            if (it.getImg() != 0)
                holder.setImageResource(R.id.iv, it.getImg());
            holder.addOnClickListener(R.id.main);
            ln.setEnabled(true);
            ln.setVisibility(View.VISIBLE);

        } else {
            ln.setEnabled(false);
            ln.setVisibility(View.INVISIBLE);
        }


    }
}
