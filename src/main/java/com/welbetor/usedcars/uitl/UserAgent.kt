/*
 * Holds the WebView default user-agent, computed once on first read, falling back to the JVM
 * "http.agent" property if WebSettings throws.
 */
package com.welbetor.usedcars.uitl

import android.webkit.WebSettings
import com.welbetor.usedcars.manager.ActivityManager

object UserAgent {
    val userAgent : String by lazy {
        try {
            WebSettings.getDefaultUserAgent(ActivityManager.getInstance().app)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
    }
}
