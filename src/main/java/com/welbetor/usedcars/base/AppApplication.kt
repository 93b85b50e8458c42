/*
 * Sets up the app process at startup, and only in the main process. There it caches city data,
 * sets up storage, toasts, activity tracking and the HTTP client, and pre-initializes analytics.
 * The analytics, sharing, push and device-ID SDKs run later in initOtherSdk. onCreate starts it on
 * a background thread, and only when the stored agreement flag is true. The class also pins the
 * font scale of returned resources to 1.0 and shows a network-error toast when the default network
 * is lost. The device OAID arrives through a callback into a mutable field, so the field stays
 * empty until that callback fires.
 */
package com.welbetor.usedcars.base

import android.app.ActivityManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Network
import android.os.Process
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHandler
import com.hjq.http.config.RequestServer
import com.hjq.http.exception.HttpException
import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.toast.ToastStyle
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.uitl.ChannelManager
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import okhttp3.OkHttpClient
import okhttp3.Response
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import timber.log.Timber
import java.lang.reflect.Type

class AppApplication : Application() {
    companion object {
        val TAG = "AppApplication"
        /**
         * Assigned near the end of onCreate, and only in the main process; because it is lateinit,
         * reading it before that throws.
         */
        lateinit var instance : AppApplication
    }

    /**
     * Written by the getOaid callback in initOtherSdk; it stays empty until that callback delivers
     * a non-null value.
     */
    var deviceOaid = ""

    override fun onCreate() {
        super.onCreate()
        val mainProcess = isMainProcess()
        Timber.d("=== Application : isMainProcess = $mainProcess")
        // Any process whose name differs from the package name stops here, so the SDK setup below
        // is not repeated in those processes.
        if (!mainProcess) return

        //把城市的数据读取到缓存里
        CommonUtil.readCityData(this)

        // Runs before the agreement check and needs no consent; MMKV is initialized inside it.
        initSafeSdk()
        // This is only the pre-initialization; the full init with the secret happens in
        // initOtherSdk.
        UMConfigure.preInit(this, AppConfig.UMengKEY, ChannelManager.channel)
        UMConfigure.setLogEnabled(AppConfig.isDEBUG)

        // When the flag is false, none of the consent-dependent SDKs start here.
        if (MmkvExt.getAgreed()) {
            //  子线程初始化SDK
            Thread {
                // Passes applicationContext, which the push registrations use, while the analytics
                // and sharing calls inside use this instance.
                initOtherSdk(applicationContext)
            }.start()
        }
        instance = this
        Log.i("dax", "channel--->>> ${ChannelManager.channel} | version--->>> 1.0.0")
    }

    /**
     * 判断当前进程是否是主进程
     */
    private fun isMainProcess(): Boolean {
        //当前进程id
        val mPID = Process.myPid()
        //获取活动进程
        val service = getSystemService(Context.ACTIVITY_SERVICE)
        if (service is ActivityManager) {
            // Searches this app's running processes for the entry whose pid matches the current
            // one; if the service is not an ActivityManager or nothing matches, the result is
            // false.
            val mRunningProcess = service.runningAppProcesses
            for (amProcess in mRunningProcess) {
                if (amProcess.pid == mPID) {
                    // The main process is named exactly after the package, while extra processes
                    // carry a suffix, for example "pkg:remote", which fails this comparison.
                    return applicationInfo.packageName == amProcess.processName
                }
            }
        }
        return false
    }

