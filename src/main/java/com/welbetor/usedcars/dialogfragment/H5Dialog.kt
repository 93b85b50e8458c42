/*
 * Shows a bottom-anchored sheet that loads a web page, given as a URL argument, into a BrowserView
 * and uses the page's own title as the dialog title. initView wires the submit and close views.
 * initData caps the view's height, installs the browser and chrome clients, and loads the URL.
 * Submit notifies the optional OnTipsDialogListener and then dismisses, while close only
 * dismisses.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.FragmentManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogH5Binding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.widget.bottomtablayout.BrowserView

import kotlin.jvm.JvmStatic

/**
 * desc：展示h5
 */
class H5Dialog : VbDialogFragment<DialogH5Binding>() {


    /**
     * Optional. It is set through setOnItemClickListener and called only on submit.
     */
    private var mOnItemClickListener: OnTipsDialogListener? = null

    companion object {
        @JvmStatic
        fun show(content:String,manager: FragmentManager): H5Dialog {
            val dialog = newInstance(content)
            dialog.show(manager, "DialogCamera")
            return dialog
        }

        private fun newInstance(h5Url:String):H5Dialog{
            val bundle = Bundle()
            bundle.putString("h5Url", h5Url)
            val dialog = H5Dialog()
            dialog.arguments = bundle
            return dialog
        }
        const val TAG = "TipsDialog"
    }


    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogH5Binding {

        return DialogH5Binding.inflate(inflater, container, false)
    }



    override fun initView() {
        setOnClickListener(
            R.id.tv_submit,
            R.id.iv_close
        )
    }

    override fun initData() {
        // Throws if the dialog has no arguments, so create it through show. A missing h5Url key
        // gives an empty string instead.
        val h5Url = arguments?.getString("h5Url", "")!!
        // Caps the height at three fifths of the screen. Multiplying before dividing keeps integer
        // precision, e.g. a 2400 px screen gives 7200 / 5 = 1440 px.
        binding.webView.setMaxHeight(DensityUtil.getScreenHeight(context) * 3 / 5)
        binding.webView.setBrowserViewClient(BrowserView.BrowserViewClient())
        binding.webView.setBrowserChromeClient(AppBrowserChromeClient(binding.webView))
        // With an empty URL nothing is loaded and the view stays blank.
        if (h5Url.isNotEmpty()){
            binding.webView.loadUrl(h5Url)
        }

    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_submit -> {
                mOnItemClickListener?.onSubmit()
                dismiss()
            }
            R.id.iv_close -> dismiss()

 
        }
    }


    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    fun setOnItemClickListener(mOnItemClickListener: OnTipsDialogListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * Declared inner so it can reach binding and copy each received page title into tvTitle. A
     * null title leaves the current text in place.
     */
    private inner class AppBrowserChromeClient(webView: BrowserView) :
        BrowserView.BrowserChromeClient(webView) {

        override fun onReceivedTitle(view: WebView, title: String?) {
            title?:return
            binding.tvTitle.text = title
        }
    }
}
