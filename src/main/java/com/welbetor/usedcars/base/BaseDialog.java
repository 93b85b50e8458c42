/*
 * Builds a small dialog from a layout. The Builder inflates the content view and records
 * animation, dim and cancel settings, and create() applies them to a new BaseDialog whose window
 * is transparent, centred and sized to its content. setContentView must come first: findViewById
 * and create both throw IllegalStateException without it.
 */
package com.welbetor.usedcars.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Dialog 基类：居中、透明背景、无标题的小弹窗，由 Builder 组装
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
        // The no-title feature must be requested before any content is set, which is why it runs
        // in the constructor and not in create().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 构建器。B 为子类自身，链式调用时返回子类，例如 setCancelable(false).setMessage(...)
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        /** 上下文 */
        private final Context mContext;
        /** 布局 */
        private View mContentView;
        /** 动画样式，0 为不设置 */
        private int mAnimStyle = 0;
        /** 背景是否变暗 */
        private boolean mBackgroundDimEnabled = true;
        /** 能否取消 */
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置布局
         */
        public B setContentView(@LayoutRes int id) {
            // The temporary parent gives the root's layout_* attributes a meaning.
            mContentView = LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false);
            // Returns this cast to B, so chained calls keep the subclass type; the cast holds when
            // B is the subclass itself.
            return (B) this;
        }

        /**
         * 设置动画样式，例如 android.R.style.Animation_Toast
         */
        public B setAnimStyle(@StyleRes int id) {
            // Only stored here; create() applies it when it is non-zero.
            mAnimStyle = id;
            return (B) this;
        }

        /**
         * 设置背景是否变暗
         */
        public B setBackgroundDimEnabled(boolean enabled) {
            // Read by create(): true adds FLAG_DIM_BEHIND, false clears it.
            mBackgroundDimEnabled = enabled;
            return (B) this;
        }

        /**
         * 设置能否被取消（返回键和点击外部）
         */
        public B setCancelable(boolean cancelable) {
            // One flag drives both back-key cancel and touch-outside cancel in create().
            mCancelable = cancelable;
            return (B) this;
        }

        /**
         * 查找布局里的控件，须在 setContentView 之后调用
         */
        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called first");
            }
            // Searches only the inflated content view, so it works before create() attaches that
            // view to a window.
            return mContentView.findViewById(id);
        }

        public String getString(@StringRes int id) {
            // Resolves the string against the builder's context.
            return mContext.getString(id);
        }

        /**
         * 创建 Dialog
         */
        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called first");
            }
            BaseDialog dialog = new BaseDialog(mContext);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            // Reuses mCancelable, so a dialog that cannot be cancelled also ignores taps outside
            // it.
            dialog.setCanceledOnTouchOutside(mCancelable);
            Window window = dialog.getWindow();
            // Window styling is skipped when getWindow() returns null.
            if (window != null) {
                // A transparent window background lets the layout's own background and shape show
                // through.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 0 keeps the theme's window animations.
                if (mAnimStyle != 0) {
                    window.setWindowAnimations(mAnimStyle);
                }
                if (mBackgroundDimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                WindowManager.LayoutParams params = window.getAttributes();
                // WRAP_CONTENT on both axes sizes the window to the layout, whose root params came
                // from the temporary FrameLayout parent used at inflation.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                // Writing the params back applies the size and gravity changes to the window.
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
