/*
 * Shows one used car's details and, optionally, a paged grid of recommended cars below them.
 * setListener starts the first load by passing the car id to the base class's mCarTinfo, and
 * onCarInfo fills the banner, price block, countdown, tags, archive rows, image grid, inspection
 * report, claim records and recent-transaction carousel. When the personalised-recommendation
 * switch is on, onCarInfo then requests recommendation page `page`, and onRecommendList either
 * replaces or appends to the product grid. Pull-to-refresh resets `page` to 1 and reloads the car,
 * load-more increments `page`, and onError undoes that increment. setListener needs initData to
 * have run first, because it uses the lateinit banner adapter.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCountdownEndListener
import com.welbetor.usedcars.adapter.BannerImageAdapter
import com.welbetor.usedcars.adapter.CheckPartAdapter
import com.welbetor.usedcars.adapter.CheckProjectAdapter
import com.welbetor.usedcars.adapter.HomeWinnowTagAdapter
import com.welbetor.usedcars.adapter.ProductAdapter
import com.welbetor.usedcars.adapter.RecentTransactionAdapter
import com.welbetor.usedcars.adapter.VehicleDetailArchivesNumAdapter
import com.welbetor.usedcars.adapter.VehicleDetailsClaimRecordAdapter
import com.welbetor.usedcars.adapter.VehicleDetailsImageAdapter
import com.welbetor.usedcars.adapter.VehicleDetailsListAdapter
import com.welbetor.usedcars.countdown.CountdownHome
import com.welbetor.usedcars.databinding.ActivityVehicleDetailsBinding
import com.welbetor.usedcars.decoration.GridSpaceItemDecoration
import com.welbetor.usedcars.dialogfragment.InstructionsDialog
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.eventbus.SearchEventBus
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AutomobileModel
import com.welbetor.usedcars.model.CartImageModel
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.model.ProductModel
import com.welbetor.usedcars.model.VehicleDetailsMessageModel
import com.welbetor.usedcars.uitl.DateUtil
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper

import java.io.Serializable
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import com.youth.banner.listener.OnPageChangeListener

/**
 * Detail screen that also serves as the banner page listener, refresh and load-more listener,
 * product-click listener and image-grid child-click listener, so each of these callbacks is a
 * method of this class.
 */
