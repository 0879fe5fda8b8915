/*
 * Renders one row per report period with three counts, oneCount, zeroCount and twoCount, and
 * routes taps out of the row. The statistics link opens WebViewActivity on a page URL assembled
 * from stored host and port preferences, the project id, the stored appKey and the row's time
 * range. Each count area opens ChaGangTypeListDetailsActivity with the period and a type code,
 * unless that count is "0", in which case only a toast appears. View fields are rebound to the
 * current row on every convert, and each click handler reads from the item it captured.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.tjfx.Bean.TjChaGangInfo;
import com.zl.yiaixiaofang.tjfx.Bean.TongjiBaoBiaoInfo;
import com.zl.yiaixiaofang.tjfx.activity.ChaGangTypeListDetailsActivity;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.List;

public class TjChaGangTongjiAdapter extends BaseQuickAdapter<TjChaGangInfo.DatasBean.ReportListBean, BaseViewHolder> {

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_zaigang_count)
    TextView tvZaigangCount;
    @BindView(R.id.tv_guzhang)
    TextView tvGuzhang;
    @BindView(R.id.rl_zaigang)
    RelativeLayout rlZaigang;
    @BindView(R.id.tv_ligangshu)
    TextView tvLigangshu;
    @BindView(R.id.tv_pinbi)
    TextView tvPinbi;
    @BindView(R.id.rl_ligang)
    RelativeLayout rlLigang;
    @BindView(R.id.tv_yichnag)
    TextView tvYichnag;
    @BindView(R.id.tv_fankui)
    TextView tvFankui;
    @BindView(R.id.rl_yichang)
    RelativeLayout rlYichang;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.tv_tongjitu)
    TextView tvTongjitu;
    /**
     * Holds the last item bound; the click handlers below use their own captured item instead.
     */
    TjChaGangInfo.DatasBean.ReportListBean infos;
    OnRowClickListener onRowClickListener;
    /**
     * These are set from the tapped row's count just before the "0" check and are shared by all
     * rows, so each holds the value from the most recent tap of its kind.
     */
    String zaigangshu = "";
    String ligangshu = "";
    String yichnagshu = "";

    public TjChaGangTongjiAdapter(List<TjChaGangInfo.DatasBean.ReportListBean> infos) {
        super(R.layout.list_item_chagang_tongji, infos);
    }

    @Override
    protected void convert(BaseViewHolder helper, TjChaGangInfo.DatasBean.ReportListBean item) {
        // Must come first: it points the view fields at this row before they are written.
        ButterKnife.bind(this, helper.itemView);
        infos = item;
        tvYear.setText(item.getReturnTime());
        // Each count goes to its own TextView and, below, to the matching area's type extra:
        // oneCount pairs with type "1", zeroCount with "0" and twoCount with "2".
        tvZaigangCount.setText(item.getOneCount());
        tvLigangshu.setText(item.getZeroCount());
        tvYichnag.setText(item.getTwoCount());

        tvTongjitu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The URL is the stored host, ":", the stored port, then
                // /h5service/Statistics/guardStatistics.html with proCode, appKey, startTime and
                // endTime query values appended as plain text in that order.
                intent.putExtra("url", PrefUtility.get("quanyuming", "") + ":"
                        + PrefUtility.get("duankouhao", "") + "/h5service/" + "Statistics/guardStatistics.html" + "?proCode="
                        + C.projectId + "&appKey="
                        + SharedManager.getString(mContext, "appKey") + "&startTime=" + item.getStarTime() + "&endTime=" + item.getEndTime());
                mContext.startActivity(intent);
            }
        });
        rlZaigang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zaigangshu = item.getOneCount();
                // The check compares text, so only the exact string "0" shows the toast; a count
                // such as "5" opens the detail list for this row's start and end time.
                if (zaigangshu.equals("0")) {
                    Toast.makeText(mContext, "暂无在岗详情", Toast.LENGTH_SHORT).show();

                } else {
                    Intent intent = new Intent(mContext, ChaGangTypeListDetailsActivity.class);
                    intent.putExtra("starttime", item.getStarTime());
                    intent.putExtra("end", item.getEndTime());
                    intent.putExtra("types", "1");//1：在岗 0：离岗 2：异常

                    mContext.startActivity(intent);
                }
            }
        });
        rlLigang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ligangshu = item.getZeroCount();
                // Same text check as the area above, for zeroCount, sending type "0" when it is
                // not "0".
                if (ligangshu.equals("0")) {
                    Toast.makeText(mContext, "暂无离岗详情", Toast.LENGTH_SHORT).show();

                } else {
                    Intent intent = new Intent(mContext, ChaGangTypeListDetailsActivity.class);
                    intent.putExtra("starttime", item.getStarTime());
                    intent.putExtra("end", item.getEndTime());
                    intent.putExtra("types", "0");//1：在岗 0：离岗 2：异常

                    mContext.startActivity(intent);
                }
            }
        });
        rlYichang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yichnagshu = item.getTwoCount();
                Log.d("pos", "====================" + yichnagshu);
                // Same text check for twoCount; the value is logged first, then type "2" is sent
                // when it is not "0".
                if (yichnagshu.equals("0")) {
                    Toast.makeText(mContext, "暂无异常详情", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, ChaGangTypeListDetailsActivity.class);
                    intent.putExtra("starttime", item.getStarTime());
                    intent.putExtra("end", item.getEndTime());
                    intent.putExtra("types", "2");//1：在岗 0：离岗 2：异常

                    mContext.startActivity(intent);
                }
            }
        });


    }

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener {
        void OnRowClick(TongjiBaoBiaoInfo.DatasBean.ReportListBean report, String name);
    }
}
