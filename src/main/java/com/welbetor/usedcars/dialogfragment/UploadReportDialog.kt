/*
 * Offers a bottom sheet with camera, photo album and cancel choices and hands the chosen source to
 * an optional OnUploadReportClickListener as an integer code. The static show attaches an empty
 * arguments bundle and shows the sheet on the given FragmentManager. Each source button calls
 * onUploadReportClick with its own code and then dismisses, while cancel only dismisses.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUploadReportClickListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogUploadReportBinding
import com.welbetor.usedcars.enums.SingleClick

class UploadReportDialog: VbDialogFragment<DialogUploadReportBinding>() {

    /**
     * Set through setOnUploadReportClickListener; while it is null, the camera and album buttons
     * do nothing and the sheet stays open.
     */
    private var mOnUploadReportClickListener: OnUploadReportClickListener? = null

    companion object {
        const val TAG = "UploadReportDialog"
        private fun newInstance(): UploadReportDialog {
            val bundle = Bundle()
            return UploadReportDialog().apply {
                arguments = bundle
            }
        }
        @JvmStatic
        fun show(manager: FragmentManager): UploadReportDialog {
            val dialog = newInstance()
            dialog.show(manager, "UploadReportDialog")
            return dialog
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogUploadReportBinding {
        return DialogUploadReportBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData() {

    }

    override fun initView() {
        setOnClickListener(R.id.tv_camera, R.id.tv_photo_album, R.id.tv_cancel)
    }

    fun setOnUploadReportClickListener(onUploadReportClickListener: OnUploadReportClickListener) {
        this.mOnUploadReportClickListener = onUploadReportClickListener
    }


    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // Sends 6 for the camera button; the album button sends 7, so the listener can tell
            // the two sources apart by code alone.
            R.id.tv_camera ->{
                mOnUploadReportClickListener?.run {
                    onUploadReportClick(6)
                    dismiss()
                }
            }
            R.id.tv_photo_album ->{
                mOnUploadReportClickListener?.run {
                    onUploadReportClick(7)
                    dismiss()
                }
            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    /**
     * Places the sheet at the bottom of the window.
     */
    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

}
