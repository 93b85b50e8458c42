/*
 * Shows a friend-circle screen: a feed list run by FriendCircleListHelper, plus two horizontal
 * strips of recently viewed users and recommended groups. initView wires the pull-to-refresh
 * layout, the click targets and both adapters. initData starts the feed and, for logged-in users,
 * asks CarTinfoCm for both strips. The CarTinfoCm callbacks fill the adapters and hide empty
 * sections. Pull-to-refresh reloads the feed and the strips, and a city chosen in
 * SelectCityActivity re-runs the feed search through the helper.
 */
package com.welbetor.carmarket.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.carmarket.activity.SearchActivityCm
import com.welbetor.carmarket.activity.SelectCityActivity
import com.welbetor.carmarket.activity.ShopActivity
import com.welbetor.carmarket.adapter.RecentViewAdapter
import com.welbetor.carmarket.adapter.RecoGroupAdapter
import com.welbetor.carmarket.helper.AddGroupHelper
import com.welbetor.carmarket.helper.FriendCircleListHelper
import com.welbetor.carmarket.model.GroupListModel
import com.welbetor.carmarket.model.GroupModel
import com.welbetor.carmarket.model.RecentViewListModel
import com.welbetor.carmarket.model.RecentViewModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.databinding.FragmentMarketBinding
import com.welbetor.usedcars.mmkv.MmkvExt

class FriendCircleFragment : AppFragment<FragmentMarketBinding,BaseActivity>(),OnRefreshListener,
OnLoadMoreListener, OnCarTinfoListener,
    BaseQuickAdapter.OnItemClickListener<RecentViewModel>,
    BaseQuickAdapter.OnItemChildClickListener<GroupModel> {
    companion object {
        @JvmStatic
        fun newInstance() = FriendCircleFragment()
    }

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketBinding {
        return FragmentMarketBinding.inflate(inflater)
    }
    /**
     * Created in initView and null before then, so the safe calls elsewhere do nothing if they run
     * earlier.
     */
    private var helper: FriendCircleListHelper? = null
    override fun initView() {
        getBinding().refreshLayout.setOnRefreshListener(this)
        // Load-more is switched off, so this layout does not trigger onLoadMore, whose body is
        // empty.
        getBinding().refreshLayout.setEnableLoadMore(false)
        getBinding().refreshLayout.setOnLoadMoreListener(this)
        setOnClickListener(
            getBinding().tvSearch,
            getBinding().tvSelectCity
        )
        // The helper owns the feed RecyclerView; it receives the refresh layout only after its own
        // initView has run.
        helper = FriendCircleListHelper(getBinding().recyclerContent,this)
        helper?.initView()
        helper?.refreshLayout = getBinding().refreshLayout

        getBinding().rvRecentView.run {

            context.let {
                val layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                setLayoutManager(layoutManager)
            }

            // recentAdapter and groupAdapter are property initializers that run at construction,
            // so they already exist here even though they are declared further down.
            adapter = recentAdapter
         isNestedScrollingEnabled = true
            recentAdapter?.setOnItemClickListener(this@FriendCircleFragment)
        }
        getBinding().rvGroup.run {

            context.let {
                val layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                setLayoutManager(layoutManager)
            }

            adapter = groupAdapter
            isNestedScrollingEnabled = true
            // Only taps on the tv_join child view are routed to onItemClick below; other taps in a
            // group row are not handled.
            groupAdapter?.addOnItemChildClickListener(R.id.tv_join,this@FriendCircleFragment)
        }
    }

    private var recentAdapter: RecentViewAdapter? = RecentViewAdapter()
    private var groupAdapter: RecoGroupAdapter? = RecoGroupAdapter()
    override fun initData() {
        helper?.initData()
        loadRecent()
        // Registers this fragment to receive CarTinfoCm results through onGetGroupList,
        // onGetRecentViewList and onError.
        dataInfo.setOnCarTinfo(this)
    }
    private fun loadRecent(){
        // Logged-out users send no request, so both adapters keep their current contents and the
        // visibility of both sections is left unchanged.
        if (MmkvExt.isLogin()) {
            dataInfo.getRecentViewList()
            dataInfo.getRecommendGroupList()
        }

    }

    /**
     * Shared by loadRecent and initData; its results arrive through the OnCarTinfoListener
     * overrides below.
     */
    private val dataInfo = CarTinfoCm()
    override fun onGetGroupList(models: GroupListModel?) {
        hideDialog()
        groupAdapter?.submitList(models?.list)
        // A null model or a null or empty list hides the strip; a list of 0 items sets isVisible
        // to false, and 1 or more shows it.
        getBinding().rvGroup.isVisible = !models?.list.isNullOrEmpty()
    }

    override fun onGetRecentViewList(models: RecentViewListModel?) {
        hideDialog()
        recentAdapter?.submitList(models?.userViewList)
        // Hides the whole recent-view section, not just its RecyclerView, when there is nothing to
        // show.
        getBinding().layoutRecent.isVisible = !models?.userViewList.isNullOrEmpty()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads the feed through the helper and then requests both strips again, which happens
        // only when logged in.
        helper?.onRefresh(refreshLayout)
        loadRecent()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }


    /**
     * Errors only close the loading dialog; lists and visibility stay as they were.
     */
    override fun onError(code: Int, msg: String) {
        hideDialog()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> {
                // Opens search only while the fragment has a context, using the clicked view's
                // context to start the activity.
                context?.let {
                    SearchActivityCm.start(v.context,SearchActivityCm.TAB_FRIEND_CIRCLE)
                }
            }
            // The request code must match the check in onActivityResult.
            R.id.tv_select_city -> startActivityForResult(
                Intent(context, SelectCityActivity::class.java),
                SelectCityActivity.REQUEST_CODE_SELECT_CITY
            )
        }
    }

    /**
     * A tap in the recent-view strip opens the shop for that entry's userGeneralId; if getItem
     * returns null, a null id is passed on.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<RecentViewModel, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)

        ShopActivity.start(context,item?.userGeneralId)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<GroupModel, *>,
        view: View,
        position: Int
    ) {
        when(view.id){
            R.id.tv_join -> {
                val item = adapter.getItem(position)
                // Joining is handed to an AddGroupHelper bound to the host activity, given the
                // tapped group model.
                AddGroupHelper(attachActivity).joinGroup(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK, such as a cancelled pick, leaves the city label and the
        // feed untouched.
        if (requestCode == SelectCityActivity.REQUEST_CODE_SELECT_CITY && resultCode == Activity.RESULT_OK) {
            getBinding().tvSelectCity.text = data?.getStringExtra("KEY_CITY_NAME")
            // A missing city code becomes an empty string, and the search term passed to the
            // helper is empty.
            val cityId = data?.getStringExtra("KEY_CITY_CODE") ?: ""
            helper?.setCityAndSearch(cityId,"")
        }
    }
}
