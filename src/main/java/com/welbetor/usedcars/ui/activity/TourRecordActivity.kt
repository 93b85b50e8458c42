/*
 * Shows a paged list of visit records fetched through CarTinfo, with pull-to-refresh, trailing
 * load-more, per-row collect toggling, and a manage mode for deleting several rows at once.
 * Requests start in setListener, onRefresh, onLoad and the delete dialog. Results come back
 * through the OnCarTinfoListener callbacks onVisitList, onCollect, onDeleteVisitList and onError,
 * which update the adapter rows and the trailing load state. The page field links these paths:
 * onRefresh resets it to 1, onLoad increments it, and onVisitList reads it to decide between
 * replacing and appending. Selection is held in each ProductModel's isBox flag and the adapter's
 * select flag, which rightOnClick, the select-all box and onDeleteVisitList keep in step.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.adapter.CommodityListResultAdapter
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityTourRecordBinding
import com.welbetor.usedcars.decoration.TitleItemDecoration
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.CarTinfo

class TourRecordActivity : AppActivity<ActivityTourRecordBinding>(), OnRefreshListener,
    OnCarTinfoListener, BaseQuickAdapter.OnItemClickListener<ProductModel>, CompoundButton.OnCheckedChangeListener,
    BaseQuickAdapter.OnItemChildClickListener<ProductModel> {

    /**
     * Wraps the list adapter with the trailing load-more footer. The RecyclerView shows the
     * helper's adapter, not mCommodityListResultAdapter, and onVisitList and onError set its
     * trailingLoadState.
     */
    private var helper: QuickAdapterHelper? = null

    /**
     * Decoration currently attached to recyclerList, kept so setTitleItemDecoration can remove it
     * before adding a new one.
     */
    private var mTitleItemDecoration: TitleItemDecoration? = null

    //判断是否为选择状态
    private var select: Boolean = false
    /**
     * Page last requested, starting at 1; onVisitList replaces the list for 1 and appends for
     * anything higher.
     */
    private var page: Int = 1

    private var mCommodityListResultAdapter: CommodityListResultAdapter =
        CommodityListResultAdapter()

    private var mCarTinfo: CarTinfo = CarTinfo()

    /**
     * Cleared and refilled by UiHelper.sort, then handed to the TitleItemDecoration.
     */
    private var mTitleIteList = ArrayList<String?>()

    override fun getViewBinding(): ActivityTourRecordBinding {
        return ActivityTourRecordBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvUncollect, mBinding.tvGoOnce)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.boxSelectAll.setOnCheckedChangeListener(this)
        mCommodityListResultAdapter.setOnItemClickListener(this)
        mCommodityListResultAdapter.addOnItemChildClickListener(R.id.iv_collect, this)
        mCommodityListResultAdapter.addOnItemChildClickListener(R.id.box, this)
        // The callback is registered before the first request so the page-1 result reaches
        // onVisitList.
        mCarTinfo.setOnCarTinfo(this)
        mCarTinfo.getVisitList(page)
    }

    override fun setTitle(): Int {
        return R.string.tour_record
    }

    override fun setRightTitle(): Int {
        return R.string.manage
    }

    /**
     * Toggles manage mode: the right title flips between manage and complete, and the bottom
     * delete bar shows or hides. When entering with an empty list it returns before the adapter's
     * select flag is set, so no rows are redrawn.
     */
    override fun rightOnClick(v: View?) {
        select = !select
        if (select) {
            setRightTitle(R.string.complete)
            mBinding.layoutBottom.visibility = View.VISIBLE
            if (mCommodityListResultAdapter.items == null || mCommodityListResultAdapter.items.isEmpty()) return
        } else {
            setRightTitle(R.string.manage)
            mBinding.layoutBottom.visibility = View.GONE
        }
        mCommodityListResultAdapter.select = select
        mCommodityListResultAdapter.notifyDataSetChanged()
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        // SmartRefresh's own load-more is turned off; the trailing adapter below does the paging.
        mBinding.refreshLayout.setEnableLoadMore(false)
        val customLoadMoreAdapter = HomeCustomLoadMoreAdapter()
        customLoadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
            }

            // Stops a load-more while a pull refresh is running, so the two requests cannot both
            // change page.
            override fun isAllowLoading(): Boolean {
                return !mBinding.refreshLayout.isRefreshing
            }

            override fun onLoad() {
                // Incremented before the request so onVisitList sees page > 1 and appends. It is
                // rolled back if the request fails, but not on an empty page.
                page++
                showDialog()
                mCarTinfo.getVisitList(page)
            }
        })
        mCommodityListResultAdapter.setShelfStatus(true)
        helper =
            QuickAdapterHelper.Builder(mCommodityListResultAdapter)
                .setTrailingLoadStateAdapter(customLoadMoreAdapter).build()
        mBinding.recyclerList.layoutManager = LinearLayoutManager(this);
        // Uses the helper's combined adapter so the load-more footer appears after the rows.
        mBinding.recyclerList.adapter = helper?.adapter

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_go_once -> {
                MainActivity.start(this@TourRecordActivity, 1)
            }
            R.id.tv_uncollect -> {
                BeCommonTipsDialog.show(getString(R.string.are_you_sure_want_delete), getString(R.string.affirm), getString(R.string.cancel), supportFragmentManager).setOnTipsDialogListener(object :
                    OnTipsDialogListener {
                    // Gathers the id of every row whose isBox is set. With none selected it only
                    // shows a toast and sends no request; the rows themselves are removed later in
                    // onDeleteVisitList.
                    override fun onCancel() {
                        var ids = ArrayList<String>()
                        mCommodityListResultAdapter.items.forEach {
                            if (it.isBox) {
                                ids.add(it.id)
                            }
                        }
                        if (ids.size > 0) {
                            showDialog()
                            mCarTinfo.deleteVisitList(ids)
                        } else toast(R.string.select_least_vehicle_that_want_delete)
                    }
                })
            }

        }
    }

    /**
     * Select-all writes isChecked to every row's isBox, switches the box label and redraws all
     * rows. It also runs when onDeleteVisitList unchecks the box while it is checked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        mCommodityListResultAdapter.items.forEach {
            it.isBox = isChecked
        }
        if (isChecked) {
            mBinding.boxSelectAll.text = "取消全选"
        } else {
            mBinding.boxSelectAll.text = "全选"
        }

        mCommodityListResultAdapter.notifyDataSetChanged()
    }

    /**
     * A row tap passes the item to VehicleDetailsActivity only when its shelfStatus is 2; other
     * rows ignore the tap.
     */
    override fun onClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        if (adapter.getItem(position)!!.shelfStatus == 2) {
            VehicleDetailsActivity(adapter.getItem(position))
        }
    }

    /**
     * Handles the child clicks registered in setListener for iv_collect and box.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.iv_collect -> {
                // Requests the opposite of the current state: isCollect 0 sends status 1, any
                // other value sends 2. The row changes only when onCollect reports back.
                var status = 2
                if (item!!.isCollect == 0) {
                    status = 1
                }
                mCarTinfo.getCollect(item.id, status)
            }

            R.id.box -> {
                // Copies the checkbox state into the model so the delete handler can find it in
                // items.
                val box = view as CheckBox
                item!!.isBox = box.isChecked
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Returning to the first page makes onVisitList replace the list instead of appending.
        page = 1
        mCarTinfo.getVisitList(page)
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        // finishRefresh(false) ends the pull refresh as failed.
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh(false)
        }
        // A failed load-more rolls page back, for example from 3 to 2, so the next scroll asks for
        // the same page again. NotLoading(false) lets the footer trigger again.
        if (helper?.trailingLoadState is LoadState.Loading) {
            if (page > 1) page--
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    override fun onCollect(cartId: String, status: Int) {
        if (status == 1) {
            toast(R.string.successful_collection)
        } else {
            toast(R.string.uncollect)
        }
        var index = 0
        // Finds the first row with that id, sets isCollect to 1 for status 1 and to 0 otherwise,
        // redraws just that row and stops; an id that is not in the list changes nothing.
        mCommodityListResultAdapter.items.forEach {
            if (cartId == it.id) {
                if (status == 1) {
                    it.isCollect = 1
                } else {
                    it.isCollect = 0
                }
                mCommodityListResultAdapter.notifyItemChanged(index)
                return
            }
            index++
        }
    }

    override fun onVisitList(model: ProductListModel?) {
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
        // A null model stops load-more; on page 1 it also empties the list.
        if(model == null){
            helper?.trailingLoadState = LoadState.NotLoading(true)
            if(page == 1){
                setRightTitle(R.string.manage)
                mCommodityListResultAdapter.submitList(ArrayList())
            }
            return
        }
        // For a later page, a non-empty result is appended; an empty one sets NotLoading(true) so
        // the footer stops loading.
        if (page > 1) {
            val list = model.list
            if (list.size > 0) {
                mCommodityListResultAdapter.addAll(list)
                mCommodityListResultAdapter.notifyDataSetChanged()
                helper?.trailingLoadState = LoadState.NotLoading(false)
            } else {
                //没有更多
                helper?.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            //刷新片源
            if (model.list.size > 0) {
                setRightTitle(R.string.manage)
                mCommodityListResultAdapter.submitList(model.list)
                helper?.trailingLoadState = LoadState.NotLoading(false)
            } else {
                mCommodityListResultAdapter.submitList(ArrayList())
            }
            // Section titles are rebuilt only after a page-1 result, so appended pages keep the
            // titles built from the first page.
            setTitleItemDecoration()
            mCommodityListResultAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Removes rows whose ids are in the returned list by editing the adapter's items in place
     * through an iterator; the cast needs items to be a MutableList, and list is asserted
     * non-null.
     */
    override fun onDeleteVisitList(list: MutableList<String>?) {
        hideDialog()
        val items = mCommodityListResultAdapter.items
        val iterator: MutableIterator<ProductModel> = (items as MutableList<ProductModel>).iterator()
        while (iterator.hasNext()) {
            val model: ProductModel = iterator.next()
            if (list!!.contains(model.id)) {
                iterator.remove()
            }
        }
        setTitleItemDecoration()
        // If no rows are left, manage mode ends, the right title is cleared, select-all is
        // unchecked, and autoRefresh triggers onRefresh to reload page 1.
        if (mCommodityListResultAdapter.items == null || mCommodityListResultAdapter.items.isEmpty()) {
            setRightTitle("")
            select = false
            mBinding.layoutBottom.visibility = View.GONE
            mCommodityListResultAdapter.select = select
            mBinding.boxSelectAll.isChecked = false
            mBinding.refreshLayout.autoRefresh()
        }
        mCommodityListResultAdapter.notifyDataSetChanged()

    }

    /**
     * Rebuilds the section-title decoration from the adapter's current rows.
     */
    private fun setTitleItemDecoration() {
        val other = ArrayList<String?>()
        mTitleIteList!!.clear()
        UiHelper.sort(mCommodityListResultAdapter.items, mTitleIteList, other)
        // The old decoration is removed first so titles from the previous list are not drawn
        // twice.
        if (mTitleItemDecoration != null) {
            mBinding.recyclerList.removeItemDecoration(mTitleItemDecoration!!)
        }
        // No decoration is added when sorting produced no titles.
        if (mTitleIteList.size > 0) {
            mTitleItemDecoration = TitleItemDecoration(this, mTitleIteList!!)
            mTitleItemDecoration!!.setColorTitleBg(getColor(R.color.white))
            mTitleItemDecoration!!.setColorTitleFont(getColor(R.color.color_141E34))
            mTitleItemDecoration!!.setTitleFontSize(16)
            mBinding.recyclerList.addItemDecoration(mTitleItemDecoration!!)
        }
    }

}
