/*
 * Charts the paged history readings of one channel of a device as a scrollable line chart.
 * onCreate reads the project code, device id, channel number and channel data type from the
 * intent, configures the chart and requests page 0 with request code 0. Ending a drag at the
 * chart's left edge requests the next page with request code 1. onSucceed handles both codes alike
 * apart from merging: it parses the response, rebuilds the entries, sets the x labels and the y
 * range, then hands the entries to addDataSet. The fields page, showall and nbElecHisDataBean
 * carry the paging state between these calls.
 */
package com.zl.yiaixiaofang.gcgl.activity;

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
import com.zl.yiaixiaofang.gcgl.bean.NbElecHisDataBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;

public class NBElectricitySensorHisDataActivity extends BaseActivity implements LazyFragmentPagerAdapter.Laziable, HttpListener<String> {

    LineChart mChart;//图表
    BaseTitle head;

    private Context ctx;
    private XAxis xAxis;
    private YAxis leftAxis;
    private String procode = "";
    private String id = "";
    private String channelNum = "";
    private String channelDataType = "";
    /**
     * Page index sent with every request; it starts at 0 for the first load and is raised by one
     * before each further request.
     */
    private int page = 0;
    /**
     * Set once the last page has been reported, so the "loaded all" toast is shown only once.
     */
    private boolean showall;

