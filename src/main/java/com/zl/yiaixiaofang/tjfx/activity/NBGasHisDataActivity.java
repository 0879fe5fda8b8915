/*
 * Shows a device's abnormal-status history readings as a scrollable line chart, fetching them from
 * the server ten records at a time. onCreate reads the identifiers from the intent, sets up the
 * chart and asks for the first page with what code 0. Dragging the chart to its left edge asks for
 * the next page with what code 1, and those records are put in front of the ones already loaded.
 * nbGasHisDataBean is the single list of every loaded record, and page is the newest page merged
 * into it. Each response rebuilds the entries, the axis ranges and the labels from the whole list.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;

import butterknife.ButterKnife;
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
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NBGasHisDataBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;

public class NBGasHisDataActivity extends BaseActivity implements LazyFragmentPagerAdapter.Laziable, HttpListener<String> {

    /**
     * Filled by ButterKnife.bind in onCreate from the chart and head ids, and needed before
     * initChartView runs.
     */
    LineChart mChart;
    BaseTitle head;
    private Context ctx;

    /**
     * Both axes are fetched once in initChartView and then resized and relabelled by every
     * response.
     */
    private XAxis xAxis;               //X轴
    private YAxis leftAxis;

    private String devId = "";
    private String proCode = "";
    private String channelNum = "";
    private String channelDataType = "";
    /**
     * Set after the "all loaded" toast has been shown once, so later drags at the edge stay
     * silent.
     */
    private boolean showall;
    /**
     * Every record merged so far, with the oldest page first. The x-axis formatter indexes into
     * this list, so it must match the plotted entries.
     */
    NBGasHisDataBean nbGasHisDataBean;
    /**
     * Starts at 1, the page the first request asks for, and rises only when a later page arrives
     * with records.
     */
    private int page = 1;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbelectricity_sensor_his_data);
        // Binding must come before initChartView, which dereferences mChart.
        ButterKnife.bind(this);
        ctx = this;
        // A missing extra yields null, which replaces the empty-string default.
        proCode = getIntent().getStringExtra("proCode");
        devId = getIntent().getStringExtra("devId");
        channelNum = getIntent().getStringExtra("channelNum");
        channelDataType = getIntent().getStringExtra("channelDataType");
        initChartView();
        //获取图例
        Legend legend = mChart.getLegend();
        //图例显示样式(立即点,线等)
        legend.setForm(Legend.LegendForm.LINE);
        //设置图例字体大小 以及颜色
        legend.setFormSize(12f);
        legend.setTextSize(12f);
        legend.setTextColor(Color.parseColor("#ffffff"));
        // Load type 0 asks for the current page, and its response replaces whatever the chart
        // showed before.
        getData(0);
        // Only the end of a gesture is handled, so paging is checked once per drag rather than on
        // every move.
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                LogUtils.e("mChart.getLowestVisibleX()=" + mChart.getLowestVisibleX());
                // 拖到最左侧时加载下一页
                if (mChart.getLowestVisibleX() < -0.92 && nbGasHisDataBean != null) {
                    // The page number is compared as text with totalPages, and a match means no
                    // more pages remain.
                    if (String.valueOf(page).equals(nbGasHisDataBean.getData().getTotalPages())) {
                        if (!showall) {
                            new ToastManager(ctx).show("已加载全部");
                            showall = true;
                        }
                    } else {
                        // getData(1) asks for page + 1, and page is raised only when that page
                        // arrives with records.
                        getData(1);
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

    private void getData(int loadType) {
        // Both load types send the same query. loadType only changes the page number and is passed
        // on as the what code that onSucceed switches on.
        Request<String> request = NoHttpMan.creatRequest("/get_H68N_history_by_page");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "devId", devId);
        NoHttpMan.add(request, "alarmStatus", "Abnormal");
        // For example, with page 3, load type 0 asks for page 3 and load type 1 asks for page 4.
        NoHttpMan.add(request, "page", loadType == 1 ? page + 1 : page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, loadType, request, this, true, true);
    }

    private void initChartView() {
        mChart.setDrawGridBackground(false);
        // enable dragging
        mChart.setDragEnabled(true);

        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(false);


        mChart.setDescription(null);
        // 不绘制边框
        mChart.setDrawBorders(false);
        // enable touch gestures
        mChart.setTouchEnabled(true);

        /**
         * 初始化X轴
         */
        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A minimum of -1, together with the maximum of size set in onSucceed, leaves an empty
        // slot at each end, which the x formatter labels blank.
        xAxis.setAxisMinimum(-1f);//设置x轴的最小值
        xAxis.setGranularityEnabled(true);//启用最小间隔
        // A step of 1 keeps labels on whole indexes, which the x formatter casts to list
        // positions.
        xAxis.setGranularity(1f);//设置x轴最小间隔
        xAxis.setAxisLineColor(Color.parseColor("#ffffff"));//轴线的颜色
        xAxis.setAxisLineWidth(1f);//轴线的宽度
        xAxis.setDrawAxisLine(true);//是否绘制轴线
        xAxis.setDrawLabels(true);//是否绘制标签
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setTextSize(6);
        /**
         * 初始化y轴
         */
        // 设置右边的y轴是否可用
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis = mChart.getAxisLeft();
        //设置y轴是否可用
        leftAxis.setEnabled(true);
        //设置网格颜色
        leftAxis.setGridColor(Color.parseColor("#ffffff"));
        leftAxis.setDrawAxisLine(false);

        // Negative values come only from the padding below zero set in onSucceed and get no label.
        // Other values are truncated, so 12.7 shows as 12.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < 0) {
                    return "";
                } else {
                    return (int) value + "";
                }
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setTextSize(14);
        leftAxis.setSpaceBottom(10f);
        // An empty LineData is installed so that addDataSet finds non-null data. Without it, no
        // data set would ever be added.
        LineData setData = new LineData();
        mChart.setData(setData);
    }

    @Override
    public void onSucceed(int what, String response) {
        int count = 0;
        switch (what) {
            case 0: {
                // The first page replaces the whole list. The chart is cleared before the empty
                // check, so an empty response leaves a blank chart along with the dialog.
                nbGasHisDataBean = JSON.parseObject(response, NBGasHisDataBean.class);
                mChart.clearValues();
                mChart.notifyDataSetChanged();
                if (nbGasHisDataBean.getData().getData() == null || nbGasHisDataBean.getData().getData().size() == 0) {
                    MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
                    return;
                }
                final ArrayList<Entry> yVals = new ArrayList<>();
                for (int i = 0; i < nbGasHisDataBean.getData().getData().size(); i++) {
                    // x is the record's list index and y is its reading parsed from text. Text
                    // that is not a number makes parseFloat throw.
                    yVals.add(new Entry(i, Float.parseFloat(nbGasHisDataBean.getData().getData().get(i).getGasgensity())));
                }
                // For example, 10 records give an x axis from -1 to 10, with labels 0 to 9 taken
                // from each record's time and blank labels at both ends.
                xAxis.setAxisMaximum(yVals.size());
                xAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        if (value == -1.0f) {
                            return "";
                        } else if (value == yVals.size()) {
                            return "";
                        } else {
                            return nbGasHisDataBean.getData().getData().get((int) value).getThisAddTime();
                        }
                    }
                });
                // max starts at 0, so readings that are all negative are scaled as if the peak
                // were 0.
                float max = 0;
                for (Entry entry : yVals) {
                    if (entry.getY() > max) {
                        max = entry.getY();
                    }
                }
                // The y axis is padded below zero by a fifth of the peak, so max 50 gives a range
                // of -10 to 60. Peaks under 10 use a fixed -2 to 10 instead, so small readings
                // still have room.
                leftAxis.setAxisMinimum(0 - max / 5f);
                if (max < 10) {
                    leftAxis.setAxisMaximum(10f);
                    leftAxis.setAxisMinimum(-2f);
                } else {
                    leftAxis.setAxisMaximum(max + 0.2f * max);
                }
                addDataSet(yVals);
                break;
            }
            case 1: {
                NBGasHisDataBean nbGasHisDataBean1 = JSON.parseObject(response, NBGasHisDataBean.class);
                // An empty later page leaves page, the list and the chart unchanged.
                if (nbGasHisDataBean1.getData().getData() == null || nbGasHisDataBean1.getData().getData().size() == 0) {
                    MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
                } else {
                    page++;
                    mChart.clearValues();
                    mChart.notifyDataSetChanged();
                    // If no first page has been stored, the new page becomes the whole list.
                    if (nbGasHisDataBean == null) {
                        nbGasHisDataBean = nbGasHisDataBean1;
                    } else {
                        // Walking backwards while inserting at index 0 keeps the new page's order
                        // ahead of the old records. For example, [a,b] plus [x,y] becomes [y,a,b]
                        // and then [x,y,a,b].
                        for (int j = nbGasHisDataBean1.getData().getData().size() - 1; j >= 0; j--) {
                            nbGasHisDataBean.getData().getData().add(0, nbGasHisDataBean1.getData().getData().get(j));
                        }
                    }
                    // Entries are rebuilt from the whole list, so every older record's index
                    // shifts right by the size of the new page, matching the formatter below.
                    final ArrayList<Entry> yVals = new ArrayList<>();
                    for (int i = 0; i < nbGasHisDataBean.getData().getData().size(); i++) {
                        yVals.add(new Entry(i, Float.parseFloat(nbGasHisDataBean.getData().getData().get(i).getGasgensity())));
                    }
                    xAxis.setAxisMaximum(yVals.size());
                    xAxis.setValueFormatter(new IAxisValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, AxisBase axis) {
                            if (value == -1.0f) {
                                return "";
                            } else if (value == yVals.size()) {
                                return "";
                            } else {
                                return nbGasHisDataBean.getData().getData().get((int) value).getThisAddTime();
                            }
                        }
                    });
                    float max = 0;
                    for (Entry entry : yVals) {
                        if (entry.getY() > max) {
                            max = entry.getY();
                        }
                    }
                    leftAxis.setAxisMinimum(0 - max / 5f);
                    if (max < 10) {
                        leftAxis.setAxisMaximum(10f);
                        leftAxis.setAxisMinimum(-2f);
                    } else {
                        leftAxis.setAxisMaximum(max + 0.2f * max);
                    }
                    addDataSet(yVals);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 添加一组新数据
     */
    private void addDataSet(ArrayList<Entry> yVals) {
        // This is the LineData installed by initChartView. clearValues in onSucceed has removed
        // the previous data set, so only one line is drawn.
        LineData data = mChart.getData();

        if (data != null) {
            LineDataSet set1 = new LineDataSet(yVals, "");
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Point labels show the raw float text, so a reading of 3.5 appears as "3.5".
                    return value + "";
                }
            });
            set1.setLineWidth(2f);
            set1.setCircleRadius(8f);
            set1.setColor(Color.parseColor("#ffffff"));
            set1.setCircleColor(Color.parseColor("#3300cc"));
            set1.setHighLightColor(Color.parseColor("#ffffff"));
            set1.setDrawValues(true);
            set1.setValueTextColor(Color.parseColor("#ffffff"));//数字颜色
            set1.setValueTextSize(12f);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setFillColor(Color.parseColor("#ffffff"));
            data.addDataSet(set1);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // At most six x units are visible at once, so longer data scrolls. Moving to -1 shows
            // the left edge, where the oldest records, including any page just prepended, are
            // drawn.
            mChart.setVisibleXRangeMaximum(6);//设置可见的x轴的最大数量
            mChart.moveViewToX(-1);//设置位置
            mChart.invalidate();
        }
    }
}
