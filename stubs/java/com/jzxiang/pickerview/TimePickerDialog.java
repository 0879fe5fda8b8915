// Stand-in for jzxiang pickerview (com.jzxiang.pickerview): a dialog with number pickers for year,
// month, day, hour and minute (as the Type asks) between min and max; "sure" reports the time.
// The wheel text colours and size are not applied to the platform NumberPicker.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private Type type = Type.ALL;
    private int themeColor = 0xFF1E88E5;
    private OnDateSetListener callBack;
    private boolean cyclic = true;
    private String title = "", sure = "确定", cancel = "取消";
    private String[] units = {"年", "月", "日", "时", "分"};
    private long minMillis, maxMillis, currentMillis;

    private NumberPicker[] pickers;

    public static class Builder {
        private final TimePickerDialog d = new TimePickerDialog();

        public Builder setType(Type type) { d.type = type; return this; }

        public Builder setThemeColor(int color) { d.themeColor = color; return this; }

        public Builder setCallBack(OnDateSetListener listener) { d.callBack = listener; return this; }

        public Builder setCyclic(boolean cyclic) { d.cyclic = cyclic; return this; }

        public Builder setTitleStringId(String title) { d.title = title; return this; }

        public Builder setSureStringId(String sure) { d.sure = sure; return this; }

        public Builder setCancelStringId(String cancel) { d.cancel = cancel; return this; }

        public Builder setYearText(String text) { d.units[0] = text; return this; }

        public Builder setMonthText(String text) { d.units[1] = text; return this; }

        public Builder setDayText(String text) { d.units[2] = text; return this; }

        public Builder setHourText(String text) { d.units[3] = text; return this; }

        public Builder setMinuteText(String text) { d.units[4] = text; return this; }

        public Builder setMinMillseconds(long millis) { d.minMillis = millis; return this; }

        public Builder setMaxMillseconds(long millis) { d.maxMillis = millis; return this; }

        public Builder setCurrentMillseconds(long millis) { d.currentMillis = millis; return this; }

        public Builder setWheelItemTextNormalColor(int color) { return this; }

        public Builder setWheelItemTextSelectorColor(int color) { return this; }

        public Builder setWheelItemTextSize(int size) { return this; }

        public TimePickerDialog build() { return d; }
    }

    private int fieldCount() {
        switch (type) {
            case YEAR: return 1;
            case YEAR_MONTH: return 2;
            case YEAR_MONTH_DAY: return 3;
            // Any type other than the three listed gets all five pickers here, unlike the library,
            // whose types that leave out the year show no year picker.
            default: return 5;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getActivity());
        bar.setBackgroundColor(themeColor);
        TextView cancelView = barText(cancel), titleView = barText(title), sureView = barText(sure);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sureView);
        root.addView(bar);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.onDateSet(TimePickerDialog.this, pickedMillis());
                dismiss();
            }
        });

        Calendar now = Calendar.getInstance();
        Calendar cur = Calendar.getInstance();
        if (currentMillis > 0) cur.setTimeInMillis(currentMillis);
        int minYear = minMillis > 0 ? yearOf(minMillis) : now.get(Calendar.YEAR) - 50;
        int maxYear = maxMillis > 0 ? yearOf(maxMillis) : Math.max(minYear, now.get(Calendar.YEAR)) + 50;
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        int[] values = {cur.get(Calendar.YEAR), cur.get(Calendar.MONTH) + 1, cur.get(Calendar.DAY_OF_MONTH),
                cur.get(Calendar.HOUR_OF_DAY), cur.get(Calendar.MINUTE)};
        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        pickers = new NumberPicker[fieldCount()];
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker p = new NumberPicker(getActivity());
            p.setMinValue(ranges[i][0]);
            p.setMaxValue(ranges[i][1]);
            p.setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], values[i])));
            p.setWrapSelectorWheel(cyclic);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            pickers[i] = p;
            row.addView(p);
            TextView unit = new TextView(getActivity());
            unit.setText(units[i]);
            row.addView(unit);
        }
        if (pickers.length >= 3) {
            NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fitDays();
                }
            };
            pickers[0].setOnValueChangedListener(days);
            pickers[1].setOnValueChangedListener(days);
            fitDays();
        }
        root.addView(row);
        return root;
    }

    private TextView barText(String text) {
        TextView tv = new TextView(getActivity());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        tv.setText(text);
        return tv;
    }

    private static int yearOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The picked time, kept between the min and max given. */
    private long pickedMillis() {
        int[] v = {0, 1, 1, 0, 0};
        for (int i = 0; i < pickers.length; i++) v[i] = pickers[i].getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, v[2], v[3], v[4], 0);
        long millis = c.getTimeInMillis();
        if (maxMillis > 0 && millis > maxMillis) millis = maxMillis;
        if (minMillis > 0 && millis < minMillis) millis = minMillis;
        return millis;
    }
}
