/*
 * Shows a bottom-anchored dialog, titled from its arguments, that opens an AddressPicker over
 * itself once its view is set up and keeps the name of the picked city in time. The companion show
 * builds the instance with TITLE and TYPE arguments and shows it. Callers then attach an
 * OnCityListener, which receives time only when the confirm button is pressed, after which the
 * dialog closes. The close button dismisses without reporting anything.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogCityListSelectBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.model.ProvinceModel
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.uitl.UiHelper

class CityListDialog : VbDialogFragment<DialogCityListSelectBinding>() {
    private var listener: OnCityListener? = null
    /**
     * Name of the last city picked in the AddressPicker. It stays empty if nothing was picked or
     * the pick carried no city, and it is the value that confirm reports.
     */
    var time: String = ""

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogCityListSelectBinding {
        return DialogCityListSelectBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Throws if the dialog was built without a TITLE argument, so create it through show.
        val titleStr = arguments?.getString("TITLE")!!
        arguments?.getInt("TYPE", 0)!!
        binding.tvTitle.text = titleStr
        GsonTools.fromJsonList(
            UiHelper.readJsonString("cityCode.json", context),
            ProvinceModel::class.java
        )
        val picker = AddressPicker(getAttachActivity()!!)
        // Each pick overwrites time, and a null city becomes an empty string.
        picker.setOnAddressPickedListener { _, city, _ -> time = city?.name ?: "" }
        picker.show()


    }

    override fun initData() {
        setOnClickListener(R.id.iv_close, R.id.tv_confirm)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_confirm -> {
                listener?.onCity(time = time)
                dismiss()
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Returns this so the call can be chained onto show, e.g. show(title, type,
     * fm).setOnCityListener(l).
     */
    fun setOnCityListener(listener: OnCityListener): CityListDialog {
        this.listener = listener
        return this
    }

    interface OnCityListener {
        fun onCity(time: String)
    }

    companion object {
        private fun newInstance(title: String, type: Int): CityListDialog {
            val dialog = CityListDialog()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putString("TITLE", title)
            dialog.arguments = bundle
            return dialog
        }

        fun show(title: String, type: Int, manager: FragmentManager): CityListDialog {
            val dialog = newInstance(title, type)
            dialog.show(manager, TAG)
            return dialog
        }

        const val TAG = "YearsMonthDaySelectDialog"
    }

}
