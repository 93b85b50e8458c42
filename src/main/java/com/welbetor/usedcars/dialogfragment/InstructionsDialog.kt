/*
 * Shows a bottom-anchored notice whose title and body text are passed as arguments, with the body
 * limited to three fifths of the screen height. initView wires the submit and close views, and
 * initData fills the texts. Submit calls the optional OnTipsDialogListener before dismissing,
 * while close dismisses without notifying it.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogInstructionsBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.uitl.DensityUtil

import kotlin.jvm.JvmStatic

/**
 * desc：说明
 */
class InstructionsDialog : VbDialogFragment<DialogInstructionsBinding>() {


    private var mOnItemClickListener: OnTipsDialogListener? = null

    companion object {
        @JvmStatic
        fun show(recentTitle:String,content:String, manager: FragmentManager): InstructionsDialog {
            val dialog = newInstance(recentTitle,content)
            // Registers under the tag "DialogCamera", not TAG, so fragment lookups must use that
            // string.
            dialog.show(manager, "DialogCamera")
            return dialog
        }

        private fun newInstance(recentTitle:String,recentRemark:String):InstructionsDialog{
            val bundle = Bundle()
            bundle.putString("title", recentTitle)
            bundle.putString("content", recentRemark)
            val dialog = InstructionsDialog()
            dialog.arguments = bundle
            return dialog
        }
        const val TAG = "TipsDialog"
    }


    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogInstructionsBinding {
        return DialogInstructionsBinding.inflate(inflater, container, false)
    }



    override fun initView() {
        setOnClickListener(
            R.id.tv_submit,
            R.id.iv_close
        )
    }

    override fun initData() {
        // Throws if arguments are absent, so build the dialog through show. Missing keys give
        // empty text.
        val title = arguments?.getString("title", "")!!
        val content = arguments?.getString("content", "")!!
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // Uses integer arithmetic, e.g. a 1920 px screen gives 5760 / 5 = 1152 px, and the content
        // view never grows taller than that.
        binding.tvContent.maxHeight = DensityUtil.getScreenHeight(context) * 3 / 5
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_submit -> {
                mOnItemClickListener?.onSubmit()
                dismiss()
            }
            R.id.iv_close -> dismiss()

 
        }
    }


    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Unlike the setters in the time and city dialogs, this returns nothing, so it cannot be
     * chained onto show. Keep the returned dialog and call it separately.
     */
    fun setOnItemClickListener(mOnItemClickListener: OnTipsDialogListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}
