/*
 * Shows a user's shop: a header with avatar, name, activity and visitor counts above three tabbed
 * fragment lists. The user id comes from the launching intent and is passed both to each fragment
 * and to CarTinfoCm.getShopInfo. The reply arrives in onGetShop, and onError and onGetShop both
 * call finishLoad to close the dialog and end any pull-to-refresh. Pull-to-refresh reloads only
 * the header, and load-more is turned off.
 */
package com.welbetor.carmarket.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.fragment.CarClueFragment
import com.welbetor.carmarket.fragment.CarSourceFragment
import com.welbetor.carmarket.fragment.FriendCircleListFragment
import com.welbetor.carmarket.model.ShopModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.BaseFragment
import com.welbetor.usedcars.base.FragmentPagerAdapter
import com.welbetor.usedcars.databinding.ActivityShopBinding
import com.welbetor.usedcars.model.ProductListModel
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper

class ShopActivity : AppActivity<ActivityShopBinding>(), OnRefreshListener,
    TabLayout.OnTabSelectedListener,OnCarTinfoListener{
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null
    private val dataInfo = CarTinfoCm()
    /**
     * Read from the KEY_ID extra in initView; it becomes null if the extra is absent.
     */
    private var userGeneralId: String? = ""

    override fun getViewBinding(): ActivityShopBinding {
        return ActivityShopBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(R.id.iv_back, R.id.tv_search)
        mBinding.layoutTab.addOnTabSelectedListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setEnableLoadMore(false)
        dataInfo.setOnCarTinfo(this)

    }

    override fun initView() {
        userGeneralId = intent.getStringExtra(KEY_ID)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setEnableLoadMore(false)
        pagerAdapter= FragmentPagerAdapter(this)
        // The three fragments are added in the same order as the three titles in mTabLayoutList.
        pagerAdapter!!.addFragment(FriendCircleListFragment.newInstance(null, userGeneralId, null))
        pagerAdapter!!.addFragment(CarSourceFragment.newInstance(null, userGeneralId, null, null))
        pagerAdapter!!.addFragment(CarClueFragment.newInstance(null, null, userGeneralId, null,true))
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.layoutTab.setupWithViewPager(mBinding.viewPager)
        // setupWithViewPager creates tabs from the adapter; they are removed so
        // UiHelper.addTabLayout can add tabs built from mTabLayoutList instead.
        mBinding.layoutTab.removeAllTabs()

        UiHelper.addTabLayout(context, mTabLayoutList, mBinding.layoutTab)
    }

    override fun initData() {
        // showDialog is paired with hideDialog in finishLoad, which runs on both success and
        // error.
        showDialog()
        loadData()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_search -> {
                // Opens search on its car-clue tab.
                SearchActivityCm.start(this,SearchActivityCm.TAB_CAR_CLUE)
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        finishLoad()
    }

    private fun loadData(){
        dataInfo.getShopInfo(userGeneralId)
    }

    override fun onCarInfoList(model: ProductListModel?) {

    }

    override fun onGetShop(model: ShopModel?) {
        finishLoad()
        model?.let {
            GlideUtil.loadAvatar(context,it.avatarUrl,mBinding.ivImg)
            mBinding.tvName.text = it.nikeName
            // Shown as activeTime and city joined by a dot.
            mBinding.tvActive.text = "${it.activeTime}.${it.city}"
            // Visitor line built from viewTotal and viewToday.
            mBinding.tvConcern.text = "有超过${it.viewTotal}人对TA感兴趣|今日访客量${it.viewToday}"
            // A merchantLevel of 2 or higher shows the VIP label; for example, 1 shows the non-VIP
            // text.
            mBinding.tvVipStatus.text = if (it.merchantLevel!! >= 2) "VIP会员" else "未开通VIP"
        }
    }

    private fun finishLoad(){
        hideDialog()
        // finishRefresh is called only while a pull-to-refresh is running, because initData loads
        // without one.
        if (mBinding.refreshLayout.isRefreshing){
            mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Selected tabs pass 0 to getTabText and unselected tabs pass 1 to restyle the tab text.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }


    companion object{
        const val KEY_ID = "KEY_ID"
        /**
         * A null context is ignored.
         */
        fun start(context: Context?,userGeneralId : String?){
            context.takeIf { it !=null }?.startActivity(Intent(context,ShopActivity::class.java).putExtra(KEY_ID,userGeneralId))
        }
    }

    /**
     * Tab titles, in the same order as the fragments added in initView.
     */
    private val mTabLayoutList =
        listOf(
            "朋友圈车源",
            "同行车源", "同行求购"
        )
}
