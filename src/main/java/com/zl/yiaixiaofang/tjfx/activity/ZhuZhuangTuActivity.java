/*
 * Shows a bar chart of NFC device counts per device type for one project. onCreate sets the title
 * from the "title" extra and posts a request to "/nfcTypeDistributed" with the stored appKey and
 * the "proCode" extra. onSucceed parses the reply into nfcTypeDistributedB, which setData and the
 * x-axis label formatter both read later. A missing or empty type list shows emptyView and leaves
 * the chart unconfigured. Otherwise onSucceed styles the chart and axes, and setData fills it,
 * padding it to at least seven bars.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.NfcTypeDistributedB;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;

public class ZhuZhuangTuActivity extends BaseActivity implements HttpListener<String>{

    BaseTitle head;

    /**
     * Made visible only when the reply holds no device types; nothing here hides it again.
     */
    ImageView emptyView;

    private BarChart mChart;
    private XAxis xAxis;

    /**
     * Kept as a field because the x-axis formatter reads device type names from it each time
     * labels are drawn, long after onSucceed returns.
     */
    private NfcTypeDistributedB nfcTypeDistributedB;

    private Context ctx=this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuzhuangtu_info);
        ButterKnife.bind(this);

        head.setTitle(getIntent().getStringExtra("title"));

        Request<String> request = NoHttpMan.creatRequest("/nfcTypeDistributed");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        // Request id 0 comes back as what in onSucceed, which does not check it.
        callSever.add(ctx, 0, request, this, true, true);

    }

    @Override
    public void onSucceed(int what, String response) {
        nfcTypeDistributedB = JSON.parseObject(response, NfcTypeDistributedB.class);

        // A null or empty type list ends here, so mChart is never looked up and setData never
        // runs.
        if (nfcTypeDistributedB.getDatas().getNfcTypeList().getNfcTypeList()==null||nfcTypeDistributedB.getDatas().getNfcTypeList().getNfcTypeList().size()==0){
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        // The chart is found only after data arrives, so mChart stays null on the empty path.
        mChart = findViewById(R.id.barChart);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.setScaleYEnabled(false);
        mChart.getDescription().setEnabled(false);


        // 一个最多显示的值
        mChart.setMaxVisibleValueCount(60);

        // 缩放方式
        mChart.setPinchZoom(false);

        // 画背景
        mChart.setDrawGridBackground(false);

        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // 最小的间隔
        xAxis.setGranularity(1f);

        // Only the left axis is shown. It starts at 0, keeps 15% headroom above the tallest bar
        // and uses integer labels, since counts are whole numbers.
        mChart.getAxisRight().setEnabled(false);
        //  左边轴的操作
        YAxis leftAxis = mChart.getAxisLeft();
        // Asks for about eight labels without forcing that exact count.
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "" + (int)value;
            }
        });
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        setData();
    }

    private void setData() {
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < nfcTypeDistributedB.getDatas().getNfcTypeList().getNfcTypeList().size(); i++) {
            // Bar i is the i-th device type. countNum arrives as a string and is parsed as an int,
            // so a non-numeric count throws NumberFormatException.
            values.add(new BarEntry(i, Integer.parseInt(nfcTypeDistributedB.getDatas().getNfcTypeList().getNfcTypeList().get(i).getCountNum())));

            LogUtils.e("-------------"+ i);
        }

        // 不足7个时用空柱补齐
        if (values.size()<7){
            // With 3 types, fd is 3 and zero bars are added at x 3, 4, 5 and 6, so the chart
            // always spans at least seven slots. With 7 or more types, nothing is added.
            int fd = values.size();
            for (int i = 0; i <7-fd; i++) {
                values.add(new BarEntry(fd+i, 0));
                LogUtils.e("-------------"+ (fd+i));
            }
        }

        BarDataSet set1;
        // On the first call the chart has no data, so the else branch builds the set and its
        // formatters. The if branch only swaps the values of the existing set and keeps its
        // formatters.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // The legend label comes from the "proname" extra.
            set1 = new BarDataSet(values, getIntent().getStringExtra("proname"));
            set1.setDrawIcons(false);
            set1.setColors(ColorTemplate.MATERIAL_COLORS);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(13f);
            // A bar width of 0.9 of one x unit leaves a small gap between neighbouring bars.
            data.setBarWidth(0.9f);

            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Hides the label on zero bars, which includes the padding bars.
                    if (value!=0){
                        return "" + (int)value;
                    }
                    return "";

                }
            });


            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // An index below the real list size shows that device type's name, and padded
                    // slots get an empty label. With 3 types, x 0 to 2 are named and x 3 to 6 are
                    // blank.
                    if (value<nfcTypeDistributedB.getDatas().getNfcTypeList().getNfcTypeList().size()){
                        return nfcTypeDistributedB.getDatas().getNfcTypeList().getNfcTypeList().get((int) value).getDeviceType();
                    }
                    return "";
                }
            });



            mChart.setData(data);
            mChart.invalidate();
        }
    }
}
