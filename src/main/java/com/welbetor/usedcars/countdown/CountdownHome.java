/*
 * Forwards each tick and the final finish of an Android CountDownTimer to one
 * OnCountdownEndListener, and does nothing while no listener is set; the listener can be set or
 * replaced before or during the countdown.
 */
package com.welbetor.usedcars.countdown;

import android.os.CountDownTimer;

import com.welbetor.usedcars.action.OnCountdownEndListener;

public class CountdownHome extends CountDownTimer {
    public CountdownHome(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    OnCountdownEndListener listener;
    public void setListener(OnCountdownEndListener listener){
        this.listener=listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(listener!=null){
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if(listener!=null){
            listener.onCountdownEndFinish();
        }
    }
}
