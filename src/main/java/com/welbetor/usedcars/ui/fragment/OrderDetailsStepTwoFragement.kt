/*
 * Renders the second stage of an order-details screen. It is a checklist of loan approval, video
 * inspection, on-site check, ownership transfer and departure, each with a status pill,
 * explanatory text, action buttons and, while pending, a countdown. The host passes raw status
 * codes and two models to setDepartureStatus, which computes the progress bar and step labels,
 * decides whether departure is unlocked, then calls the private per-stage setters. The video,
 * check and transfer setters cancel their own CountdownVideo before possibly creating a new one,
 * so repeated refreshes do not stack countdowns on one text view. Taps are forwarded through
 * onClick to the OnOrderDetailsStepListener, which must be set beforehand, and onDestroy cancels
 * every countdown still held.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCountdownEndListener
import com.welbetor.usedcars.action.OnOrderDetailsStepListener
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.countdown.CountdownVideo
import com.welbetor.usedcars.databinding.FragementOrderDetailsStepTwoBinding
import com.welbetor.usedcars.model.OrderCartLoanModel
import com.welbetor.usedcars.model.OrderWarnModel
import com.welbetor.usedcars.ui.activity.MainActivity

/**
 * Keeps no order data between refreshes; every field is either a callback supplied by the host or
 * a countdown this fragment creates and must cancel itself.
 */
class OrderDetailsStepTwoFragement : AppFragment<FragementOrderDetailsStepTwoBinding, MainActivity>() {


    /**
     * Receives every button tap; while it is null, onClick drops all taps, so the host must call
     * setOrderDetailsStepListener before the user can act.
     */
    private var mOrderDetailsStepListener: OnOrderDetailsStepListener? = null
    /**
     * Given to each countdown only when that countdown is started, so replacing it later reaches
     * running countdowns only after the next setDepartureStatus restarts them.
     */
    private var mOnCountdownEndListener: OnCountdownEndListener? = null

    /**
     * Each countdown field is set back to null right after cancel, so a non-null value means a
     * countdown was created and not yet cancelled.
     */
    private var mCountdownVideo: CountdownVideo? = null // 视频验车倒计时
    private var mCountdownCheck: CountdownVideo? = null // 现场检查倒计时
    private var mCountdownTransfer: CountdownVideo? = null // 过户倒计时
    private var mCountdownDeparture: CountdownVideo? = null // 离店倒计时


    companion object {
        /**
         * Attaches an empty Bundle; all order data arrives later through setDepartureStatus, not
         * through arguments.
         */
        fun newInstance(): OrderDetailsStepTwoFragement {
            val fragement = OrderDetailsStepTwoFragement()
            val args = Bundle()
            fragement.arguments = args
            return fragement
        }
    }


    /**
     * Passing false inflates the layout with the container's layout params but leaves attaching
     * the view to the fragment machinery.
     */
    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragementOrderDetailsStepTwoBinding = FragementOrderDetailsStepTwoBinding.inflate(
        inflater, container, false
    )


    override fun initView() {
    }

    /**
     * Each id registered here needs a matching branch in onClick; the when there has no else, so
     * an id without a branch is silently ignored.
     */
    override fun initData() {
        // 设置点击监听
        setOnClickListener(
            R.id.tv_byStages_inspection,
            R.id.tv_cancel_order,
            R.id.tv_full_payment,
            R.id.tv_make_appointment,
            R.id.tv_immediate_inspection,
            R.id.tv_need_now,
            R.id.tv_requires,
            R.id.tv_transfer_ownership_submit,
            R.id.tv_depart,
            R.id.tv_countdown_report,
        )
    }


    override fun onClick(view: View) {
        // This single null check is what the !! calls in every branch below rely on.
        if (mOrderDetailsStepListener == null) return
        when (view.id) {
            // The instalment-section button is routed to customer service rather than to a loan
            // action.
            R.id.tv_byStages_inspection -> {
                mOrderDetailsStepListener!!.onCustomerService()
            }
            R.id.tv_cancel_order -> {
                mOrderDetailsStepListener!!.onCancelOrder()
            }
            R.id.tv_full_payment -> {
                mOrderDetailsStepListener!!.onFullPayment()
            }
            R.id.tv_make_appointment -> {
                mOrderDetailsStepListener!!.onMakeAppointment()
            }
            R.id.tv_immediate_inspection -> {
                mOrderDetailsStepListener!!.onImmediateInspection()
            }
            R.id.tv_need_now -> {
                mOrderDetailsStepListener!!.onNeedNow()
            }
            R.id.tv_requires -> {
                mOrderDetailsStepListener!!.onRequires()
            }
            R.id.tv_transfer_ownership_submit -> {
                mOrderDetailsStepListener!!.onTransferOwnershipSubmit()
            }
            R.id.tv_depart -> {
                mOrderDetailsStepListener!!.onDepart()
            }
            R.id.tv_countdown_report -> {
                mOrderDetailsStepListener!!.onReport()
            }
        }
    }


