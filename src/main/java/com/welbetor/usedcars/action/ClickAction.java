package com.welbetor.usedcars.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * 点击事件意图：按 id 或按控件批量设置点击监听，点击统一回到 onClick
 */
public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    /**
     * 默认不处理点击，由需要的页面重写
     */
    @Override
    default void onClick(View view) {
    }

    /**
     * Integer varargs, so that the int[] overload below can stand beside it: callers pass either
     * several ids or one int array.
     */
    default void setOnClickListener(@IdRes Integer... ids) {
        if (ids == null) {
            return;
        }
        for (Integer id : ids) {
            if (id != null) {
                bindClick(this, id);
            }
        }
    }

    default void setOnClickListener(@IdRes int[] ids) {
        setOnClickListener(this, ids);
    }

    default void setOnClickListener(View.OnClickListener listener, @IdRes int[] ids) {
        if (ids == null) {
            return;
        }
        for (int id : ids) {
            bindClick(listener, id);
        }
    }

    default void setOnClickListener(View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            // Views that are absent from the current layout are skipped.
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * Ids that are not in the current layout are skipped.
     */
    private void bindClick(View.OnClickListener listener, @IdRes int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
