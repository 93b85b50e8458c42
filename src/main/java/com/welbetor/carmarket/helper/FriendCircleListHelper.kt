/*
 * Runs a paged list of friend-circle posts in a RecyclerView, filtered by city, userGeneralId and
 * search text. Its paging follows the same path: initView wires the adapter and load-more footer,
 * initData registers with CarTinfoCm and loads page 1, and replies land in onFriendCircleList or
 * onError. Each reply or error also notifies the optional OnRefreshListenerPlus with null. The
 * loading dialog is shown on every load-more and hidden in both callbacks. userGeneralId must be
 * set before initView, because it is copied into the adapter only there, while later values still
 * reach the requests.
 */
package com.welbetor.carmarket.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.activity.FriendCircleDetailActivity
import com.welbetor.carmarket.adapter.FriendCircleListAdapter
import com.welbetor.carmarket.listener.OnRefreshListenerPlus
import com.welbetor.carmarket.model.FriendCircleListModel
import com.welbetor.carmarket.model.FriendCircleModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppFragment

class FriendCircleListHelper(var rvList: RecyclerView, var context: AppFragment<*, *>,var cityId:String?="",var search:String?="") :
    OnCarTinfoListener, BaseQuickAdapter.OnItemClickListener<FriendCircleModel>,
    OnRefreshListener {
    private var helper: QuickAdapterHelper? = null
    private val friendCircleListAdapter = FriendCircleListAdapter()
    private var page = 1
    private val mCarTinfo = CarTinfoCm()
    /**
     * Starts empty, which is sent as-is to getFriendCircleList.
     */
    var userGeneralId:String?="";
    var refreshLayout: RefreshLayout? = null
    var listener:OnRefreshListenerPlus?=null
    fun initView() {
        val trainingLoadStateAdapter = HomeCustomLoadMoreAdapter()
        trainingLoadStateAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                page++
                context.showDialog()
                loadListData()
            }

            override fun isAllowLoading(): Boolean {
                return refreshLayout?.isRefreshing != true
            }

            override fun onFailRetry() {
            }
        })
        friendCircleListAdapter.setOnItemClickListener(this)
        // The adapter holds this as its OnCarTinfoListener, which is how row actions reach
        // onJoinWechat.
        friendCircleListAdapter.onCarTinfoListener = this
        friendCircleListAdapter.userGeneralId = userGeneralId
        helper =
            QuickAdapterHelper.Builder(friendCircleListAdapter).setTrailingLoadStateAdapter(
                trainingLoadStateAdapter
            ).build()
        rvList.isNestedScrollingEnabled = true
        rvList.itemAnimator = null
        rvList.layoutManager = LinearLayoutManager(context.context)
        rvList.adapter = helper!!.adapter
    }

    /**
     * Resets paging and reloads without the loading dialog.
     */
    fun setCityAndSearch(cityId:String?,search:String?){
        this.cityId=cityId;
        this.search=search;
        page=1;
        loadListData()
    }

    fun initData() {
        mCarTinfo.setOnCarTinfo(this)
        loadListData()
    }

    fun loadListData() {
        mCarTinfo.getFriendCircleList(page, cityId, userGeneralId, search)
    }

    fun loadListDataWithDialog() {
        page = 1
        context.showDialog()
        loadListData()
    }

    /**
     * Unlike the group list, a failed first page leaves the shown items in place and only stops
     * the refresh, listener and dialog.
     */
    override fun onError(code: Int, msg: String?) {
        if (refreshLayout != null && refreshLayout!!.isRefreshing) {
            if (refreshLayout != null) {
                refreshLayout!!.finishRefresh()
            }
        }
        if (listener!=null){
            // The outer listener is told the refresh finished, even on failure, always with null.
            listener!!.onRefreshFinish(null);
        }
        // For example, a failed page 4 sets page back to 3 and reopens the footer, so scrolling
        // retries page 4.
        if (page > 1) {
            page--
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
        context.hideDialog()
    }

    override fun onFriendCircleList(model: FriendCircleListModel?) {
        if (refreshLayout != null && refreshLayout!!.isRefreshing) {
            if (refreshLayout != null) {
                refreshLayout!!.finishRefresh()
            }
        }
        if (listener!=null){
            listener!!.onRefreshFinish(null);
        }
        context.hideDialog()
        if (model == null) {
            // A null reply closes the footer and keeps the current items.
            helper!!.trailingLoadState = LoadState.NotLoading(true)
            return
        }
        if (page > 1) {
            // Assumes list is non-null; a null list throws here.
            if (model!!.list!!.size > 0) {
                friendCircleListAdapter.addAll(model.list!!)
                friendCircleListAdapter.notifyDataSetChanged()
                helper!!.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper!!.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            // Fewer than a full page of 20 means there is nothing more to load
            helper!!.trailingLoadState = LoadState.NotLoading(model.list!!.size < CarTinfoCm.PAGE_LIMIT)
            if (model.list!!.size > 0) {
                friendCircleListAdapter.submitList(model.list)
            } else {
                // An empty first page clears the earlier results instead of leaving them on
                // screen.
                friendCircleListAdapter.submitList(java.util.ArrayList())
            }
            friendCircleListAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<FriendCircleModel, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        // Opens the detail screen with the item's id, which is null if no item exists at that
        // position.
        FriendCircleDetailActivity.start(view.context, item?.id);
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads page 1 without the dialog; the refresh spinner is stopped in the
        // reply callbacks.
        page = 1
        loadListData()
    }

    override fun onJoinWechat(model: FriendCircleModel?) {
        // Passes the fragment's attachActivity and the post's possibly null wxAccount through to
        // CommonUtil.addWechat.
        CommonUtil.addWechat(context.attachActivity, model?.wxAccount);
    }
}
