/*
 * Builds the rows of a statistics report list: each row shows a period label and six counts, and
 * in each count only the number after the label is tinted with project_colorBlue. Each count view
 * opens a detail screen when its text is not "0". The water-system count opens
 * ShuiXiTongTongjiActivity directly, and the other five go through nextActivity to
 * HuoJingListTongjiActivity with a title and a type code. The view fields are re-bound by
 * ButterKnife at the start of each convert call, so they point at the row currently being bound.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.TongjiBaoBiaoInfo;
import com.zl.yiaixiaofang.tjfx.activity.HuoJingListTongjiActivity;
import com.zl.yiaixiaofang.tjfx.fragment.ShuiXiTongTongjiActivity;

import java.util.List;

public class TongjibaobiaoAdapter extends BaseQuickAdapter<TongjiBaoBiaoInfo.DatasBean.ReportListBean, BaseViewHolder> {

    /**
     * These fields hold the views of whichever item view was last passed to ButterKnife.bind in
     * convert, not one view per row.
     */
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_huojing)
    TextView tvHuojing;
    @BindView(R.id.tv_guzhang)
    TextView tvGuzhang;
    @BindView(R.id.tv_shuixitong)
    TextView tvShuixitong;
    @BindView(R.id.tv_pinbi)
    TextView tvPinbi;
    @BindView(R.id.tv_tongxunguzhang)
    TextView tvTongxunguzhang;
    @BindView(R.id.tv_fankui)
    TextView tvFankui;
    OnRowClickListener onRowClickListener;


    /**
     * Every item uses list_item_tongji_baobiao, and the base adapter hands each list element to
     * convert.
     */
    public TongjibaobiaoAdapter(List<TongjiBaoBiaoInfo.DatasBean.ReportListBean> data) {
        super(R.layout.list_item_tongji_baobiao, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TongjiBaoBiaoInfo.DatasBean.ReportListBean item) {
        // This must run before the setters below; otherwise they would write into the views of the
        // row bound previously.
        ButterKnife.bind(this, helper.itemView);
        tvYear.setText(item.getReturnTime());
        SpannableString span = new SpannableString("火警：" + item.getFireCount());
        // The span starts after the label, so only the number is colored; for a fire count of
        // "12", "火警：12" has length 5 and characters 3 to 5 are blue.
        span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.project_colorBlue)), 3, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHuojing.setText(span);

        SpannableString span1 = new SpannableString("水系统：" + item.getWaterCount());
        // Offset 4 matches the four-character label 水系统：, and 5 and 3 below match their labels
        // too; a label change needs its offset changed with it.
        span1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.project_colorBlue)), 4, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvShuixitong.setText(span1);
        SpannableString span2 = new SpannableString("通讯故障：" + item.getCommCount());
        span2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.project_colorBlue)), 5, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTongxunguzhang.setText(span2);
        SpannableString span3 = new SpannableString("故障：" + item.getFaultCount());
        span3.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.project_colorBlue)), 3, span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGuzhang.setText(span3);

        SpannableString span4 = new SpannableString("屏蔽：" + item.getShieldCount());
        span4.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.project_colorBlue)), 3, span4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPinbi.setText(span4);
        SpannableString span5 = new SpannableString("动作反馈：" + item.getFeedbackCount());
        span5.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.project_colorBlue)), 5, span5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFankui.setText(span5);

        tvShuixitong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts are compared as text, so only the exact string "0" blocks navigation, and
                // a null count throws NullPointerException on click.
                if(!item.getWaterCount().equals("0")) {
                    Intent intent = new Intent(mContext, ShuiXiTongTongjiActivity.class);
                    // The whole row travels as the "info" extra, which requires the bean to be
                    // Serializable or Parcelable.
                    intent.putExtra("info", item);
                    mContext.startActivity(intent);
                }
            }
        });

        tvFankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures the final item parameter, so a click reports the row that
                // was bound last into this view.
                if(!item.getFeedbackCount().equals("0"))
                nextActivity("动作反馈",item,"5");
            }
        });
        tvPinbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!item.getShieldCount().equals("0"))
                    nextActivity("屏蔽",item,"4");
            }
        });
        tvGuzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!item.getFaultCount().equals("0"))
                    nextActivity("故障",item,"2");
            }
        });
        tvHuojing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!item.getFireCount().equals("0"))
                    nextActivity("火警",item,"1");
            }
        });
        tvTongxunguzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!item.getCommCount().equals("0"))
                    nextActivity("通讯故障",item,"3");
            }
        });
    }

    /**
     * Starts the shared list screen with three extras: the label as "title", the row as "info" and
     * a code as "type"; the callers pass "1" fire, "2" fault, "3" communication fault, "4" shield
     * and "5" feedback.
     */
    private void nextActivity(String title,TongjiBaoBiaoInfo.DatasBean.ReportListBean bean,String type){
        Intent intent = new Intent(mContext, HuoJingListTongjiActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("info",bean);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener {

        void OnRowClick(TongjiBaoBiaoInfo.DatasBean.ReportListBean bean, String index);
    }
}
