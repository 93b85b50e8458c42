/*
 * Shows a message with submit and cancel buttons and reports submit to an optional
 * OnTipsDialogListener. The static show stores the message under the "Title" argument, and
 * initData later copies it into tvContent. getLeft and getRight each return 48 dp converted to
 * pixels for the base class.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogTipsBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.uitl.DensityUtil

class TipsDialog : VbDialogFragment<DialogTipsBinding>() {
    /**
     * Only submit uses it: cancelling and other dismissals never call the listener.
     */
    private var mOnItemClickListener: OnTipsDialogListener? = null

    override fun getLeft(): Int {
        return DensityUtil.dp2px(context, 48f)
    }

    override fun getRight(): Int {
        return DensityUtil.dp2px(context, 48f)
    }

    companion object {
        const val TAG = "TipsDialog"
        private fun newInstance(content: String): TipsDialog {
            val bundle = Bundle()
            bundle.putString("Title", content)
            return TipsDialog().apply {
                arguments = bundle
            }
        }
        @JvmStatic
        fun show(content: String, manager: FragmentManager): TipsDialog {
            val dialog = newInstance(content)
            dialog.show(manager, "DialogCamera")
            return dialog
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogTipsBinding {
        return DialogTipsBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        setOnClickListener(R.id.tv_submit, R.id.tv_cancel)
    }

    override fun initData() {
        // The !! requires arguments to exist, which show guarantees; a missing key falls back to
        // an empty string.
        var title = arguments?.getString("Title", "")!!
        // An empty message keeps whatever text the layout gives tvContent.
        if (title.isNotEmpty()) {
            binding.tvContent.text = title
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnTipsDialogListener) {
        this.mOnItemClickListener = onItemClickListener
    }


    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_submit -> {
                // Without a listener the submit tap is ignored and the dialog stays open.
                mOnItemClickListener?.run {
                    onSubmit()
                    dismiss()
                }
            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

}
