/*
 * Shows a fixed-size, non-cancelable dialog holding a page loaded from the URL given to show, with
 * the page's title as its heading and submit and cancel buttons. The URL travels through the
 * "h5Url" argument to initData, which sets up the BrowserView before loading. Both buttons notify
 * the optional OnTipsDialogListener and then dismiss.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogWebBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.getDp
import com.welbetor.usedcars.widget.bottomtablayout.BrowserView

/**
 * WebDialog
 */
class WebDialog : VbDialogFragment<DialogWebBinding>() {
    /**
     * Optional; when it is unset, both buttons still dismiss without any callback.
     */
    private var mOnItemClickListener: OnTipsDialogListener? = null

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWebBinding {
        return DialogWebBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setOnClickListener(R.id.tv_submit, R.id.tv_cancel)
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view.id == R.id.tv_submit) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onSubmit()
            }
            dismiss()
        } else if (view.id == R.id.tv_cancel) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onCancel()
            }
            dismiss()
        }
    }

    override fun initData() {
        // A missing argument yields the empty default, and an empty URL skips loading, so the view
        // stays blank.
        val h5Url = arguments!!.getString("h5Url", "")
        // The height cap is 334 passed through DensityUtil.dp2px.
        binding!!.webView.setMaxHeight(DensityUtil.dp2px(context, 334F))
        binding!!.webView.setBrowserViewClient(BrowserView.BrowserViewClient())
        // The custom chrome client is installed so that page titles reach tvTitle.
        binding!!.webView.setBrowserChromeClient(AppBrowserChromeClient(binding!!.webView))
        if (h5Url.isNotEmpty()) {
            binding!!.webView.loadUrl(h5Url)
        }
    }

    override fun getWidth(): Int = getDp(300)

    override fun getHeight(): Int = getDp(454)

    override fun cancelable(): Boolean {
        return false
    }

    /**
     * Must be called on the instance returned by show for the button callbacks to run.
     */
    fun setOnTipsDialogListener(mOnItemClickListener: OnTipsDialogListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    private inner class AppBrowserChromeClient(view: BrowserView) :
        BrowserView.BrowserChromeClient(view) {
        /**
         * Null titles are ignored, so the previous heading stays.
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
            if (null == title) {
                return
            }
            binding!!.tvTitle.text = title
        }
    }

    companion object {
        const val TAG = "WebDialog"
        private fun newInstance(h5: String): WebDialog {
            val bundle = Bundle()
            // The key must match the one initData reads.
            bundle.putString("h5Url", h5)
            val dialog = WebDialog()
            dialog.arguments = bundle
            return dialog
        }

        @JvmStatic
        fun show(url: String, manager: FragmentManager): WebDialog {
            val dialog = newInstance(url)
            dialog.show(manager, "DialogCamera")
            return dialog
        }
    }
}
