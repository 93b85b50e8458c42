/*
 * Blank fragment for the main activity: it inflates its layout and does no setup in initView or
 * initData.
 */
package com.welbetor.carmarket.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welbetor.carmarket.activity.MainActivityCm
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragmentPlaceHolderBinding

class PlaceHolderFragment : AppFragment<FragmentPlaceHolderBinding, MainActivityCm?>() {

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentPlaceHolderBinding {
        // Inflated without a parent container, so the parent's layout params are not applied to
        // the root at inflate time.
        return FragmentPlaceHolderBinding.inflate(inflater)
    }
    override fun initView() {
    }

    override fun initData() {
    }
    companion object {
        @JvmStatic
        fun newInstance(): PlaceHolderFragment {
            // Returns a new instance with no arguments set.
            return PlaceHolderFragment()
        }
    }
}
