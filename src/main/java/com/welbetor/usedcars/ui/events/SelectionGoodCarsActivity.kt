/*
 * Sets up a screen with two car lists that use the same adapter class: a three-column staggered
 * grid and a horizontal strip, with the grid scrolled inside a nested scroll view. setListener
 * registers the click, refresh and CarTinfo result listeners, while initData only configures the
 * two RecyclerViews. A pull-to-refresh resets the page counter, and the error callback hides the
 * dialog and stops the refresh indicator.
 */
package com.welbetor.usedcars.ui.events

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.SelectionGoodCarsAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivitySelectionGoodCarsBinding
import com.welbetor.usedcars.decoration.GridSpaceItemDecoration
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.work.CarTinfo

/**
 * 精选好车
 */
class SelectionGoodCarsActivity : AppActivity<ActivitySelectionGoodCarsBinding>(), OnCarTinfoListener,
        OnRefreshListener {

        /**
         * Request object whose callbacks return to this activity through OnCarTinfoListener once
         * setListener registers it.
         */
        private val mCarTinfo = CarTinfo()
        private val mSelectionGoodCarsAdapter = SelectionGoodCarsAdapter()
        /**
         * A separate instance from the grid's adapter, so the horizontal strip keeps its own items
         * and settings.
         */
        private val mSelectionGoodCarsBottomAdapter = SelectionGoodCarsAdapter()
        private var page = 1


        override fun getViewBinding() = ActivitySelectionGoodCarsBinding.inflate(layoutInflater)

        override fun setLeftDrawable(): Int = R.drawable.ic_back_white

        override fun setListener() {
                setOnClickListener(mBinding.tvSeeMore, mBinding.ivAppoint)
                mBinding.refreshLayout.setOnRefreshListener(this)
                mBinding.refreshLayout.setEnableLoadMore(false)
                mCarTinfo.setOnCarTinfo(this)
        }

        override fun initData() {
                mBinding.recyclerList.run {
                        // Three columns laid out vertically. The decoration adds 12dp spacing,
                        // converted to pixels for the device density.
                        layoutManager = StaggeredGridLayoutManager(
                                3, StaggeredGridLayoutManager.VERTICAL
                        )
                        adapter = mSelectionGoodCarsAdapter
                        addItemDecoration(
                                GridSpaceItemDecoration(DensityUtil.dp2px(this@SelectionGoodCarsActivity, 12f), false)
                        )
                }
                mBinding.recycler.run {
                        layoutManager = LinearLayoutManager(
                                this@SelectionGoodCarsActivity, LinearLayoutManager.HORIZONTAL, false
                        )
                        adapter = mSelectionGoodCarsBottomAdapter
                }
        }


        override fun onClick(view: View) {
                when (view.id) {
                        R.id.iv_appoint -> {
                                // Scrolls the outer nested scroll view back to its top.
                                mBinding.nestedScrollView.smoothScrollTo(0, 0)
                        }
                        R.id.tv_see_more -> {
                                // Passes 9 to setNNum on the grid adapter only and redraws it; the
                                // horizontal strip's adapter is left unchanged.
                                mSelectionGoodCarsAdapter.setNNum(9)
                                mSelectionGoodCarsAdapter.notifyDataSetChanged()
                        }
                }
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
        }

        override fun onError(code: Int, msg: String?) {
                hideDialog()
                setIsRefreshMore()
        }

        /**
         * Finishes the refresh only while one is in progress, so calling this on an idle layout
         * has no effect.
         */
        private fun setIsRefreshMore() {
                //结束下拉刷新
                if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.finishRefresh()
                }
        }

        override fun isTitleBar() = true
}
