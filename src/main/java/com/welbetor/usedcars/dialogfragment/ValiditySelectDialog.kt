/*
 * Lets the user pick a start date and an end date with one shared wheel picker, then returns both
 * as text to an OnTimeListener. Two radio buttons act as slots: radio1 holds the start date and
 * radio2 the end date, and whichever is checked receives each date the picker reports. Reset
 * clears the checked slot and rewinds the picker. Confirm passes both slot texts to the listener
 * only when neither is empty. The static show stores a title and a type in the arguments, and
 * setOnTimeListener returns the dialog so it can be chained after show.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.fragment.app.FragmentManager

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogValiditySelectBinding
import com.welbetor.usedcars.enums.SingleClick

class ValiditySelectDialog : VbDialogFragment<DialogValiditySelectBinding>(),
    RadioGroup.OnCheckedChangeListener{
    private var listener: OnTimeListener? = null
    var time = ""
    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogValiditySelectBinding {
        return DialogValiditySelectBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The !! requires arguments, which show always sets; the title goes straight into tvTitle.
        val title = arguments?.getString("TITLE")!!
        val type = arguments?.getInt("TYPE",0)!!
        binding.tvTitle.text = title
        // 0: year-month-day mode
        binding.timepicker.setDateMode(0);
        binding.timepicker.setDateLabel("年", "月", "日")
        val startValue: DateEntity = DateEntity()
        startValue.year=1980
        startValue.month=1
        startValue.day=1
        val endValue: DateEntity = DateEntity()
        endValue.year= 2050
        endValue.month=12
        endValue.day=31
        // Dates outside 1 Jan 1980 to 31 Dec 2050 cannot be selected on the wheel.
        binding.timepicker.setRange(startValue, endValue)

        binding.timepicker.setOnDateSelectedListener (OnDateSelectedListener { year, month, day ->
            var stringMonth: String = month.toString()
            // Zero-pads month and day, so year 2024, month 3, day 5 becomes "2024-03-05"; a month
            // of 12 is used as it is.
            if (month < 10) {
                stringMonth = "0$month"
            }
            var stringDay: String = day.toString()
            if (day < 10) {
                stringDay = "0$day"
            }
            // If neither radio is checked, the picked date is dropped.
            if(binding.radio1.isChecked){
                binding.radio1.text = "$year-$stringMonth-$stringDay"
            }else if(binding.radio2.isChecked){
                binding.radio2.text = "$year-$stringMonth-$stringDay"
            }
        })
    }

    override fun initData() {
        setOnClickListener(R.id.iv_close, R.id.tv_reset, R.id.tv_confirm)
        binding.radioGroup.setOnCheckedChangeListener(this)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                this.dismiss()
            }
            // Clears only the checked slot, and the other slot keeps its date.
            R.id.tv_reset -> {
                if(binding.radio1.isChecked){
                    binding.radio1.text = ""
                }else if(binding.radio2.isChecked){
                    binding.radio2.text = ""
                }
                val startValue: DateEntity = DateEntity()
                startValue.year=1980
                startValue.month=1
                startValue.day=1
                // Moves the wheel back to the start of its range, 1 Jan 1980.
                binding.timepicker.setDefaultValue(startValue)
            }
            R.id.tv_confirm -> {
                if (listener != null) {
                    val startTime = binding.radio1.text.toString()
                    val endTime = binding.radio2.text.toString()
                    // An empty slot returns early and leaves the dialog open so the user can
                    // finish the selection.
                    if(startTime.isEmpty()){
                        return
                    }
                    if(endTime.isEmpty()){
                        return
                    }
                    listener!!.onTime(startTime, endTime)
                }
                // Also reached when no listener is set, so the dialog then closes without
                // reporting anything.
                dismiss()
            }
        }
    }

    fun setOnTimeListener(listener: OnTimeListener): ValiditySelectDialog {
        this.listener = listener
        return this
    }
    companion object {
        const val TAG = "ValiditySelectDialog"
        private fun newInstance(title:String, type:Int): ValiditySelectDialog {
            val fragment = ValiditySelectDialog()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putString("TITLE", title)
            fragment.arguments = bundle
            return fragment
        }

        fun show(title:String, type:Int, manager: FragmentManager): ValiditySelectDialog {
            val dialog = newInstance(title, type)
            dialog.show(manager, "ValiditySelectDialog")
            return dialog
        }
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

    }

    interface OnTimeListener {
        fun onTime(startDate: String,endDate: String)
    }

}
