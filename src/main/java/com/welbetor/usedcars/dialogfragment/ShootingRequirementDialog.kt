/*
 * Shows a fixed shooting-requirements sheet at the bottom of the screen, with one close control
 * and no arguments or listener. The static show creates the sheet, shows it on the given
 * FragmentManager and returns the instance so callers can hold it.
 */
package com.welbetor.usedcars.dialogfragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogShootingRequirementBinding
import com.welbetor.usedcars.enums.SingleClick

class ShootingRequirementDialog : VbDialogFragment<DialogShootingRequirementBinding>() {

    companion object {
        const val TAG = "ShootingRequirementDialog"
        private fun newInstance(): ShootingRequirementDialog {
            return ShootingRequirementDialog().apply {

            }
        }
        fun show(manager: FragmentManager): ShootingRequirementDialog {
            val dialog = newInstance()
            dialog.show(manager, "ShootingRequirementDialog")
            return dialog
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogShootingRequirementBinding {
        return DialogShootingRequirementBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData() {

    }

    override fun initView() {
        // tv_close is the only id handled in onClick, so it is the only control that closes the
        // sheet.
        setOnClickListener(R.id.tv_close)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_close -> {
                dismiss()
            }
        }
    }

    /**
     * Places the dialog at the bottom of the window, in the manner of a bottom sheet.
     */
    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

}