    private fun initSafeSdk() {
        MMKV.initialize(this)
        ToastUtils.init(this, ToastStyle())
        com.welbetor.usedcars.manager.ActivityManager.getInstance().init(this)
        // Global HTTP setup shared by every request: one OkHttpClient, the base URL from
        // AppConfig.hostUrl and logging only when AppConfig.isDEBUG is set.
        EasyConfig.with(OkHttpClient.Builder().build())
                .setLogEnabled(AppConfig.isDEBUG)
                // 设置请求服务器
                .setServer(RequestServer(AppConfig.hostUrl))
                .setHandler(object : IRequestHandler {
                    override fun requestSucceed(lifecycle: LifecycleOwner?, api: IRequestApi?, response: Response?, type: Type?): Any {
                        return "";
                    }

                    override fun requestFail(lifecycle: LifecycleOwner?, api: IRequestApi?, e: Exception?): Exception {
                        // Wraps the failure in an HttpException with the same message and keeps
                        // the original exception as its cause.
                        return HttpException(e!!.message, e)
                    }

                })
                // 设置请求重试次数
                .setRetryCount(1)
                // 启用配置
                .into()

        // Registered once here for the lifetime of the application process.
        ContextCompat.getSystemService(this, ConnectivityManager::class.java)?.let {
            // 监听默认网络断开
            it.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onLost(network: Network) {

                    // 获取当前启动的 Activity
                    val topActivity: Activity? = com.welbetor.usedcars.manager.ActivityManager.getInstance().topActivity
                    // A null top activity, or one that is not a LifecycleOwner, gets no toast.
                    if (topActivity is LifecycleOwner) {

                        // 如果当前 Activity 不在前台，则不显示错误提示
                        if (topActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                            return
                        }
                        ToastUtils.show(R.string.common_network_error);
                    }
                }
            })
        }
    }

    //解决系统字体放大缩小的影响
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration(resources.configuration)
        // Fast path: when the font scale is already 1.0, the base resources are returned
        // unchanged.
        if (configuration.fontScale == 1.0f) {
            return resources
        }
        // Example: a user scale of 1.3 is forced back to 1.0, so sp-sized text renders at default
        // size; each call with a non-default scale builds a new configuration context.
        configuration.fontScale = 1.0f
        val configurationContext = createConfigurationContext(configuration)
        return configurationContext.resources
    }

    /**
     * Starts the consent-dependent SDKs: the full analytics init, the sharing platform keys and
     * file-provider authority, automatic page tracking, push registration and the OAID query. The
     * vendor push channels are registered only after base push registration succeeds.
     */
    fun initOtherSdk(context: Context) {
        /**
         * 初始化umeng sdk配置，此为必须的步骤
         * 参数:
         *      context
         *      AppKEY: 申请的AppKEY
         *      channel: app 做推广等用途
         *      type: 设备类型(手机、平板等) 二者选其一 UMConfigure.DEVICE_TYPE_PHONE 和 UMConfigure.DEVICE_TYPE_BOX.
         *      AppSecret：通过控制台申请可以开启session加密传输，默认为空
         */
        UMConfigure.init(this, AppConfig.UMengKEY, ChannelManager.channel, UMConfigure.DEVICE_TYPE_PHONE, AppConfig.UMengSecret)
        PlatformConfig.setWeixin(AppConfig.WeiXinKEY, AppConfig.WeiXinAppSecret)
        PlatformConfig.setWXFileProvider(AppConfig.packageName + ".provider");
        UMShareAPI.get(this) //初始化ShareSDK

        //统计
        //普通统计：None、Auto、Manual
        //页面统计：自动采集页面数据
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        //集成推送
        //获取消息推送代理示例
        val mPushAgent = PushAgent.getInstance(context)
        mPushAgent.setPackageListenerEnable(false)

        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(object : UPushRegisterCallback {
            // The vendor channel registrations live inside onSuccess, so a failed base
            // registration skips all of them; since this callback can fire on each register call,
            // they can run more than once.
            override fun onSuccess(deviceToken: String) {
                Log.i(TAG, "deviceToken: $deviceToken")
                //小米推送
                MiPushRegistar.register(context, AppConfig.MIAppID, AppConfig.MIAppKEY, false)
                //魅族推送
                MeizuRegister.register(context, AppConfig.MeiZuAppId, AppConfig.MeiZuAppKEY)
                //华为推送
                HuaWeiRegister.register(context)

                //荣耀推送
                HonorRegister.register(context)
                //vivo 推送
                VivoRegister.register(context)

                //oppo 推送
                OppoRegister.register(context, AppConfig.OPPOAppKEY, AppConfig.OPPOAppSecret)
            }

            override fun onFailure(code: String, desc: String) {
                // A failure is only logged; nothing here retries.
                Log.e(TAG, "deviceToken code:$code,desc:$desc")
            }
        })

        UMConfigure.getOaid(this, object : OnGetOaidListener {
            override fun onGetOaid(oaid: String?) {
                // A null OAID leaves deviceOaid at its previous value, which starts out empty.
                if (oaid != null) {
                    deviceOaid = oaid
                    if (AppConfig.isDEBUG) {
                        Log.i(TAG, "deviceTokenxxx: $deviceOaid")
                    }
                }
            }
        })
    }

}
