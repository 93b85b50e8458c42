/*
 * Binds the views of the fragement_order_details_step_two layout to typed final fields, so callers
 * can reach them without repeated id lookups. inflate builds the view tree from that layout
 * resource, optionally attaches it to a parent, and passes the root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds. At
 * the first id it cannot find, it throws a NullPointerException that names that resource. The root
 * must be a ConstraintLayout, because bind casts it to one, and getRoot returns it.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class FragementOrderDetailsStepTwoBinding implements ViewBinding {
    /**
     * Holds the inflated layout root, cast to ConstraintLayout in bind; it is private and reached
     * only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Every view field is public and final: it is set once by the constructor and then read
     * directly by callers, with no getter and no later rebinding.
     */
    public final ImageView ivDrchaTag;

    /**
     * Each layout_ field's declared type must match the container class used for its id in the
     * layout; otherwise the assignment in bind fails with a ClassCastException, not the missing-id
     * exception.
     */
    public final ConstraintLayout layoutByStages;

    /**
     * Unlike most of the other layout_ fields, this one and layoutLoanableAmount are LinearLayout,
     * so code that changes their layout parameters must use the LinearLayout kind.
     */
    public final LinearLayout layoutCancelOrder;

    public final ConstraintLayout layoutDepart;

    public final ConstraintLayout layoutDetection;

    public final LinearLayout layoutLoanableAmount;

    public final ConstraintLayout layoutTransferInformation;

    public final ConstraintLayout layoutVideoInspection;

    /**
     * Bound to R.id.progress; bind requires it, so a layout without that id cannot be bound at
     * all.
     */
    public final ProgressBar progress;

    /**
     * tv1 through tv6 are bound from R.id.tv1 through R.id.tv6, in that order, and are all
     * required.
     */
    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    public final TextView tv5;

    public final TextView tv6;

    public final TextView tvByStagesInspection;

    public final TextView tvByStagesInstructions;

    public final TextView tvByStagesStatus;

    public final TextView tvCancelOrder;

    public final TextView tvCheckStatus;

    public final TextView tvCountdownCheck;

    public final TextView tvCountdownDeparture;

    public final TextView tvCountdownReport;

    public final TextView tvCountdownTransfer;

    public final TextView tvCountdownVideo;

    public final TextView tvDepart;

    public final TextView tvDepartInstructions;

    public final TextView tvDepartureStatus;

    public final TextView tvDetectionInstructions;

    public final TextView tvFullPayment;

    public final TextView tvImmediateInspection;

    public final TextView tvInstructions;

    public final TextView tvLoanableAmount;

    public final TextView tvMakeAppointment;

    public final TextView tvNeedNow;

    public final TextView tvOnlineTime;

    public final TextView tvRequires;

    public final TextView tvStepNumber;

    public final TextView tvTransferOwnershipInstructions;

    public final TextView tvTransferOwnershipSubmit;

    public final TextView tvTransferStatus;

    public final TextView tvVideoStatus;

    /**
     * Despite its tv prefix, this field is an ImageView, so the view with id tv_whether_is_online
     * must be an ImageView or a subclass of it.
     */
    public final ImageView tvWhetherIsOnline;

    /**
     * view through view4 are typed as plain View, so any view class in the layout satisfies them
     * and no narrowing cast can fail.
     */
    public final View view;

    public final View view1;

    public final View view2;

    public final View view3;

    public final View view4;

    /**
     * Private, so bind is the only way to create an instance, and each argument has already been
     * checked for null there. The parameters are positional and many share the TextView type, so
     * if this list and the call in bind fall out of order, fields are silently swapped with no
     * compile error.
     */
    private FragementOrderDetailsStepTwoBinding(ConstraintLayout rootView, ImageView ivDrchaTag,
            ConstraintLayout layoutByStages, LinearLayout layoutCancelOrder, ConstraintLayout layoutDepart,
            ConstraintLayout layoutDetection, LinearLayout layoutLoanableAmount,
            ConstraintLayout layoutTransferInformation, ConstraintLayout layoutVideoInspection,
            ProgressBar progress, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
            TextView tvByStagesInspection, TextView tvByStagesInstructions, TextView tvByStagesStatus,
            TextView tvCancelOrder, TextView tvCheckStatus, TextView tvCountdownCheck, TextView tvCountdownDeparture,
            TextView tvCountdownReport, TextView tvCountdownTransfer, TextView tvCountdownVideo, TextView tvDepart,
            TextView tvDepartInstructions, TextView tvDepartureStatus, TextView tvDetectionInstructions,
            TextView tvFullPayment, TextView tvImmediateInspection, TextView tvInstructions, TextView tvLoanableAmount,
            TextView tvMakeAppointment, TextView tvNeedNow, TextView tvOnlineTime, TextView tvRequires,
            TextView tvStepNumber, TextView tvTransferOwnershipInstructions, TextView tvTransferOwnershipSubmit,
            TextView tvTransferStatus, TextView tvVideoStatus, ImageView tvWhetherIsOnline, View view, View view1,
            View view2, View view3, View view4) {
        // Each assignment stores the argument as given; field names match parameter names one for
        // one.
        this.rootView = rootView;
        this.ivDrchaTag = ivDrchaTag;
        this.layoutByStages = layoutByStages;
        this.layoutCancelOrder = layoutCancelOrder;
        this.layoutDepart = layoutDepart;
        this.layoutDetection = layoutDetection;
        this.layoutLoanableAmount = layoutLoanableAmount;
        this.layoutTransferInformation = layoutTransferInformation;
        this.layoutVideoInspection = layoutVideoInspection;
        this.progress = progress;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvByStagesInspection = tvByStagesInspection;
        this.tvByStagesInstructions = tvByStagesInstructions;
        this.tvByStagesStatus = tvByStagesStatus;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCheckStatus = tvCheckStatus;
        this.tvCountdownCheck = tvCountdownCheck;
        this.tvCountdownDeparture = tvCountdownDeparture;
        this.tvCountdownReport = tvCountdownReport;
        this.tvCountdownTransfer = tvCountdownTransfer;
        this.tvCountdownVideo = tvCountdownVideo;
        this.tvDepart = tvDepart;
        this.tvDepartInstructions = tvDepartInstructions;
        this.tvDepartureStatus = tvDepartureStatus;
        this.tvDetectionInstructions = tvDetectionInstructions;
        this.tvFullPayment = tvFullPayment;
        this.tvImmediateInspection = tvImmediateInspection;
        this.tvInstructions = tvInstructions;
        this.tvLoanableAmount = tvLoanableAmount;
        this.tvMakeAppointment = tvMakeAppointment;
        this.tvNeedNow = tvNeedNow;
        this.tvOnlineTime = tvOnlineTime;
        this.tvRequires = tvRequires;
        this.tvStepNumber = tvStepNumber;
        this.tvTransferOwnershipInstructions = tvTransferOwnershipInstructions;
        this.tvTransferOwnershipSubmit = tvTransferOwnershipSubmit;
        this.tvTransferStatus = tvTransferStatus;
        this.tvVideoStatus = tvVideoStatus;
        this.tvWhetherIsOnline = tvWhetherIsOnline;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
     * permits as a covariant return.
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root view on every call; no new view is created here.
        return rootView;
    }

    /**
     * Convenience form: no parent and no attaching, so the root gets no layout parameters resolved
     * against a parent; the caller must attach it and set those itself.
     */
    public static FragementOrderDetailsStepTwoBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, which is safe here only because attachToParent is false,
        // so the addView branch never runs.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, since the addView call
     * would otherwise throw a NullPointerException.
     */
    public static FragementOrderDetailsStepTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to LayoutInflater, even when attaching is requested, because inflate
        // with attachToRoot true returns the parent rather than the new root, and bind needs the
        // layout's own root. Passing parent still lets the root's layout attributes become
        // LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.fragement_order_details_step_two, parent, false);
        // Attaching is done by hand after inflating, so the returned root is the layout root
        // whichever way the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the id lookups; a missing view makes this call throw after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Can be called on any view tree inflated from this layout. Each
     * ViewBindings.findChildViewById call searches within rootView for the given id and returns
     * null when nothing matches.
     */
    public static FragementOrderDetailsStepTwoBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed, for the message at the end.
        int id;
        // A labelled block used as an early exit: any break skips the rest, including the return,
        // and lands on the throw below. The block's normal path always ends in the return, so
        // reaching the throw means a lookup failed.
        missingId: {
            // id is assigned before each lookup, so a failure always reports the id just tried.
            // For example, if iv_drcha_tag is found but layout_by_stages is not, id holds
            // R.id.layout_by_stages when the break runs, and that name appears in the exception.
            id = R.id.iv_drcha_tag;
            // Generic lookup: the result is cast to the declared variable type at this assignment,
            // so a view of the wrong class throws ClassCastException here instead of returning
            // null.
            ImageView ivDrchaTag = ViewBindings.findChildViewById(rootView, id);
            if (ivDrchaTag == null) {
                break missingId;
            }

            id = R.id.layout_by_stages;
            ConstraintLayout layoutByStages = ViewBindings.findChildViewById(rootView, id);
            if (layoutByStages == null) {
                break missingId;
            }

            id = R.id.layout_cancel_order;
            LinearLayout layoutCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (layoutCancelOrder == null) {
                break missingId;
            }

            id = R.id.layout_depart;
            ConstraintLayout layoutDepart = ViewBindings.findChildViewById(rootView, id);
            if (layoutDepart == null) {
                break missingId;
            }

            id = R.id.layout_detection;
            ConstraintLayout layoutDetection = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetection == null) {
                break missingId;
            }

            // The resource id keeps its mixed-case spelling, layout_loanableAmount, while the
            // field uses camel case; renaming the id in the layout requires changing this
            // reference too.
            id = R.id.layout_loanableAmount;
            LinearLayout layoutLoanableAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoanableAmount == null) {
                break missingId;
            }

            id = R.id.layout_transfer_information;
            ConstraintLayout layoutTransferInformation = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransferInformation == null) {
                break missingId;
            }

            id = R.id.layout_video_inspection;
            ConstraintLayout layoutVideoInspection = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideoInspection == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several ids are missing, only the first one in
            // this sequence is reported.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            // These three byStages ids mix underscore and camel-case spellings,
            // tv_byStages_inspection, tv_byStages_instructions and tv_byStagesStatus, and each
            // must match the layout exactly.
            id = R.id.tv_byStages_inspection;
            TextView tvByStagesInspection = ViewBindings.findChildViewById(rootView, id);
            if (tvByStagesInspection == null) {
                break missingId;
            }

            id = R.id.tv_byStages_instructions;
            TextView tvByStagesInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvByStagesInstructions == null) {
                break missingId;
            }

            id = R.id.tv_byStagesStatus;
            TextView tvByStagesStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvByStagesStatus == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_checkStatus;
            TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckStatus == null) {
                break missingId;
            }

            // The five countdown TextViews are each required; the absence of any one of them
            // aborts binding.
            id = R.id.tv_countdown_check;
            TextView tvCountdownCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownCheck == null) {
                break missingId;
            }

            id = R.id.tv_countdown_departure;
            TextView tvCountdownDeparture = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownDeparture == null) {
                break missingId;
            }

            id = R.id.tv_countdown_report;
            TextView tvCountdownReport = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownReport == null) {
                break missingId;
            }

            id = R.id.tv_countdown_transfer;
            TextView tvCountdownTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownTransfer == null) {
                break missingId;
            }

            id = R.id.tv_countdown_video;
            TextView tvCountdownVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownVideo == null) {
                break missingId;
            }

            id = R.id.tv_depart;
            TextView tvDepart = ViewBindings.findChildViewById(rootView, id);
            if (tvDepart == null) {
                break missingId;
            }

            id = R.id.tv_depart_instructions;
            TextView tvDepartInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartInstructions == null) {
                break missingId;
            }

            id = R.id.tv_departure_status;
            TextView tvDepartureStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureStatus == null) {
                break missingId;
            }

            id = R.id.tv_detection_instructions;
            TextView tvDetectionInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvDetectionInstructions == null) {
                break missingId;
            }

            id = R.id.tv_full_payment;
            TextView tvFullPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvFullPayment == null) {
                break missingId;
            }

            id = R.id.tv_immediate_inspection;
            TextView tvImmediateInspection = ViewBindings.findChildViewById(rootView, id);
            if (tvImmediateInspection == null) {
                break missingId;
            }

            id = R.id.tv_instructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tv_loanableAmount;
            TextView tvLoanableAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanableAmount == null) {
                break missingId;
            }

            id = R.id.tv_make_appointment;
            TextView tvMakeAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeAppointment == null) {
                break missingId;
            }

            id = R.id.tv_need_now;
            TextView tvNeedNow = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedNow == null) {
                break missingId;
            }

            id = R.id.tv_online_time;
            TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineTime == null) {
                break missingId;
            }

            id = R.id.tv_requires;
            TextView tvRequires = ViewBindings.findChildViewById(rootView, id);
            if (tvRequires == null) {
                break missingId;
            }

            id = R.id.tv_step_number;
            TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvStepNumber == null) {
                break missingId;
            }

            id = R.id.tv_transfer_ownership_instructions;
            TextView tvTransferOwnershipInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferOwnershipInstructions == null) {
                break missingId;
            }

            id = R.id.tv_transfer_ownership_submit;
            TextView tvTransferOwnershipSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferOwnershipSubmit == null) {
                break missingId;
            }

            id = R.id.tv_transfer_status;
            TextView tvTransferStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferStatus == null) {
                break missingId;
            }

            id = R.id.tv_videoStatus;
            TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoStatus == null) {
                break missingId;
            }

            // Looked up as an ImageView to match the field type; a TextView with this id in the
            // layout would throw a ClassCastException at this assignment.
            id = R.id.tv_whether_is_online;
            ImageView tvWhetherIsOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvWhetherIsOnline == null) {
                break missingId;
            }

            // Typed as View, so this lookup can fail only by returning null, never by a cast.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Last lookup; once it passes, every required view is known to be non-null.
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups succeed, so a root
            // of another class throws ClassCastException at this point. The argument order must
            // mirror the constructor's parameter list exactly.
            return new FragementOrderDetailsStepTwoBinding((ConstraintLayout) rootView, ivDrchaTag,
                    layoutByStages, layoutCancelOrder, layoutDepart, layoutDetection, layoutLoanableAmount,
                    layoutTransferInformation, layoutVideoInspection, progress, tv1, tv2, tv3, tv4, tv5, tv6,
                    tvByStagesInspection, tvByStagesInstructions, tvByStagesStatus, tvCancelOrder, tvCheckStatus,
                    tvCountdownCheck, tvCountdownDeparture, tvCountdownReport, tvCountdownTransfer, tvCountdownVideo,
                    tvDepart, tvDepartInstructions, tvDepartureStatus, tvDetectionInstructions, tvFullPayment,
                    tvImmediateInspection, tvInstructions, tvLoanableAmount, tvMakeAppointment, tvNeedNow,
                    tvOnlineTime, tvRequires, tvStepNumber, tvTransferOwnershipInstructions,
                    tvTransferOwnershipSubmit, tvTransferStatus, tvVideoStatus, tvWhetherIsOnline, view, view1, view2,
                    view3, view4);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message names the resource rather than a bare number; it
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example Missing required view
        // with ID: followed by the package, then :id/tv_depart, when tv_depart is the first id not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
