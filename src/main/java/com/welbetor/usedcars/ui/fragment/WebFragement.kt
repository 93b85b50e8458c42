package com.welbetor.usedcars.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.model.PureModel
import com.welbetor.carmarket.request.UserTinfoCm
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragementWebBinding
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.widget.bottomtablayout.BrowserView

/**
 * The web tab of the used-car main page. The page address comes from the backend
 * (common/h5Url) the first time the tab shows; pulling down reloads the page, or asks for the
 * address again if it has not arrived yet.
 */
class WebFragement : AppFragment<FragementWebBinding, MainActivity>(), OnUserTinfoListener, OnRefreshListener {

    private val mUserTinfo = UserTinfoCm()

    private var mUrl: String? = null

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): FragementWebBinding {
        return FragementWebBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        mUserTinfo.setOnUserListener(this)
        binding.webView.setBrowserViewClient(object : BrowserView.BrowserViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                binding.refreshLayout.finishRefresh()
            }
        })
        binding.webView.setBrowserChromeClient(BrowserView.BrowserChromeClient(binding.webView))
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun initData() {
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // first is true each time the view was (re)created: the address is asked for once, and a
        // new view loads the page already known.
        if (!first) return
        val url = mUrl
        if (url.isNullOrEmpty()) mUserTinfo.getCommonUrl() else binding.webView.loadUrl(url)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (mUrl.isNullOrEmpty()) {
            mUserTinfo.getCommonUrl()
        } else {
            binding.webView.reload()
        }
    }

    override fun onGetCommonUrl(model: PureModel?) {
        val url = model?.h5Url
        if (url.isNullOrEmpty()) {
            binding.refreshLayout.finishRefresh(false)
            return
        }
        mUrl = url
        binding.webView.loadUrl(url)
    }

    override fun onError(code: Int, msg: String?) {
        binding.refreshLayout.finishRefresh(false)
        toast(msg)
    }

    override fun onDestroyView() {
        mUserTinfo.setOnUserListener(null)
        binding.webView.stopLoading()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): WebFragement {
            return WebFragement()
        }
    }
}
