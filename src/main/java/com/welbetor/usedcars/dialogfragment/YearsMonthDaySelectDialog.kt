/*
 * Shows a bottom-anchored dialog with a date wheel picker and returns the chosen date as a
 * zero-padded string. Callers open it through the companion show(), which packs title, type and
 * the today flag into arguments. initView reads those arguments to set the picker mode, the
 * selectable range and the starting value. Each wheel selection rewrites time through updateTime,
 * and the confirm button passes time to the listener registered by setOnTimeListener, then
 * dismisses. Until the user scrolls or the today flag applies, time holds the lower bound of the
 * range.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogYearsMonthDaySelectBinding
import com.welbetor.usedcars.enums.SingleClick
import java.util.Calendar

class YearsMonthDaySelectDialog : VbDialogFragment<DialogYearsMonthDaySelectBinding>() {
    /**
     * Value sent on confirm, formatted as year-month for type 0 and as year-month-day otherwise.
     */
    var time: String = ""

    private var listener: OnTimeListener? = null

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogYearsMonthDaySelectBinding {
        return DialogYearsMonthDaySelectBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // These non-null reads throw when arguments are absent, so the dialog must be built by
        // newInstance, which show calls.
        val title = arguments?.getString("TITLE")!!
        val type = arguments?.getInt("TYPE", 0)!!
        val defaultToday = arguments?.getBoolean("TODAY", false)
        binding.tvTitle.text = title
        // type 0: year-month only; otherwise year-month-day
        if (type == 0) {
            binding.timepicker.setDateMode(1)
            binding.timepicker.setDateLabel("年", "月", "")
        } else {
            binding.timepicker.setDateMode(0)
            binding.timepicker.setDateLabel("年", "月", "日")
        }
        val minYear = DateEntity()
        val maxYear = DateEntity()
        val instance = Calendar.getInstance()
        val year = instance[Calendar.YEAR]
        // Calendar months start at 0, so March (2) becomes 3 to match the picker's 1-based month.
        val month = instance[Calendar.MONTH] + 1
        val day = instance[Calendar.DAY_OF_MONTH]
        // Type 0 covers the last 15 years up to today; on a day in 2024 that runs from 2009-01-01
        // to today. Other types use the fixed 1980 to 2050 span.
        if (type == 0) {
            minYear.year = year - 15
            minYear.month = 1
            minYear.day = 1
            maxYear.year = year
            maxYear.month = month
            maxYear.day = day
            // The fixed "0" prefix works only because the minimum month and day are always 1,
            // which gives 2009-01.
            time = "${minYear.year}-0${minYear.month}"
        } else {
            minYear.year = 1980
            minYear.month = 1
            minYear.day = 1
            maxYear.year = 2050
            maxYear.month = 12
            maxYear.day = 31
            time = "${minYear.year}-0${minYear.month}-0${minYear.day}"
        }
        if (defaultToday == true) {
            val today = DateEntity()
            today.year = year
            today.month = month
            today.day = day
            binding.timepicker.setRange(minYear, maxYear, today)
            // Syncs time with the starting selection, so confirming without scrolling returns
            // today.
            updateTime(year, month, day)
        } else {
            binding.timepicker.setRange(minYear, maxYear)
        }

        binding.timepicker.setOnDateSelectedListener { year, month, day ->
            updateTime(year, month, day)
        }
    }

    private fun updateTime(year: Int, month: Int, day: Int) {
        // Reads TYPE again instead of storing it, so the output format follows the mode chosen in
        // initView.
        var type = arguments?.getInt("TYPE", 0)!!
        var monthNum = month.toString()
        // For year 2024, month 7 and day 5, this gives 2024-07 for type 0 and 2024-07-05
        // otherwise.
        if (month < 10) monthNum = "0${month}"
        if (type == 0) {
            time = "${year}-$monthNum"
        } else {
            var dayNum = day.toString()
            if (day < 10) dayNum = "0${day}"
            time = "${year}-$monthNum-$dayNum"
        }
    }

    override fun initData() {
        setOnClickListener(R.id.iv_close, R.id.tv_confirm)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_confirm -> {
                // With no listener registered, confirm only dismisses the dialog.
                listener?.onTime(time)
                dismiss()
            }
        }
    }


    /**
     * Returns this so the call can chain onto the result of show().
     */
    fun setOnTimeListener(listener: OnTimeListener): YearsMonthDaySelectDialog {
        this.listener = listener
        return this
    }

    interface OnTimeListener {
        fun onTime(time: String)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        const val TAG = "YearsMonthDaySelectDialog"
        /**
         * Kept private so that show() is the only way in, which guarantees that arguments are set
         * before initView reads them.
         */
        private fun newInstance(title: String, type: Int, defaultToday: Boolean = false) =
            YearsMonthDaySelectDialog().apply {
                arguments = bundleOf(
                    "TYPE" to type,
                    "TITLE" to title,
                    "TODAY" to defaultToday,
                )
            }

        fun show(
            title: String,
            type: Int,
            manager: FragmentManager,
            defaultToday: Boolean = false,
        ): YearsMonthDaySelectDialog {
            return newInstance(title, type, defaultToday).apply {
                show(manager, TAG)
            }
        }
    }


}