    /**
     * Holds all readings loaded so far, together with the paging values of the latest response;
     * the x-axis label formatters read it whenever the chart draws.
     */
    NbElecHisDataBean nbElecHisDataBean;
    Unbinder unbinder1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nbelectricity_sensor_his_data);
        // Binding must happen before initChartView, which uses mChart.
        ButterKnife.bind(this);
        ctx=NBElectricitySensorHisDataActivity.this;
        procode = getIntent().getStringExtra("procode");
        id = getIntent().getStringExtra("id");
        channelNum = getIntent().getStringExtra("channelNum");
        channelDataType = getIntent().getStringExtra("channelDataType");

        initChartView();
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);	//标志图标的显示类型
        l.setFormSize(12f);	//标志图标的尺寸大小
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#ffffff"));
        getInfu();
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                LogUtils.e("mChart.getLowestVisibleX()="+mChart.getLowestVisibleX());
                // 拖到最左侧时加载上一页数据
                if (mChart.getLowestVisibleX() < -0.92) {
                    // The x axis starts at -1, so a lowest visible x below -0.92 means the view
                    // sits at the left edge. A currentPage plus one equal to totalPages is the
                    // stop test; for example, with totalPages 3, a currentPage of 2 stops further
                    // loading.
                    if (nbElecHisDataBean.getData().getCurrentPage() + 1 == nbElecHisDataBean.getData().getTotalPages()) {
                        if (!showall) {
                            ToastManager mToastManager = new ToastManager(ctx);
                            mToastManager.show("已加载全部");
                            showall = true;
                        }
                        return;
                    }
                    // Raised before the request is built, so the request asks for the page after
                    // the last one sent.
                    page++;

                    Request request = NoHttpMan.creatRequest("/queryNbElcEquSensorHisData");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "proCode", procode);
                    NoHttpMan.add(request, "devId", id);
                    NoHttpMan.add(request, "channelNum", channelNum);
                    NoHttpMan.add(request, "channelDataType", channelDataType);
                    NoHttpMan.add(request, "page", page);
                    NoHttpMan.add(request, "pageSize", 10);
                    // Request code 1 routes the response to the merging branch of onSucceed.
                    callSever.add(ctx, 1, request, NBElectricitySensorHisDataActivity.this, true, true);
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
     * First load: the same query as the paging request, with the current page (0 at start) and
     * request code 0, so onSucceed replaces the stored readings instead of merging them.
     */
    private void getInfu() {
        Request request = NoHttpMan.creatRequest("/queryNbElcEquSensorHisData");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", procode);
        NoHttpMan.add(request, "devId", id);
        NoHttpMan.add(request, "channelNum", channelNum);
        NoHttpMan.add(request, "channelDataType", channelDataType);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, NBElectricitySensorHisDataActivity.this, true, true);
    }


    private void initChartView() {
        mChart.setDrawGridBackground(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(false);//缩放
        mChart.setDescription(null);
        mChart.setDrawBorders(false);//图标边框
        mChart.setTouchEnabled(true);

        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Starting the axis at -1 leaves an empty slot left of the first reading at x 0. The x
        // label formatters in onSucceed blank that slot, and the drag test in onCreate relies on
        // this minimum.
        xAxis.setAxisMinimum(-1);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.white));
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#ffffff"));//x轴字体颜色
        xAxis.setTextSize(6f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setGridColor(Color.parseColor("#ffffff"));
        leftAxis.setDrawAxisLine(false);
        // onSucceed sets the y minimum below zero to give the line room underneath. Negative tick
        // labels are blanked, so only 0 and up are shown, truncated to whole numbers; for example,
        // 12.7 shows as 12.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < 0) {
                    return "";
                }
                return "" + (int) value;
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#ffffff"));//y轴字体颜色
        leftAxis.setTextSize(14f);
        leftAxis.setSpaceBottom(10);// 相对原点下移
        // An empty LineData is installed now, so addDataSet has a container to add its data set
        // to.
        LineData data = new LineData();
        mChart.setData(data);
    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                // The first response replaces any stored readings. The chart is cleared before the
                // empty check, so an empty first page leaves a blank chart plus the tip dialog.
                nbElecHisDataBean = JSON.parseObject(result, NbElecHisDataBean.class);
                mChart.clearValues();
                mChart.notifyDataSetChanged();
                if (nbElecHisDataBean.getData().getData() == null || nbElecHisDataBean.getData().getData().size() == 0) {
                    MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
                    return;
                }
                final ArrayList<Entry> yVals = new ArrayList<Entry>();
                for (int i = 0; i < nbElecHisDataBean.getData().getData().size(); i++) {
                    // Each reading becomes an entry at an x equal to its list index, with its
                    // value parsed from text by Float.parseFloat.
                    yVals.add(new Entry(i, Float.parseFloat(nbElecHisDataBean.getData().getData().get(i).getChannelCurrentValue())));
                }
                // The maximum equals the count, which adds an empty slot right of the last
                // reading; for example, 4 readings span x -1 to 4, with labels only at 0 to 3.
                xAxis.setAxisMaximum(yVals.size());
                xAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // Blank labels for the two padding slots; every other position shows the
                        // addition time of the reading at that index.
                        if (value == -1 || value == yVals.size()) {
                            return "";
                        }
                        return nbElecHisDataBean.getData().getData().get((int) value).getThisAddTime();
                    }
                });
                // The peak starts at 0, so all-negative readings leave it at 0.
                float maxOne=0;
                for (Entry e: yVals){
                    if (e.getY()>maxOne){
                        maxOne=e.getY();
                    }
                }
                // Y range: the minimum is minus a fifth of the peak and the maximum is 20% above
                // it, so a peak of 50 gives -10 to 60. Peaks below 10 use a fixed -2 to 10
                // instead, overriding the minimum just set.
                leftAxis.setAxisMinimum(0-maxOne/5);
                if (maxOne<10){
                    leftAxis.setAxisMaximum(10);
                    leftAxis.setAxisMinimum(0-2);
                }else {
                    leftAxis.setAxisMaximum(maxOne+maxOne*0.2f);
                }
                addDataSet(yVals);
                break;

            case 1:
                NbElecHisDataBean nbElecHisDataBean2 = JSON.parseObject(result, NbElecHisDataBean.class);

                // Unlike the first load, the empty check comes before clearing, so an empty extra
                // page leaves the chart as it was.
                if (nbElecHisDataBean2.getData().getData() == null || nbElecHisDataBean2.getData().getData().size() == 0) {
                    MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
                    return;
                }
                mChart.clearValues();
                mChart.notifyDataSetChanged();
                // 新一页的数据插到已有数据前面
                if (nbElecHisDataBean == null) {
                    // With no stored readings yet, the new page becomes the whole data.
                    nbElecHisDataBean = nbElecHisDataBean2;
                } else {
                    // Appending the loaded readings after the new page keeps both orders, and the
                    // stored bean takes the new page's paging values. New [x,y] in front of [a,b]
                    // gives [x,y,a,b].
                    nbElecHisDataBean2.getData().getData().addAll(nbElecHisDataBean.getData().getData());
                    nbElecHisDataBean = nbElecHisDataBean2;
                }
                final ArrayList<Entry> yVals2 = new ArrayList<Entry>();
                for (int i = 0; i < nbElecHisDataBean.getData().getData().size(); i++) {
                    yVals2.add(new Entry(i, Float.parseFloat(nbElecHisDataBean.getData().getData().get(i).getChannelCurrentValue())));
                }
                // The same rebuild as for the first load, now over the merged list, so the indices
                // (and x positions) of earlier readings shift right by the new page's size.
                xAxis.setAxisMaximum(yVals2.size());
                xAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        if (value == -1 || value == yVals2.size()) {
                            return "";
                        }
                        // Reads the field, not the list built above; both come from the same
                        // merged bean, so the labels and the entries line up.
                        return nbElecHisDataBean.getData().getData().get((int) value).getThisAddTime();
                    }
                });

                float maxTwo=0;
                for (Entry e: yVals2){
                    if (e.getY()>maxTwo){
                        maxTwo=e.getY();
                    }
                }
                leftAxis.setAxisMinimum(0-maxTwo/5);
                if (maxTwo<10){
                    leftAxis.setAxisMaximum(10);
                    leftAxis.setAxisMinimum(0-2);
                }else {
                    leftAxis.setAxisMaximum(maxTwo+maxTwo*0.2f);
                }
                addDataSet(yVals2);
                break;
        }
    }


    /**
     * Wraps the entries in one styled line data set and adds it to the chart's LineData. onSucceed
     * clears the chart first, so the chart shows only this set.
     */
    private void addDataSet(ArrayList<Entry> yVals) {
        LineData data = mChart.getData();

        if (data != null) {
            LineDataSet set1 = new LineDataSet(yVals, "");
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Point labels show the raw float as text; for example, 12.5 shows as "12.5".
                    return "" + value;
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
            data.addDataSet(set1);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // At most 6 x units are visible at once, and the view is moved to x -1, the left edge,
            // so the first entries in the list, where a newly loaded page is placed, come into
            // view. Because the view now sits at the edge, the next finished drag there requests
            // another page.
            mChart.setVisibleXRangeMaximum(6);
            mChart.moveViewToX(-1);
            mChart.invalidate();
        }
    }
}
