/*
 * Detail screen for one clue, whose id arrives through the intent extra set by start. initData
 * asks one CarTinfoCm for the clue detail and the first page of a car source list. Results come
 * back through the OnCarTinfoListener callbacks, which fill the header views, the recommended
 * dealer list, a horizontal friend-circle list and the paged product list. A shared page counter
 * drives paging: refresh resets it to 1, load-more raises it, and onError lowers it again when the
 * refresh layout's load-more was running. The detail, list and error callbacks all call
 * setIsRefreshMore to stop whichever refresh or load animation is active.
 */
package com.welbetor.carmarket.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.adapter.CarSourceListAdapter
import com.welbetor.carmarket.adapter.FriendCarAdapter
import com.welbetor.carmarket.adapter.RecoDealerAdapter
import com.welbetor.carmarket.model.ClueModel
import com.welbetor.carmarket.model.FriendCarModel
import com.welbetor.carmarket.model.ShopModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.databinding.ActivityCarClueDetailBinding
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.model.ShareModel
import com.welbetor.usedcars.uitl.GlideUtil
import org.greenrobot.eventbus.EventBus

class CarClueDetailActivity : AppActivity<ActivityCarClueDetailBinding>(), OnRefreshListener, OnCarTinfoListener, BaseQuickAdapter.OnItemClickListener<ProductModel>, OnLoadMoreListener {

    private var clueModel: ClueModel? = null
    private var clueId: String? = null
    private val mFriendCarAdapter = FriendCarAdapter()
    private val recoDealerAdapter = RecoDealerAdapter()
    private var mProductAdapter: BaseAdapter<ProductModel, QuickViewHolder> = CarSourceListAdapter()
    /**
     * Every request goes through this single instance. Its results reach this activity only after
     * setListener has registered it as the callback target.
     */
    private val dataInfo = CarTinfoCm()
    override fun getViewBinding(): ActivityCarClueDetailBinding {
        return ActivityCarClueDetailBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        dataInfo.setOnCarTinfo(this)
        setOnClickListener(R.id.iv_back, R.id.tv_search, R.id.tv_copy)
    }

    override fun initView() {
        mBinding!!.refreshLayout.setOnRefreshListener(this)
        mBinding!!.refreshLayout.setOnLoadMoreListener(this)
        mBinding!!.refreshLayout.setEnableLoadMore(true)
        setOnClickListener(mBinding!!.tvGoHome, mBinding!!.tvShare, mBinding!!.tvCopy, mBinding!!.tvCall)
        val manager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        mBinding!!.rvRecoDealer!!.layoutManager = manager
        mBinding!!.rvRecoDealer!!.adapter = recoDealerAdapter
        recoDealerAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<ShopModel> {
            override fun onClick(adapter: BaseQuickAdapter<ShopModel, *>, view: View, position: Int) {
                val shopModel = adapter.getItem(position)
                ShopActivity.start(getContext(), shopModel?.userGeneralId)
            }

        })

        var loadMoreAdapter = HomeCustomLoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {

            }

            override fun onLoad() {
                page += 1
                loadListData()
            }

