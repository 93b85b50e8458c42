/*
 * Shows an event page with a countdown banner, two horizontal strips and a paged, sortable car
 * list. Pull-to-refresh asks mCarTinfo for the event info. When that info arrives, the countdown
 * restarts, the strips and remarks are filled, and the sort tabs are rebuilt. Selecting a tab or
 * reaching the end of the list requests a page, and onActivityPageList either replaces or appends
 * rows depending on the current page. Every reply or error closes the loading dialog or refresh
 * spinner, and page, sortId and activityType are the state each list request reads.
 */
package com.welbetor.usedcars.ui.events

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.adapter.HomeSecondsKillAdapter
import com.welbetor.usedcars.adapter.InVogueAvatarAdapter
import com.welbetor.usedcars.adapter.InVogueListAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.countdown.CountdownHome
import com.welbetor.usedcars.databinding.ActivityInVogueBinding
import com.welbetor.usedcars.model.ActivityPageListModel
import com.welbetor.usedcars.model.CarEventsProductModel
import com.welbetor.usedcars.model.HomeModel
import com.welbetor.usedcars.model.InVogueInstantDeathModel
import com.welbetor.usedcars.uitl.DateUtil
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.CarTinfo

class InVogueActivity : AppActivity<ActivityInVogueBinding?>(), OnCarTinfoListener, OnRefreshListener, TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener<InVogueInstantDeathModel> {

    /**
     * Only one countdown exists at a time: it is cancelled before a new one is made and again in
     * onDestroy.
     */
    private var mCountdownInVogue: CountdownHome? = null
    private var mCarTinfo: CarTinfo = CarTinfo()
    private var mHomeSecondsKillAdapter: HomeSecondsKillAdapter = HomeSecondsKillAdapter()
    private var mInVogueAvatarAdapter: InVogueAvatarAdapter = InVogueAvatarAdapter()
    private var mInVogueListAdapter: InVogueListAdapter = InVogueListAdapter()
    /**
     * The 1-based list page is reset to 1 on refresh and tab change, and raised by the trailing
     * loader.
     */
    private var page = 1
    private var activityType = 1
    /**
     * The selected sort tab's id is sent with every list request and stays empty until a tab is
     * selected.
     */
    private var sortId = ""
    /**
     * Entries are kept in tab order, so a tab's position indexes its entry here.
     */
    private var sortTypeList: MutableList<HomeModel?> = mutableListOf()
    private lateinit var helper: QuickAdapterHelper

