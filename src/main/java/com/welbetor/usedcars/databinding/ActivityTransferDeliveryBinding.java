/*
 * Binds the activity_transfer_delivery layout and exposes fifteen children of its root
 * ConstraintLayout as public final fields. These are a step header, a submit bar, eight TextViews,
 * several plain Views and a NoScrollViewPager. Either inflate overload inflates the layout and
 * delegates to bind. bind searches below the given root for each ID in a fixed sequence. The first
 * failed search skips straight to an exception naming that ID. Only a complete set of views
 * reaches the private constructor, so no field is ever null.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.NoScrollViewPager;

public final class ActivityTransferDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutStep;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTransfer;

  /**
   * viewOne, viewThree, viewTwo and viewTwoTwo are typed as plain View, so their lookups accept a
   * widget of any class under those IDs.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewTwoTwo;

  /**
   * Parameters are taken in alphabetical order of field name. Eight are TextViews and four are
   * plain Views, so arguments of the same type can be swapped without a compile error and would
   * then wire fields to the wrong widgets.
   */
  private ActivityTransferDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutStep, @NonNull LinearLayout layoutSubmit,
      @NonNull TextView tvDelivery, @NonNull TextView tvLastStep, @NonNull TextView tvNotice,
      @NonNull TextView tvStepOne, @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo,
      @NonNull TextView tvSubmit, @NonNull TextView tvTransfer, @NonNull View viewOne,
      @NonNull NoScrollViewPager viewPager, @NonNull View viewThree, @NonNull View viewTwo,
      @NonNull View viewTwoTwo) {
    this.rootView = rootView;
    this.layoutStep = layoutStep;
    this.layoutSubmit = layoutSubmit;
    this.tvDelivery = tvDelivery;
    this.tvLastStep = tvLastStep;
    this.tvNotice = tvNotice;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.tvSubmit = tvSubmit;
    this.tvTransfer = tvTransfer;
    this.viewOne = viewOne;
    this.viewPager = viewPager;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewTwoTwo = viewTwoTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached and
    // without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the call returns the layout root itself. That root
    // is the only view bind can work from. addView then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDeliveryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each ID is assigned before its lookup so that a failure leaves the right ID for the
      // message.
      id = R.id.layout_step;
      ConstraintLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      TextView tvLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup result is assigned to NoScrollViewPager, so a view of another class
      // under view_pager causes a ClassCastException here rather than the missing-view exception.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.view_two_two;
      View viewTwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoTwo == null) {
        break missingId;
      }

      // The argument order must track the constructor's parameter list exactly, since several
      // neighbouring arguments share a type. The root cast requires a ConstraintLayout at the top
      // of the layout.
      return new ActivityTransferDeliveryBinding((ConstraintLayout) rootView, layoutStep,
          layoutSubmit, tvDelivery, tvLastStep, tvNotice, tvStepOne, tvStepThree, tvStepTwo,
          tvSubmit, tvTransfer, viewOne, viewPager, viewThree, viewTwo, viewTwoTwo);
    }
    // Reached only by break, with id holding the first ID whose search returned null. For example,
    // if tv_notice and view_two are both missing, tv_notice is named, because its lookup comes
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