    fun setOrderDetailsStepListener(mOrderDetailsStepListener: OnOrderDetailsStepListener) {
        this.mOrderDetailsStepListener = mOrderDetailsStepListener
    }

    fun setOnCountdownEndListener(listener: OnCountdownEndListener?) {
        this.mOnCountdownEndListener = listener
    }

    /**
     * 贷款 与 车辆状态
     */
    private fun setLoanAuditStatus(
        loanAuditStatus: Int,
        model: OrderCartLoanModel,
        mOrderWarnModel: OrderWarnModel
    ) {
        // Codes 0 and 1 share one appearance; any value other than 0 to 3 changes nothing, so the
        // section keeps whatever the previous refresh drew.
        when (loanAuditStatus) {
            /*待审批（未提交）*/
            /*审批中*/
            0,
            1,
            -> {
                // The pending-loan explanation comes from the warn model, not from a string
                // resource.
                binding.tvByStagesInstructions.text = mOrderWarnModel.loanRemark
                binding.tvByStagesStatus.text = requireContext().getString(R.string.under_way)
                binding.tvByStagesStatus.setTextColor(requireContext().getColor(R.color.color_02B870))
                binding.tvByStagesStatus.setBackgroundResource(R.drawable.bg_e7f7f1_r2)

                binding.tvByStagesInspection.visibility = View.VISIBLE
                binding.layoutCancelOrder.visibility = View.GONE
                binding.layoutLoanableAmount.visibility = View.GONE

                binding.tvByStagesInstructions.visibility = View.VISIBLE

            }
            /*审批通过*/
            2 -> {
                binding.tvByStagesInstructions.visibility = View.GONE
                binding.tvByStagesInspection.visibility = View.GONE

                binding.layoutCancelOrder.visibility = View.GONE
                binding.layoutLoanableAmount.visibility = View.VISIBLE

                binding.tvByStagesStatus.text = requireContext().getString(R.string.completed)
                binding.tvByStagesStatus.setTextColor(requireContext().getColor(R.color.color_007FFF))
                binding.tvByStagesStatus.setBackgroundResource(R.drawable.bg_ebf2ff_r4)
                // Appends the yuan unit to the raw amount, e.g. loanableAmount 50000 is shown as
                // "50000元".
                binding.tvLoanableAmount.text = "${model.loanableAmount}元"
            }
            /*审批失败*/
            3 -> {
                binding.tvByStagesInstructions.visibility = View.GONE
                binding.tvByStagesInspection.visibility = View.GONE

                // Only a failed audit reveals the cancel-order layout, whose tv_cancel_order tap
                // goes to onCancelOrder.
                binding.layoutCancelOrder.visibility = View.VISIBLE
                binding.layoutLoanableAmount.visibility = View.GONE

                binding.tvByStagesStatus.text = requireContext().getString(R.string.audit_failure)
                binding.tvByStagesStatus.setTextColor(requireContext().getColor(R.color.color_FF4F25))
                binding.tvByStagesStatus.setBackgroundResource(R.drawable.bg_ffefeb_r3)
            }

        }
    }

