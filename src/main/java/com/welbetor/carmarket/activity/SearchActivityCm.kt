/*
 * Runs a search screen that first shows saved search history and, once a query is submitted, hides
 * it and shows a tab pager of five result fragments filtered by the query and a chosen city. A
 * query can come from the search button, the keyboard search action or a tapped history entry.
 * Each of these stores the text in search and calls setSearch, which swaps the visible views,
 * calls refreshPage and then moves the query to the front of the saved history. refreshPage builds
 * the pages and tabs once and afterwards pushes the current city and query into every page. A city
 * picked in SelectCityActivity comes back through onActivityResult, which also calls refreshPage.
 */
package com.welbetor.carmarket.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.welbetor.carmarket.fragment.CarClueFragment
import com.welbetor.carmarket.fragment.CarGroupListFragment
import com.welbetor.carmarket.fragment.CarSourceFragment
import com.welbetor.carmarket.fragment.CheckUserFragment
import com.welbetor.carmarket.fragment.ForceLoadFragment
import com.welbetor.carmarket.fragment.FriendCircleListFragment
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.SearchRecordsAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.FragmentPagerAdapter
import com.welbetor.usedcars.databinding.ActivitySearchCmBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.uitl.UiHelper

class SearchActivityCm : AppActivity<ActivitySearchCmBinding>(),
    BaseQuickAdapter.OnItemClickListener<String>, TextView.OnEditorActionListener,
    TabLayout.OnTabSelectedListener {
    /**
     * Tab constants are page indexes and follow the order in which refreshPage adds the fragments
     * and labels: friend circle 0 through car group 4.
     */
    companion object {
        const val KEY_TAB = "KEY_TAB"
        const val TAB_FRIEND_CIRCLE = 0
        const val TAB_CAR_SOURCE = 1
        const val TAB_CAR_CLUE = 2
        const val TAB_CHECK_USER = 3
        const val TAB_CAR_GROUP = 4

        /**
         * A null context starts nothing; the tab extra is read back in initView to choose the
         * first selected page.
         */
        fun start(context: Context?, tab: Int = TAB_FRIEND_CIRCLE) {
            context?.startActivity(
                Intent(context, SearchActivityCm::class.java).putExtra(
                    KEY_TAB,
                    tab
                )
            )
        }

    }

    /**
     * Index of the page to select when the pager is first built; it comes from the launching
     * intent.
     */
    private var tab = 0

    private var histList: MutableList<String>? = null
    private var mHistoryAdapter: SearchRecordsAdapter? = null
    private var fragmentPagerAdapter: FragmentPagerAdapter<ForceLoadFragment<*, *>>? = null

    private var friendCircleListFragment: FriendCircleListFragment? = null
    private var carSourceFragment: CarSourceFragment? = null
    private var carClueFragment: CarClueFragment? = null
    private var checkUserFragment: CheckUserFragment? = null
    private var carGroupListFragment: CarGroupListFragment? = null

    private var page = 1
    private var cityId: String = ""
    private var search: String? = ""

    /**
     * initPage makes refreshPage build the fragments only on its first call; initSelectTab makes
     * onTabSelected skip loadPage for the first selection, which happens while refreshPage builds
     * the tabs.
     */
    private var initPage: Boolean = true
    private var initSelectTab: Boolean = true
    override fun getViewBinding(): ActivitySearchCmBinding {
        return ActivitySearchCmBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvSearch, mBinding.ivDelete, mBinding.tvSelectCity)


    }

    override fun setTitle(): Int = R.string.search

    override fun setLeftDrawable(): Int = R.drawable.ic_back

    override fun isTitleBar(): Boolean = true

    override fun initView() {
        // Without the extra, the friend circle page is used.
        tab = intent.getIntExtra(KEY_TAB, TAB_FRIEND_CIRCLE)

        //查找记录
        histList = MmkvExt.getHistoricalSearch() ?: mutableListOf()

        mBinding.edSearch.setOnEditorActionListener(this)

        mHistoryAdapter = SearchRecordsAdapter().apply {
            setOnItemClickListener(this@SearchActivityCm)
            items = histList ?: arrayListOf()
        }
        mBinding.recyclerHistory.layoutManager = UiHelper.getFlexboxLayoutManager(context)
        mBinding.recyclerHistory.adapter = mHistoryAdapter
        mBinding.recyclerHistory.visibility = View.VISIBLE

        // The header and delete icon show only when there is at least one saved entry; a null list
        // counts as size 0.
        if (histList?.size ?: 0 < 1) {
            mBinding.tv1.visibility = View.GONE
            mBinding.ivDelete.visibility = View.GONE
        } else {
            mBinding.tv1.visibility = View.VISIBLE
            mBinding.ivDelete.visibility = View.VISIBLE
        }
    }


    override fun initData() {
    }

    override fun onClick(view: View) {
        if (view.id == R.id.iv_back) {
            finish()
        } else if (view.id == R.id.iv_delete) {
            // Clears both the stored history and the in-memory list, then hides the header and the
            // emptied list (its empty-state view cannot be laid out by the flexbox layout manager).
            MmkvExt.removeHistoricalSearch()
            histList?.clear()
            mHistoryAdapter?.notifyDataSetChanged()
            mBinding.tv1.visibility = View.GONE
            mBinding.ivDelete.visibility = View.GONE
            mBinding.recyclerHistory.visibility = View.GONE
        } else if (view.id == R.id.tv_search) {
            // Trimmed text; an empty query still refreshes the pages but is not saved to history.
            search = mBinding.edSearch.text.toString().trim()
            setSearch(search)
        } else if (view.id == R.id.tv_select_city) {
            SelectCityActivity.start(getActivity())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with REQUEST_CODE_SELECT_CITY is handled. A missing city code
        // leaves cityId empty.
        if (requestCode == SelectCityActivity.REQUEST_CODE_SELECT_CITY && resultCode == RESULT_OK) {
            val cityName = data?.getStringExtra("KEY_CITY_NAME")
            mBinding.tvSelectCity.text = cityName
            val cityCode = data?.getStringExtra("KEY_CITY_CODE") ?: ""
            cityId = cityCode
            page = 1
            refreshPage()
        }
    }

    /**
     * On the first call, each fragment is created with the cityId and search held at that moment;
     * later calls leave the fragments in place and only change their filters.
     */
    private fun refreshPage() {
        if (initPage) {
            // Labels must stay in the same order as the addFragment calls below, or tabs and pages
            // will not match.
            val tabs = listOf("朋友圈", "同行车", "求购", "同行", "车商群")

            friendCircleListFragment = FriendCircleListFragment.newInstance(search = search, cityId = cityId)
            carSourceFragment = CarSourceFragment.newInstance(cityId = cityId, search = search)
            carClueFragment = CarClueFragment.newInstance(cityId = cityId, search = search)
            checkUserFragment = CheckUserFragment.newInstance(cityId = cityId, search = search)
            carGroupListFragment = CarGroupListFragment.newInstance(
               cityId = cityId, search = search
            )
            fragmentPagerAdapter = FragmentPagerAdapter<ForceLoadFragment<*, *>>(this).apply {
                addFragment(friendCircleListFragment!!)
                addFragment(carSourceFragment!!)
                addFragment(carClueFragment!!)
                addFragment(checkUserFragment!!)
                addFragment(carGroupListFragment!!)
            }

            mBinding?.viewpager?.adapter = fragmentPagerAdapter
            mBinding?.tabLayout?.addOnTabSelectedListener(this)
            // setupWithViewPager creates its own tabs, so they are removed and rebuilt from the
            // tabs list by UiHelper.addTabLayout.
            mBinding?.tabLayout?.setupWithViewPager(mBinding?.viewpager, true);
            mBinding?.tabLayout?.removeAllTabs()
            UiHelper.addTabLayout(this,tabs,mBinding?.tabLayout)
            // this.tab is the field from the intent; the local val shadows it.
            val tab = mBinding?.tabLayout?.getTabAt(this.tab)
            tab?.select()
            initPage = false
        } else {
            // Pages the pager has not created yet read their filters from the arguments later.
            for (i in 0 until fragmentPagerAdapter!!.count) fragmentPagerAdapter!!.getItem(i).arguments?.run {
                putString("KEY_CITY_ID", cityId)
                putString("KEY_SEARCH", search)
            }
            // The fields hold the same instances added to the adapter, so pages that already exist
            // also get a direct update.
            friendCircleListFragment?.setCityAndSearch(cityId = cityId, search = search)
            carSourceFragment?.setCityAndSearch(cityId = cityId, search = search)
            carClueFragment?.setCityAndSearch(cityId = cityId, search = search)
            checkUserFragment?.setCityAndSearch(cityId = cityId, search = search)
            carGroupListFragment?.setCityAndSearch(cityId = cityId, search = search)
        }
    }

    /**
     * A tapped entry follows the same path as a typed query and also fills the edit box.
     */
    override fun onClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
        val history = adapter.getItem(position)
        search = history
        mBinding.edSearch.setText(history)
        setSearch(history)
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search = mBinding.edSearch.text.toString().trim()
            setSearch(search)
        }
        // Returns true for every action, so the event is always treated as handled.
        return true
    }

    /**
     * The parameter shadows the field; callers pass the value they have just stored in search.
     */
    private fun setSearch(search: String?) {
        mBinding.tv1.visibility = View.GONE
        mBinding.ivDelete.visibility = View.GONE

        mBinding.recyclerHistory.visibility = View.GONE

        mBinding.tabLayout.visibility = View.VISIBLE
        mBinding.viewpager.visibility = View.VISIBLE
        // Runs before the empty check, so results refresh even for a blank query.
        refreshPage()
        if (TextUtils.isEmpty(search)) return
        // histList is non-null once initView has run. The first equal entry is removed and the
        // query is reinserted at the front, so [a, b, c] searched with b becomes [b, a, c] and
        // holds no duplicate.
        for (history in histList!!) {
            if (history == search) {
                histList?.remove(history)
                break
            }
        }
        histList?.add(0, search!!)
        //查找记录
        MmkvExt.setHistoricalSearch(histList)
    }

    /**
     * UiHelper.getTabText gets 0 here and 1 in onTabUnselected. After the first selection, picking
     * a tab calls loadPage on its fragment.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context,tab,0)
        if (initSelectTab) {
            initSelectTab = false
        } else {
            tab?.let {
                val fragment = fragmentPagerAdapter?.getItem(it.position)
                fragment?.loadPage()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context,tab,1)
    }

    /**
     * Reselecting the current tab does not reload it.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }


}
