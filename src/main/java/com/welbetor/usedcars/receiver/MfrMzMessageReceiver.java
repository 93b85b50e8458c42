package com.welbetor.usedcars.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * Desc: 魅族推送广播接收器
 */
public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
