/*
 * Shows a group list in a single RecyclerView and hands nearly all of the work to
 * CarGroupListHelper. The city id and search text come in through the arguments, and initView
 * reads them to build the helper. After that, setCityAndSearch, loadPage, initData and onRefresh
 * only forward to the helper. Because the helper only exists once initView has run, any of these
 * calls made earlier is dropped without effect.
 */
package com.welbetor.carmarket.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.helper.CarGroupListHelper
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.databinding.FragmentPureRvBinding

/**
 * 群组列表页
 */
class CarGroupListFragment : ForceLoadFragment<FragmentPureRvBinding, BaseActivity>(), OnRefreshListener,
    OnLoadMoreListener {
    companion object {
        const val KEY_CITY_ID = "KEY_CITY_ID"
        const val KEY_SEARCH = "KEY_SEARCH"

        /**
         * Both values are stored even when null, so the helper gets whatever was passed in. The
         * defaults give an empty city and an empty search.
         */
        fun newInstance(cityId: String? = "", search: String? = ""): CarGroupListFragment {
            val bundle = Bundle()
            bundle.putString(KEY_CITY_ID, cityId)
            bundle.putString(KEY_SEARCH, search)
            val fragment = CarGroupListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initView runs. Every forwarding call uses a safe call, so it is ignored
     * before then.
     */
    private var helper: CarGroupListHelper? = null

    fun setCityAndSearch(cityId: String?, search: String?) {
        helper?.setCityAndSearch(cityId, search)
    }

    override fun loadPage() {
        helper?.loadListDataWithDialog()
    }

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentPureRvBinding {
        return FragmentPureRvBinding.inflate(inflater)
    }

    override fun initView() {
        val cityId = arguments?.getString(KEY_CITY_ID)
        val search = arguments?.getString(KEY_SEARCH)
        // The helper gets the RecyclerView, this fragment and the starting filters, so later
        // filter changes go through it.
        helper = CarGroupListHelper(binding.recyclerContent, this, cityId, search)
        helper?.initView()
    }

    override fun initData() {
        helper?.initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        helper?.onRefresh(refreshLayout)
    }

}
