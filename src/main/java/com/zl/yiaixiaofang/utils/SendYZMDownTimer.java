/*
 * Counts down on a button that requests a verification code. While time remains, the button is
 * disabled, grey, and shows the remaining seconds. When the count finishes, it becomes clickable
 * again with its original label and blue background. The inherited start() method begins the
 * countdown.
 */
package com.zl.yiaixiaofang.utils;

import android.os.CountDownTimer;
import android.widget.Button;

import com.zl.yiaixiaofang.R;

public class SendYZMDownTimer extends CountDownTimer {


    private Button button;
    private IViewEventListener listener;

    public SendYZMDownTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    public void setListener(IViewEventListener listener){
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // The seconds come from integer division, so 59999 ms left shows "59s后再次获取".
        button.setText(millisUntilFinished / 1000 + "s后再次获取");
        button.setBackgroundResource(R.drawable.grayyuanjiao);
    }


    @Override
    public void onFinish() {
        button.setText("获取验证码");
        button.setClickable(true);
        button.setBackgroundResource(R.drawable.blue_button);

    }

    public void cancle(){

    }

}