    /**
     * 视频验车 与 车辆状态
     *
     * @param videoStatus       0待验车    1验车中    2待检测    3已完成    4已取消
     */
    private fun setVideoStatus(
        videoStatus: Int,
        mOrderWarnModel: OrderWarnModel,
    ) {

        // 倒计时视频验车时间
        binding.tvCountdownVideo.text = ""
        // Cancelling and nulling first makes the null check below always build a fresh countdown
        // from the current countdownVideo value instead of keeping an older one running.
        if (mCountdownVideo != null) {
            mCountdownVideo!!.cancel()
            mCountdownVideo = null
        }

        binding.tvInstructions.text = mOrderWarnModel.videoRemark1
        binding.tvOnlineTime.text =
            getString(R.string.merchant_online_hours, mOrderWarnModel.merchantOnline, mOrderWarnModel.videoRemark2)
        // Only status 0 with a positive remaining value starts a countdown; for every other case
        // the countdown text stays blank because it was cleared above.
        if (videoStatus == 0 && mOrderWarnModel.countdownVideo > 0) {
            if (mCountdownVideo == null) {
                mCountdownVideo = CountdownVideo(mOrderWarnModel.countdownVideo, 1000)
            }
            mCountdownVideo!!.setTextView(binding.tvCountdownVideo)
            mCountdownVideo!!.setListener(mOnCountdownEndListener)
            mCountdownVideo!!.start()
        }
        // merchantStatus 1 is the only value that makes immediate inspection clickable; any other
        // value greys the button out and disables taps.
        if (mOrderWarnModel.merchantStatus == 1) {
            // 可以立即验车
            binding.tvImmediateInspection.setBackgroundResource(R.drawable.bg_007fff_r6)
            binding.tvWhetherIsOnline.setImageResource(R.drawable.ic_merchant_online)
            binding.tvImmediateInspection.setClickable(true)
        } else {
            // 不可立即验车
            binding.tvImmediateInspection.setBackgroundResource(R.drawable.bg_e3e7eb_6)
            binding.tvWhetherIsOnline.setImageResource(R.drawable.ic_merchant_online_on)
            binding.tvImmediateInspection.setClickable(false)
        }


        // Any non-zero status is treated as already booked, so the button offers to change the
        // time instead.
        if (videoStatus == 0) {
            // 未预约
            binding.tvMakeAppointment.text = getString(R.string.make_appointment_inspection)
        } else {
            // 已预约
            binding.tvMakeAppointment.text = getString(R.string.modify_inspection_time)
        }



        // Three when blocks act on the same status: this one sets visibility and instructions
        // text, the next hides controls for finished states, the last styles the pill.
        when (videoStatus) {
            0,    // "待验车" (视频验车) // 未预约时间 和 立即验车按钮
            1,    // "验车中" (视频验车) // 预约时间按钮
            2,    // "待监测" (视频验车)
            -> {
                binding.tvMakeAppointment.visibility = View.VISIBLE  // 可以预约或者修改预约
                binding.tvImmediateInspection.visibility = View.VISIBLE

                binding.tvInstructions.visibility = View.VISIBLE
                binding.tvOnlineTime.visibility = View.VISIBLE
                binding.tvWhetherIsOnline.visibility = View.VISIBLE
            }
            /*已完成*/
            3 -> {
                binding.tvInstructions.visibility = View.GONE
            }
            /*已取消*/
            4 -> {
                binding.tvInstructions.visibility = View.VISIBLE
                // A cancelled inspection replaces the earlier videoRemark1 text with the formatted
                // cancellation reason.
                binding.tvInstructions.text =
                    getString(R.string.cancellation_reason, mOrderWarnModel.videoCancleRemark)
            }
            else -> {
                binding.tvInstructions.visibility = View.GONE
            }
        }
        // Every status except 0, 1 and 2 hides the four inspection controls, so states 3 and 4
        // show at most the instructions line.
        when (videoStatus) {
            0,    // "待验车" (视频验车) // 未预约时间 和 立即验车按钮
            1,    // "验车中" (视频验车) // 预约时间按钮
            2,    // "待监测" (视频验车)
            -> {
                binding.tvInstructions.visibility = View.VISIBLE
                binding.tvOnlineTime.visibility = View.VISIBLE
                binding.tvWhetherIsOnline.visibility = View.VISIBLE
            }
            else -> {
                binding.tvImmediateInspection.visibility = View.GONE
                binding.tvOnlineTime.visibility = View.GONE
                binding.tvWhetherIsOnline.visibility = View.GONE
                binding.tvMakeAppointment.visibility = View.GONE
            }
        }

        // Only codes 0 to 4 are mapped here; any other value leaves the pill's text and colours
        // from the previous refresh.
        when (videoStatus) {
            0,    // "待验车" (视频验车) // 未预约时间 和 立即验车按钮
            1,    // "验车中" (视频验车) // 预约时间按钮
            2,    // "待监测" (视频验车)
            -> {
                binding.tvVideoStatus.text = requireContext().getString(R.string.under_way)
                binding.tvVideoStatus.setTextColor(requireContext().getColor(R.color.color_02B870))
                binding.tvVideoStatus.setBackgroundResource(R.drawable.bg_e7f7f1_r2)

            }
            3 -> {
                binding.tvVideoStatus.text = requireContext().getString(R.string.completed)
                binding.tvVideoStatus.setTextColor(requireContext().getColor(R.color.color_007FFF))
                binding.tvVideoStatus.setBackgroundResource(R.drawable.bg_ebf2ff_r4)
            }
            4 -> {
                binding.tvVideoStatus.text = requireContext().getString(R.string.cancelled)
                binding.tvVideoStatus.setTextColor(requireContext().getColor(R.color.color_828CA0))
                binding.tvVideoStatus.setBackgroundResource(R.drawable.bg_f8f9fb_r4)
            }
        }

    }


