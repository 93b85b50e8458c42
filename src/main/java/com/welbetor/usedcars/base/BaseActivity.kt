/*
 * Base activity that runs a fixed setup order on creation, reference-counts a delayed wait dialog,
 * shows a province and city picker, sends key events to resumed fragments, and maps request codes
 * to result callbacks. onCreate calls initActivity once, which runs the subclass hooks for layout,
 * views, data and listeners in that order. showDialog and hideDialog share dialogCount, so the
 * dialog closes only after the last matching hide. The callback overloads of
 * startActivityForResult store a callback under a random request code, and onActivityResult
 * invokes it once and then drops it.
 */
package com.welbetor.usedcars.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.ActivityAction
import com.welbetor.usedcars.action.BundleAction
import com.welbetor.usedcars.action.ClickAction
import com.welbetor.usedcars.action.HandlerAction
import com.welbetor.usedcars.action.KeyboardAction
import com.welbetor.usedcars.action.OnCityListener
import com.welbetor.usedcars.action.ToastAction
import com.welbetor.usedcars.dialogfragment.WaitDialog
import com.welbetor.usedcars.uitl.DensityUtil
import java.util.Random
import kotlin.math.pow

abstract class BaseActivity : AppCompatActivity(), ActivityAction, HandlerAction,
    BundleAction, KeyboardAction, ClickAction,ToastAction {

    /**
     * Receives the result of one launch made through a callback overload of
     * startActivityForResult; it is called at most once, then forgotten.
     */
    interface OnActivityCallback {
        /**
         * ActivityResult
         */
        fun onActivityResult(resultCode: Int, data: Intent?)
    }

    //加载框
    var dialog: BaseDialog? = null
    /**
     * Counts showDialog calls not yet matched by hideDialog; it never drops below zero because
     * hideDialog only decrements a positive count.
     */
    var dialogCount = 0

    //进度框
    var mProgressDialog: ProgressDialog? = null

    /**
     * Assigned in initActivity; showToast and showProgressDialog read it, so they work only after
     * initActivity has run.
     */
    var mBaseActivity: Context? = null

    protected abstract fun initView()
    protected abstract fun initData()
    protected abstract fun setListener()
    /**
     * A value of zero or less makes initLayout skip setContentView and the soft keyboard setup.
     */
    protected abstract fun getLayoutId(): Int

    override fun getContext(): Context {
        return this
    }

    override fun startActivity(intent: Intent) {
        super<AppCompatActivity>.startActivity(intent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
    }

    /**
     * 初始化操作
     */
    protected open fun initActivity() {
        // Set before the hooks so that initView, initData and setListener can already use it;
        // views exist before data loads, and listeners are attached last.
        mBaseActivity = this
        // 初始化布局
        initLayout()
        // 初始化控件
        initView()
        // 初始化数据
        initData()
        // 设置监听
        setListener()
    }

    /**
     * 初始化布局
     */
    protected open fun initLayout() {
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
            // 设置软键盘监听器
            initSoftKeyboard()
        }
    }

    /**
     * 初始化软键盘
     */
    protected open fun initSoftKeyboard() {

        // 点击外部隐藏软键盘
        getContentView()?.setOnClickListener {
            // Only clicks that land on the content root itself reach this listener, which hides
            // the keyboard of the focused view.
            hideKeyboard(currentFocus)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // 回收资源
        if (isShowDialog()) {
            dialog?.dismiss()
        }
        // Dropping the reference lets a later showDialog runnable build a fresh dialog instead of
        // reusing a dismissed one.
        dialog = null
        removeCallbacks()
    }

    override fun finish() {
        super.finish()
        // 隐藏软键盘
        hideKeyboard(currentFocus)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 保存最新的意图，供 getBundle 读取
        setIntent(intent)
    }

    /**
     * [BundleAction]
     * 获取 Bundle 数据
     */
    override fun getBundle(): Bundle? {
        // Returns null when the current intent carries no extras.
        return intent.extras
    }

    /**
     * 显示 Toast
     *
     * @param msg 字符串id
     */
    protected fun showToast(msg: Int) {
        Toast.makeText(mBaseActivity, getString(msg), Toast.LENGTH_SHORT).show()
    }

    /**
     * 显示加载进度
     */
    protected fun showProgressDialog() {
        // One instance is created lazily and reused, and cancelable and message are applied again
        // on every show.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(mBaseActivity)
        }
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.setMessage("正在识别中......")
        mProgressDialog!!.show()
    }

    /**
     * 关闭加载进度
     */
    protected fun dismissProgressDialog() {
        // Must follow showProgressDialog, since mProgressDialog is only created there.
        if (mProgressDialog!!.isShowing) {
            mProgressDialog!!.dismiss()
        }
    }

    open fun getContentView(): ViewGroup? {
        return findViewById(android.R.id.content)
    }

    fun isShowDialog(): Boolean {
        return if (dialog != null) dialog!!.isShowing else false
    }
    fun showDialog() {
        showDialog("")
    }
    fun showDialog(msg: String?) {
        if (isFinishing || isDestroyed) {
            return
        }
        // The count rises at once but the dialog appears only after 300 ms. For example, show then
        // hide after 100 ms takes the count from 1 back to 0, so the runnable returns and short
        // loads never flash a dialog.
        dialogCount++
        postDelayed(Runnable {
            // 如果计数小于或等于0，意味着不需要显示Dialog了
            if (dialogCount <= 0 || isFinishing || isDestroyed) {
                return@Runnable
            }
            // The dialog is built once per instance, so msg from later calls is ignored until
            // onDestroy clears it.
            if (dialog == null) {
                dialog = WaitDialog.Builder(getContext())
                    .setCancelable(false)
                    .setMessage(msg)
                    .create()
            }
            if (!dialog!!.isShowing) {
                dialog!!.show()
            }

        }, 300)
    }
    fun hideDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        if (dialogCount > 0) {
            // For example, two showDialog calls give 2; the first hideDialog leaves 1 and keeps
            // the dialog, and the second reaches 0 and dismisses it.
            dialogCount--
        }
        // 当前 Dialog 数量为 0 时才关闭 Dialog
        if (dialogCount != 0 || dialog == null) {
            return
        }
        // Dialog 正在显示时才关闭
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * 设置城市选择器
     *
     */
    fun setCity(
        title: String?,
        onCityListener: OnCityListener)
    {
        // Empty province and city mean the picker opens without a default selection.
        setCity(title,"","",onCityListener)
    }
    fun setCity(
        title: String?,
        province: String="",
        city: String="",
        onCityListener: OnCityListener
    ) {
        // 城市选择器，需要使用到 wheel-picker
        val picker = AddressPicker(this)
        // Province and city entries are read by their code and name fields, and provinces nest
        // their cities under children.
        picker.setAddressMode("address.json", 1, AddressJsonParser.Builder()
            .provinceCodeField("code")
            .provinceNameField("name")
            .provinceChildField("children")
            .cityCodeField("code")
            .cityNameField("name")
            .build()
        )
        picker.setTitle(title); // 设置标题
        //设置默认值
        if (province.isNotEmpty() && city.isNotEmpty()) picker.setDefaultValue(province, city, "");
        picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17f);
        picker.titleView.setTextColor(getColor(R.color.color_141E34));
        picker.okView.setTextColor(getColor(R.color.color_FF4800));
        // The wheel size is converted from dp to pixels, while the title uses an sp unit directly.
        picker.wheelLayout.setTextSize(DensityUtil.dp2px(getContext(), 17f).toFloat());
        picker.wheelLayout.setSelectedTextColor(getColor(R.color.color_141E34));
        // The county is ignored; the listener gets both names first, then both codes.
        picker.setOnAddressPickedListener { province, city,county ->
            onCityListener.onCity(province.name,city.name,province.code,city.code)
        }
        picker.show()
    }

    /**
     * 将事件派发到用户可见的Fragment
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The first resumed BaseFragment that consumes the event stops it; otherwise the activity
        // handles it normally.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is BaseFragment<*>) {
                if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED
                    && fragment.dispatchKeyEvent(event)
                ) {
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // 隐藏软键盘
        hideKeyboard(currentFocus)
        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * Activity 结果回调
     */
   private val activityCallbacks by lazy { SparseArray<OnActivityCallback>(1) }

    /**
     * 启动一个 Activity 并设置回调监听，参照 Fragment.startActivityForResult
     *
     * @param clazz                 Class对象
     * @param callback              Activity 回调
     */
    open fun startActivityForResult(
        clazz: Class<out Activity>,
        callback: OnActivityCallback?
    ) {
        startActivityForResult(Intent(this, clazz), null, callback)
    }

    /**
     * 启动一个 Activity 并设置回调监听，参照 Fragment.startActivityForResult
     *
     * @param intent                跳转意图
     * @param callback              Activity 回调
     */
    open fun startActivityForResult(intent: Intent, callback: OnActivityCallback?) {
        startActivityForResult(intent, null, callback)
    }

    /**
     * 启动一个 Activity 并设置回调监听，参照 Fragment.startActivityForResult
     *
     * @param intent                跳转意图
     * @param options               1.跳转配置项
     *                              2.实现 Activity 的切换动画
     *                              3.实现 Activity 之间的共享元素动画
     * @param callback              Activity 回调
     */
    open fun startActivityForResult(
        intent: Intent,
        options: Bundle?,
        callback: OnActivityCallback?
    ) {
        // 请求码取 2 的 16 次幂以内的随机数
        val requestCode: Int = Random().nextInt(2.0.pow(16.0).toInt())
        // The code lies in 0..65535; put replaces any pending callback with the same code, and a
        // null callback leaves the result to the default handling.
        activityCallbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode, options)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A stored callback is invoked, then removed, and the return skips super; unknown codes
        // fall through to the default handling.
        activityCallbacks[requestCode]?.apply {
            onActivityResult(resultCode, data)
            activityCallbacks.remove(requestCode)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
