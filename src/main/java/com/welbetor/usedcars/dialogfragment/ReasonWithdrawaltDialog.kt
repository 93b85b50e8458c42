/*
 * Bottom dialog for picking one refund cause from a list and passing it back through
 * OnReasonWithdrawalListener. show() places the causes in the arguments. initView() builds the
 * adapter, loads the list and makes this fragment the row click handler. A row tap only records
 * the choice. The choice reaches the listener when confirm is pressed, and then the dialog closes.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.DialogReasonWithdrawalAdapter
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogReasonWithdrawalBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.model.RefundCauseModel

/**
 * 退款原因选择窗口
 */
class ReasonWithdrawaltDialog : VbDialogFragment<DialogReasonWithdrawalBinding>() , BaseQuickAdapter.OnItemClickListener<RefundCauseModel> {
    companion object {
        const val KEY_LIST = "List"
        const val TAG = "ReasonWithdrawaltDialog"
        fun show(
            refundCauseList: List<RefundCauseModel>,
            manager: FragmentManager
        ): ReasonWithdrawaltDialog {
            val dialog = newInstance(refundCauseList)
            dialog.show(manager, TAG)
            return dialog
        }

        private fun newInstance(refundCauseList: List<RefundCauseModel>): ReasonWithdrawaltDialog {
            val bundle = Bundle()
            // The list is cast, not copied, so callers must pass an object that is an ArrayList at
            // runtime; any other List makes this cast throw.
            bundle.putParcelableArrayList(KEY_LIST, refundCauseList as ArrayList<RefundCauseModel>)
            ReasonWithdrawaltDialog().apply {
                arguments = bundle
            }.let { return it }
        }
    }

    interface OnReasonWithdrawalListener {
        fun onConfirm(model: RefundCauseModel)
        }

    private var payWayListener: OnReasonWithdrawalListener? = null
    private var mDialogReasonWithdrawalAdapter: DialogReasonWithdrawalAdapter? = null
    /**
     * Stays null until a row is tapped. Confirm reads it, so it decides whether a result can be
     * sent at all.
     */
    private var mRefundCauseModel:RefundCauseModel?=null

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogReasonWithdrawalBinding {
        return DialogReasonWithdrawalBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        mDialogReasonWithdrawalAdapter=DialogReasonWithdrawalAdapter()
        mDialogReasonWithdrawalAdapter?.submitList(arguments?.getParcelableArrayList<RefundCauseModel>(KEY_LIST))
        // The adapter was assigned just above, so this block always runs and wires layout manager,
        // adapter and row click handler together.
        mDialogReasonWithdrawalAdapter?.let {
            binding.recyclerPayment.layoutManager = LinearLayoutManager(context)
            binding.recyclerPayment.adapter = it
            it.setOnItemClickListener(this)
        }
        setOnClickListener(intArrayOf(R.id.iv_close,R.id.tv_confirm))
    }

    override fun initData() {

    }

    override fun gravity(): Int = Gravity.BOTTOM

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                // Pressing confirm before any row is tapped does nothing, and the dialog stays
                // open.
                if (mRefundCauseModel==null){
                    return
                }
                payWayListener?.onConfirm(mRefundCauseModel!!)
                dismiss()
            }
        }
    }
    fun setOnReasonWithdrawalListener(listener: OnReasonWithdrawalListener): ReasonWithdrawaltDialog {
        payWayListener = listener
        return this
    }

    /**
     * Each row tap overwrites the choice, so the last tapped cause is the one confirm sends. Its
     * id is passed to the adapter's setS, and every row is redrawn so the rows can reflect the new
     * id.
     */
    override fun onClick(adapter: BaseQuickAdapter<RefundCauseModel, *>, view: View, position: Int) {
        mRefundCauseModel = adapter.getItem(position)
        mDialogReasonWithdrawalAdapter!!.setS(mRefundCauseModel!!.id)
        mDialogReasonWithdrawalAdapter!!.notifyDataSetChanged()
    }
}
