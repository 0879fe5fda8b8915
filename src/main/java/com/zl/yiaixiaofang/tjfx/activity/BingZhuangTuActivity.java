/*
 * Fetches a per-position count list from the "/nfcAdressDistributed" endpoint for the project code
 * in the intent. It shows the list as a pie chart, or shows an empty-state image when the list is
 * missing or empty. onCreate only sends the request. onSucceed parses the response, configures the
 * chart and then calls setData, which depends on mChart being looked up first in the non-empty
 * branch. The center text comes from the "proname" extra, and slice taps are only logged.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NfcAdressDistributedB;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

public class BingZhuangTuActivity extends BaseActivity implements OnChartValueSelectedListener, HttpListener<String> {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.emptyView)
    ImageView emptyView;

    private Context ctx = this;
    /**
     * Parsed response. It is null until onSucceed runs, and setData reads the item list from it.
     */
    private NfcAdressDistributedB nfcAdressDistributedB ;

    /**
     * Looked up only when the response has at least one item, so it stays null on the empty path.
     */
    private PieChart mChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bingzhuangtu_info);
        ButterKnife.bind(this);
        head.setTitle(getIntent().getStringExtra("title"));


        // Request id 0 with this activity as listener, so the result arrives in onSucceed.
        Request<String> request = NoHttpMan.creatRequest("/nfcAdressDistributed");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        callSever.add(this, 0, request, this, true, true);

    }

    /**
     * Builds one slice per item. The slice value is the item's countNum parsed as a float, and its
     * label is the position, a colon and the count, so position "A" with countNum "4" becomes
     * value 4.0 labelled "A:4". A countNum that is not numeric makes Float.valueOf throw
     * NumberFormatException.
     */
    private void setData() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < nfcAdressDistributedB.getDatas().getNfcTypeList().getNfcTypeList().size(); i++) {
            entries.add(new PieEntry(Float.valueOf(nfcAdressDistributedB.getDatas().getNfcTypeList().getNfcTypeList().get(i).getCountNum()),
                    nfcAdressDistributedB.getDatas().getNfcTypeList().getNfcTypeList().get(i).getPosition()+":"+nfcAdressDistributedB.getDatas().getNfcTypeList().getNfcTypeList().get(i).getCountNum())
            );
        }

        // The data set label is empty; the chart's legend entries come from the slice labels.
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Leaves a 3-unit gap between slices, and a selected slice moves 5 units outward.
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Five palettes plus holo blue are joined into one list. MPAndroidChart picks a slice's
        // colour by index modulo the list size, so with more slices than colours the colours
        // repeat from the start.
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        // Values are drawn outside their slices with a connector line that starts at 80% of the
        // slice radius and has segments of length 0.2 and 0.4.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // Because the chart uses percent values, each slice shows its share of the total, so
        // counts 3 and 1 show as 75 % and 25 %.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        // Redraws the chart with the new data.
        mChart.invalidate();
    }

    /**
     * Center label: the "proname" intent extra across its whole length, at 1.5 times normal size
     * and in italics.
     */
    private SpannableString generateCenterSpannableText() {
        SpannableString s = new SpannableString(getIntent().getStringExtra("proname"));
        s.setSpan(new RelativeSizeSpan(1.5f), 0, s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), 0, s.length(), 0);
        return s;
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Guards against a null entry before reading its values; the selection is only written to
        // the log.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: " + e.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    @Override
    public void onSucceed(int what, String response) {
        // The chained getters below expect datas and the outer nfcTypeList object to be present;
        // either one missing throws NullPointerException.
        nfcAdressDistributedB = JSON.parseObject(response, NfcAdressDistributedB.class);
        // A null or empty inner list shows the empty image and leaves the chart unconfigured and
        // without data.
        if (null==nfcAdressDistributedB.getDatas().getNfcTypeList().getNfcTypeList()||nfcAdressDistributedB.getDatas().getNfcTypeList().getNfcTypeList().size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            mChart = findViewById(R.id.pieChart);

            // Slices are scaled as shares of the total rather than raw counts.
            mChart.setUsePercentValues(true);
            mChart.getDescription().setEnabled(false);
            mChart.setExtraOffsets(5, 10, 5, 5);

            mChart.setDragDecelerationFrictionCoef(0.95f);

            mChart.setCenterText(generateCenterSpannableText());

            // Replaces the offsets set just above, so the values that take effect are 20 left and
            // right and 0 top and bottom.
            mChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

            mChart.setDrawHoleEnabled(true);
            mChart.setHoleColor(Color.WHITE);

            mChart.setTransparentCircleColor(Color.WHITE);
            mChart.setTransparentCircleAlpha(110);

            // Both radii are percentages of the pie radius. The hole covers 58%, and the
            // translucent ring reaches 61%, leaving a 3% white band at alpha 110 of 255.
            mChart.setHoleRadius(58f);
            mChart.setTransparentCircleRadius(61f);

            mChart.setDrawCenterText(true);

            mChart.setRotationAngle(0);
            // enable rotation of the chart by touch
            mChart.setRotationEnabled(true);
            mChart.setHighlightPerTapEnabled(true);

            // add a selection listener
            mChart.setOnChartValueSelectedListener(this);

            // Slices grow in over 1400 ms with ease-in-out quad easing.
            mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
            // The legend sits at bottom-left with square forms. Word wrap lets many labels flow
            // onto more lines.
            Legend l = mChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            l.setFormSize(14f);
            l.setXEntrySpace(18f);
            l.setYEntrySpace(7f);
            l.setWordWrapEnabled(true);
            l.setForm(Legend.LegendForm.SQUARE);
            l.setTextColor(Color.parseColor("#999999"));
            l.setFormToTextSpace(5f);
            l.setTextSize(12f);
        // Called last so that the data lands on the fully configured chart.
        setData();
        }

    }
}
