/*
 * Shows visitor statistics and a paged, filterable visitor list, loaded through a CarTinfoCm
 * request object that answers through the OnCarTinfoListener callbacks this activity implements.
 * Every load goes through loadData, which requests both the summary and one list page: first open,
 * pull-to-refresh, filter change and scroll-to-end alike. The shared page and status fields decide
 * which page and filter are fetched, and onGetVisitorList reads page to choose between replacing
 * and appending rows. The summary response also supplies the options offered in the sort popup.
 */
package com.welbetor.carmarket.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.adapter.VisitorListAdapter
import com.welbetor.carmarket.model.TypeModel
import com.welbetor.carmarket.model.VisitorDetailModel
import com.welbetor.carmarket.model.VisitorListModel
import com.welbetor.carmarket.popup.SortPopupView
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.HomeCustomLoadMoreAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityMyVisitorBinding

class MyVisitorActivity :AppActivity<ActivityMyVisitorBinding>(),OnRefreshListener,OnCarTinfoListener {


    /**
     * Wraps the list adapter with the trailing load-more footer; built in initView, so it is null
     * before that.
     */
    private var helper: QuickAdapterHelper? = null
    /**
     * Last summary response; its list is also the source of the sort popup options, so the popup
     * stays closed while this is null.
     */
    private var model: VisitorDetailModel?=null
    /**
     * Filter value sent with every list request; 0 until an option is picked, and also when the
     * picked option has no value.
     */
    private var status=0
    private var dataInfo =CarTinfoCm()
    /**
     * One-based page; reset to 1 on refresh and on filter change so that the list callback
     * replaces rows instead of appending.
     */
    private var page=1
    /**
     * Label passed to the popup as the current choice; replaced by the picked option's label.
     */
    private var label="全部类型"
    private var adapter=VisitorListAdapter()

    override fun getViewBinding(): ActivityMyVisitorBinding {
        return ActivityMyVisitorBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        // Registers this activity as the callback target before initData sends any request.
        dataInfo.setOnCarTinfo(this)
    }

    override fun initView() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        // The refresh layout's own load-more is off; paging is driven by the trailing footer
        // adapter below.
        mBinding.refreshLayout.setEnableLoadMore(false)
        setOnClickListener(R.id.tv13)
        val customLoadMoreAdapter=HomeCustomLoadMoreAdapter()
        customLoadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {

            }

            override fun isAllowLoading(): Boolean {
               // Refusing to load during pull-to-refresh keeps onLoad from bumping page while
               // onRefresh has just reset it to 1.
               return !mBinding.refreshLayout.isRefreshing
            }

            override fun onLoad() {
                // Example: with page 1 shown, reaching the footer sets page to 2 and calls
                // loadData, which also re-requests the summary.
                page+=1
                loadData()
            }
        })
        helper=QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(customLoadMoreAdapter).build()
        // The helper's combined adapter, list plus footer, is attached rather than the bare list
        // adapter.
        mBinding.rvList.adapter=helper?.adapter
        mBinding.rvList.layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
    }

    override fun setTitle()=R.string.my_visitor

    override fun initData() {
        showDialog()
        loadData()
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv13->{
                if(model==null)return
                val view=SortPopupView(context,model?.list?:ArrayList(),label)
                view.listener = object :SortPopupView.OnSortClickListener{
                    override fun onClick(model: TypeModel) {
                        // A new filter restarts at page 1 so the response replaces the rows shown
                        // for the old filter.
                        status=model.value?:0
                        page=1
                        label=model.label?:""
                        mBinding.tv13.text=model.label
                        showDialog()
                        loadData()
                    }
                }
                // Anchored at layoutMiddle; the show and dismiss callbacks flip the arrow icon and
                // label colour between the open and closed looks.
                XPopup.Builder(context).atView(mBinding.layoutMiddle).setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        mBinding.ivArrow.setImageResource(R.drawable.icon_arrow_down_small)
                        mBinding.tv13.setTextColor(getColor(R.color.color_676D7D))
                    }

                    override fun onShow(popupView: BasePopupView) {
                        super.onShow(popupView)
                        mBinding.ivArrow.setImageResource(R.drawable.icon_arrow_up_red)
                        mBinding.tv13.setTextColor(getColor(R.color.color_FF4800))

                    }
                }).asCustom(view).show()
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        if(mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
    }

    private fun loadData(){
        // Both responses arrive independently, and each callback hides the dialog and ends the
        // refresh, whichever comes first.
        dataInfo.getMyVisitorDetail()
        dataInfo.getMyVisitorList(page,status)
    }
    override fun onGetVisitorDetail(model: VisitorDetailModel?) {
        this.model=model
        hideDialog()
        if(mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
        mBinding.tv2.text=model?.todayView
        mBinding.tv3.text=model?.yesterdayView
        mBinding.tv4.text=model?.monthView
        mBinding.tv8.text=model?.repeatView
        mBinding.tv10.text=model?.tryContact
    }

    override fun onGetVisitorList(model: VisitorListModel?) {
        hideDialog()
        if(mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
        // Page 1 replaces the rows; later pages are appended, and a null list on a later page
        // appends nothing.
        if (page==1) adapter?.submitList(model?.list)
        else adapter?.addAll(model?.list?:ArrayList())
        // An empty or null page marks the end of paging so the footer stops calling onLoad; for
        // example, page 3 returning 0 rows gives NotLoading(true).
        helper?.trailingLoadState=LoadState.NotLoading(model?.list.isNullOrEmpty())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads from the first page with the current filter.
        page=1
        loadData()
    }

    override fun isTitleBar()=true
}
