/*
 * Reads the channel name from the manifest's application meta-data on every access. It returns an
 * empty string if the application context is not available yet, the key is absent, or the package
 * lookup fails.
 */
package com.welbetor.usedcars.uitl

import android.content.pm.PackageManager

/**
 * 渠道：取清单 application 节点下的 meta-data "UMENG_CHANNEL"，没有时为空字符串
 */
object ChannelManager {

    private const val CHANNEL_KEY = "UMENG_CHANNEL"

    val channel: String
        get() {
            val context = AppConfig.context() ?: return ""
            return try {
                val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                info.metaData?.get(CHANNEL_KEY)?.toString().orEmpty()
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
}
