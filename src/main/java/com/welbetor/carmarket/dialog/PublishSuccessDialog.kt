/*
 * Confirms a successful publish and offers share and publish-again actions through
 * PublishSuccessDialogListener. The dialog takes no arguments: show() creates it and shows it
 * under TAG, and the caller sets the listener on the returned instance. initData registers the
 * three buttons, and onClick notifies the listener before dismissing for the two action buttons.
 */
package com.welbetor.carmarket.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogPublishSuccessBinding
import com.welbetor.usedcars.enums.SingleClick

class PublishSuccessDialog : VbDialogFragment<DialogPublishSuccessBinding>() {

    interface PublishSuccessDialogListener {
        fun onShare()
        fun onPublishAgain()
    }
    /**
     * Optional; with no listener set, the share and publish-again buttons only close the dialog.
     */
    public var publishSuccessDialogListener: PublishSuccessDialogListener? = null


    companion object {
        const val TAG = "PublishSuccessDialog"
        private fun newInstance(): PublishSuccessDialog {
            return PublishSuccessDialog()
        }

        fun show(manager: FragmentManager): PublishSuccessDialog {
            val dialog = newInstance()
            dialog.show(manager, TAG)
            return dialog
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPublishSuccessBinding {
        return DialogPublishSuccessBinding.inflate(inflater, container, false)
    }

    override fun initView() {}

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_share -> {
                // The listener is called before dismiss(), so its action starts first.
                publishSuccessDialogListener?.let { it.onShare() }
                dismiss()
            }

            R.id.tv_publish_again -> {
                publishSuccessDialogListener?.let { it.onPublishAgain() }
                dismiss()
            }

            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun initData() {
        setOnClickListener(R.id.tv_share, R.id.tv_publish_again,R.id.iv_close)
    }
}
