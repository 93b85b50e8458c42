/*
 * Shows the third stage of an order's details: vehicle delivery, contract signing and balance
 * payment, each with a coloured status badge, plus a progress count and a grid of uploaded
 * transfer proofs. The host registers a listener, then calls setDeliveryStatus, which counts
 * finished stages and hands the integer status codes to three private setters that restyle the
 * views. Button taps, the grid's add tile and proof taps go to the listener, while deleting a
 * proof edits the adapter list directly. The add tile is one footer view that is attached or
 * removed by payment status, so initView must run before setDeliveryStatus.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnOrderDetailsStepListener
import com.welbetor.usedcars.adapter.ProofAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragementOrderDetailsStepThreeBinding
import com.welbetor.usedcars.model.BankVoucherModel
import com.welbetor.usedcars.model.DeliveryInfoModel
import com.welbetor.usedcars.model.OfflineGetCartModel
import com.welbetor.usedcars.model.OrderTransferModel
import com.welbetor.usedcars.model.VoucherVoListModel
import com.welbetor.usedcars.ui.activity.MainActivity

class OrderDetailsStepThreeFragement: AppFragment<FragementOrderDetailsStepThreeBinding, MainActivity>(),
    OnItemChildClickListener, OnItemClickListener {

    companion object {
        /**
         * Creates the fragment with an empty argument bundle; all content arrives later through
         * setDeliveryStatus and setProofList.
         */
        fun newInstance(): OrderDetailsStepThreeFragement {
            val bundle = Bundle()
            val fragement = OrderDetailsStepThreeFragement()
            fragement.arguments = bundle
            return fragement
        }
    }

    /**
     * Stays null until setOrderDetailsStepListener is called; onClick then ignores taps, but the
     * add tile and proof taps dereference it with !! and would throw.
     */
    private var mOrderDetailsStepListener: OnOrderDetailsStepListener? = null

    //上传凭证适配器
    private var mProofAdapter = ProofAdapter()

    /**
     * Inflated once in initView and kept, so setBalancePayStatus can re-attach the same view after
     * a review state removed it.
     */
    private var footerView:View? = null

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): FragementOrderDetailsStepThreeBinding {
        return FragementOrderDetailsStepThreeBinding.inflate(inflater, container, false)
    }

    /**
     * Wires the buttons, builds the proof grid with its add tile and registers this fragment for
     * proof and delete taps.
     */
    override fun initView() {
        setOnClickListener(R.id.layout_ring_up,
            R.id.layout_make_call,
            R.id.tv_go_sign,
            R.id.tv_order_number_copy,
            R.id.tv_account_copy,
            R.id.tv_complete_transfer)

        footerView = layoutInflater.inflate(R.layout.layout_add_upload_credentials, null)
        mProofAdapter = ProofAdapter()
        mProofAdapter.addFooterView(footerView!!)
        // Lets the footer take one grid cell like an item, so the add tile sits right after the
        // last proof in the 4-column grid.
        mProofAdapter.footerViewAsFlow = true
        binding.recyclerListProof.layoutManager= GridLayoutManager(context, 4)
        binding.recyclerListProof.adapter = mProofAdapter
        footerView!!.setOnClickListener {
            mOrderDetailsStepListener!!.onAddProof()
        }

        // Starts empty, so only the add tile shows until proofs are set or appended.
        mProofAdapter.setList(ArrayList())
        // The delete icon is the only registered child view, so every child click in
        // onItemChildClick means delete.
        mProofAdapter.addChildClickViewIds(R.id.iv_delete)
        mProofAdapter.setOnItemChildClickListener(this)
        mProofAdapter.setOnItemClickListener(this)
    }

    override fun initData() {
        
    }

    /**
     * Every action runs only when a listener is set; the copy buttons pass whatever text
     * setBalancePayStatus last put in the order number and account views.
     */
    override fun onClick(view: View) {
        mOrderDetailsStepListener?.let {
            when(view.id) {
                R.id.layout_ring_up -> {
                    it.onRingUp()
                }
                R.id.layout_make_call -> {
                    it.onMakeCall()
                }
                R.id.tv_go_sign -> {
                    it.onSignContract()
                }
                R.id.tv_order_number_copy -> {
                    it.onCopy(binding.tvOrderNumber.text.toString())
                }
                R.id.tv_account_copy -> {
                    it.onCopy(binding.tvAccount.text.toString())
                }
                R.id.tv_complete_transfer -> {
                    // Completing the transfer needs at least one proof in the adapter; otherwise a
                    // toast asks the user to upload at least one.
                    if (mProofAdapter.data == null || mProofAdapter.data.size < 1) {
                        toast("请上传至少一张凭证")
                    } else {
                        it.onCompleteTransfer(mProofAdapter.data)
                    }
                }
            }
        }
    }

    /**
     * Removes the proof at that position from the adapter's own list and animates it out; the
     * listener is not told.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.removeAt(position)
        adapter.notifyItemRemoved(position)
    }

    /**
     * Hands the tapped position and the whole proof list to the listener for a larger preview.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mOrderDetailsStepListener!!.onViewLargerImage(position, mProofAdapter.data)
    }

    fun setOrderDetailsStepListener(mOrderDetailsStepListener: OnOrderDetailsStepListener){
        this.mOrderDetailsStepListener = mOrderDetailsStepListener
    }

    /**
     * Each finished stage moves one count from total (remaining, starting at 3) to number (done).
     * Example: logistics 3, contract 1, balance 0 gives number 1 and total 2, so the bar shows 1
     * and the text gets 1 and 2.
     */
    fun setDeliveryStatus(logisticsStatus: Int,
                          offlineGetCartModel: OfflineGetCartModel,
                          transferModel: OrderTransferModel,
                          contractStatus: Int,
                          balancePayStatus: Int,
                          priceShipments: String,
                          priceBalancePaymentStr: String,
                          voucherStr: String,
                          bankVoucher: BankVoucherModel) {
        var total = 3
        var number = 0

        if(logisticsStatus == 3) {
            total--
            number++
        }
        // True only for contract status exactly 3, and it alone decides whether the balance
        // payment section opens.
        var contractStatusIf = false
        if(contractStatus == 3) {
            total--
            number++
            contractStatusIf = true
        }
        if(balancePayStatus == 2) {
            total--
            number++
        }
        binding.progress.progress = number
        binding.tvStepNumber.text = getString(R.string.percentage_completed, number, total)
        // The pick-up text receives the count of stages still remaining, not the count done.
        binding.tv1.text = getString(R.string.pick_up_your_car_offline, total)
        setLogisticsStatus(logisticsStatus, offlineGetCartModel, transferModel)
        setContractStatus(offlineGetCartModel, contractStatus)
        setBalancePayStatus(contractStatusIf,
            balancePayStatus,
            priceShipments,
            priceBalancePaymentStr,
            voucherStr,
            bankVoucher)
    }

    /**
     * Code 3 is delivered and shows the delivery centre and address, 1 or 2 is in progress, 0 is
     * not started; any other code leaves the views as they were.
     */
    private fun setLogisticsStatus(logisticsStatus: Int,
                                   offlineGetCartModel: OfflineGetCartModel,
                                   transferModel: OrderTransferModel) {
        when(logisticsStatus) {
            3 -> { //已送达
                binding.tvDispatchStatus.text = getString(R.string.have_been_delivered)
                binding.tvDispatchStatus.setTextColor(requireContext().getColor(R.color.color_007FFF))
                binding.tvDispatchStatus.setBackgroundResource(R.drawable.bg_ebf2ff_r4)
                binding.tvDispatchInstructions.visibility = View.VISIBLE
                binding.tvDispatchInstructions.text = getString(R.string.your_purchased_vehicle)
                binding.layoutAddress.visibility = View.VISIBLE
                //配送信息
                val deliveryInfo: DeliveryInfoModel? = transferModel.deliveryInfo
                // Without delivery info the centre and address views keep their earlier text.
                if(deliveryInfo != null) {
                    binding.tvDispatchingCenter.text = deliveryInfo.deliveryName
                    binding.tvAddress.text = deliveryInfo.deliveryAddress
                }
            }
            1,2 -> {
                binding.tvDispatchStatus.text = (requireContext().getString(R.string.under_way))
                binding.tvDispatchStatus.setTextColor(requireContext().getColor(R.color.color_02B870))
                binding.tvDispatchStatus.setBackgroundResource(R.drawable.bg_e7f7f1_r2)
                binding.tvDispatchInstructions.visibility = View.VISIBLE
                // Every "$" in the remark becomes the expected arrival text, so "Arrives $" with
                // "soon" reads "Arrives soon".
                binding.tvDispatchInstructions.text =
                    offlineGetCartModel.logisticsRemark.replace("$",
                        offlineGetCartModel.preArrivalTimeStr)
                binding.layoutAddress.visibility = View.GONE
            }
            0 -> {
                binding.tvDispatchStatus.text = (requireContext().getString(R.string.not_yet_started))
                binding.tvDispatchStatus.setTextColor(requireContext().getColor(R.color.color_828CA0))
                binding.tvDispatchStatus.setBackgroundResource(R.drawable.bg_f8f9fb_r4)
                binding.tvDispatchInstructions.visibility = View.GONE
                binding.layoutAddress.visibility = View.GONE
            }
        }
    }

    private fun setContractStatus(offlineGetCartModel: OfflineGetCartModel, contractStatus: Int) {
        when(contractStatus) {
            // Tested first, so any code outside 0..2, negatives included, shows as completed,
            // while the balance section opens only for 3.
            !in 0..2 -> {
                binding.tvContractStatus.text = getString(R.string.completed)
                binding.tvContractStatus.setTextColor(requireContext().getColor(R.color.color_007FFF))
                binding.tvContractStatus.setBackgroundResource(R.drawable.bg_ebf2ff_r4)
                binding.tvContractInstructions.visibility = View.GONE
                binding.tvGoSign.visibility = View.GONE
            }
            // Only these in-progress codes show the contract remark and the sign button.
            1, 2 -> {
                binding.tvContractStatus.text = (requireContext().getString(R.string.under_way))
                binding.tvContractStatus.setTextColor(requireContext().getColor(R.color.color_02B870))
                binding.tvContractStatus.setBackgroundResource(R.drawable.bg_e7f7f1_r2)
                binding.tvContractInstructions.visibility = View.VISIBLE
                binding.tvContractInstructions.text = offlineGetCartModel.contractRemark
                binding.tvGoSign.visibility = View.VISIBLE
            }
            0 -> {
                binding.tvContractStatus.text = (requireContext().getString(R.string.not_yet_started))
                binding.tvContractStatus.setTextColor(requireContext().getColor(R.color.color_828CA0))
                binding.tvContractStatus.setBackgroundResource(R.drawable.bg_f8f9fb_r4)
                binding.tvContractInstructions.visibility = View.GONE
                binding.tvGoSign.visibility = View.GONE
            }
        }
    }

    //设置尾款状态
    private fun setBalancePayStatus(contractStatus: Boolean,
                                    balancePayStatus: Int, priceShipments: String,
                                    priceBalancePaymentStr: String,
                                    voucherStr: String,
                                    bankVoucher: BankVoucherModel) {
        // The payment section stays not started until the contract stage is complete.
        if (!contractStatus) {
            binding.tvBalancePaymentStatus.text = (requireContext().getString(R.string.not_yet_started))
            binding.tvBalancePaymentStatus.setTextColor(requireContext().getColor(R.color.color_828CA0))
            binding.tvBalancePaymentStatus.setBackgroundResource(R.drawable.bg_f8f9fb_r4)
            binding.tvBalancePaymentInstructions.visibility = View.GONE
            binding.layoutProof.visibility = View.GONE
        } else {
            binding.tvBalancePaymentInstructions.visibility = View.VISIBLE
            // Text before the first "|" gets the first colour and text after it the second; parts
            // past a second "|" are dropped. Example: "Pay within 3 days|late fee" colours 0..17
            // first and 17..25 second; with no "|" the whole text has one colour.
            val list = priceBalancePaymentStr.split("|")
            var text: String = list[0]
            if(list.size > 1) {
                text += list[1]
            }
            val spannableString = SpannableString(text)
            spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_676D7D)), 0,
                list[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if(list.size > 1) {
                spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_FF4F25)), list[0].length,
                    text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvBalancePaymentInstructions.text = spannableString
            // Wraps the shipment price as "¥" + price + "元".
            binding.tvBalancePaymentPrice.text = ("¥${priceShipments}元")

            //银行卡信息
            binding.tvOrderNumber.text = bankVoucher.orderMo
            binding.tvAccount.text = bankVoucher.bankCard
            binding.tvPayee.text = bankVoucher.cardHolder
            binding.tvReceivingBank.text = bankVoucher.bankName

            mProofAdapter.setStatus(balancePayStatus)

            // A null list keeps the current proofs, including any appended through setProofList.
            if(bankVoucher.voucherVoList != null) {
                mProofAdapter.setList(bankVoucher.voucherVoList)
            }

            // Codes 0, 1 and 3 share the in-progress badge and visible proof section, while 2
            // shows completed; any other code leaves the badge and buttons unchanged.
            when(balancePayStatus) {
                0, 1, 3 -> { //未开始 审核中 审核未通过
                    when(balancePayStatus) {
                        0 -> {
                            binding.tvProofInstructions.visibility = View.VISIBLE
                            binding.tvProofInstructions.text = "*$voucherStr"
                            // Checked first because setDeliveryStatus may be called again, and
                            // adding the same footer twice would duplicate the tile.
                            if(!mProofAdapter.hasFooterLayout()) {
                                mProofAdapter.addFooterView(footerView!!)
                            }
                            binding.tvCompleteTransfer.text = (getString(R.string.complete_transfer))
                            binding.tvCompleteTransfer.setTextColor(requireContext().getColor(R.color.white))
                            binding.tvCompleteTransfer.setBackgroundResource(R.drawable.bg_007fff_r6)
                            binding.tvCompleteTransfer.isClickable = true
                        }
                        1 -> {
                            binding.tvProofInstructions.visibility = View.GONE
                            binding.tvCompleteTransfer.text = (getString(R.string.platform_audit))
                            binding.tvCompleteTransfer.setTextColor(requireContext().getColor(R.color.color_828CA0))
                            binding.tvCompleteTransfer.setBackgroundResource(R.drawable.bg_f8f9fb_r6)
                            // Blocks taps on the button while the platform reviews the proofs.
                            binding.tvCompleteTransfer.isClickable = false
                            // Removing the add tile stops new proofs being added during review;
                            // codes 0 and 3 add it back.
                            if(mProofAdapter.hasFooterLayout()) {
                                mProofAdapter.removeAllFooterView()
                            }
                        }
                        3 -> {
                            binding.tvProofInstructions.visibility = View.VISIBLE
                            binding.tvProofInstructions.text = getString(R.string.cause_failure, bankVoucher.auditRemark)
                            binding.tvCompleteTransfer.text = getString(R.string.reupload)
                            binding.tvCompleteTransfer.setTextColor(requireContext().getColor(R.color.white))
                            binding.tvCompleteTransfer.setBackgroundResource(R.drawable.bg_007fff_r6)
                            binding.tvCompleteTransfer.isClickable = true
                            if(!mProofAdapter.hasFooterLayout()) {
                                mProofAdapter.addFooterView(footerView!!)
                            }
                        }
                    }
                    binding.tvBalancePaymentStatus.text = (requireContext().getString(R.string.under_way))
                    binding.tvBalancePaymentStatus.setTextColor(requireContext().getColor(R.color.color_02B870))
                    binding.tvBalancePaymentStatus.setBackgroundResource(R.drawable.bg_e7f7f1_r2)
                    binding.layoutProof.visibility = View.VISIBLE
                }
                // Approval hides the whole proof section, leaving the footer as the earlier state
                // set it.
                2 -> { //审核已通过
                    binding.tvBalancePaymentStatus.text = (getString(R.string.completed))
                    binding.tvBalancePaymentStatus.setTextColor(requireContext().getColor(R.color.color_007FFF))
                    binding.tvBalancePaymentStatus.setBackgroundResource(R.drawable.bg_ebf2ff_r4)
                    binding.tvBalancePaymentInstructions.visibility = View.GONE
                    binding.layoutProof.visibility = View.GONE
                    binding.tvProofInstructions.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Appends rather than replaces, so completing the transfer sends these together with proofs
     * already shown.
     */
    fun setProofList(list: List<VoucherVoListModel>) {
        mProofAdapter.addData(list)
    }
}
