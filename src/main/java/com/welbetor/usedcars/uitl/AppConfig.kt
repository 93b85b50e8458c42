package com.welbetor.usedcars.uitl

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.welbetor.usedcars.base.AppApplication
import com.welbetor.usedcars.manager.ActivityManager

/**
 * 应用配置。
 * The server address comes from one setting, the JVM system property `usedcars.hostUrl`
 * (default http://127.0.0.1:8080/), and is read again on every access so a run can point it at
 * its own server. Version, package and debug flag come from the installed package. The vendor
 * keys have no value in this build; the SDK stand-ins accept empty ones.
 */
object AppConfig {

    /** 服务器地址的系统属性名 */
    private const val HOST_URL_PROPERTY = "usedcars.hostUrl"
    private const val DEFAULT_HOST_URL = "http://127.0.0.1:8080/"

    /**
     * 服务器地址，总是以 "/" 结尾
     */
    val hostUrl: String
        get() {
            val url = System.getProperty(HOST_URL_PROPERTY)?.trim().orEmpty().ifEmpty { DEFAULT_HOST_URL }
            return if (url.endsWith("/")) url else "$url/"
        }

    /** 用户协议 */
    val userAgreement: String
        get() = hostUrl + "h5/userAgreement"

    /** 隐私政策，属性写法与 getPrivacyPolicy() 相同 */
    val privacyPolicy: String
        @JvmName("getPrivacyPolicyValue") get() = getPrivacyPolicy()

    /** 线索服务协议 */
    val clueAgreement: String
        get() = hostUrl + "h5/clueAgreement"

    /** 隐私政策 */
    fun getPrivacyPolicy(): String = hostUrl + "h5/privacyPolicy"

    // 友盟
    val UMengKEY = ""
    val UMengSecret = ""

    // 微信
    val WeiXinKEY = ""
    val WeiXinAppSecret = ""

    // 小米推送
    val MIAppID = ""
    val MIAppKEY = ""

    // 魅族推送
    val MeiZuAppId = ""
    val MeiZuAppKEY = ""

    // OPPO 推送
    val OPPOAppKEY = ""
    val OPPOAppSecret = ""

    // 一键登录
    val clickLoginSecretId = ""

    /** 包名，默认为清单里的包名 */
    val packageName: String
        get() = context()?.packageName ?: "com.welbetor.usedcars"

    /** 是否为调试包，属性写法与 isDEBUG() 相同 */
    val isDEBUG: Boolean
        @JvmName("isDEBUGValue") get() = isDEBUG()

    /**
     * 是否为调试包：以安装包的 debuggable 标记为准
     */
    fun isDEBUG(): Boolean {
        val info = context()?.applicationInfo ?: return false
        return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    /**
     * 版本号，取不到安装包信息时为 1
     */
    @Suppress("DEPRECATION")
    fun getVersionCode(): Int = packageInfo()?.versionCode ?: 1

    /** 版本名，属性写法与 getVersionName() 相同 */
    val versionName: String
        @JvmName("getVersionNameValue") get() = getVersionName()

    /**
     * 版本名，取不到安装包信息时为 "1.0.0"
     */
    fun getVersionName(): String = packageInfo()?.versionName ?: "1.0.0"

    private fun packageInfo(): PackageInfo? {
        val context = context() ?: return null
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The application: ActivityManager has it from early in AppApplication.onCreate, and
     * AppApplication.instance from the end of it. Null before either.
     */
    internal fun context(): Context? {
        return try {
            ActivityManager.getInstance().getApp()
        } catch (e: UninitializedPropertyAccessException) {
            try {
                AppApplication.instance
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
        }
    }
}
