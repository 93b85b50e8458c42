/*
 * Shows a paged list of users loaded through UserTinfoCm and uses the same page-counter flow as
 * the car listing screen. The counter resets to 1 on reload or filter change, the footer raises
 * it, an error rolls it back, and onUserList reads it to decide between replacing and appending
 * rows. Tapping a row opens that user's ShopActivity, and tapping its tv_call child goes to
 * CommonUtil.invokeCall with the row's phone. The arguments carry the city, the search text and
 * whether to show a placeholder view. Results and errors are also passed on to infoListener.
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
import com.welbetor.carmarket.activity.ShopActivity
import com.welbetor.carmarket.adapter.CheckUserListAdapter
import com.welbetor.carmarket.model.UserListModel
import com.welbetor.carmarket.model.UserModel
import com.welbetor.carmarket.request.UserTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.ClickAction
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.databinding.FragmentPureRvBinding

class CheckUserFragment : ForceLoadFragment<FragmentPureRvBinding, BaseActivity>(), OnUserTinfoListener, ClickAction,
    BaseQuickAdapter.OnItemClickListener<UserModel>, BaseQuickAdapter.OnItemChildClickListener<UserModel> {
    companion object {
        /**
         * The argument keys are written out as literals here. They must match the strings that
         * initView and initData read back.
         */
        fun newInstance(cityId: String? = "", search: String? = "", showPlaceHolder: Boolean = false): CheckUserFragment {
            val bundle = Bundle()
            bundle.putString("KEY_CITY_ID", cityId)
            bundle.putString("KEY_SEARCH", search)
            bundle.putBoolean("show_placeholder", showPlaceHolder)
            val fragment = CheckUserFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Optional outer listener. It gets every result and error before the list is updated.
     */
    var infoListener: OnUserTinfoListener? = null
    /**
     * Public, but setting it directly does not reload. setCityAndSearch assigns it and then
     * fetches page 1.
     */
    var cityId: String? = null
    var search: String? = ""
    private val info = UserTinfoCm()
    private var helper: QuickAdapterHelper? = null
    /**
     * One-based number of the page most recently asked for. onError lowers it again when a later
     * page fails.
     */
    private var page = 1
    private val mListAdapter: BaseAdapter<UserModel, QuickViewHolder> = CheckUserListAdapter()

    fun setCityAndSearch(cityId: String?, search: String?) {
        this.cityId = cityId
        this.search = search
        page = 1
        loadListData()
    }

    override fun loadPage() {
        page = 1
        showDialog()
        loadListData()
    }

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentPureRvBinding {
        return FragmentPureRvBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The default covers a missing key, and the elvis covers missing arguments, so the
        // placeholder stays hidden unless asked for.
        val showPlaceHolder = arguments?.getBoolean("show_placeholder", false) ?: false
        binding.viewPlaceholder.visibility = if (showPlaceHolder) {
            View.VISIBLE
        } else {
            View.GONE
        }

        info.setOnUserListener(this)
        mListAdapter.setOnItemClickListener(this)
        // Child clicks are wired only for tv_call. They arrive in onItemClick.
        mListAdapter.addOnItemChildClickListener(R.id.tv_call, this)

        val loadMoreAdapter = HomeCustomLoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                page += 1
                // Unlike the car listing screen, every next-page load also shows the dialog.
                // onUserList or onError hides it.
                showDialog()
                loadListData()
            }

            override fun onFailRetry() {}

            // Always allows loading. The trailingLoadState set in onUserList decides whether the
            // footer asks again.
            override fun isAllowLoading() = true
        })
        helper = QuickAdapterHelper.Builder(mListAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        binding.recyclerContent.run {
            isNestedScrollingEnabled = true
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@CheckUserFragment.context)
            // The helper's adapter joins the list and the footer. Without it, no load-more row
            // would appear.
            adapter = helper!!.adapter
        }
    }

    override fun onUserList(model: UserListModel?) {
        hideDialog()
        infoListener?.onUserList(model)
        // A null result ends paging and keeps the current rows.
        if (model == null) {
            helper!!.trailingLoadState = LoadState.NotLoading(true)
            return
        }

        // Later pages are appended. An empty page ends paging, and any non-empty page keeps it
        // going.
        if (page > 1) {
            if (model.list.size > 0) {
                val listData = model.list
                mListAdapter.addAll(listData)
                mListAdapter.notifyDataSetChanged()
                helper!!.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper!!.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            // The first page treats fewer than 20 rows as the last page. A result of 19 sets
            // NotLoading(true), while 20 leaves page 2 open.
            helper!!.trailingLoadState = LoadState.NotLoading(model.list.size < 20)
            if (model.list.size > 0) {
                val listData = model.list
                mListAdapter.submitList(listData)
            } else {
                // An empty first page clears the rows shown under the previous filters.
                mListAdapter.submitList(ArrayList<UserModel>())
            }
            mListAdapter.notifyDataSetChanged()
        }
    }

    fun onRefresh() {
        page = 1
        loadListData()
    }

    /**
     * Missing arguments leave both fields null. loadListData turns them into empty strings.
     */
    override fun initData() {
        search = arguments?.getString("KEY_SEARCH")
        cityId = arguments?.getString("KEY_CITY_ID")
        loadListData()
    }

    fun loadListData() {
        // The city is passed by position and the search by name. Both are always non-null strings.
        info.getUserList(page, cityId ?: "", search = search ?: "")
    }

    /**
     * If page 2 fails, page goes back to 1 and the footer is re-enabled, so the next load asks for
     * 2 again. A first-page failure leaves the list unchanged.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
        infoListener?.onError(code, msg)
        if (page > 1) {
            page -= 1
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    /**
     * Row tap: opens the shop for the row's userGeneralId, which may be null if the item cannot be
     * found.
     */
    override fun onClick(adapter: BaseQuickAdapter<UserModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        ShopActivity.start(context, item?.userGeneralId)
    }

    /**
     * Child-click callback, registered only for tv_call. The id check repeats that guard before
     * the call helper gets the row's phone.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<UserModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (view.id == R.id.tv_call) {
            CommonUtil.invokeCall(attachActivity, item?.phone)
        }
    }

}
