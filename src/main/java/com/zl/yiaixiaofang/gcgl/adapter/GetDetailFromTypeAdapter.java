/*
 * Shows one measured reading per row, with its position, normal range, note and time, plus a
 * YaLiView drawn from the range and the value. Each convert binds the row's views into the
 * adapter's fields and applies a font loaded once per adapter. It colors the reading red only when
 * the value falls outside the range.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.GetDetailFromTypeB;
import com.zl.yiaixiaofang.ui.YaLiView;

import java.util.List;

public class GetDetailFromTypeAdapter extends BaseQuickAdapter<GetDetailFromTypeB.DatasBean.TypeListBeanX.TypeListBean, BaseViewHolder> {

    @BindView(R.id.tv)
    TextView tv;
    /**
     * Loaded from assets when the adapter is created, so the font file must exist at that point.
     */
    Typeface typeFace = Typeface.createFromAsset(MyApplication.getContext().getAssets(), "fonts/wwwt.ttf");
    @BindView(R.id.yaliv)
    YaLiView yaliv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    private ColorStateList defaultColors;


    public GetDetailFromTypeAdapter(List<GetDetailFromTypeB.DatasBean.TypeListBeanX.TypeListBean> data) {
        super(R.layout.dianya_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDetailFromTypeB.DatasBean.TypeListBeanX.TypeListBean item) {
        // Taps on the history view go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.history);
        ButterKnife.bind(this, helper.itemView);
        tv.setTypeface(typeFace);
        // Captures the layout's original colors on the first row, so later rows can return to them
        // after being set red.
        if (defaultColors == null) defaultColors = tv.getTextColors();
        tv.setText( item.getVoltageValue());
        tv1.setText("位置:  "+  item.getLocalPosition());
        tv2.setText("正常区间:  "+ item.getThresholdDownLimit()+"-"+item.getThresholdUpLimit());
        tv3.setText("注释:  "+ item.getNote());
        tv4.setText("时间:  "+ item.getTime());

      // Both bounds are inclusive: with a range of 0.2 to 0.8, a value of 0.8 keeps the default
      // color and 0.9 turns red. A null or non-numeric string throws out of convert.
      if (Float.parseFloat(item.getVoltageValue()) > Float.parseFloat(item.getThresholdUpLimit()) || Float.parseFloat(item.getVoltageValue()) < Float.parseFloat(item.getThresholdDownLimit())){
          tv.setTextColor(Color.parseColor("#ff4945"));
      } else {
          tv.setTextColor(defaultColors);
      }
       yaliv.setdata( Float.parseFloat(item.getThresholdDownLimit()),Float.parseFloat(item.getThresholdUpLimit()),Float.parseFloat(item.getVoltageValue()));


    }


}
