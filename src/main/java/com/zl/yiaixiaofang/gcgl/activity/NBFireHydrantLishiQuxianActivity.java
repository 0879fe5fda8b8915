/*
 * Shows a device's history readings as a scrollable line chart, one chart for the selected type,
 * fetched ten records per page from "/query_NB_OutHydrantHisDatas". onCreate sets up the chart and
 * requests page 0 through getInfu; onSucceed parses the JSON into nbLishiqunxinaInfo and rebuilds
 * the chart through addDataSet. When a drag ends at the chart's left edge, the next page is
 * requested, and its records are put in front of those already loaded. The three tabs change type
 * and restart from page 0, so nbLishiqunxinaInfo, page and showall are state shared by the gesture
 * listener, the request helper and the response handler.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NbLishiqunxinaInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * nb消防栓历史曲线
 */
public class NBFireHydrantLishiQuxianActivity extends BaseActivity implements LazyFragmentPagerAdapter.Laziable, HttpListener<String> {
    @BindView(R.id.chart)
    LineChart mChart;
    @BindView(R.id.head)
    BaseTitle head;
    Unbinder unbinder1;
    @BindView(R.id.tv_wendu)
    TextView tvWendu;
    @BindView(R.id.tv_yali)
    TextView tvYali;
    @BindView(R.id.tv_dianya)
    TextView tvDianya;

