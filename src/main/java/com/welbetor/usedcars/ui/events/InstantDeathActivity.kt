/*
 * Shows one promotional activity page, identified by type 2, with a countdown, avatar and top-car
 * strips, remark texts, a banner, sort tabs and a paged car list. A pull-to-refresh starts the
 * flow: the page info is requested from CarTinfo, and its callback fills the header and rebuilds
 * the sort tabs. Selecting a tab requests the first page of the list for that sort, and the
 * trailing load-more footer requests the following pages. Results come back through the
 * OnCarTinfoListener callbacks, which share the page, sortId and sortTypeList fields with the tab
 * and load-more handlers.
 */
package com.welbetor.usedcars.ui.events

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnCountdownEndListener
import com.welbetor.usedcars.action.OnHomeClickListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.adapter.InVogueAvatarAdapter
import com.welbetor.usedcars.adapter.InstantDeathListAdapter
import com.welbetor.usedcars.adapter.InstantDeathTopAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.countdown.CountdownHome
import com.welbetor.usedcars.databinding.ActivityInstantDeathBinding
import com.welbetor.usedcars.model.ActivityPageListModel
import com.welbetor.usedcars.model.CarEventsProductModel
import com.welbetor.usedcars.model.HomeModel
import com.welbetor.usedcars.model.InVogueInstantDeathModel
import com.welbetor.usedcars.uitl.DateUtil
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.CarTinfo