            // Trailing loads are refused while a pull-to-refresh is running, so the page cannot
            // advance while it is being reset to 1.
            override fun isAllowLoading() = !mBinding!!.refreshLayout.isRefreshing

        })

        mBinding!!.recyclerWinnow!!.isNestedScrollingEnabled = true
        // With no item animator, submitList and notifyDataSetChanged redraw rows without change
        // animations.
        mBinding!!.recyclerWinnow!!.itemAnimator = null
        mBinding!!.recyclerWinnow!!.layoutManager = LinearLayoutManager(getContext())
        mBinding!!.recyclerWinnow!!.adapter = mProductAdapter
        mProductAdapter!!.setOnItemClickListener(this)
    }


    /**
     * Page 1 means the list is replaced. Any higher page means results are appended in
     * onCarInfoList.
     */
    private var page = 1
    fun loadListData() {
        // Uses the same fixed arguments as loadData and onLoadMore, so every page is requested
        // with identical filters.
        dataInfo.getCartSourceList(page, null, null, null, 2, null, null)
    }

    override fun initData() {
        // If the extra is absent, clueId is null and loadData sends no request.
        clueId = intent.getStringExtra(KEY_ID)
        showDialog()
        loadData()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.iv_back) {
            finish()
        } else if (view.id == R.id.tv_search) {
            SearchActivityCm.start(this, SearchActivityCm.TAB_CAR_CLUE)
        } else if (view.id == R.id.tv_share) {
            // Sharing needs a login. When the user is not logged in, a LoginEventBus is posted to
            // the default EventBus and no share request is made.
            if (!MmkvExt.isLogin()) {
                EventBus.getDefault().post(LoginEventBus())
                return
            }
            getShare()
        } else if (view.id == R.id.tv_vehicle_origin_number) {
            copy(clueModel?.id.toString())
            ToastUtils.show("复制成功")
        } else if (view.id == R.id.tv_go_home) {
            MainActivityCm.start(this, 0)
        } else if (view.id == R.id.tv_copy) {
            CommonUtil.addWechat(this, clueModel?.wechat)
        } else if (view.id == R.id.tv_call) {
            CommonUtil.invokeCall(this, clueModel?.phone)
        }
    }

    private fun getShare() {
        // The dialog shown here is hidden by either onShare or onError.
        showDialog()
        dataInfo.getShare(clueId, ShareModel.ShareType.CLUE)
    }

    override fun onShare(model: ShareModel) {
        hideDialog()
        weiXinShareSmallProgram(model)
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        // The increment is undone only when the refresh layout's load-more was running. For
        // example, a failed load of page 3 sets page back to 2, so the next load-more asks for
        // page 3 again. A failed refresh leaves page at 1.
        if (mBinding!!.refreshLayout.isLoading && page > 1) {
            page -= 1
        }
        setIsRefreshMore()
    }

    private fun loadData() {
        // Both requests are made together, so a refresh reloads both the detail and the list.
        // Callers set page first, and onRefresh sets it to 1.
        clueId?.let {
            dataInfo.getClueDetail(it)
            dataInfo.getCartSourceList(page, null, null, null, 2, null, null)
        }
    }

    override fun onGetClueDetail(model: ClueModel?) {
        // Kept so the copy, WeChat and call click handlers can read the id, wechat and phone of
        // the latest detail.
        clueModel = model
        hideDialog()
        setIsRefreshMore()
        updateClueDetail(model)
        updateRecoDealer(model)
        updateFriendCircle(model)
    }

    private fun updateRecoDealer(model: ClueModel?) {
        recoDealerAdapter.submitList(model?.userList)
    }

    private fun updateFriendCircle(model: ClueModel?) {
        mBinding!!.tvSyncNum.text = model?.syncCount.toString()
        mBinding!!.tvCarSourceNum.text = model?.cartCount.toString()
        mBinding!!.tvFriendCircleNum.text = model?.friendCartCount.toString()
        // The layout manager, adapter and click listener are assigned again on every detail
        // response, including each refresh.
        val manager = LinearLayoutManager(getContext())
        manager.orientation = RecyclerView.HORIZONTAL
        mBinding!!.rvFriendCircleList!!.layoutManager = manager
        mBinding!!.rvFriendCircleList!!.adapter = mFriendCarAdapter
        mFriendCarAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<FriendCarModel> {
            override fun onClick(adapter: BaseQuickAdapter<FriendCarModel, *>, view: View, position: Int) {
                var carModel = adapter.getItem(position)
                FriendCircleDetailActivity.start(getContext(), carModel?.id.toString())
            }
        })
        // The list is submitted only when it is non-empty, so an empty or missing list leaves the
        // previously shown items in place.
        if (model?.friendCartList != null && !model.friendCartList.isNullOrEmpty()) {
            mFriendCarAdapter.submitList(model?.friendCartList)
        }
    }

    private fun updateClueDetail(model: ClueModel?) {
        // A non-null model is required here, because the !! throws NullPointerException if the
        // detail callback delivered null.
        GlideUtil.loadCarManage(getContext(), model!!.avatarUrl, mBinding!!.img)
        mBinding!!.tvName.text = model.nikeName
        mBinding!!.ivHot.visibility =  if (model.isHot==0)View.GONE  else View.VISIBLE
        // The intro combines what is present. Both empty gives "", one present gives that value
        // alone, and both present are joined with a dot, so activeTime "10min" and city "X" give
        // "10min.X".
        if (TextUtils.isEmpty(model.activeTime) && TextUtils.isEmpty(model.city)) mBinding!!.tvIntro.text = ""
        else if (TextUtils.isEmpty(model.activeTime) ) mBinding!!.tvIntro.text = model.city
        else if (TextUtils.isEmpty(model.city) ) mBinding!!.tvIntro.text = model.activeTime
        else mBinding!!.tvIntro.text = model.activeTime + "." + model.city

        if (!TextUtils.isEmpty(model.title)) {
            mBinding!!.tvBrandName.text = model.title

        } else {
            mBinding!!.tvBrandName.text = ""
        }

       mBinding!!.tvCity.text = "车源地要求:${model.addrStr}"
        mBinding!!.tvDesc.text = model.text
        // The description view is hidden when the text is null or empty.
        mBinding!!.tvDesc.visibility = if (model.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding!!.tvPublishTime.text = model.createTime + "发布"
        // The copy button appears only when the clue has a WeChat value.
        mBinding!!.tvCopy.visibility = if (model.wechat.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCarInfoList(model: ProductListModel?) {
        hideDialog()
        setIsRefreshMore()
        // A null response clears the list only on page 1. On any page it stops further load-more.
        if (null == model) {
            if (page == 1) {
                mProductAdapter.submitList(ArrayList())
            }
            mBinding!!.refreshLayout.setNoMoreData(true)
        } else {
            // Later pages are appended. A page shorter than PAGE_LIMIT marks the end. For example,
            // with PAGE_LIMIT 10, a page 3 holding 4 items is appended and load-more is turned
            // off.
            if (page > 1) {
                if (model.list.size > 0) {
                    mProductAdapter.addAll(model.list)
                    if (model.list.size < CarTinfoCm.PAGE_LIMIT) {
                        mBinding!!.refreshLayout.setNoMoreData(true)
                    } else {
                        mBinding!!.refreshLayout.setNoMoreData(false)
                    }
                } else {
                    mBinding!!.refreshLayout.setNoMoreData(true)
                }
            } else {
                // The first page replaces the list only when it has items. An empty first page
                // keeps the old rows but still ends paging, since 0 is below PAGE_LIMIT.
                if (model.list.size > 0) {
                    mProductAdapter.submitList(model.list)
                }
                if (model.list.size < CarTinfoCm.PAGE_LIMIT) {
                    mBinding!!.refreshLayout.setNoMoreData(true)
                } else {
                    mBinding!!.refreshLayout.setNoMoreData(false)
                }
                // Forces a full redraw of the product list after the first page is handled.
                mProductAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page is reset before loadData so the list request starts over from the first page
        // along with the detail.
        page = 1
        loadData()
    }

    override fun onClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        val model = adapter.getItem(position)
        CarDetailsActivity.start(getContext(), model?.id)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request. If the request fails while load-more is running,
        // onError lowers it again.
        page += 1
        dataInfo.getCartSourceList(page, null, null, null, 2, null, null)
    }

    /**
     * Finishes whichever of refresh and load-more is running. It does nothing when neither is
     * active.
     */
    private fun setIsRefreshMore() {
        if (mBinding!!.refreshLayout.isRefreshing) {
            mBinding!!.refreshLayout.finishRefresh()
        }
        if (mBinding!!.refreshLayout.isLoading) {
            mBinding!!.refreshLayout.finishLoadMore()
        }

    }


    companion object {
        const val KEY_ID = "KEY_ID"
        /**
         * A null context starts nothing. The id is passed on as the KEY_ID extra as it is, even
         * when null.
         */
        fun start(context: Context?, id: String?) {
            context?.let {
                context.startActivity(Intent(it, CarClueDetailActivity::class.java).putExtra(KEY_ID, id))
            }
        }
    }
}
