/*
 * Main screen of the app: a pager of five pages driven by a bottom tab bar, plus a publish button
 * that opens a dialog only for logged-in users. Setup runs through setListener, initView and
 * initData, in the order the base activity calls them. setListener starts two requests on
 * mCarTinfo whose results come back through onConfig, onAddressPlaceList or onError. Launch extras
 * written by start are read in onNewIntent to choose a page or to apply a home filter. A
 * LoginEventBus event, posted here or elsewhere, clears the stored user and opens the login
 * screen.
 */
package com.welbetor.carmarket.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.welbetor.carmarket.dialog.CarPublishDialog
import com.welbetor.carmarket.fragment.CarGroupFragment
import com.welbetor.carmarket.fragment.CheckUserFragment
import com.welbetor.carmarket.fragment.FriendCircleFragment
import com.welbetor.carmarket.fragment.HomeFragmentCm
import com.welbetor.carmarket.fragment.MineFragmentCm
import com.welbetor.carmarket.fragment.PlaceHolderFragment
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnHomeClickListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.BaseFragment
import com.welbetor.usedcars.base.FragmentPagerAdapter
import com.welbetor.usedcars.databinding.ActivityMainCmBinding
import com.welbetor.usedcars.dialogfragment.VersionUpdateDialog
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.manager.ActivityManager
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AddressPlaceList
import com.welbetor.usedcars.model.ConfigModel
import com.welbetor.usedcars.model.VersionUpdateModel
import com.welbetor.usedcars.ui.activity.LogInTransparentActivity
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivityCm : AppActivity<ActivityMainCmBinding>(),
    OnBottomTabSelectListener,
    OnHomeClickListener, OnCarTinfoListener {

    private lateinit var mHomeFragment: HomeFragmentCm
    private lateinit var mFragmentAddGroup: CarGroupFragment
    private lateinit var mFragmentCheckUser: CheckUserFragment
    private lateinit var mMarketFragment: FriendCircleFragment
    private lateinit var mMineFragment: MineFragmentCm
    /**
     * Null until initData builds the pages and again after onDestroy; onNewIntent does nothing
     * while it is null.
     */
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    /**
     * Source of the config, address list and device activation requests, with this activity
     * registered as its listener in setListener.
     */
    private val mCarTinfo: CarTinfo = CarTinfo()

    override fun getViewBinding(): ActivityMainCmBinding {
        return ActivityMainCmBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        mBinding.bottomTab.setOnTabSelectListener(this)
        mCarTinfo.setOnCarTinfo(this)
        // Both requests are fired before the pages exist, so onConfig may show the update dialog
        // over whatever page is current.
        mCarTinfo.getConfig()
        mCarTinfo.getAddressPlaceList()
        mBinding.layoutTabPublish.setOnClickListener { showPublishDialog() }
        mBinding.layoutPublishFloating.setOnClickListener { showPublishDialog() }
    }

    private fun showPublishDialog() {
        // Not logged in: the event is picked up by onMessageEvent below, which opens the login
        // screen instead of the dialog.
        if (!MmkvExt.isLogin()) {
            EventBus.getDefault().post(LoginEventBus())
            return
        }
        CarPublishDialog.show(supportFragmentManager)
    }

    override fun initView() {
        super.initView()
        // Index 2 is a placeholder page, so its tab is hidden and the publish buttons sit over
        // that slot.
        mBinding.bottomTab.setCenterTabInvisible(true)
    }

    override fun initData() {
        setEventBus()

        // 友盟推送
        PushAgent.getInstance(this).onAppStart()

        mHomeFragment = HomeFragmentCm.newInstance()
        mHomeFragment.setOnHomeClickListener(this)

        mFragmentAddGroup = CarGroupFragment.newInstance()
        mFragmentCheckUser = CheckUserFragment.newInstance(null, null, true)
        mFragmentAddGroup.setOnHomeClickListener(this)

        mMarketFragment = FriendCircleFragment.newInstance()
        mMarketFragment.setOnHomeClickListener(this)

        mMineFragment = MineFragmentCm.newInstance()
        mMineFragment.setOnHomeClickListener(this)

        val pagerAdapter = FragmentPagerAdapter<BaseFragment<*>>(this)
        // Page order fixes the indexes used everywhere else: 0 home, 1 loan user check or car
        // group, 2 placeholder, 3 market, 4 mine.
        pagerAdapter.addFragment(mHomeFragment)
        // 如果授权贷款 切换审核用户
        if (MmkvExt.getConfigModel().isShowLoan) {
            pagerAdapter.addFragment(mFragmentCheckUser)
        } else {
            pagerAdapter.addFragment(mFragmentAddGroup)
        }

        pagerAdapter.addFragment(PlaceHolderFragment.newInstance())

        pagerAdapter.addFragment(mMarketFragment)
        pagerAdapter.addFragment(mMineFragment)
        mBinding.homePager.adapter = pagerAdapter
        // Must be set before onNewIntent runs below, or its null check would skip the launch
        // extras.
        this.pagerAdapter = pagerAdapter

        // 默认选中首页
        switchFragment(0)
        // 检查是否需要打开指定 Fragment
        onNewIntent(intent)

        mCarTinfo.getActivatingDevice()
        UiHelper.EventObject(this@MainActivityCm)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (pagerAdapter != null) {
            // The extra is written by start, which defaults it to 0, the home page.
            val fragmentIndex = getInt(INTENT_KEY_IN_SUB_FRAGMENT_INDEX)
            //带筛选参数时进入首页筛选
            if (fragmentIndex == 1) {
                val para1Id = getString("para1Id")
                val para2Id = getString("para2Id")
                val para2Name = getString("para2Name")
                // Example: start(ctx, 1, "5", "8", "Sedan") has a non-empty para1Id, so the filter
                // is built from the three values instead of only switching to page 1.
                if (!TextUtils.isEmpty(para1Id)) {
                    val egentity = CloneUtil.getEncapsulation(para1Id, para2Id, para2Name)  // 筛选条件
                    onHomePageFiltering(egentity)
                } else {
                    switchFragment(fragmentIndex)
                }
            } else {
                switchFragment(fragmentIndex)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with onRestoreInstanceState, which switches back to this saved page.
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, mBinding.homePager.currentItem)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    /**
     * 切换Fragment
     *
     * @param fragmentIndex 默认切换到哪个Fragment
     */
    private fun switchFragment(fragmentIndex: Int, subTabIndex: Int = 0) {
        // -1 means no page to select and leaves both the pager and the tab bar as they are.
        if (fragmentIndex == -1) return
        mBinding.homePager.setCurrentItem(fragmentIndex, false)
        mBinding.bottomTab.setCurrentTab(fragmentIndex)
    }
    /**
     *
     * 底部按钮点击回调
     *
     * @param position 下标
     *
     */
    override fun onTabSelect(position: Int) {
        // Only the pager is moved here, because the tab bar has already marked the tapped tab
        // itself.
        mBinding.homePager.setCurrentItem(position, false)
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * 首页筛选回调
     */
    override fun onHomePageFiltering() {
        switchFragment(1)
    }

    /**
     * 首页轮播回调
     */
    override fun onBanner(obj: Any?) {
        Banner(obj)
    }

    override fun onFragement(index: Int) {
        switchFragment(index)
    }

    override fun onBackPressed() {
        // 点击两次退出程序
        if (!DoubleClickHelper.isOnDoubleClick()) {
            showToast(R.string.home_exit_hint)
        } else {
            moveTaskToBack(false)
            // 结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
            MobclickAgent.onKillProcess(this)
            //延迟 300 再关闭所有页面
            postDelayed({ ActivityManager.getInstance().finishAllActivities() }, 300)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除 ViewPager 的适配器
        mBinding.homePager.adapter = null
        pagerAdapter = null

        //移除 TabItemSelectListener
        mBinding.bottomTab.setOnTabSelectListener(null)
    }

    /**
     * Delivered on the main thread because it starts an activity. Registration happens through
     * setEventBus in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEventBus) {
        //清除用户信息
        MmkvExt.userClearAll()
        // 重新登录
        startActivity(LogInTransparentActivity::class.java)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            //首页筛选条件
            if (requestCode == 0) {
                data.getStringExtra("search")
                switchFragment(1)
            }
        }
    }

    override fun onConfig(model: ConfigModel?) {
        // The model is stored before the null check, so a null config is passed to
        // MmkvExt.ConfigModel as well.
        MmkvExt.ConfigModel(model)
        model?.let {
            val lastShownMillis = MmkvExt.getShowUpdate()//上次显示弹窗
            // A missing server version counts as 0, which is never newer, so no dialog is shown.
            if (it.version ?: 0 > AppConfig.getVersionCode()) {
                //强制更新 一定要跟新
                if (it.isForceUpdate == 1 || !DateUtil.isSameDay(lastShownMillis)) {
                    val updateModel = VersionUpdateModel()
                    updateModel.version = it.version
                    updateModel.url = it.url
                    updateModel.updateContent = it.updateContent
                    updateModel.isForceUpdate = it.isForceUpdate
                    VersionUpdateDialog.show(updateModel, supportFragmentManager)
                    MmkvExt.setShowUpdate()
                }
            }
        }
    }

    override fun onAddressPlaceList(model: AddressPlaceList?) {
        model?.let { mod ->
            if (mod.addrAll != null && mod.addrAll.size > 0) {
                val values = GsonTools.fromJson(mod.addrAll)
                FileUtils.storeJsonToAssets(this, values)
            }
        }

    }

    override fun onError(code: Int, msg: String?) {
        // Any failed request just hides a loading dialog; no message is shown.
        hideDialog()
    }

    companion object {
        const val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"
        const val INTENT_KEY_IN_SUB_FRAGMENT_INDEX = "subFragmentIndex"

        @JvmOverloads
        fun start(
            context: Context,
            subFragmentIndex: Int = 0,
            para1Id: String? = null,
            para2Id: String? = null,
            para2Name: String? = null
        ) {
            val intent = Intent(context, MainActivityCm::class.java)
            intent.putExtra(INTENT_KEY_IN_SUB_FRAGMENT_INDEX, subFragmentIndex)

            //参数不为空 则携带筛选参数
            if (!TextUtils.isEmpty(para1Id)) {
                intent.putExtra("para1Id", para1Id)
                intent.putExtra("para2Id", para2Id)
                intent.putExtra("para2Name", para2Name)
            }

            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an Activity, such as a service or the application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
