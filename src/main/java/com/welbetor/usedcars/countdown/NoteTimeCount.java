/*
 * Locks a TextView for the length of the countdown and shows the whole seconds left. At finish it
 * re-enables the view and restores its label. setTextView must be called before start().
 */
package com.welbetor.usedcars.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

public class NoteTimeCount extends CountDownTimer {

    public NoteTimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    TextView textView;
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        // Integer division floors the seconds, so a tick at 59999 ms shows 59.
        textView.setText("重新发送("+millisUntilFinished / 1000+"s)");
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);//重新获得点击
        textView.setEnabled(true);//重新获得点击
        textView.setText("获取验证码");
    }
}