/** 即时身故 活动页 */
class InstantDeathActivity : AppActivity<ActivityInstantDeathBinding>(), TabLayout.OnTabSelectedListener, OnHomeClickListener, OnCarTinfoListener,
    OnRefreshListener, BaseQuickAdapter.OnItemClickListener<InVogueInstantDeathModel> {

    /**
     * Assigned in initData; the non-null assertions in the result and error callbacks require
     * initData to have run before any request returns.
     */
    private var helper: QuickAdapterHelper? = null
    /**
     * Replaced on every activity-info result and cancelled in onDestroy, so at most one timer
     * writes the time views.
     */
    private var mCountdownInstantDeath: CountdownHome? = null    //离即时身故活动预定时间
    private var mCarTinfo: CarTinfo = CarTinfo()
    private var mInVogueAvatarAdapter = InVogueAvatarAdapter()  //头像动画适配器
    private var mInstantDeathTopAdapter = InstantDeathTopAdapter()
    private var mInstantDeathListAdapter = InstantDeathListAdapter()
    /**
     * 1-based page index. Refresh and tab changes reset it to 1, and load-more increments it
     * before requesting.
     */
    private var page: Int = 1
    private var activityType: Int = 2   //活动类型
    /**
     * Empty until a tab is selected, so a load-more before any tab selection sends an empty sort
     * id.
     */
    private var sortId: String = ""
    /**
     * Tab positions index into this list, so it must match the order of the tabs built in
     * onActivityInfo.
     */
    private var sortTypeList: List<HomeModel> = ArrayList()

    override fun getViewBinding() = ActivityInstantDeathBinding.inflate(layoutInflater)
    override fun setListener() {
        setOnClickListener(mBinding.ivBack)
        mBinding.apply {
            refreshLayout.setOnRefreshListener(this@InstantDeathActivity)
            // Paging is handled by the trailing footer on the list, not by the refresh layout.
            refreshLayout.setEnableLoadMore(false)
            mTabLayout.addOnTabSelectedListener(this@InstantDeathActivity)
        }
        mInstantDeathTopAdapter.setOnItemClickListener(this@InstantDeathActivity)
        mInstantDeathListAdapter.setOnItemClickListener(this@InstantDeathActivity)
        mInstantDeathListAdapter.setOnHomeClickListener(this@InstantDeathActivity)
        mCarTinfo.setOnCarTinfo(this@InstantDeathActivity)

        // Triggers onRefresh, which starts the whole load chain.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        mBinding.apply {
            recyclerAvatar.layoutManager = LinearLayoutManager(this@InstantDeathActivity, RecyclerView.HORIZONTAL, false)
            recyclerAvatar.adapter = mInVogueAvatarAdapter
            recyclerTop.layoutManager =
                LinearLayoutManager(this@InstantDeathActivity, RecyclerView.HORIZONTAL, false)
            recyclerTop.adapter = mInstantDeathTopAdapter

            val mHomeCustomLoadMoreAdapter = HomeCustomLoadMoreAdapter()
            mHomeCustomLoadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    page++
                    showDialog()
                    mCarTinfo.getActivityPageList(activityType, page, sortId)
                }

                // Always allows loading; the footer stops itself only once the load state reports
                // the end of pagination.
                override fun isAllowLoading(): Boolean = true

                override fun onFailRetry() {}
            })
            helper = QuickAdapterHelper.Builder(mInstantDeathListAdapter).setTrailingLoadStateAdapter(mHomeCustomLoadMoreAdapter).build()
            recyclerContent.layoutManager = LinearLayoutManager(this@InstantDeathActivity)
            recyclerContent.adapter = helper!!.adapter
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(this, tab, 0)
        // The tab position must be a valid index into sortTypeList, so tabs and list have to be
        // rebuilt together.
        sortId = sortTypeList[tab!!.position].id
        showDialog()
        // Resets paging so onActivityPageList replaces the list instead of appending to it.
        page = 1
        mCarTinfo.getActivityPageList(activityType, page, sortId)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(this, tab, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onResume() {
        super.onResume()
        // The banner animates only while the page is in the foreground.
        mBinding.tvBanner.startViewAnimator()
    }

    override fun onStop() {
        super.onStop()
        mBinding.tvBanner.stopViewAnimator()
    }

    override fun onDestroy() {
        // Stops the timer before teardown so its callbacks no longer touch the views.
        mCountdownInstantDeath?.cancel()
        mCountdownInstantDeath = null
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onBanner(obj: Any?) {
        Banner(obj)
    }

    override fun onClick(adapter: BaseQuickAdapter<InVogueInstantDeathModel, *>, v: View, position: Int) {
        // Shared by the top strip and the main list, since both adapters hold
        // InVogueInstantDeathModel items. It opens vehicle details with the item id and true.
        val mInVogueInstantDeathModel = adapter.getItem(position)!!
        VehicleDetailsActivity(mInVogueInstantDeathModel.id, true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Only the header info is requested here; the list is loaded after a tab is selected.
        mCarTinfo.getActivityInfo(activityType)
    }

    override fun onActivityInfo(model: CarEventsProductModel?) {
        /** 即时身故活动信息 */
        if (model?.sortTypeList.isNullOrEmpty()) setIsRefreshMore()
        model?.let {
            // Cancels the previous timer so repeated refreshes do not run two countdowns on the
            // same views.
            mCountdownInstantDeath?.let {
                it.cancel()
                mCountdownInstantDeath = null
            }
            mBinding.layoutTime.visibility = View.VISIBLE
            // activityTime is in seconds and is converted to milliseconds with a one-second tick,
            // so 90 becomes 90000.
            mCountdownInstantDeath = CountdownHome(it.activityTime*1000, 1000)
            mCountdownInstantDeath!!.setListener(object : OnCountdownEndListener {
                override fun onCountdownEndFinish() {
                    mBinding.layoutTime.visibility = View.GONE
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Expects at least three colon-separated parts, for example "01:02:03" gives
                    // hour "01", minutes "02" and seconds "03".
                    val hhmmss = DateUtil.getCountdownTime(millisUntilFinished)!!
                    val timeParts = hhmmss.split(":")
                    mBinding.tvInstantDeathHour.text = timeParts[0]
                    mBinding.tvInstantDeathMins.text = timeParts[1]
                    mBinding.tvInstantDeathSecs.text = timeParts[2]
                }
            })
            mCountdownInstantDeath!!.start()
            // An empty or null list leaves the previous items in place rather than clearing them.
            if (it.activityCartList != null && it.activityCartList.size > 0){
                mInstantDeathTopAdapter.submitList(it.activityCartList)
            }
            if (it.avatarUrlList != null && it.avatarUrlList.size > 0){
                mInVogueAvatarAdapter.submitList(it.avatarUrlList)
            }
            mBinding.tvRemark1.text = it.remark1
            mBinding.tvRemark2.text = it.remark2

            if (model.sortTypeList != null && model.sortTypeList.size > 0) {
                sortTypeList = model.sortTypeList
                if (mBinding.mTabLayout.getChildCount() > 0) {
                    // Clears the old tabs so a refresh does not append duplicates.
                    mBinding.mTabLayout.removeAllTabs()
                }
                val mTypeList: MutableList<String> = ArrayList()
                model.sortTypeList.forEach {
                    mTypeList.add(it.sortTypeName)
                }
                UiHelper.addTabLayout(this, mTypeList, mBinding.mTabLayout)
            }
            // banner轮播数据
            mBinding.tvBanner.setDatas(it.carouselList)
        }
    }

    override fun onActivityPageList(model: ActivityPageListModel?) {
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
        if (model == null) {
            // A null result marks pagination as ended, so the footer stops requesting more.
            helper!!.trailingLoadState = LoadState.NotLoading(true)
            return
        }

        // Pages after the first are appended. An empty page marks the end of the data.
        if (page > 1) {
            if (model.list.size > 0) {
                mInstantDeathListAdapter.addAll(model.list)
                mInstantDeathListAdapter.notifyDataSetChanged()
                helper!!.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper!!.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            // The first page resets the end flag, so load-more works again after a refresh or a
            // tab change.
            helper!!.trailingLoadState = LoadState.NotLoading(false)
            if (model.list.size > 0) {
                mInstantDeathListAdapter.submitList(model.list)
            } else {
                // An empty first page clears any items left from the previous sort.
                mInstantDeathListAdapter.submitList(ArrayList())
            }
            mInstantDeathListAdapter.notifyDataSetChanged()
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        // After a failure, marking the end stops the footer from retrying automatically, and the
        // refresh indicator is finished as well.
        helper!!.trailingLoadState = LoadState.NotLoading(true)
        setIsRefreshMore()
    }

    /** 结束刷新 */
    private fun setIsRefreshMore() {
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }
}
