/*
 * Lists all of a vehicle's images in a three-column grid and opens the full-screen viewer at the
 * tapped image. initData reads the image list and collect flag from the intent, calls
 * getActivityCarPurchaseScheme and fills the grid. setListener then attaches this activity as the
 * item click listener, so it must run after initData has created the adapter. A tap forwards the
 * same list, the collect flag and the tapped position to VehicleDetailsBigPictureActivity.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.welbetor.carmarket.helper.GridItemDecoration
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.VehicleDetailsImageListAdapter
import com.welbetor.usedcars.databinding.ActivityVehicleDetailsImageListBinding
import com.welbetor.usedcars.model.CartImageModel
import com.welbetor.usedcars.uitl.DensityUtil

/**
 * <pre>
 *     desc  : 车辆图片列表
 * </pre>
 */
class VehicleDetailsImageListActivity :
    BaseDetailsActivity<ActivityVehicleDetailsImageListBinding>(),
    BaseQuickAdapter.OnItemClickListener<CartImageModel> {
    private var mVehicleDetailsImageListAdapter: VehicleDetailsImageListAdapter? = null
    private var mList: List<CartImageModel>? = null
    override fun getViewBinding(): ActivityVehicleDetailsImageListBinding {
        return ActivityVehicleDetailsImageListBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        super.setListener()
        // The !! throws if initData has not yet created the adapter.
        mVehicleDetailsImageListAdapter!!.setOnItemClickListener(this)
    }

    @StringRes
    override fun setTitle(): Int {
        return R.string.all_pictures
    }

    @ColorRes
    override fun setTitleColor(): Int {
        return R.color.white
    }

    @DrawableRes
    override fun setLeftDrawable(): Int {
        return R.drawable.ic_back_white
    }

    @DrawableRes
    override fun getFavoriteIcon(): Int {
        return R.drawable.ic_collect_white
    }

    override fun getTvCollect(): TextView {
        return mBinding.tvCollect
    }

    override fun getTvMessage(): TextView {
        return mBinding.tvMessage
    }

    override fun getIvImmediatePromotion(): ImageView {
        return mBinding.icImmediatePromotion
    }

    override fun getIvBuyNow(): ImageView {
        return mBinding.ivBuyNow
    }

    override fun initData() {
        super.initData()
        mList = intent.getParcelableArrayListExtra<CartImageModel>("imageList")
        getActivityCarPurchaseScheme()
        isCollect = (
            intent.getIntExtra(
                "isCollect",
                0
            )
        )
        mVehicleDetailsImageListAdapter = VehicleDetailsImageListAdapter()
        // A null list from a missing extra is passed straight to the adapter.
        mVehicleDetailsImageListAdapter!!.submitList(mList)
        mBinding.recyclerImage.setLayoutManager(GridLayoutManager(context, 3))
        mBinding.recyclerImage.setAdapter(mVehicleDetailsImageListAdapter)
        // The first argument repeats the grid's three columns; the other two are each 3 dp
        // converted to pixels for the current screen density.
        mBinding.recyclerImage.addItemDecoration(
            GridItemDecoration(
                3,
                DensityUtil.dp2px(context, 3f),
                DensityUtil.dp2px(context, 3f)
            )
        )
    }

    override fun isTitleBar(): Boolean = true

    override fun onClick(
        adapter: BaseQuickAdapter<CartImageModel, *>,
        view: View,
        position: Int
    ) {
        val intent = Intent(this, VehicleDetailsBigPictureActivity::class.java)
        // Copied into a concrete ArrayList for putExtra; the viewer reads it back under the same
        // "imageList" key with getParcelableArrayListExtra.
        intent.putExtra("imageList", ArrayList(mList))
        intent.putExtra("isCollect", isCollect)
        // The adapter position of the tapped cell; the viewer shifts it by one to find its banner
        // page.
        intent.putExtra("position", position)
        activityCarPurchaseScheme(intent)
    }
}
