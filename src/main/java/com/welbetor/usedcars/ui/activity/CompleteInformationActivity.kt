/*
 * Shows a vehicle's file in a single-tab pager and drives the shared details state of
 * BaseDetailsActivity. initData reads the "type" extra, creates the VehicleFileFragement page and
 * builds the custom tab. setListener starts the car query when an id is present and shows a
 * loading dialog. The answer comes back in onCarInfo, which fills the inherited fields, refreshes
 * the collect state, hands the model and type to the fragment, and picks the buy-now and promotion
 * visuals; onError only closes the dialog.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseFragment
import com.welbetor.usedcars.base.FragmentPagerAdapter
import com.welbetor.usedcars.databinding.ActivityVehicleInformationBinding
import com.welbetor.usedcars.model.AutomobileModel
import com.welbetor.usedcars.ui.fragment.VehicleFileFragement
import com.welbetor.usedcars.uitl.UiHelper

/**
 * desc   : 车辆档案
 */
class CompleteInformationActivity : BaseDetailsActivity<ActivityVehicleInformationBinding>(),
    TabLayout.OnTabSelectedListener {


    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null
    private val mTabLayoutList = listOf("车辆档案")
    /**
     * Created in initData and dereferenced with !! in onCarInfo, so initData must have run before
     * any car info is delivered.
     */
    private var mVehicleFileFragement: VehicleFileFragement? = null

    override fun getIvBuyNow(): ImageView {
        return mBinding.ivBuyNow
    }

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

    override fun getViewBinding(): ActivityVehicleInformationBinding {
        return ActivityVehicleInformationBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        super.setListener()
        setOnClickListener(mBinding.ivBack)
        mBinding.mTabLayout.addOnTabSelectedListener(this)
        val id: String = id
        if (id.isNotEmpty()) {
            showDialog()
            // Nothing is requested for an empty id, and the dialog shown here is closed only by
            // onCarInfo or onError.
            mCarTinfo.getQueryCartAll(id, isInstantDeath)

        }
    }

    private var type = 0

    override fun initData() {
        super.initData()
        type = intent.getIntExtra("type", 0)
        mVehicleFileFragement = VehicleFileFragement.newInstance()
        val pagerAdapter = FragmentPagerAdapter<BaseFragment<*>>(this)
        pagerAdapter.addFragment(mVehicleFileFragement!!)
        mBinding.viewPager.adapter = pagerAdapter
        this.pagerAdapter = pagerAdapter
        mBinding.mTabLayout.setupWithViewPager(mBinding.viewPager)
        // setupWithViewPager fills the tabs from the adapter, so they are cleared and rebuilt from
        // mTabLayoutList through UiHelper, leaving one tab per list entry.
        mBinding.mTabLayout.removeAllTabs()
        UiHelper.addTabLayout(context, mTabLayoutList, mBinding.mTabLayout)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Passes 0 here and 1 in onTabUnselected, so each tab's text is restyled when its
        // selection changes.
        UiHelper.getTabText(context, tab, 0)
        tab!!.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        if (id == R.id.iv_back) {
            finish()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onCarInfo(model: AutomobileModel?) {
        hideDialog()
        // A null model only closes the dialog and leaves the screen unchanged.
        model?.let {
            mAutomobileModel = model
            isCollect = it.isCollect
            price = it.price
            val activityId = it.activityId
            // An empty or missing activityId keeps whatever value the activity already holds.
            if (!activityId.isNullOrEmpty()) {
                this.activityId = activityId
            }
            imUrl = it.imgUrl
            carName = it.cartModelName
            provinceId = it.provinceId
            cityId = it.cityId
            val carInstructions = UiHelper.getCarInstructions(
                it.manufactureYear,
                it.mileage, it.emissionName
            )
            instructions = carInstructions
            val string = getString(R.string.new_car_price_including_tax, it.taxPrice)
            taxPrice = string
            getCollect()
            mVehicleFileFragement!!.setContent(it,type)
            // Any non-zero activityType hides the promotion icon and swaps in the alternate
            // buy-now image; zero shows the icon with the default image.
            if (model.activityType!=0){
                mBinding.icImmediatePromotion.visibility =View.GONE
                mBinding.ivBuyNow.setImageResource(R.drawable.ic_buy_now_1)
            }else{
                mBinding.icImmediatePromotion.visibility =View.VISIBLE
                mBinding.ivBuyNow.setImageResource(R.drawable.ic_buy_now)
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }
}
