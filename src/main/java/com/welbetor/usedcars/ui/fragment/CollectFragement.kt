/*
 * Shows the user's saved vehicles in a refreshable, pageable list, and falls back to a two-column
 * recommendation grid when nothing is saved. Pull-to-refresh and load-more ask CarTinfo for data,
 * and CarTinfo answers through the OnCarTinfoListener callbacks, which fill one of the two
 * adapters and swap the RecyclerView's layout manager and decoration to match. A shared page
 * counter decides which page to request, and on load-more the collection adapter's contents decide
 * which list to continue. A manage mode shows checkboxes and a bottom bar so checked items can be
 * removed in one call.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.adapter.CollectionAdapter
import com.welbetor.usedcars.adapter.ProductAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.ActivityMyCollectionBinding
import com.welbetor.usedcars.decoration.GridSpaceItemDecoration
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.model.ShareModel
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.work.CarTinfo

class CollectFragement : AppFragment<ActivityMyCollectionBinding, MainActivity>(),
    OnRefreshListener, OnLoadMoreListener, OnCarTinfoListener,
    BaseQuickAdapter.OnItemClickListener<ProductModel>,
    CompoundButton.OnCheckedChangeListener,
    BaseQuickAdapter.OnItemChildClickListener<ProductModel> {

    /**
     * Header style flag read from arguments. Only 1 gets the back icon and white header; any other
     * value gets no icon, a transparent header and the top background.
     */
    private var type = 0

    /**
     * True while manage mode is on; it is copied into mCollectionAdapter.select so rows show their
     * checkboxes.
     */
    private var select = false
    /**
     * One-based page shared by the collection and recommendation requests; each callback reads it
     * to tell a first page from an appended one.
     */
    private var page = 1

    /**
     * Data source whose results come back through this fragment's OnCarTinfoListener methods once
     * initData registers it.
     */
    private var mCarTinfo = CarTinfo()

    //自然推荐列表（收藏结果为空时展示这里）
    private val mProductAdapter = ProductAdapter()

    //收藏结果列表
    private var mCollectionAdapter = CollectionAdapter()


    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): ActivityMyCollectionBinding {
        return ActivityMyCollectionBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // newInstance always puts "type", so arguments exist when the fragment is built that way.
        type = arguments?.getInt("type", 0)!!
        if (type == 1) {
            binding.headLayout.ivBack.setImageResource(R.drawable.ic_back)
            binding.ivBgTop.visibility = View.GONE

            binding.headLayout.headLayoutTop.setBackgroundColor(
                requireContext().getColor(R.color.white)
            )
        } else {
            binding.headLayout.ivBack.setImageResource(0)
            binding.ivBgTop.visibility = View.VISIBLE

            binding.headLayout.headLayoutTop.setBackgroundColor(
                requireContext().getColor(R.color.transparent)
            )
        }
        binding.headLayout.tvTitle.text = getString(R.string.my_collection)
        setRightTitle(getString(R.string.manage))

        val recycler = binding.recyclerList
        recycler.layoutManager = LinearLayoutManager(this.context)
        recycler.adapter = mCollectionAdapter
    }


    override fun initData() {
        setOnClickListener(binding.tvUncollect, binding.layoutEmpty.tvOnce,
            binding.headLayout.ivBack, binding.headLayout.tvRight)

        //全选
        binding.boxSelectAll.setOnCheckedChangeListener(this)
        mCollectionAdapter.setOnItemClickListener(this)
        mProductAdapter.setOnItemClickListener(this)
        // Only the child view R.id.box is routed to onItemClick, which keeps each model's isBox in
        // step with its checkbox.
        mCollectionAdapter.addOnItemChildClickListener(R.id.box, this)
        mCarTinfo.setOnCarTinfo(this)

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
    }

    override fun onFragmentResume(first: Boolean) {
        // Runs on every resume, so the list reloads from page 1 through onRefresh each time the
        // fragment comes back.
        binding.refreshLayout.autoRefresh()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                mOnHomeClickListener?.onFinish()
            }
            //管理
            R.id.tv_right -> {
                // Toggles first and reverts below if there is nothing to manage, so an empty list
                // never enters manage mode.
                select = !select

                if (select) {
                    if (mCollectionAdapter.items == null || mCollectionAdapter.items.size < 1) {
                        select = false
                        return
                    }

                    setRightTitle(getString(R.string.complete))
                    binding.layoutBottom.visibility = View.VISIBLE
                } else {
                    setRightTitle(getString(R.string.manage))
                    binding.layoutBottom.visibility = View.GONE
                }
                mCollectionAdapter.select = select
                mCollectionAdapter.notifyDataSetChanged()
            }

            //取消收藏
            R.id.tv_uncollect -> {
                BeCommonTipsDialog.show(
                    getString(R.string.are_you_sure_want_delete),
                    getString(R.string.affirm), getString(R.string.cancel),
                    this.requireActivity().supportFragmentManager
                ).setOnTipsDialogListener(object : OnTipsDialogListener {
                    // This callback gathers the ids of every row whose isBox is set and sends them
                    // in one cancelCollect call. With nothing checked it only shows a toast and
                    // makes no request.
                    override fun onCancel() {
                        val ids = mutableListOf<String>()

                        mCollectionAdapter.items.forEach {
                            if (it.isBox) ids.add(it.id)
                        }

                        if (ids.size > 0) {
                            showDialog()
                            mCarTinfo.cancelCollect(ids)
                        } else toast(R.string.select_least_vehicle_that_want_collect)
                    }
                })
            }
            R.id.tv_once -> mOnHomeClickListener?.onFragement(1)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mCarTinfo.getCollectList(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: if the collection is empty and page 1 of recommendations is showing, page
        // becomes 2 and recommendation page 2 is requested.
        page++

        if (mCollectionAdapter.items != null && mCollectionAdapter.items.size >= 1)
            mCarTinfo.getCollectList(page) else mCarTinfo.getRecommendList(page)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Select-all writes the same flag into every collection row, overwriting any single
        // checks, and the label switches between its two texts.
        mCollectionAdapter.items.forEach {
            it.isBox = isChecked
        }
        if (isChecked) binding.boxSelectAll.text = "取消全选" else binding.boxSelectAll.text = "全选"

        mCollectionAdapter.notifyDataSetChanged()
    }

    override fun onClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // Recommendation cards always open details. Collection rows open them only when
        // shelfStatus is 2.
        if (adapter is ProductAdapter) {
            mOnHomeClickListener?.onVehicleDetails(item!!.id)
        } else {
            if (item!!.shelfStatus == 2) {
                mOnHomeClickListener?.onVehicleDetails(item.id)
            }
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        val model = adapter.getItem(position)

        // Copies the checkbox state into the model so the uncollect action can read it from items
        // later.
        if (view.id == R.id.box) model!!.isBox = (view as CheckBox).isChecked
    }

    //收藏列表获取完成后的回调
    override fun onCollectList(model: ProductListModel?) {
        // Dialog and refresh/load-more indicators are cleared before any branch, including the
        // early return for null.
        hideDialog()
        setIsRefreshMore()

        if (model == null) {
            // A null first page is treated as an empty collection. It shows the empty layout and
            // loads recommendations from page 1.
            if (page == 1) {
                binding.layoutEmpty.layout_2.visibility = View.VISIBLE
                mCollectionAdapter.submitList(ArrayList())

                //收藏为空，加载系统推荐列表
                page = 1
                mCarTinfo.getRecommendList(page)
            }
            return
        }


        if (page > 1) {
            if (model.list.size > 0) {
                mCollectionAdapter.addAll(model.list)

                // Pages hold up to 30 items, so a shorter page ends paging. For example, 12 items
                // sets no-more-data, while exactly 30 keeps load-more enabled.
                if (model.list.size < 30) binding.refreshLayout.setNoMoreData(true) else binding.refreshLayout.setNoMoreData(
                    false
                )
            } else {
                binding.refreshLayout.setNoMoreData(true)
            }
        } else {
            binding.layoutEmpty.layout_2.visibility = View.GONE

            binding.tvRecommended.visibility = View.GONE //推荐列表才显示，收藏结果不显示
            binding.recyclerList.adapter = mCollectionAdapter

            if (model.list != null && model.list.size >= 1) {
                val recycler = binding.recyclerList
                recycler.layoutManager = LinearLayoutManager(this.context)
                recycler.adapter = mCollectionAdapter

                // Only one decoration is kept, at index 0. Removing the grid spacing added by
                // onRecommendList restores the plain linear list.
                if (recycler.itemDecorationCount > 0) recycler.removeItemDecorationAt(0)

                mCollectionAdapter.submitList(model.list)

                if (model.list.size < 30) {
                    binding.refreshLayout.setNoMoreData(true) //无更多数据
                } else {
                    binding.refreshLayout.setNoMoreData(false)
                }
            } else {
                //收藏为空，加载系统推荐列表
                binding.layoutEmpty.layout_2.visibility = View.VISIBLE
                mCollectionAdapter.submitList(ArrayList())

                page = 1
                // Resetting page keeps the recommendation paging on its own count starting from 1.
                mCarTinfo.getRecommendList(page)
            }
        }
        mCollectionAdapter.notifyDataSetChanged()
    }

    override fun onRecommendList(model: ProductListModel?) {
        hideDialog()
        setIsRefreshMore()

        if (model == null) {
            if (page == 1) {
                // With no recommendations on the first page, the manage button is hidden because
                // there is nothing to manage.
                setRightTitle("")
                mProductAdapter.submitList(ArrayList())
            }
            binding.refreshLayout.setNoMoreData(true) //无更多数据
            return
        }

        if (page > 1) {
            if (model.list.size > 0) {
                mProductAdapter.addAll(model.list)

                if (model.list.size < 30) binding.refreshLayout.setNoMoreData(true) else binding.refreshLayout.setNoMoreData(
                    false
                )
            } else {
                binding.refreshLayout.setNoMoreData(true)
            }
        } else {
            // The manage button is shown again here, even though the collection is empty. onClick
            // then refuses to enter manage mode.
            setRightTitle(getString(R.string.manage))
            binding.tvRecommended.visibility = View.VISIBLE

            val recycler = binding.recyclerList
            recycler.setNestedScrollingEnabled(true)
            recycler.setItemAnimator(null)
            // Recommendations use a two-column staggered grid. onCollectList switches back to a
            // linear layout when saved items arrive.
            recycler.layoutManager = StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL)
            recycler.adapter = mProductAdapter

            // Replaces any earlier spacing decoration instead of stacking another one on each
            // refresh.
            if (recycler.itemDecorationCount > 0) recycler.removeItemDecorationAt(0)
            recycler.addItemDecoration(GridSpaceItemDecoration(resources.getDimension(R.dimen.dp_10).toInt(),
                true))

            mProductAdapter.submitList(model.list)

            if (model.list.size < 30) {
                binding.refreshLayout.setNoMoreData(true) //无更多数据
            } else {
                binding.refreshLayout.setNoMoreData(false)
            }
        }
        mProductAdapter.notifyDataSetChanged()
    }

    override fun onCancelCollect(list: List<String>?) {
        hideDialog()
        // Removes, in place, the rows whose ids the server returned. The cast assumes the
        // adapter's items list is mutable.
        val iterator = (mCollectionAdapter.items as MutableList<ProductModel>).iterator()

        while (iterator.hasNext()) {
            val model = iterator.next()
            if (list!!.contains(model.id)) {
                iterator.remove()
            }
        }

        // When the last saved item is gone, manage mode is reset and a refresh runs. That refresh
        // returns an empty collection, so the recommendation grid takes over.
        if (mCollectionAdapter.items == null || mCollectionAdapter.items.isEmpty()) {
            setRightTitle("")
            select = false
            binding.layoutBottom.visibility = View.GONE
            mCollectionAdapter.select = select

            // autoRefresh goes through onRefresh, which sets page back to 1.
            binding.refreshLayout.autoRefresh()
        }
        mCollectionAdapter.notifyDataSetChanged()
    }

    override fun onShare(model: ShareModel?) {
        hideDialog()
        // The share result goes straight to the host's mini-program share handler, null or not.
        mOnHomeClickListener?.onWeiXinShareSmallProgram(model)
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        // Undoes the increment made in onLoadMore so the next load-more retries the same page. For
        // example, a failed page 3 leaves page at 2, and the next attempt asks for 3 again.
        if (binding.refreshLayout.isLoading && page > 1) page--
        setIsRefreshMore()
    }

    /**
     * Ends whichever indicator is running. Every result callback calls it, so the indicator stops
     * whether a request succeeds or fails.
     */
    private fun setIsRefreshMore() {
        if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
        if (binding.refreshLayout.isLoading) binding.refreshLayout.finishLoadMore()
    }

    /**
     * An empty title is used to hide the manage button when there is nothing to manage.
     */
    private fun setRightTitle(title: String) {
        binding.headLayout.tvRight.text = title
    }

    companion object {
        /**
         * The default type 0 gives the transparent header without a back icon, and passing 1 gives
         * the white header with a back icon.
         */
        fun newInstance(type: Int = 0): CollectFragement {
            val args = Bundle()
            val fragment = CollectFragement()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

}
