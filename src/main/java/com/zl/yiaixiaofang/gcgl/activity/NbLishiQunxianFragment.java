/*
 * Plots the stored history of one detector reading as a line chart inside a lazily created pager
 * page. init reads the type, procode and ids arguments, styles the chart through initChartView and
 * sends one request for every reading at once. onSucceed turns the returned list into chart
 * entries indexed by position, labels the x axis with each item's time string, scales the y axis
 * and hands the entries to addDataSet, which appends one styled line. initChartView must run
 * before a response arrives, since onSucceed and addDataSet use the axes and the empty LineData it
 * sets up.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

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
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NbLishiqunxinaInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;

//历史曲线
public class NbLishiQunxianFragment extends BaseFragment implements LazyFragmentPagerAdapter.Laziable, HttpListener<String> {
    @Override
    protected int getBody() {
        return R.layout.fragment_nb_bao_biao;
    }


    LineChart mChart;
    private XAxis xAxis;                //X轴
    private YAxis leftAxis;             //左侧Y轴

    private Context ctx;
    /**
     * Filled from the fragment arguments in init and sent as alarmType, pProcode and devId.
     */
    private String type = "";
    private String id = "";
    private String procode = "";
    Unbinder unbinder1;
    /**
     * Sent as the page number; it is never changed, so the fragment makes one request only.
     */
    private int page = 0;
    /**
     * Last parsed response; the x-axis formatter set in onSucceed reads each label's time string
     * from its list.
     */
    NbLishiqunxinaInfo nbLishiqunxinaInfo;

    @Override
    protected void init() {
        ctx = getActivity();
        ButterKnife.bind(this, bodyGroup);
        // The arguments must hold these three keys; a missing key gives null, which is then sent
        // in the request.
        type = getArguments().getString("my_forum_type");
        procode = getArguments().getString("procode");
        id = getArguments().getString("ids");
        Log.d("pos", "========type=======" + type);
        Log.d("pos", "=======procode=======" + procode);
        Log.d("pos", "=======id=======" + id);
        initChartView();
        Legend l = mChart.getLegend();    //获取标签
        l.setForm(Legend.LegendForm.LINE);    //设置标签显示样式
        l.setFormSize(12f);                  //图例形状大小
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#ffffff"));               //显示颜色
        Request<String> request = NoHttpMan.creatRequest("/query_Details_Datas_NB_Detector");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", procode);
        NoHttpMan.add(request, "devId", id);
        NoHttpMan.add(request, "alarmType", type);
        NoHttpMan.add(request, "page", page);
        // A page size this large lets the single request return the whole history, so no later
        // page is fetched.
        NoHttpMan.add(request, "pageSize", 999999);
        // Request code 0 is the only one onSucceed handles.
        callSever.add(ctx, 0, request, this, true, true);
    }

    private void initChartView() {
        mChart.setDrawGridBackground(false);  //不绘制网格背景
        mChart.setDragEnabled(true);//设置是否可以拖拽
        mChart.setScaleEnabled(true);//设置是否可以缩放
        mChart.setPinchZoom(false);
        mChart.setDescription(null);
        mChart.setDrawBorders(false);//设置是否绘制表格边框
        mChart.setTouchEnabled(true);//设置是否可以触摸
        xAxis = mChart.getXAxis();//获取xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  // 设置X轴的位置
        xAxis.setDrawGridLines(false);//不绘制x轴网格线
        // Starting the x axis at -1 leaves one empty slot left of the first point at x 0; the
        // label formatter blanks that slot.
        xAxis.setAxisMinimum(-1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineColor(Color.parseColor("#ffffff"));
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawAxisLine(true);//绘制x轴轴线
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#ffffff"));  //设置字颜色
        xAxis.setTextSize(12f);          //设置字号
        xAxis.setSpaceMin(8f);

        //右侧Y轴
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);    //设置不显示

        //左侧Y轴
        leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);//设置y轴
        leftAxis.setGridColor(Color.parseColor("#ffffff"));//设置网格颜色
        leftAxis.setDrawAxisLine(false);    //不绘制y轴轴线
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Negative values only appear in the padding below zero, so their labels are
                // hidden; other values are cut to whole numbers, e.g. 7.8 shows as 7.
                if (value < 0)
                    return "";
                return ((int) value) + "";
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//y轴标签显示在图表外侧
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setTextSize(14f);
        leftAxis.setSpaceBottom(10f);
        // An empty LineData is set here so that addDataSet always finds chart data to add to.
        mChart.setData(new LineData());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onSucceed(int what, String response) {
        // The response is parsed and the chart cleared before the request code is checked, so any
        // reply empties the chart first.
        nbLishiqunxinaInfo = JSON.parseObject(response, NbLishiqunxinaInfo.class);
        mChart.clearValues();
        mChart.notifyDataSetChanged();
        if (what == 0) {
            // With a null or empty list a tip dialog is shown and the chart stays empty.
            if (nbLishiqunxinaInfo.getDatas().getList() == null || nbLishiqunxinaInfo.getDatas().getList().size() == 0) {
                MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
                return;
            }
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < nbLishiqunxinaInfo.getDatas().getList().size(); i++) {
                // Each item becomes a point at its list index; a YValue that is not a number makes
                // Float.parseFloat throw.
                yVals.add(new Entry(i, Float.parseFloat(nbLishiqunxinaInfo.getDatas().getList().get(i).getYValue())));
            }
            // The axis runs from -1 to the entry count, one empty slot on each side; e.g. three
            // readings span -1 to 3 with points at 0, 1 and 2.
            xAxis.setAxisMaximum(yVals.size());
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The two padding slots get no label; every other position shows the time
                    // string of the list item at that index.
                    if (value == -1 || value == yVals.size())
                        return "";
                    else
                        return nbLishiqunxinaInfo.getDatas().getList().get((int) value).getThisAddTime();
                }
            });
            // Both start at zero, so the minimum is never above 0 and the peak never below 0, even
            // when every reading is positive.
            float maxding = 0;
            float minding = 0;
            for (Entry en : yVals) {
                minding = Math.min(minding, en.getY());
                if (en.getY() > maxding) {
                    maxding = en.getY();
                }
            }
            // Leaves room below the lowest reading (or zero) of a fifth of the peak so the lowest
            // points are not drawn on the bottom edge; e.g. a peak of 50 gives an axis from -10 to
            // 60, or from -25 to 60 with a lowest reading of -15.
            leftAxis.setAxisMinimum(minding - maxding / 5);

            // Below a peak of 10 the range is minding - 2 to 10, overwriting the minimum just set,
            // so small readings are not stretched to fill the chart.
            if (maxding < 10) {      //最大值小于10时使用固定范围
                leftAxis.setAxisMaximum(10);    //设置y轴最大值
                leftAxis.setAxisMinimum(minding - 2);//设置y轴最小值
            } else {
                // From a peak of 10 up, the top sits a fifth above the peak, e.g. 25 gives 30.
                leftAxis.setAxisMaximum(maxding + maxding * 0.2f);    //设置y轴最大值
            }
            addDataSet(yVals);
        }
    }

    //绘制折线图
    private void addDataSet(ArrayList<Entry> yVals) {
        // Only runs when chart data exists, which initChartView guarantees by setting an empty
        // LineData.
        LineData mLineData = mChart.getData();
        if (mLineData != null) {
            LineDataSet mLineDataSet = new LineDataSet(yVals, "");
            mLineDataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry,
                                                int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Each point's label is the float as text, e.g. 20 is shown as 20.0.
                    return value + "";
                }
            });
            mLineDataSet.setLineWidth(2f);   //线宽
            mLineDataSet.setCircleRadius(8f);  //圆大小
            mLineDataSet.setColor(Color.parseColor("#ffffff"));//线的颜色
            mLineDataSet.setCircleColor(Color.parseColor("#ffffff"));//圆点颜色
            mLineDataSet.setHighLightColor(Color.parseColor("#ffffff"));
            mLineDataSet.setDrawValues(true);//是否画该数据集的y值      是否在折点绘制y值
            mLineDataSet.setValueTextColor(Color.parseColor("#ffffff"));
            mLineDataSet.setValueTextSize(12f);
            mLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//平滑曲线
            mLineDataSet.enableDashedHighlightLine(10f, 5f, 0f);    //虚线
            mLineDataSet.setFillColor(Color.parseColor("#ffffff"));
            mLineData.addDataSet(mLineDataSet);     //添加一组数据
            mLineData.notifyDataChanged();          //数据更新
            mChart.notifyDataSetChanged();          //刷新数据
            // Limits the view to six x units at a time; a longer series is scrolled by dragging.
            mChart.setVisibleXRangeMaximum(6);     //最多显示6个
            mChart.invalidate();
        }

    }
}
