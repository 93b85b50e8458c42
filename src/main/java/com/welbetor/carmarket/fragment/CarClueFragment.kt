/*
 * Shows a paged list of ProductModel entries fetched through a CarTinfoCm request object, which
 * answers this fragment through the OnCarTinfoListener callbacks onCarInfoList and onError. The
 * page field is shared state for every load path: loadPage, onRefresh and setCityAndSearch reset
 * it to 1, the trailing load-more listener increments it, and onError steps it back after a failed
 * later page. The callback is registered in initView, so results arrive only after the helper used
 * by onCarInfoList and onError has been built. Page 1 results replace the adapter's rows, later
 * pages append, and the trailing load state records whether more pages remain.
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
import com.welbetor.carmarket.activity.CarClueDetailActivity
import com.welbetor.carmarket.adapter.CarClueListAdapter
import com.welbetor.carmarket.adapter.CarClueSimpleListAdapter
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.databinding.FragmentPureRvBinding
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel

/**
 *车源/线索列表
 */
class CarClueFragment : ForceLoadFragment<FragmentPureRvBinding, BaseActivity>(),
    OnCarTinfoListener, BaseQuickAdapter.OnItemChildClickListener<ProductModel>,
    BaseQuickAdapter.OnItemClickListener<ProductModel> {

    companion object {

        const val KEY_CITY_ID = "KEY_CITY_ID"
        const val KEY_SEARCH = "KEY_SEARCH"

        const val KEY_USER_ID = "KEY_USER_ID"

        const val KEY_STATUS = "KEY_STATUS"
        const val KEY_SIMPLE = "KEY_SIMPLE"


        /**
         * All five values go into the argument Bundle. KEY_SIMPLE picks the adapter in initView,
         * KEY_USER_ID and KEY_STATUS are re-read by every loadListData call, and initData copies
         * city and search into fields.
         */
        fun newInstance(
            cityId: String? = "",
            search: String? = "",
            userGeneralId: String? = "",
            status: String? = "",
            simpleMode: Boolean = false
        ): CarClueFragment {
            val args = Bundle()
            args.putString(KEY_CITY_ID, cityId)
            args.putString(KEY_SEARCH, search)
            args.putString(KEY_USER_ID, userGeneralId)
            args.putString(KEY_STATUS, status)
            args.putBoolean(KEY_SIMPLE, simpleMode)
            val fragment = CarClueFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Optional outside listener; each result and error is forwarded to it before this fragment
     * handles it.
     */
    var onCarTinfoListener: OnCarTinfoListener? = null


    private var helper: QuickAdapterHelper? = null
    private val mCarTinfo = CarTinfoCm()
    var cityId: String? = null
    var search: String? = ""
    private var page = 1
    /**
     * initView replaces this default according to KEY_SIMPLE before building the helper, so the
     * helper wraps whichever adapter is assigned at that moment.
     */
    private var mProductAdapter: BaseAdapter<ProductModel, QuickViewHolder> = CarClueListAdapter()
    /**
     * Resetting page to 1 sends the response through the replace branch of onCarInfoList, so rows
     * from the previous filter are not kept; unlike loadPage, no dialog is shown.
     */
    fun setCityAndSearch(cityId: String?, search: String?) {
        this.cityId = cityId
        this.search = search;
        page = 1
        loadListData()
    }

    override fun loadPage() {

        page = 1
        showDialog()

        loadListData()
    }


    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPureRvBinding {
        return FragmentPureRvBinding.inflate(inflater, container, false)

    }

    override fun initView() {
        mCarTinfo.setOnCarTinfo(this)
        // onLoad advances page before requesting, so after a failure the next page is requested
        // again only because onError undoes the increment; isAllowLoading always allows loading
        // and onFailRetry does nothing.
        val loadMoreAdapter: TrailingLoadStateAdapter<*> = HomeCustomLoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                page++
                showDialog()

                loadListData()
            }

            override fun isAllowLoading(): Boolean {
                return true
            }

            override fun onFailRetry() {

            }
        })
        val bundle = arguments
        // A null bundle makes the safe call yield null, which is not true, so the full
        // CarClueListAdapter is used.
        mProductAdapter = if (bundle?.getBoolean(KEY_SIMPLE, false) == true) {
            CarClueSimpleListAdapter()
        } else {
            CarClueListAdapter()
        }
        helper = QuickAdapterHelper.Builder(mProductAdapter).setTrailingLoadStateAdapter(
            loadMoreAdapter
        ).build()
        val rv = binding.recyclerContent
        rv.isNestedScrollingEnabled = true
        rv.itemAnimator = null
        rv.layoutManager = LinearLayoutManager(context)
        // The RecyclerView gets the helper's combined adapter rather than mProductAdapter, so the
        // load-more footer follows the rows.
        rv.adapter = helper!!.adapter

        // Taps on layout_contact reach onItemClick, the child-click callback; taps on the whole
        // row reach onClick.
        mProductAdapter.addOnItemChildClickListener(R.id.layout_contact, this)
        mProductAdapter.setOnItemClickListener(this)




    }


    override fun onCarInfoList(model: ProductListModel?) {
        hideDialog()
        if (onCarTinfoListener != null) {
            onCarTinfoListener!!.onCarInfoList(model)
        }
        // A null model ends paging with NotLoading(true) and leaves the current rows as they are.
        if (model == null) {
            helper!!.trailingLoadState = LoadState.NotLoading(true)
            return
        }
        // On later pages any non-empty result keeps loading enabled, and only an empty page ends
        // it.
        if (page > 1) {

            if (model.list.size > 0) {
                mProductAdapter.addAll(model.list)
                mProductAdapter.notifyDataSetChanged()

                helper!!.trailingLoadState = LoadState.NotLoading(false)

            } else {
                helper!!.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            // On page 1 the end is reached when fewer rows than PAGE_LIMIT arrive; if PAGE_LIMIT
            // were 10 and 7 rows came back, loading stops.
            helper!!.trailingLoadState = LoadState.NotLoading(model.list.size < CarTinfoCm.PAGE_LIMIT)


            if (model.list.size > 0) {
                mProductAdapter.submitList(model.list)

            } else {
                // An empty first page clears the list instead of keeping old rows.
                mProductAdapter.submitList(ArrayList())
            }
            mProductAdapter.notifyDataSetChanged()
        }

    }


    fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun initData() {
        search = arguments?.getString(KEY_SEARCH)
        cityId = arguments?.getString(KEY_CITY_ID)


        loadListData()


    }


    /**
     * User id and status come from the arguments, so they stay fixed for the fragment's life,
     * while page, search and cityId follow the fields.
     */
    fun loadListData() {

        val userGeneralId = arguments?.getString(KEY_USER_ID)
        val status = arguments?.getString(KEY_STATUS)
        mCarTinfo.getCarClueList(page, search, null, cityId, userGeneralId, status)
    }

    override fun onError(code: Int, msg: String?) {

        hideDialog()
        onCarTinfoListener?.onError(code, msg)
        // A failure on page 1 changes nothing here; a later-page failure decrements page and sets
        // NotLoading(false) so the next onLoad retries the same page.
        if (page > 1) {
            page--
            helper!!.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    /**
     * Child-click handler registered for layout_contact; the id check passes the item's phone,
     * null when the item is missing, to CommonUtil.invokeCall.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<ProductModel, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        if (view.id == R.id.layout_contact) {
            CommonUtil.invokeCall(attachActivity, item?.phone)
        }

    }

    /**
     * A row tap opens the detail screen with the item's id, which is null if no item exists at
     * that position.
     */
    override fun onClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        CarClueDetailActivity.start(context, item?.id)

    }


}