    /**
     * 现场检查  与  车辆状态
     *
     * @param checkStatus   0待检测  1待提交检测报告   2待验车  3已完成   4已取消(不可重检)    5已取消(可重检)
     */
    private fun setCheckStatus(
        checkStatus: Int,
        mOrderWarnModel: OrderWarnModel,
        preCheckFinishTime: String
    ) {

        // 倒计时现场检查时间
        binding.tvCountdownCheck.text = ""
        // Same cancel-then-recreate sequence as the video countdown, here driven by
        // countdownCbsCheck.
        if (mCountdownCheck != null) {
            mCountdownCheck!!.cancel()
            mCountdownCheck = null
        }

        if (checkStatus == 0 && mOrderWarnModel.countdownCbsCheck > 0) {
            if (mCountdownCheck == null) {
                mCountdownCheck = CountdownVideo(mOrderWarnModel.countdownCbsCheck, 1000)
            }
            mCountdownCheck!!.setTextView(binding.tvCountdownCheck)
            mCountdownCheck!!.setListener(mOnCountdownEndListener)
            mCountdownCheck!!.start()
        }



        // Visibility of the two request buttons, the tag image, the report button and the
        // instructions line is set explicitly in each of the four branches, so switching between
        // statuses never leaves a stale view shown.
        when (checkStatus) {
            0 -> { // 待检测
                binding.tvRequires.visibility = View.VISIBLE
                binding.tvNeedNow.visibility = View.VISIBLE
                binding.ivDrchaTag.visibility = View.VISIBLE
                binding.tvCountdownReport.visibility = View.GONE
                binding.tvDetectionInstructions.visibility = View.VISIBLE

                binding.tvDetectionInstructions.text = mOrderWarnModel.cbsCheckRemark
            }
            1,     // 待提交检测报告
            2,     // 待验车
            -> {
                binding.tvRequires.visibility = View.GONE
                binding.tvNeedNow.visibility = View.GONE
                binding.ivDrchaTag.visibility = View.GONE
                binding.tvCountdownReport.visibility = View.GONE
                binding.tvDetectionInstructions.visibility = View.VISIBLE

                // String.replace with string arguments swaps every literal "$" and is not a regex.
                // For example, a remark "Report due by $" with preCheckFinishTime "18:00" gives
                // "Report due by 18:00". Status 0 shows the remark without substitution.
                binding.tvDetectionInstructions.text =
                    mOrderWarnModel.cbsCheckRemark.replace("$", preCheckFinishTime)
            }
            3 -> { // 已完成
                binding.tvRequires.visibility = View.GONE
                binding.tvNeedNow.visibility = View.GONE
                binding.ivDrchaTag.visibility = View.GONE
                // Only a completed check shows the report button, whose tap goes to onReport.
                binding.tvCountdownReport.visibility = View.VISIBLE
                binding.tvDetectionInstructions.visibility = View.GONE
            }
            4,    // 已取消(不可重检)
            5,    // 已取消(可重检)
            -> { // 已取消
                binding.tvRequires.visibility = View.GONE
                binding.tvNeedNow.visibility = View.GONE
                binding.ivDrchaTag.visibility = View.GONE
                binding.tvCountdownReport.visibility = View.GONE
                binding.tvDetectionInstructions.visibility = View.VISIBLE

                // Codes 4 and 5 share this text and pill; whether a re-check is allowed is not
                // shown differently here.
                binding.tvDetectionInstructions.text =
                    requireContext().getString(
                        R.string.cancellation_reason,
                        mOrderWarnModel.cbsCancleRemark
                    )
            }
        }

        // Codes 0 to 2 share the in-progress pill; values outside 0 to 5 leave the pill unchanged.
        when (checkStatus) {
            0,    // 待检测
            1,    // 待提交检测报告
            2,    // 待验车
            -> {
                binding.tvCheckStatus.text = requireContext().getString(R.string.under_way)
                binding.tvCheckStatus.setTextColor(requireContext().getColor(R.color.color_02B870))
                binding.tvCheckStatus.setBackgroundResource(R.drawable.bg_e7f7f1_r2)
            }
            3  -> {      // 已完成
                binding.tvCheckStatus.text = requireContext().getString(R.string.completed)
                binding.tvCheckStatus.setTextColor(requireContext().getColor(R.color.color_007FFF))
                binding.tvCheckStatus.setBackgroundResource(R.drawable.bg_ebf2ff_r4)
            }
            4,    // 已取消(不可重检)
            5,    // 已取消(可重检)
            -> {      // 已取消
                binding.tvCheckStatus.text = requireContext().getString(R.string.cancelled)
                binding.tvCheckStatus.setTextColor(requireContext().getColor(R.color.color_828CA0))
                binding.tvCheckStatus.setBackgroundResource(R.drawable.bg_f8f9fb_r4)
            }
        }

    }


