/*
 * Shows a bottom-anchored information dialog whose content comes entirely from its layout. It
 * takes no arguments and initData does nothing. The only interaction is the close icon, which
 * dismisses it.
 */
package com.welbetor.usedcars.dialogfragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogCertificateDescriptionBinding
import com.welbetor.usedcars.enums.SingleClick

/**
 * 证书信息说明 Dialog
 */
class CertificateDescriptionDialog : VbDialogFragment<DialogCertificateDescriptionBinding>() {

    companion object {
        private fun newInstance(): CertificateDescriptionDialog {
            return CertificateDescriptionDialog()
        }

        /**
         * Returns the shown fragment so callers can keep a handle to it; TAG is the name the
         * fragment is registered under in the FragmentManager.
         */
        fun show(
            manager: FragmentManager
        ): CertificateDescriptionDialog {
            val fragment = newInstance()
            fragment.show(manager, TAG)
            return fragment
        }
        const val TAG = "CertificateDescriptionDialog"
    }


    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCertificateDescriptionBinding {

        return DialogCertificateDescriptionBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setOnClickListener(R.id.iv_close)
    }

    override fun initData() {

    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> dismiss()
        }
    }

    /**
     * Bottom gravity is handed to the base class, as the camera and claim-record dialogs do.
     */
    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
}
