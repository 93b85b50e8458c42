/*
 * Gives an activity typed access to the views of the activity_become_submit_information layout
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind looks up each required child by ID, in a fixed order, and passes all of them to the private
 * constructor. The constructor stores them in final public fields, and getRoot exposes the root
 * ConstraintLayout. If any required ID is absent, bind throws a NullPointerException naming the
 * first missing ID, so a partly filled binding is never returned.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot. Every field below
 * is final and is set once in the constructor, so a binding instance always points at the same
 * view objects for its whole life.
 */
public final class ActivityBecomeSubmitInformationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the inflated root to this type, so the
   * layout's top-level element must be a ConstraintLayout or construction fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three bg fields are typed as plain View, so callers get only the generic View API on them,
   * such as visibility, background and click listeners.
   */
  @NonNull
  public final View bgBankCardInformation;

  @NonNull
  public final View bgCompanyInformation;

  @NonNull
  public final View bgLegalPersonInformation;

  /**
   * The only CheckBox in the binding, so its checked state is the single toggle this screen can
   * read directly through the binding.
   */
  @NonNull
  public final CheckBox box;

  /**
   * The ed fields are the text inputs of the form. Each is found under the snake or camel case ID
   * written in bind, for example ed_bankBranchName for this one, and renaming an ID in the layout
   * changes the matching field name.
   */
  @NonNull
  public final EditText edBankBranchName;

  @NonNull
  public final EditText edBankCard;

  @NonNull
  public final EditText edBankName;

  @NonNull
  public final EditText edBankPhone;

  @NonNull
  public final EditText edCardHolder;

  @NonNull
  public final EditText edCreditCode;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edIdCard;

  @NonNull
  public final EditText edIdCardNumber;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edRealName;

  @NonNull
  public final EditText edRegisterAddress;

  /**
   * The iv fields use ShapeImageView from the shapeimageviewlib library rather than a platform
   * ImageView. Any API beyond ImageView that callers use comes from that library.
   */
  @NonNull
  public final ShapeImageView ivBusinessLicense;

  @NonNull
  public final ShapeImageView ivReverseSide;

  @NonNull
  public final ShapeImageView ivRightSide;

  /**
   * A LinearLayout rather than a single view, so callers can change the visibility of, or add
   * listeners to, the whole group of children it holds at once.
   */
  @NonNull
  public final LinearLayout layoutStatement;

  /**
   * The numbered TextView fields are declared, looked up and passed in string order rather than
   * numeric order, so tv10 through tv19 sit between tv1 and tv2. A new field has to go in the same
   * position in all three places.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv26;

  @NonNull
  public final TextView tv27;

  @NonNull
  public final TextView tv28;

  @NonNull
  public final TextView tv29;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * The tv fields with descriptive names follow the numbered ones in the same string order. Only
   * these and the numbered TextViews are typed as TextView, so callers can set their text without
   * casting.
   */
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLegalPersonEndDate;

  @NonNull
  public final TextView tvLegalPersonStartDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The view fields are plain View, with the same string ordering as the tv fields: view10 through
   * view17 come before view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so within this class only bind creates instances. Many parameters share a type, so
   * two TextView or View arguments swapped in the call in bind would still compile but would store
   * each view under the other's field. Order must match exactly.
   */
  private ActivityBecomeSubmitInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBankCardInformation, @NonNull View bgCompanyInformation,
      @NonNull View bgLegalPersonInformation, @NonNull CheckBox box,
      @NonNull EditText edBankBranchName, @NonNull EditText edBankCard,
      @NonNull EditText edBankName, @NonNull EditText edBankPhone, @NonNull EditText edCardHolder,
      @NonNull EditText edCreditCode, @NonNull EditText edEmail, @NonNull EditText edIdCard,
      @NonNull EditText edIdCardNumber, @NonNull EditText edName, @NonNull EditText edPhone,
      @NonNull EditText edRealName, @NonNull EditText edRegisterAddress,
      @NonNull ShapeImageView ivBusinessLicense, @NonNull ShapeImageView ivReverseSide,
      @NonNull ShapeImageView ivRightSide, @NonNull LinearLayout layoutStatement,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18,
      @NonNull TextView tv19, @NonNull TextView tv2, @NonNull TextView tv20,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv23,
      @NonNull TextView tv24, @NonNull TextView tv25, @NonNull TextView tv26,
      @NonNull TextView tv27, @NonNull TextView tv28, @NonNull TextView tv29,
      @NonNull TextView tv3, @NonNull TextView tv30, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAgreement, @NonNull TextView tvEndDate,
      @NonNull TextView tvLegalPersonEndDate, @NonNull TextView tvLegalPersonStartDate,
      @NonNull TextView tvStartDate, @NonNull TextView tvSubmit, @NonNull View view1,
      @NonNull View view10, @NonNull View view11, @NonNull View view12, @NonNull View view13,
      @NonNull View view14, @NonNull View view15, @NonNull View view16, @NonNull View view17,
      @NonNull View view2, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    // Plain assignments with no null checks. The non-null guarantee rests entirely on bind having
    // broken out before reaching the constructor call whenever a lookup returned null.
    this.rootView = rootView;
    this.bgBankCardInformation = bgBankCardInformation;
    this.bgCompanyInformation = bgCompanyInformation;
    this.bgLegalPersonInformation = bgLegalPersonInformation;
    this.box = box;
    this.edBankBranchName = edBankBranchName;
    this.edBankCard = edBankCard;
    this.edBankName = edBankName;
    this.edBankPhone = edBankPhone;
    this.edCardHolder = edCardHolder;
    this.edCreditCode = edCreditCode;
    this.edEmail = edEmail;
    this.edIdCard = edIdCard;
    this.edIdCardNumber = edIdCardNumber;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edRealName = edRealName;
    this.edRegisterAddress = edRegisterAddress;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivReverseSide = ivReverseSide;
    this.ivRightSide = ivRightSide;
    this.layoutStatement = layoutStatement;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv26 = tv26;
    this.tv27 = tv27;
    this.tv28 = tv28;
    this.tv29 = tv29;
    this.tv3 = tv3;
    this.tv30 = tv30;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAgreement = tvAgreement;
    this.tvEndDate = tvEndDate;
    this.tvLegalPersonEndDate = tvLegalPersonEndDate;
    this.tvLegalPersonStartDate = tvLegalPersonStartDate;
    this.tvStartDate = tvStartDate;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout's
   * root type without a cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call. The root is never replaced, because the field is
    // final.
    return rootView;
  }

  /**
   * Passes a null parent and false for attaching. Per LayoutInflater behaviour, layout parameters
   * on the layout's root element are then not resolved against any container, which suits use as
   * an activity's content view.
   */
  @NonNull
  public static ActivityBecomeSubmitInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater so that the root's layout parameters are built for
   * that container even when nothing is attached.
   */
  @NonNull
  public static ActivityBecomeSubmitInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here even when attachToParent is true. When LayoutInflater attaches,
    // it returns the parent instead of the inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_become_submit_information, parent, false);
    // The view is attached by hand after inflation. parent must be non-null whenever
    // attachToParent is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind produces, so a layout lacking any required ID throws from here instead
    // of returning.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required ID, not only one produced by inflate, and
   * the root itself must be a ConstraintLayout. Each lookup searches rootView's descendants. If
   * several IDs are absent, only the first in lookup order is reported.
   */
  @NonNull
  public static ActivityBecomeSubmitInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block is used as an early exit: every failed lookup breaks out past the return,
    // so the code after the block runs only on failure, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup, not after, so that a break leaves it set to the ID that
      // was just tried rather than the previous one.
      id = R.id.bg_bank_card_information;
      View bgBankCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (bgBankCardInformation == null) {
        break missingId;
      }

      id = R.id.bg_company_information;
      View bgCompanyInformation = ViewBindings.findChildViewById(rootView, id);
      if (bgCompanyInformation == null) {
        break missingId;
      }

      id = R.id.bg_legal_person_information;
      View bgLegalPersonInformation = ViewBindings.findChildViewById(rootView, id);
      if (bgLegalPersonInformation == null) {
        break missingId;
      }

      id = R.id.box;
      // findChildViewById is generic and the cast happens at this assignment, so a view with this
      // ID but a different class in the layout throws ClassCastException here rather than the
      // missing-view error below.
      CheckBox box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.ed_bankBranchName;
      EditText edBankBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edBankBranchName == null) {
        break missingId;
      }

      id = R.id.ed_bankCard;
      EditText edBankCard = ViewBindings.findChildViewById(rootView, id);
      if (edBankCard == null) {
        break missingId;
      }

      id = R.id.ed_bankName;
      EditText edBankName = ViewBindings.findChildViewById(rootView, id);
      if (edBankName == null) {
        break missingId;
      }

      id = R.id.ed_bankPhone;
      EditText edBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBankPhone == null) {
        break missingId;
      }

      id = R.id.ed_cardHolder;
      EditText edCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (edCardHolder == null) {
        break missingId;
      }

      id = R.id.ed_creditCode;
      EditText edCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (edCreditCode == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_idCard;
      EditText edIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edIdCard == null) {
        break missingId;
      }

      id = R.id.ed_idCardNumber;
      EditText edIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_realName;
      EditText edRealName = ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      id = R.id.ed_registerAddress;
      EditText edRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (edRegisterAddress == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      // Same lookup pattern for the library image type. The view in the layout under
      // iv_business_license must be a ShapeImageView or a subclass for the assignment to succeed.
      ShapeImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_reverse_side;
      ShapeImageView ivReverseSide = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseSide == null) {
        break missingId;
      }

      id = R.id.iv_right_side;
      ShapeImageView ivRightSide = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSide == null) {
        break missingId;
      }

      id = R.id.layout_statement;
      // layout_statement must be a LinearLayout or a subclass. A different ViewGroup under this ID
      // fails the implicit cast.
      LinearLayout layoutStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatement == null) {
        break missingId;
      }

      // The lookups run in the same string order as the fields, so with tv2 and tv10 both absent
      // the error names tv10, since it is tried first.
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

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv25;
      TextView tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv26;
      TextView tv26 = ViewBindings.findChildViewById(rootView, id);
      if (tv26 == null) {
        break missingId;
      }

      id = R.id.tv27;
      TextView tv27 = ViewBindings.findChildViewById(rootView, id);
      if (tv27 == null) {
        break missingId;
      }

      id = R.id.tv28;
      TextView tv28 = ViewBindings.findChildViewById(rootView, id);
      if (tv28 == null) {
        break missingId;
      }

      id = R.id.tv29;
      TextView tv29 = ViewBindings.findChildViewById(rootView, id);
      if (tv29 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv30;
      TextView tv30 = ViewBindings.findChildViewById(rootView, id);
      if (tv30 == null) {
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

      // From here the descriptive tv IDs use snake case in the layout, for example tv_agreement,
      // and map to camel case fields such as tvAgreement.
      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_end_date;
      TextView tvLegalPersonEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonEndDate == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_start_date;
      TextView tvLegalPersonStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The view IDs are looked up as plain View, so any view class under these IDs passes. Only
      // absence can fail these lookups.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The last lookup. If view9 alone is absent, every earlier lookup succeeds and the error
      // below names view9.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null here. The cast of
      // rootView is the last point where a wrong root type can fail.
      return new ActivityBecomeSubmitInformationBinding((ConstraintLayout) rootView,
          bgBankCardInformation, bgCompanyInformation, bgLegalPersonInformation, box,
          edBankBranchName, edBankCard, edBankName, edBankPhone, edCardHolder, edCreditCode, edEmail,
          edIdCard, edIdCardNumber, edName, edPhone, edRealName, edRegisterAddress,
          ivBusinessLicense, ivReverseSide, ivRightSide, layoutStatement, tv1, tv10, tv11, tv12,
          tv13, tv14, tv15, tv16, tv17, tv18, tv19, tv2, tv20, tv21, tv22, tv23, tv24, tv25, tv26,
          tv27, tv28, tv29, tv3, tv30, tv4, tv5, tv6, tv8, tv9, tvAgreement, tvEndDate,
          tvLegalPersonEndDate, tvLegalPersonStartDate, tvStartDate, tvSubmit, view1, view10, view11,
          view12, view13, view14, view15, view16, view17, view2, view4, view5, view6, view7, view8,
          view9);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into
    // package:type/entry form, for example "com.welbetor.usedcars:id/tv_submit" when tv_submit
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so the NonNull contract of bind and both inflate methods
    // holds. Callers either get a fully filled binding or an exception whose message names the
    // first absent ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
