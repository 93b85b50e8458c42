/*
 * Shows a live-code image whose url arrives through the fragment arguments and passes taps on it
 * to a long-click listener supplied by the caller. show() builds the instance through the private
 * newInstance, so the "url" argument is always present, though it may be null. initView hands the
 * url and ivLiveCode to GlideUtil.loadAvatar and wires the long press. A long press on ivLiveCode
 * and a click on iv3 both reach livecodeLongClicklistener, and iv_close dismisses.
 */
package com.welbetor.carmarket.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogShowLiveCodeBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.uitl.GlideUtil

class LiveCodeDialog : VbDialogFragment<DialogShowLiveCodeBinding>(), View.OnLongClickListener{

    var time:String? = ""
    /**
     * Assigned by the caller; when it is null, presses on the code are consumed and nothing else
     * happens.
     */
    var livecodeLongClicklistener: View.OnLongClickListener? = null

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogShowLiveCodeBinding {
        return DialogShowLiveCodeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        GlideUtil.loadAvatar(context, arguments?.getString("url"), binding.ivLiveCode)
        setOnClickListener(R.id.iv3, R.id.iv_close)
        binding.ivLiveCode.setOnLongClickListener(this)
    }

    override fun initData() {
        setOnClickListener(R.id.iv_close, R.id.layout_car_source, R.id.layout_car_buy)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.iv3 -> {
                // iv3 reuses the long-click callback and passes itself as the view, so the caller
                // has one entry point for both gestures.
                livecodeLongClicklistener?.onLongClick(view)
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        livecodeLongClicklistener?.onLongClick(v)
        // Returning true marks the long press as consumed even when no listener is set.
        return true
    }


    companion object {
        const val TAG = "LiveCodeDialog"
        private fun newInstance(imageUrl: String?): LiveCodeDialog {
            val dialog = LiveCodeDialog()
            dialog.arguments = Bundle().apply {
                putString("url", imageUrl)
            }
            return dialog
        }

        fun show(url: String?, manager: FragmentManager): LiveCodeDialog {
            val dialog = newInstance(url)
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
