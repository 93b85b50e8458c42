/*
 * Shows a bottom dialog with a group's code image and name, both passed to show and kept in the
 * argument bundle. Long-pressing the image hands that view to livecodeLongClicklistener. Tapping
 * iv3 closes the dialog and then hands iv3 to the same listener. The caller sets this listener on
 * the instance that show returns. Tapping iv_close only dismisses.
 */
package com.welbetor.carmarket.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogAddGroupCodeBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.uitl.GlideUtil

class AddGroupCodeDialog : VbDialogFragment<DialogAddGroupCodeBinding>()
        , View.OnLongClickListener {

    var time: String = ""
    /**
     * This listener is not stored in the arguments, so it is present only on the instance the
     * caller set it on.
     */
    var livecodeLongClicklistener: View.OnLongClickListener? = null


    companion object {
        const val TAG = "AddGroupCodeDialog"

        /**
         * The url and groupName keys written here must match the ones initView reads.
         */
        private fun newInstance(url: String?,groupName:String?): AddGroupCodeDialog {
            val dialog = AddGroupCodeDialog()
            val args = Bundle()
            args.putString("url", url)

            args.putString("groupName",groupName)
            dialog.arguments = args
            return dialog
        }

        fun show(url: String?,groupName: String?, manager: FragmentManager): AddGroupCodeDialog {
            val dialog = newInstance(url,groupName)
            dialog.show(manager, TAG)
            return dialog
        }
    }



    override fun createViewBind(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogAddGroupCodeBinding {
        return DialogAddGroupCodeBinding.inflate(inflater, container, false)

    }

    override fun initView() {
        val url = arguments?.getString("url")
        val groupName = arguments?.getString("groupName")
        GlideUtil.loadAvatar(context, url, binding.ivLiveCode)
        setOnClickListener(R.id.iv3,R.id.iv_close)
        binding.tv3.setText(groupName)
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
            // Dismisses first, then forwards the iv3 view, not the code image, to the long-press
            // listener.
            R.id.iv3 -> {
                dismiss()
                livecodeLongClicklistener?.onLongClick(view)
            }

            else -> {}
        }

    }

    /**
     * Returns true even when no listener is set, so the long press is always consumed.
     */
    override fun onLongClick(v: View): Boolean {
        if (livecodeLongClicklistener != null) {
            livecodeLongClicklistener?.onLongClick(v)
        }
        return true

    }



    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

}
