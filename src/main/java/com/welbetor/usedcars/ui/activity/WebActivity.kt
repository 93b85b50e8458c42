/*
 * Hosts the page from the "h5Url" extra in a BrowserView with a JavaScript bridge named
 * JsCallAndroid. The view client records the URL as each load starts, hands app links to the
 * system and loads every other link in the same view. The chrome client and the back handling keep
 * the title in step with the current history entry. Through the bridge, pages can close the
 * screen, read the login token when served from the configured host, and request app jumps.
 * Setting type to 11 marks that another app was opened, so coming back closes this screen.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityWebBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.JsCallModel
import com.welbetor.usedcars.uitl.AndroidBug5497Workaround
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.uitl.JumpHelper
import com.welbetor.usedcars.widget.bottomtablayout.BrowserView

import timber.log.Timber

class WebActivity : AppActivity<ActivityWebBinding>() {

    /**
     * Read from the "type" extra; shouldOverrideUrlLoading also sets it to 11, which makes
     * onResume finish.
     */
    var type: Int = 0

    /** The page being shown; the bridge hands the token only to the app's own server. */
    @Volatile
    private var pageUrl: String? = null

    override fun getViewBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    override fun isTitleBar(): Boolean {
        return true
    }


    override fun setTitle(): Int {
        return R.string.blank
    }

    override fun setListener() {
    }

    override fun leftOnClick() {
        // The title-bar back button steps back through the web history first and closes the screen
        // only at its start.
        if (mBinding.webView.canGoBack()) {
            onWebViewGoBack()
        } else {
            finish()
        }
    }

    override fun initData() {
        AndroidBug5497Workaround.assistActivity(this)

        mBinding.webView.setBrowserViewClient(AppBrowserViewClient())
        mBinding.webView.setBrowserChromeClient(AppBrowserChromeClient(mBinding.webView))
        // The bridge is registered before loadUrl, so the first page can already reach
        // JsCallAndroid.
        mBinding.webView.addJavascriptInterface(JsClickEvent(), "JsCallAndroid")

        val url = intent.getStringExtra("h5Url")
        type = intent.getIntExtra("type", 0)

        if (url != null) {
            mBinding.webView.loadUrl(url)
        }


    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key walks the web history while it can; otherwise the default handling applies.
        return if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            onWebViewGoBack()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 网页回退操作
     */
    private fun onWebViewGoBack() {
        mBinding.webView.goBack()
        // The title is read from the history entry that is current after goBack.
        getWebTitle()
    }

    private fun getWebTitle() {
        val webBackForwardList = mBinding.webView.copyBackForwardList()
        val currentItem = webBackForwardList.currentItem
        if (currentItem != null) {
            title=currentItem.title
        }
    }


    override fun onResume() {
        super.onResume()
        // After a link launched another app, returning here finishes this screen instead of
        // showing the page again.
        if (type == 11) {
            finish()
        }
    }

    private inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            pageUrl = url
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true below means the WebView never loads a URL by itself here. This scheme
            // closes the screen, app links go to the system, and everything else is loaded
            // explicitly.
            if (url.startsWith("qianapp://comcarglobal")) {
                finish()
            } else {
                if (url.contains("platformapi/startapp")) {
                    try {
                        // The link is parsed as an intent URI, and clearing component and selector
                        // while adding BROWSABLE limits it to what its own action and data resolve
                        // to. Any exception from parsing or starting is ignored, and the page
                        // stays.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        type = 11
                    } catch (e: Exception) {
                    }
                } else if (url.contains("platformapi") && url.contains("startapp")) {
                    // Covers URLs that contain both words apart, such as
                    // ".../platformapi/x/startapp", which the exact check above misses.
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        type = 11
                    } catch (e: Exception) {
                    }
                } else {
                    view.loadUrl(url)
                }
            }
            return true
        }
    }

    private inner class AppBrowserChromeClient(view: BrowserView) :
            BrowserView.BrowserChromeClient(view) {


        override fun onReceivedTitle(view: WebView, title: String?) {
            if (null == title) return
            // The title argument is only checked for null; the title shown comes from the current
            // history entry.
            getWebTitle()
        }
    }

    inner class JsClickEvent {
        @JavascriptInterface
        fun closeActivityPopView() {
            Timber.d("==== Browser Js closeActivityPopView")
            finish()
        }

        @JavascriptInterface
        fun getAPPParams(): String {
            Timber.d("==== Browser Js getAPPParams")
            // The page's scheme and authority must both equal those of AppConfig.hostUrl. A page
            // on another host, or no page started yet, gets an empty string.
            val page = Uri.parse(pageUrl ?: return "")
            val host = Uri.parse(AppConfig.hostUrl)
            if (page.scheme != host.scheme || page.authority != host.authority) return ""
            return MmkvExt.getToken() ?: ""
        }

        @JavascriptInterface
        fun goJump(jsonData: String?) {
            Timber.d("==== Browser Js goJump : $jsonData")

            try {
                // Expects JSON with toPageUrl and openType; malformed or null data ends in the
                // caught exception, and nothing opens.
                val jsCallModel = GsonTools.fromJson(jsonData, JsCallModel::class.java)
                JumpHelper.jumpByPageUrl(context, jsCallModel!!.toPageUrl, jsCallModel.openType)
            } catch (e: Exception) {
            }
        }
    }
}
