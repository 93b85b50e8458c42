/*
 * Base for car detail screens. Subclasses supply the favorite icon and four clickable views, and
 * the base handles collect, share, customer service and purchase navigation for them. initData
 * reads cartId from the intent and fetches the views that setListener registers, so those fields
 * stay null until initData runs. Server results arrive through the OnCarTinfoListener callbacks,
 * each of which hides the dialog. Collect changes are posted on EventBus, and onMessageEvent turns
 * them into isCollect and the icon.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.CustomerModel
import com.welbetor.usedcars.eventbus.CollectEventBus
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AutomobileModel
import com.welbetor.usedcars.model.ShareModel
import com.welbetor.usedcars.work.CarTinfo

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseDetailsActivity<VB : ViewBinding> : AppActivity<VB>(), OnCarTinfoListener {

    var id = ""

    private var tvCollect: TextView? = null

    private var tvMessage: TextView? = null

    private var ivBuyNow: ImageView? = null

    private var ivImmediatePromotion: ImageView? = null

    var mCarTinfo = CarTinfo()

    var mAutomobileModel: AutomobileModel? = null

    /**
     * 1 means collected; getCollect treats any other value as not collected.
     */
    var isCollect = 0

    private var mFavoriteIcon = 0

    override fun setListener() {
        mCarTinfo.setOnCarTinfo(this)
        setOnClickListener(tvCollect, tvMessage, ivBuyNow, ivImmediatePromotion)
    }

    var isInstantDeath = false

    override fun initData() {
        setEventBus()
        // A missing extra becomes the string "null", because toString is called on a null String?.
        id = intent.getStringExtra("cartId").toString()
        isInstantDeath = intent.getBooleanExtra("isInstantDeath", false)
        mFavoriteIcon = getFavoriteIcon()
        tvCollect = getTvCollect()
        tvMessage = getTvMessage()
        ivImmediatePromotion = getIvImmediatePromotion()
        ivBuyNow = getIvBuyNow()
    }

    abstract fun getFavoriteIcon(): Int

    abstract fun getTvCollect(): TextView

    abstract fun getTvMessage(): TextView

    abstract fun getIvImmediatePromotion(): ImageView

    abstract fun getIvBuyNow(): ImageView

    /**
     * Every action requires login; when logged out, a LoginEventBus is posted and nothing else
     * happens. Matching is by fixed R ids, so subclass views must use these ids.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_collect -> {
                if (!MmkvExt.isLogin()) {
                    EventBus.getDefault().post(LoginEventBus())
                    return
                }
                setCollect()
            }
            R.id.tv_message -> {
                if (!MmkvExt.isLogin()) {
                    EventBus.getDefault().post(LoginEventBus())
                    return
                }
                showDialog()
                mCarTinfo.getCustomerServiceUrl()
            }
            R.id.iv_buy_now -> {
                if (!MmkvExt.isLogin()) {
                    EventBus.getDefault().post(LoginEventBus())
                    return
                }
                activityCarPurchaseScheme(
                    Intent(
                        this,
                        CarPurchaseSchemeActivity::class.java
                    )
                )
            }
            R.id.ic_immediate_promotion -> {
                if (!MmkvExt.isLogin()) {
                    EventBus.getDefault().post(LoginEventBus())
                    return
                }
                getShare()
            }
        }
    }

    override fun onShare(model: ShareModel?) {
        hideDialog()
        weiXinShareSmallProgram(model)
    }

    /**
     * The posted event reaches any subscriber, including onMessageEvent here when this activity is
     * registered, which refreshes the icon.
     */
    override fun onCollect(cartId: String, status: Int) {
        hideDialog()
        if (status == 1) {
            toast(R.string.successful_collection)
        } else {
            toast(R.string.uncollect)
        }
        EventBus.getDefault().post(CollectEventBus(cartId, status))
    }

    override fun onCustomerService(model: CustomerModel?) {
        hideDialog()
        CustomerServiceUrl(model)
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    private fun setCollect() {
        showDialog()
        // Sends 1 when not collected (0+1) and 2 when collected (1+1); onCollect reports status 1
        // as collected and any other status as uncollected.
        mCarTinfo.getCollect(id, isCollect + 1)
    }

    fun getShare() {
        showDialog()
        mCarTinfo.getShare(id, ShareModel.ShareType.CAR)
    }

    /**
     * Syncs the model flag and the top drawable with isCollect. tvCollect!! throws if initData has
     * not run.
     */
    fun getCollect() {
        mAutomobileModel?.let {
            it.isCollect = isCollect
        }
        val favoriteIcon = ContextCompat.getDrawable(this, mFavoriteIcon)
        tvCollect!!.setCompoundDrawablesWithIntrinsicBounds(
            null, if (isCollect == 1) ContextCompat.getDrawable(
                this,
                R.drawable.ic_checked_collect
            ) else favoriteIcon, null, null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Normalizes any status other than 1 to 0 before redrawing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CollectEventBus) {
        if (event.status == 1) {
            this.isCollect = 1
        } else {
            isCollect = 0
        }
        getCollect()
    }

    var price = ""

    var imUrl = ""

    var taxPrice = ""

    var instructions = ""

    var carName = ""

    var provinceId = ""

    var cityId = ""

    var activityId = ""

    /**
     * Also used by skipPictureActivity, so the picture screen receives the same extras.
     * getActivityCarPurchaseScheme reads them back under identical keys.
     */
    fun activityCarPurchaseScheme(intent: Intent) {
        intent.putExtra("cartId", id)
        intent.putExtra("carPrice", price)
        intent.putExtra("imUrl", imUrl)
        intent.putExtra("taxPrice", taxPrice)
        intent.putExtra("instructions", instructions)
        intent.putExtra("carName", carName)
        intent.putExtra("provinceId", provinceId)
        intent.putExtra("cityId", cityId)
        intent.putExtra("activityId", activityId)
        startActivity(intent)
    }

    /**
     * Each missing extra becomes the string "null".
     */
    fun getActivityCarPurchaseScheme() {
        price = intent.getStringExtra("carPrice").toString()
        imUrl = intent.getStringExtra("imUrl").toString()
        taxPrice = intent.getStringExtra("taxPrice").toString()
        instructions = intent.getStringExtra("instructions").toString()
        carName = intent.getStringExtra("carName").toString()
        provinceId = intent.getStringExtra("provinceId").toString()
        cityId = intent.getStringExtra("cityId").toString()
        activityId = intent.getStringExtra("activityId").toString()
    }

    fun skipPictureActivity(position: Int) {
        val intent = Intent(
            getContext(),
            VehicleDetailsBigPictureActivity::class.java
        )
        intent.putExtra(
            "imageList",
            ArrayList(mAutomobileModel!!.cartImageList) as Serializable
        )
        intent.putExtra("isCollect", isCollect)
        intent.putExtra("position", position)
        activityCarPurchaseScheme(intent)
    }

}
