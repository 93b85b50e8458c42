/*
 * Gives typed access to the views of the activity_addition_vehicle_2 layout. The single-argument
 * inflate delegates to the three-argument inflate, which inflates the layout without attaching it,
 * adds it to the parent by hand if asked, and then calls bind. bind looks up each view by id under
 * the root, in a fixed order, and stops at the first one that is absent by throwing a
 * NullPointerException that names that id's resource. When every lookup succeeds, bind passes all
 * the views to the private constructor, which stores them in final fields, so an instance cannot
 * be rebound to another view tree.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welbetor.usedcars.R;

/**
 * Holds one public final reference per looked-up view, plus the root. Instances come only from
 * bind or inflate, because the constructor is private. The fields are never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityAdditionVehicle2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout before storing it here, so
   * binding a tree whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id bar_layout. Like every field below, it is non-null once construction
   * completes, because bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final AppBarLayout barLayout;

  /**
   * Typed as CheckBox, so callers can read and set its checked state without casting.
   */
  @NonNull
  public final CheckBox box;

  /**
   * Despite its name, this is typed as an ImageView, not a CheckBox, so no checked state is
   * available through this field.
   */
  @NonNull
  public final ImageView checkboxHomai;

  /**
   * The second CheckBox field besides box. The two fields hold separate views found under
   * different ids.
   */
  @NonNull
  public final CheckBox checkboxHomaiAgreement;

  /**
   * An EditText, so its text can be edited and read through getText.
   */
  @NonNull
  public final EditText edDisplacement;

  /**
   * Typed as TextView even though the ed prefix is shared with the EditText fields, so this
   * binding exposes no editing API for it.
   */
  @NonNull
  public final TextView edDrivingMode;

  /**
   * Looked up under the id ed_engineNo, whose mixed-case spelling differs from most other ids
   * here.
   */
  @NonNull
  public final EditText edEngineNo;

  @NonNull
  public final EditText edMileage;

  @NonNull
  public final EditText edOtherQuestions;

  /**
   * Also an EditText. Any parsing of what the user types is not done in this binding.
   */
  @NonNull
  public final EditText edPrice;

  @NonNull
  public final EditText edVin;

  @NonNull
  public final ImageView imageArrow;

  /**
   * Bound from the id iv1. Nothing in this binding gives it a role beyond being an ImageView.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAnnualInspectionRemove;

  @NonNull
  public final ImageView ivCarConditionReport;

  @NonNull
  public final ImageView ivCompulsoryTrafficInsuranceRemove;

  @NonNull
  public final ImageView ivDrivingLicense;

  @NonNull
  public final ImageView ivFirstMap;

  /**
   * A separate ImageView from ivFirstMap, found under its own id iv_first_map_delete.
   */
  @NonNull
  public final ImageView ivFirstMapDelete;

  @NonNull
  public final ImageView ivGuaranteeSellInfo;

  @NonNull
  public final ImageView ivHomaiExclaimOver;

  @NonNull
  public final ImageView ivLicenseReverse;

  @NonNull
  public final ImageView ivMileage;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSaleInformation;

  @NonNull
  public final ImageView ivUploadReport;

  @NonNull
  public final ImageView ivVehicleInformation;

  /**
   * The first of a run of LinearLayout fields. Child views inside these containers are reached
   * through their own fields, not through the container.
   */
  @NonNull
  public final LinearLayout layoutAddClaims;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCarConditionReport;

  @NonNull
  public final LinearLayout layoutDisplacement;

  @NonNull
  public final LinearLayout layoutDrivingMode;

  @NonNull
  public final LinearLayout layoutEdEngineNo;

  @NonNull
  public final LinearLayout layoutEstimatePrice;

  @NonNull
  public final LinearLayout layoutFuelType;

  /**
   * Typed as ConstraintLayout rather than LinearLayout, unlike most of the layout-prefixed fields.
   */
  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final LinearLayout layoutName;

  /**
   * Also a ConstraintLayout, matching the type bind looks it up as.
   */
  @NonNull
  public final ConstraintLayout layoutReport;

  @NonNull
  public final LinearLayout layoutSaleInformation;

  @NonNull
  public final LinearLayout layoutSettlementClaims;

  @NonNull
  public final LinearLayout layoutStatement;

  @NonNull
  public final LinearLayout layoutTopText;

  @NonNull
  public final LinearLayout layoutVehicleInformation;

  /**
   * The NestedScrollView found under the id nestedScrollView. This is a different view from the
   * root, which bind casts to ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * First of six RecyclerView fields. This binding sets no adapter or layout manager on any of
   * them, so callers must configure each one before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerCartDamage;

  @NonNull
  public final RecyclerView recyclerClaims;

  @NonNull
  public final RecyclerView recyclerCommissionRatio;

  @NonNull
  public final RecyclerView recyclerFeeVo;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Bound from id tv1. The numbered TextView fields skip tv3 and tv5, and each present one maps to
   * the id of the same name.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnnualInspection;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCarConditionReport;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommissionRatio;

  @NonNull
  public final TextView tvCompulsoryTrafficInsurance;

  @NonNull
  public final TextView tvContentHomai;

  @NonNull
  public final TextView tvContentReport;

  @NonNull
  public final TextView tvEstimatePrice;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvGiveExample;

  @NonNull
  public final TextView tvHomaiAgreement;

  @NonNull
  public final TextView tvHomaiContent;

  @NonNull
  public final TextView tvHomaiName;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateNumber;

  /**
   * An EditText despite the tv prefix, so its text can be edited and read back.
   */
  @NonNull
  public final EditText tvName;

  /**
   * A TextView. Click handling for it, if any, is attached outside this binding.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvSaleInformation;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleConditions;

  @NonNull
  public final TextView tvTitleHomai;

  @NonNull
  public final TextView tvTitleReport;

  @NonNull
  public final TextView tvUploadReport;

  @NonNull
  public final TextView tvVehicleInformation;

  /**
   * Typed as plain View, so any view class under the id view1 satisfies the lookup and only View
   * methods are exposed.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBgHomai;

  @NonNull
  public final View viewCarConditionReport;

  @NonNull
  public final View viewDisplacement;

  @NonNull
  public final View viewDrivingMode;

  @NonNull
  public final View viewEdEngineNo;

  @NonNull
  public final View viewFuelType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewSaleInformation;

  /**
   * Last field, matching the last lookup in bind and the last constructor parameter.
   */
  @NonNull
  public final View viewVehicleInformation;

  /**
   * Private and only called from bind after all lookups have succeeded. Its arguments are
   * positional and many share a type, so reordering parameters or call arguments still compiles
   * but would wire the wrong views to the fields.
   */
  private ActivityAdditionVehicle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull CheckBox box, @NonNull ImageView checkboxHomai,
      @NonNull CheckBox checkboxHomaiAgreement, @NonNull EditText edDisplacement,
      @NonNull TextView edDrivingMode, @NonNull EditText edEngineNo, @NonNull EditText edMileage,
      @NonNull EditText edOtherQuestions, @NonNull EditText edPrice, @NonNull EditText edVin,
      @NonNull ImageView imageArrow, @NonNull ImageView iv1,
      @NonNull ImageView ivAnnualInspectionRemove, @NonNull ImageView ivCarConditionReport,
      @NonNull ImageView ivCompulsoryTrafficInsuranceRemove, @NonNull ImageView ivDrivingLicense,
      @NonNull ImageView ivFirstMap, @NonNull ImageView ivFirstMapDelete,
      @NonNull ImageView ivGuaranteeSellInfo, @NonNull ImageView ivHomaiExclaimOver,
      @NonNull ImageView ivLicenseReverse, @NonNull ImageView ivMileage,
      @NonNull ImageView ivReport, @NonNull ImageView ivSaleInformation,
      @NonNull ImageView ivUploadReport, @NonNull ImageView ivVehicleInformation,
      @NonNull LinearLayout layoutAddClaims, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCarConditionReport, @NonNull LinearLayout layoutDisplacement,
      @NonNull LinearLayout layoutDrivingMode, @NonNull LinearLayout layoutEdEngineNo,
      @NonNull LinearLayout layoutEstimatePrice, @NonNull LinearLayout layoutFuelType,
      @NonNull ConstraintLayout layoutImage, @NonNull LinearLayout layoutName,
      @NonNull ConstraintLayout layoutReport, @NonNull LinearLayout layoutSaleInformation,
      @NonNull LinearLayout layoutSettlementClaims, @NonNull LinearLayout layoutStatement,
      @NonNull LinearLayout layoutTopText, @NonNull LinearLayout layoutVehicleInformation,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerCartDamage,
      @NonNull RecyclerView recyclerClaims, @NonNull RecyclerView recyclerCommissionRatio,
      @NonNull RecyclerView recyclerFeeVo, @NonNull RecyclerView recyclerImage,
      @NonNull RecyclerView recyclerList, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvAgreement,
      @NonNull TextView tvAnnualInspection, @NonNull TextView tvCamera,
      @NonNull TextView tvCarConditionReport, @NonNull TextView tvCity,
      @NonNull TextView tvCommissionRatio, @NonNull TextView tvCompulsoryTrafficInsurance,
      @NonNull TextView tvContentHomai, @NonNull TextView tvContentReport,
      @NonNull TextView tvEstimatePrice, @NonNull TextView tvFuelType,
      @NonNull TextView tvGiveExample, @NonNull TextView tvHomaiAgreement,
      @NonNull TextView tvHomaiContent, @NonNull TextView tvHomaiName,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvLicensePlateNumber,
      @NonNull EditText tvName, @NonNull TextView tvNext, @NonNull TextView tvRegistrationTime,
      @NonNull TextView tvSaleInformation, @NonNull TextView tvServiceFee,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitleConditions,
      @NonNull TextView tvTitleHomai, @NonNull TextView tvTitleReport,
      @NonNull TextView tvUploadReport, @NonNull TextView tvVehicleInformation,
      @NonNull View view1, @NonNull View view2, @NonNull View viewBgHomai,
      @NonNull View viewCarConditionReport, @NonNull View viewDisplacement,
      @NonNull View viewDrivingMode, @NonNull View viewEdEngineNo, @NonNull View viewFuelType,
      @NonNull View viewLine, @NonNull View viewName, @NonNull View viewSaleInformation,
      @NonNull View viewVehicleInformation) {
    // Stores the already-cast root. getRoot returns exactly this object.
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.box = box;
    this.checkboxHomai = checkboxHomai;
    this.checkboxHomaiAgreement = checkboxHomaiAgreement;
    this.edDisplacement = edDisplacement;
    this.edDrivingMode = edDrivingMode;
    this.edEngineNo = edEngineNo;
    this.edMileage = edMileage;
    this.edOtherQuestions = edOtherQuestions;
    this.edPrice = edPrice;
    this.edVin = edVin;
    this.imageArrow = imageArrow;
    this.iv1 = iv1;
    this.ivAnnualInspectionRemove = ivAnnualInspectionRemove;
    this.ivCarConditionReport = ivCarConditionReport;
    this.ivCompulsoryTrafficInsuranceRemove = ivCompulsoryTrafficInsuranceRemove;
    this.ivDrivingLicense = ivDrivingLicense;
    this.ivFirstMap = ivFirstMap;
    this.ivFirstMapDelete = ivFirstMapDelete;
    this.ivGuaranteeSellInfo = ivGuaranteeSellInfo;
    this.ivHomaiExclaimOver = ivHomaiExclaimOver;
    this.ivLicenseReverse = ivLicenseReverse;
    this.ivMileage = ivMileage;
    this.ivReport = ivReport;
    this.ivSaleInformation = ivSaleInformation;
    this.ivUploadReport = ivUploadReport;
    this.ivVehicleInformation = ivVehicleInformation;
    this.layoutAddClaims = layoutAddClaims;
    this.layoutBottom = layoutBottom;
    this.layoutCarConditionReport = layoutCarConditionReport;
    this.layoutDisplacement = layoutDisplacement;
    this.layoutDrivingMode = layoutDrivingMode;
    this.layoutEdEngineNo = layoutEdEngineNo;
    this.layoutEstimatePrice = layoutEstimatePrice;
    this.layoutFuelType = layoutFuelType;
    this.layoutImage = layoutImage;
    this.layoutName = layoutName;
    this.layoutReport = layoutReport;
    this.layoutSaleInformation = layoutSaleInformation;
    this.layoutSettlementClaims = layoutSettlementClaims;
    this.layoutStatement = layoutStatement;
    this.layoutTopText = layoutTopText;
    this.layoutVehicleInformation = layoutVehicleInformation;
    this.nestedScrollView = nestedScrollView;
    this.recyclerCartDamage = recyclerCartDamage;
    this.recyclerClaims = recyclerClaims;
    this.recyclerCommissionRatio = recyclerCommissionRatio;
    this.recyclerFeeVo = recyclerFeeVo;
    this.recyclerImage = recyclerImage;
    this.recyclerList = recyclerList;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAgreement = tvAgreement;
    this.tvAnnualInspection = tvAnnualInspection;
    this.tvCamera = tvCamera;
    this.tvCarConditionReport = tvCarConditionReport;
    this.tvCity = tvCity;
    this.tvCommissionRatio = tvCommissionRatio;
    this.tvCompulsoryTrafficInsurance = tvCompulsoryTrafficInsurance;
    this.tvContentHomai = tvContentHomai;
    this.tvContentReport = tvContentReport;
    this.tvEstimatePrice = tvEstimatePrice;
    this.tvFuelType = tvFuelType;
    this.tvGiveExample = tvGiveExample;
    this.tvHomaiAgreement = tvHomaiAgreement;
    this.tvHomaiContent = tvHomaiContent;
    this.tvHomaiName = tvHomaiName;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    // Assigns the EditText parameter to the EditText field. The types must match between field,
    // parameter and the lookup in bind.
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvSaleInformation = tvSaleInformation;
    this.tvServiceFee = tvServiceFee;
    this.tvSubmit = tvSubmit;
    this.tvTitleConditions = tvTitleConditions;
    this.tvTitleHomai = tvTitleHomai;
    this.tvTitleReport = tvTitleReport;
    this.tvUploadReport = tvUploadReport;
    this.tvVehicleInformation = tvVehicleInformation;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBgHomai = viewBgHomai;
    this.viewCarConditionReport = viewCarConditionReport;
    this.viewDisplacement = viewDisplacement;
    this.viewDrivingMode = viewDrivingMode;
    this.viewEdEngineNo = viewEdEngineNo;
    this.viewFuelType = viewFuelType;
    this.viewLine = viewLine;
    this.viewName = viewName;
    this.viewSaleInformation = viewSaleInformation;
    // After this final assignment every field holds a non-null view, as guaranteed by the null
    // checks in bind.
    this.viewVehicleInformation = viewVehicleInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static ActivityAdditionVehicle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The layout is therefore inflated with no parent, and its
    // root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionVehicle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. With a non-null parent,
    // the inflater still builds layout params for the root from that parent. With a null parent it
    // does not.
    View root = inflater.inflate(R.layout.activity_addition_vehicle_2, parent, false);
    // Attachment is done here by hand instead of by the inflater. The view returned by inflate is
    // then always the layout's own root, not the parent, which is what bind expects.
    if (attachToParent) {
      // If attachToParent is true while parent is null, this dereference throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Lookups and the null checks happen in bind. A failure there throws after the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Expects the root of the activity_addition_vehicle_2 layout, or any view tree holding all the
   * listed ids with the matching types and a ConstraintLayout at the top. Each call performs a
   * fresh lookup of every id.
   */
  @NonNull
  public static ActivityAdditionVehicle2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the error path
    // below. Falling off the end of the block is impossible because the block ends in a return.
    missingId: {
      // The id is set before each lookup, so the value reported on failure is always the one being
      // searched for.
      id = R.id.bar_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The generic result is cast to AppBarLayout on assignment, so a view of a different
      // class under this id throws a ClassCastException rather than returning null.
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        // Lookups run in field order. If both bar_layout and a later id are missing, only
        // bar_layout is reported, because this break happens first.
        break missingId;
      }

      id = R.id.box;
      CheckBox box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.checkbox_homai;
      // Assigned to an ImageView, so a CheckBox under this id would also pass, since CheckBox is
      // not an ImageView subclass only if types differ. Any view that is an ImageView or a
      // subclass of it satisfies this cast.
      ImageView checkboxHomai = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHomai == null) {
        break missingId;
      }

      id = R.id.checkbox_homai_agreement;
      CheckBox checkboxHomaiAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHomaiAgreement == null) {
        break missingId;
      }

      id = R.id.ed_displacement;
      EditText edDisplacement = ViewBindings.findChildViewById(rootView, id);
      if (edDisplacement == null) {
        break missingId;
      }

      id = R.id.ed_driving_mode;
      // Assigned to TextView, so an EditText under this id would also satisfy the cast, because
      // EditText extends TextView.
      TextView edDrivingMode = ViewBindings.findChildViewById(rootView, id);
      if (edDrivingMode == null) {
        break missingId;
      }

      id = R.id.ed_engineNo;
      EditText edEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (edEngineNo == null) {
        break missingId;
      }

      id = R.id.ed_mileage;
      EditText edMileage = ViewBindings.findChildViewById(rootView, id);
      if (edMileage == null) {
        break missingId;
      }

      id = R.id.ed_other_questions;
      EditText edOtherQuestions = ViewBindings.findChildViewById(rootView, id);
      if (edOtherQuestions == null) {
        break missingId;
      }

      id = R.id.ed_price;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.ed_vin;
      EditText edVin = ViewBindings.findChildViewById(rootView, id);
      if (edVin == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_annual_inspection_remove;
      ImageView ivAnnualInspectionRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnualInspectionRemove == null) {
        break missingId;
      }

      id = R.id.iv_car_condition_report;
      ImageView ivCarConditionReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCarConditionReport == null) {
        break missingId;
      }

      id = R.id.iv_compulsory_traffic_insurance_remove;
      ImageView ivCompulsoryTrafficInsuranceRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivCompulsoryTrafficInsuranceRemove == null) {
        break missingId;
      }

      id = R.id.iv_driving_license;
      ImageView ivDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = R.id.iv_first_map;
      ImageView ivFirstMap = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMap == null) {
        break missingId;
      }

      id = R.id.iv_first_map_delete;
      ImageView ivFirstMapDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMapDelete == null) {
        break missingId;
      }

      id = R.id.iv_guarantee_sellInfo;
      ImageView ivGuaranteeSellInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuaranteeSellInfo == null) {
        break missingId;
      }

      id = R.id.iv_homai_exclaim_over;
      ImageView ivHomaiExclaimOver = ViewBindings.findChildViewById(rootView, id);
      if (ivHomaiExclaimOver == null) {
        break missingId;
      }

      id = R.id.iv_license_reverse;
      ImageView ivLicenseReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseReverse == null) {
        break missingId;
      }

      id = R.id.iv_mileage;
      ImageView ivMileage = ViewBindings.findChildViewById(rootView, id);
      if (ivMileage == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_sale_information;
      ImageView ivSaleInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleInformation == null) {
        break missingId;
      }

      id = R.id.iv_upload_report;
      ImageView ivUploadReport = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadReport == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_information;
      ImageView ivVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleInformation == null) {
        break missingId;
      }

      id = R.id.layout_add_claims;
      LinearLayout layoutAddClaims = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddClaims == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_car_condition_report;
      LinearLayout layoutCarConditionReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarConditionReport == null) {
        break missingId;
      }

      id = R.id.layout_displacement;
      LinearLayout layoutDisplacement = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplacement == null) {
        break missingId;
      }

      id = R.id.layout_driving_mode;
      LinearLayout layoutDrivingMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrivingMode == null) {
        break missingId;
      }

      id = R.id.layout_edEngineNo;
      LinearLayout layoutEdEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdEngineNo == null) {
        break missingId;
      }

      id = R.id.layout_estimate_price;
      LinearLayout layoutEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstimatePrice == null) {
        break missingId;
      }

      id = R.id.layout_fuel_type;
      LinearLayout layoutFuelType = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuelType == null) {
        break missingId;
      }

      id = R.id.layout_image;
      // Assigned to ConstraintLayout, so the view found under layout_image must be a
      // ConstraintLayout or a subclass of it.
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_report;
      ConstraintLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_sale_information;
      LinearLayout layoutSaleInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleInformation == null) {
        break missingId;
      }

      id = R.id.layout_settlement_claims;
      LinearLayout layoutSettlementClaims = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettlementClaims == null) {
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

      id = R.id.layout_vehicle_information;
      LinearLayout layoutVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleInformation == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Looked up by id under the root like every other view here. A NestedScrollView elsewhere in
      // the tree, without this id, does not count.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_cart_damage;
      // Each RecyclerView lookup only checks presence and type. Its contents are left empty until
      // a caller configures the view.
      RecyclerView recyclerCartDamage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCartDamage == null) {
        break missingId;
      }

      id = R.id.recycler_claims;
      RecyclerView recyclerClaims = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClaims == null) {
        break missingId;
      }

      id = R.id.recycler_commission_ratio;
      RecyclerView recyclerCommissionRatio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommissionRatio == null) {
        break missingId;
      }

      id = R.id.recycler_fee_vo;
      RecyclerView recyclerFeeVo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeeVo == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv1;
      // Every numbered TextView is checked in the same way, and a missing one aborts the whole
      // bind.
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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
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

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_annual_inspection;
      TextView tvAnnualInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualInspection == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_car_condition_report;
      TextView tvCarConditionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCarConditionReport == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_commission_ratio;
      TextView tvCommissionRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRatio == null) {
        break missingId;
      }

      id = R.id.tv_compulsory_traffic_insurance;
      TextView tvCompulsoryTrafficInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvCompulsoryTrafficInsurance == null) {
        break missingId;
      }

      id = R.id.tv_content_homai;
      TextView tvContentHomai = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHomai == null) {
        break missingId;
      }

      id = R.id.tv_content_report;
      TextView tvContentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReport == null) {
        break missingId;
      }

      id = R.id.tv_estimate_price;
      TextView tvEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type;
      TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tv_give_example;
      TextView tvGiveExample = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveExample == null) {
        break missingId;
      }

      id = R.id.tv_homai_agreement;
      TextView tvHomaiAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvHomaiAgreement == null) {
        break missingId;
      }

      id = R.id.tv_homai_content;
      TextView tvHomaiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomaiContent == null) {
        break missingId;
      }

      id = R.id.tv_homai_name;
      TextView tvHomaiName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomaiName == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView tvLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Assigned to EditText, so a plain TextView under tv_name would throw a ClassCastException
      // here instead of producing a null.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_registration_time;
      TextView tvRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      id = R.id.tv_sale_information;
      TextView tvSaleInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleInformation == null) {
        break missingId;
      }

      id = R.id.tv_serviceFee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_conditions;
      TextView tvTitleConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConditions == null) {
        break missingId;
      }

      id = R.id.tv_title_homai;
      TextView tvTitleHomai = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHomai == null) {
        break missingId;
      }

      id = R.id.tv_title_report;
      TextView tvTitleReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReport == null) {
        break missingId;
      }

      id = R.id.tv_upload_report;
      TextView tvUploadReport = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadReport == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_information;
      TextView tvVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInformation == null) {
        break missingId;
      }

      id = R.id.view1;
      // Assigned to View, so this cast can never fail. Only a missing id stops the bind at this
      // step.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_bg_homai;
      View viewBgHomai = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHomai == null) {
        break missingId;
      }

      id = R.id.view_car_condition_report;
      View viewCarConditionReport = ViewBindings.findChildViewById(rootView, id);
      if (viewCarConditionReport == null) {
        break missingId;
      }

      id = R.id.view_displacement;
      View viewDisplacement = ViewBindings.findChildViewById(rootView, id);
      if (viewDisplacement == null) {
        break missingId;
      }

      id = R.id.view_driving_mode;
      View viewDrivingMode = ViewBindings.findChildViewById(rootView, id);
      if (viewDrivingMode == null) {
        break missingId;
      }

      id = R.id.view_edEngineNo;
      View viewEdEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (viewEdEngineNo == null) {
        break missingId;
      }

      id = R.id.view_fuel_type;
      View viewFuelType = ViewBindings.findChildViewById(rootView, id);
      if (viewFuelType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_sale_information;
      View viewSaleInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewSaleInformation == null) {
        break missingId;
      }

      id = R.id.view_vehicle_information;
      // This is the last lookup. Passing its null check means every id listed above was found.
      View viewVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicleInformation == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout. The lookups above never check the root's own type, so
      // a non-ConstraintLayout root passes every lookup and only fails at this cast.
      return new ActivityAdditionVehicle2Binding((ConstraintLayout) rootView, barLayout, box,
          checkboxHomai, checkboxHomaiAgreement, edDisplacement, edDrivingMode, edEngineNo, edMileage,
          edOtherQuestions, edPrice, edVin, imageArrow, iv1, ivAnnualInspectionRemove,
          ivCarConditionReport, ivCompulsoryTrafficInsuranceRemove, ivDrivingLicense, ivFirstMap,
          ivFirstMapDelete, ivGuaranteeSellInfo, ivHomaiExclaimOver, ivLicenseReverse, ivMileage,
          ivReport, ivSaleInformation, ivUploadReport, ivVehicleInformation, layoutAddClaims,
          layoutBottom, layoutCarConditionReport, layoutDisplacement, layoutDrivingMode,
          layoutEdEngineNo, layoutEstimatePrice, layoutFuelType, layoutImage, layoutName, layoutReport,
          layoutSaleInformation, layoutSettlementClaims, layoutStatement, layoutTopText,
          layoutVehicleInformation, nestedScrollView, recyclerCartDamage, recyclerClaims,
          recyclerCommissionRatio, recyclerFeeVo, recyclerImage, recyclerList, tv1, tv10, tv2, tv4,
          tv6, tv7, tv8, tv9, tvAgreement, tvAnnualInspection, tvCamera, tvCarConditionReport, tvCity,
          tvCommissionRatio, tvCompulsoryTrafficInsurance, tvContentHomai, tvContentReport,
          tvEstimatePrice, tvFuelType, tvGiveExample, tvHomaiAgreement, tvHomaiContent, tvHomaiName,
          tvLicensePlate, tvLicensePlateNumber, tvName, tvNext, tvRegistrationTime, tvSaleInformation,
          tvServiceFee, tvSubmit, tvTitleConditions, tvTitleHomai, tvTitleReport, tvUploadReport,
          tvVehicleInformation, view1, view2, viewBgHomai, viewCarConditionReport, viewDisplacement,
          viewDrivingMode, viewEdEngineNo, viewFuelType, viewLine, viewName, viewSaleInformation,
          viewVehicleInformation);
    }
    // Reached only through a break, with id holding the failed id. getResourceName returns a
    // qualified name such as com.welbetor.usedcars:id/box, and throws a
    // Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing box view, the message reads "Missing required view with ID:
    // com.welbetor.usedcars:id/box". The exception type is NullPointerException even though
    // nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
