/*
 * Shows a tips or confirmation dialog with an optional title, content, cancel label and submit
 * label. Each show overload passes its strings through newInstance into the arguments bundle under
 * the TAG_* keys. initData overwrites a layout text only when the matching string is not empty, so
 * an empty value keeps the layout's default wording. Either button notifies the
 * OnTipsDialogListener, if one is set, and then dismisses. getLeft and getRight give the dialog a
 * 48dp inset on each side.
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
import com.welbetor.usedcars.databinding.DialogBeCommonTipsBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.uitl.DensityUtil
import kotlin.jvm.JvmStatic

class BeCommonTipsDialog : VbDialogFragment<DialogBeCommonTipsBinding>() {

    companion object {
        private fun newInstance(
            title: String = "", content: String, cancel: String = "", submit: String = ""
        ): BeCommonTipsDialog {
            val bundle = Bundle()
            bundle.putString(TAG_TITLE, title)
            bundle.putString(TAG_CONTENT, content)
            bundle.putString(TAG_CANCEL, cancel)
            bundle.putString(TAG_SUBMIT, submit)
            val fragment = BeCommonTipsDialog()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * This is the full form; any label left at its empty default keeps the text from the
         * layout.
         */
        @JvmStatic
        fun show(
            title: String = "",
            content: String,
            cancel: String = "",
            submit: String = "",
            manager: FragmentManager
        ): BeCommonTipsDialog {
            val fragment = newInstance(title, content, cancel, submit)
            fragment.show(manager, CameraDialog.TAG)
            return fragment
        }

        /**
         * @param content 内容
         */
        @JvmStatic
        fun show(
            content: String, manager: FragmentManager
        ): BeCommonTipsDialog {
            val fragment = newInstance(content = content)
            fragment.show(manager, CameraDialog.TAG)
            return fragment
        }

        /**
         * Same as the full form but without a title, for when only the button labels need
         * changing.
         */
        @JvmStatic
        fun show(
            content: String, cancel: String = "", submit: String = "", manager: FragmentManager
        ): BeCommonTipsDialog {
            val fragment = newInstance(content = content, cancel = cancel, submit = submit)
            fragment.show(manager, CameraDialog.TAG)
            return fragment
        }


        /**
         * newInstance and initData share these keys; changing one side alone would make initData
         * read the empty fallback.
         */
        const val TAG = "TipsDialog"
        const val TAG_TITLE = "title"
        const val TAG_CONTENT = "content"
        const val TAG_CANCEL = "cancel"
        const val TAG_SUBMIT = "submit"
    }


    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogBeCommonTipsBinding {
        return DialogBeCommonTipsBinding.inflate(inflater, container, false)
    }

    private var mOnItemClickListener: OnTipsDialogListener? = null
    override fun initView() {
        setOnClickListener(R.id.tv_submit, R.id.tv_cancel)
    }

    override fun initData() {
        // When the dialog is built through newInstance, all four keys are always written, so these
        // non-null assertions hold; the default only covers a missing key.
        val title = arguments?.getString(TAG_TITLE, "")!!
        val content = arguments?.getString(TAG_CONTENT, "")!!
        val cancel = arguments?.getString(TAG_CANCEL, "")!!
        val submit = arguments?.getString(TAG_SUBMIT, "")!!
        if (title.isNotEmpty()) {
            binding.tvTips.text = title
        }
        if (content.isNotEmpty()) {
            binding.tvContent.text = content
        }
        if (cancel.isNotEmpty()) {
            binding.tvCancel.text = cancel
        }
        if (submit.isNotEmpty()) {
            binding.tvSubmit.text = submit
        }
    }

    fun setOnTipsDialogListener(mOnItemClickListener: OnTipsDialogListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }


    /**
     * 48dp converted to pixels for the current density, for example 144px at a density of 3;
     * getRight returns the same value.
     */
    override fun getLeft(): Int {
        return DensityUtil.dp2px(this.context, 48f)
    }

    override fun getRight(): Int {
        return DensityUtil.dp2px(this.context, 48f)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // The listener is called before dismiss. With no listener set, either button just
            // closes the dialog.
            R.id.tv_submit -> {
                mOnItemClickListener?.onSubmit()
                dismiss()
            }
            R.id.tv_cancel -> {
                mOnItemClickListener?.onCancel()
                dismiss()
            }
        }
    }
}
