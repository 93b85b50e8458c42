/*
 * Shows the car just reserved, filled from intent extras, above a two-column list of recommended
 * products that CarTinfo delivers page by page. setListener registers this activity as CarTinfo's
 * listener and asks for page 1. Reaching the trailing footer raises page and asks for the next
 * page. onRecommendList replaces the list for page 1 and appends for later pages, while onError
 * lowers page again. The page counter and the helper's trailing load state are the state these
 * callbacks share.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.adapter.ProductAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityReservationSuccessfulBinding
import com.welbetor.usedcars.decoration.GridSpaceItemDecoration
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.CarTinfo

class ReservationSuccessfulActivity : AppActivity<ActivityReservationSuccessfulBinding>(), OnCarTinfoListener,
    BaseQuickAdapter.OnItemClickListener<ProductModel> {
    /**
     * Null until initData builds it; onRecommendList dereferences it with !!, so initData must run
     * before the first list callback.
     */
    private var helper: QuickAdapterHelper? = null
    private val mProductAdapter = ProductAdapter()
    /**
     * Page last requested, starting at 1; onLoad raises it before asking and onError lowers it
     * again when it is above 1.
     */
    private var page = 1

    override fun getViewBinding(): ActivityReservationSuccessfulBinding {
        return ActivityReservationSuccessfulBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        mCarTinfo.setOnCarTinfo(this)
        mProductAdapter.setOnItemClickListener(this)
        mCarTinfo.getRecommendList(page)
    }

    override fun initData() {
        val city = getIntent().getStringExtra("city")
        val carName = getIntent().getStringExtra("carName")
        val imageUrl = getIntent().getStringExtra("imageUrl")
        val carSeries = getIntent().getStringExtra("car_series")
        val mileage = getIntent().getStringExtra("mileage")
        val time = getIntent().getStringExtra("time")

        GlideUtil.loadCarManage(this, imageUrl, mBinding.ivImg)
        mBinding.tvBrand.setText(carName)
        mBinding.tvSeries.setText(carSeries)
        mBinding.tvCity.setText(city)
        // A missing extra is null, and Kotlin's nullable string plus then shows the text null
        // before the unit.
        mBinding.tvMileage.setText(mileage + "公里")
        mBinding.tvApplyLicense.setText(time)

        val adapter = HomeCustomLoadMoreAdapter()
        adapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean {
                return true
            }

            override fun onFailRetry() {
            }

            override fun onLoad() {
                // Raised before the request so that onRecommendList sees a page above 1 and
                // appends instead of replacing.
                page++
                showDialog()
                mCarTinfo.getRecommendList(page)
            }
        })
        // The helper joins the product adapter with the load-more footer; its adapter, not
        // mProductAdapter, must go on the RecyclerView or the footer is not shown.
        helper = QuickAdapterHelper.Builder(mProductAdapter)
            .setTrailingLoadStateAdapter(adapter)
            .build()

        //设置recycler
        val recyclerResult = mBinding.recyclerResult
        recyclerResult.setLayoutManager(StaggeredGridLayoutManager(2, RecyclerView.VERTICAL))
        recyclerResult.setNestedScrollingEnabled(true)
        recyclerResult.setItemAnimator(null)
        recyclerResult.addItemDecoration(
            GridSpaceItemDecoration(getResources().getDimension(R.dimen.dp_10).toInt(), true)
        )
        recyclerResult.setAdapter(helper!!.adapter)
    }

    override fun setTitle(): Int {
        return R.string.reservation_successful
    }

    override fun onClick(
        adapter: BaseQuickAdapter<ProductModel, *>,
        view: View,
        position: Int
    ) {
        val model: ProductModel? = adapter.getItem(position)
        VehicleDetailsActivity(model)
        finish()
    }


    override fun onRecommendList(model: ProductListModel?) {
        hideDialog()
        if (model == null) {
            helper!!.trailingLoadState = LoadState.NotLoading(true)
            return
        }
        // Example: a page 2 reply with 8 items appends them and leaves loading open; an empty page
        // 2 reply sets NotLoading(true), which marks the end for the footer.
        if (page > 1) {
            if (model.list.size > 0) {
                val list: List<ProductModel> = model.list
                mProductAdapter.addAll(list)
                mProductAdapter.notifyDataSetChanged()
                helper!!.trailingLoadState = LoadState.NotLoading(false)
            } else {
                helper!!.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            // Page 1 reopens the footer and replaces any earlier items, with an empty list when
            // the reply has none.
            helper!!.trailingLoadState = LoadState.NotLoading(false)
            if (model.list.size > 0) {
                mProductAdapter.submitList(model.list)
            } else {
                mProductAdapter.submitList(ArrayList<ProductModel>())
            }
            mProductAdapter.notifyDataSetChanged()
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        // Undoes the increment from onLoad: a failed page 3 leaves page at 2, so the next load
        // asks for page 3 again; a failed page 1 leaves the footer state unchanged.
        if (page > 1) {
            page--
            helper?.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    var mCarTinfo: CarTinfo = CarTinfo()

    override fun isTitleBar(): Boolean {
        return true
    }
}