    /**
     * 隐藏过户提交按钮
     */
    fun setTransfer() {
        // setTransferStatus makes this button visible again for statuses 0 and 3, so calling this
        // before a refresh has no lasting effect; it must follow setDepartureStatus.
        binding.tvTransferOwnershipSubmit.visibility = View.GONE
    }

    /**
     * 过户 与 车辆状态
     *
     * @param transferStatus    0待过户（未提交）  1过户中   2已完成  3审核不通过
     */
    private fun setTransferStatus(
        transferStatus: Int,
        mOrderWarnModel: OrderWarnModel,
        preTransferFinishTime: String
    ) {

        // 倒计时过户时间
        binding.tvCountdownTransfer.text = ""
        if (mCountdownTransfer != null) {
            mCountdownTransfer!!.cancel()
            mCountdownTransfer = null
        }

        // Runs on countdownTransferPost, the same field the departure countdown reads once the
        // transfer is done.
        if (transferStatus == 0 && mOrderWarnModel.countdownTransferPost > 0) {
            if (mCountdownTransfer == null) {
                mCountdownTransfer = CountdownVideo(mOrderWarnModel.countdownTransferPost, 1000)
            }
            mCountdownTransfer!!.setTextView(binding.tvCountdownTransfer)
            mCountdownTransfer!!.setListener(mOnCountdownEndListener)
            mCountdownTransfer!!.start()
        }




        when (transferStatus) {
            0 -> { // 待过户（未提交）
                binding.tvTransferStatus.text = getString(R.string.go_and_submit)
                binding.tvTransferOwnershipSubmit.visibility = View.VISIBLE
                binding.tvTransferOwnershipInstructions.visibility = View.VISIBLE

                binding.tvTransferOwnershipInstructions.text = mOrderWarnModel.transferRemark
            }
            1 -> { // 过户中
                binding.tvTransferOwnershipSubmit.visibility = View.GONE
                binding.tvTransferOwnershipInstructions.visibility = View.VISIBLE

                // While the transfer is in progress, every "$" in the remark is replaced with
                // preTransferFinishTime, as in the check section.
                binding.tvTransferOwnershipInstructions.text =
                    mOrderWarnModel.transferRemark.replace("$", preTransferFinishTime)
            }
            2 -> { // 已完成
                binding.tvTransferOwnershipSubmit.visibility = View.GONE
                binding.tvTransferOwnershipInstructions.visibility = View.GONE
            }
            3 -> { // 审核不通过
                binding.tvTransferOwnershipInstructions.text = mOrderWarnModel.transferRemark
                binding.tvTransferOwnershipSubmit.visibility = View.VISIBLE
                binding.tvTransferOwnershipInstructions.visibility = View.VISIBLE
                // Only a rejected transfer relabels the submit button, so the user resubmits
                // through the same onTransferOwnershipSubmit callback.
                binding.tvTransferOwnershipSubmit.text =
                    requireContext().getString(R.string.go_to_modify)
            }
        }


        // Styles the status pill and re-applies instructions visibility for each mapped code.
        when (transferStatus) {
            0,    // 待过户（未提交）
            1,    // 过户中
            -> {
                binding.tvTransferOwnershipInstructions.visibility = View.VISIBLE
                binding.tvTransferStatus.text = requireContext().getString(R.string.under_way)
                binding.tvTransferStatus.setTextColor(requireContext().getColor(R.color.color_02B870))
                binding.tvTransferStatus.setBackgroundResource(R.drawable.bg_e7f7f1_r2)
            }
            2 -> { // 已完成
                binding.tvTransferOwnershipInstructions.visibility = View.GONE

                binding.tvTransferStatus.text = requireContext().getString(R.string.completed)
                binding.tvTransferStatus.setTextColor(requireContext().getColor(R.color.color_007FFF))
                binding.tvTransferStatus.setBackgroundResource(R.drawable.bg_ebf2ff_r4)
            }
            3 -> { // 审核不通过
                binding.tvTransferOwnershipInstructions.visibility = View.VISIBLE

                binding.tvTransferStatus.text = requireContext().getString(R.string.audit_failure)
                binding.tvTransferStatus.setTextColor(requireContext().getColor(R.color.color_FF4F25))
                binding.tvTransferStatus.setBackgroundResource(R.drawable.bg_ffefeb_r3)
            }
        }
    }

