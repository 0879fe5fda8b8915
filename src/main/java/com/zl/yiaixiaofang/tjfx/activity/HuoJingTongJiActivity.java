/*
 * Shows alarm statistics for one project as a single-series line chart, queried by year, month or
 * day and filtered by a handle type. onCreate binds the views, configures the chart, builds the
 * three time pickers and at once queries the current year. Choosing a spinner mode only opens a
 * picker; onDateSet then stores the chosen time and calls searchData. The two tabs swap handletype
 * and rerun the query with the stored mode and time. searchType, searchTime, searchString and
 * handletype are the state these paths share, and onSucceed parses each reply and replaces the
 * chart's series.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Acts as its own click listener, picker callback and HTTP listener, so clicks, picked dates and
 * server replies all come back to methods of this class.
 */
public class HuoJingTongJiActivity extends BaseActivity implements View.OnClickListener, OnDateSetListener, HttpListener<String> {

    private Context ctx = this;

    @BindView(R.id.leftback)
    ImageView leftback;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.chart)
    LineChart mChart;
    @BindView(R.id.choice_type)
    MaterialSpinner choiceType;
    @BindView(R.id.wb_tv)
    TextView wbTv;
    @BindView(R.id.wb_v)
    View wbV;
    @BindView(R.id.wb_rl)
    RelativeLayout wbRl;
    @BindView(R.id.zs_tv)
    TextView zsTv;
    @BindView(R.id.zs_v)
    View zsV;
    @BindView(R.id.zs_rl)
    RelativeLayout zsRl;

    private XAxis xAxis;
    private YAxis leftAxis;

    /**
     * setChoiceTimeDialog rebuilds all three after every pick, so each picker reopens on the last
     * chosen time.
     */
    private TimePickerDialog mDialogYear, mDialogYearMonth, mDialogYearMonthDay;//时间选择器

    private SimpleDateFormat sfYear = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sfYearMonth = new SimpleDateFormat("yyyy-MM");
    private SimpleDateFormat sfYearMonthDay = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Millisecond time the pickers open on; it starts at the current time and is replaced by each
     * picked value.
     */
    private long searchtimelong;
    /**
     * Legend label for the plotted series: the year followed by 年 in year mode, or the plain
     * yyyy-MM or yyyy-MM-dd text in the other modes.
     */
    private String searchString = "";
    /**
     * Also picks the x-axis label unit in onSucceed; it is 0 only until onCreate sets it to 1.
     */
    private int searchType = 0;// 1:年  2：月  3：日
    /**
     * Subtracted from the current time to give each picker's earliest selectable time.
     */
    private long tenYears = 630720000000L;
    /**
     * Sent as handleType; the wbRl and zsRl tabs switch it between its two values and rerun the
     * current query.
     */
    private String handletype = "真实火警";


    /**
     * Formatted time sent in exactly one of queryYear, queryMonth or queryDay, chosen by
     * searchType.
     */
    private String searchTime;
    /**
     * Last parsed reply; the x-axis formatter reads it each time labels are drawn, so labels
     * follow the newest response.
     */
    private AlarmStatisticalAnalysisB alarmStatisticalAnalysisB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huojingtongji);
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);
        // These item texts are matched literally in both spinner listeners and in onDateSet, so
        // renaming one means changing every matching switch case.
        choiceType.setItems("按年查询", "按月查询", "按日查询");
        initChartView();
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(12f);
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#999999"));
        leftback.setOnClickListener(this);
        backTv.setOnClickListener(this);

        searchtimelong = System.currentTimeMillis();

        // The pickers read searchtimelong as their starting time, so it must be set before this
        // call.
        setChoiceTimeDialog();

        // The first query is for the current year: yyyy gives the four-digit year, sent as
        // queryYear and, with 年 appended, used as the legend label.
        searchType = 1;
        searchTime = sfYear.format(new Date(searchtimelong));
        searchString = sfYear.format(new Date(searchtimelong)) + "年";
        searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), handletype, searchTime, "", "");

        // Selecting a mode only opens its picker; no request is sent and searchType keeps its old
        // value until a date is confirmed in onDateSet.
        choiceType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<Object>() {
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
                }

            }
        });
        // Reopens the picker that matches the spinner's current text, so the mode already shown
        // can be queried again with a new date.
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
                }
            }
        });

        wbRl.setOnClickListener(this);
        zsRl.setOnClickListener(this);

    }

    //初始化时间选择器
    private void setChoiceTimeDialog() {
        // Every picker allows times from now minus tenYears up to now, opens on searchtimelong and
        // reports to onDateSet; the three differ only in the wheel fields shown and the title.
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
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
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
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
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
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Sets up the axes once and installs an empty LineData, so the null check in addDataSet passes
     * on the first reply.
     */
    private void initChartView() {
        mChart.setDrawGridBackground(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDescription(null);
        mChart.setDrawBorders(false);
        mChart.setTouchEnabled(true);
        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);// 不显示网格线
        // Starting at -1 leaves a slot before the first point at x 0; the x formatter in onSucceed
        // blanks the label there.
        xAxis.setAxisMinimum(-1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawAxisLine(false);// 不绘制坐标轴
        xAxis.setDrawLabels(true);// 标签沿着轴线绘制
        xAxis.setTextColor(Color.parseColor("#1f80da"));
        xAxis.setTextSize(14.f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setGridColor(Color.parseColor("#1f80da"));
        leftAxis.setDrawAxisLine(false);
        // onSucceed sets the axis minimum below zero to lift the line off the bottom, so negative
        // ticks print as empty and the rest as truncated integers.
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
        leftAxis.setTextColor(Color.parseColor("#1f80da"));
        leftAxis.setTextSize(14.f);

        leftAxis.setSpaceBottom(10f);
        LineData data = new LineData();
        mChart.setData(data);
    }

    /**
     * Appends one series labelled key to the chart's existing LineData; onSucceed clears earlier
     * series first, so only one series is drawn at a time.
     */
    private void addDataSet(ArrayList<Entry> lineDataList, String key) {
        LineData data = mChart.getData();
        if (data != null) {
            LineDataSet set = new LineDataSet(lineDataList, key);
            // Point labels print as truncated integers, so 3.0 shows as 3.
            set.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return (int) value + "";
                }
            });
            set.setLineWidth(2f);
            set.setCircleRadius(8f);
            set.setColor(Color.parseColor("#1f80da"));
            set.setCircleColor(Color.parseColor("#1f80da"));
            set.setHighLightColor(Color.parseColor("#1f80da"));
            set.setDrawValues(true);//可以不标注值数字
            set.setValueTextColor(Color.parseColor("#1f80da"));
            set.setValueTextSize(12f);
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set.enableDashedHighlightLine(10f, 5f, 0f);
            set.setFillColor(Color.parseColor("#1f80da"));
            // Both the data and the chart are notified before the visible range is set, so the
            // chart recalculates its x extents from the new series first.
            data.addDataSet(set);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // At most six x units are visible at once; further points are reached by dragging,
            // which initChartView enables.
            mChart.setVisibleXRangeMaximum(6);
            mChart.invalidate();
        }
    }

    @Override
    public void onClick(View view) {
        // The back views close the activity. Each tab sets handletype, highlights its own text and
        // underline while dimming the other's, then reruns the current query.
        if (view.equals(leftback) || view.equals(backTv)) {
            finish();
        } else if (view.equals(wbRl)) {
            handletype = "误报";
            wbTv.setTextColor(Color.parseColor("#ffffff"));
            wbV.setVisibility(View.VISIBLE);
            zsTv.setTextColor(Color.parseColor("#a6cbf0"));
            zsV.setVisibility(View.GONE);
            // searchTime goes into the parameter that matches searchType; a value of 0 would send
            // nothing, but onCreate has already set it to 1.
            switch (searchType) {
                case 1:
                    searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), handletype, searchTime, "", "");
                    break;
                case 2:
                    searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), handletype, "", searchTime, "");
                    break;
                case 3:
                    searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), handletype, "", "", searchTime);
                    break;

            }
        } else if (view.equals(zsRl)) {
            handletype = "真实火警";
            zsTv.setTextColor(Color.parseColor("#ffffff"));
            zsV.setVisibility(View.VISIBLE);
            wbTv.setTextColor(Color.parseColor("#a6cbf0"));
            wbV.setVisibility(View.GONE);
            switch (searchType) {
                case 1:
                    searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), handletype, searchTime, "", "");
                    break;
                case 2:
                    searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), handletype, "", searchTime, "");
                    break;
                case 3:
                    searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), handletype, "", "", searchTime);
                    break;

            }
        }
    }

    /**
     * Posts to /alarmStatisticalAnalysis with appKey from shared preferences and all three time
     * parameters; callers leave two of them empty, so only one period is queried. The request is
     * queued with what 0 and this activity as listener, so the reply arrives in onSucceed.
     */
    private void searchData(String proCode, String alarmType, String handletype, String queryYear, String queryMonth, String queryDay) {
        Request request = NoHttpMan.creatRequest("/alarmStatisticalAnalysis");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", proCode);
        NoHttpMan.add(request, "alarmType", alarmType);
        NoHttpMan.add(request, "handleType", handletype);
        NoHttpMan.add(request, "queryYear", queryYear);
        NoHttpMan.add(request, "queryMonth", queryMonth);
        NoHttpMan.add(request, "queryDay", queryDay);
        callSever.add(this, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Each reply replaces the stored bean, and clearing the chart's values first means an
        // empty reply leaves an empty chart alongside the tip dialog.
        alarmStatisticalAnalysisB = JSON.parseObject(response, AlarmStatisticalAnalysisB.class);
        mChart.clearValues();
        mChart.notifyDataSetChanged();
        if (alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList() != null && alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().size() != 0) {
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().size(); i++) {
                // Point i sits at x i, with the count at position i of the list as y.
                yVals.add(new Entry(i, alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().get(i)));
            }
            // The axis runs from -1 to size, leaving a blank slot on each side; for example, 12
            // points use x 0 to 11 on an axis from -1 to 12.
            xAxis.setAxisMaximum(yVals.size());
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Labels show index plus one with a unit set by searchType: in year mode x 0
                    // shows 1月 and x 11 shows 12月, month mode uses 日 and day mode uses 时. The edge
                    // slots at -1 and size stay blank.
                    if (value == -1 || value == yVals.size() || alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList() == null || alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().size() == 0) {
                        return "";
                    } else {
                        int num = (int) value;
                        num = num + 1;
                        switch (searchType) {
                            case 0:
                                return "";
                            case 1:
                                return num + "月";
                            case 2:
                                return num + "日";
                            case 3:
                                return num + "时";
                        }
                        return "";
                    }
                }
            });
            // max is the largest count, and never below 0.
            float max = 0f;
            for (Entry entry : yVals) {
                if (entry.getY() > max) {
                    max = entry.getY();
                }
            }
            // Below ten, the range is fixed at -2 to 10, overriding this minimum; otherwise it
            // runs from -max/5 to 1.2 times max, so max 25 gives -5 to 30.
            leftAxis.setAxisMinimum(0f - (max) / 5f);
            if (max < 10) {
                leftAxis.setAxisMaximum(10f);
                leftAxis.setAxisMinimum(-2f);
            } else {
                leftAxis.setAxisMaximum(max + 0.2f * max);
            }


            addDataSet(yVals, searchString);
        } else {
            // The tip dialog reports that no data was found for the chosen period.
            MyApplication.ShowMyTipDialog(ctx, "未查询到所选时间段数据");
        }


    }

    /**
     * Picker callback: stores the chosen time and rebuilds the pickers so they reopen on it. It
     * then sets the mode, query time and legend label from the spinner's current text and runs the
     * query.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        searchtimelong = millseconds;
        setChoiceTimeDialog();
        switch (choiceType.getText().toString()) {
            case "按年查询":
                searchString = sfYear.format(new Date(millseconds)) + "年";
                searchType = 1;
                searchTime = sfYear.format(new Date(millseconds));
                searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), handletype, searchTime, "", "");
                break;
            case "按月查询":
                // Month and day labels use the plain formatted text, while the year label adds 年.
                searchString = sfYearMonth.format(new Date(millseconds));
                searchType = 2;
                searchTime = sfYearMonth.format(new Date(millseconds));
                searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), handletype, "", searchTime, "");
                break;
            case "按日查询":
                searchString = sfYearMonthDay.format(new Date(millseconds));
                searchType = 3;
                searchTime = sfYearMonthDay.format(new Date(millseconds));
                searchData(getIntent().getStringExtra("proCode"), getIntent().getStringExtra("alarmType"), handletype, "", "", searchTime);
                break;
        }
    }
}
