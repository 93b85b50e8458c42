/*
 * Base class for dialog fragments that inflate a subclass layout and size, place and style their
 * window through overridable hooks. The lifecycle runs in order: onAttach stores the activity,
 * onCreate applies the no-title style with getStyleId, and onCreateView inflates the layout and
 * sets background, side padding, gravity, width, height and cancelability on the dialog window.
 * onViewCreated then calls initData before initView. Showing and dismissing use transactions that
 * tolerate state loss, and an optional listener is called after the framework's own dismiss
 * handling.
 */
package com.welbetor.usedcars.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.ToastAction

/**
 * @des  DialogFragment封装做一个面板对话框
 */
abstract class AppDialogFragment : DialogFragment(), ToastAction {

    /**
     * Set through setOnDismissListener and called from onDismiss; null means no callback.
     */
    private var mOnDismissListener: DialogInterface.OnDismissListener? = null
    private var mActivity: Activity? = null

    /**
     * Inflated by initRootView unless a subclass overrides that method.
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int
    /**
     * Called before initView, and both run only after the root view exists.
     */
    protected abstract fun initData()
    protected abstract fun initView()

    //overwrite
    protected open fun gravity(): Int {
        //这个布局居中
        return Gravity.CENTER
    }

    /**
     * The default fills the width; getLeft and getRight padding then leaves side margins.
     */
    protected open fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    protected open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Applied as left padding on the window's decor view, not on the inflated layout.
     */
    protected open fun getLeft(): Int {
        //左侧内边距
        return 0
    }

    protected open fun getRight(): Int {
        //右侧内边距
        return 0
    }

    protected open fun getStyleId(): Int {
        return R.style.ActionSheetCenterDialogStyle
    }

    protected open fun cancelable(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws a ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
    }

    open fun getAttachActivity(): Activity? {
        return mActivity
    }

    /**
     * 这个方法在onAttach和onCreateView之间被调用
     *
     * @param savedInstanceState 保存的bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置无标题
        setStyle(STYLE_NO_TITLE, getStyleId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = initRootView(inflater, container)

        if (dialog != null && dialog!!.window != null) {
            val dialogWindow = dialog!!.window !!
            dialogWindow.setBackgroundDrawableResource(R.color.transparent)
            dialog!!.window!!.decorView.setPadding(getLeft(), 0, getRight(), 0)
            val wlp = dialogWindow.attributes
            wlp.gravity = gravity()
            wlp.width = getWidth()
            wlp.height = getHeight()
            dialogWindow.attributes = wlp
            // When cancelable() returns false, the back key no longer closes the dialog.
            isCancelable = cancelable()
            return rootView
        } else dismissAllowingStateLoss()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * init完毕，可以开始findViewById()等view初始化了
     *
     * @param view               rootView
     * @param savedInstanceState 保存的bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    protected open fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Returns this so the call can be chained before show.
     */
    open fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): AppDialogFragment {
        mOnDismissListener = onDismissListener
        return this
    }

    /**
     * Dialog消失监听回调
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after super.onDismiss has done the framework's dismiss work.
        if (mOnDismissListener != null) {
            mOnDismissListener !!.onDismiss(dialog)
        }
    }

    /**
     * Commits with commitAllowingStateLoss, so showing after the activity has saved its state does
     * not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Every dismiss goes through the state-loss-tolerant variant.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Sets DialogFragment's private shown and dismissed flags through reflection, as the
     * framework's showNow does, then commits synchronously. If either field cannot be found or
     * set, the exception is printed and the dialog is not added.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            //拿到源码里的字段，反射设置属性
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            //拿到源码里的字段，反射设置属性
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