    /**
     * 离店过户 与 车辆状态
     * 是否分期
     * @param isLoan 1全款  2分期    ---流程
     * @param loanAuditStatus       分期---贷款审核状态： 0待审批（未提交） 1审批中 2审批通过 3审批失败
     * @param videoStatus           0待验车    1验车中    2待检测    3已完成    4已取消
     * @param checkStatus           0待检测  1待提交检测报告   2待验车  3已完成   4已取消(不可重检)    5已取消(可重检)
     * @param transferStatus        0待过户（未提交）  1过户中   2已完成  3审核不通过
     */
    fun setDepartureStatus(
        isLoan: Int,
        loanAuditStatus: Int,
        shipmentsPayStatus: Int,
        videoStatus: Int,
        checkStatus: Int,
        transferStatus: Int,
        mOrderWarnModel: OrderWarnModel,
        mOrderCartLoanModel: OrderCartLoanModel,
        preCheckFinishTime: String,
        preTransferFinishTime: String,
    ) {


        // 流程
        var remainingSteps = 0
        // 完成流程
        var doneSteps = 0

        // All four flags must be true to unlock departure; loanDone starts true for full payment
        // because there is no loan stage.
        var loanDone = false
        var videoDone = false
        var checkDone = false
        var transferDone = false


        // Only isLoan 1 means full payment. Any other value is treated as instalment, with five
        // steps and the loan section shown, while setLoanAuditStatus below runs only for exactly
        // 2.
        if (isLoan == 1) {
            // 全款，无分期流程
            loanDone = true
            remainingSteps = 4
            binding.layoutByStages.visibility = View.GONE
        } else {
            remainingSteps = 5
            binding.layoutByStages.visibility = View.VISIBLE
        }

        // The maximum counts the stages on screen plus departure payment: 4 for full payment, 5
        // for instalment.
        binding.progress.max = remainingSteps


        // Each completed stage below moves one unit from remainingSteps to doneSteps.
        if (loanAuditStatus == 2) {
            // 贷款审批通过
            loanDone = true
            remainingSteps--
            doneSteps++
        }

        // A cancelled inspection (4) counts as finished just like a completed one (3), so it does
        // not block departure.
        if (videoStatus == 3 || videoStatus == 4) {
            // 视频验车确认为已完成状态
            videoDone = true
            remainingSteps--
            doneSteps++
        }

        // Check codes 3, 4 and 5 all count as finished, including both cancelled variants.
        if (checkStatus == 3 || checkStatus == 4 || checkStatus == 5) {
            // 检车确认为已完成状态
            checkDone = true
            remainingSteps--
            doneSteps++
        }

        if (transferStatus == 2) {
            // 过户确认为已完成状态
            transferDone = true
            remainingSteps--
            doneSteps++
        }


        // Departure becomes actionable only when every earlier stage is finished.
        if (loanDone && videoDone && checkDone && transferDone) {

            // 倒计时离店时间
            if (mCountdownDeparture != null) {
                // Rebuilt on each refresh that reaches this branch, so it restarts from the
                // current countdownTransferPost value.
                mCountdownDeparture!!.cancel()
                mCountdownDeparture = null
            }

            // Inside this branch transferStatus is always 2, so only a positive
            // countdownTransferPost decides whether the departure countdown runs.
            if (transferStatus == 2 && mOrderWarnModel.countdownTransferPost > 0) {
                if (mCountdownDeparture == null) {
                    mCountdownDeparture =
                        CountdownVideo(mOrderWarnModel.countdownTransferPost, 1000)
                }
                mCountdownDeparture!!.setTextView(binding.tvCountdownDeparture)
                mCountdownDeparture!!.setListener(mOnCountdownEndListener)
                mCountdownDeparture!!.start()
            }


            /*前置流程已完成*/
            binding.tvDepartureStatus.text = requireContext().getString(R.string.under_way)
            binding.tvDepartureStatus.setTextColor(requireContext().getColor(R.color.color_02B870))
            binding.tvDepartureStatus.setBackgroundResource(R.drawable.bg_e7f7f1_r2)

            binding.tvDepartInstructions.visibility = View.VISIBLE
            binding.tvDepart.visibility = View.VISIBLE
        } else {
            /*前置流程未完成*/
            binding.tvDepartureStatus.text = requireContext().getString(R.string.not_yet_started)
            binding.tvDepartureStatus.setTextColor(requireContext().getColor(R.color.color_828CA0))
            binding.tvDepartureStatus.setBackgroundResource(R.drawable.bg_f8f9fb_r4)

            binding.tvDepartInstructions.visibility = View.GONE
            binding.tvDepart.visibility = View.GONE
        }

        // Paid shipment overrides the pill set just above and always hides the depart button,
        // counting as the final step regardless of the other stages.
        if (shipmentsPayStatus == 2) {
            // 确认发车已支付
            binding.tvDepartureStatus.text = requireContext().getString(R.string.completed)
            binding.tvDepartureStatus.setTextColor(requireContext().getColor(R.color.color_007FFF))
            binding.tvDepartureStatus.setBackgroundResource(R.drawable.bg_ebf2ff_r4)

            binding.tvDepart.visibility = View.GONE

            doneSteps++
            remainingSteps--
        }

        // The progress bar uses doneSteps against progress.max; the step label shows doneSteps and
        // remainingSteps.
        binding.progress.progress = doneSteps
        // For example, isLoan 2, loanAuditStatus 2, videoStatus 3, checkStatus 1, transferStatus
        // 0, shipmentsPayStatus 1 gives max 5, doneSteps 2 and remainingSteps 3. With full
        // payment, video 3, check 3, transfer 2 and shipment 2 it gives 4 done and 0 remaining.
        binding.tvStepNumber.text = getString(R.string.percentage_completed, doneSteps, remainingSteps)
        binding.tv1.text = getString(R.string.confirm_departure, remainingSteps)

        // The loan section is refreshed only for exactly 2; under full payment it was hidden above
        // and keeps its old contents.
        if (isLoan == 2) {
            // 贷款 与 车辆状态
            setLoanAuditStatus(loanAuditStatus, mOrderCartLoanModel, mOrderWarnModel)
        }



        // 视频验车 与 车辆状态
        setVideoStatus(videoStatus, mOrderWarnModel)


        // 现场检查  与  车辆状态
        setCheckStatus(checkStatus, mOrderWarnModel, preCheckFinishTime)


        // 过户 与 车辆状态
        setTransferStatus(transferStatus, mOrderWarnModel, preTransferFinishTime)

    }

    /**
     * Cancels and drops the video, check, transfer and departure countdowns when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; each countdown is cancelled and dropped so none keeps
        // updating views or calling the end listener after the fragment is gone.
        if (mCountdownVideo != null) {
            mCountdownVideo!!.cancel()
            mCountdownVideo = null
        }

        if (mCountdownCheck != null) {
            mCountdownCheck!!.cancel()
            mCountdownCheck = null
        }

        if (mCountdownTransfer != null) {
            mCountdownTransfer!!.cancel()
            mCountdownTransfer = null
        }

        if (mCountdownDeparture != null) {
            mCountdownDeparture!!.cancel()
            mCountdownDeparture = null
        }

    }

}
