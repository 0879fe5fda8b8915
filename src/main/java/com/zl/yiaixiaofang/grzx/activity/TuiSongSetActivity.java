/*
 * Shows and saves the push settings: a master push switch plus sound and vibration switches, each
 * stored as a boolean in the private preferences file "data". onCreate sets the layout and binds
 * the views before any field is touched. It then reads the three stored values, puts them on the
 * switches and only afterwards attaches listeners. Those listeners write each toggle back and, for
 * the master switch, show or hide the dependent rows. onViewClicked receives taps on tv_more and
 * opens the system Settings screen.
 */
package com.zl.yiaixiaofang.grzx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;

public class TuiSongSetActivity extends BaseActivity {

    /**
     * These fields are filled by TuiSongSetActivity_ViewBinding during ButterKnife.bind and set to
     * null again by its unbind.
     */
    SwitchButton sbIos;
    SwitchButton sbJiGuang;
    SwitchButton sbMQTT;
    SwitchButton sbIos2;
    SwitchButton sbIos3;
    /**
     * These rows are visible only while push is enabled; both the startup check and the sbIos
     * listener toggle all five together.
     */
    View sbYuan1;
    View sbYuan2;
    View sbSet1;
    View sbSet2;
    View sbSpace;
    TextView tvMore;

    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuisong_set);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content; before this call every view field is null.
        ButterKnife.bind(this);
        ctx = this;

        // Defaults apply when a key was never written: push starts on, while sound and vibration
        // start off.
        final SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
        boolean setPush = preferences.getBoolean("setPush", true);
        Log.d("MainActivity", "setPush is " + setPush);
        boolean setSound = preferences.getBoolean("setSound", false);
        Log.d("MainActivity", "setSound is " + setSound);
        boolean setVibrate = preferences.getBoolean("setVibrate", false);
        Log.d("MainActivity", "setVibrate is " + setVibrate);

        // These setChecked calls run before any listener is attached, so they change only the
        // switches and write nothing to preferences. sbIos starts from the value setPush holds.
        sbIos.setChecked(setPush);
        sbIos2.setChecked(setSound);
        sbIos3.setChecked(setVibrate);
        // These two switches are always set unchecked and get no listener, so their state is
        // neither read from nor written to preferences.
        sbJiGuang.setChecked(false);
        sbMQTT.setChecked(false);

        // This uses the same show/hide rule as the sbIos listener, so the screen opens with the
        // rows matching the stored setPush value.
        if (setPush == true) {
            sbYuan1.setVisibility(View.VISIBLE);
            sbYuan2.setVisibility(View.VISIBLE);
            sbSet1.setVisibility(View.VISIBLE);
            sbSet2.setVisibility(View.VISIBLE);
            sbSpace.setVisibility(View.VISIBLE);
        } else if (setPush == false) {
            sbYuan1.setVisibility(View.GONE);
            sbYuan2.setVisibility(View.GONE);
            sbSet1.setVisibility(View.GONE);
            sbSet2.setVisibility(View.GONE);
            sbSpace.setVisibility(View.GONE);
        }
        sbIos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change is stored at once; apply updates the in-memory preferences
                // immediately and writes to disk in the background.
                SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
                if (isChecked) {
                    editor.putBoolean("setPush", true);
                    sbYuan1.setVisibility(View.VISIBLE);
                    sbYuan2.setVisibility(View.VISIBLE);
                    sbSet1.setVisibility(View.VISIBLE);
                    sbSet2.setVisibility(View.VISIBLE);
                    sbSpace.setVisibility(View.VISIBLE);
                    // Only switching push on shows a toast; switching it off just hides the rows
                    // and saves false.
                    Toast.makeText(TuiSongSetActivity.this, "开启推送", Toast.LENGTH_SHORT).show();
                } else if (!isChecked) {
                    editor.putBoolean("setPush", false);
                    sbYuan1.setVisibility(View.GONE);
                    sbYuan2.setVisibility(View.GONE);
                    sbSet1.setVisibility(View.GONE);
                    sbSet2.setVisibility(View.GONE);
                    sbSpace.setVisibility(View.GONE);
                }
                editor.apply();
            }
        });

        // The sound and vibration listeners only save their own key and show a toast; they do not
        // check whether push is enabled.
        sbIos2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
                if (isChecked) {
                    editor.putBoolean("setSound", true);
                    Toast.makeText(TuiSongSetActivity.this, "打开通知音", Toast.LENGTH_SHORT).show();
                } else if (!isChecked) {
                    editor.putBoolean("setSound", false);
                    Toast.makeText(TuiSongSetActivity.this, "关闭通知音", Toast.LENGTH_SHORT).show();
                }
                editor.apply();
            }
        });

        sbIos3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
                if (isChecked) {
                    editor.putBoolean("setVibrate", true);
                    Toast.makeText(TuiSongSetActivity.this, "打开振动提醒", Toast.LENGTH_SHORT).show();
                } else if (!isChecked) {
                    editor.putBoolean("setVibrate", false);
                    Toast.makeText(TuiSongSetActivity.this, "关闭振动", Toast.LENGTH_SHORT).show();
                }
                editor.apply();
            }
        });


    }

    /**
     * This runs through the binding's click listener for tv_more; any other view id falls through
     * the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                } else {
                    return;
                }
                break;
        }
    }

}
