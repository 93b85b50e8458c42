/*
 * Shows a confirm-or-close dialog and reports the outcome through an optional OnTipsDialogListener
 * set with setOnItemClickListener. The static show builds the fragment with the given content in
 * its arguments and shows it on the supplied FragmentManager. The submit and close ids are the
 * only clicks handled. Submit notifies onSubmit and closes, and every dismissal, whatever its
 * cause, then notifies onCancel.
 */
package com.welbetor.usedcars.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogSelectRecommendBinding
import com.welbetor.usedcars.enums.SingleClick

class SelectRecommendDialog : VbDialogFragment<DialogSelectRecommendBinding>() {
    /**
     * Null until setOnItemClickListener is called; while it is null, submit does nothing and
     * dismissal notifies no one.
     */
    private var mOnItemClickListener: OnTipsDialogListener? = null

    companion object {
        const val TAG = "SelectRecommendDialog"
        private fun newInstance(content: String): SelectRecommendDialog {
            val bundle = Bundle()
            bundle.putString("Title", content)
            return SelectRecommendDialog().apply {
                arguments = bundle
            }
        }
        @JvmStatic
        fun show(content: String, manager: FragmentManager): SelectRecommendDialog {
            val dialog = newInstance(content)
            dialog.show(manager, "DialogCamera")
            return dialog
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogSelectRecommendBinding {
        return DialogSelectRecommendBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData() {

    }

    override fun initView() {
        setOnClickListener(R.id.iv_submit, R.id.iv_close)
    }

    fun setOnItemClickListener(onItemClickListener: OnTipsDialogListener) {
        this.mOnItemClickListener = onItemClickListener
    }


    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_submit -> {
                // The run block needs a listener, so the dialog only closes on submit when one is
                // set.
                mOnItemClickListener?.run {
                    onSubmit()
                    dismiss()
                }
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    /**
     * Runs for submit, close and any other dismissal, so a listener receives onCancel right after
     * onSubmit as well.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnItemClickListener?.onCancel()
    }

}
