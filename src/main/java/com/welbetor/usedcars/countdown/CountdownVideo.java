/*
 * Drives a TextView countdown label. Each tick writes a fixed prefix followed by DateUtil's
 * rendering of the remaining milliseconds. On finish it notifies the listener, if one is set, and
 * then clears the text.
 */
package com.welbetor.usedcars.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.welbetor.usedcars.action.OnCountdownEndListener;
import com.welbetor.usedcars.uitl.DateUtil;

public class CountdownVideo extends CountDownTimer {
    public CountdownVideo(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    TextView textView;
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    OnCountdownEndListener listener;
    public void setListener(OnCountdownEndListener listener){
        this.listener=listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // setTextView must be called before start(), because textView is used here without the
        // null check the listener gets.
        textView.setText("剩余： "+ DateUtil.getCountdownTime(millisUntilFinished));
    }

    @Override
    public void onFinish() {

        // The listener runs before the label is cleared, so the last tick's text is still showing
        // while it runs.
        if(listener!=null){
            listener.onCountdownEndFinish();
        }
        textView.setText("");
    }
}
