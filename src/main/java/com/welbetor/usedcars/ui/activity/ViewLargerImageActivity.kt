/*
 * Shows a swipeable set of images passed in the intent, starting at a given index, and keeps the
 * title as a current/total counter. initData sets up the banner and the first title, and
 * onPageSelected refreshes the title on every swipe.
 */
package com.welbetor.usedcars.ui.activity

import android.os.Parcelable
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.BannerImageAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityBigPictureBinding
import com.youth.banner.listener.OnPageChangeListener

class ViewLargerImageActivity : AppActivity<ActivityBigPictureBinding>(), OnPageChangeListener {

private var mBannerImageAdapter: BannerImageAdapter? = null
private var mList: List<*>? = null

override fun getViewBinding(): ActivityBigPictureBinding {
    return ActivityBigPictureBinding.inflate(layoutInflater)
}

override fun setListener() {
}

override fun initData() {
    // The images arrive as a Parcelable list under "imageList"; "position" defaults to 0, the
    // first image.
    mList = intent.getParcelableArrayListExtra<Parcelable>("imageList")
    val position = intent.getIntExtra("position", 0)
    mBannerImageAdapter = BannerImageAdapter(mList)
    mBinding.banner.setAdapter(mBannerImageAdapter, false)
    mBinding.banner.addOnPageChangeListener(this)
    mBinding.banner.currentItem = position
    // The counter is one-based: with currentItem 2 and realCount 5, the title reads "3/5".
    title = ((mBinding.banner.currentItem + 1).toString() + "/" + mBinding.banner.realCount)
}

override fun isTitleBar(): Boolean {
    return true
}

override fun setTitleColor(): Int {
    return R.color.white
}

override fun setLeftDrawable(): Int {
    return R.drawable.ic_back_white
}

override fun onPageScrollStateChanged(state: Int) {
}

override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
}

override fun onPageSelected(position: Int) {
    title = ((mBinding.banner.currentItem + 1).toString() + "/" + mBinding.banner.realCount)
}
}