class VehicleDetailsActivity :
    BaseDetailsActivity<ActivityVehicleDetailsBinding>(), OnPageChangeListener,
    OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener<ProductModel>, OnLoadMoreListener, OnItemChildClickListener {
    /**
     * Set once the visit report has been sent, so getVisit goes out at most once per instance even
     * though onCarInfo runs again on every refresh.
     */
    private var isVisit = false
    private lateinit var mBannerImageAdapter: BannerImageAdapter
    /**
     * Countdown for the activity price; non-null only while an activity car is shown, and
     * cancelled before each reload and in onDestroy.
     */
    private var mCountdownDetails: CountdownHome? = null
    private var mVehicleDetailsListAdapter: VehicleDetailsListAdapter? = null
    private var mHomeWinnowTagAdapter = HomeWinnowTagAdapter() //标签
    /**
     * Reused list for the archive rows; onCarInfo clears it and refills it through
     * UiHelper.VehicleDetailsList before submitting it.
     */
    private var mMessageList: MutableList<VehicleDetailsMessageModel> = mutableListOf()

    private var mVehicleDetailArchivesNumAdapter = VehicleDetailArchivesNumAdapter() //档案编号列表
    private var mVehicleDetailsImageAdapter = VehicleDetailsImageAdapter() //图像列表
    private var mCheckProjectAdapter = CheckProjectAdapter() //检测项目
    private var mCheckPartAdapter = CheckPartAdapter() //车身部位
    private var mRecentTransactionAdapter = RecentTransactionAdapter() //最近成交
    private var mVehicleDetailsClaimRecordAdapter = VehicleDetailsClaimRecordAdapter() //理赔记录
    /**
     * One-based page of the recommendation list: reset to 1 on refresh, raised by load-more, and
     * lowered again when a load-more fails.
     */
    private var page = 1
    private val mProductAdapter = ProductAdapter() //車輛列表


    /**
     * Registers click targets and list callbacks, then fetches the car if an id is set; with an
     * empty id the screen stays blank and nothing is requested.
     */
    override fun setListener() {
        super.setListener()
        setOnClickListener(
            mBinding.ivBack, mBinding.tvSearch, mBinding.ivFavorites, mBinding.ivMessage,
            mBinding.tvAboutPrice, mBinding.layoutLoan, mBinding.tvCompleteInformation,
            mBinding.tvCompleteInformation2, mBinding.ivImgUrl, mBinding.tvSettlementClaims,
            mBinding.counselorView, mBinding.ivShare, mBinding.tvFreeTest, mBinding.tvRecentTitle,
            mBinding.tvVehicleOriginNumber
        )
        mProductAdapter.setOnItemClickListener(this)
        mVehicleDetailsImageAdapter.addChildClickViewIds(R.id.iv_img, R.id.tv_view_all)
        mVehicleDetailsImageAdapter.setOnItemChildClickListener(this)
        if (id.isNotEmpty()) {
            showDialog()
            mCarTinfo.getCarInfo(id, isInstantDeath)
        }

        // Swaps the logo and search box depending on whether the banner area overlaps the visible
        // scroll range.
        mBinding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (mBinding.banner.isAttachedToWindow) {
                // Receives the banner's window x and y; index 1 is the y used below.
                val nested: IntArray = IntArray(2)
                mBinding.banner.getLocationInWindow(nested)
                val height: Int = mBinding.nestedScrollView.height
                // Example: banner y 200, banner height 600, head height 100, viewport 1500. At
                // scrollY 500 both 900 > 500 and 200 < 2000 hold, so the logo shows; at scrollY
                // 1000 the first test fails and the search box returns.
                if (nested.get(1) + mBinding.banner.height + mBinding.headLayoutTop.height > scrollY && nested.get(
                        1
                    ) < scrollY + height
                ) {
                    mBinding.ivDetailsOfficialLogoNormal.visibility = View.VISIBLE
                    mBinding.tvSearch.visibility = View.INVISIBLE
                } else {
                    mBinding.ivDetailsOfficialLogoNormal.visibility = View.GONE
                    mBinding.tvSearch.visibility = View.VISIBLE
                }
            }
        })
        // Tapping a banner page opens the picture viewer at that page's index.
        mBannerImageAdapter.setOnBannerListener { data, position ->
            skipPictureActivity(position)
        }
        mVehicleDetailArchivesNumAdapter
            .setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<VehicleDetailsMessageModel> {
                override fun onClick(
                    adapter: BaseQuickAdapter<VehicleDetailsMessageModel, *>,
                    view: View,
                    position: Int,
                ) {
                    // Row index 2 is deliberately not clickable; every other archive row opens the
                    // complete-information screen in mode 0 for this car.
                    if (position != 2) {
                        val intent =
                            Intent(this@VehicleDetailsActivity, CompleteInformationActivity::class.java)
                        intent.putExtra("type", 0)
                        intent.putExtra("cartId", id)
                        intent.putExtra("isInstantDeath", isInstantDeath)
                        startActivity(intent)
                    }
                }
            })
        // On every scroll of the recent-transaction list, isVisBottom jumps it back to the top
        // once it reaches the end, so the carousel keeps cycling.
        mBinding.recyclerRecentTransaction.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (null != mRecentTransactionAdapter) {
                isVisBottom(mBinding.recyclerRecentTransaction)
            }
        }
    }

    /**
     * These overrides give the base class the default favourite icon and this layout's shared
     * views, which it uses for collect, message and buy actions.
     */
    override fun getFavoriteIcon(): Int {
        return R.drawable.ic_unchecked_collect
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

    override fun getViewBinding(): ActivityVehicleDetailsBinding {
        return ActivityVehicleDetailsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // The loan entry is shown only when the config's isShowLoan flag is false and is hidden
        // otherwise.
        if (!MmkvExt.getConfigModel().isShowLoan) {
            mBinding.layoutLoan.visibility = View.VISIBLE
        } else {
            mBinding.layoutLoan.visibility = View.GONE
        }
        mBinding.refreshLayout.setOnRefreshListener(this)
        // The recommendation switch decides whether load-more is enabled and whether the
        // recommendation heading is shown; the listener below is attached either way, but it fires
        // only while load-more is enabled.
        if (MmkvExt.getSwitchPersonalityRecommendation()) {
            mBinding.refreshLayout.setOnLoadMoreListener(this)
            mBinding.refreshLayout.setEnableLoadMore(true)
            mBinding.tvWinnow.visibility = View.VISIBLE
        } else {
            mBinding.refreshLayout.setEnableLoadMore(false)
            mBinding.tvWinnow.visibility = View.GONE
        }
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        // The banner starts with an empty list; onCarInfo supplies the images.
        mBannerImageAdapter = BannerImageAdapter(ArrayList<CartImageModel>() as List<Any>)
        // The second argument turns on looping, which is why onCarInfo moves to item 1 rather than
        // 0 after setting data.
        mBinding.banner.setAdapter(mBannerImageAdapter, true)
        mBinding.banner.addOnPageChangeListener(this)
        mBinding.banner.addBannerLifecycleObserver(this)
        mBinding.recyclerTag.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerTag.adapter = mHomeWinnowTagAdapter

        mVehicleDetailsListAdapter = VehicleDetailsListAdapter()
        mBinding.recyclerMessage.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerMessage.adapter = mVehicleDetailArchivesNumAdapter

        mBinding.recyclerImage.layoutManager = GridLayoutManager(getContext(), 2)
        // Converts 6 dp to pixels for the spacing between image grid cells.
        val space = DensityUtil.dp2px(getContext(), 6F)
        mBinding.recyclerImage.addItemDecoration(GridSpaceItemDecoration(space, true))
        mBinding.recyclerImage.adapter = mVehicleDetailsImageAdapter

        mBinding.recyclerCheckProject.layoutManager = GridLayoutManager(getContext(), 3)
        mBinding.recyclerCheckProject.adapter = mCheckProjectAdapter
        mBinding.recyclerCheckPart.layoutManager = GridLayoutManager(getContext(), 3)
        mBinding.recyclerCheckPart.adapter = mCheckPartAdapter
        mBinding.recyclerClaimRecord.layoutManager = GridLayoutManager(getContext(), 3)
        mBinding.recyclerClaimRecord.adapter = mVehicleDetailsClaimRecordAdapter

        mBinding.recyclerRecentTransaction.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off here so this list scrolls by itself inside the outer scroll
        // view, which is what lets isVisBottom detect its end.
        mBinding.recyclerRecentTransaction.isNestedScrollingEnabled = false
        mBinding.recyclerRecentTransaction.adapter = mRecentTransactionAdapter

        mBinding.recyclerWinnow.layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // The recommendation grid passes its scrolling to the outer view so it scrolls together
        // with the page.
        mBinding.recyclerWinnow.isNestedScrollingEnabled = true
        // With no item animator, appended pages and full resets redraw at once, without change
        // animations.
        mBinding.recyclerWinnow.itemAnimator = null
        mBinding.recyclerWinnow.addItemDecoration(
            GridSpaceItemDecoration(
                resources.getDimension(
                    R.dimen.dp_10
                ).toInt(), true
            )
        )
        mBinding.recyclerWinnow.adapter = mProductAdapter
    }

    override fun onResume() {
        super.onResume()
        // The collector-count carousel animates only between onResume and onStop.
        mBinding.tvCollectNum.startViewAnimator()
    }

    override fun onStop() {
        super.onStop()
        mBinding.tvCollectNum.stopViewAnimator()
    }

    override fun onDestroy() {
        // Cancels the countdown before the base teardown so no tick writes to views after the
        // screen is gone.
        mCountdownDetails?.cancel()
        mCountdownDetails = null
        super.onDestroy()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets paging before reloading; onCarInfo then requests page 1 of the recommendations
        // again if the switch is on.
        page = 1
        if (id.isNotEmpty()) {
            showDialog()
            mCarTinfo.getCarInfo(id, isInstantDeath)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page; if the request fails, onError lowers `page` again so the next
        // attempt asks for the same page.
        page++
        mCarTinfo.getRecommendList(page)
    }

    override fun onClick(v: View) {
        // The base class handles its own views first; the branches below cover only this layout's
        // extra targets.
        super.onClick(v)
        var intent: Intent
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.layout_loan -> {
                // When the user is not logged in, a LoginEventBus is posted and the click stops
                // there; sharing uses the same gate.
                if (!MmkvExt.isLogin()) {
                    EventBus.getDefault().post(LoginEventBus())
                    return
                }
                val intent = Intent(this, CarPurchaseSchemeActivity::class.java)
                intent.putExtra("type", 1)
                activityCarPurchaseScheme(intent)
            }
            R.id.tv_free_test -> {
                // Forwards to the buy-now view, so both targets share the base class's handling.
                mBinding.ivBuyNow.performClick()
            }
            R.id.tv_search -> {
                intent = Intent(this, SearchActivity::class.java)
                intent.putExtra("search", "")
                // Request code 0 is the one onActivityResult listens for.
                startActivityForResult(intent, 0)
            }
            R.id.iv_favorites -> {
                val intent = Intent(this, MyCollectionActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_message, R.id.tv_about_price, R.id.counselorView -> {
                // These three targets reuse the message view's click handling.
                mBinding.tvMessage.performClick()
            }
            R.id.iv_share -> {
                if (!MmkvExt.isLogin()) {
                    EventBus.getDefault().post(LoginEventBus())
                    return
                }
                getShare()
            }
            R.id.tv_vehicle_origin_number -> {
                // Copies the car id shown in the source-number label.
                copy(id)
            }
            R.id.iv_imgUrl -> {
                skipPictureActivity(0)
            }
            R.id.tv_complete_information, R.id.tv_complete_information2 -> {
                intent = Intent(this, CompleteInformationActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("cartId", id)
                intent.putExtra("isInstantDeath", isInstantDeath)
                startActivity(intent)
            }
            R.id.tv_settlement_claims -> {
                intent = Intent(this, CompleteInformationActivity::class.java)
                // Same screen as the archive rows, but in mode 1 for claim settlement.
                intent.putExtra("type", 1)
                intent.putExtra("cartId", id)
                intent.putExtra("isInstantDeath", isInstantDeath)
                startActivity(intent)
            }
            R.id.tv_recent_title -> {
                // mAutomobileModel is only set by onCarInfo, so a tap before the first load
                // succeeds does nothing.
                mAutomobileModel?.let {
                    InstructionsDialog.show(
                        it.recentTitle,
                        it.recentRemark,
                        getSupportFragmentManager()
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 0 that carries data hands the search text to MainActivity
        // through an event, opens it at index 1 and closes this screen.
        if (null != data && requestCode == 0) {
            val search = data.getStringExtra("search")
            EventBus.getDefault().post(SearchEventBus(search))
            MainActivity.start(this, 1)
            finish()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The banner position is zero-based, so the third of five pages shows "3/5".
        mBinding.tvNum.text = "${position + 1}/${mBinding.banner.realCount}"
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Handles taps inside the image grid: an image opens the picture viewer at that grid position,
     * and "view all" opens the full image list.
     */
    override fun onItemChildClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View, position: Int,
    ) {
        when (view.id) {
            R.id.iv_img -> {
                skipPictureActivity(position)
            }
            R.id.tv_view_all ->
                activityCarPurchaseScheme(Intent(getContext(), VehicleDetailsImageListActivity::class.java).apply {
                    putExtra("isCollect", isCollect)
                    // Copies the image list into an ArrayList so it can travel as a Serializable
                    // extra; this needs onCarInfo to have set mAutomobileModel, which it has once
                    // the grid contains items.
                    putExtra("imageList", ArrayList(mAutomobileModel!!.cartImageList) as Serializable)
                })
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<ProductModel, *>, view: View, position: Int) {
        VehicleDetailsActivity(adapter.getItem(position))
    }

    /**
     * Runs for the first load and for every refresh; a null model only stops the spinners and
     * leaves the previous content in place.
     */
    override fun onCarInfo(model: AutomobileModel?) {
        hideDialog()
        // Stops the pull-to-refresh or load-more indicator, whichever is running.
        setIsRefreshMore()
        model?.let {
            mBinding.tvVehicleOriginNumber.text = "车源号:${it.id}"
            // Stores the model and the derived fields that the base class's collect, share and
            // purchase actions read.
            mAutomobileModel = it
            isCollect = it.isCollect
            price = it.price
            // An empty activity id keeps the value already held rather than clearing it.
            if (!it.activityId.isNullOrEmpty()) {
                activityId = it.activityId
            }
            imUrl = it.imgUrl
            carName = it.cartModelName
            provinceId = it.provinceId
            cityId = it.cityId
            getCollect()
            // Puts the cover image first in the image list, so the banner starts with it and the
            // grid below skips it by starting at index 1.
            it.cartImageList.add(0, CartImageModel().apply { imgUrl = it.imgUrl })
            if (it.cartImageList != null && it.cartImageList.size > 0) {
                mBannerImageAdapter.setDatas(it.cartImageList as List<Any>)
                // In looping mode item 1 is the first real page, so the label reads "1/N".
                mBinding.banner.currentItem = 1
                mBinding.tvNum.text =
                    "${mBinding.banner.currentItem}/${mBinding.banner.realCount}"
            }
            if (mCountdownDetails != null) {
                // Drops any countdown from an earlier load so a refresh never leaves two timers
                // writing to the same views.
                mCountdownDetails!!.cancel()
                mCountdownDetails = null
            }
            // A non-zero activityType switches to activity mode: the activity price replaces the
            // price, the countdown and discount appear, and the other artwork is used.
            if (it.activityType != 0) {
                price = it.activityPrice
                mBinding.tvFavorable.visibility = View.VISIBLE
                mBinding.ivInstantDeath.visibility = View.VISIBLE
                mBinding.tvOriginalPrice1.visibility =
                    View.VISIBLE
                mBinding.layoutCountdown.visibility =
                    View.VISIBLE
                mBinding.tvOriginalPrice.visibility = View.GONE
                mBinding.tvAboutPrice.visibility = View.GONE
                mBinding.ivRight.visibility = View.GONE
                mBinding.ivDetailsOfficialLogoNormal.setImageResource(R.drawable.ic_details_official_logo_normal_1)
                mBinding.iv1.setImageResource(R.drawable.bg_vehicle_details_top3)
                mBinding.tvPrice.text = it.activityPrice
                mBinding.tvFavorable.text = it.priceCut
                // activityTime is in seconds; for example 3600 becomes 3,600,000 ms, counted down
                // in 1000 ms ticks.
                val countdownTime = it.activityTime * 1000L
                mCountdownDetails = CountdownHome(countdownTime, 1000)
                mCountdownDetails!!.setListener(object : OnCountdownEndListener {
                    override fun onTick(millisUntilFinished: Long) {
                        val countdownTime = DateUtil.getCountdownTime(millisUntilFinished)
                        // The formatted time is split on colons, and its first three fields fill
                        // the hour, minute and second views.
                        val split = countdownTime!!.split(":")
                        mBinding.tvHour.text = split[0]
                        mBinding.tvMins.text = split[1]
                        mBinding.tvSecs.text = split[2]
                    }

                    override fun onCountdownEndFinish() {
                    }
                })
                mCountdownDetails!!.start()
                mBinding.icImmediatePromotion.visibility = View.GONE
                mBinding.ivBuyNow.setImageResource(R.drawable.ic_buy_now_1)
            } else {
                mBinding.tvFavorable.visibility = View.GONE
                mBinding.ivInstantDeath.visibility = View.GONE
                mBinding.tvOriginalPrice1.visibility = View.GONE
                mBinding.layoutCountdown.visibility = View.GONE
                mBinding.tvOriginalPrice.visibility = View.VISIBLE
                mBinding.tvAboutPrice.visibility = View.VISIBLE
                mBinding.ivRight.visibility = View.VISIBLE
                mBinding.ivDetailsOfficialLogoNormal.setImageResource(R.drawable.ic_details_official_logo_normal)
                mBinding.iv1.setImageResource(R.drawable.bg_vehicle_details_top2)
                mBinding.tvPrice.text = it.price
                mBinding.icImmediatePromotion.visibility = View.VISIBLE
                mBinding.ivBuyNow.setImageResource(R.drawable.ic_buy_now)
            }

            val carInstructions = UiHelper.getCarInstructions(
                it.manufactureYear, it.mileage, it.emissionName
            )
            instructions = carInstructions
            if (!it.taxPrice.isNullOrEmpty()) {
                mBinding.tvOriginalPrice.text =
                    getString(R.string.new_car_price_including_tax, it.taxPrice)
                mBinding.tvOriginalPrice1.text =
                    getString(R.string.new_car_price_including_tax, it.taxPrice)
            }
            // Read back from the view, so when taxPrice is empty this keeps whatever text the view
            // already showed.
            taxPrice = mBinding.tvOriginalPrice.text.toString()
            mBinding.tvCarName.text = it.cartModelName

            if (it.cartLabelList != null && it.cartLabelList.size > 0) {
                mHomeWinnowTagAdapter.submitList(it.cartLabelList)
                mBinding.recyclerTag.visibility = View.VISIBLE
            } else {
                mBinding.recyclerTag.visibility = View.GONE
            }
            if (!it.paymentRemark.isNullOrEmpty()) {
                mBinding.tvPaymentRemark.text = it.paymentRemark
            }
            mBinding.tvMileage.text = it.mileage.toString() + "万公里"
            if (!it.registerTime.isNullOrEmpty()) {
                // A value like "2019-05-12" has three parts and shows as "2019-05"; "2019-05" has
                // two parts and shows unchanged.
                val registerTimeArray = it.registerTime.split("-")
                if (registerTimeArray.size > 2) {
                    mBinding.tvRegisterTime.text = "${registerTimeArray[0]}-${registerTimeArray[1]}"
                } else {
                    mBinding.tvRegisterTime.text = it.registerTime
                }

            } else {
                mBinding.tvRegisterTime.text = "--"
            }
            mBinding.tvEmissionName.text = it.emissionName
            mBinding.tvTransferNumber.text = it.transferName
            // Clearing first stops a refresh from appending a second copy of every archive row.
            if (mMessageList.size > 0) {
                mMessageList.clear()
            }
            UiHelper.VehicleDetailsList(mMessageList, it)
            mVehicleDetailArchivesNumAdapter.submitList(mMessageList)
            GlideUtil.loadCarManage(getContext(), it.imgUrl, mBinding.ivImgUrl)
            // The grid shows at most four images after the cover: a 7-item list gives subList(1,
            // 5), indices 1 to 4; a 3-item list gives indices 1 to 2. A list holding only the
            // cover leaves the grid as it was.
            if (it.cartImageList != null && it.cartImageList.size > 4) {
                mVehicleDetailsImageAdapter.setList(it.cartImageList.subList(1, 5))
            } else if (it.cartImageList != null && it.cartImageList.size > 1) {
                mVehicleDetailsImageAdapter.setList(
                    it.cartImageList.subList(
                        1,
                        it.cartImageList.size
                    )
                )
            }
            if (it.remarkCarousel != null && it.remarkCarousel.size > 0) {
                mBinding.tvCollectNum.setDatas(it.remarkCarousel)
            }
            // With an inspection report, its level, remarks and check lists are shown; without
            // one, the detection-insurance image is shown instead.
            if (it.cbsDataInfo != null) {
                val cbsDataInfo = it.cbsDataInfo
                mBinding.tvLevel.text = it.cbsDataInfo.level
                mBinding.tvLevelInfo.text = it.cbsDataInfo.levelInfo
                mBinding.tvCheckProjectRemark.text = it.cbsDataInfo.remark
                mCheckProjectAdapter.submitList(cbsDataInfo.checkProjectList)
                mCheckPartAdapter.submitList(cbsDataInfo.checkPartList)
                val textRemark = cbsDataInfo.textRemark.orEmpty()
                // setSpan below covers character 0 to 1, so it runs only when `textRemark` has a
                // first character. That character is drawn as the icon instead of as text.
                val spannableString = SpannableString(textRemark)
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_unscramble)
                drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                if (textRemark.isNotEmpty()) spannableString.setSpan(
                    ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBinding.tvTextRemark.text = spannableString
                mBinding.layoutHaveReport.visibility = View.VISIBLE
                mBinding.ivDetectionInsurance.visibility = View.GONE
            } else {
                mBinding.layoutHaveReport.visibility = View.GONE
                mBinding.ivDetectionInsurance.visibility = View.VISIBLE
            }
            // Claim records are submitted only when the list is non-empty; otherwise the adapter
            // keeps its earlier list.
            if (mAutomobileModel!!.recordList != null && mAutomobileModel!!.recordList.size > 0) {
                mVehicleDetailsClaimRecordAdapter.submitList(mAutomobileModel!!.recordList)
            }
            if (it.cartRecentCarouselList != null && it.cartRecentCarouselList.size > 0) {
                mRecentTransactionAdapter.submitList(it.cartRecentCarouselList)
                // Starts the recent-transaction carousel, which isVisBottom later rewinds to the
                // top each time it reaches the end.
                mBinding.recyclerRecentTransaction.start()
            }
            // The visit is reported only for a logged-in user, and only once; a later refresh
            // after logging in sends it then.
            if (!isVisit) {
                if (MmkvExt.isLogin()) {
                    isVisit = true
                    mCarTinfo.getVisit(id)
                }
            }
            if (MmkvExt.getSwitchPersonalityRecommendation()) {
                // Recommendations follow the car load using the current page, which is 1 after a
                // refresh.
                mCarTinfo.getRecommendList(page)
            }
        }
    }

    /**
     * Page 1 replaces the grid and later pages append to it; a page with fewer than 30 items is
     * treated as the last one.
     */
    override fun onRecommendList(model: ProductListModel?) {
        hideDialog()
        setIsRefreshMore()
        model?.let {
            if (page > 1) {
                if (it.list.size > 0) {
                    mProductAdapter.addAll(it.list)
                    // For example, 30 items leaves load-more open, while 12 items or an empty page
                    // ends it.
                    if (it.list.size < 30) {
                        mBinding.refreshLayout.setNoMoreData(true)
                    } else {
                        mBinding.refreshLayout.setNoMoreData(false)
                    }
                } else {
                    mBinding.refreshLayout.setNoMoreData(true)
                }
            } else {
                // An empty first page leaves the old items in place, but it still marks the list
                // as having no more data.
                if (it.list.size > 0)
                    mProductAdapter.submitList(it.list)
                if (it.list.size < 30) {
                    mBinding.refreshLayout.setNoMoreData(true)
                } else {
                    mBinding.refreshLayout.setNoMoreData(false)
                }
                mProductAdapter.notifyDataSetChanged()
            }
        } ?: kotlin.run {
            if (page == 1) {
                mBinding.tvWinnow.visibility = View.GONE
                mProductAdapter.submitList(mutableListOf())
            }

            mBinding.refreshLayout.setNoMoreData(true)
        }
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        // Only a failed load-more lowers the page; a failed refresh leaves page at 1.
        if (mBinding.refreshLayout.isLoading && page > 1) page--
        setIsRefreshMore()
    }

    /**
     * Safe to call from every callback, because each indicator is finished only while it is
     * running.
     */
    private fun setIsRefreshMore() {
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
        if (mBinding.refreshLayout.isLoading) {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    // Jumps back to the first item once the list has been scrolled to its end
    private fun isVisBottom(recyclerView: RecyclerView) {
        // canScrollVertically(1) is false once the last item is fully in view.
        if (!recyclerView.canScrollVertically(1)) {
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }
    }
}
