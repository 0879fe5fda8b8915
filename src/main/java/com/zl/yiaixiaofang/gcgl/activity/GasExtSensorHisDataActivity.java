/*
 * Shows a sensor's history readings as a scrollable line chart, loading them page by page from the
 * /getGasExtSensorHisDataList endpoint. onCreate reads the project code and sensor id from the
 * Intent, styles the chart and asks for page 1. Each response arrives in onSucceed, which merges
 * it into gasExtSensorHisDataInfo and rebuilds the single line from the whole list. Dragging the
 * chart until its left edge is in view asks for the next page, and those older records go in front
 * of the ones already held. The page counter, the merged list and the showall flag are shared by
 * the gesture listener and onSucceed.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.zl.yiaixiaofang.gcgl.bean.GasExtSensorHisDataInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;

public class GasExtSensorHisDataActivity extends BaseActivity implements LazyFragmentPagerAdapter.Laziable, HttpListener<String> {

    LineChart mChart;
    BaseTitle head;

    Unbinder unbinder1;
    /**
     * Set after the "all loaded" toast has been shown once, so later drags past the edge stay
     * silent.
     */
    private boolean showall;

    private Context ctx;

    private String type ="1";
    private String sensorId ="";
    private String proCode ="";
    private String sensorType ="";
    /**
     * Page number of the latest request; it starts at 1 for the first load and is raised by one
     * before each further request.
     */
    private int page =1;

    /**
     * Every record fetched so far, oldest first after merging. It stays null until the first
     * non-empty response, and the gesture listener checks for null before paging.
     */
    GasExtSensorHisDataInfo gasExtSensorHisDataInfo;

    private XAxis xAxis;                //X轴
    private YAxis leftAxis;             //左侧Y轴


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_sensor_his_data);
        ButterKnife.bind(GasExtSensorHisDataActivity.this);
        ctx=GasExtSensorHisDataActivity.this;
        proCode = getIntent().getStringExtra("proCode");
        sensorId = getIntent().getStringExtra("sensorId");
        sensorType = getIntent().getStringExtra("sensorType");
        // initChartView must run after ButterKnife.bind has filled mChart and before getInfu,
        // because onSucceed relies on xAxis, leftAxis and the empty LineData it sets up.
        initChartView();
        Legend mLegend = mChart.getLegend();                       //设置比例图标示
        mLegend.setForm(Legend.LegendForm.LINE);                   //样式
        mLegend.setFormSize(12f);                                   //图例大小
        mLegend.setTextSize(12f);                                  //文字大小
        mLegend.setTextColor(Color.parseColor("#ffffff"));
        getInfu();

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                LogUtils.e("mChart.getLowestVisibleX()="+mChart.getLowestVisibleX());
                // The x axis starts at -1, so a lowest visible x below -0.92 means the user has
                // scrolled to the very left edge, where the oldest loaded record sits; only then
                // is another page fetched.
                if (mChart.getLowestVisibleX()<-0.92) {
                    if (gasExtSensorHisDataInfo == null) {
                        return;
                    }
                    // A hasMore of "0" from the last merged response means the server has no older
                    // pages, so the toast is shown once and no request is sent.
                    if(gasExtSensorHisDataInfo.getData().getPage().getHasMore().equals("0")){//加载完全部了
                        if(!showall) {
                            new ToastManager(ctx).show("已加载全部");
                            showall=true;
                        }
                        return;
                    }
                    page++;
                    Request<String> request2 = NoHttpMan.creatRequest("/getGasExtSensorHisDataList");
                    NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request2, "proCode",proCode);
                    NoHttpMan.add(request2, "sensorId",sensorId);
                    NoHttpMan.add(request2, "page",page);
                    NoHttpMan.add(request2, "pageSize",20);
                    // Request code 1 marks a paging load; onSucceed handles it the same way as the
                    // first load, which uses code 0.
                    callSever.add(ctx, 1, request2, GasExtSensorHisDataActivity.this, true, true);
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

    private void getInfu() {
        Request<String> request2 = NoHttpMan.creatRequest("/getGasExtSensorHisDataList");
        NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request2, "proCode",proCode);
        NoHttpMan.add(request2, "sensorId",sensorId);
        NoHttpMan.add(request2, "page",page);
        NoHttpMan.add(request2, "pageSize",20);
        // Sends the first request with the current page, which is 1 at this point, and 20 records
        // per page.
        callSever.add(ctx, 0, request2, GasExtSensorHisDataActivity.this, true, true);
    }


    private void initChartView() {
        mChart.setDrawGridBackground(false);  //表格颜色
        mChart.setDragEnabled(true);        //是否可以拖动
        mChart.setScaleEnabled(true);      //是否可以缩放 x和y轴, 默认是true
        mChart.setPinchZoom(false);
        mChart.setDescription(null);      //不显示描述
        mChart.setDrawBorders(false);
        mChart.setTouchEnabled(true);     //设置mChart可否触摸，默认true

        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //x轴显示位置，默认是顶部
        xAxis.setDrawGridLines(false);    //轴每个坐标的线
        // Starting the axis at -1, and ending it at the entry count in onSucceed, leaves one empty
        // slot on each side of the data; the x label formatter blanks both.
        xAxis.setAxisMinimum(-1);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1);
        xAxis.setAxisLineColor(ContextCompat.getColor(ctx, R.color.white));
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#ffffff"));          //表格字体颜色
        xAxis.setTextSize(6f);

        YAxis mAxisRight = mChart.getAxisRight();      //获得右侧坐标轴
        mAxisRight.setEnabled(false);     //不显示右侧坐标值

        leftAxis = mChart.getAxisLeft();    //获得左侧坐标轴，上面同理
        leftAxis.setEnabled(true);
        leftAxis.setGridColor(Color.parseColor("#ffffff"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Negative values only fall in the padding below zero that onSucceed adds, so
                // their labels are hidden; other values are cut to whole numbers, e.g. 12.7
                // becomes "12".
                if (value < 0){
                    return "";
                }
                return (int) value + "";
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);  //标签显示的位置
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setTextSize(14f);
        leftAxis.setSpaceBottom(10);
        //初始化图表数据
        LineData mLineData = new LineData();
        // addDataSet only adds a line when the chart already holds a LineData, so this empty one
        // must be in place before any response arrives.
        mChart.setData(mLineData);
    }

    @Override
    public void onSucceed(int what, String response) {
        GasExtSensorHisDataInfo nwcdinfo= JSON.parseObject(response,GasExtSensorHisDataInfo.class);
        // An empty page leaves the chart and the stored list untouched, including hasMore, and
        // only shows a tip dialog.
        if(nwcdinfo.getData().getList()==null|| nwcdinfo.getData().getList().size()==0) {
            MyApplication.ShowMyTipDialog(ctx,"未查询到新数据");
            return;
        }
        // Removes the old line so the rebuilt one is the only dataset in the chart.
        mChart.clearValues();
        mChart.notifyDataSetChanged();
        if(gasExtSensorHisDataInfo==null){
            gasExtSensorHisDataInfo=nwcdinfo;
        }else{
            gasExtSensorHisDataInfo.getData().getPage().setHasMore(nwcdinfo.getData().getPage().getHasMore());
            // Walking the new page backwards and inserting each item at index 0 keeps its own
            // order: new [a, b] in front of held [c] gives [b, c] and then [a, b, c].
            for(int i=nwcdinfo.getData().getList().size()-1;i>=0;i--){
                gasExtSensorHisDataInfo.getData().getList().add(0,nwcdinfo.getData().getList().get(i));
            }
        }

        final ArrayList<Entry> yVals = new ArrayList<>(); //折线数据
        for (int i = 0; i < gasExtSensorHisDataInfo.getData().getList().size(); i++) {
            //parseFloat() 函数可解析一个字符串，并返回一个浮点数。
            float foatnum = Float.parseFloat(gasExtSensorHisDataInfo.getData().getList().get(i).getValue());
            // The x coordinate is the record's index in the merged list, so after older records
            // are put in front, every earlier point gets a larger x.
            yVals.add(new Entry(i, foatnum));
        }
        // With n entries at x 0 to n-1, a maximum of n adds one blank slot after the last point.
        xAxis.setAxisMaximum(yVals.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == -1 || value == yVals.size()) {
                    return "";
                }
                // The label at position x is the thisAddTime of the record at that index in the
                // merged list.
                return gasExtSensorHisDataInfo.getData().getList().get((int) value).getThisAddTime();
            }
        });
        // Starts at 0, so if every value is zero or negative the maximum stays 0.
        float zuidaZhi=0;
        for(Entry en:yVals){
            if(en.getY()>zuidaZhi) zuidaZhi=en.getY();//最大值
        }

        leftAxis.setAxisMinimum(0f - zuidaZhi/5);//z最小值

        // Example: a maximum of 4 gives an axis from -2 to 10; a maximum of 50 gives -10 (50/5
        // below zero) to 60 (50 plus 20 percent).
        if (zuidaZhi<10f) {//防止过于靠近横轴,若最大值<10，则最大值固定为10填充样式
            leftAxis.setAxisMaximum(10f);
            leftAxis.setAxisMinimum(-2f);//z最小值
        }else{
            leftAxis.setAxisMaximum(zuidaZhi + zuidaZhi*0.20f);
        }

        addDataSet(yVals);


    }

    /**
     * 加载数据
     *
     * @param yVals 输入的数据
     */
    private void addDataSet(ArrayList<Entry> yVals) {
        LineData data = mChart.getData();
        if (data != null) {
            // Because onSucceed cleared the chart's values first, this set becomes the only line.
            LineDataSet dataSet = new LineDataSet(yVals, "");                       //一个LineDataSet就是一条线
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return value+"";
                }
            });
            dataSet.setLineWidth(1f);             //线宽
            dataSet.setCircleRadius(2f);          //显示的圆形大小
            dataSet.setColor(Color.parseColor("#ffffff"));   //显示颜色
            dataSet.setCircleColor(Color.parseColor("#ffffff"));   //圆形的颜色
            dataSet.setHighLightColor(Color.parseColor("#ffffff")); //高亮的线的颜色
            dataSet.setDrawValues(true);         //是否显示数字
            dataSet.setValueTextColor(Color.parseColor("#ffffff"));
            dataSet.setValueTextSize(12);
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet.enableDashedHighlightLine(10f, 5f, 0f);
            dataSet.setFillColor(Color.parseColor("#ffffff"));

            data.addDataSet(dataSet);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // At most 12 x units fit on screen; the view then moves to x = -1, the left end where
            // newly prepended older records are.
            mChart.setVisibleXRangeMaximum(12);
            mChart.moveViewToX(-1);
            mChart.invalidate();
        }
    }
}
