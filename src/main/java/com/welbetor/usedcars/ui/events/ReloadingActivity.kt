/*
 * Shows a paged list of vehicles under a collapsing header, requesting pages through CarTinfo and
 * receiving the results back through the OnCarTinfoListener callbacks. A pull-to-refresh resets
 * page to 1 and requests the first page, and setListener starts one automatically. Reaching the
 * list end through the trailing load-state adapter increments page and requests the next page.
 * onHomeProductList replaces the rows for page 1 and appends them for later pages, setting the
 * trailing end flag when a later page comes back empty or a result is null. Tapping the collect
 * icon sends a collect or uncollect request, and onCollect updates the matching row's flag in
 * place.
 */
package com.welbetor.usedcars.ui.events

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.adapter.ReloadingAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityUrgentSaleBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.HomeProductListModel
import com.welbetor.usedcars.model.HomeProductModel
import com.welbetor.usedcars.work.CarTinfo
import kotlin.math.abs

/**
 * 车辆上新
 */
class ReloadingActivity : AppActivity<ActivityUrgentSaleBinding>(), OnCarTinfoListener,
        OnRefreshListener, BaseQuickAdapter.OnItemClickListener<HomeProductModel>, BaseQuickAdapter.OnItemChildClickListener<HomeProductModel> {


        /**
         * Shared request object; its results arrive in onHomeProductList, onError and onCollect
         * once setListener registers this activity as the listener.
         */
        private val mCarTinfo = CarTinfo()
        private val mHomeProductAdapter = ReloadingAdapter()
        /**
         * Number of the last requested page. onRefresh resets it to 1 and the trailing listener
         * increments it before each further request; onHomeProductList reads it to choose between
         * replacing and appending.
         */
        private var page = 1
        /**
         * Fixed tab value sent with every page request.
         */
        private var tab = "2"
        /**
         * Built in initData; the !! accesses in the result callbacks assume it has been built
         * before any result arrives.
         */
        private var helper: QuickAdapterHelper? = null

        override fun getViewBinding() = ActivityUrgentSaleBinding.inflate(layoutInflater)


        override fun setLeftDrawable(): Int = R.drawable.ic_back_white

        override fun setListener() {
                setOnClickListener(mBinding.ivAppoint)
                mBinding.refreshLayout.setOnRefreshListener(this)
                mBinding.refreshLayout.setEnableLoadMore(false)
                mBinding.barLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                        val scrollRangeScale = abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
                        // The dark back icon is used only at exactly full collapse; any partial
                        // collapse keeps the white one.
                        if (scrollRangeScale == 1f) {
                                setLeftDrawable(R.drawable.ic_back)
                        } else {
                                setLeftDrawable(R.drawable.ic_back_white)
                        }
                        mBinding.toolbar.alpha = scrollRangeScale
                })
                mHomeProductAdapter.setOnItemClickListener(this)
                // Child clicks on the collect icon are delivered to onItemClick below.
                mHomeProductAdapter.addOnItemChildClickListener(R.id.iv_collect, this)
                mCarTinfo.setOnCarTinfo(this)
                // autoRefresh triggers onRefresh, which requests page 1. It is placed last so that
                // the refresh and CarTinfo listeners that handle its result are already
                // registered.
                mBinding.refreshLayout.autoRefresh()
        }

        override fun initData() {
                mBinding.ivTop.setImageResource(R.drawable.bg_reloading_top)
                mBinding.tvName.text = "车辆上新"
                mBinding.recyclerTitle.visibility = View.GONE
                val loadMoreAdapter = HomeCustomLoadMoreAdapter()
                val trailingListener: TrailingLoadStateAdapter.OnTrailingListener =
                        object : TrailingLoadStateAdapter.OnTrailingListener {
                                override fun onLoad() {
                                        // Page is incremented before the request, so
                                        // onHomeProductList sees a page above 1 and appends the
                                        // rows.
                                        page++
                                        showDialog()
                                        mCarTinfo.getCartPageList(page, tab)
                                }

                                override fun onFailRetry() {
                                }

                                // A load fires whenever the trailing adapter reaches the end, the
                                // end flag is not set and no pull-to-refresh is in progress.
                                override fun isAllowLoading(): Boolean {
                                        return !mBinding.refreshLayout.isRefreshing
                                }
                        }
                loadMoreAdapter.setOnLoadMoreListener(trailingListener)
                // Wraps the product adapter with the trailing load-state adapter, so
                // helper.adapter shows the load-more footer after the product rows. That combined
                // adapter, not mHomeProductAdapter, is the one set on the RecyclerView.
                helper =
                        QuickAdapterHelper.Builder(mHomeProductAdapter).setTrailingLoadStateAdapter(loadMoreAdapter)
                                .build()
                mBinding.recyclerList.run {
                        isNestedScrollingEnabled = true
                        layoutManager = LinearLayoutManager(this@ReloadingActivity)
                        adapter = helper!!.adapter
                }
        }


        override fun onClick(view: View) {
                when (view.id) {
                        R.id.iv_appoint -> {
                                // Expands the app bar and jumps the list to its first row, so the
                                // header and the first item are both visible again.
                                mBinding.barLayout.setExpanded(true)
                                (mBinding.recyclerList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                        0, 0
                                )
                        }
                }
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Because page is 1, the response makes onHomeProductList replace the whole list.
                mCarTinfo.getCartPageList(page, tab)
        }


        override fun onClick(adapter: BaseQuickAdapter<HomeProductModel, *>, view: View, position: Int) {
                val data = adapter.getItem(position)!!
                // Passes the tapped row's id and true to VehicleDetailsActivity.
                VehicleDetailsActivity(data.id, true)
        }

        override fun onError(code: Int, msg: String?) {
                hideDialog()
                // A failure sets the end flag, which stops further trailing loads until a page-1
                // response clears it. Page is not rolled back.
                helper!!.trailingLoadState = LoadState.NotLoading(true)
                setIsRefreshMore()
        }

        /**
         * Example: after a refresh, page is 1 and a response with 10 items replaces the list and
         * re-enables loading. A later onLoad makes page 2, and an empty response there sets the
         * end flag, so no page 3 is requested.
         */
        override fun onHomeProductList(model: HomeProductListModel?) {
                hideDialog()
                setIsRefreshMore()
                if (model == null) {
                        helper!!.trailingLoadState = LoadState.NotLoading(true)
                        return
                }
                if (page > 1) {
                        if (model.list.size > 0) {
                                mHomeProductAdapter.addAll(model.list)
                                mHomeProductAdapter.notifyDataSetChanged()
                                helper!!.trailingLoadState = LoadState.NotLoading(false)
                        } else {
                                helper!!.trailingLoadState = LoadState.NotLoading(true)
                        }
                } else {
                        // A page-1 response always clears the end flag, even when it is empty, so
                        // loading can resume after a refresh.
                        helper!!.trailingLoadState = LoadState.NotLoading(false)
                        if (model.list.size > 0) {
                                mHomeProductAdapter.submitList(model.list)
                        } else {
                                mHomeProductAdapter.submitList(ArrayList())
                        }
                        mHomeProductAdapter.notifyDataSetChanged()
                }
        }

        /**
         * Called on both success and error so that the refresh indicator stops in either case.
         */
        private fun setIsRefreshMore() {
                //结束下拉刷新
                if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.finishRefresh()
                }
        }

        override fun onItemClick(adapter: BaseQuickAdapter<HomeProductModel, *>, view: View, position: Int) {
                when (view.id) {
                        R.id.iv_collect -> {
                                //收藏
                                if (!MmkvExt.isLogin()) return
                                val data = adapter.getItem(position)!!
                                // Type 1 is sent when isCollect is 0 and type 2 otherwise. For
                                // example, a row with isCollect 1 sends type 2, and onCollect
                                // later reports the resulting status.
                                val type = if (data.isCollect == 0) 1 else 2
                                mCarTinfo.getCollect(data.id, type)
                        }
                }
        }

        override fun onCollect(cartId: String, status: Int) {
                if (status == 1) {
                        toast(R.string.successful_collection)
                } else {
                        toast(R.string.uncollect)
                }
                // Updates only the first row whose id matches cartId, so its icon reflects the new
                // status without a reload; an id that is not in the list changes nothing.
                for ((subPosition, subData) in mHomeProductAdapter.items.withIndex()) {
                        if (subData.id == cartId) {
                                if (status == 1) {
                                        subData.isCollect = 1
                                } else {
                                        subData.isCollect = 0
                                }
                                mHomeProductAdapter.notifyItemChanged(subPosition)
                                break
                        }
                }
        }

        override fun isTitleBar() = true
}
