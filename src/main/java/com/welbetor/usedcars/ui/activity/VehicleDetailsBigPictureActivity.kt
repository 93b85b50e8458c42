/*
 * Shows a vehicle's images full screen in a looping banner, opened at the image the user picked,
 * with a page counter as the activity title. The image list, the collect flag and the start
 * position come in as intent extras and are read in initData. initData builds the banner adapter
 * and registers this activity as the page listener, so onPageSelected keeps the title current. The
 * other overrides give the base class the white title and icons and the bottom-bar views from the
 * binding.
 */
package com.welbetor.usedcars.ui.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.BannerImageAdapter
import com.welbetor.usedcars.databinding.ActivityVehicleDetailsBigPictureBinding
import com.welbetor.usedcars.model.CartImageModel
import com.youth.banner.listener.OnPageChangeListener

class VehicleDetailsBigPictureActivity : BaseDetailsActivity<ActivityVehicleDetailsBigPictureBinding>(),
    OnPageChangeListener {
    private var mBannerImageAdapter: BannerImageAdapter? = null
    private var mList: List<CartImageModel>? = null
    override fun getViewBinding(): ActivityVehicleDetailsBigPictureBinding {
        return ActivityVehicleDetailsBigPictureBinding.inflate(layoutInflater)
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
        // Null when the extra is missing; size then stays 0 below.
        mList = intent.getParcelableArrayListExtra<CartImageModel>("imageList")
        isCollect = (
            intent.getIntExtra(
                "isCollect", 0
            )
        )
        val position = intent.getIntExtra("position", 0)
        mBannerImageAdapter = BannerImageAdapter(mList)
        mBannerImageAdapter!!.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // The second argument turns on the banner's infinite looping, which the index shift below
        // depends on.
        mBinding.banner.setAdapter(mBannerImageAdapter, true)
        mBinding.banner.addOnPageChangeListener(this)
        var size = 0
        if (mList != null) {
            size = mList!!.size
        }
        // Looping banner: items are shifted by one, the last image maps to index 0
        var currentIndex = position
        // Example with 5 images: position 2 gives currentIndex 3 and the title "3/5". Position 4,
        // the last image, gives currentIndex 0 and the title "5/5". With no images this branch is
        // skipped, so position 0 becomes 1.
        if (size > 0 && position >= size - 1) {
            currentIndex = 0
        } else {
            currentIndex++
        }
        mBinding.banner.setCurrentItem(currentIndex, false)
        title = (if (currentIndex == 0) mBinding.banner.realCount else currentIndex).toString() + "/" + mBinding.banner.realCount
        mBinding.tvName.setText(carName)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Turns the zero-based page into a one-based counter, so page 0 of 5 reads "1/5".
        title = (position + 1).toString() + "/" + mBinding.banner.realCount
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun isTitleBar(): Boolean = true
}
