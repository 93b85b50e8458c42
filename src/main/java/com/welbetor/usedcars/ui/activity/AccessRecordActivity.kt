/*
 * Shows an access-record screen with two tabs above a list driven by AccessRecordAdapter, which is
 * filled from an in-memory list. initData builds the tabs and the adapter, and setListener
 * registers the activity as the tab listener. The title bar's right button toggles a manage mode:
 * it swaps the button text, shows or hides the bottom layout and passes the flag to the adapter.
 * Selecting a tab restyles its text larger and bold, and unselecting it restores the smaller gray
 * style.
 */
package com.welbetor.usedcars.ui.activity

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.AccessRecordAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityAccessRecordBinding
import com.welbetor.usedcars.uitl.UiHelper

class AccessRecordActivity : AppActivity<ActivityAccessRecordBinding>(),TabLayout.OnTabSelectedListener {

    private val mTabLayoutList = listOf("浏览我车","浏览店铺")
    /**
     * Fifteen identical entries, given to the adapter as they are in initData, one row each.
     */
    private val mOrderList = listOf("1","1","1","1","1","1","1","1","1","1","1","1","1","1","1")

    override fun getViewBinding(): ActivityAccessRecordBinding{
        return ActivityAccessRecordBinding.inflate(layoutInflater)
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun setTitle(): Int {
        return R.string.access_record
    }
    override fun setRightTitle(): Int {
        return R.string.manage
    }

    /**
     * True while manage mode is on, and flipped on every right-button click.
     */
    private var select = false

    override fun rightOnClick(view: View?) {
        select = !select
        if (select){
            setRightTitle(R.string.complete)
            mBinding.layoutBottom.visibility = View.VISIBLE
        }else{
            setRightTitle(R.string.manage)
            mBinding.layoutBottom.visibility = View.GONE
        }
        // The adapter is dereferenced with !!, so this click must come after initData.
        // notifyDataSetChanged rebinds every row so all rows pick up the new mode.
        mAccessRecordAdapter!!.select = select

        mAccessRecordAdapter!!.notifyDataSetChanged()
    }

    override fun setListener() {
        mBinding.mTabLayout.addOnTabSelectedListener(this)
    }

    override fun initData() {
        UiHelper.addTabLayout(getContext(), mTabLayoutList, mBinding.mTabLayout)

        mAccessRecordAdapter = AccessRecordAdapter()
        mAccessRecordAdapter!!.submitList(mOrderList)
        mBinding.recyclerList.layoutManager  = LinearLayoutManager(getContext())
        mBinding.recyclerList.adapter = mAccessRecordAdapter
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs without a custom view, or whose custom view lacks tv_tab, are left unstyled, and
        // the call does nothing.
        val customView = tab?.customView
        if (customView != null) {
            val textView: TextView? = customView.findViewById(R.id.tv_tab)
            textView?.let {
                UiHelper.setTabText(getContext(),
                    it,
                    R.color.color_141E34,
                    16F,
                    Typeface.DEFAULT_BOLD)
            }
        }
    }

    /**
     * Mirrors onTabSelected and returns the tab text to the gray, 14F, non-bold style.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        if (customView != null) {
            val textView: TextView? = customView.findViewById(R.id.tv_tab)
            textView?.let {
                UiHelper.setTabText(getContext(),
                    it,
                    R.color.color_676D7D,
                    14F,
                    Typeface.MONOSPACE)
            }
        }
    }

    /**
     * Reselecting a tab keeps its selected style, so nothing is needed here.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Null until initData creates the adapter.
     */
    private var mAccessRecordAdapter: AccessRecordAdapter? = null

}
