/*
 * Shows a bottom-anchored time picker whose starting values come from a time-range string passed
 * as the time argument. initData splits that string and presets the picker only when both parts
 * yield a value. Confirm hands the picker's selectedDate to the OnTimeListener and dismisses,
 * while close just dismisses.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTimeListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogInspectionTimeSelectBinding
import com.welbetor.usedcars.enums.SingleClick

/**
 * desc：时间选择
 */
class InspectionTimeSelectDialog : VbDialogFragment<DialogInspectionTimeSelectBinding>() {
    private var listener: OnTimeListener? = null

    companion object {
        fun show(merchantOnline: String, manager: FragmentManager): InspectionTimeSelectDialog {
            val dialog = newInstance(merchantOnline)
            dialog.show(manager, TAG)
            return dialog
        }

        private fun newInstance(time: String): InspectionTimeSelectDialog {
            val dialog = InspectionTimeSelectDialog()
            val bundle = Bundle()
            bundle.putString("time", time)
            dialog.arguments = bundle
            return dialog
        }


        const val TAG = "InspectionTimeSelectDialog"
    }


    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogInspectionTimeSelectBinding {
        return DialogInspectionTimeSelectBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setOnClickListener(R.id.iv_close, R.id.tv_confirm)
    }

    override fun initData() {
        // toString turns a missing arguments bundle into the text "null". That text then fails the
        // second-part check below and leaves the picker at its defaults.
        val time = arguments?.getString("time", "").toString()
        // For example, "09:00-18:00" splits into "09:00" and "18:00", giving shour "09" and smin
        // "18", so the call is setData(9, 18). A string without "-" leaves smin empty.
        val timeList = time.split("-")
        var shour = ""
        var smin = ""
        if (timeList.isNotEmpty()){
            shour = timeList[0].split(":")[0]
        }
        if (timeList.size>1){
            smin = timeList[1].split(":")[0]
        }
        if (shour.isEmpty() || smin.isEmpty()){
            return
        }
        // Both parts must be digits here, because toInt throws NumberFormatException otherwise.
        binding.timepicker.setData(shour.toInt(), smin.toInt())
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_confirm -> {
                listener?.onTime(binding.timepicker.selectedDate)
                dismiss()
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Returns this so the call can be chained onto show.
     */
    fun setOnTimeListener(listener: OnTimeListener): InspectionTimeSelectDialog {
        this.listener = listener
        return this
    }

}
