/*
 * Shows a paged list of car listings (ProductModel), loaded through CarTinfoCm, which reports back
 * to this fragment as its OnCarTinfoListener. The shared state is the page counter. loadPage,
 * onRefresh and setCityAndSearch reset it to 1, the load-more footer raises it, and onCarInfoList
 * reads it to decide between replacing and appending rows. Status and user id are read from the
 * arguments on every request, while city and search live in fields that can be overwritten.
 * initView must run before any result arrives, because the callbacks use helper with !!.
 */
package com.welbetor.carmarket.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.carmarket.activity.CarDetailsActivity
import com.welbetor.carmarket.adapter.CarSourceListAdapter
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.databinding.FragmentPureRvBinding
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel

/**
 * 车源列表.
 */
class CarSourceFragment : ForceLoadFragment<FragmentPureRvBinding, BaseActivity>(), OnCarTinfoListener,
    BaseQuickAdapter.OnItemClickListener<ProductModel> {

    companion object {
        const val KEY_STATUS = "KEY_STATUS"
        const val KEY_USER_ID = "KEY_USER_ID"
        const val KEY_CITY_ID = "KEY_CITY_ID"
        const val KEY_SEARCH = "KEY_SEARCH"

        fun newInstance(
            status: String? = null,
            userGeneralId: String? = null,
            cityId: String? = "",
            search: String? = ""
        ): CarSourceFragment {
            val bundle = Bundle()
            bundle.putString(KEY_STATUS, status)
            bundle.putString(KEY_USER_ID, userGeneralId)
            bundle.putString(KEY_CITY_ID, cityId)
            bundle.putString(KEY_SEARCH, search)
            val fragment = CarSourceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Request object whose results come back through onCarInfoList or onError once initView
     * registers this fragment.
     */
    private val mCarTinfo: CarTinfoCm = CarTinfoCm()
    /**
     * One-based number of the page most recently asked for. It is rolled back when a later page
     * fails.
     */
    private var page: Int = 1
    private val mProductAdapter: BaseAdapter<ProductModel, QuickViewHolder> = CarSourceListAdapter()
    private var helper: QuickAdapterHelper? = null
    /**
     * Filled from the arguments in initData and replaced by setCityAndSearch. Every request reads
     * it.
     */
    private var cityId: String? = ""
    private var search: String? = ""
    private var carStatus: String? = null

    /**
     * Optional outer listener. It gets every result and error before this fragment updates its own
     * list.
     */
    var onCarTinfoListener: OnCarTinfoListener? = null

    /**
     * Replaces the filters and reloads from the first page, without showing the loading dialog.
     */
    fun setCityAndSearch(cityId: String?, search: String?) {
        this.cityId = cityId
        this.search = search
        page = 1
        loadListData()
    }

    /**
     * Same first-page reload, but with the dialog. onCarInfoList or onError hides it again.
     */
    override fun loadPage() {
        page = 1
        showDialog()
        loadListData()
    }

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentPureRvBinding {
        return FragmentPureRvBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        mCarTinfo.setOnCarTinfo(this)
        val loadMoreAdapter = HomeCustomLoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // The counter is raised before the request. onError lowers it again, so a failed
                // page is asked for again on the next load.
                page += 1
                loadListData()
            }

            override fun onFailRetry() {}

            // Always allows loading. Whether the footer keeps asking depends on the
            // trailingLoadState set in onCarInfoList.
            override fun isAllowLoading() = true
        })
        helper = QuickAdapterHelper.Builder(mProductAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        binding.recyclerContent.run {
            isNestedScrollingEnabled = true
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@CarSourceFragment.context)
            // The helper's adapter wraps the product adapter together with the footer. Setting
            // mProductAdapter here directly would leave out the load-more row.
            adapter = helper!!.adapter
        }
        mProductAdapter.setOnItemClickListener(this)

    }

    override fun onCarInfoList(model: ProductListModel?) {
        hideDialog()
        onCarTinfoListener?.onCarInfoList(model)
        // A null result ends paging and leaves the rows already shown in place.
        if (model == null) {
            helper!!.trailingLoadState = LoadState.NotLoading(true)
            return
        }

        // Later pages are appended. An empty page marks the end, and any non-empty page keeps
        // loading enabled, even if it is short.
        if (page > 1) {
            if (model.list.size > 0) {
                val listData = model.list
                mProductAdapter.addAll(listData)
                mProductAdapter.notifyDataSetChanged()
                helper!!.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper!!.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            // On the first page, a short result ends paging. With a limit of 20, a result of 12
            // rows sets NotLoading(true), while exactly 20 rows lets the footer ask for page 2.
            helper!!.trailingLoadState = LoadState.NotLoading(model.list.size < CarTinfoCm.PAGE_LIMIT)
            if (model.list.size > 0) {
                val listData = model.list
                mProductAdapter.submitList(listData)
            } else {
                // An empty first page clears the rows left from earlier filters.
                mProductAdapter.submitList(ArrayList<ProductModel>())
            }
            mProductAdapter.notifyDataSetChanged()
        }
    }

    fun onRefresh() {
        page = 1
        loadListData()
    }

    /**
     * Fills the filters from the arguments and loads the current page, which is still 1 on first
     * use.
     */
    override fun initData() {
        val cityId = arguments?.getString(KEY_CITY_ID)
        val search = arguments?.getString(KEY_SEARCH)
        this.cityId = cityId
        this.search = search
        loadListData()
    }

    fun loadListData() {
        // Status and user id are taken only from the arguments, so they stay fixed for the life of
        // the fragment.
        val status = arguments?.getString(KEY_STATUS)
        val userGeneralId = arguments?.getString(KEY_USER_ID)
        mCarTinfo.getCartSourceList(page, search, cityId = cityId, userGeneralId = userGeneralId, status = status)
    }

    /**
     * If page 3 fails, page goes back to 2 and the footer is re-enabled, so the next scroll asks
     * for 3 again. A failure on page 1 leaves both the counter and the list as they were.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
        onCarTinfoListener?.onError(code, msg)
        if (page > 1) {
            page -= 1
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // A row that cannot be found yields a null item, and then a null id is passed to the
        // details screen.
        CarDetailsActivity.start(context, item?.id)
    }

}
