/*
 * Holds direct references to every required child view of the
 * R.layout.fragement_order_details_step_three layout, whose root is a ConstraintLayout, so callers
 * reach those views through final fields instead of repeated lookups. Callers get an instance from
 * one of the two inflate overloads, which inflate the layout and pass the root to bind, or by
 * calling bind on a root they inflated themselves. bind looks up each child ID in a fixed order.
 * It then either builds the instance through the private constructor or throws a
 * NullPointerException naming the first ID it could not find. Once built, an instance never
 * changes which views it points to, and getRoot returns the root that was bound.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Implementing ViewBinding requires only getRoot; every child reference is a public final field,
 * set once in the constructor and never reassigned.
 */
public final class FragementOrderDetailsStepThreeBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and exposed only through getRoot; it is typed
   * ConstraintLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgBalancePayment;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutBalancePayment;

  @NonNull
  public final ConstraintLayout layoutContract;

  @NonNull
  public final ConstraintLayout layoutDispatch;

  @NonNull
  public final LinearLayout layoutMakeCall;

  @NonNull
  public final ConstraintLayout layoutProof;

  @NonNull
  public final LinearLayout layoutRingUp;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerListProof;

  /**
   * tv1 through tv10 are all held as TextView; fields, constructor parameters and lookups follow
   * the sorted ID names, so tv10 comes between tv1 and tv2 everywhere in this class.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountCopy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalancePaymentInstructions;

  @NonNull
  public final TextView tvBalancePaymentPrice;

  @NonNull
  public final TextView tvBalancePaymentStatus;

  @NonNull
  public final TextView tvCompleteTransfer;

  @NonNull
  public final TextView tvContractInstructions;

  @NonNull
  public final TextView tvContractStatus;

  @NonNull
  public final TextView tvDispatchInstructions;

  @NonNull
  public final TextView tvDispatchStatus;

  @NonNull
  public final TextView tvDispatchingCenter;

  @NonNull
  public final TextView tvGoSign;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberCopy;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvProofInstructions;

  @NonNull
  public final TextView tvReceivingBank;

  @NonNull
  public final TextView tvStepNumber;

  /**
   * view, view1 and view2 are typed as plain View, so any widget class with these IDs is accepted,
   * but only View methods are available on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build an instance, and every argument arriving here has
   * already been checked non-null. Arguments are matched by position to the call in bind; because
   * most parameters share the TextView type, swapping two of them would still compile and would
   * wire a field to the wrong view.
   */
  private FragementOrderDetailsStepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgBalancePayment, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutBalancePayment, @NonNull ConstraintLayout layoutContract,
      @NonNull ConstraintLayout layoutDispatch, @NonNull LinearLayout layoutMakeCall,
      @NonNull ConstraintLayout layoutProof, @NonNull LinearLayout layoutRingUp,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerListProof, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvAccount, @NonNull TextView tvAccountCopy,
      @NonNull TextView tvAddress, @NonNull TextView tvBalancePaymentInstructions,
      @NonNull TextView tvBalancePaymentPrice, @NonNull TextView tvBalancePaymentStatus,
      @NonNull TextView tvCompleteTransfer, @NonNull TextView tvContractInstructions,
      @NonNull TextView tvContractStatus, @NonNull TextView tvDispatchInstructions,
      @NonNull TextView tvDispatchStatus, @NonNull TextView tvDispatchingCenter,
      @NonNull TextView tvGoSign, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberCopy, @NonNull TextView tvPayee,
      @NonNull TextView tvProofInstructions, @NonNull TextView tvReceivingBank,
      @NonNull TextView tvStepNumber, @NonNull View view, @NonNull View view1, @NonNull View view2) {
    // Plain assignments with no checks of their own; the non-null guarantee behind the @NonNull
    // fields comes entirely from bind.
    this.rootView = rootView;
    this.ivBgBalancePayment = ivBgBalancePayment;
    this.layoutAddress = layoutAddress;
    this.layoutBalancePayment = layoutBalancePayment;
    this.layoutContract = layoutContract;
    this.layoutDispatch = layoutDispatch;
    this.layoutMakeCall = layoutMakeCall;
    this.layoutProof = layoutProof;
    this.layoutRingUp = layoutRingUp;
    this.progress = progress;
    this.recyclerListProof = recyclerListProof;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAccount = tvAccount;
    this.tvAccountCopy = tvAccountCopy;
    this.tvAddress = tvAddress;
    this.tvBalancePaymentInstructions = tvBalancePaymentInstructions;
    this.tvBalancePaymentPrice = tvBalancePaymentPrice;
    this.tvBalancePaymentStatus = tvBalancePaymentStatus;
    this.tvCompleteTransfer = tvCompleteTransfer;
    this.tvContractInstructions = tvContractInstructions;
    this.tvContractStatus = tvContractStatus;
    this.tvDispatchInstructions = tvDispatchInstructions;
    this.tvDispatchStatus = tvDispatchStatus;
    this.tvDispatchingCenter = tvDispatchingCenter;
    this.tvGoSign = tvGoSign;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberCopy = tvOrderNumberCopy;
    this.tvPayee = tvPayee;
    this.tvProofInstructions = tvProofInstructions;
    this.tvReceivingBank = tvReceivingBank;
    this.tvStepNumber = tvStepNumber;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, namely the root bind received, so the field views are
    // always descendants of it.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller then places the view itself.
   */
  @NonNull
  public static FragementOrderDetailsStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementOrderDetailsStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while
    // attachToRoot stays false: with true, LayoutInflater.inflate would return parent instead of
    // the inflated root, and bind would then search the children of the wrong view.
    View root = inflater.inflate(R.layout.fragement_order_details_step_three, parent, false);
    // Attaching is done here by hand instead; attachToParent true needs a non-null parent, because
    // parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so when attachToParent is true the returned views already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any root that holds these IDs, whether inflated by the methods above or elsewhere.
   * The root must be a ConstraintLayout, since the final cast throws ClassCastException otherwise;
   * that cast is reached only after every lookup succeeds.
   */
  @NonNull
  public static FragementOrderDetailsStepThreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its ID is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID being searched, with no nested ifs or flag variable.
    missingId: {
      // ViewBindings.findChildViewById searches below the children of rootView, not rootView
      // itself, and returns null when rootView is not a ViewGroup; passing a plain non-group View
      // therefore fails right here and reports iv_bg_balance_payment. A view found under this ID
      // but of another class fails the assignment with ClassCastException.
      id = R.id.iv_bg_balance_payment;
      ImageView ivBgBalancePayment = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBalancePayment == null) {
        break missingId;
      }

      // Container views are checked the same way as leaf widgets; finding a container here does
      // not check its own children, each of which has its own lookup below.
      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_balance_payment;
      ConstraintLayout layoutBalancePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalancePayment == null) {
        break missingId;
      }

      id = R.id.layout_contract;
      ConstraintLayout layoutContract = ViewBindings.findChildViewById(rootView, id);
      if (layoutContract == null) {
        break missingId;
      }

      id = R.id.layout_dispatch;
      ConstraintLayout layoutDispatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDispatch == null) {
        break missingId;
      }

      id = R.id.layout_make_call;
      LinearLayout layoutMakeCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutMakeCall == null) {
        break missingId;
      }

      id = R.id.layout_proof;
      ConstraintLayout layoutProof = ViewBindings.findChildViewById(rootView, id);
      if (layoutProof == null) {
        break missingId;
      }

      id = R.id.layout_ring_up;
      LinearLayout layoutRingUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRingUp == null) {
        break missingId;
      }

      // The ProgressBar is required like every other child; a layout variant without it fails
      // binding entirely instead of leaving the field null.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_list_proof;
      RecyclerView recyclerListProof = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListProof == null) {
        break missingId;
      }

      // Lookup order matters only for the error message: when several IDs are missing, only the
      // first in this sequence is reported. For example, if both tv2 and view1 are absent, the
      // break happens at tv2 and view1 is never looked up.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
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

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_copy;
      TextView tvAccountCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCopy == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_balance_payment_instructions;
      TextView tvBalancePaymentInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePaymentInstructions == null) {
        break missingId;
      }

      id = R.id.tv_balance_payment_price;
      TextView tvBalancePaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePaymentPrice == null) {
        break missingId;
      }

      id = R.id.tv_balance_payment_status;
      TextView tvBalancePaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_complete_transfer;
      TextView tvCompleteTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTransfer == null) {
        break missingId;
      }

      id = R.id.tv_contract_instructions;
      TextView tvContractInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvContractInstructions == null) {
        break missingId;
      }

      // The lookup uses the R.id name exactly as it is spelled in the layout, here
      // tv_contractStatus, while the field uses the camel-case form tvContractStatus; renaming the
      // ID in the layout changes this constant.
      id = R.id.tv_contractStatus;
      TextView tvContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContractStatus == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_instructions;
      TextView tvDispatchInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchInstructions == null) {
        break missingId;
      }

      id = R.id.tv_dispatchStatus;
      TextView tvDispatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_dispatching_center;
      TextView tvDispatchingCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchingCenter == null) {
        break missingId;
      }

      id = R.id.tv_go_sign;
      TextView tvGoSign = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSign == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_copy;
      TextView tvOrderNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberCopy == null) {
        break missingId;
      }

      id = R.id.tv_payee;
      TextView tvPayee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tv_proof_instructions;
      TextView tvProofInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvProofInstructions == null) {
        break missingId;
      }

      id = R.id.tv_receiving_bank;
      TextView tvReceivingBank = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingBank == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      // These three are matched only by ID, so any view class satisfies them; only their absence
      // fails the bind.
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

      // Reached only when all lookups returned non-null, so every argument meets the constructor's
      // @NonNull contract; the ConstraintLayout cast is the last step that can still throw.
      return new FragementOrderDetailsStepThreeBinding((ConstraintLayout) rootView,
          ivBgBalancePayment, layoutAddress, layoutBalancePayment, layoutContract, layoutDispatch,
          layoutMakeCall, layoutProof, layoutRingUp, progress, recyclerListProof, tv1, tv10, tv2,
          tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAccount, tvAccountCopy, tvAddress,
          tvBalancePaymentInstructions, tvBalancePaymentPrice, tvBalancePaymentStatus,
          tvCompleteTransfer, tvContractInstructions, tvContractStatus, tvDispatchInstructions,
          tvDispatchStatus, tvDispatchingCenter, tvGoSign, tvOrderNumber, tvOrderNumberCopy, tvPayee,
          tvProofInstructions, tvReceivingBank, tvStepNumber, view, view1, view2);
    }
    // Reached only through a break, with id holding the last ID searched; getResourceName turns
    // that number into its full package:id/name form, so the message reads like the ID in the
    // layout instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no throws clause, and a
    // layout that lacks a required child fails at bind time instead of when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
