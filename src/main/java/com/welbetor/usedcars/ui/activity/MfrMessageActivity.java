/*
 * Handles a push notification tap routed into this screen: the launching intent (in initData) and
 * any later intent (in onNewIntent) are both passed to an UmengNotifyClick. When the library
 * delivers a message, onMessage logs the raw payload as text. If that text is not empty, it posts
 * a runnable to the UI thread, and that runnable's body is empty.
 */
package com.welbetor.usedcars.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.welbetor.usedcars.base.AppActivity;
import com.welbetor.usedcars.databinding.ActivityMfrMessageBinding;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity extends AppActivity<ActivityMfrMessageBinding> {

    private static final String TAG = "MfrMessageActivity";

    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            String body = msg.getRaw().toString();
            Log.d(TAG, "body: " + body);
            if (!TextUtils.isEmpty(body)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //在此添加通知栏消息点击后需要执行的程序代码
                    }
                });
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards intents that arrive while the screen is already running, so those taps are
        // handled too.
        mNotificationClick.onNewIntent(intent);
    }

    @Override
    protected ActivityMfrMessageBinding getViewBinding() {
        return ActivityMfrMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        //通知栏消息和弹窗点击事件回调
        mNotificationClick.onCreate(this, getIntent());
    }
}
