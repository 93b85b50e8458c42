/*
 * Builds the used-car home screen. initView wires the lists, banner, refresh layout and collapsing
 * app bar, and initData sets the click handlers and asks CarTinfo for the home data. CarTinfo
 * answers through the callbacks: onHomeList fills the header sections and sort tabs,
 * onHomeProductList fills or extends the two-column product feed, and onError steps back a failed
 * page. Selecting a sort tab resets page to 1 and requests the feed, while the trailing loader
 * asks for the next page, so page, sortId and the trailing load state must stay in step. Two
 * seconds-kill activities share one horizontal list, switched by isInstantDeath, and each has its
 * own countdown.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnCountdownEndListener
import com.welbetor.usedcars.action.OnHomeClickListener
import com.welbetor.usedcars.adapter.BannerImageAdapter
import com.welbetor.usedcars.adapter.HomeCarLogoAdapter
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.adapter.HomeProductAdapter
import com.welbetor.usedcars.adapter.HomeScreeningConditionAdapter
import com.welbetor.usedcars.adapter.HomeSecondsKillAdapter
import com.welbetor.usedcars.adapter.HomeTitleAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.countdown.CountdownHome
import com.welbetor.usedcars.databinding.FragmentHomeBinding
import com.welbetor.usedcars.decoration.GridSpaceDecoration
import com.welbetor.usedcars.decoration.GridSpaceItemDecoration
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AdvertisingSpaceModel
import com.welbetor.usedcars.model.CarEventsProductModel
import com.welbetor.usedcars.model.DataModel
import com.welbetor.usedcars.model.HomeListModel
import com.welbetor.usedcars.model.HomeModel
import com.welbetor.usedcars.model.HomeProductListModel
import com.welbetor.usedcars.model.HomeProductModel
import com.welbetor.usedcars.model.InVogueInstantDeathModel
import com.welbetor.usedcars.model.ScreeningCategoryModel
import com.welbetor.usedcars.uitl.CloneUtil
import com.welbetor.usedcars.uitl.DateUtil
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.CarTinfo
import com.youth.banner.indicator.RectangleIndicator

/**
 * The fragment is itself the listener for its adapters, tab layout, refresh layout and CarTinfo
 * replies, so every callback runs on this one instance and works on the same fields.
 */
