/*
 * Shows a banner carousel fed by the home configuration, a label with the user's remaining free
 * group joins, and a group list delegated to CarGroupListHelper. Four tabs map to GroupType values
 * that the helper uses when it loads. CarTinfoCm answers with onHomeConfig for the banner,
 * onGroupList for the helper's list and onJoinGroup, which hands the group to AddGroupHelper.
 * Pull-to-refresh restarts both the helper's list and the home config request, while load-more
 * stays disabled.
 */
package com.welbetor.carmarket.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.welbetor.carmarket.activity.SearchActivityCm
import com.welbetor.carmarket.helper.AddGroupHelper
import com.welbetor.carmarket.helper.CarGroupListHelper
import com.welbetor.carmarket.model.GroupListModel
import com.welbetor.carmarket.model.GroupModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.BannerImageAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.databinding.FragmentAddGroupBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.HomeListModel
import com.welbetor.usedcars.uitl.UiHelper
import com.youth.banner.indicator.RectangleIndicator

/**
 * 加群列表：轮播 + 按全国/省级/市级/已加分类的群列表
 */
class CarGroupFragment : AppFragment<FragmentAddGroupBinding, BaseActivity>(), OnCarTinfoListener,
    TabLayout.OnTabSelectedListener, OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Calls go through helper?. so that tab events fired before it is created in initView do
     * nothing.
     */
    private var helper:CarGroupListHelper?=null
    private var mBannerAdapter: BannerImageAdapter? = null
    private val mCarTinfo = CarTinfoCm()


    companion object {
        fun newInstance(): CarGroupFragment {
            return CarGroupFragment()
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddGroupBinding {
        return FragmentAddGroupBinding.inflate(inflater)
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)
        // Load-more is turned off, and onLoadMore below is empty, so the list only refreshes.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener(this)

        setOnClickListener(binding.layoutSearch)


        //轮播
        val list: List<Any> = ArrayList()
        // The banner starts empty and is filled by onHomeConfig; banner clicks are forwarded only
        // when mOnHomeClickListener is set.
        mBannerAdapter = BannerImageAdapter(list)
        mBannerAdapter!!.setOnBannerListener { o, i ->
            if (mOnHomeClickListener != null) {
                mOnHomeClickListener!!.onBanner(o)
            }
        }
        binding.banner.setIntercept(false)
        binding.banner.setIndicator(RectangleIndicator(context), true)
        binding.banner.setAdapter(mBannerAdapter, true)
        binding.banner.addBannerLifecycleObserver(this)

        // The listener is registered before the tabs are added, so a selection made while they are
        // added also reaches onTabSelected (while the helper is still null; initData applies it).
        binding.layoutTab.addOnTabSelectedListener(this)
        UiHelper.addTabLayout(
            context, mutableListOf(
                "全国群",
                "省级群",
                "市级群",
                "已加群"
            ), binding.layoutTab
        )
        helper=CarGroupListHelper(binding.recyclerContent,this)
        helper?.initView()
        // The helper gets the refresh layout only after its own initView has run.
        helper?.refreshLayout = binding.refreshLayout



    }

    /**
     * Passes 0 to UiHelper.getTabText here and 1 in onTabUnselected; the group type is set before
     * loading so the helper requests the newly chosen type.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
            setGroupTypeByTab(tab!!.position)

        UiHelper.getTabText(context, tab, 0)
        loadListData()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * The refresh animation is ended by onHomeConfig or onError, whichever answers the config
     * request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        helper?.onRefresh(refreshLayout)
        mCarTinfo.getHomeConfig()

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * The search screen opens on its car-group tab, and only when the fragment still has a
     * context.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.layout_search) {
            val context = context
            if (context != null) {
                SearchActivityCm.start(context, SearchActivityCm.TAB_CAR_GROUP)
            }
        }



    }

    private fun loadListData() {

        helper?.loadListData()
    }

    override fun initData() {
        mCarTinfo.setOnCarTinfo(this)
        mCarTinfo.getHomeConfig()
        // A count above -1 is shown as a number, for example 3 becomes "3"; -1 or less shows the
        // unlimited text.
        val leftAddGroup = MmkvExt.getUserInfoModel().joinGroupCount

        val leftAddGroupModel =
            if (leftAddGroup > -1) leftAddGroup.toString() + "" else "不限次数"
        binding.tvLeftAddGroupNum.text = "当前剩余免费加群名额：$leftAddGroupModel"
        // The first tab was selected before the helper existed, so its type is applied here.
        setGroupTypeByTab(binding.layoutTab.selectedTabPosition)
        helper?.initData()
    }


    /**
     * finishRefresh runs only during a pull-to-refresh, so the first config load leaves the layout
     * alone.
     */
    override fun onHomeConfig(model: HomeListModel?) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }


        //轮播
        if (model != null) {
            // A null model keeps the banner as it is, while an empty image list hides it.
            if (model.getAdImages() != null && model.getAdImages().size > 0) {
                binding.banner.setDatas(model.getAdImages())
                binding.banner.setVisibility(View.VISIBLE)
            } else {
                binding.banner.setVisibility(View.GONE)
            }
        }
        hideDialog()
    }


    override fun onGroupList(model: GroupListModel?) {
        helper?.onGroupList(model)

    }


    override fun onJoinGroup(model: GroupModel) {
        AddGroupHelper(attachActivity).joinGroup(model)

    }

    /**
     * Errors only end the refresh animation and the dialog; nothing is retried.
     */
    override fun onError(code: Int, msg: String?) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        hideDialog()
    }


    /**
     * Positions outside 0..3 fall back to GLOBAL; for example, position 2 gives CITY, whose value
     * 3 is passed to helper.setGroup.
     */
    private fun setGroupTypeByTab(tabPos: Int) {
        var groupType = GroupType.GLOBAL.value
        when (tabPos) {
            0 -> groupType = GroupType.GLOBAL.value
            1 -> groupType = GroupType.PROVINCE.value
            2 -> groupType = GroupType.CITY.value
            3 -> groupType = GroupType.JOINED.value
        }
        helper?.setGroup(groupType)
    }


    /**
     * Only the integer value leaves this enum, through setGroupTypeByTab into
     * CarGroupListHelper.setGroup.
     */
    enum class GroupType(val value: Int) {
        GLOBAL(1),
        PROVINCE(2),
        CITY(3),
        JOINED(4);

    }
}
