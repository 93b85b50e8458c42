/*
 * Base fragment that builds its view through ViewBinding instead of a layout id, passes
 * loading-dialog calls to the attached activity and handles EventBus registration. onCreateView
 * creates the binding first, lets BaseFragment run its own onCreateView, calls initView and
 * returns the binding root. Once the binding exists, getView and findViewById both resolve through
 * that root.
 */
package com.welbetor.usedcars.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welbetor.usedcars.action.OnHomeClickListener
import com.welbetor.usedcars.action.ToastAction
import com.welbetor.usedcars.eventbus.LoginEventBus
import org.greenrobot.eventbus.EventBus

abstract class AppFragment<VB : ViewBinding, A : BaseActivity?> : BaseFragment<A>(), ToastAction {
    /**
     * The JVM name keeps the generated getter from clashing with the explicit getBinding below.
     */
    @get:JvmName("binding")
    protected lateinit var binding: VB
    protected fun getBinding(): VB = binding
    protected var mOnHomeClickListener: OnHomeClickListener? = null
    protected abstract fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): VB
    /**
     * Returns 0 because the view comes from createViewBind, not from a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before super and initView run, because both can reach views
        // through getView or findViewById.
        binding = createViewBind(inflater, container)
        super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return binding.root
    }

    override fun getView(): View? {
        // Before the binding is set, this falls back to the framework view.
        return if (!this::binding.isInitialized) {
            super.getView()
        } else binding.root
    }

    override fun <V : View?> findViewById(id: Int): V {
        // Throws if called before the binding is set, because binding is lateinit.
        return binding.root.findViewById(id)
    }

    /**
     * 注册EventBus，事件接收方法里要加上@Subscribe注解
     */
    protected fun setEventBus() {
        // The isRegistered check makes repeated calls harmless; the registration lasts until
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * 登录失效，跳转到登录页面
     */
    protected fun login() {
        EventBus.getDefault().post(LoginEventBus())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    open fun isShowDialog(): Boolean {
        // Returns false when no activity is attached.
        return attachActivity?.isShowDialog() ?: false
    }

    open fun showDialog() {
        attachActivity?.showDialog()
    }

    open fun showDialog(msg: String) {
        attachActivity?.showDialog(msg)
    }

    open fun hideDialog() {
        attachActivity?.hideDialog()
    }

    open fun setOnHomeClickListener(listener: OnHomeClickListener) {
        mOnHomeClickListener = listener
    }

}
