/*
 * Hosts a plain feed list in its own fragment and hands loading and rendering to
 * FriendCircleListHelper. Search text, user id and city id travel in the arguments Bundle built by
 * newInstance and are read in initView, where the helper is built. The listener field and
 * setCityAndSearch reach the helper only after initView has run. loadPage, from ForceLoadFragment,
 * reloads the list with a dialog.
 */
package com.welbetor.carmarket.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.helper.FriendCircleListHelper
import com.welbetor.carmarket.listener.OnRefreshListenerPlus
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.databinding.FragmentPureRvBinding

class FriendCircleListFragment (var search:String? = "",var userGeneralId:String? = "") :
    ForceLoadFragment<FragmentPureRvBinding,BaseActivity>(),OnRefreshListener,
    OnLoadMoreListener {

    companion object {
        const val KEY_SEARCH = "KEY_SEARCH"
        const val KEY_CITY_ID = "KEY_CITY_ID"
        const val KEY_USER_ID = "KEY_USER_ID"
        @JvmStatic
        fun newInstance(search:String? = "",userGeneralId:String? = "",cityId:String? = "") = FriendCircleListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_SEARCH,search)
                putString(KEY_USER_ID,userGeneralId)
                putString(KEY_CITY_ID,cityId)
            }
        }
    }

    private var helper: FriendCircleListHelper? = null
    /**
     * Copied into the helper only in initView, so it must be set before the view is created; later
     * assignments do not reach the helper.
     */
    var listener: OnRefreshListenerPlus? = null

    override fun loadPage() {
        // Does nothing until initView has created the helper.
        helper?.loadListDataWithDialog()
    }

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentPureRvBinding {
        return FragmentPureRvBinding.inflate(inflater)
    }

    fun setCityAndSearch(cityId:String?,search:String?){
        // Forwarded to the helper; a call made before initView is dropped because helper is still
        // null.
        helper?.setCityAndSearch(cityId, search)
    }

    override fun initView() {
        val search = arguments?.getString(KEY_SEARCH)
        val cityId = arguments?.getString(KEY_CITY_ID)
        helper = FriendCircleListHelper(getBinding().recyclerContent,this,cityId,search)
        helper?.userGeneralId = arguments?.getString(KEY_USER_ID)
        helper?.listener = listener
        helper?.initView()
    }

    override fun initData() {
        // Shows the loading dialog before the helper's first load starts.
        showDialog()
        helper?.initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        helper?.onRefresh(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }
}
