/*
 * Extends the library's refresh callback with an optional hook for when a refresh finishes.
 */
package com.welbetor.carmarket.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

interface OnRefreshListenerPlus : OnRefreshListener {
    /**
     * The empty default body means implementers override this only when they need it.
     */
    fun onRefreshFinish(refreshLayout: RefreshLayout?) {}
}
