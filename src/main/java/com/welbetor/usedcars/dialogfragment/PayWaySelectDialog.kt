/*
 * Shows a bottom dialog that lists payment methods with one marked as selected, and reports the
 * chosen method's id on confirm. show packs the price and a PaymentListModel into the arguments.
 * initView reads them back, fills the adapter with the payments and starts the highlight at the
 * stored position, which is 0 at first. An item tap updates both this dialog's position and the
 * adapter's, then redraws the list. The confirm tap looks up the item at that position, passes its
 * id to the listener if one is set, and dismisses.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.DialogPayWaySelectAdapter
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogPaymentSelectBinding
import com.welbetor.usedcars.decoration.LinearLayoutDecoration
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.model.PaymentListModel
import com.welbetor.usedcars.model.PaymentModel

class PayWaySelectDialog :
    VbDialogFragment<DialogPaymentSelectBinding>(), BaseQuickAdapter.OnItemClickListener<PaymentModel> {

    /**
     * Index of the selected payment, kept in step with the adapter's own. It starts at 0, so the
     * first payment counts as chosen until another is tapped.
     */
    private var position: Int = 0

    /**
     * Created in initView; the !! reads in the click handlers rely on initView having run.
     */
    private var mDialogPayWaySelectAdapter: DialogPayWaySelectAdapter? = null

    private var payWayListener: OnPayWayListener? = null


    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPaymentSelectBinding {
        return DialogPaymentSelectBinding.inflate(inflater, container, false)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }


    override fun initView() {
        //获取传递的参数
        val price = arguments?.getString(KEY_PRICE)
        // The !! below requires this PaymentListModel argument to be present.
        val paymentListModel = arguments?.getParcelable<PaymentListModel>(KEY_PAY_WAY)

        binding.tvPrice.text = price

        mDialogPayWaySelectAdapter = DialogPayWaySelectAdapter().also {
            // The position is set before the list, so the initial binding already uses it.
            it.setPosition(position)
            it.submitList(paymentListModel!!.payments)
        }

        binding.recyclerPayment.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mDialogPayWaySelectAdapter
            it.addItemDecoration(LinearLayoutDecoration(context, DividerItemDecoration.VERTICAL))
        }

        mDialogPayWaySelectAdapter!!.setOnItemClickListener(this)

        setOnClickListener(R.id.iv_close, R.id.tv_confirm)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                // Needs a payment at the selected index; at the default 0, the list must hold at
                // least one entry for the lookup to resolve.
                payWayListener?.onConfirm(
                    mDialogPayWaySelectAdapter!!.getItem(position)!!.id
                )
                dismiss()
            }
        }
    }

    fun setOnPayWayListener(listener: OnPayWayListener): PayWaySelectDialog {
        payWayListener = listener
        return this
    }

    override fun initData() {

    }


    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new selection redraw against
     * the new position. For example, tapping row 2 after row 0 updates both rows.
     */
    override fun onClick(adapter: BaseQuickAdapter<PaymentModel, *>, view: View, position: Int) {
        this.position = position
        mDialogPayWaySelectAdapter!!.setPosition(position)
        mDialogPayWaySelectAdapter!!.notifyDataSetChanged()
    }

    interface OnPayWayListener {
        fun onConfirm(payWay: String)
    }

    companion object {
        const val TAG = "PayWaySelectDialog"
        /**
         * Bundle keys shared by newInstance, which writes them, and initView, which reads them.
         */
        const val KEY_PAY_WAY = "key.pay.way"
        const val KEY_PRICE = "key.price"

        private fun newInstance(price: String, paymentListModel: PaymentListModel): PayWaySelectDialog {
            val args = Bundle()
            args.putParcelable(KEY_PAY_WAY, paymentListModel)
            args.putString(KEY_PRICE, price)
            val fragment = PayWaySelectDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns the shown dialog so setOnPayWayListener can be chained onto it.
         */
        fun show(price: String, paymentListModel: PaymentListModel, manager: FragmentManager): PayWaySelectDialog {
            val dialog = newInstance(price, paymentListModel)
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
