package com.welbetor.usedcars.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * Context 意图处理：给 Activity 和 Fragment 提供宿主上下文和跳转方法
 */
public interface ActivityAction {

    /**
     * 获取 Context
     */
    Context getContext();

    /**
     * 获取 Activity：沿着 ContextWrapper 向下查找，找不到时返回 null
     */
    default Activity getActivity() {
        Context context = getContext();
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    /**
     * 跳转 Activity 简化版，经由宿主 Context 启动
     */
    default void startActivity(Class<? extends Activity> clazz) {
        Context context = getContext();
        Intent intent = new Intent(context, clazz);
        // A context that is not an Activity can only start a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