    private YAxis leftAxis;
    private XAxis xAxis;
    private Context ctx;
    /**
     * Sent as alarmType on every request; "1" matches tvWendu being selected in onCreate and in
     * the first click case.
     */
    private String type = "1";
    private String id = "";
    private String procode = "";
    /**
     * Latest merged response: replaced by a page-0 result and extended in front by each later
     * page; the x-axis label formatter reads it on every redraw.
     */
    NbLishiqunxinaInfo nbLishiqunxinaInfo;
    /**
     * Zero-based page index: getInfu resets it to 0, and the gesture listener increments it before
     * each older-page request.
     */
    private int page = 0;
    /**
     * Makes the "all loaded" toast appear only once per reload; getInfu clears it.
     */
    private boolean showall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbfire_hydrant_lishi_quxian);
        ButterKnife.bind(this);
        ctx = this;
        // Both extras are read once here and sent with every request as pProcode and devId.
        procode = getIntent().getStringExtra("procode");
        id = getIntent().getStringExtra("id");
        tvWendu.setSelected(true);
        initChartView();
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(12f);
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#ffffff"));
        // Called after initChartView because onSucceed needs xAxis, leftAxis and the chart's
        // LineData to already exist.
        getInfu();
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                LogUtils.e("mChart.getLowestVisibleX()=" + mChart.getLowestVisibleX());
                // scrolled to the left edge: load the next (older) page
                if (mChart.getLowestVisibleX() < -0.92 && nbLishiqunxinaInfo != null) {
                    // The x axis begins at -1, so a lowest visible x under -0.92 means the view is
                    // within 0.08 of its start; a hasMore of "0" in the last response means there
                    // is no older page to ask for.
                    if (nbLishiqunxinaInfo.getDatas().getPage().getHasMore().equals("0")) {
                        if (!showall) {
                            new ToastManager(ctx).show("已加载全部");
                            showall = true;
                        }
                    } else {
                        // The page is raised before the request, and what 1 tells onSucceed to
                        // merge the result instead of replacing the data.
                        page++;
                        Request request = NoHttpMan.creatRequest("/query_NB_OutHydrantHisDatas");
                        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                        NoHttpMan.add(request, "pProcode", procode);
                        NoHttpMan.add(request, "devId", id);
                        NoHttpMan.add(request, "alarmType", type);
                        NoHttpMan.add(request, "page", page);
                        NoHttpMan.add(request, "pageSize", 10);
                        callSever.add(ctx, 1, request, NBFireHydrantLishiQuxianActivity.this, true, true);
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
    }

    /**
     * Starts a fresh load for the current type: it resets paging, then requests page 0 with what
     * 0, so onSucceed replaces any data loaded before.
     */
    private void getInfu() {
        page = 0;
        showall = false;
        Request request = NoHttpMan.creatRequest("/query_NB_OutHydrantHisDatas");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", procode);
        NoHttpMan.add(request, "devId", id);
        NoHttpMan.add(request, "alarmType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, NBFireHydrantLishiQuxianActivity.this, true, true);
    }

    private void initChartView() {
        // enable scaling and dragging
        mChart.setDrawGridBackground(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.setDescription(null);
        mChart.setDrawBorders(false);

        mChart.setTouchEnabled(true);
        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // With a minimum of -1 and a granularity of 1, an empty slot is left before the first
        // entry at x 0; its label is blanked by the formatter set in onSucceed.
        xAxis.setAxisMinimum(-1);
        xAxis.setGranularityEnabled(true);    //启用粒度
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(Color.parseColor("#ffffff"));
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setTextSize(6f);

        YAxis yRight = mChart.getAxisRight();
        yRight.setEnabled(false);
        leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setGridColor(Color.parseColor("#ffffff"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Negative labels are hidden and the rest are truncated, so 12.7 is shown as "12".
                if (value < 0) {
                    return "";
                }
                return (int) value + "";
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setTextSize(14f);
        leftAxis.setSpaceBottom(10f);
        // set empty data
        mChart.setData(new LineData());
    }

    @Override
    public void onSucceed(int what, String response) {
        if (what == 0) {
            // Replaces the previous data, so results loaded for another type or earlier pages are
            // dropped.
            nbLishiqunxinaInfo = JSON.parseObject(response, NbLishiqunxinaInfo.class);
            // Cleared before the emptiness check, so an empty response leaves an empty chart
            // behind the tip dialog.
            mChart.clearValues();
            mChart.notifyDataSetChanged();
            if (nbLishiqunxinaInfo.getDatas().getList() != null && nbLishiqunxinaInfo.getDatas().getList().size() != 0) {
                ArrayList<Entry> yVals;
                yVals = new ArrayList<>();
                // Each record's index becomes its x value and its parsed getYValue its y value; a
                // non-numeric string makes Float.parseFloat throw NumberFormatException.
                for (int i = 0; i < nbLishiqunxinaInfo.getDatas().getList().size(); i++) {
                    yVals.add(new Entry(i, Float.parseFloat(nbLishiqunxinaInfo.getDatas().getList().get(i).getYValue())));
                }
                // The maximum equals the entry count, which leaves a blank slot after the last
                // point: 10 entries sit at x 0 to 9 on an axis from -1 to 10.
                xAxis.setAxisMaximum(yVals.size());
                xAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {

                        // The two padding slots get no label; every other x is cast to an int
                        // index into the list to fetch its time text.
                        if (value == -1 || value == yVals.size()) {
                            return "";
                        }
                        return nbLishiqunxinaInfo.getDatas().getList().get((int) value).getThisAddTime();
                    }
                });
                // Both start at 0, so min goes below zero only for negative readings, and max
                // stays 0 when every reading is zero or negative.
                float max = 0;
                float min = 0;
                for (Entry entry : yVals) {
                    min = Math.min(min, entry.getY());
                    if (entry.getY() > max) {
                        max = entry.getY();
                    }
                }
                // Padding of a fifth of the peak below the lowest reading (or zero, if none is
                // negative) and a fifth above the peak. For example, max 50 gives a range of -10 to
                // 60, or -25 to 60 with a lowest reading of -15. When max is under 10, both bounds
                // are overridden to min - 2 and 10.
                leftAxis.setAxisMinimum(min - max / 5);
                if (max < 10) {
                    leftAxis.setAxisMaximum(10);
                    leftAxis.setAxisMinimum(min - 2);
                } else {
                    leftAxis.setAxisMaximum(max + max * .2f);
                }
                addDataSet(yVals);
            } else {
                MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
            }
        } else if (what == 1) {
            NbLishiqunxinaInfo nbLishiqunxinaInfoGengduo;
            nbLishiqunxinaInfoGengduo = JSON.parseObject(response, NbLishiqunxinaInfo.class);
            mChart.clearValues();
            mChart.notifyDataSetChanged();
            if (nbLishiqunxinaInfoGengduo.getDatas().getList() != null && nbLishiqunxinaInfoGengduo.getDatas().getList().size() != 0) {
            // Without an earlier page-0 result, the new page is used as the data as it stands.
            if(nbLishiqunxinaInfo==null){
                nbLishiqunxinaInfo = nbLishiqunxinaInfoGengduo;
            }else {
                // Copies hasMore, so the next left-edge gesture checks the newest page's flag.
                nbLishiqunxinaInfo.getDatas().getPage().setHasMore(nbLishiqunxinaInfoGengduo.getDatas().getPage().getHasMore());
                // older entries go in front of the ones already loaded
                for (int i = nbLishiqunxinaInfoGengduo.getDatas().getList().size() - 1; i >= 0; i--) {
                    // Inserting from the last element to the first at index 0 keeps the page's
                    // order: existing [c, d] plus page [a, b] becomes [b, c, d] and then [a, b, c,
                    // d].
                    nbLishiqunxinaInfo.getDatas().getList().add(0, nbLishiqunxinaInfoGengduo.getDatas().getList().get(i));
                }
            }
                    // Entries are rebuilt from the whole merged list, so all earlier points move
                    // right by the size of the new page, and the oldest record is at x 0.
                    ArrayList<Entry> yVals = new ArrayList<>();
                    for (int i = 0; i < nbLishiqunxinaInfo.getDatas().getList().size(); i++) {
                        yVals.add(new Entry(i, Float.parseFloat(nbLishiqunxinaInfo.getDatas().getList().get(i).getYValue())));
                    }
                    xAxis.setAxisMaximum(yVals.size());
                    xAxis.setValueFormatter(new IAxisValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, AxisBase axis) {
                            if (value == -1 || value == yVals.size()) {
                                return "";
                            } else {
                                return nbLishiqunxinaInfo.getDatas().getList().get((int) value).getThisAddTime();
                            }
                        }
                    });
                    float max = 0;
                    float min = 0;
                    for (Entry entry : yVals) {
                        min = Math.min(min, entry.getY());
                        if (entry.getY() > max) {
                            max = entry.getY();
                        }
                    }
                    // Same y-range rule as in the what 0 branch: with max 30 and min 0 the axis
                    // runs from -6 to 36.
                    leftAxis.setAxisMinimum(min - max / 5);
                    if (max < 10) {
                        leftAxis.setAxisMaximum(10);
                        leftAxis.setAxisMinimum(min - 2);
                    } else {
                        leftAxis.setAxisMaximum(max + max * .2f);
                    }
                    addDataSet(yVals);
            }else {
                // Reached when the older page is empty; the chart was already cleared above, so
                // the loaded points are no longer drawn.
                MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
            }
        }
    }

    private void addDataSet(ArrayList<Entry> yVals) {
        // Adds a single new data set each time; the clearValues call that comes before it in
        // onSucceed keeps the old sets from piling up.
        LineData data = mChart.getData();
        if (data != null) {
            LineDataSet set1;
            set1 = new LineDataSet(yVals, "");
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Prints the raw float, so a reading of 12 is shown as "12.0".
                    return value + "";
                }
            });
            set1.setLineWidth(2f);
            set1.setCircleRadius(8f);
            set1.setColor(Color.parseColor("#ffffff"));
            set1.setCircleColor(Color.parseColor("#3300cc"));
            set1.setHighLightColor(Color.parseColor("#ffffff"));
            set1.setDrawValues(true);
            set1.setValueTextColor(Color.parseColor("#ffffff"));
            set1.setValueTextSize(12f);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setFillColor(Color.parseColor("#ffffff"));
            // set data
            data.addDataSet(set1);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // At most six x units are visible at once, and the view jumps to -1, the left edge
            // with the oldest loaded points, where the gesture listener's next-page check looks.
            mChart.setVisibleXRangeMaximum(6);
            mChart.moveViewToX(-1);
            mChart.invalidate();
        }
    }

    @OnClick({R.id.tv_wendu, R.id.tv_yali, R.id.tv_dianya})
    public void onViewClicked(View view) {
        // Each case selects its own tab, deselects the other two, sets type to "1", "2" or "3" and
        // restarts paging through getInfu.
        switch (view.getId()) {
            case R.id.tv_wendu:
                tvWendu.setSelected(true);
                tvYali.setSelected(false);
                tvDianya.setSelected(false);
                type = "1";
                getInfu();
                break;
            case R.id.tv_yali:
                tvWendu.setSelected(false);
                tvYali.setSelected(true);
                tvDianya.setSelected(false);
                type = "2";
                getInfu();
                break;
            case R.id.tv_dianya:
                tvWendu.setSelected(false);
                tvYali.setSelected(false);
                tvDianya.setSelected(true);
                type = "3";
                getInfu();
                break;
        }
    }
}
