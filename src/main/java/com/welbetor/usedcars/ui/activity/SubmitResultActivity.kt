/*
 * Shows the outcome of a submission review, using the MerchantAuditModel in the merchantStatus
 * extra, with the type extra adjusting the title and the main button's action. Status 2, 3 and 4
 * each choose an image, a title and an explanation text in initData. onClick then either opens
 * BecomeSubmitInformationActivity for a resubmission or just closes.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivitySubmitBinding
import com.welbetor.usedcars.model.MerchantAuditModel

class SubmitResultActivity : AppActivity<ActivitySubmitBinding>() {
    private var mType = 0
    private var mResult = 0
    private var merchantAudit // 审核
            : MerchantAuditModel? = null
    /**
     * These defaults stay when the status is none of 2, 3 or 4, and the explanation text then
     * stays empty.
     */
    private var mIvResult = R.drawable.ic_under_review
    private var mSubmit = R.string.data_review
    private var mInstructions = ""

    override fun getViewBinding(): ActivitySubmitBinding {
        return ActivitySubmitBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvDeliveryVehicle, mBinding.tvBack)
    }

    override fun setTitle(): Int {
        return R.string.submit_result
    }

    override fun initData() {
        mType = getIntent().getIntExtra("type", 0)
        merchantAudit = getIntent().getParcelableExtra<MerchantAuditModel?>("merchantStatus")
        // The extra must be present, since every later use goes through !!.
        when (merchantAudit!!.getStatus()) {
            2 -> {
                mIvResult = R.drawable.ic_under_review
                if (mType == 1) {
                    mSubmit = R.string.vehicle_audit_progress
                } else {
                    mSubmit = R.string.data_review
                }
                mInstructions = getString(R.string.work_days, merchantAudit!!.getRemark())
            }

            3 -> {
                mIvResult = R.drawable.ic_payment_success
                mSubmit = R.string.successful_audit
                mInstructions = getString(R.string.pass_audit_start_trip_save_money_car_dealers)
            }

            4 -> {
                mIvResult = R.drawable.ic_lose
                mSubmit = R.string.audit_failure
                // A null remark keeps the empty default text.
                if (merchantAudit!!.getRemark() != null) {
                    mInstructions = merchantAudit!!.getRemark()
                }
                // Only status 4 relabels the main button and shows the back button.
                mBinding.tvDeliveryVehicle.setText(getString(R.string.reupload))
                mBinding.tvBack.setVisibility(View.VISIBLE)
            }
        }

        mBinding.ivSubmit.setImageResource(mIvResult)
        mBinding.tvTitle2.setText(getString(mSubmit))
        if (merchantAudit!!.getStatus() == 2) {
            // Colors the characters at indices 5 through 9 (end 10 is exclusive); setSpan throws
            // if the text is shorter than 10 characters.
            val spannable = SpannableString(mInstructions)
            spannable.setSpan(
                ForegroundColorSpan(getColor(R.color.color_007FFF)),
                5, 10,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.tvContent.setText(spannable)
        } else {
            mBinding.tvContent.setText(mInstructions)
        }
    }

    override fun onClick(view: View) {
        val id = view.getId()
        if (id == R.id.tv_delivery_vehicle) {
            // Example: status 4 with type 0 opens the form with type 4 and closes this screen;
            // status 4 with type 1, or any other status, only closes it.
            if (merchantAudit!!.getStatus() == 4 && mType == 0) {
                val intent = Intent(this, BecomeSubmitInformationActivity::class.java)
                intent.putExtra("type", 4)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        } else if (id == R.id.tv_back) {
            finish()
        }
    }

    override fun isTitleBar(): Boolean {
        return true
    }
}
