/*
 * Shows a list of section titles beside a list of sections with their child rows, and tapping a
 * title scrolls the content list to that section. initData has UiHelper fill mTitleList and mList
 * from the context. It then wraps each title in a ScreeningCategoryModel for the title adapter and
 * gives the sections to the content adapter. onClick relies on title i lining up with section i in
 * mList. It also relies on the content adapter showing one row per section plus one per child.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.welbetor.usedcars.adapter.MoreScreeningTitleBrandAdapter
import com.welbetor.usedcars.adapter.ParameterConfigurationAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragmentParameterConfigurationBinding
import com.welbetor.usedcars.model.ParameterConfigurationTitleModel
import com.welbetor.usedcars.model.ScreeningCategoryModel
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.uitl.UiHelper

class ParameterConfigurationFragement :
    AppFragment<FragmentParameterConfigurationBinding, MainActivity>(),
    BaseQuickAdapter.OnItemClickListener<ScreeningCategoryModel> {
    companion object {
        fun newInstance(): ParameterConfigurationFragement {
            val fragment = ParameterConfigurationFragement()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }

    private var mMoreScreeningTitleBrandAdapter: MoreScreeningTitleBrandAdapter? = null

    private var mParameterConfigurationAdapter: ParameterConfigurationAdapter? = null

    private var mTitleList: List<String> = ArrayList()

    /**
     * Sections, each with a childNode list. onClick needs childNode to be non-null for every
     * section up to the selected one.
     */
    private var mList: List<ParameterConfigurationTitleModel> = ArrayList()

    private var currentPosition: Int? = 0

    override fun initView() {

    }

    override fun initData() {
        // Has to run before either adapter is built, because both read mTitleList and mList right
        // after this call.
        UiHelper.setParameterConfigurationList(getContext(), mTitleList, mList)
        mMoreScreeningTitleBrandAdapter = MoreScreeningTitleBrandAdapter()
        // The title adapter takes ScreeningCategoryModel items, so each title string is wrapped
        // with only its name set.
        mMoreScreeningTitleBrandAdapter!!.submitList(mTitleList.map { ScreeningCategoryModel().apply { name = it } })
        mMoreScreeningTitleBrandAdapter!!.setOnItemClickListener(this)
        val recyclerTitle = getBinding().recyclerTitle
        recyclerTitle.layoutManager = LinearLayoutManager(getContext())
        recyclerTitle.adapter = mMoreScreeningTitleBrandAdapter

        mParameterConfigurationAdapter = ParameterConfigurationAdapter()
        mParameterConfigurationAdapter!!.setList(mList)
        val recyclerContent = getBinding().recyclerContent
        recyclerContent.layoutManager = LinearLayoutManager(getContext())
        recyclerContent.adapter = mParameterConfigurationAdapter

    }

    override fun onClick(baseQuickAdapter: BaseQuickAdapter<ScreeningCategoryModel, *>, view: View, position: Int) {
        val layoutManager = getBinding().recyclerContent.layoutManager as LinearLayoutManager
        mMoreScreeningTitleBrandAdapter!!.setSelectedPosition(position)
        if (position == 0) {
            layoutManager.scrollToPositionWithOffset(0, 0)
        } else {
            // Content position = every title row plus its child rows up to the selected title
            var index = 0
            var secondLayerIndex = 0
            // Example: take sections with 3 and 2 children and position 2. The first pass adds 4
            // and moves index to 1. The second pass adds 3 and breaks, giving 7, the row of the
            // third section's title. If position is past the last section, the loop runs out and
            // scrolls to the total row count.
            for (lastTitleModel in mList) {
                secondLayerIndex++
                for (lastModel in lastTitleModel.childNode!!) {
                    secondLayerIndex++
                }
                if (index == position - 1) {
                    break
                }
                index++
            }
            layoutManager.scrollToPositionWithOffset(secondLayerIndex, 0)

        }

    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentParameterConfigurationBinding {
        return FragmentParameterConfigurationBinding.inflate(inflater, container, false)
    }
}
