/*
 * Binds the activity_addition_vehicle layout to nineteen typed, non-null view fields resolved from
 * one inflated root. Either inflate overload creates the layout and passes its root to bind, and
 * bind can also be called directly on a view inflated elsewhere. bind checks the ids one by one in
 * a fixed order. The first absent id ends the lookup with a NullPointerException naming that
 * resource, so a binding either holds every view or is never created.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.WrapViewPager;

public final class ActivityAdditionVehicleBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CheckBox box;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivCarConditionReport;

  @NonNull
  public final ImageView ivSaleInformation;

  @NonNull
  public final ImageView ivVehicleInformation;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutStatement;

  @NonNull
  public final LinearLayout layoutTopText;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCarConditionReport;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSaleInformation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVehicleInformation;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * viewSaleInformation and viewVehicleInformation.
   */
  @NonNull
  public final View viewCarConditionReport;

  /**
   * A WrapViewPager from the app's widget package; bind requires the view with id view_pager to be
   * that class or a subclass.
   */
  @NonNull
  public final WrapViewPager viewPager;

  @NonNull
  public final View viewSaleInformation;

  @NonNull
  public final View viewVehicleInformation;

  private ActivityAdditionVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull CheckBox box, @NonNull ImageView iv1,
      @NonNull ImageView ivCarConditionReport, @NonNull ImageView ivSaleInformation,
      @NonNull ImageView ivVehicleInformation, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutStatement, @NonNull LinearLayout layoutTopText,
      @NonNull TextView tvAgreement, @NonNull TextView tvCarConditionReport,
      @NonNull TextView tvNext, @NonNull TextView tvSaleInformation, @NonNull TextView tvSubmit,
      @NonNull TextView tvVehicleInformation, @NonNull View viewCarConditionReport,
      @NonNull WrapViewPager viewPager, @NonNull View viewSaleInformation,
      @NonNull View viewVehicleInformation) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.box = box;
    this.iv1 = iv1;
    this.ivCarConditionReport = ivCarConditionReport;
    this.ivSaleInformation = ivSaleInformation;
    this.ivVehicleInformation = ivVehicleInformation;
    this.layoutBottom = layoutBottom;
    this.layoutStatement = layoutStatement;
    this.layoutTopText = layoutTopText;
    this.tvAgreement = tvAgreement;
    this.tvCarConditionReport = tvCarConditionReport;
    this.tvNext = tvNext;
    this.tvSaleInformation = tvSaleInformation;
    this.tvSubmit = tvSubmit;
    this.tvVehicleInformation = tvVehicleInformation;
    this.viewCarConditionReport = viewCarConditionReport;
    this.viewPager = viewPager;
    this.viewSaleInformation = viewSaleInformation;
    this.viewVehicleInformation = viewVehicleInformation;
  }

  /**
   * Returns the view bind was given, which after inflate is the layout's top-level
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the caller must
    // attach the view itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the layout's root, not parent; the addView
    // below then attaches that root, and attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_addition_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root rather than on parent, so lookups stay inside this layout
    // even after it has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block: every failed check breaks to the code after it, which reports the id last
    // stored, so the error always names the first view found missing.
    missingId: {
      id = R.id.bar_layout;
      // ViewBindings.findChildViewById returns null when nothing below rootView has the id, and
      // its generic result is cast to AppBarLayout at this assignment.
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.box;
      CheckBox box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_car_condition_report;
      ImageView ivCarConditionReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCarConditionReport == null) {
        break missingId;
      }

      id = R.id.iv_sale_information;
      ImageView ivSaleInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleInformation == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_information;
      ImageView ivVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleInformation == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this layout must use layout_bottom in exactly this
      // form.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_statement;
      LinearLayout layoutStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatement == null) {
        break missingId;
      }

      id = R.id.layout_top_text;
      LinearLayout layoutTopText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopText == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_car_condition_report;
      TextView tvCarConditionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCarConditionReport == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sale_information;
      TextView tvSaleInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleInformation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_information;
      TextView tvVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInformation == null) {
        break missingId;
      }

      id = R.id.view_car_condition_report;
      View viewCarConditionReport = ViewBindings.findChildViewById(rootView, id);
      if (viewCarConditionReport == null) {
        break missingId;
      }

      // If a view with this id exists but is not a WrapViewPager, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.view_pager;
      WrapViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_sale_information;
      View viewSaleInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewSaleInformation == null) {
        break missingId;
      }

      id = R.id.view_vehicle_information;
      View viewVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleInformation == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout whose top element is another type
      // fails with ClassCastException even when all children were found.
      return new ActivityAdditionVehicleBinding((ConstraintLayout) rootView, barLayout, box, iv1,
          ivCarConditionReport, ivSaleInformation, ivVehicleInformation, layoutBottom,
          layoutStatement, layoutTopText, tvAgreement, tvCarConditionReport, tvNext,
          tvSaleInformation, tvSubmit, tvVehicleInformation, viewCarConditionReport, viewPager,
          viewSaleInformation, viewVehicleInformation);
    }
    // getResourceName turns the stored int into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