class HomeFragement : AppFragment<FragmentHomeBinding, BaseActivity>(),
    OnCarTinfoListener,
    TabLayout.OnTabSelectedListener,
    OnRefreshListener,
    OnRefreshLoadMoreListener,
    OnHomeClickListener,
    OnItemClickListener<HomeModel>,
    OnItemChildClickListener<HomeProductModel> {


    /**
     * Created in initView with an empty list, so initData, which sets its banner listener, must
     * run after initView.
     */
    private lateinit var mBannerImageAdapter: BannerImageAdapter
    /**
     * Both countdowns are cancelled and replaced on each onHomeList and cancelled in onDestroy, so
     * no old timer keeps writing to the views.
     */
    private var mCountdownInVogue: CountdownHome? = null //时尚秒杀
    private var mCountdownInstantDeath: CountdownHome? = null //即刻秒杀

    /**
     * Filled in onHomeList from entries whose activityType is 1 (mInVogue) or 2 (mInstantDeath),
     * then read by onClick to refill the shared seconds-kill list.
     */
    private var mInVogue: CarEventsProductModel? = null //时尚秒杀
    private var mInstantDeath: CarEventsProductModel? = null //即刻秒杀

    /**
     * Its replies reach this fragment only after initData calls setOnCarTinfo(this).
     */
    private var mCarTinfo: CarTinfo = CarTinfo()
    /**
     * Built in initView; setting its trailingLoadState drives the footer under the product feed.
     */
    private lateinit var helper: QuickAdapterHelper
    /**
     * True while the instant-death panel is shown. onClick returns early when the tapped panel is
     * already the current one.
     */
    private var isInstantDeath = true
    /**
     * Starts at 1. onTabSelected and onRefresh reset it, the trailing loader raises it before each
     * request, and onError lowers it again after a failed next-page request.
     */
    private var page = 1
    /**
     * search and sortId go with every product page request, and sortId is taken from the selected
     * tab.
     */
    private var search = ""
    private var sortId = ""
    /**
     * Tab position i maps to sortTypeList[i] because onHomeList builds the tabs from this same
     * list.
     */
    private var sortTypeList: MutableList<HomeModel> = ArrayList()

    companion object {
        // Returns a fragment whose arguments are an empty Bundle.
        fun newInstance(): HomeFragement {
            val args = Bundle()
            val fragment = HomeFragement()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Each adapter is created on first use, which here happens in initView.
     */
    private val mHomeCarLogoAdapter: HomeCarLogoAdapter by lazy {
        HomeCarLogoAdapter()
    }


    private val mHomeTitleAdapter: HomeTitleAdapter by lazy {
        HomeTitleAdapter()
    }


    /**
     * mHomeScreeningConditionAdapter and mTabAdapter are separate instances of one class. Clicks
     * from both go to onClick(adapter, …), and both pass its HomeScreeningConditionAdapter check.
     */
    private val mHomeScreeningConditionAdapter: HomeScreeningConditionAdapter by lazy {
        HomeScreeningConditionAdapter()
    }
    private val mTabAdapter: HomeScreeningConditionAdapter by lazy {
        HomeScreeningConditionAdapter()
    }


    private val mHomeSecondsKillAdapter: HomeSecondsKillAdapter by lazy {
        HomeSecondsKillAdapter()
    }


    private val mProductAdapter: HomeProductAdapter by lazy {
        HomeProductAdapter()
    }


    override fun createViewBind(layoutInflater: LayoutInflater, container: ViewGroup?):
            FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater, container, false)
    }


    override fun initView(){

        // A pull to refresh reloads the home data through onRefresh.
        binding.refreshLayout.setOnRefreshListener(this)
        // 加载
        binding.refreshLayout.setEnableLoadMore(false)
        // Load more on the refresh layout stays off, so paging runs only through the trailing
        // adapter, and onLoadMore is left empty.
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Taps on these three views arrive in onClick(view).
        setOnClickListener(binding.viewSecondsKill, binding.viewInVogue, binding.tvSearch)

        mBannerImageAdapter = BannerImageAdapter(ArrayList())

        // The banner reads its pages from mBannerImageAdapter, which onHomeList fills through
        // setDatas.
        binding.banner.setIntercept(false)
            .setIndicator(RectangleIndicator(context), true)
            .setAdapter(mBannerImageAdapter, true)
            .addBannerLifecycleObserver(this)

        binding.recyclerTitle.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerTitle.adapter = mHomeTitleAdapter

        mHomeCarLogoAdapter.setOnItemClickListener(this)
        // Brand logos are laid out five to a row, like the screening and tab grids below.
        binding.recyclerCarLogo.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerCarLogo.adapter = mHomeCarLogoAdapter

        binding.recyclerScreeningCondition.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerScreeningCondition.adapter = mHomeScreeningConditionAdapter
        binding.recyclerScreeningCondition.addItemDecoration(
            GridSpaceDecoration(resources.getDimension(R.dimen.dp_5).toInt())
        )


        binding.recyclerCartTab.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerCartTab.adapter = mTabAdapter
        binding.recyclerCartTab.addItemDecoration(
            GridSpaceDecoration(resources.getDimension(R.dimen.dp_5).toInt())
        )

        binding.recyclerSecondsKill.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerSecondsKill.adapter = mHomeSecondsKillAdapter
        binding.mTabLayout.addOnTabSelectedListener(this)

        // Only taps on the collect icon reach onItemClick.
        mProductAdapter.addOnItemChildClickListener(R.id.iv_collect, this)
        val mTrailingLoadStateAdapter = HomeCustomLoadMoreAdapter()
        mTrailingLoadStateAdapter.setOnLoadMoreListener(object : OnTrailingListener {
            // page is raised before the request. If the request fails, onError finds the state
            // still Loading and lowers page again.
            override fun onLoad() {
                page++
                showDialog()
                mCarTinfo.getCartPageList(page, search, sortId)
            }
            override fun onFailRetry() {

            }
            // Always allows loading, so the end of the feed is set only by onHomeProductList.
            override fun isAllowLoading(): Boolean {
                return true
            }
        })
        // helper.adapter wraps mProductAdapter with the footer, which is why recyclerContent is
        // given helper.adapter.
        helper = QuickAdapterHelper.Builder(mProductAdapter)
            .setTrailingLoadStateAdapter(mTrailingLoadStateAdapter)
            .build()


        binding.recyclerContent.setNestedScrollingEnabled(true);

        // With no item animator, notifyItemChanged in onCollect and the full refreshes redraw at
        // once, with no animation.
        binding.recyclerContent.setItemAnimator(null);
        // 使用StaggeredGridLayoutManager实现两列的瀑布流效果
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding.recyclerContent.setLayoutManager(layoutManager)
        binding.recyclerContent.setAdapter(helper.adapter)

        // 添加间距装饰器
        binding.recyclerContent.addItemDecoration(
            GridSpaceItemDecoration(
                resources.getDimension(R.dimen.dp_10).toInt(),
                true
            )
        )
        binding.barLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // verticalOffset 是一个负数，表示appbar的折叠程度
            // 完全折叠时，verticalOffset 的绝对值等于 totalScrollRange
            // 完全展开时，verticalOffset 等于 0
            val totalScrollRange = appBarLayout.totalScrollRange
            // For example, with totalScrollRange 300 an offset of -300 gives 1.0 and -150 gives
            // 0.5. If the range is 0, then 0f/0 is NaN, which takes the else branch.
            val alpha = Math.abs(verticalOffset).toFloat() / totalScrollRange
            // Only the exactly collapsed state switches to the white look. Any partial collapse
            // keeps the expanded images.
            if (alpha == 1.0f) {
                context?.let { binding.ivBg.setBackgroundColor(it.getColor(R.color.white)) }
                binding.ivIcHomeTop.setImageResource(R.drawable.ic_home_top)
                context?.let { binding.tvSearch.setBackground(it.getDrawable(R.drawable.bg_f8f9fb_r4)) }
            } else {
                context?.let { binding.ivBg.setBackground(it.getDrawable(R.drawable.man_top_bg_1)) }
                binding.ivIcHomeTop.setImageResource(R.drawable.ic_home_top_1)
                context?.let {
                    binding.tvSearch.setBackground(it.getDrawable(R.drawable.bg_007fff_w1_r4))
                }
            }
        })
    }

    override fun initData() {
        // All three adapters report clicks to this fragment.
        mHomeScreeningConditionAdapter.setOnItemClickListener(this)
        mProductAdapter.setOnHomeClickListener(this)
        mTabAdapter.setOnItemClickListener(this)

        mHomeSecondsKillAdapter.setOnItemClickListener(object :
            OnItemClickListener<InVogueInstantDeathModel> {
            override fun onClick(
                adapter: BaseQuickAdapter<InVogueInstantDeathModel, *>,
                view: View,
                position: Int
            ) {
                // The same callback opens either activity, chosen by the panel shown at the time,
                // not by the item tapped.
                if (mOnHomeClickListener != null) {
                    if (isInstantDeath) {
                        mOnHomeClickListener!!.onInstantDeath()
                    } else {
                        mOnHomeClickListener!!.onInVogue()
                    }
                }
            }
        })

        mBannerImageAdapter.setOnBannerListener { data, position ->
            if (mOnHomeClickListener != null) {
                // The banner item is passed on as it is.
                mOnHomeClickListener!!.onBanner(data)
            }
        }

        mHomeTitleAdapter.setOnItemClickListener(object :
            OnItemClickListener<AdvertisingSpaceModel> {
            override fun onClick(
                adapter: BaseQuickAdapter<AdvertisingSpaceModel, *>, view: View,
                position: Int
            ) {
                if (mOnHomeClickListener != null) {
                    // getItem may return null, and that null is passed on to onBanner as it is.
                    mOnHomeClickListener!!.onBanner(adapter.getItem(position))
                }
            }
        })

        // The listener is set before the request so the reply reaches onHomeList.
        mCarTinfo.setOnCarTinfo(this)
        mCarTinfo.getHomeList()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 0)
        // Requires a non-null tab whose position is within sortTypeList.
        sortId = sortTypeList[tab!!.position].id
        showDialog()
        // page is reset before the request so onHomeProductList replaces the feed instead of
        // adding to it.
        page = 1
        mCarTinfo.getCartPageList(page, search, sortId)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }


    /**
     * Only the home data is reloaded here. finishRefresh is called in onHomeList,
     * onHomeProductList or onError.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mCarTinfo.getHomeList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onBanner(obj: Any?) {
        if (mOnHomeClickListener != null) {
            mOnHomeClickListener!!.onBanner(obj)
        }
    }

    override fun onVehicleDetails(obj: Any?) {
        if (mOnHomeClickListener != null) {
            mOnHomeClickListener!!.onVehicleDetails(obj)
        }
    }

    override fun onHomePageFiltering(model: ScreeningCategoryModel?) {
        if (mOnHomeClickListener != null) {
            mOnHomeClickListener!!.onHomePageFiltering(model)
        }
    }

    //Feed收藏
    override fun onFeedCollect(position: Int, dataMold: Int, para1Id: String, index: Int, name: String?) {
        // The dialog opened here is closed by the DataModel overload below.
        showDialog()
        mCarTinfo.getFeedCollect(position,dataMold, para1Id, index, name)

        // The item at position is removed 3000 ms later whatever the outcome of the request, if the
        // list still holds it then.
        val item = mProductAdapter.getItem(position)
        postDelayed({
            item?.let { mProductAdapter.remove(it) }
        }, 3000)
    }

    override fun onFeedCollect(position: Int, model: DataModel?) {
        // This is the reply to the request above.
        hideDialog()
        toast("感谢您的参与")
    }

    override fun onClick(view: View) {
        // Switches the shared list and the panels to the instant-death activity and sets
        // isInstantDeath so later taps know which panel is shown.
        if (view.id == R.id.view_seconds_kill) {
            if (isInstantDeath) {
                return
            }
            if (mInstantDeath == null || mInstantDeath!!.activityCartList == null || mInstantDeath!!.activityCartList
                    .size
                < 0
            ) {
                return
            }
            isInstantDeath = true
            binding.ivSecondsKill.setImageResource(R.drawable.ic_time_limit_seconds_kill)
            mHomeSecondsKillAdapter.submitList(mInstantDeath!!.activityCartList)
            binding.layoutInstantDeath.visibility = View.VISIBLE
            binding.layoutInVogue.visibility = View.GONE
        } else if (view.id == R.id.view_in_vogue) {
            if (!isInstantDeath) {
                return
            }
            if (mInVogue == null || mInVogue!!.activityCartList == null || mInVogue!!.activityCartList
                    .size
                < 0
            ) {
                return
            }
            isInstantDeath = false
            binding.ivSecondsKill.setImageResource(R.drawable.ic_in_vogue)
            mHomeSecondsKillAdapter.submitList(mInVogue!!.activityCartList)
            binding.layoutInVogue.visibility = View.VISIBLE
            binding.layoutInstantDeath.visibility = View.GONE
        } else if (view.id == R.id.tv_search) {
            if (mOnHomeClickListener != null) {
                mOnHomeClickListener!!.onSearch("")
            }
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<HomeModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (adapter is HomeScreeningConditionAdapter) {
            if (mOnHomeClickListener != null) {
                // targetType 4 opens filtering with no argument. Any other target passes para1Id,
                // para2Id and para2Name built into one value by CloneUtil.
                if (item!!.targetType == 4) {
                    mOnHomeClickListener!!.onHomePageFiltering()
                } else {
                    mOnHomeClickListener!!.onHomePageFiltering(
                        CloneUtil.getEncapsulation(
                            item.para1Id, item.para2Id, item
                                .para2Name
                        )
                    )
                }
            }
        } else if (adapter is HomeCarLogoAdapter) {
            // Logo taps also pass the brand string as a fourth argument.
            if (mOnHomeClickListener != null) {
                mOnHomeClickListener!!.onHomePageFiltering(
                    CloneUtil.getEncapsulation(
                        item!!.para1Id, item.para2Id, item
                            .para2Name, getString(R.string.brand)
                    )
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<HomeProductModel, *>, view: View, position: Int) {
        if (view.id == R.id.iv_collect) {
            // A user who is not logged in is sent to login and no request is made.
            if (!MmkvExt.isLogin()) {
                login()
                return
            }
            val item = adapter.getItem(position)!!
            // isCollect 0 sends type 1; any other value sends type 2. For example, an item already
            // collected (1) sends 2, and onCollect then sets the flag back to 0.
            val type = if (item.isCollect == 0) {
                1
            } else {
                2
            }
            mCarTinfo.getCollect(item.id, type)
        }
    }

    override fun onHomeList(model: HomeListModel?) {
        // The refresh spinner is stopped whatever the reply holds.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (model != null) {
            // Title tabs and banner are hidden when their lists are empty. An empty brand,
            // parameter or label list submits nothing, so the old items stay.
            if (model.homeTabs != null && model.homeTabs.size > 0) {
                mHomeTitleAdapter.submitList(model.homeTabs)
                binding.recyclerTitle.visibility = View.VISIBLE
            } else {
                binding.recyclerTitle.visibility = View.GONE
            }

            if (model.adImages != null && model.adImages.size > 0) {
                binding.banner.setDatas(model.adImages)
                binding.banner.visibility = View.VISIBLE
            } else {
                binding.banner.visibility = View.GONE
            }
            if (model.brandList != null && model.brandList.size > 0) {
                mHomeCarLogoAdapter.submitList(model.brandList)
            }
            if (model.paraList != null && model.paraList.size > 0) {
                mHomeScreeningConditionAdapter.submitList(model.paraList)
            }
            if (model.cartLableList != null && model.cartLableList.size > 0) {
                mTabAdapter.submitList(model.cartLableList)
            }

            // 秒杀设置
            if (mCountdownInstantDeath != null) {
                mCountdownInstantDeath!!.cancel()
                mCountdownInstantDeath = null
            }
            if (mCountdownInVogue != null) {
                mCountdownInVogue!!.cancel()
                mCountdownInVogue = null
            }
            // The section stays hidden unless this reply has at least one activity.
            binding.layoutSecondsKill.visibility = View.GONE
            // An activity that this reply no longer has is not kept from an earlier load.
            mInVogue = null
            mInstantDeath = null
            if (model.activityList != null && model.activityList.size > 0) {
                binding.layoutSecondsKill.visibility = View.VISIBLE
                // A later entry of the same type replaces an earlier one. Types other than 1 and 2
                // are ignored.
                for (carEventsProductModel in model.activityList) {
                    if (carEventsProductModel.activityType == 1) {
                        mInVogue = carEventsProductModel
                    } else if (carEventsProductModel.activityType == 2) {
                        mInstantDeath = carEventsProductModel
                    }
                }
                // All panels and time rows start hidden, and only the activities found below show
                // theirs again.
                binding.layoutInstantDeath.visibility = View.GONE
                binding.layoutInstantDeathTime.visibility = View.GONE
                binding.layoutInVogue.visibility = View.GONE
                binding.layoutInVogueTime.visibility = View.GONE
                if (mInstantDeath != null && mInstantDeath!!.activityCartList != null && mInstantDeath!!.activityCartList
                        .size
                    > 0
                ) {
                    // isInstantDeath is first set false so onClick does not return early. onClick
                    // then sets it true, fills the list and shows the instant-death panel.
                    isInstantDeath = false
                    binding.viewSecondsKill.performClick()

                    binding.layoutInstantDeathTime.visibility = View.VISIBLE
                    // activityTime is taken as seconds, so 90 gives 90000 ms, ticking every 1000
                    // ms.
                    mCountdownInstantDeath = CountdownHome((mInstantDeath!!.activityTime * 1000).toLong(), 1000)
                    mCountdownInstantDeath!!.setListener(object : OnCountdownEndListener {
                        // When it ends, this activity's panel and time row are hidden, without
                        // switching the list to the other activity.
                        override fun onCountdownEndFinish() {
                            binding.layoutInstantDeath.visibility = View.GONE
                            binding.layoutInstantDeathTime.visibility = View.GONE
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // Reads three colon-separated fields, so the DateUtil string must hold
                            // at least three, such as "00:01:30".
                            val times = DateUtil.getCountdownTime(millisUntilFinished)
                            val split = times.split(":".toRegex()).toTypedArray()
                            binding.tvInstantDeathHour.text = split[0]
                            binding.tvInstantDeathMins.text = split[1]
                            binding.tvInstantDeathSecs.text = split[2]
                        }
                    })
                    mCountdownInstantDeath!!.start()
                } else if (mInVogue != null && mInVogue!!.activityCartList != null && mInVogue!!.activityCartList.size
                    > 0
                ) {
                    // Used when instant death has no items: isInstantDeath is set true so the
                    // in-vogue tap is not ignored and the panel switches.
                    isInstantDeath = true
                    binding.viewInVogue.performClick()

                    binding.layoutInVogueTime.visibility = View.VISIBLE
                }
                // The in-vogue countdown starts whenever that activity has items, even while the
                // instant-death panel is the one shown.
                if (mInVogue != null && mInVogue!!.activityCartList != null && mInVogue!!.activityCartList.size
                    > 0
                ) {
                    binding.layoutInVogueTime.visibility = View.VISIBLE
                    mCountdownInVogue = CountdownHome((mInVogue!!.activityTime * 1000).toLong(), 1000)
                    mCountdownInVogue!!.setListener(object : OnCountdownEndListener {
                        override fun onCountdownEndFinish() {
                            binding.layoutInVogue.visibility = View.GONE
                            binding.layoutInVogueTime.visibility = View.GONE
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            val times = DateUtil.getCountdownTime(millisUntilFinished)
                            val split = times.split(":".toRegex()).toTypedArray()
                            binding.tvInVogueHour.text = split[0]
                            binding.tvInVogueMins.text = split[1]
                            binding.tvInVogueSecs.text = split[2]
                        }
                    })
                    mCountdownInVogue!!.start()
                }
            }

            // Old tabs are removed before new ones are added, so tab positions line up with the
            // new sortTypeList.
            if (model.sortTypeList != null && model.sortTypeList.size > 0) {
                sortTypeList = model.sortTypeList
                if (binding.mTabLayout.childCount > 0) {
                    binding.mTabLayout.removeAllTabs()
                }
                val stringArrayList: MutableList<String> = ArrayList()
                for (loginModel in model.sortTypeList) {
                    stringArrayList.add(loginModel.sortTypeName)
                }
                UiHelper.addTabLayout(context, stringArrayList, binding.mTabLayout)
            }
        }
        hideDialog()
    }

    override fun onHomeProductList(model: HomeProductListModel?) {
        hideDialog()
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (model == null) {
            // A null reply marks the end of the feed so the footer stops asking for more.
            helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
            return
        }
        // For later pages, items are added. An empty page marks the end, and page keeps its raised
        // value.
        if (page > 1) {
            if (model.list.size > 0) {
                mProductAdapter.addAll(model.list)
                mProductAdapter.notifyDataSetChanged()
                helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
            } else {
                helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
            }
        } else {
            // On the first page the end flag is cleared and the list is replaced, and an empty
            // reply gives an empty feed.
            helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
            if (model.list.size > 0) {
                mProductAdapter.submitList(model.list)
            } else {
                mProductAdapter.submitList(ArrayList())
            }
            mProductAdapter.notifyDataSetChanged()
        }
    }

    override fun onCollect(cartId: String, status: Int) {
        // Status 1 means the item is now collected, and any other value means it is not.
        if (status == 1) {
            toast(R.string.successful_collection)
        } else {
            toast(R.string.uncollect)
        }
        // index counts every item, skipped ones included, so it matches the adapter position. Only
        // the first item with a matching id is updated.
        val listData = mProductAdapter.items
        var index = 0
        for (model in listData) {
            if (model.id.isNullOrEmpty()) {
                index++
                continue
            }
            if (model.id == cartId) {
                if (status == 1) {
                    model.isCollect = 1
                } else {
                    model.isCollect = 0
                }
                mProductAdapter.notifyItemChanged(index)
                return
            }
            index++
        }
    }



    /**
     * Closes the dialog and refresh spinner that any request may have opened.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        // Only a failed next-page request is undone. For example, page 3 goes back to 2, and
        // NotLoading(false) lets the next scroll ask for page 3 again.
        if (helper.trailingLoadState is LoadState.Loading) {
            if (page > 1) page--
            helper.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    /**
     * Cancelling both countdowns before super.onDestroy stops their ticks from writing to the
     * views after the fragment is gone.
     */
    override fun onDestroy() {
        mCountdownInstantDeath?.cancel()
        mCountdownInVogue?.cancel()
        super.onDestroy()
    }


}
