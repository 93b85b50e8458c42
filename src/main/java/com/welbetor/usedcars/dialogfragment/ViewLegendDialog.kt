/*
 * Bottom-anchored explanation dialog whose only behaviour is closing: show creates an instance and
 * shows it under TAG, initView registers the close icon, and onClick dismisses the dialog when
 * that icon is tapped.
 */
package com.welbetor.usedcars.dialogfragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogViewLegendBinding
import com.welbetor.usedcars.enums.SingleClick

/**
 * 说明
 */
class ViewLegendDialog : VbDialogFragment<DialogViewLegendBinding>() {
    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogViewLegendBinding {
        return DialogViewLegendBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setOnClickListener(R.id.iv_close)
    }

    /**
     * There is nothing to load; all the content comes from the layout.
     */
    override fun initData() {
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view.id == R.id.iv_close) {
            dismiss()
        }
    }

    companion object {
        const val TAG = "ViewLegendDialog"

        private fun newInstance(): ViewLegendDialog {
            return ViewLegendDialog()
        }

        /**
         * Returns the dialog so the caller keeps a handle; TAG lets the manager find it again.
         */
        fun show(manager: FragmentManager): ViewLegendDialog {
            val dialog = newInstance()
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
