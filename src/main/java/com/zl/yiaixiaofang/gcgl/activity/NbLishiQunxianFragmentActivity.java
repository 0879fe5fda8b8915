/*
 * Shows one device's reading history as a line chart, ten readings per page, with four buttons
 * that choose which reading type is plotted. onCreate reads the intent extras, picks the starting
 * type and selected button from dev_type, styles the chart and calls getInfu for page 1. When a
 * drag ends with the view at the left edge, the gesture listener asks for the next page under
 * request code 1; onSucceed replaces the stored response for code 0 and prepends the new page to
 * it for code 1, then rebuilds every entry and passes them to addDataSet. page, type, showall and
 * nbLishiqunxinaInfo are shared by these paths, and onViewClicked resets the paging state before
 * each fresh load.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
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

//历史曲线
public class NbLishiQunxianFragmentActivity extends BaseActivity implements LazyFragmentPagerAdapter.Laziable, HttpListener<String> {

    LineChart mChart;
    private XAxis xAxis;                //X轴
    private YAxis leftAxis;             //左侧Y轴

    private Context ctx;
    /**
     * Request type sent as alarmType; each of the four buttons maps to one of "1" to "4", and "1"
     * matches tvWendu, which is selected by default.
     */
    private String type = "1";
    private String id = "";
    private String procode = "";
    Unbinder unbinder1;
    /**
     * Page of the last request; reset to 1 for each new type and incremented once per left-edge
     * drag.
     */
    private int page = 1;
    /**
     * Merged response for the current type; later pages are prepended to its list, and the x-axis
     * labels are read from it.
     */
    NbLishiqunxinaInfo nbLishiqunxinaInfo;
    @BindView(R.id.rv_smoke)
    RelativeLayout rv_smoke;
    @BindView(R.id.rv_temprature)
    RelativeLayout rv_temprature;
    @BindView(R.id.tv_wendu)
    TextView tvWendu;
    @BindView(R.id.tv_yanwunongdu)
    TextView tvYanwunongdu;
    @BindView(R.id.tv_dianya)
    TextView tvDianya;
    @BindView(R.id.tv_xinhaoyali)
    TextView tvXinhaoyali;

    /**
     * Set once the "all loaded" toast has been shown, so repeated drags at the left edge show it
     * only once per type.
     */
    private boolean showall;
    private String dev_type = "";
    BaseTitle head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_actid);
        ButterKnife.bind(this);
        ctx = this;
        procode = getIntent().getStringExtra("procode");
        id = getIntent().getStringExtra("id");
        dev_type = getIntent().getStringExtra("dev_type");
        // dev_type must be present in the intent, since equals is called on it directly; null
        // would throw here.
        if (dev_type.equals("移动H16N感烟探测器")) {
            rv_smoke.setVisibility(View.GONE);
            rv_temprature.setVisibility(View.GONE);
            tvDianya.setSelected(true);
            // Keeps the request type in step with the selected tvDianya button, which
            // onViewClicked also maps to "3".
            type="3";
        } else {
            rv_smoke.setVisibility(View.VISIBLE);
            rv_temprature.setVisibility(View.VISIBLE);
            tvWendu.setSelected(true);
        }
        initChartView();
        Legend l = mChart.getLegend();    //获取标签
        l.setForm(Legend.LegendForm.LINE);    //设置标签显示样式
        l.setFormSize(12f);                  //图例形状大小
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#ffffff"));               //显示颜色
        getInfu();
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                //拖到最左端时加载更早的一页数据
                LogUtils.e("mChart.getLowestVisibleX()=" + mChart.getLowestVisibleX());
                // The x axis starts at -1, so a lowest visible X below -0.92 means the view has
                // been dragged to within 0.08 of the left end.
                if (mChart.getLowestVisibleX() < -0.92) {
                    // No page has been loaded yet, so there is nothing to page from.
                    if (nbLishiqunxinaInfo == null) {
                        return;
                    }
                    // A hasMore value of "0" means the server has no further pages; the toast is
                    // shown once and no request is sent.
                    if (nbLishiqunxinaInfo.getDatas().getPage().getHasMore().equals("0")) {
                        if (!showall) {
                            ToastManager manager = new ToastManager(ctx);
                            manager.show("已加载全部");
                            showall = true;
                        }
                        return;
                    }
                    // The next page number is taken before the request, so the reply is the page
                    // after the last one merged.
                    page++;
                    Request<String> request = NoHttpMan.creatRequest("/query_Details_Datas_NB_Detector");
                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                    NoHttpMan.add(request, "pProcode", procode);
                    NoHttpMan.add(request, "devId", id);
                    NoHttpMan.add(request, "alarmType", type);
                    NoHttpMan.add(request, "page", page);
                    NoHttpMan.add(request, "pageSize", 10);
                    // Code 1 routes the reply to onSucceed's merge branch instead of the replace
                    // branch.
                    callSever.add(ctx, 1, request, NbLishiQunxianFragmentActivity.this, true, true);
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
     * Loads the current page for the current type under code 0, so the reply replaces any stored
     * data; onCreate and onViewClicked call it after page is set to 1.
     */
    private void getInfu() {
        Request<String> request = NoHttpMan.creatRequest("/query_Details_Datas_NB_Detector");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "pProcode", procode);
        NoHttpMan.add(request, "devId", id);
        NoHttpMan.add(request, "alarmType", type);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, NbLishiQunxianFragmentActivity.this, true, true);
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
        xAxis.setAxisMinimum(-1f);
        xAxis.setGranularityEnabled(true);
        // Whole-number granularity keeps x labels on integer positions, so the formatter's int
        // cast maps each label to one list item.
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.white));
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawAxisLine(true);//绘制x轴轴线
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#ffffff"));  //设置字颜色
        xAxis.setTextSize(6f);          //设置字号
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
                if (value < 0)
                    return "";
                return ((int) value) + "";
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//y轴标签显示在图表外侧
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setTextSize(14f);
        leftAxis.setSpaceBottom(10f);
        mChart.setData(new LineData());
    }

    @Override
    public void onSucceed(int what, String response) {
        if (what == 0) {
            // A first-page reply replaces the stored response, dropping pages merged for the
            // previous type.
            nbLishiqunxinaInfo = JSON.parseObject(response, NbLishiqunxinaInfo.class);
            mChart.clearValues();
            mChart.notifyDataSetChanged();

            // With a null or empty list a tip dialog is shown and the chart, already cleared
            // above, stays empty.
            if (nbLishiqunxinaInfo.getDatas().getList() == null || nbLishiqunxinaInfo.getDatas().getList().size() == 0) {
                MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
                return;
            }
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < nbLishiqunxinaInfo.getDatas().getList().size(); i++) {
                yVals.add(new Entry(i, Float.parseFloat(nbLishiqunxinaInfo.getDatas().getList().get(i).getYValue())));
            }
            // The axis runs from -1 to the entry count, leaving one empty slot on each side; e.g.
            // ten readings give -1 to 10.
            xAxis.setAxisMaximum(yVals.size());
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The padding slots at -1 and the entry count get no label; other positions
                    // show the time of the list item at that index.
                    if (value == -1 || value == yVals.size())
                        return "";
                    else
                        return nbLishiqunxinaInfo.getDatas().getList().get((int) value).getThisAddTime();
                }
            });
            // Both start at zero, so the minimum is never above 0 and the peak never below 0.
            float maxding = 0;
            float minding = 0;
            for (Entry en : yVals) {
                minding = Math.min(minding, en.getY());
                if (en.getY() > maxding) {
                    maxding = en.getY();
                }
            }
            // Leaves room below the lowest reading (or zero) of a fifth of the peak; a peak of 50
            // gives -10 to 60, or -25 to 60 with a lowest reading of -15. Below a peak of 10 the
            // range is minding - 2 to 10, overwriting this minimum.
            leftAxis.setAxisMinimum(minding - maxding / 5);

            if (maxding < 10) {      //最大值小于10时使用固定范围
                leftAxis.setAxisMaximum(10);    //设置y轴最大值
                leftAxis.setAxisMinimum(minding - 2);//设置y轴最小值
            } else {
                // From a peak of 10 up, the top sits a fifth above the peak, e.g. 25 gives 30.
                leftAxis.setAxisMaximum(maxding + maxding * 0.2f);    //设置y轴最大值
            }
            addDataSet(yVals);
        } else if (what == 1) {
            // Parsed into a separate object so that its items can be merged into the stored
            // response.
            NbLishiqunxinaInfo nbLishiqunxinaInfo1 = JSON.parseObject(response, NbLishiqunxinaInfo.class);
            mChart.clearValues();
            mChart.notifyDataSetChanged();

            if (nbLishiqunxinaInfo1.getDatas().getList() == null || nbLishiqunxinaInfo1.getDatas().getList().size() == 0) {
                MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
                return;
            }
            // If nothing was stored yet, this page becomes the whole data set.
            if (nbLishiqunxinaInfo == null) {
                nbLishiqunxinaInfo = nbLishiqunxinaInfo1;
            } else {
                // The hasMore flag of the newest page decides whether the next left-edge drag
                // sends another request.
                nbLishiqunxinaInfo.getDatas().getPage().setHasMore(nbLishiqunxinaInfo1.getDatas().getPage().getHasMore());
                // Walking backwards and inserting each item at index 0 keeps the page's own order
                // in front of the existing items; e.g. [a, b, c] into [d, e] gives [a, b, c, d,
                // e].
                for (int i = nbLishiqunxinaInfo1.getDatas().getList().size() - 1; i >= 0; i--) {
                    nbLishiqunxinaInfo.getDatas().getList().add(0,nbLishiqunxinaInfo1.getDatas().getList().get(i));
                }
            }

            // Entries are rebuilt from the whole merged list, so older points shift right by the
            // page size; with 10 stored and 10 new, the first stored reading moves from x 0 to x
            // 10.
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < nbLishiqunxinaInfo.getDatas().getList().size(); i++) {
                yVals.add(new Entry(i, Float.parseFloat(nbLishiqunxinaInfo.getDatas().getList().get(i).getYValue())));
            }
            xAxis.setAxisMaximum(yVals.size());
            // This formatter reads from the field, which now holds the merged list, so the labels
            // follow the new indices.
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value == -1 || value == yVals.size())
                        return "";
                    else
                        return nbLishiqunxinaInfo.getDatas().getList().get((int) value).getThisAddTime();
                }
            });
            float maxding = 0;
            float minding = 0;
            for (Entry en : yVals) {
                minding = Math.min(minding, en.getY());
                if (en.getY() > maxding) {
                    maxding = en.getY();
                }
            }
            // Same scaling rules as the first-page branch, applied to every merged reading.
            leftAxis.setAxisMinimum(minding - maxding / 5);

            if (maxding < 10) {      //最大值小于10时使用固定范围
                leftAxis.setAxisMaximum(10);    //设置y轴最大值
                leftAxis.setAxisMinimum(minding - 2);//设置y轴最小值
            } else {
                // With a peak of 12 the top becomes 14.4.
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
            mLineDataSet.setCircleRadius(4f);  //圆大小
            mLineDataSet.setColor(Color.parseColor("#ffffff"));//线的颜色
            mLineDataSet.setCircleColor(Color.parseColor("#3300cc"));//圆点颜色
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
            // Limits the view to six x units at a time; the rest is reached by dragging, which is
            // also what triggers the next page.
            mChart.setVisibleXRangeMaximum(6);     //最多显示6个
            // Scrolls to the left end at -1, where the items of a newly prepended page are drawn.
            mChart.moveViewToX(-1);
            mChart.invalidate();

        }

    }

    /**
     * Clears the chart and resets page and showall so the new type starts from its first page and
     * can show its own "all loaded" toast; only the clicked button is marked selected.
     */
    @OnClick({R.id.tv_wendu, R.id.tv_yanwunongdu, R.id.tv_dianya, R.id.tv_xinhaoyali})
    public void onViewClicked(View view) {
        mChart.clearValues();
        mChart.notifyDataSetChanged();
        page = 1;
        showall = false;
        switch (view.getId()) {
            case R.id.tv_wendu:
                tvWendu.setSelected(true);
                tvYanwunongdu.setSelected(false);
                tvDianya.setSelected(false);
                tvXinhaoyali.setSelected(false);
                // The four buttons map in order to types "1" to "4"; getInfu then loads page 1 of
                // that type under code 0.
                type = "1";
                getInfu();
                break;
            case R.id.tv_yanwunongdu:
                tvWendu.setSelected(false);
                tvYanwunongdu.setSelected(true);
                tvDianya.setSelected(false);
                tvXinhaoyali.setSelected(false);
                type = "2";
                getInfu();
                break;
            case R.id.tv_dianya:
                tvWendu.setSelected(false);
                tvYanwunongdu.setSelected(false);
                tvDianya.setSelected(true);
                tvXinhaoyali.setSelected(false);
                type = "3";
                getInfu();
                break;
            case R.id.tv_xinhaoyali:
                tvWendu.setSelected(false);
                tvYanwunongdu.setSelected(false);
                tvDianya.setSelected(false);
                tvXinhaoyali.setSelected(true);
                type = "4";
                getInfu();
                break;
        }
    }
}
