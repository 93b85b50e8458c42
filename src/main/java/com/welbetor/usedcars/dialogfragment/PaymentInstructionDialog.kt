/*
 * Shows a bottom-anchored dialog that lists instruction strings in a vertical RecyclerView.
 * Callers go through show(), which packs the strings into the fragment arguments through
 * newInstance(). initView() later reads them back under KEY_LIST and hands them to the adapter.
 * Nothing is reported back to the caller: both the close icon and the confirm text only dismiss
 * the dialog.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.DialogPaymentInstructionAdapter
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogPaymentInstructionBinding
import com.welbetor.usedcars.enums.SingleClick

class PaymentInstructionDialog : VbDialogFragment<DialogPaymentInstructionBinding>() {
    companion object {
        const val KEY_LIST = "list"
        fun show(
            list: List<String>,
            manager: FragmentManager
        ): PaymentInstructionDialog {
            val dialog = newInstance(list)
            dialog.show(manager, TAG)
            return dialog
        }
        const val TAG = "PaymentInstructionDialog"
        private fun newInstance(
            list: List<String>
        ): PaymentInstructionDialog {
            val bundle = Bundle()
            // The list is cast, not copied, so the caller must pass an object that is an ArrayList
            // at runtime; any other List implementation makes this cast throw before the dialog is
            // shown.
            bundle.putStringArrayList(KEY_LIST, list as ArrayList<String>)
            PaymentInstructionDialog().apply {
                arguments = bundle
            }.let { return it }

        }
    }
    private var mDialogPaymentInstructionAdapter: DialogPaymentInstructionAdapter?=null
    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPaymentInstructionBinding {
        return DialogPaymentInstructionBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        mDialogPaymentInstructionAdapter= DialogPaymentInstructionAdapter()
        // The same key written in newInstance is read here; the list is passed to submitList
        // exactly as getStringArrayList returns it, with no null check.
        mDialogPaymentInstructionAdapter?.submitList(arguments?.getStringArrayList(KEY_LIST))
        binding.recyclerList.layoutManager=LinearLayoutManager(context)
        binding.recyclerList.adapter=mDialogPaymentInstructionAdapter
        setOnClickListener(intArrayOf(R.id.iv_close,R.id.tv_confirm))
    }

    override fun initData() {

    }

    override fun gravity(): Int = Gravity.BOTTOM

    @SingleClick
    override fun onClick(view: View) {
        // Close and confirm are handled the same way: neither passes a result anywhere, so the
        // caller learns nothing about which one was pressed.
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                dismiss()
            }
        }
    }
}
