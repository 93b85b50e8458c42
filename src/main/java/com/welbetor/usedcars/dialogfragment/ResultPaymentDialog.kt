/*
 * Bottom dialog that shows the outcome of a payment and hands that outcome back when its single
 * button is pressed. show() packs the pay number, status code and instruction text into the
 * arguments. initData() reads them into fields and fills the views. onClick() passes the stored
 * status and pay number to an OnTipsDialogListener set through setOnPayWayListener(). cancelable()
 * returns false, and tv_confirm is the only view given a click handler.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogResultPaymentBinding
import com.welbetor.usedcars.enums.SingleClick

/**
 * 支付结果窗口
 */
class ResultPaymentDialog :
    VbDialogFragment<DialogResultPaymentBinding>() {
    companion object {
        const val KEY_STATUS = "status"
        const val KEY_PAYNO = "payNo"
        const val KEY_INSTRUCTIONS = "instructions"
        const val TAG = "ResultPaymentDialog"
        fun show(
            payNo:String,
            status:Int,
            instructions: String,
            manager: FragmentManager
        ): ResultPaymentDialog {
            val dialog = newInstance(payNo,status,instructions)
            dialog.show(manager, TAG)
            return dialog
        }
        private fun newInstance(
           payNo:String,
           status:Int,
           instructions:String,
        ): ResultPaymentDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_STATUS,status)
            bundle.putString(KEY_INSTRUCTIONS,instructions)
            bundle.putString(KEY_PAYNO,payNo)
            ResultPaymentDialog().apply {
                arguments = bundle
            }.let { return it }
        }
    }

    private var payWayListener: OnTipsDialogListener? = null
    /**
     * Holds the status read in initData. onClick forwards this field, so it relies on initData
     * having run first.
     */
    private var mStatus=0
    private var payNo="";
    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogResultPaymentBinding {
        return DialogResultPaymentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setOnClickListener(intArrayOf(R.id.tv_confirm))
    }

    override fun initData() {
        // arguments!! throws if the fragment was created without arguments; dialogs built through
        // show() always have them.
        arguments!!.run {
            mStatus = getInt(KEY_STATUS,0)
            val instructions=getString(KEY_INSTRUCTIONS,"")
            payNo=getString(KEY_PAYNO,"")
            binding.tvInstructions.text=instructions
            // Only status 1 counts as success. Any other value shows the failure image and the
            // retry label, including the default 0 used when the key is absent. For example,
            // status 2 shows 支付失败 with 重新支付.
            if (mStatus==1){
                binding.img.setImageResource(R.drawable.ic_payment_success)
                binding.tvStatus.text = "支付成功"
                binding.tvConfirm.text="下一步"
            }else{
                binding.img.setImageResource(R.drawable.ic_lose)
                binding.tvStatus.text = "支付失败"
                binding.tvConfirm.text="重新支付"
            }
        }

    }

    override fun cancelable()=false
    override fun gravity() = Gravity.BOTTOM

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_confirm -> {
                // One callback serves both outcomes, so the listener must tell success from
                // failure by the status, e.g. (1, payNo) after a success.
                payWayListener?.onResultPayment(mStatus,payNo)
                dismiss()
            }
        }
    }

    fun setOnPayWayListener(listener: OnTipsDialogListener): ResultPaymentDialog {
        payWayListener = listener
        return this
    }

}
