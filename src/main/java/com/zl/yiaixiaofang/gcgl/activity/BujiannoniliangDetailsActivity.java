/*
 * Shows a device's gas reading history as a scrollable line chart, loading 20 points per page from
 * the history endpoint and putting older pages in front when the user drags to the left edge.
 * onCreate styles the chart, reads the project code, analog type and Parcelable device item from
 * the intent, and requests page 0. Every reply goes through onSucceed, which merges it into the
 * one stored reply bujianhistorydetailsinfo, rebuilds all entries from that list and hands them to
 * addDataSet. The gesture listener, searchData and onSucceed share page, showall and
 * bujianhistorydetailsinfo, and the older-page request reads the stored reply, so it relies on a
 * first non-empty reply having arrived.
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
import com.zl.yiaixiaofang.gcgl.bean.BujianThreeBean;
import com.zl.yiaixiaofang.gcgl.bean.Bujianhistorydetailsinfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.fragment.MyMarkerView;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.ArrayList;

import qiu.niorgai.StatusBarCompat;

public class BujiannoniliangDetailsActivity extends BaseActivity implements View.OnClickListener, HttpListener<String> {

    private Context ctx = this;

    @BindView(R.id.leftback)
    ImageView leftback;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.mid_title)
    TextView midTitle;
    @BindView(R.id.chart)
    LineChart mChart;
    /**
     * Both come from the intent in onCreate and go unchanged into every history request, code as
     * proCode and analogNote as analogType.
     */
    String code = "";
    String analogNote = "";

    /**
     * Kept as fields so onSucceed can reset the x range and label formatter after each reply.
     */
    private XAxis xAxis;                //X轴

    private YAxis leftAxis;


    /**
     * Number of the oldest page merged so far: 0 is the first request, and it rises only in
     * onSucceed when an older page brings points, so an empty older reply is asked for again on
     * the next left swipe.
     */
    private int page = 0;

    /**
     * Device item from the intent; its system address and device code go into every request, so it
     * must be read before searchData runs.
     */
    private BujianThreeBean itemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheshitongji);
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);

        initChartView();

        //图例
        Legend legend = mChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setFormSize(12);
        //自定义文字颜色
        legend.setTextSize(12);
        legend.setTextColor(Color.parseColor("#999999"));


        leftback.setOnClickListener(this);
        backTv.setOnClickListener(this);
        midTitle.setText("历史数据");

        analogNote = getIntent().getStringExtra("analogNote");
        code = getIntent().getStringExtra("code");
        itemBean = getIntent().getParcelableExtra("info");

        searchData();
        //滑动手势监听
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                // The x axis starts at -1, so a left edge below -0.92 means the view is within
                // 0.08 of the axis start, i.e. scrolled fully left; addDataSet leaves the edge at
                // -0.5, so a reload does not fire this again until the user drags further.
                LogUtils.e("mChart.getLowestVisibleX()=" + mChart.getLowestVisibleX());
                // 滑到最左端时加载更早的数据
                if (mChart.getLowestVisibleX() < -0.92) {

                    // bujianhistorydetailsinfo holds the latest reply's hasMore flag, and "0" means
                    // there is no older page. showall keeps the toast to one showing per screen.
                    if (bujianhistorydetailsinfo.getPage().getHasMore().equals("0")) {
                        if (!showall) {
                            new ToastManager(ctx).show("已加载全部");
                            showall = true;
                        }
                    } else {
                        // The next page is requested here, and page is raised only when that page
                        // arrives with points.
                        Request request = NoHttpMan.creatRequest("/flamaableGasHistory");
                        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                        NoHttpMan.add(request, "proCode", code);
                        NoHttpMan.add(request, "dataType", "3");
                        NoHttpMan.add(request, "systemAddr", itemBean.getSystemAddr());
                        NoHttpMan.add(request, "deviceCode", itemBean.getDeviceCode());
                        NoHttpMan.add(request, "analogType", analogNote);
                        NoHttpMan.add(request, "page", page + 1);
                        NoHttpMan.add(request, "pageSize", 20);
                        // onSucceed does not read the what code. Both replies take the same path,
                        // and the first reply is told apart only by bujianhistorydetailsinfo still
                        // being null.
                        callSever.add(ctx, 1, request, BujiannoniliangDetailsActivity.this, true, true);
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
        mChart.setDrawGridBackground(false);

        mChart.setDragEnabled(true);//支持滑动
        mChart.setScaleEnabled(true);
        mChart.setScaleYEnabled(false);// 禁止缩放Y轴

        // no description text
        mChart.setPinchZoom(false);
        mChart.setDescription(null);
        mChart.setDrawBorders(false);
        mChart.setTouchEnabled(true);


        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // Starts one unit before the first point at x = 0, leaving room for the helper point at x
        // = -1; the left-edge check in the gesture listener relies on this minimum.
        xAxis.setAxisMinimum(-1);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setTextSize(9);


        //定制Y轴 - 左边的轴
        mChart.getAxisRight().setEnabled(false);//右边的Y轴不显示
        leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setGridColor(Color.parseColor("#ffffff"));

        leftAxis.setDrawAxisLine(false);

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Whole values print without decimals and others are rounded: 5.0 gives "5", 0.456
                // gives Math.round(45.6)/100 = 0.46, and 12.34 gives Math.round(123.4)/10 = 12.3;
                // negative non-whole values also take the two-decimal branch.
                int fv = (int) value;
                if (value == (fv)) {
                    return fv + "";
                } else if (value < 1) {
                    return Math.round(value * 100) / 100f + "";

                } else {

                    return Math.round(value * 10) / 10f + "";
                }
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//标签显示位置 这里是外部显示
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setTextSize(11);

        leftAxis.setSpaceBottom(10f);//让最小值移动到轴线的上面

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
    }

    @Override
    public void onClick(View v) {
        if (v.equals(leftback) || v.equals(backTv)) {
            finish();
        }
    }

    /**
     * Requests page 0 with 20 points under what code 0; its reply becomes the stored reply in
     * onSucceed.
     */
    private void searchData() {
        Request request = NoHttpMan.creatRequest("/flamaableGasHistory");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", code);
        NoHttpMan.add(request, "dataType", "3");
        NoHttpMan.add(request, "systemAddr", itemBean.getSystemAddr());
        NoHttpMan.add(request, "deviceCode", itemBean.getDeviceCode());
        NoHttpMan.add(request, "analogType", analogNote);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 20);
        callSever.add(ctx, 0, request, this, true, true);
    }

    private boolean showall;
    /**
     * Merged reply: all points loaded so far, oldest first, plus the hasMore flag of the latest
     * non-empty reply; null until the first non-empty reply arrives.
     */
    private Bujianhistorydetailsinfo bujianhistorydetailsinfo;

    @Override
    public void onSucceed(int what, String result) {
        Bujianhistorydetailsinfo fireStaAnaListB1 = JSON.parseObject(result, Bujianhistorydetailsinfo.class);

        // An empty or missing list shows a dialog and returns before any state changes, so the
        // chart, page and stored reply stay as they were; on the first reply this leaves
        // bujianhistorydetailsinfo null.
        if (fireStaAnaListB1.getDatas().getSbFlamaableGasHisList() == null || fireStaAnaListB1.getDatas().getSbFlamaableGasHisList().size() == 0) {
            MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
            return;
        }
        // The first non-empty reply is stored as is; each later one is an older page merged into
        // it.
        if (bujianhistorydetailsinfo == null) {
            bujianhistorydetailsinfo = fireStaAnaListB1;

        } else {
            // 更早的数据插到列表前面
            page++;
            bujianhistorydetailsinfo.getPage().setHasMore(fireStaAnaListB1.getPage().getHasMore());
            // Walking the new list backwards while inserting at index 0 keeps its order: new [a,
            // b, c] on old [d] gives c,d then b,c,d then a,b,c,d.
            for (int i = fireStaAnaListB1.getDatas().getSbFlamaableGasHisList().size() - 1; i >= 0; i--) {
                bujianhistorydetailsinfo.getDatas().getSbFlamaableGasHisList().add(0, fireStaAnaListB1.getDatas().getSbFlamaableGasHisList().get(i));

            }
        }
        final ArrayList<Entry> yVals = new ArrayList<Entry>();
        // Every point is rebuilt from the merged list, so x is the list index and shifts right by
        // the size of each page put in front; y is analogData parsed as a float, which throws
        // NumberFormatException on non-numeric text, and the alarm time rides along as entry data.
        for (int i = 0; i < bujianhistorydetailsinfo.getDatas().getSbFlamaableGasHisList().size(); i++) {
            yVals.add(new Entry(i, Float.parseFloat(bujianhistorydetailsinfo.getDatas().getSbFlamaableGasHisList().get(i).getAnalogData()), bujianhistorydetailsinfo.getDatas().getSbFlamaableGasHisList().get(i).getAlarmTime()));
        }

        //设置数据
        xAxis.setAxisMaximum(yVals.size());
        // The axis ends at the point count, one past the last index, so 20 points give a range of
        // -1 to 20; those two ends stay blank and every other index shows that point's alarm time
        // after its first space, or the whole time when there is no space, since indexOf gives -1
        // and substring starts at 0.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == -1 || value == yVals.size()) {
                    return "";
                }
                return bujianhistorydetailsinfo.getDatas().getSbFlamaableGasHisList().get((int) value).getAlarmTime().substring(bujianhistorydetailsinfo.getDatas().getSbFlamaableGasHisList().get((int) value).getAlarmTime().indexOf(" ") + 1);
            }
        });
        // A second series with one point at (-1, 0) and empty data, drawn as a red dot on a
        // transparent line at the axis start; it also puts 0 into the values the y range is fitted
        // to.
        ArrayList<Entry> values3 = new ArrayList<>();
        values3.add(0, new Entry(-1, 0, ""));
        addDataSet(yVals, values3, "历史数据");


    }

    /**
     * Builds both series on the first call and afterwards only swaps their values, so series 0 is
     * the history and series 1 the helper point; label is used only when series 0 is created.
     */
    private void addDataSet(ArrayList<Entry> values1, ArrayList<Entry> values3, String label) {

        LineDataSet set1;

        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);

            set1.setValues(values1);
            set2.setValues(values3);

            // Both calls are needed: the data recomputes its min and max, then the chart refits
            // its axes to them.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values1, label);
            //设置点的数值操作 不设置为""

            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                    // Values equal to -998998 print no label; whole values print without decimals,
                    // so 7.0 shows "7" while 7.25 shows "7.25".
                    if (value == -998998) {
                        return "";
                    }
                    int fv = (int) value;
                    if (value == (fv)) {
                        return fv + "";
                    }

                    return value + "";
                }
            });


            //普通折线颜色
            set1.setColor(Color.BLUE);
            //点的颜色
            set1.setCircleColor(Color.RED);

            //点的大小
            set1.setCircleRadius(6);
            //点上文字的颜色
            set1.setValueTextColor(Color.WHITE);
            set1.setLineWidth(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);


            // Same number formatting without the blank case, so the helper point at y = 0 is
            // labelled "0".
            LineDataSet set22 = new LineDataSet(values3, "");
            set22.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    int fv = (int) value;
                    if (value == (fv)) {
                        return fv + "";
                    }
                    return value + "";
                }
            });
            //普通折线颜色
            set22.setColor(Color.parseColor("#00ffffff"));
            //点的颜色
            set22.setCircleColor(Color.RED);
            //点上文字的颜色
            set22.setValueTextColor(Color.RED);
            //点的大小
            set22.setLineWidth(6f);
            set22.setCircleRadius(6f);
            set22.setFillAlpha(65);
            set22.setFillColor(Color.RED);
            set22.setDrawCircleHole(false);
            // create a data object with the data sets
            LineData data = new LineData(set1, set22);
            data.setValueTextSize(12);
            // set data
            mChart.setData(data);

        }


        //设置 最多显示9个x轴的数据
        mChart.setVisibleXRangeMaximum(9);
        // At most 9 x units fit on screen, and the view is then put at x = -0.5, which shows the
        // oldest points after every load and keeps the left edge above the -0.92 that asks for the
        // next page.
        mChart.moveViewToX(-0.5f);
        mChart.invalidate();
    }

}
