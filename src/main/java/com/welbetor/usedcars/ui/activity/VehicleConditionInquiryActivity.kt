/*
 * Hosts three VehicleConditionInquiryFragement pages, created with the arguments 1, 2 and 3, in a
 * ViewPager tied to a TabLayout whose tabs come from mTabLayoutList. Tab selection changes go to
 * UiHelper.getTabText to restyle the tab text.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.BaseFragment
import com.welbetor.usedcars.base.FragmentPagerAdapter
import com.welbetor.usedcars.databinding.ActivityVehicleConditionInquiryBinding
import com.welbetor.usedcars.ui.fragment.VehicleConditionInquiryFragement
import com.welbetor.usedcars.uitl.UiHelper

class VehicleConditionInquiryActivity : AppActivity<ActivityVehicleConditionInquiryBinding>(),
    TabLayout.OnTabSelectedListener {

    private var fragement1: VehicleConditionInquiryFragement? = null
    private var fragement2: VehicleConditionInquiryFragement? = null
    private var fragement3: VehicleConditionInquiryFragement? = null

    /**
     * Assigned in initData; the three fragments are added to it in page order.
     */
    private lateinit var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>
    private val mTabLayoutList = listOf("查综合", "查事故", "查维保")

    override fun getViewBinding(): ActivityVehicleConditionInquiryBinding {

        return ActivityVehicleConditionInquiryBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        mBinding.mTabLayout.addOnTabSelectedListener(this)
    }

    override fun initData() {
        fragement1 = VehicleConditionInquiryFragement.newInstance(1)
        fragement2 = VehicleConditionInquiryFragement.newInstance(2)
        fragement3 = VehicleConditionInquiryFragement.newInstance(3)
        pagerAdapter = FragmentPagerAdapter(this)
        pagerAdapter.addFragment(fragement1!!)
        pagerAdapter.addFragment(fragement2!!)
        pagerAdapter.addFragment(fragement3!!)
        mBinding.viewPager.adapter = pagerAdapter
        // setupWithViewPager links paging to tab selection. Its generated tabs are then removed
        // and replaced by tabs that UiHelper.addTabLayout builds from mTabLayoutList, whose order
        // has to match the fragment order above.
        mBinding.mTabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.mTabLayout.removeAllTabs()
        UiHelper.addTabLayout(context, mTabLayoutList!!, mBinding.mTabLayout)
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    /**
     * Passes 0 for the tab being selected and 1 in onTabUnselected for the tab being left.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab!!, 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab!!, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onClick(view: View) {
        // The base handler runs first; a click on iv_back then closes the activity.
        super.onClick(view)
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
