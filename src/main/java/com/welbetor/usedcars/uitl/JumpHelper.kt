package com.welbetor.usedcars.uitl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welbetor.carmarket.activity.SyncFriendCircleActivity
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.manager.ActivityManager
import com.welbetor.usedcars.model.AdvertisingSpaceModel
import com.welbetor.usedcars.ui.activity.BecomeCarDealerActivity
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.ui.activity.MyCollectionActivity
import com.welbetor.usedcars.ui.activity.TourRecordActivity
import com.welbetor.usedcars.ui.activity.WebActivity
import com.welbetor.usedcars.ui.events.InVogueActivity
import com.welbetor.usedcars.ui.events.InstantDeathActivity
import com.welbetor.usedcars.ui.events.ReloadingActivity
import com.welbetor.usedcars.ui.events.UrgentSaleActivity
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

object JumpHelper {
    const val APP_PURCHASE = "app://to_tab_purchase"        // App 跳转到 tab 采购
    const val APP_SELL_CAR = "app://to_tab_sell_car"        // App 跳转到 tab 卖车
    const val APP_LOGIN = "app://login"        //  App 跳转到 登录
    const val APP_TOUR_RECORD = "app://tour_record"
    const val APP_URGENT_SALE = "app://urgent_sale"        //  App 跳转到 紧急出售
    const val APP_COLLECTION = "app://collection"        //  App 跳转到 收藏
    const val APP_IN_VOGUE = "app://in_vogue"
    const val APP_RELOADING = "app://reloading"
    const val APP_SYNC_FRIEND_CIRCLE = "app://sync_friend_circle"        //  App 跳转到 同步朋友圈
    const val APP_BECOME_CAR_DEALER = "app://become_car_dealer"        //  App 跳转到 成为车商
    const val APP_INSTANT_DEATH = "app://instant_death"

    /**
     * Lets Java callers reach the method without INSTANCE; it forwards to the main overload with
     * eventNo set to "".
     */
    @JvmStatic
    fun jumpByPageUrl(
        context: Context,
        TargetUrl: String,
        openWebPageType: Int,
        any: Any
    ) {
        jumpByPageUrl(context, TargetUrl, openWebPageType, any, "")
    }

    /**
     * 跳转对应模块页面
     *
     * toPageUrl 以 http 开头时用网页打开（openWebPageType 为 2 时用外部浏览器，否则用内部 WebActivity），
     * 否则按 app:// 开头的自定义协议（见上方常量）跳转对应的原生页面
     */
    fun jumpByPageUrl(
        context: Context,
        toPageUrl: String?,
        openWebPageType: Int? = 1,
        any: Any? = null,
        eventNo: String? = null,
    ) {
        Timber.d("==== JumpHelper toPageUrl = $toPageUrl , openWebPageType = $openWebPageType")
        // Null or empty addresses return before any logging-free navigation, so callers may pass
        // unchecked server fields.
        if (toPageUrl.isNullOrEmpty()) {
            return
        }
        //如果地址是http/https 样式，用网页打开
        if (toPageUrl.startsWith("http")) {
            // A null type, or any value except 2, falls to the internal WebActivity branch.
            when (openWebPageType) {
                //外部浏览器
                2 -> {
                    // The browser intent is started from the top activity, and
                    // FLAG_ACTIVITY_NEW_TASK puts it in its own task; with no top activity
                    // tracked, nothing opens.
                    ActivityManager.getInstance().topActivity?.let {
                        var webpage: Uri? = Uri.parse(toPageUrl)
                        var intent = Intent(Intent.ACTION_VIEW, webpage)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        it.startActivity(intent)
                    }
                }
                //内部浏览器
                else -> {
                    // The top activity is only checked for presence here; the intent itself is
                    // launched from the passed context.
                    ActivityManager.getInstance().topActivity?.let {
                        val intent = Intent(context, WebActivity::class.java)
                        // WebActivity receives the address under the extra key "h5Url".
                        intent.putExtra("h5Url", toPageUrl)
                        context.startActivity(intent)
                    }
                }
            }
            return
        }

        // Matching is exact string equality, so an address with extra query text or different case
        // matches no branch and nothing happens.
        when (toPageUrl) {
            APP_PURCHASE -> {
                if (any != null) {
                    // The cast is unchecked: an argument that is not an AdvertisingSpaceModel
                    // throws ClassCastException.
                    val obj = any as AdvertisingSpaceModel
                    // An empty para1Id aborts the jump entirely instead of falling back to the
                    // plain purchase tab.
                    if (obj.para1Id.isNullOrEmpty()){
                        return
                    }
                    // Example: para1Id "A" with para2Id empty gives para2Id "A"; para2Name
                    // likewise falls back to the model's name.
                    val para2Id: String = if (!obj.para2Id.isNullOrEmpty()) obj.para2Id else obj.para1Id
                    val para2Name: String = if (!obj.para2Name.isNullOrEmpty()) obj.para2Name else obj.name
                    MainActivity.start(context,1,obj.para1Id,para2Id,para2Name)
                }else{
                    // Tab index 1 is the purchase tab, matching APP_PURCHASE; index 2 below is the
                    // sell-car tab.
                    MainActivity.start(context,1)
                }
            }
            APP_SELL_CAR -> {
                MainActivity.start(context,2)
            }
            APP_LOGIN -> {
                // Login is not started here; whichever component subscribes to LoginEventBus
                // handles it.
                EventBus.getDefault().post(LoginEventBus())
            }
            APP_TOUR_RECORD -> {
                context.startActivity(Intent(context, TourRecordActivity::class.java))
            }
            APP_URGENT_SALE -> {
                context.startActivity(Intent(context, UrgentSaleActivity::class.java))
            }
            APP_COLLECTION -> {
                context.startActivity(Intent(context, MyCollectionActivity::class.java))
            }
            APP_IN_VOGUE -> {
                context.startActivity(Intent(context, InVogueActivity::class.java))
            }
            APP_RELOADING -> {
                context.startActivity(Intent(context, ReloadingActivity::class.java))
            }
            APP_SYNC_FRIEND_CIRCLE -> {
                context.startActivity(Intent(context, SyncFriendCircleActivity::class.java))
            }
            APP_BECOME_CAR_DEALER -> {
                context.startActivity(Intent(context, BecomeCarDealerActivity::class.java))
            }
            APP_INSTANT_DEATH -> {
                context.startActivity(Intent(context, InstantDeathActivity::class.java))
            }
        }
    }

}
