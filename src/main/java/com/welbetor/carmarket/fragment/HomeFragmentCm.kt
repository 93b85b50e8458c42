/*
 * Builds the home tab: a banner, a five-entry shortcut grid, a horizontal friend-car strip, and a
 * paged product list that switches between car sources and purchase clues. The CarTinfoCm request
 * object does the loading, and its results come back through the OnCarTinfoListener callbacks
 * onHomeConfig, onCarInfoList and onError. The fields page, type and cityCode together decide what
 * loadListData asks for. Each page-1 reply rebuilds the list adapter and the QuickAdapterHelper.
 * Later pages are appended through the trailing load-more adapter, which raises page before it
 * loads; onError lowers it again.
 */
package com.welbetor.carmarket.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.welbetor.carmarket.activity.CarClueActivity
import com.welbetor.carmarket.activity.CarClueDetailActivity
import com.welbetor.carmarket.activity.CarDetailsActivity
import com.welbetor.carmarket.activity.CarSourceActivity
import com.welbetor.carmarket.activity.CluePackActivity
import com.welbetor.carmarket.activity.FriendCircleDetailActivity
import com.welbetor.carmarket.activity.HotCardActivity
import com.welbetor.carmarket.activity.OpenVipActivity
import com.welbetor.carmarket.activity.SearchActivityCm
import com.welbetor.carmarket.activity.SelectCityActivity
import com.welbetor.carmarket.activity.SyncFriendCircleActivity
import com.welbetor.carmarket.adapter.CarClueListAdapter
import com.welbetor.carmarket.adapter.CarSourceListAdapter
import com.welbetor.carmarket.adapter.FriendCarAdapter
import com.welbetor.carmarket.model.FriendCarModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnHomeClickListener
import com.welbetor.usedcars.adapter.BannerImageAdapter
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.adapter.HomeTitleAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.databinding.FragmentHomeCmBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AdvertisingSpaceModel
import com.welbetor.usedcars.model.HomeListModel
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper
import com.youth.banner.indicator.RectangleIndicator

import java.util.ArrayList
import kotlin.math.abs

