/*
 * Builds a dialog fragment's view from a ViewBinding that a subclass creates: initRootView stores
 * the binding, and view lookups then search its root.
 */
package com.welbetor.usedcars.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welbetor.usedcars.action.ClickAction

/**
 *    desc   : 基于viewbinding
 */
abstract class VbDialogFragment<VB : ViewBinding> : AppDialogFragment(), ClickAction {
    // 视图绑定对象
    protected lateinit var binding: VB

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Works only after initRootView has set binding; an earlier call throws
     * UninitializedPropertyAccessException.
     */
    override fun <V : View?> findViewById(id: Int): V? {
        return binding.root.findViewById(id)
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createViewBind(inflater, container)
        return binding.root
    }

    /**
     * 创建视图绑定
     */
    protected abstract fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): VB

}
