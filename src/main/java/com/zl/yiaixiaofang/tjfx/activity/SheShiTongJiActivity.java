/*
 * Shows a paged history of readings for one device as a line chart, with dashed upper and lower
 * threshold lines and red points for readings outside them. onCreate sets up the chart, reads the
 * device bean and title from the intent and requests page 0, and dragging to the left edge
 * requests the next older page. onSucceed merges each non-empty response into fireStaAnaListB by
 * putting its rows in front, then rebuilds every entry, axis range and label from the merged list
 * and passes them to addDataSet. initChartView must run before any response arrives, because
 * onSucceed writes to xAxis and leftAxis.
 */
package com.zl.yiaixiaofang.tjfx.activity;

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
import com.github.mikephil.charting.components.LimitLine;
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
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.FireStaAnaListB;
import com.zl.yiaixiaofang.tjfx.Bean.TransforOrderTypeListItemBean;
import com.zl.yiaixiaofang.tjfx.fragment.MyMarkerView;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.ArrayList;

import qiu.niorgai.StatusBarCompat;

public class SheShiTongJiActivity extends BaseActivity implements View.OnClickListener,
    HttpListener<String> {

  @BindView(R.id.leftback)
  ImageView leftback;
  @BindView(R.id.back_tv)
  TextView backTv;
  @BindView(R.id.mid_title)
  TextView midTitle;
  private Context ctx = this;
  @BindView(R.id.chart)
  LineChart mChart;
  /**
   * Merged rows of all loaded pages. It stays null until the first non-empty response, and after
   * that it is the only list that the chart, the axis labels and the load-more check read from.
   */
  private FireStaAnaListB fireStaAnaListB;
  /**
   * Device the chart is for, read from the "bean" intent extra. Its fields go into every request,
   * so it must be set before searchData runs.
   */
  private TransforOrderTypeListItemBean itemBean;
  /**
   * Index of the last page loaded. It starts at 0 for the first load and is raised when an older
   * page arrives with rows.
   */
  private int page = 0;
  /**
   * Set once the user has been told that every row is loaded, so that toast appears at most once
   * for this activity.
   */
  private boolean showall;
  /**
   * Both axes are cached in initChartView and reused by onSucceed to set ranges, labels and limit
   * lines.
   */
  private XAxis xAxis;
  private YAxis leftAxis;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sheshitongji);
    ButterKnife.bind(this);
    StatusBarCompat.translucentStatusBar(this, true);
    // This must come before searchData so the axis fields are set when the response is handled.
    initChartView();
    Legend legend = mChart.getLegend();
    legend.setForm(Legend.LegendForm.LINE);
    legend.setFormSize(12f);
    legend.setTextSize(12f);
    legend.setTextColor(Color.parseColor("#999999"));
    leftback.setOnClickListener(this);
    backTv.setOnClickListener(this);
    // The same title is also sent as deviceType and used as the legend label of the main data set.
    midTitle.setText(getIntent().getStringExtra("title"));
    itemBean = (TransforOrderTypeListItemBean) getIntent().getSerializableExtra("bean");
    searchData();
    mChart.setOnChartGestureListener(new OnChartGestureListener() {
      @Override
      public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

      }

      @Override
      public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        LogUtils.e("mChart.getLowestVisibleX()=" + mChart.getLowestVisibleX());
        // The x axis starts at -1, so a lowest visible x below -0.92 means the user has dragged to
        // the left edge, where the oldest loaded rows are. Nothing happens before the first
        // non-empty response.
        if (mChart.getLowestVisibleX() < -0.92 && fireStaAnaListB != null) {
          // A hasMore of "0" marks the last page, and any other value allows another request.
          if (fireStaAnaListB.getDatas().getPage().getHasMore().equals("0")) {
            if (!showall) {
              new ToastManager(ctx).show("已加载全部");
              showall = true;
            }
          } else {
            // The next page is requested here, and page is raised only when it arrives with rows.
            Request request = NoHttpMan.creatRequest("/fireStaAnaList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", itemBean.getProCode());
            NoHttpMan.add(request, "hostId", itemBean.getHostid());
            NoHttpMan.add(request, "macNum", itemBean.getMacNum());
            NoHttpMan.add(request, "address", itemBean.getAddress());
            NoHttpMan.add(request, "portNum", itemBean.getPortNum());
            NoHttpMan.add(request, "deviceType", getIntent().getStringExtra("title"));
            NoHttpMan.add(request, "page", page + 1);
            NoHttpMan.add(request, "pageSize", 20);
            // The what value 1 makes onSucceed merge the rows without adding the threshold lines a
            // second time.
            callSever.add(ctx, 1, request, SheShiTongJiActivity.this, true, true);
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

  /**
   * Sets the fixed chart styling: dragging and horizontal zoom only, no right axis, and an x axis
   * that starts at -1, which leaves room left of the first point and lets the gesture check detect
   * the edge.
   */
  private void initChartView() {
    mChart.setDrawGridBackground(false);
    mChart.setDragEnabled(true);
    mChart.setScaleEnabled(true);
    mChart.setScaleYEnabled(false);
    mChart.setPinchZoom(false);
    mChart.setDescription(null);
    mChart.setDrawBorders(false);
    mChart.setTouchEnabled(true);
    xAxis = mChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(false);
    xAxis.setAxisMinimum(-1f);
    xAxis.setGranularityEnabled(true);
    xAxis.setDrawAxisLine(false);
    xAxis.setDrawLabels(true);
    xAxis.setTextColor(Color.parseColor("#ffffff"));
    xAxis.setTextSize(9f);
    YAxis rightAxis = mChart.getAxisRight();
    rightAxis.setEnabled(false);
    leftAxis = mChart.getAxisLeft();
    leftAxis.setEnabled(true);
    leftAxis.setGridColor(Color.parseColor("#ffffff"));
    leftAxis.setDrawAxisLine(false);
    // Whole values print without decimals. Values below 1 are rounded to two places and others to
    // one, so 0.456 gives 0.46 and 12.34 gives 12.3.
    leftAxis.setValueFormatter(new IAxisValueFormatter() {
      @Override
      public String getFormattedValue(float value, AxisBase axis) {
        if (value == (int) value) {
          return "" + (int) value;
        } else {
          if (value < 1) {
            return "" + (float) Math.round(value * 100) / 100;
          } else
            return "" +  (float) Math.round(value * 10) / 10;
        }

      }
    });
    leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    leftAxis.setTextColor(Color.parseColor("#ffffff"));
    leftAxis.setTextSize(11f);
    leftAxis.setSpaceBottom(10);
    MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
    //		 set the marker to the chart
    mv.setChartView(mChart);
    mChart.setMarker(mv);
  }

  @Override
  public void onClick(View v) {
    if (v.equals(leftback) || v.equals(backTv)) {
      finish();
    }
  }

  /**
   * Requests the first page, with page still 0, under what 0, which tells onSucceed to add the
   * threshold lines. The load-more request in the gesture listener sends the same parameters.
   */
  private void searchData() {

    Request request = NoHttpMan.creatRequest("/fireStaAnaList");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "proCode", itemBean.getProCode());
    NoHttpMan.add(request, "hostId", itemBean.getHostid());
    NoHttpMan.add(request, "macNum", itemBean.getMacNum());
    NoHttpMan.add(request, "address", itemBean.getAddress());
    NoHttpMan.add(request, "portNum", itemBean.getPortNum());
    NoHttpMan.add(request, "deviceType", getIntent().getStringExtra("title"));
    NoHttpMan.add(request, "page", page);
    NoHttpMan.add(request, "pageSize", 20);
    callSever.add(ctx, 0, request, SheShiTongJiActivity.this, true, true);

  }

  @Override
  public void onSucceed(int what, String json) {
    FireStaAnaListB b = JSON.parseObject(json, FireStaAnaListB.class);
    // An empty page leaves fireStaAnaListB, page and hasMore unchanged, so a later drag to the
    // edge asks for the same page again.
    if ((b.getDatas().getFireStaAnaList().getFireStaAnaList() == null) ||
        (b.getDatas().getFireStaAnaList().getFireStaAnaList().size() == 0)) {
      MyApplication.ShowMyTipDialog(ctx, "未查询到新数据");
    } else {
      // The first non-empty response becomes the merged list. Later responses are older pages and
      // go in front of it.
      if (fireStaAnaListB == null) {
        fireStaAnaListB = b;
      } else {
        page += 1;
        fireStaAnaListB.getDatas().getPage().setHasMore(b.getDatas().getPage().getHasMore());
        // Walking the new rows from last to first and inserting each at index 0 keeps their own
        // order: existing [c, d] plus new [a, b] gives [a, b, c, d].
        for (int i = b.getDatas().getFireStaAnaList().getFireStaAnaList().size() - 1; i >= 0;
             i--) {
          fireStaAnaListB.getDatas()
              .getFireStaAnaList()
              .getFireStaAnaList()
              .add(0, b.getDatas().getFireStaAnaList().getFireStaAnaList().get(i));
        }
      }
      // Threshold lines are added only for the first request. Both use row 0's limits, which must
      // be numeric strings for Float.parseFloat.
      if (what == 0) {
        LimitLine ll1 = new LimitLine(Float.parseFloat(
            fireStaAnaListB.getDatas()
                .getFireStaAnaList()
                .getFireStaAnaList()
                .get(0)
                .getThresholdUpLimit()), "上限(" +
            fireStaAnaListB.getDatas()
                .getFireStaAnaList()
                .getFireStaAnaList()
                .get(0)
                .getThresholdUpLimit() + ")");
        ll1.setLineWidth(2f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(12f);
        ll1.setTextColor(Color.parseColor("#80333333"));

        LimitLine ll2 = new LimitLine(Float.parseFloat(
            fireStaAnaListB.getDatas()
                .getFireStaAnaList()
                .getFireStaAnaList()
                .get(0)
                .getThresholdDownLimit()), "下限(" +
            fireStaAnaListB.getDatas()
                .getFireStaAnaList()
                .getFireStaAnaList()
                .get(0)
                .getThresholdDownLimit() + ")");
        ll2.setLineWidth(2f);
        ll2.enableDashedLine(10f, 10f, 0f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll2.setTextSize(12f);
        ll2.setTextColor(Color.parseColor("#80333333"));
        leftAxis.addLimitLine(ll1);
        leftAxis.addLimitLine(ll2);
      }
      // Entries are rebuilt from the whole merged list on every response. Each entry's x is its
      // row index and the row's time is attached as entry data, so after a page is prepended the
      // existing rows move right by that page's size.
      ArrayList<Entry> yVals = new ArrayList<>();
      for (int i = 0; i < fireStaAnaListB.getDatas().getFireStaAnaList().getFireStaAnaList().size();
           i++) {
        Entry entry = new Entry(i, Float.parseFloat(
            fireStaAnaListB.getDatas().getFireStaAnaList().getFireStaAnaList().get(i).getValue()),
            fireStaAnaListB.getDatas().getFireStaAnaList().getFireStaAnaList().get(i).getTime());
        yVals.add(entry);
      }
      // The axis runs from -1 to the row count, one empty slot beyond each end. The formatter
      // leaves those two slots blank and labels every other index with the text after the first
      // space of that row's time, or with the whole time when it has no space.
      xAxis.setAxisMaximum(yVals.size());
      xAxis.setValueFormatter(new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
          if (value == -1 || value == yVals.size()) {
            return "";
          } else {
            return fireStaAnaListB.getDatas()
                .getFireStaAnaList()
                .getFireStaAnaList()
                .get((int) value)
                .getTime()
                .substring(
                    fireStaAnaListB.getDatas()
                        .getFireStaAnaList()
                        .getFireStaAnaList()
                        .get((int) value)
                        .getTime()
                        .indexOf(" ") + 1);
          }
        }
      });
      // The axis top is set 20% above the larger of row 0's upper limit and the highest value, so
      // 50 gives 60. It is left unchanged when that maximum is not positive.
      float YMax = Float.parseFloat(
          fireStaAnaListB.getDatas()
              .getFireStaAnaList()
              .getFireStaAnaList()
              .get(0)
              .getThresholdUpLimit());
      for (Entry entry : yVals) {
        YMax = YMax < entry.getY() ? entry.getY() : YMax;
      }
      if (YMax > 0) {
        leftAxis.setAxisMaximum(YMax + YMax * 0.2f);
      }
      // The axis bottom is the smaller of row 0's lower limit and the lowest value, lowered by a
      // share of YMax. With YMax 50, a YMin of 10 gives 0, a YMin of 0 gives -12.5, and a YMin of
      // -5 gives -15.
      float YMin = Float.parseFloat(
          fireStaAnaListB.getDatas()
              .getFireStaAnaList()
              .getFireStaAnaList()
              .get(0)
              .getThresholdDownLimit());
      for (Entry entry : yVals) {
        YMin = YMin > entry.getY() ? entry.getY() : YMin;
      }
      if (YMin > 0) {
        leftAxis.setAxisMinimum((float)(YMin - Math.abs(YMax) * 0.2));
      } else if (YMin == 0) {
        leftAxis.setAxisMinimum(0 - Math.abs(YMax) / 4);
      } else {
        leftAxis.setAxisMinimum(YMin - (float)(Math.abs(YMax) * 0.2));
      }
      // The second data set starts with a placeholder entry at x -1 with an empty label, so it
      // holds at least one entry even when no reading is out of range.
      ArrayList<Entry> BeiyongVals = new ArrayList<>();
      Entry entry1 = new Entry(-1, -998998f, "");
      BeiyongVals.add(entry1);
      for (int i = 0; i < fireStaAnaListB.getDatas().getFireStaAnaList().getFireStaAnaList().size();
           i++) {
        // A reading counts as out of range only when it is strictly above row 0's upper limit or
        // strictly below its lower limit. A reading equal to a limit is not marked.
        if (Float.parseFloat(
            fireStaAnaListB.getDatas().getFireStaAnaList().getFireStaAnaList().get(i)
                .getValue()) > Float.parseFloat(
            fireStaAnaListB.getDatas()
                .getFireStaAnaList()
                .getFireStaAnaList()
                .get(0)
                .getThresholdUpLimit()) || Float.parseFloat(
            fireStaAnaListB.getDatas().getFireStaAnaList().getFireStaAnaList().get(i)
                .getValue()) < Float.parseFloat(
            fireStaAnaListB.getDatas()
                .getFireStaAnaList()
                .getFireStaAnaList()
                .get(0)
                .getThresholdDownLimit())) {

          Entry entry = new Entry(i, Float.parseFloat(
              fireStaAnaListB.getDatas().getFireStaAnaList().getFireStaAnaList().get(i).getValue()),
              fireStaAnaListB.getDatas().getFireStaAnaList().getFireStaAnaList().get(i).getTime());
          BeiyongVals.add(entry);
        }
      }
      addDataSet(yVals, BeiyongVals, getIntent().getStringExtra("title"));
    }
  }

  /**
   * On the first call this creates two data sets: the blue main line, and a set whose red circles
   * mark out-of-range readings. On later calls it only replaces their values, which relies on the
   * two sets keeping indices 0 and 1.
   */
  private void addDataSet(ArrayList<Entry> yVals, ArrayList<Entry> BeiyongVals, String s) {

    if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
      LineDataSet mSet1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
      LineDataSet mSet2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
      mSet1.setValues(yVals);
      mSet2.setValues(BeiyongVals);
      mChart.getData().notifyDataChanged();
      mChart.notifyDataSetChanged();
    } else {
      LineDataSet set = new LineDataSet(yVals, s);
      set.setValueFormatter(new IValueFormatter() {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {
          // The placeholder value -998998 prints as empty text, and whole values print without
          // decimals.
          if (value == -998998) {
            return "";
          } else if (value == (int) value) {
            return "" + (int) value;
          } else {
            return "" + value;
          }
        }
      });
      set.setColor(Color.BLUE);
      set.setCircleColor(Color.WHITE);
      set.setCircleRadius(6f);
      set.setValueTextColor(Color.WHITE);
      set.setLineWidth(3f);
      set.setFillAlpha(65);
      set.setFillColor(ColorTemplate.getHoloBlue());
      set.setHighLightColor(Color.rgb(244, 117, 117));
      set.setDrawCircleHole(false);
      // red points for values outside the threshold range
      LineDataSet beiyong = new LineDataSet(BeiyongVals, "");
      beiyong.setValueFormatter(new IValueFormatter() {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {
          if (value == (int) value) {
            return "" + (int) value;
          } else {
            return "" + value;
          }
        }
      });

      // A fully transparent line colour leaves only this set's red circles and labels visible,
      // with no line joining them.
      beiyong.setColor(Color.parseColor("#00ffffff"));
      beiyong.setCircleColor(Color.RED);
      beiyong.setValueTextColor(Color.RED);
      beiyong.setLineWidth(6f);
      beiyong.setCircleRadius(6f);
      beiyong.setFillAlpha(65);
      beiyong.setFillColor(Color.RED);
      beiyong.setDrawCircleHole(false);

      // create a data object with the datasets
      LineData data = new LineData(set, beiyong);
      data.setValueTextSize(12f);

      // add the data
      mChart.setData(data);
    }
    // Shows at most 9 x units at a time and scrolls to the left end, where the newly prepended
    // older rows are. Dragging further left, past -0.92, asks for the next page.
    mChart.setVisibleXRangeMaximum(9);
    mChart.moveViewToX(-0.5f);
    mChart.invalidate();
  }

}