class HomeFragmentCm : AppFragment<FragmentHomeCmBinding, BaseActivity>(),
    OnCarTinfoListener, TabLayout.OnTabSelectedListener,
    OnRefreshListener, OnRefreshLoadMoreListener, OnHomeClickListener, BaseQuickAdapter.OnItemClickListener<ProductModel>,
    BaseQuickAdapter.OnItemChildClickListener<ProductModel> {

    /**
     * Wraps the current product adapter with the trailing load-more footer. It stays null until
     * the first non-null page-1 reply, so code that may run earlier uses a safe call.
     */
    private var helper: QuickAdapterHelper? = null

    companion object {
        /**
         * The arguments Bundle is empty, so the fragment needs nothing from its caller.
         */
        fun newInstance(): HomeFragmentCm {
            val args = Bundle()
            val fragment = HomeFragmentCm()
            fragment.arguments = args
            return fragment
        }
    }

    private var mBannerImageAdapter: BannerImageAdapter? = null

    /**
     * Sends the home-config and list requests. Replies reach this fragment only after
     * setOnCarTinfo(this) in initData.
     */
    private var mCarTinfo = CarTinfoCm()

    /**
     * 1-based page index for the current list. Tab change, pull-to-refresh and city selection
     * reset it to 1; onLoad raises it by one.
     */
    private var page = 1

    /**
     * Passed to both list requests. It stays empty until a city is picked, and an unpicked or
     * missing city code leaves it empty.
     */
    private var cityCode = ""

    private var type = Type.CAR_SOURCE_PAGE

    /**
     * Chooses which request loadListData sends and which adapter a page-1 reply builds.
     */
    enum class Type {
        CAR_SOURCE_PAGE,
        CAR_CLUE_PAGE
    }

    /**
     * 首页标题列表
     */
    private val mHomeTitleAdapter = HomeTitleAdapter()

    private val mFriendCarAdapter = FriendCarAdapter()

    /**
     * Only a placeholder until the first page-1 reply, which replaces it with a
     * CarSourceListAdapter or CarClueListAdapter that matches type.
     */
    private var mProductAdapter: BaseAdapter<ProductModel, QuickViewHolder> = CarSourceListAdapter()

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeCmBinding {
        return FragmentHomeCmBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // When the config's isShowLoan flag is true, the sync button is hidden.
        binding.btnOpenSync.visibility = if (MmkvExt.getConfigModel().isShowLoan) View.GONE else View.VISIBLE
        binding.refreshLayout.setOnRefreshListener(this)
        // Pull-up loading in the refresh layout is off; paging goes through the trailing adapter
        // that onCarInfoList sets up.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener(this)

        setOnClickListener(binding.tvSearch, binding.btnOpenSync, binding.tvSelectCity)
        mBannerImageAdapter = BannerImageAdapter(mutableListOf())
        mBannerImageAdapter!!.setOnBannerListener { data: Any?, position: Int ->
            if (mOnHomeClickListener != null) {
                mOnHomeClickListener!!.onBanner(data)
            }
        }
        binding.banner.setIntercept(false)
        binding.banner.setIndicator(RectangleIndicator(context), true)
        binding.banner.setAdapter(mBannerImageAdapter, true)
        binding.banner.addBannerLifecycleObserver(this)

        // Five columns match the five shortcut entries, so the grid fills a single row.
        binding.recyclerTitle.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerTitle.adapter = mHomeTitleAdapter

        binding.rvFriendCircleList.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.rvFriendCircleList.adapter = mFriendCarAdapter
        mFriendCarAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<FriendCarModel> {
            override fun onClick(
                adapter: BaseQuickAdapter<FriendCarModel, *>,
                view: View,
                i: Int
            ) {
                FriendCircleDetailActivity.start(context, adapter.getItem(i)?.id.toString())
            }

        })

        // Once the app bar is fully collapsed, switch to the plain header look
        binding.barLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (abs(i.toFloat()) / layout.totalScrollRange == 1f) {
                context?.apply {
                    binding.ivBg.setBackgroundColor(getColor(R.color.white))
                }
                context?.apply {
                    binding.tvSearch.background = getDrawable(R.drawable.bg_f8f9fb_r4_1)
                }
            } else {
                context?.apply {
                    binding.ivBg.background = getDrawable(R.drawable.cm_home_top_bg)
                }
                context?.apply {
                    binding.tvSearch.background = getDrawable(R.drawable.bg_007fff_w1_r4_1)
                }
            }
        })
        binding.layoutTab.addOnTabSelectedListener(this)
        val tabList: MutableList<String> = ArrayList()
        tabList.add("批发车源")
        tabList.add("求购线索")
        UiHelper.addTabLayout(context, tabList, binding.layoutTab)
    }

    /**
     * Only the home config is requested here; the product list is requested from onTabSelected,
     * onRefresh and the city result. The listener is set before the request so the reply is not
     * lost.
     */
    override fun initData() {
        initHomeTitleAdapter()
        mCarTinfo.setOnCarTinfo(this)
        mCarTinfo.getHomeConfig()
    }

    private fun initHomeTitleAdapter() {
        val list: MutableList<AdvertisingSpaceModel> = ArrayList<AdvertisingSpaceModel>()
        list.add(AdvertisingSpaceModel("批发车源", R.drawable.cm_car_source))
        list.add(AdvertisingSpaceModel("同行求购", R.drawable.cm_car_buyer))
        list.add(AdvertisingSpaceModel("线索包", R.drawable.cm_car_clue_pack))
        list.add(AdvertisingSpaceModel("会员中心", R.drawable.cm_vip))
        list.add(AdvertisingSpaceModel("加热卡", R.drawable.cm_hot_card))
        mHomeTitleAdapter.submitList(list)
        mHomeTitleAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<AdvertisingSpaceModel> {
            override fun onClick(adapter: BaseQuickAdapter<AdvertisingSpaceModel, *>, view: View, position: Int) {
                // The index refers to the order of the list built just above, so reordering or
                // inserting an entry means updating both places.
                when (position) {
                    0 -> startActivity(CarSourceActivity::class.java)
                    1 -> startActivity(CarClueActivity::class.java)
                    2 -> startActivity(CluePackActivity::class.java)
                    3 -> startActivity(OpenVipActivity::class.java)
                    4 -> startActivity(HotCardActivity::class.java)
                }
            }
        })
    }

    /**
     * Switching tabs restarts paging at page 1 and reloads. The page-1 reply then builds a fresh
     * adapter of the new kind.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        showDialog()
        UiHelper.getTabText(context, tab, 0)
        page = 1
        // A null tab gives a null position, which is not 0, so it falls through to the clue page.
        type = if (tab?.position == 0) Type.CAR_SOURCE_PAGE else Type.CAR_CLUE_PAGE
        loadListData()
    }

    /**
     * Both requests take the current page and cityCode; whichever one is sent, its reply arrives
     * in onCarInfoList or onError.
     */
    private fun loadListData() {
        if (type == Type.CAR_SOURCE_PAGE) {
            mCarTinfo.getCartSourceList(page, null, null, cityCode, 1)
        } else {
            mCarTinfo.getCarClueList(page, null, null, cityCode)
        }
    }


    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Two requests run at once. Whichever reply comes first ends the refresh, because every
     * callback checks isRefreshing before calling finishRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mCarTinfo.getHomeConfig()
        loadListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onBanner(obj: Any?) {
        if (mOnHomeClickListener != null) {
            mOnHomeClickListener!!.onBanner(obj)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // These ids are the three views registered with setOnClickListener in initView.
            R.id.btn_open_sync -> {
                startActivity(Intent(context, SyncFriendCircleActivity::class.java))
            }
            R.id.tv_search -> {
                SearchActivityCm.start(context)
            }
            R.id.tv_select_city -> {
                // The request code must match the check in onActivityResult.
                startActivityForResult(
                        Intent(context, SelectCityActivity::class.java),
                        SelectCityActivity.REQUEST_CODE_SELECT_CITY
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful city pick changes anything; cancelling leaves the city, cityCode and
        // list as they were.
        if (requestCode == SelectCityActivity.REQUEST_CODE_SELECT_CITY && resultCode == Activity.RESULT_OK) {
            binding.tvSelectCity.text = data?.getStringExtra("KEY_CITY_NAME")
            cityCode = data?.getStringExtra("KEY_CITY_CODE") ?: ""
            page = 1
            showDialog()
            loadListData()
        }
    }

    /**
     * Ends a pending pull-to-refresh and fills the header. The banner is hidden when adImages is
     * null or empty. The friend strip is replaced only when the new list is non-empty, so
     * otherwise the old items stay. Up to three avatars are filled in order, for example a list of
     * two fills ivIcon1 and ivIcon2 and leaves ivIcon3 unchanged. hideDialog runs even for a null
     * model.
     */
    override fun onHomeConfig(model: HomeListModel?) {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (model != null) {
            if (model.adImages != null && model.adImages.size > 0) {
                binding.banner.setDatas(model.adImages)
                binding.banner.visibility = View.VISIBLE
            } else {
                binding.banner.visibility = View.GONE
            }
            binding.tvOpenNum.text = model.remark
            binding.tvSourceNum.text = model.friendCartCount.toString()
            if (model.friendCartList != null && model.friendCartList.size > 0) {
                mFriendCarAdapter.submitList(model.friendCartList)
            }
            if (model.headUrlList != null) {
                if (model.headUrlList.size > 0) {
                    GlideUtil.loadAvatar(context, model.headUrlList[0], binding.ivIcon1)
                }
                if (model.headUrlList.size > 1) {
                    GlideUtil.loadAvatar(context, model.headUrlList[1], binding.ivIcon2)
                }
                if (model.headUrlList.size > 2) {
                    GlideUtil.loadAvatar(context, model.headUrlList[2], binding.ivIcon3)
                }
            }
        }
        hideDialog()
    }

    /**
     * A failed load-more undoes the increment from onLoad. For example, if page 3 fails, page goes
     * back to 2 and the footer becomes loadable again, so the next scroll asks for page 3 again. A
     * failed page 1 leaves page at 1.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (page > 1) {
            page--
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    /**
     * Handles every list reply, for both tabs and for both first and later pages.
     */
    override fun onCarInfoList(model: ProductListModel?) {
        hideDialog()
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (model == null) {
            // A null result is treated as the end of the list: the trailing adapter shows the end
            // state and stops asking for more. Before any page-1 reply there is no helper yet.
            helper?.trailingLoadState = LoadState.NotLoading(true)
            return
        }
        // Each page-1 reply, whether from the first load, a tab switch, a refresh or a city
        // change, builds a new adapter, listeners and helper and attaches them to the
        // RecyclerView, so the listeners have to be registered again each time.
        if (page == 1) {
            mProductAdapter =
                if (type == Type.CAR_SOURCE_PAGE) CarSourceListAdapter() else CarClueListAdapter()
            mProductAdapter.setOnItemClickListener(this)
            mProductAdapter.addOnItemChildClickListener(R.id.layout_contact, this)
            val loadMoreAdapter: TrailingLoadStateAdapter<*> =
                HomeCustomLoadMoreAdapter().apply {
                    setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                        override fun onFailRetry() {}
                        // page is raised before the request. On failure onError lowers it, and on
                        // success the reply comes back with page greater than 1 and is appended.
                        override fun onLoad() {
                            page++
                            loadListData()
                        }

                        // While pull-to-refresh is running, the footer does not start a load, so a
                        // page-1 reload and a load-more do not overlap.
                        override fun isAllowLoading(): Boolean {
                            return !binding.refreshLayout.isRefreshing
                        }
                    })
                }
            helper = QuickAdapterHelper.Builder(mProductAdapter)
                .setTrailingLoadStateAdapter(loadMoreAdapter)
                .build()
            binding.recyclerContent.apply {
                isNestedScrollingEnabled = true
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@HomeFragmentCm.context)
                adapter = helper!!.adapter
            }
        }
        // A later page that is empty marks the end of the list (NotLoading(true)); a non-empty one
        // is appended and keeps loading enabled.
        if (page > 1) {
            if (model.list.size > 0) {
                mProductAdapter.addAll(model.list)
                mProductAdapter.notifyDataSetChanged()
                helper!!.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper!!.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            // A first page always re-enables loading, even when it is empty, in which case the
            // list is cleared with an empty list.
            helper!!.trailingLoadState = LoadState.NotLoading(false)
            if (model.list.size > 0) {
                mProductAdapter.submitList(model.list)
            } else {
                mProductAdapter.submitList(mutableListOf<ProductModel>())
            }
            mProductAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The detail screen depends on the adapter's class, not on type: source rows open car details
     * and any other adapter opens clue details. A missing item passes a null id.
     */
    override fun onClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (adapter is CarSourceListAdapter) {
            CarDetailsActivity.start(context, item?.id)
        } else {
            CarClueDetailActivity.start(context, item?.id)
        }
    }

    /**
     * This is the child-click callback, registered only for layout_contact in onCarInfoList; it
     * dials the phone number of the tapped row.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.layout_contact -> {
                CommonUtil.invokeCall(attachActivity, item?.phone)
            }
        }
    }
}
