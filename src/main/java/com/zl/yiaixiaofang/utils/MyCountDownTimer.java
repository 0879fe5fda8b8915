/*
 * On each tick, maps elapsed time onto the bar's range. On finish, forces the bar full and then
 * calls the optional listener.
 */
package com.zl.yiaixiaofang.utils;

import android.os.CountDownTimer;

import com.zl.yiaixiaofang.ui.ChaGangProgressBar;

/**
 * Countdown that fills the guard-check ring as time passes and tells the listener when time is up.
 */
public class MyCountDownTimer extends CountDownTimer {
    private long millisInFuture;
    private ChaGangProgressBar bar;
    private IViewEventListener listener;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, ChaGangProgressBar bar) {
        super(millisInFuture, countDownInterval);
        this.millisInFuture = millisInFuture;
        this.bar = bar;
    }

    public void setListener(IViewEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The product is computed as a long before the int cast. With 60000 ms in total, a max of
        // 100 and 45000 ms left, progress is 15000 * 100 / 60000 = 25.
        bar.setProgress((int) ((millisInFuture - millisUntilFinished) * bar.getMax() / millisInFuture));
    }

    @Override
    public void onFinish() {
        bar.setProgress(bar.getMax());
        if (listener != null) {
            listener.onUpdate(bar, 0);
        }
    }
}
