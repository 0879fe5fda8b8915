/*
 * Shows alarm statistics for one project as a single white line chart, queried by year, month or
 * day. The project code, alarm type, handle type and title come from the launching Intent;
 * onCreate queries the current year at once. Picking a mode in the spinner opens the matching date
 * picker, whose callback onDateSet sends a new request through searchData and updates the shared
 * searchString and searchType. onSucceed parses the reply, rescales both axes and hands the
 * entries to addDataSet. The x-axis labels read searchType when they are drawn, so they follow its
 * latest value.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.AlarmStatisticalAnalysisB;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import qiu.niorgai.StatusBarCompat;

/**
 * 查岗流程图
 */

public class ChaGangLiuChengTuActivity extends BaseActivity implements View.OnClickListener, OnDateSetListener, HttpListener<String> {
    /**
     * Held as a field so the anonymous listeners and the picker builders can use this activity as
     * their Context.
     */
    private Context ctx = this;
    @BindView(R.id.leftback)
    ImageView leftback;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.mid_title)
    TextView midTitle;
    @BindView(R.id.chart)
    LineChart mChart;
    @BindView(R.id.choice_type)
    MaterialSpinner choiceType;
    /**
     * All three pickers call back into onDateSet; setChoiceTimeDialog rebuilds them so each opens
     * at searchtimelong.
     */
    private TimePickerDialog mDialogYear;
    private TimePickerDialog mDialogYearMonth;
    private TimePickerDialog mDialogYearMonthDay;
    private SimpleDateFormat sfYear = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sfYearMonth = new SimpleDateFormat("yyyy-MM");
    private SimpleDateFormat sfYearMonthDay = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Time of the last chosen date in epoch milliseconds, starting at now; it seeds the pickers'
     * current position.
     */
    private long searchtimelong;
    //当前查询的年、月、日
    private String searchString = "";
    //当前查询类别
    private int searchType = 0;
    // 可选的最早时间距今的间隔（20年）
    private long tenYears = 630720000000L;
    private XAxis xAxis;
    private YAxis leftAxis;
    /**
     * Last parsed reply, kept because the x-axis formatter set in onSucceed reads its list again
     * when labels are drawn.
     */
    private AlarmStatisticalAnalysisB alarmStatisticalAnalysisB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guzhangtongji);
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);
        // These three strings must match the case labels in both spinner listeners and in
        // onDateSet, or no picker opens and no query is sent.
        choiceType.setItems("按年查询", "按月查询", "按日查询");
        initChartView();
        Legend legend = mChart.getLegend();
        // modify the legend ...
        legend.setForm(Legend.LegendForm.LINE);
        legend.setFormSize(12f);
        legend.setTextSize(12f);
        legend.setTextColor(Color.parseColor("#999999"));
        leftback.setOnClickListener(this);
        backTv.setOnClickListener(this);
        midTitle.setText(getIntent().getStringExtra("title"));
        searchtimelong = System.currentTimeMillis();
        setChoiceTimeDialog();
        // Initial query for the current year, sent only in queryYear with month and day empty,
        // matching the spinner's default mode.
        searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), getIntent().getStringExtra("handleType"), sfYear.format(new Date(searchtimelong)), "", "");
        searchString = sfYear.format(new Date(searchtimelong)) + "年";
        // Type 1 makes the x-axis label points as months.
        searchType = 1;
        // Selecting a mode only opens its picker; the query is sent once a date is confirmed in
        // onDateSet.
        choiceType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                switch (item.toString()) {
                    case "按年查询":
                        mDialogYear.show(getSupportFragmentManager(), "year");
                        break;
                    case "按月查询":
                        mDialogYearMonth.show(getSupportFragmentManager(), "year_month");
                        break;
                    case "按日查询":
                        mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                        break;
                    default:
                        break;
                }
            }
        });
        // Reopens the picker for the mode shown in the spinner text, so the current mode can be
        // queried again with another date.
        choiceType.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {
                switch (spinner.getText().toString()) {
                    case "按年查询":
                        mDialogYear.show(getSupportFragmentManager(), "year");
                        break;
                    case "按月查询":
                        mDialogYearMonth.show(getSupportFragmentManager(), "year_month");
                        break;
                    case "按日查询":
                        mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Builds the year, year-month and year-month-day pickers with identical limits: latest is now,
     * earliest is now minus tenYears, and each starts at searchtimelong.
     */
    private void setChoiceTimeDialog() {
        mDialogYear = new TimePickerDialog.Builder()
                .setType(Type.YEAR)
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setCallBack(this)
                .setCyclic(false)
                .setTitleStringId("选择年份")
                .setMaxMillseconds(System.currentTimeMillis())
                .setMinMillseconds(System.currentTimeMillis() - tenYears)
                .setCurrentMillseconds(searchtimelong)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogYearMonth = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH)
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setCallBack(this)
                .setCyclic(false)
                .setCurrentMillseconds(searchtimelong)
                .setTitleStringId("选择年月")
                .setMaxMillseconds(System.currentTimeMillis())
                .setMinMillseconds(System.currentTimeMillis() - tenYears)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
        mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .setCurrentMillseconds(searchtimelong)
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setCyclic(false)
                .setTitleStringId("选择日期")
                .setMaxMillseconds(System.currentTimeMillis())
                .setMinMillseconds(System.currentTimeMillis() - tenYears)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Sets up the chart's look once; onSucceed later changes only the axis ranges and the x-axis
     * label formatter.
     */
    private void initChartView() {
        mChart.setDrawGridBackground(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDescription(null);
        //设置是否绘图表边框
        mChart.setDrawBorders(false);
        //设置是否触摸
        mChart.setTouchEnabled(true);
        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //去掉竖格线
        xAxis.setDrawGridLines(false);
        //X轴左偏移
        xAxis.setAxisMinimum(-1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        //是否绘制轴线
        xAxis.setDrawAxisLine(false);
        //是否绘制坐标轴标签
        xAxis.setDrawLabels(true);
        //坐标轴标签颜色
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        //坐标轴标签大小
        xAxis.setTextSize(14f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis = mChart.getAxisLeft();
        //启用左侧Y轴
        leftAxis.setEnabled(true);
        //设置坐标刻度格线的颜色
        leftAxis.setGridColor(Color.parseColor("#ffffff"));
        //是否绘制轴线
        leftAxis.setDrawAxisLine(false);
        // Hides labels for negative values, which appear because onSucceed sets the minimum below
        // zero to give the line room at the bottom.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return value < 0 ? "" : (int) value + "";
            }
        });
        //设置标签的位置 这里设置在图表外
        leftAxis.setPosition(
                YAxis.YAxisLabelPosition.OUTSIDE_CHART
        );
        //坐标轴标签的颜色
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setTextSize(14f);
        leftAxis.setSpaceBottom(10);
        // An empty LineData is set so that addDataSet passes its null check.
        // Without it, no line is ever added.
        mChart.setData(new LineData());
    }


    /**
     * 添加一条白色数据线
     *
     * @param yVals                       定义数据集
     * @param text                        数据线标签
     */
    private void addDataSet(final ArrayList<Entry> yVals, String text) {
        // Wraps the entries in a white bezier data set labelled with text, which the legend shows,
        // then adds it to the chart's LineData and refreshes the data, the chart and the view, in
        // that order.
        LineData data = mChart.getData();
        if (data != null) {
            LineDataSet set = new LineDataSet(yVals, text);
            //显示点值
            set.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return (int) value + "";
                }
            });
            //线的宽度
            set.setLineWidth(2f);
            //点的大小
            set.setCircleRadius(8f);
            //线的颜色
            set.setColor(Color.parseColor("#ffffff"));
            //小圆圈颜色
            set.setCircleColor(Color.parseColor("#ffffff"));
            //点击时十字架的颜色
            set.setHighLightColor(Color.parseColor("#ffffff"));

            //是否显示点值
            set.setDrawValues(true);
            //点值的字体颜色
            set.setValueTextColor(Color.parseColor("#ffffff"));
            //点值的字体大小
            set.setValueTextSize(12f);
            //设置为平滑曲线
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            // create a dashed line
            set.enableDashedHighlightLine(10f, 5f, 0f);
            // set color of filled area
            set.setFillColor(Color.parseColor("#ffffff"));
            data.addDataSet(set);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // At most 6 x-units are visible at once; longer series, such as 31 days or 24 hours,
            // are reached by dragging.
            mChart.setVisibleXRangeMaximum(6);
            mChart.invalidate();
        }
    }

    @Override
    public void onClick(View view) {
        // Both the back icon and the back text close the screen.
        if (view.equals(leftback) || view.equals(backTv)) {
            finish();
        }
    }

    //报警统计分析查询接口
    private void searchData(String proCode, String alarmType, String handleType, String queryYear, String queryMonth, String queryDay) {
        // Posts every filter to the statistics endpoint; only the field for the chosen mode
        // carries a value, the other two are sent as empty strings.
        Request request = NoHttpMan.creatRequest("/alarmStatisticalAnalysis");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "alarmType", alarmType);
        NoHttpMan.add(request, "handleType", handleType);
        NoHttpMan.add(request, "queryYear", queryYear);
        NoHttpMan.add(request, "queryMonth", queryMonth);
        NoHttpMan.add(request, "queryDay", queryDay);
        // Request id 0 is the only one used, so onSucceed does not check what.
        callSever.add(this, 0, request, this, true, true);
    }


    @Override
    public void onSucceed(int what, String response) {
        // The empty-list check below depends on getDatas() and the nested getAlarmStaAnaList()
        // being present in the reply.
        alarmStatisticalAnalysisB = JSON.parseObject(response, AlarmStatisticalAnalysisB.class);
        // The old line is removed first, so an empty reply leaves the chart blank rather than
        // showing the previous query.
        mChart.clearValues();
        mChart.notifyDataSetChanged();
        if (alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList() == null || alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().size() == 0) {
            MyApplication.ShowMyTipDialog(ctx, "未查询到所选时间段数据");
            return;
        }
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        // Each value becomes a point at x = its list index, so x runs from 0 to size - 1.
        for (int i = 0; i < alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().size(); i++) {
            yVals.add(new Entry(i, alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().get(i)));
        }
        // With the minimum of -1 from initChartView, one blank slot is left at each end; for 12
        // months x spans -1 to 12.
        xAxis.setAxisMaximum(yVals.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The two padding positions get no label.
                if (value == -1 || value == yVals.size()) {
                    return "";
                } else if (alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList() == null || alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().size() == 0) {
                    return "";
                }
                // Labels count from 1: in year mode index 0 shows 1月, and in day mode index 23
                // shows 24时.
                int num = (int) value + 1;
                switch (searchType) {
                    case 1:
                        return num + "月";
                    case 2:
                        return num + "日";
                    case 3:
                        return num + "时";
                    default:
                        return "";
                }
            }
        });
        // f becomes the largest y value, or stays 0 if none is positive.
        float f = 0;
        for (Entry entry : yVals) {
            if (entry.getY() > f) {
                f = entry.getY();
            }
        }
        // Leaves a margin below zero of a fifth of the peak; for f = 50 the axis runs from -10 to
        // 60.
        leftAxis.setAxisMinimum(0 - f / 5f);
        // Small peaks get a fixed range of -2 to 10, replacing the minimum just set, so low counts
        // are not stretched across the full height.
        if (f < 10) {
            leftAxis.setAxisMaximum(10);
            leftAxis.setAxisMinimum(-2);
        } else {
            leftAxis.setAxisMaximum(f + (f * (float) 0.2));
        }
        // searchString becomes the legend label, for example 2024年 in year mode.
        addDataSet(yVals, searchString);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Stored before the pickers are rebuilt so they reopen at the date just picked.
        searchtimelong = millseconds;
        setChoiceTimeDialog();
        // The mode comes from the spinner text, not from which picker was confirmed; searchType 1,
        // 2 or 3 then picks month, day or hour labels.
        switch (choiceType.getText().toString()) {
            case "按年查询":
                searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), getIntent().getStringExtra("handleType"), sfYear.format(new Date(millseconds)), "", "");
                searchString = sfYear.format(new Date(millseconds)) + "年";
                searchType = 1;
                break;
            case "按月查询":
                searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), getIntent().getStringExtra("handleType"), "", sfYearMonth.format(new Date(millseconds)), "");
                searchString = sfYearMonth.format(new Date(millseconds));
                searchType = 2;
                break;
            case "按日查询":
                searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), getIntent().getStringExtra("handleType"), "", "", sfYearMonthDay.format(new Date(millseconds)));
                searchString = sfYearMonthDay.format(new Date(millseconds));
                searchType = 3;
                break;
            default:
                break;
        }
    }
}
