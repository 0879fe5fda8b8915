/*
 * Shows the history of one analog reading for a device as a draggable line chart, loaded from
 * "/electricListHistory" 20 points per page. onCreate styles the chart, reads the device and
 * reading type from the intent and requests page 0. Dragging the chart to its left end requests
 * the next page. onSucceed prepends each non-empty page to the points already held in
 * zhihuiYongdian3quxianinfo, rebuilds every entry from that merged list and passes them to
 * addDataSet, which creates the chart's two data sets the first time and only replaces their
 * values afterwards.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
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
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiYongdian3quxianinfo;
import com.zl.yiaixiaofang.gcgl.bean.ZhihuiyongdianBean3;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.fragment.MyMarkerView;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class ZhihuiyongdianBujiannoniliangDetailsActivity extends BaseActivity implements View.OnClickListener, HttpListener<String> {
    @BindView(R.id.leftback)
    ImageView leftback;
    @BindView(R.id.back_tv)
    TextView backTv;
    /**
     * The activity itself; it is used for preferences, toasts, dialogs and requests, including
     * from inside the gesture listener, where a plain this would be the listener.
     */
    private Context ctx = this;
    @BindView(R.id.mid_title)
    TextView midTitle;
    @BindView(R.id.chart)
    LineChart mChart;
    private XAxis xAxis;//X轴
    private YAxis leftAxis;//Y轴
    /**
     * Filled from the "analogNote" extra and sent as analogType on every request.
     */
    String analogNote = "";
    /**
     * Filled from the "code" extra and sent as proCode on every request.
     */
    String code = "";
    /**
     * Comes from the "info" extra and supplies systemAddr and deviceCode to both requests, so it
     * must be set before searchData runs.
     */
    private ZhihuiyongdianBean3 itemBean;
    /**
     * The last page loaded; starts at 0 and is raised when an older page arrives with points.
     */
    private int page = 0;
    /**
     * Stays null until the first response with at least one point; after that it holds every point
     * loaded so far, oldest first, together with the hasMore flag of the latest non-empty page,
     * and both the gesture listener and the x-axis formatter read it.
     */
    private ZhihuiYongdian3quxianinfo zhihuiYongdian3quxianinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheshitongji);
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);

        // Assigns xAxis and leftAxis, which onSucceed relies on when the response arrives.
        initChartView();

        Legend l = mChart.getLegend();        //图例
        l.setForm(Legend.LegendForm.LINE);    //图例样式
        l.setFormSize(12f);                   //图例大小
        l.setTextSize(12f);                  //文字大小
        l.setTextColor(Color.parseColor("#999999"));            //文字颜色

        leftback.setOnClickListener(this);
        backTv.setOnClickListener(this);

        midTitle.setText("历史数据");
        analogNote = getIntent().getStringExtra("analogNote");
        code = getIntent().getStringExtra("code");
        itemBean = getIntent().getParcelableExtra("info");
        // Runs only after the extras are read, because the request carries code, analogNote and
        // itemBean's fields.
        searchData();

        mChart.setOnChartGestureListener(new OnChartGestureListener() {

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                LogUtils.e("mChart.getLowestVisibleX()="+mChart.getLowestVisibleX());
                // 拖到最左端时加载更早的一页数据
                if (mChart.getLowestVisibleX() < -0.92 && zhihuiYongdian3quxianinfo != null){
                    // A hasMore of "0" means no older page exists; showall limits the toast to
                    // once for the life of the activity.
                    if (zhihuiYongdian3quxianinfo.getPage().getHasMore().equals("0")){
                        if (!showall){
                            new ToastManager(ctx).show("已加载全部");
                            showall = true;
                        }
                    }else {
                        // The next page is requested here, and page is raised only when that page
                        // arrives with points. onSucceed merges it the same way as the first page.
                        Request request = NoHttpMan.creatRequest("/electricListHistory");
                        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                        NoHttpMan.add(request, "proCode", code);
                        NoHttpMan.add(request, "dataType", "3");
                        NoHttpMan.add(request, "systemAddr", itemBean.getSystemAddr());
                        NoHttpMan.add(request, "deviceCode", itemBean.getDeviceCode());
                        NoHttpMan.add(request, "analogType", analogNote);
                        NoHttpMan.add(request, "page", page + 1);
                        NoHttpMan.add(request, "pageSize", 20);
                        // Uses request code 1 where the first load uses 0, but onSucceed ignores
                        // the code and handles both the same way.
                        callSever.add(ctx, 1, request, ZhihuiyongdianBujiannoniliangDetailsActivity.this, true, true);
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

    private void initChartView() {

        mChart.setDrawGridBackground(false);//不绘制网格背景
        mChart.setDragEnabled(true);//设置是否可以通过手指滑动
        mChart.setScaleEnabled(true);//设置是否可以缩放
        mChart.setScaleYEnabled(false);//是否可以缩放 仅y轴
        mChart.setPinchZoom(false);//XY轴同时缩放
        mChart.setDescription(null);//设置LineChart描述,默认右下角

        mChart.setDrawBorders(false);// 是否显示边线
        mChart.setTouchEnabled(true);// 设置是否可以触摸，如为false，则不能拖动，缩放等

        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//不显示网格线
        xAxis.setAxisMinimum(-1);//设置X轴的最小值
        xAxis.setGranularityEnabled(true);//启用最小间隔，缩放时标签不重复
        xAxis.setDrawAxisLine(false);//设置是否绘制坐标轴线
        xAxis.setDrawLabels(true);//设置是否绘制标签
        xAxis.setTextColor(Color.parseColor("#ffffff"));//X轴文字颜色
        xAxis.setTextSize(9f);//设置文字大小


        mChart.getAxisRight().setEnabled(false);//不显示右侧Y轴
        leftAxis = mChart.getAxisLeft();//设置Y轴
        leftAxis.setEnabled(true);//可用
        leftAxis.setGridColor(Color.parseColor("#ffffff"));//设置网格线颜色
        leftAxis.setDrawAxisLine(false);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Whole values print with no decimals, values below 1 (negatives included) keep
                // two decimals and the rest keep one: 0.456 gives Math.round(45.6) = 46, then 46 /
                // 100 = 0.46, and 12.34 gives 123 / 10 = 12.3.
                int valuei = (int) value;
                String str = "";
                if (value == valuei) {
                    str = valuei + "";
                } else if (value < 1) {
                    float value2 = (float) Math.round(value * 100) / 100;
                    str = value2 + "";
                } else {
                    float value2 = (float) Math.round(value * 10) / 10;
                    str = value2 + "";
                }
                return str;
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//y轴文字位置，在图形内或图形外
        leftAxis.setTextColor(Color.parseColor("#ffffff"));//y轴文字颜色
        leftAxis.setTextSize(11f);//y轴文字大小
        // Adds 10 percent of the value range as space below the lowest point.
        leftAxis.setSpaceBottom(10);

        //点击图标弹出数据
        MyMarkerView mv = new MyMarkerView(this,R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
    }

    @Override
    public void onClick(View v) {
        // Both the back arrow and the back text close the activity.
        if (v.equals(leftback)) {
            finish();
        } else if (v.equals(backTv)) {
            finish();
        }
    }

    /**
     * Requests the first page with request code 0; page is still 0 at this point.
     */
    private void searchData() {
        Request request = NoHttpMan.creatRequest("/electricListHistory");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", code);
        NoHttpMan.add(request, "dataType", "3");
        NoHttpMan.add(request, "systemAddr", itemBean.getSystemAddr());
        NoHttpMan.add(request, "deviceCode", itemBean.getDeviceCode());
        NoHttpMan.add(request, "analogType", analogNote);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 20);
        callSever.add(this, 0, request, this, true, true);
    }

    @Override
    public void onSucceed(int what, String response) {
        ZhihuiYongdian3quxianinfo fireStaAnaListAll = JSON.parseObject(response, ZhihuiYongdian3quxianinfo.class);
        // An empty or missing list returns early with a dialog, so for a later page the stored
        // list, the hasMore flag and page all stay unchanged, and the next drag asks for the same
        // page again.
        if (fireStaAnaListAll.getDatas().getSbElectricHisList() == null || fireStaAnaListAll.getDatas().getSbElectricHisList().size() == 0) {
            MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
            return;
        }
        if (zhihuiYongdian3quxianinfo == null) {
            // The first non-empty response is kept whole, including its page info.
            zhihuiYongdian3quxianinfo = fireStaAnaListAll;
        } else {
            // 更早的数据插到列表前面
            page++;
            // Only hasMore is copied from the new page, so the next drag decides from the latest
            // page's flag.
            zhihuiYongdian3quxianinfo.getPage().setHasMore(fireStaAnaListAll.getPage().getHasMore());
            // Going from the new page's last item to its first and inserting each at index 0 keeps
            // its order: with stored [C, D] and new [A, B], inserting B gives [B, C, D], then A
            // gives [A, B, C, D].
            for (int j = fireStaAnaListAll.getDatas().getSbElectricHisList().size() - 1; j >= 0; j--) {
                zhihuiYongdian3quxianinfo.getDatas().getSbElectricHisList().add(0, fireStaAnaListAll.getDatas().getSbElectricHisList().get(j));
            }
        }
        ArrayList<Entry> values = new ArrayList<>();//y轴值
        // Each x is the point's index in the merged list, so a prepend shifts every earlier point
        // to the right. Each y is analogData parsed as a float, and the entry's data object is its
        // alarmTime.
        for (int i = 0; i < zhihuiYongdian3quxianinfo.getDatas().getSbElectricHisList().size(); i++) {
            values.add(new Entry(i, Float.parseFloat(zhihuiYongdian3quxianinfo.getDatas().getSbElectricHisList().get(i).getAnalogData()), zhihuiYongdian3quxianinfo.getDatas().getSbElectricHisList().get(i).getAlarmTime()));
        }
        // The maximum is one past the last index, which leaves an empty slot on the right to match
        // the -1 slot on the left.
        xAxis.setAxisMaximum(values.size());//最大值

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Positions -1 and size are the two padding slots and get no label; any other
                // value is truncated to an int and used as an index into the merged list.
                if (value != -1 && value != values.size()) {
                    List<ZhihuiYongdian3quxianinfo.DatasBean.SbElectricHisListBean> listx = zhihuiYongdian3quxianinfo.getDatas().getSbElectricHisList();
                    int index = (int) value;
                    // The label is the part of alarmTime after its first space; with no space,
                    // indexOf returns -1, the substring starts at 0 and the whole string is shown.
                    return listx.get(index).getAlarmTime().substring(zhihuiYongdian3quxianinfo.getDatas().getSbElectricHisList().get(index).getAlarmTime().indexOf(" ") + 1);
                } else {
                    return "";
                }
            }
        });//设置横坐标

        ArrayList<Entry> values2 = new ArrayList<>();//y轴值,新增加的曲线
        // A single point at x -1, y 0 with empty data, placed in the padding slot left of the
        // first reading; addDataSet draws it with a transparent line and a red circle.
        values2.add(new Entry(-1, 0f, ""));

        addDataSet(values, values2, "历史数据");
    }

    /**
     * Becomes true once the "all loaded" toast has been shown, so further drags stay silent.
     */
    private boolean showall = false;

    private void addDataSet(ArrayList<Entry> values, ArrayList<Entry> values2, String oddName) {//创建线条
        LineDataSet set1;
        // The else branch always builds exactly two sets, so whenever the count is above zero,
        // indexes 0 and 1 both exist and can be refilled in place.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            set1.setValues(values);
            set2.setValues(values2);
            // After setValues, both the data object and the chart are notified, so the data's
            // bounds and then the axes are recalculated before drawing.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, oddName);
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // The exact value -998998 gets no label; whole values print with no decimals
                    // (5.0 as "5"), and other values print as the float's own text (5.25 as
                    // "5.25").
                    int valuei = (int) value;
                    String str = "";
                    if (value == -998998) {
                        str = "";
                    } else if (value == valuei) {
                        str = valuei + "";
                    } else {
                        str = value + "";
                    }
                    return str;
                }
            });
            set1.setColor(Color.BLUE);//设置线条颜色
            set1.setCircleColor(Color.RED);//折点颜色
            set1.setCircleRadius(6f);//折点半径
            set1.setValueTextColor(Color.WHITE);//折点值颜色
            set1.setLineWidth(3f);//线条宽度
            // 颜色填充
            set1.setFillAlpha(65);//设置曲线填充
            set1.setFillColor(ColorTemplate.getHoloBlue());//填充色
            set1.setHighLightColor(Color.rgb(244, 117, 117));//突出显示颜色
            set1.setDrawCircleHole(false);//设置是否为空心折点

            LineDataSet set2 = new LineDataSet(values2, "");
            set2.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    int valuei = (int) value;
                    String str = "";
                    if (value == valuei) {
                        str = valuei + "";
                    } else {
                        str = value + "";
                    }
                    return str;
                }
            });

            // A fully transparent color hides set2's line, so only its red circle and red value
            // label show.
            set2.setColor(Color.parseColor("#00ffffff"));
            set2.setCircleColor(Color.RED);
            set2.setValueTextColor(Color.RED);
            set2.setLineWidth(6f);
            set2.setCircleRadius(6f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(false);

            LineData data = new LineData(set1, set2);
            data.setValueTextSize(12f);
            mChart.setData(data);
        }

        // No more than nine x units are visible at once, so a longer history has to be dragged.
        mChart.setVisibleXRangeMaximum(9);//x轴点的显示范围
        // After every load the left edge goes to -0.5, just right of the padding point, so the
        // oldest points, including a freshly prepended page, are in view.
        mChart.moveViewToX(-0.5f);
        mChart.invalidate();

    }
}
