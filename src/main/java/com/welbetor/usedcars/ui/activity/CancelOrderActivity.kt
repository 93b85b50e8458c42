/*
 * Lets the user cancel an order: it shows the car passed in the launching intent, loads refund
 * details and reasons through a CarTinfo, and sends the cancellation once a reason is chosen and
 * confirmed. CarTinfo reports back through the OnCarTinfoListener callbacks on this activity, and
 * each callback hides the loading dialog that was shown before its request. The reason dialog
 * fills mRefundCauseModel through onConfirm, and submitting reads it together with the note typed
 * in edText.
 */
package com.welbetor.usedcars.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityCancelOrderBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.dialogfragment.ReasonWithdrawaltDialog
import com.welbetor.usedcars.model.DataModel
import com.welbetor.usedcars.model.RefundCauseModel
import com.welbetor.usedcars.model.RefundReasonListModel
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.CarTinfo

class CancelOrderActivity : AppActivity<ActivityCancelOrderBinding>(),
    ReasonWithdrawaltDialog.OnReasonWithdrawalListener,
    OnCarTinfoListener,
    TextWatcher {

    override fun getViewBinding(): ActivityCancelOrderBinding = ActivityCancelOrderBinding.inflate(layoutInflater)

    /**
     * The reason picked in ReasonWithdrawaltDialog. onConfirm is the only place that sets it.
     */
    private var mRefundCauseModel: RefundCauseModel? = null

    /**
     * Stays null until onRefundReasonList receives a non-null model, and while null the reason
     * picker does not open.
     */
    private var refundCauseList: List<RefundCauseModel>? = null

    private var orderId: String = ""

    private var price: String = ""

    private var imUrl: String = ""

    private var carName: String = ""

    /**
     * Sends the refund-list and cancel requests and reports results to the listener set in
     * setListener.
     */
    private val mCarTinfo: CarTinfo = CarTinfo()

    override fun setTitle(): Int = R.string.cancel_order

    override fun isTitleBar(): Boolean = true

    override fun initData() {

        // getStringExtra returns null for a missing key, and toString() on null yields the text
        // "null", so these fields are never null.
        orderId = intent.getStringExtra("orderId").toString()

        price = intent.getStringExtra("carPrice").toString()

        imUrl = intent.getStringExtra("imageUrl").toString()

        // The run block returns the carName extra; imUrl is only its receiver and does not change
        // the result.
        carName = imUrl.run { intent.getStringExtra("carName").toString() }

        mBinding.tvName.text = carName

        // The unit character is appended to the raw price, so "12.5" is shown as "12.5万".
        mBinding.tvPrice.text = price + "万"

        GlideUtil.loadCarManage(context, imUrl, mBinding.ivImg)
    }

    override fun setListener() {

        setOnClickListener(mBinding.tvSubmit, mBinding.tvWithdrawal)

        mBinding.edText.addTextChangedListener(this)

        // The listener is registered before the request below so that the reply reaches
        // onRefundReasonList.
        mCarTinfo.setOnCarTinfo(this)

        // The loading dialog shown here is hidden by onRefundReasonList or onError.
        showDialog()

        mCarTinfo.getRefundReasonList(orderId)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_submit -> {
                //  公共弹框
                BeCommonTipsDialog
                    .show(
                        getString(R.string.please_confirm_that_refund_information),
                        getString(R.string.cancel),
                        getString(R.string.affirm),
                        supportFragmentManager
                    )
                    .setOnTipsDialogListener(object : OnTipsDialogListener {

                        override fun onSubmit() {

                            Log.i("xxxxxxxxxxx", "xxxxxxxxxx")

                            // The loading dialog is hidden again in onOrderCancel or onError.
                            showDialog()

                            val string = mBinding.edText.text.toString()

                            mCarTinfo
                                .orderCancel(
                                    orderId,
                                    mRefundCauseModel!!.id,
                                    string
                                )
                        }
                    })
            }
            R.id.tv_withdrawal -> {
                //  撤回原因选择弹框
                refundCauseList?.run {
                    ReasonWithdrawaltDialog
                        .show(
                            this,
                            supportFragmentManager
                        )
                        .setOnReasonWithdrawalListener(this@CancelOrderActivity)
                }
            }
        }
    }

    override fun onConfirm(model: RefundCauseModel) {
        mRefundCauseModel = model
        mBinding.tvSubmit.isEnabled = true
        mBinding
            .tvWithdrawal
            .text = mRefundCauseModel!!.cause
    }

    override fun onRefundReasonList(model: RefundReasonListModel?) {

        hideDialog()

        // A null model leaves the text views unchanged and refundCauseList unset.
        if (null != model) {

            mBinding
                .tvInstructions
                .text = model
                .refundInfoRemark
            mBinding
                .tvRefundAmount
                .text = model.refundableAmount

            refundCauseList = model.refundCauseList
        }
    }

    /**
     * The model is not inspected, so any reply, including null, ends with the toast and closes the
     * screen.
     */
    override fun onOrderCancel(model: DataModel?) {

        hideDialog()

        toast("订单取消成功!")

        finish()
    }

    /**
     * The code and message are not used; the user stays on the screen with the dialog closed.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val string = mBinding.edText.text.toString()
        // The counter shows the current length against a fixed 200, for example "12/200" after
        // twelve characters.
        mBinding.tvNum.text = string.length.toString() + "/200"
    }
}
