/*
 * Shows a line chart of alarm statistics for one project, fetched from the
 * /alarmStatisticalAnalysis endpoint for a chosen year, month or day. The project code, alarm type
 * and handle type come from the launching Intent. onCreate queries the current year; after that
 * the spinner opens one of three time pickers, and their shared onDateSet callback sends a new
 * query. Each successful response in onSucceed replaces the chart's line with a new one. The
 * fields searchType and searchString set how the x labels and the legend read, and searchtimelong
 * holds the selected instant that both positions the pickers and is formatted into the query.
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
 * 故障统计
 */

public class GuZhangTongJiActivity extends BaseActivity implements View.OnClickListener, OnDateSetListener, HttpListener<String> {

    /**
     * Kept as a field so the anonymous listeners and dialog builders can reach the activity as a
     * Context.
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
    private YAxis leftAxis;
    private XAxis xAxis;

    // 选择时间的Picker
    private TimePickerDialog mDialogYear;
    private TimePickerDialog mDialogYearMonth;
    private TimePickerDialog mDialogYearMonthDay;
    /**
     * The instant last picked, or the time onCreate ran. It is the starting position of all three
     * pickers and is formatted into the query fields.
     */
    private long searchtimelong;//long型的时间
    /**
     * These three formats produce the queryYear, queryMonth and queryDay strings; the month and
     * day forms are also used as legend labels.
     */
    private SimpleDateFormat sfYear = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sfYearMonth = new SimpleDateFormat("yyyy-MM");
    private SimpleDateFormat sfYearMonthDay = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The last parsed response. The x-axis formatter reads it again each time labels are drawn,
     * not only when it is created.
     */
    private AlarmStatisticalAnalysisB alarmStatisticalAnalysisB;
    private String searchString = ""; // 表格底部的线条名字
    /**
     * The x formatter reads this lazily. With 0 it returns empty labels; 1, 2 and 3 add the
     * suffixes 月, 日 and 时 to the label numbers.
     */
    private int searchType = 0; // 1按年，2按月，3按日
    /**
     * Picker minimums are set to the current time minus this many milliseconds, and the maximum is
     * the current time.
     */
    private long tenYears = 630720000000L; // 时间选择器可选范围的毫秒数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guzhangtongji);
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);

        choiceType.setItems("按年查询", "按月查询", "按日查询");

        initChartView();//初始化折线图
        // The legend shows searchString as the name of the single line.
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(12f); // set the size of the legend forms/shapes
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#999999"));
        leftback.setOnClickListener(this);
        backTv.setOnClickListener(this);
        midTitle.setText(getIntent().getStringExtra("title"));
        // Must be set before setChoiceTimeDialog, because the builders read it as each picker's
        // starting position.
        searchtimelong = System.currentTimeMillis();
        // Builds the dialogs before the spinner listeners are attached. Those listeners call show
        // on the dialogs, which are still null until this runs.
        setChoiceTimeDialog(); // 设置时间选择器Dialog
        // 默认为按年查询，当前年份
        searchData(getIntent().getStringExtra("proCode"),
                getIntent().getStringExtra("alarmType"),
                getIntent().getStringExtra("handleType"),
                sfYear.format(new Date(searchtimelong)), "", "");
        // These are read only when the response is handled, in addDataSet and the x formatter, not
        // by searchData itself. They must describe the query that was just sent.
        searchString = sfYear.format(new Date(searchtimelong)) + "年";
        searchType = 1;

        // spinner的选择事件
        choiceType.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // The cases must match the strings given to setItems exactly, or no picker opens.
                switch (item) {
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
        // Runs the same switch on the spinner's current text, so the picker for the mode already
        // shown opens again when the spinner reports no new selection.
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

    // 设置时间选择器Dialog
    private void setChoiceTimeDialog() {
        // 只选择年的
        mDialogYear = new TimePickerDialog.Builder()
                .setType(Type.YEAR)
                .setThemeColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setCallBack(this)
                .setCyclic(false)
                .setTitleStringId("选择年份")
                .setMaxMillseconds(System.currentTimeMillis()) // 系统当前时间戳
                .setMinMillseconds(System.currentTimeMillis() - tenYears)
                .setCurrentMillseconds(searchtimelong)
                .setWheelItemTextNormalColor(ContextCompat.getColor(ctx, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(ctx, R.color.project_colorBlue))
                .setWheelItemTextSize(12)
                .build();
        // 只选择年月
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
        // 选择年月日的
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

    // 折线图，图表样式设置
    private void initChartView() {
        // Sets the chart's look once. The axis ranges and the x formatter are set again on each
        // response in onSucceed.
        mChart.setDrawGridBackground(false);
        // enable dragging (moving the chart with the finger) for the chart (this does not affect scaling).
        mChart.setDragEnabled(true);
        // enable scaling (zooming in and out by gesture) for the chart (this does not affect dragging)
        mChart.setScaleEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDescription(null);
        mChart.setDrawBorders(false);
        // enable touch gestures
        mChart.setTouchEnabled(true);

        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Starts the axis one unit before the first point at x=0, so the first point is not drawn
        // on the chart edge. The x formatter blanks the label at -1.
        xAxis.setAxisMinimum(-1f);
        xAxis.setGranularityEnabled(true);//设置是否启用x轴间隔设置。
        // A step of 1 keeps one label per data index, so labels map to whole month, day or hour
        // numbers.
        xAxis.setGranularity(1f);//设置x轴间隔为固定数值，防止重叠
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#1f80da"));
        xAxis.setTextSize(14f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setGridColor(Color.parseColor("#1f80da"));
        leftAxis.setDrawAxisLine(false);
        // Hides negative labels. onSucceed sets the axis minimum below zero to add space under the
        // line, for example -10 when the largest value is 50.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates to an integer, so 7.0 shows as "7".
                if (value < 0)
                    return "";
                else
                    return (int) value + "";
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#1f80da"));
        leftAxis.setTextSize(14f);
        leftAxis.setSpaceBottom(10f);

        // An empty LineData makes addDataSet's null check pass and gives clearValues something to
        // clear on the first response.
        mChart.setData(new LineData());
    }

    // 向表格中添加数据
    private void addDataSet(final ArrayList<Entry> yVals, String typeString) {
        // If the chart has no data object, nothing is added and the chart stays blank.
        LineData data = mChart.getData();
        if (data != null) {
            LineDataSet set = new LineDataSet(yVals, typeString);
            set.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Point labels show as whole numbers, so 3.0 reads "3".
                    return ((int) value) + "";
                }
            });//设置值的样式
            set.setLineWidth(2f);//线的宽度
            set.setCircleRadius(8f);//圆圈的大小
            set.setColor(Color.parseColor("#1f80da"));//线的颜色
            set.setCircleColor(Color.parseColor("#1f80da"));//原点的颜色
            set.setHighLightColor(Color.parseColor("#1f80da"));//点击高亮后的关联线的颜色
            set.setDrawValues(true);
            set.setValueTextColor(Color.parseColor("#1f80da"));//点上面的字符串编号文字颜色
            set.setValueTextSize(12f);//点上面的字符串编号字体大小

            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置线的构成样式，是圆润的还是折线的

            set.enableDashedHighlightLine(10f, 5f, 0f); // 点击高亮时候的十字线
            set.setFillColor(Color.parseColor("#1f80da")); // 填充颜色
            // Adds the set, then notifies the data and the chart so the axis ranges are recomputed
            // before the visible range is limited.
            data.addDataSet(set);
            data.notifyDataChanged();
            mChart.notifyDataSetChanged();
            // limit the number of visible entries
            mChart.setVisibleXRangeMaximum(6);
            // Forces a redraw with the new set and the limited visible range of 6 x units, so the
            // user drags to see further points.
            mChart.invalidate();
        }
    }

    @Override
    public void onClick(View v) {
        // Both the icon and the text in the title bar close the screen.
        if (v.equals(leftback) || v.equals(backTv)) {
            finish();
        }
    }

    /**
     * Exactly one of query_year, query_month and query_day carries a value; the others are sent as
     * empty strings.
     */
    private void searchData(String pro_code, String alarm_type, String handle_type, String
            query_year, String query_month, String query_day) {
        Request<String> mRequest = NoHttpMan.creatRequest("/alarmStatisticalAnalysis");
        // The appKey comes from SharedManager under the key "appKey" and is sent with every query.
        NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(mRequest, "proCode", pro_code);
        NoHttpMan.add(mRequest, "alarmType", alarm_type);
        NoHttpMan.add(mRequest, "handleType", handle_type);
        NoHttpMan.add(mRequest, "queryYear", query_year);
        NoHttpMan.add(mRequest, "queryMonth", query_month);
        NoHttpMan.add(mRequest, "queryDay", query_day);
        // Queues the request with what code 0; this activity is the listener, so the reply arrives
        // in onSucceed.
        callSever.add(this, 0, mRequest, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        // Replaces the previous response. The x formatter set up below refers to this field, so it
        // always reads the newest parse.
        alarmStatisticalAnalysisB = JSON.parseObject(response, AlarmStatisticalAnalysisB.class);
        // Removes the previous line before building a new one, so only one line is ever shown.
        // When the list is empty, the chart stays cleared.
        mChart.clearValues();
        mChart.notifyDataSetChanged();
        // A null or empty list shows a tip dialog instead of a chart.
        if (alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList() != null &&
                alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().size() != 0) {
            final ArrayList<Entry> yVals = new ArrayList<>();
            // Runs for i from 0 to size-1 (i + 1 <= size). Value i becomes point x=i, and the y
            // value is the list element cast to int.
            for (int i = 0; i + 1 <= alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().size(); i++) {
                yVals.add(new Entry(i,
                        (int) alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().get(i)));
            }
            // With 12 values the axis runs from -1 to 12, so points sit at 0 to 11 with one empty
            // slot at each end.
            xAxis.setAxisMaximum((float) yVals.size());
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The padding positions -1 and size get no label.
                    if (value == -1 || value == yVals.size()) {
                        return "";
                    } else {
                        if (alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList() != null &&
                                alarmStatisticalAnalysisB.getDatas().getAlarmStaAnaList().getAlarmStaAnaList().size() != 0) {
                            // Labels count from 1. In year mode, x=0 reads "1月" and x=11 reads
                            // "12月"; in day mode, x=0 reads "1时".
                            int num = ((int) value) + 1;

                            switch (searchType) {
                                case 1: // 按年查询
                                    return num + "月";
                                case 2: // 按月查询
                                    return num + "日";
                                case 3: // 按天查询
                                    return num + "时";
                                default:
                                    break;
                            }
                        }
                        return "";
                    }
                }
            });
            // Starts at 0, so when all values are zero or negative, maxY stays 0 and the
            // small-range branch below is taken.
            float maxY = 0f;
            for (Entry item :
                    yVals) {
                if (item.getY() > maxY) {
                    maxY = item.getY();
                }
            }
            // The space below zero is a fifth of the peak. For example, maxY=50 gives a minimum of
            // -10 and a maximum of 60.
            leftAxis.setAxisMinimum(0f - maxY / 5f);
            // Small peaks get a fixed range, so the line does not fill the chart. For example,
            // maxY=4 gives -2 to 10.
            if (maxY < 10f) {
                leftAxis.setAxisMaximum(10f);
                leftAxis.setAxisMinimum(-2f);
            } else {
                leftAxis.setAxisMaximum(maxY + maxY * 0.2f);
            }
            // The legend label is the searchString set when the query was sent, such as the year
            // followed by 年.
            addDataSet(yVals, searchString);
        } else {
            MyApplication.ShowMyTipDialog(ctx, "未查询到所选时间段数据");
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Stores the picked instant, then rebuilds the pickers. They next open at this time, and
        // their maximum moves to the current time.
        searchtimelong = millseconds;
        setChoiceTimeDialog();

        // The spinner's text decides which field is filled. Year mode sends only the "yyyy"
        // string, month mode only "yyyy-MM", and day mode only "yyyy-MM-dd".
        switch (choiceType.getText().toString()) {
            case "按年查询":
                searchData(getIntent().getStringExtra("proCode"),
                        getIntent().getStringExtra("alarmType"),
                        getIntent().getStringExtra("handleType"),
                        sfYear.format(new Date(searchtimelong)), "", "");
                // Only year mode appends 年 to the legend label; the month and day modes use the
                // formatted date as it is.
                searchString = sfYear.format(new Date(searchtimelong)) + "年";
                searchType = 1;
                break;
            case "按月查询":
                searchData(getIntent().getStringExtra("proCode"),
                        getIntent().getStringExtra("alarmType"),
                        getIntent().getStringExtra("handleType"),
                        "", sfYearMonth.format(new Date(searchtimelong)), "");
                searchString = sfYearMonth.format(new Date(searchtimelong));
                searchType = 2;
                break;
            case "按日查询":
                searchData(getIntent().getStringExtra("proCode"),
                        getIntent().getStringExtra("alarmType"),
                        getIntent().getStringExtra("handleType"),
                        "", "", sfYearMonthDay.format(new Date(searchtimelong)));
                searchString = sfYearMonthDay.format(new Date(searchtimelong));
                searchType = 3;
                break;
            default:
                break;
        }
    }
}