    override fun getViewBinding(): ActivityInVogueBinding? {
        return ActivityInVogueBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding?.recyclerTop!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding?.recyclerTop!!.adapter = mHomeSecondsKillAdapter
        mBinding?.recyclerAvatar!!.layoutManager =  LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding?.recyclerAvatar!!.adapter = mInVogueAvatarAdapter
        val adapter = HomeCustomLoadMoreAdapter()
        // The trailing loader raises page before requesting, so onActivityPageList sees page > 1
        // and appends rather than replaces.
        adapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener { //上拉加载
            override fun onLoad() {
                page = (page + 1).toInt()
                showDialog()
                mCarTinfo.getActivityPageList(activityType,page,sortId)
            }

            override fun isAllowLoading(): Boolean {
                return true
            }

            override fun onFailRetry() {
            }
        })
        // The helper wraps the list adapter with the trailing load-state footer, so
        // recyclerContent must be given helper.adapter for that footer to appear.
        helper = QuickAdapterHelper.Builder(mInVogueListAdapter!!)
            .setTrailingLoadStateAdapter(adapter)
            .build()
        mBinding?.recyclerContent!!.layoutManager = LinearLayoutManager(this)
        mBinding?.recyclerContent!!.adapter = helper.adapter
    }

    override fun setListener() {
        setOnClickListener(mBinding?.ivBack)
        mBinding?.refreshLayout!!.setOnRefreshListener(this)
        // Loading more is handled by the trailing adapter, not by the refresh layout.
        mBinding?.refreshLayout!!.setEnableLoadMore(false)
        mBinding?.mTabLayout!!.addOnTabSelectedListener(this)
        mHomeSecondsKillAdapter!!.setOnItemClickListener(this)
        mInVogueListAdapter!!.setOnItemClickListener(this)
        // The listener is registered before autoRefresh so the first replies reach this activity.
        mCarTinfo!!.setOnCarTinfo(this)
        // autoRefresh triggers onRefresh, which starts the first fetch.
        mBinding?.refreshLayout!!.autoRefresh()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.iv_back) {
            finish()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        UiHelper.getTabText(this, tab, 0)
        // The tab position indexes sortTypeList, which onActivityInfo fills before it builds the
        // tabs.
        sortId = sortTypeList!![tab.position]!!.id
        showDialog()
        // A tab change restarts at page 1, so the reply replaces the list instead of appending to
        // it.
        page = 1
        mCarTinfo!!.getActivityPageList(activityType,1,sortId)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        UiHelper.getTabText(this, tab, 1)
    }

    /**
     * The same handler serves both adapters typed on InVogueInstantDeathModel and uses the tapped
     * item's id.
     */
    override fun onClick(adapter: BaseQuickAdapter<InVogueInstantDeathModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        VehicleDetailsActivity(item!!.id,true)
    }

    override fun onError(code: Int, msg: String) {
        hideDialog()
        // NotLoading(true) marks the list as finished, so the trailing loader stops after a failed
        // call.
        helper.trailingLoadState = LoadState.NotLoading(true)
        setIsRefreshMore()
    }

    override fun onActivityInfo(model: CarEventsProductModel?) {
        // No list request starts from this method, so the spinner is closed here when there are no
        // sort types.
        if (model?.sortTypeList.isNullOrEmpty()) setIsRefreshMore()
        if(model!=null){
            if(mCountdownInVogue != null){
                mCountdownInVogue!!.cancel()
                mCountdownInVogue = null
            }
            mBinding?.view!!.visibility = View.VISIBLE
            mBinding?.tvTime!!.visibility = View.VISIBLE
            // activityTime is read as seconds: 3600 becomes 3,600,000 ms, with a tick every 1000
            // ms.
            mCountdownInVogue = CountdownHome((1 * model.activityTime * 1000).toLong(), 1000)
            mCountdownInVogue!!.setListener(object : OnCountdownEndListener {
                override fun onCountdownEndFinish() {
                    mBinding?.view!!.visibility = View.GONE
                    mBinding?.tvTime!!.visibility = View.GONE
                }

                // Each tick rewrites tvTime as a fixed label followed by the remaining time
                // formatted by DateUtil.
                override fun onTick(millisUntilFinished: Long) {
                    val hours = DateUtil.getCountdownTime(millisUntilFinished)
                    mBinding?.tvTime!!.text = "即将恢复原价$hours"

                }
            })
            mCountdownInVogue!!.start()
            // A null or empty list leaves the strip's previous contents in place.
            if(model.activityCartList !=null&& model.activityCartList.size>0){
                mHomeSecondsKillAdapter.submitList(model.activityCartList)
            }
            if(model.avatarUrlList !=null&& model.avatarUrlList.size>0){
                mInVogueAvatarAdapter.submitList(model.avatarUrlList)
            }
            mBinding?.tvNum!!.text = model.remark1
            mBinding?.tvRemark2!!.text = model.remark2
            if(model.sortTypeList!=null&&model.sortTypeList.size>0){
                sortTypeList = model.sortTypeList
                // Existing tabs are removed so that a refresh does not add duplicates.
                if (mBinding?.mTabLayout!!.childCount > 0) {
                    mBinding?.mTabLayout!!.removeAllTabs()
                }
                val title: MutableList<String?> = ArrayList()
                for (homeModel in model.sortTypeList) {
                    title.add(homeModel.sortTypeName)
                }
                UiHelper.addTabLayout(this, title, mBinding?.mTabLayout!!)
            }
        }
    }

    override fun onActivityPageList(model: ActivityPageListModel?) {
        hideDialog()
        if(mBinding?.refreshLayout!!.isRefreshing){
            mBinding?.refreshLayout!!.finishRefresh()
        }
        if(model==null){
            helper.trailingLoadState = LoadState.NotLoading(true)
            return
        }
        // page > 1 means a load-more reply. For example, page 3 with ten rows appends them and
        // keeps loading enabled, while an empty page ends loading with NotLoading(true).
        if(page>1){
            if(model.list.isNotEmpty()){
                var list =model.list
                mInVogueListAdapter.addAll(list)
                mInVogueListAdapter.notifyDataSetChanged()
                helper.trailingLoadState = LoadState.NotLoading(false)
            }else{
                helper.trailingLoadState = LoadState.NotLoading(true)
            }
        }else{
            // On the first page, loading is re-enabled and the list is replaced, or cleared when
            // the page is empty.
            helper.trailingLoadState = LoadState.NotLoading(false)
            if(model.list.isNotEmpty()){
                mInVogueListAdapter.submitList(model.list)
            }else{
                mInVogueListAdapter.submitList(ArrayList())
            }
            mInVogueListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only the event info is fetched here; list pages come from tab selection and the trailing
     * loader.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        mCarTinfo.getActivityInfo(activityType)
    }

    //关闭刷新
    private fun setIsRefreshMore() {
        if(mBinding?.refreshLayout!!.isRefreshing){
            mBinding?.refreshLayout!!.finishRefresh()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to the views after the activity is
        // destroyed.
        mCountdownInVogue?.cancel()
        mCountdownInVogue = null
        super.onDestroy()
    }

}
