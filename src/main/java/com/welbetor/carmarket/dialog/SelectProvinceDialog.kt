/*
 * A province picker that allows more than one choice. It parses cityCode.json through UiHelper and
 * GsonTools, shows the result through ProvinceAdapter and keeps the chosen provinces in
 * selectedList. Provinces passed in as arguments seed the selection, each row tap toggles one
 * province, and tv2 hands the final list to onSelectProvinceListener. After every toggle both the
 * adapter and the count in tv1 are refreshed.
 */
package com.welbetor.carmarket.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.welbetor.carmarket.model.Province
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.ProvinceAdapter
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogSelectProvinceListBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.model.ProvinceModel
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.uitl.UiHelper

class SelectProvinceDialog : VbDialogFragment<DialogSelectProvinceListBinding>(),
    BaseQuickAdapter.OnItemClickListener<ProvinceModel> {
    private val provinceAdapter = ProvinceAdapter()
    private var provinceModelList: List<ProvinceModel> = ArrayList()
    /**
     * Holds the current selection as Province objects; their provinceId is matched against each
     * row's adcode.
     */
    private var selectedList = ArrayList<Province>()

    var onSelectProvinceListener:OnSelectProvinceListener? = null

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSelectProvinceListBinding {
        return DialogSelectProvinceListBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        val readJsonString = UiHelper.readJsonString("cityCode.json", context)
        // The parsed list backs the adapter rows, so the positions passed to onClick index into
        // it.
        provinceModelList = GsonTools.fromJsonList(readJsonString, ProvinceModel::class.java)
        val letters: MutableList<String> = java.util.ArrayList<String>()
        val nameKeys: MutableList<String> = java.util.ArrayList<String>()
        UiHelper.collections(provinceModelList, nameKeys, letters)
        provinceAdapter.items = provinceModelList
        binding.recyclerProvince.apply {
            layoutManager = LinearLayoutManager(this@SelectProvinceDialog.context, LinearLayoutManager.VERTICAL, false)
            setAdapter(provinceAdapter)
        }
        val provinces = arguments?.getParcelableArrayList<Province>("provinces")
        // At first the adapter gets the argument list itself, possibly null; later toggles pass it
        // selectedList, which is a separate copy.
        provinceAdapter.setSelectList(provinces)
        provinceAdapter.setOnItemClickListener(this)
        provinces?.let { selectedList.addAll(it) }
        binding.tv1.text = "已选择${selectedList.size}个地区"
    }

    override fun initData() {
        setOnClickListener(R.id.iv_close, R.id.tv2)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> dismiss()
            R.id.tv2 -> {
                // The dialog is dismissed before the callback, and the listener receives
                // selectedList itself rather than a copy.
                dismiss()
                onSelectProvinceListener?.onSelect(selectedList)
            }
        }
    }

    override fun onClick(adapter: BaseQuickAdapter<ProvinceModel, *>, view: View, position: Int) {
        val provinceModel = adapter.getItem(position)
        // TextUtils.equals is null-safe, so a null adcode matches an entry whose provinceId is
        // null. Example: with two provinces selected, tapping the row that matches the second
        // gives index 1, so that entry is removed and tv1 shows 1. Tapping an unselected row
        // instead appends a new Province, and the count becomes 3.
        val index = selectedList.indexOfFirst { TextUtils.equals(it.provinceId, provinceModel?.adcode) }
        if (index != -1) {
            selectedList.removeAt(index)
        } else {
            selectedList.add(Province(provinceModel?.adcode))
        }
        provinceAdapter.setSelectList(selectedList)
        // notifyDataSetChanged redraws every row so that the selection marks follow the new list.
        provinceAdapter.notifyDataSetChanged()
        binding.tv1.text = "已选择${selectedList.size}个地区"
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    interface OnSelectProvinceListener {
        fun onSelect(provinces: ArrayList<Province>)
    }

    companion object {
        const val TAG = "SelectProvinceDialog"

        fun newInstance(provinces: ArrayList<Province>?): SelectProvinceDialog {
            return SelectProvinceDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("provinces", provinces)
                }
            }
        }

        fun show(provinces: ArrayList<Province>?, manager: FragmentManager): SelectProvinceDialog {
            val dialog = newInstance(provinces)
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
