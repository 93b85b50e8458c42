/*
 * Hosts the app's five main pages in a pager driven by a bottom tab bar, and routes tab taps,
 * launch intents and fragment callbacks to the right page. Pages are added in a fixed order (home,
 * buy car, web, collect, mine), so pager positions 0–4 match tab indexes everywhere below. The
 * CarTinfo worker reports its results back through the OnCarTinfoListener callbacks: the config,
 * address-list and device requests, and the customer-service request started from a fragment. Tab
 * 3 needs a login. Pressing back twice sends the task to the back and then finishes every
 * activity.
 */
package com.welbetor.usedcars.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnHomeClickListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.BaseFragment
import com.welbetor.usedcars.base.CustomerModel
import com.welbetor.usedcars.base.FragmentPagerAdapter
import com.welbetor.usedcars.databinding.ActivityMainBinding
import com.welbetor.usedcars.dialogfragment.VersionUpdateDialog
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.manager.ActivityManager
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AddressPlaceList
import com.welbetor.usedcars.model.ConfigModel
import com.welbetor.usedcars.model.ScreeningCategoryModel
import com.welbetor.usedcars.model.ShareModel
import com.welbetor.usedcars.model.VersionUpdateModel
import com.welbetor.usedcars.ui.events.InVogueActivity
import com.welbetor.usedcars.ui.events.InstantDeathActivity
import com.welbetor.usedcars.ui.fragment.BuyCarFragement
import com.welbetor.usedcars.ui.fragment.CollectFragement
import com.welbetor.usedcars.ui.fragment.HomeFragement
import com.welbetor.usedcars.ui.fragment.MineFragement
import com.welbetor.usedcars.ui.fragment.WebFragement
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.uitl.CloneUtil
import com.welbetor.usedcars.uitl.DateUtil
import com.welbetor.usedcars.uitl.DoubleClickHelper
import com.welbetor.usedcars.uitl.FileUtils
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.widget.bottomtablayout.OnBottomTabSelectListener
import com.welbetor.usedcars.work.CarTinfo
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class MainActivity : AppActivity<ActivityMainBinding>(), OnBottomTabSelectListener,
    OnHomeClickListener, OnCarTinfoListener {


    companion object {
        const val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"

        const val INTENT_KEY_IN_SUB_FRAGMENT_INDEX = "subFragmentIndex"

        /**
         * Opens the main screen on a given tab. para1Id decides whether any filter extras are
         * sent: when it is null or empty, para2Id and para2Name are dropped too. Example:
         * start(ctx, 1, "5", "7", "x") opens the buy-car page filtered by those values.
         */
        @JvmOverloads
        fun start(
            context: Context,
            subFragmentIndex: Int = 0,
            para1Id: String? = null,
            para2Id: String? = null,
            para2Name: String? = null,
        ) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_SUB_FRAGMENT_INDEX, subFragmentIndex)
            if (!para1Id.isNullOrEmpty()) {
                intent.putExtra("para1Id", para1Id)
                intent.putExtra("para2Id", para2Id)
                intent.putExtra("para2Name", para2Name)
            }
            // A context that is not an Activity has no task to launch into, so Android needs
            // NEW_TASK to start the activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Fragment references are kept so that callbacks such as setBrand can reach a page directly
     * and not through the adapter.
     */
    private var mHomeFragement: HomeFragement? = null
    private var mBuyCarFragement: BuyCarFragement? = null
    private var mPersonalCarPurchaseFragement: WebFragement? = null
    private var mCollectFragement: CollectFragement? = null
    private var mMineFragement: MineFragement? = null

    /**
     * Null until initData and again after onDestroy; onNewIntent uses this to ignore intents that
     * arrive before the pages exist.
     */
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    /**
     * Request worker whose results return to this activity through the OnCarTinfoListener methods
     * once setListener has registered it.
     */
    private var mCarTinfo = CarTinfo()

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        mBinding.bottomTab.setOnTabSelectListener(this)
        // The listener is registered before the requests are issued, so their results have
        // somewhere to arrive.
        mCarTinfo.setOnCarTinfo(this)
        mCarTinfo.getConfig()
        mCarTinfo.getAddressPlaceList()
    }

    override fun initData() {
        setEventBus()
        PushAgent.getInstance(this).onAppStart()
        mHomeFragement = HomeFragement.newInstance()
        mHomeFragement!!.setOnHomeClickListener(this)

        mBuyCarFragement = BuyCarFragement.newInstance()
        mBuyCarFragement!!.setOnHomeClickListener(this)

        mPersonalCarPurchaseFragement = WebFragement.newInstance()

        mCollectFragement = CollectFragement.newInstance()
        mCollectFragement!!.setOnHomeClickListener(this)

        mMineFragement = MineFragement.newInstance()
        mMineFragement!!.setOnHomeClickListener(this)

        // The order of addFragment calls fixes each page's position, which switchFragment,
        // onTabSelect and the intent extras all depend on.
        pagerAdapter = FragmentPagerAdapter<BaseFragment<*>>(this)
        pagerAdapter!!.addFragment(mHomeFragement!!)
        pagerAdapter!!.addFragment(mBuyCarFragement!!)
        pagerAdapter!!.addFragment(mPersonalCarPurchaseFragement!!)
        pagerAdapter!!.addFragment(mCollectFragement!!)
        pagerAdapter!!.addFragment(mMineFragement!!)

        mBinding.homePager.setAdapter(pagerAdapter)
        switchFragment(0)
        // Android does not pass the launch intent to onNewIntent, so it is replayed here once the
        // adapter exists.
        onNewIntent(intent)
        mCarTinfo.getActivatingDevice()
        UiHelper.EventObject(this)
    }

    /**
     * Only index 1 with a non-empty para1Id becomes a brand filter; any other intent just switches
     * to the requested index. Example: index 1 with para1Id "5" filters the buy-car page, and
     * index 4 with no ids opens the mine page.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (pagerAdapter == null) return
        val subFragmentIndex: Int = getInt(INTENT_KEY_IN_SUB_FRAGMENT_INDEX)
        if (subFragmentIndex == 1) {
            val para1Id: String? = getString("para1Id")
            val para2Id: String? = getString("para2Id")
            val para2Name: String? = getString("para2Name")
            if (!para1Id.isNullOrEmpty()) {
                onHomePageFiltering(CloneUtil.getEncapsulation(para1Id, para2Id, para2Name))
                // onHomePageFiltering has already switched to page 1, so the plain switch below is
                // skipped.
                return
            }
        }
        switchFragment(subFragmentIndex)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The visible page is saved so that onRestoreInstanceState can reopen the same tab.
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, mBinding.homePager.getCurrentItem())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    /**
     * -1 means "leave the current page". Only 0–4 are applied; any other index is ignored without
     * an error.
     */
    private fun switchFragment(fragmentIndex: Int, subTabIndex: Int = 0) {
        if (fragmentIndex == -1) {
            return
        }
        if (fragmentIndex == 0 ||
            fragmentIndex == 1 ||
            fragmentIndex == 2 ||
            fragmentIndex == 3 ||
            fragmentIndex == 4
        ) {
            // Pager and tab bar are both set so that the highlighted tab matches the visible page.
            mBinding.homePager.currentItem = fragmentIndex
            mBinding.bottomTab.setCurrentTab(fragmentIndex)
        }
    }

    override fun onTabSelect(position: Int) {
        when (position) {
            0, 1, 2 -> mBinding.homePager.currentItem = (position)
            3 -> {
                // Without a login, the tab highlight is moved back to the page still showing, and
                // the login flow starts in place of the switch.
                if (!MmkvExt.isLogin()) {
                    mBinding.bottomTab.setCurrentTab(mBinding.homePager.currentItem)
                    login()
                    return
                }
                mBinding.homePager.currentItem = (position)
            }

            4 -> mBinding.homePager.currentItem = (position)
            else -> {}
        }
    }

    override fun onTabReselect(position: Int) {
        when (position) {
            0 -> pagerAdapter?.getItem(position)
            1 -> pagerAdapter?.getItem(position)
            2 -> pagerAdapter?.getItem(position)
            3 -> pagerAdapter?.getItem(position)
            4 -> pagerAdapter?.getItem(position)


        }
    }

    /**
     * mBuyCarFragement is created in initData, so this callback relies on arriving after it.
     */
    override fun onHomePageFiltering(model: ScreeningCategoryModel?) {
        switchFragment(1)
        mBuyCarFragement!!.setBrand(model)
    }

    override fun onHomePageFiltering() {
        switchFragment(1)
    }

    override fun onSearch(search: String) {
        val intent = Intent(this, SearchActivity::class.java)
        intent.putExtra("search", search)
        // Request code 0 is what onActivityResult checks to read the search text back.
        startActivityForResult(intent, 0)
    }

    override fun onVehicleDetails(obj: Any?) {
        VehicleDetailsActivity(obj)
    }

    override fun onInstantDeath() {
        startActivity(Intent(this, InstantDeathActivity::class.java))
    }

    override fun onInVogue() {
        startActivity(Intent(this, InVogueActivity::class.java))
    }

    override fun onBanner(obj: Any?) {
        Banner(obj)
    }

    override fun onCollect() {
        if (MmkvExt.isLogin()) {
            startActivity(MyCollectionActivity::class.java)
        } else {
            login()
        }
    }

    override fun onCounselorView() {
        // The progress dialog stays up until onCustomerService or onError hides it.
        showDialog()
        mCarTinfo.getCustomerServiceUrl()
    }

    override fun onWeiXinShareSmallProgram(model: ShareModel?) {
        weiXinShareSmallProgram(model)
    }

    override fun onFragement(index: Int) {
        switchFragment(index)
    }

    override fun onBackPressed() {
        // The first press only shows the exit hint. A second press that DoubleClickHelper counts
        // as a double click actually exits.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            showToast(R.string.home_exit_hint)
            return
        }
        // The analytics kill notice is sent and all activities are finished after a 300 ms delay,
        // while the task is already in the background.
        moveTaskToBack(false)
        MobclickAgent.onKillProcess(this)
        postDelayed({
            ActivityManager.getInstance().finishAllActivities()

        }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter and the tab listener are detached so that the pager and the tab bar stop
        // pointing at this destroyed activity.
        mBinding.homePager.setAdapter(null)
        pagerAdapter = null
        mBinding.bottomTab.setOnTabSelectListener(null)
    }

    /**
     * 注销登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEventBus) {
        // Delivered on the main thread. Stored user data is cleared before the login screen opens.
        MmkvExt.userClearAll()
        startActivity(LogInTransparentActivity::class.java)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The search text comes back as a brand filter with ids "0" and "0". A null result (for
        // example, after pressing back) changes nothing.
        if (data != null && requestCode == 0) {
            val search: String? = data.getStringExtra("search")
            switchFragment(1)
            mBuyCarFragement!!.setBrand(CloneUtil.getEncapsulation("0", "0", search))
        }
    }

    override fun onCustomerService(model: CustomerModel?) {
        hideDialog()
        CustomerServiceUrl(model)
    }

    override fun onError(code: Int, msg: String?) {
        // Failures only close the dialog. The user sees no other effect.
        hideDialog()
    }

    override fun onConfig(model: ConfigModel?) {
        // The config is stored even when it is null, before the update check.
        MmkvExt.ConfigModel(model)
        if (model != null) {
            val lastShownMillis = MmkvExt.getShowUpdate()
            // The update dialog appears only when the remote version is newer, and then either the
            // update is forced or the last prompt was not on the same day. Example: remote 12,
            // local 11, not forced and already shown today means no dialog. If forced, it shows on
            // every config.
            if (model.version > AppConfig.getVersionCode() && (model.isForceUpdate == 1 || !DateUtil.isSameDay(lastShownMillis))) {
                //检测更新
                val versionModel = VersionUpdateModel()
                versionModel.version = model.version
                versionModel.url = model.url
                versionModel.updateContent = model.updateContent
                versionModel.isForceUpdate = model.isForceUpdate
                VersionUpdateDialog.show(versionModel, supportFragmentManager)
                // The time is recorded so that a non-forced prompt is held back for the rest of
                // the day.
                MmkvExt.setShowUpdate()

            }
        }
    }

    override fun onAddressPlaceList(model: AddressPlaceList?) {
        // Only a non-empty address list is written out as JSON; a null or empty one leaves the
        // stored copy as it was.
        if (model != null && model.addrAll != null && model.addrAll.size > 0) {
            val json: String = GsonTools.fromJson(model.addrAll)
            FileUtils.storeJsonToAssets(this, json)
        }
    }
}
