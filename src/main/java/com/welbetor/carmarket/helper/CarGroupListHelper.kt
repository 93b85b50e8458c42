/*
 * Runs a paged list of groups inside a RecyclerView, filtered by group type, city and search text.
 * initView wires the adapter and a load-more footer, and initData registers this object with
 * CarTinfoCm and fetches the first page. The shared page counter is reset to 1 by search changes,
 * refresh, dialog reloads and setGroup, is incremented before each load-more, and is stepped back
 * on failure. Replies land in onGroupList or onError, which end the refresh, hide the dialog and
 * update the footer's end-of-data flag. initView must run before any reply arrives, since those
 * callbacks dereference helper with !!.
 */
package com.welbetor.carmarket.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.adapter.GroupInfoAdapter
import com.welbetor.carmarket.fragment.CarGroupFragment
import com.welbetor.carmarket.model.FriendCircleModel
import com.welbetor.carmarket.model.GroupListModel
import com.welbetor.carmarket.model.GroupModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppFragment

class CarGroupListHelper(
    var rvList: RecyclerView,
    var context: AppFragment<*, *>,
    var cityId: String? = null,
    var search: String? = ""
) :
    OnCarTinfoListener, BaseQuickAdapter.OnItemClickListener<FriendCircleModel>,
    OnRefreshListener {
    private val mGroupAdapter: GroupInfoAdapter = GroupInfoAdapter()
    private var helper: QuickAdapterHelper? = null
    var refreshLayout: RefreshLayout? = null
    private val mCarTinfo = CarTinfoCm()
    private var page = 1
    /**
     * Stays -1 until setGroup is called, and is sent as-is to getGroupList.
     */
    private var groupType = -1

    fun initView() {
        mGroupAdapter.setListener(this)
        // The adapter starts in GLOBAL mode while groupType still holds -1, so the two are only
        // brought in line by setGroup.
        mGroupAdapter.setGroupType(CarGroupFragment.GroupType.GLOBAL.value)
        val trainingLoadStateAdapter = HomeCustomLoadMoreAdapter()
        trainingLoadStateAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                page++
                loadListData()
            }

            override fun isAllowLoading(): Boolean {
                // Load-more is refused during a pull refresh, so page is not advanced while page 1
                // is being reloaded.
                return refreshLayout?.isRefreshing != true
            }

            override fun onFailRetry() {

            }
        })

        helper =
            QuickAdapterHelper.Builder(mGroupAdapter).setTrailingLoadStateAdapter(
                trainingLoadStateAdapter
            ).build()
        rvList.isNestedScrollingEnabled = true
        // No item animator, so the full rebinds from notifyDataSetChanged happen without change
        // animations.
        rvList.itemAnimator = null
        rvList.layoutManager = LinearLayoutManager(context.context)
        rvList.adapter = helper!!.adapter
    }


    /**
     * Resets paging and reloads without showing the loading dialog.
     */
    fun setCityAndSearch(cityId: String?, search: String?) {
        this.cityId = cityId
        this.search = search
        page = 1
        loadListData()
    }

    fun initData() {
        mCarTinfo.setOnCarTinfo(this)
        loadListData()
    }

    /**
     * Sends whatever page, groupType, search and cityId hold at this moment, so callers set page
     * before calling.
     */
    fun loadListData() {
        mCarTinfo.getGroupList(page, groupType, search, cityId)
    }

    fun loadListDataWithDialog() {
        context.showDialog()
        page = 1
        loadListData()
    }

    /**
     * On failure of the first page the list is emptied; a failed later page keeps the shown items.
     */
    override fun onError(code: Int, msg: String?) {
        // Stops the pull-to-refresh animation if this reply came from a refresh.
        if (refreshLayout != null && refreshLayout!!.isRefreshing) {
            if (refreshLayout != null) {
                refreshLayout!!.finishRefresh()
            }
        }
        context.hideDialog()
        // For example, if page 3 fails, page goes back to 2 and the footer is left open, so the
        // next scroll asks for page 3 again.
        if (page > 1) {
            page--
            helper!!.trailingLoadState = LoadState.NotLoading(false)
            return
        }
        mGroupAdapter.submitList(ArrayList())
    }

    override fun onGroupList(model: GroupListModel?) {
        if (refreshLayout != null && refreshLayout!!.isRefreshing) {
            if (refreshLayout != null) {
                refreshLayout!!.finishRefresh()
            }
        }
        context.hideDialog()
        if (model == null) {
            // A null reply marks the end of the data and leaves the shown items untouched.
            helper!!.trailingLoadState = LoadState.NotLoading(true)
            return
        }
        if (page > 1) {
            // A later page that comes back empty marks the end; a non-empty one is appended and
            // keeps the footer open.
            if (model.list.size > 0) {
                mGroupAdapter.addAll(model.list)
                mGroupAdapter.notifyDataSetChanged()
                helper!!.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper!!.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            // Fewer than a full page of 20 means there is nothing more to load
            helper!!.trailingLoadState = LoadState.NotLoading(model.list.size< CarTinfoCm.PAGE_LIMIT)
            if (model.list.size > 0) {
                // Replaces, rather than appends to, whatever an earlier search or group type had
                // shown.
                mGroupAdapter.submitList(model.list as MutableList<GroupModel?>)
            } else {
                mGroupAdapter.submitList(ArrayList())
            }
            mGroupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Called by the adapter for a join tap; a fresh AddGroupHelper is made each time from the
     * fragment's activity, which may be null.
     */
    override fun onJoinGroup(model: GroupModel) {
        val addGroupHelper = AddGroupHelper(context.activity)
        addGroupHelper.joinGroup(model)
    }

    /**
     * Clicking an item only toasts its nickName.
     */
    override fun onClick(adapter: BaseQuickAdapter<FriendCircleModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        ToastUtils.show(item?.nickName)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadListData()
    }

    /**
     * Resets paging and the adapter's display type but sends no request; a later loadListData,
     * refresh or dialog reload is needed.
     */
    fun setGroup(type: Int) {
        groupType = type
        page = 1
        mGroupAdapter.setGroupType(type)
    }
}
