/*
 * Binds the vehicle-details layout to a typed holder: each view in it that carries an id is found
 * once and kept in a public final field. Both inflate overloads inflate the layout resource and
 * pass its root to bind, which is also the entry point for a root view that already exists. bind
 * looks up every id in a fixed order and then either builds the holder with all 72 views or throws
 * NullPointerException naming the first id it could not find. No partial instance is ever
 * returned. Callers therefore create the binding through inflate or bind first, then read the
 * fields and getRoot.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.AutoTextBannerView;
import com.welbetor.usedcars.widget.bottomtablayout.CounselorView;
import com.welbetor.usedcars.widget.bottomtablayout.SocllRecyclerView;
import com.youth.banner.Banner;

/**
 * Instances can only come from the static factories because the constructor is private, and every
 * field is final, so the set of views never changes after binding. Implementing ViewBinding makes
 * getRoot the part of the contract that generic code relies on.
 */
public final class ActivityVehicleDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and never reassigned. It
   * points at a descendant of rootView, so it is only meaningful while that hierarchy is the one
   * on screen.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CounselorView counselorView;

  @NonNull
  public final LinearLayout headLayoutTop;

  @NonNull
  public final ImageView icImmediatePromotion;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuyNow;

  @NonNull
  public final ImageView ivDetailsOfficialLogoNormal;

  @NonNull
  public final ImageView ivDetectionBg;

  @NonNull
  public final ImageView ivDetectionInsurance;

  @NonNull
  public final ImageView ivDetectionTop;

  @NonNull
  public final ImageView ivFavorites;

  /**
   * Declared with the library's ShapeImageView type rather than ImageView, so callers get that
   * class's API directly. It is filled from the id iv_imgUrl, which shows how mixed-case ids
   * become camelCase field names.
   */
  @NonNull
  public final ShapeImageView ivImgUrl;

  @NonNull
  public final ImageView ivInstantDeath;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCompleteInformation;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final ConstraintLayout layoutDetection;

  @NonNull
  public final ConstraintLayout layoutHaveReport;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutLoan;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutNoReport;

  @NonNull
  public final LinearLayout layoutRecentTransaction;

  @NonNull
  public final ConstraintLayout layoutSettlementClaims;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerCheckPart;

  @NonNull
  public final RecyclerView recyclerCheckProject;

  @NonNull
  public final RecyclerView recyclerClaimRecord;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerMessage;

  /**
   * Typed as the app's SocllRecyclerView, not a plain RecyclerView. The lookup in bind assigns to
   * this type, so the view behind recycler_recent_transaction in the layout must be that class.
   */
  @NonNull
  public final SocllRecyclerView recyclerRecentTransaction;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final RecyclerView recyclerWinnow;

  /**
   * Holds the SmartRefreshLayout found under the id refreshLayout. The id is written in camelCase
   * in the layout, so the field name matches it exactly instead of being converted from
   * underscores.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAboutPrice;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCheckProjectRemark;

  @NonNull
  public final TextView tvCollect;

  /**
   * Despite the tv prefix this field has type AutoTextBannerView. Code that treats it as a
   * TextView depends on how that class is declared, not on anything in this binding.
   */
  @NonNull
  public final AutoTextBannerView tvCollectNum;

  @NonNull
  public final TextView tvCompleteInformation;

  @NonNull
  public final TextView tvCompleteInformation2;

  @NonNull
  public final TextView tvEmissionName;

  @NonNull
  public final TextView tvFavorable;

  @NonNull
  public final TextView tvFileDescription;

  @NonNull
  public final TextView tvFreeTest;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Holds a separate view from tvOriginalPrice: it comes from the id tv_original_price_1, while
   * tvOriginalPrice comes from tv_original_price.
   */
  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvPaymentRemark;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSecs;

  @NonNull
  public final TextView tvSettlementClaims;

  @NonNull
  public final TextView tvTextRemark;

  @NonNull
  public final TextView tvTransferNumber;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVehicleOriginNumber;

  @NonNull
  public final TextView tvWinnow;

  /**
   * Only bind calls this constructor. Its parameter order must match the argument list at the end
   * of bind exactly. Many parameters share a type, for example dozens of TextViews, so swapping
   * two of them in either list still compiles but silently wires one view into the other's field.
   */
  private ActivityVehicleDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CounselorView counselorView, @NonNull LinearLayout headLayoutTop,
      @NonNull ImageView icImmediatePromotion, @NonNull ImageView iv1, @NonNull ImageView ivBack,
      @NonNull ImageView ivBuyNow, @NonNull ImageView ivDetailsOfficialLogoNormal,
      @NonNull ImageView ivDetectionBg, @NonNull ImageView ivDetectionInsurance,
      @NonNull ImageView ivDetectionTop, @NonNull ImageView ivFavorites,
      @NonNull ShapeImageView ivImgUrl, @NonNull ImageView ivInstantDeath,
      @NonNull ImageView ivMessage, @NonNull ImageView ivRight, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutCompleteInformation,
      @NonNull LinearLayout layoutCountdown, @NonNull ConstraintLayout layoutDetection,
      @NonNull ConstraintLayout layoutHaveReport, @NonNull LinearLayout layoutImage,
      @NonNull LinearLayout layoutLoan, @NonNull LinearLayout layoutMessage,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutNoReport,
      @NonNull LinearLayout layoutRecentTransaction,
      @NonNull ConstraintLayout layoutSettlementClaims, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerCheckPart, @NonNull RecyclerView recyclerCheckProject,
      @NonNull RecyclerView recyclerClaimRecord, @NonNull RecyclerView recyclerImage,
      @NonNull RecyclerView recyclerMessage,
      @NonNull SocllRecyclerView recyclerRecentTransaction, @NonNull RecyclerView recyclerTag,
      @NonNull RecyclerView recyclerWinnow, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAboutPrice, @NonNull TextView tvCarName,
      @NonNull TextView tvCheckProjectRemark, @NonNull TextView tvCollect,
      @NonNull AutoTextBannerView tvCollectNum, @NonNull TextView tvCompleteInformation,
      @NonNull TextView tvCompleteInformation2, @NonNull TextView tvEmissionName,
      @NonNull TextView tvFavorable, @NonNull TextView tvFileDescription,
      @NonNull TextView tvFreeTest, @NonNull TextView tvHour, @NonNull TextView tvInstructions,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelInfo, @NonNull TextView tvMessage,
      @NonNull TextView tvMileage, @NonNull TextView tvMins, @NonNull TextView tvNum,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPrice1,
      @NonNull TextView tvPaymentRemark, @NonNull TextView tvPrice,
      @NonNull TextView tvRecentTitle, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvSearch, @NonNull TextView tvSecs, @NonNull TextView tvSettlementClaims,
      @NonNull TextView tvTextRemark, @NonNull TextView tvTransferNumber,
      @NonNull TextView tvUnit, @NonNull TextView tvVehicleOriginNumber,
      @NonNull TextView tvWinnow) {
    // No null checks happen here. The non-null promise on every field rests entirely on bind
    // having rejected each null lookup before calling this constructor.
    this.rootView = rootView;
    this.banner = banner;
    this.counselorView = counselorView;
    this.headLayoutTop = headLayoutTop;
    this.icImmediatePromotion = icImmediatePromotion;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ivBuyNow = ivBuyNow;
    this.ivDetailsOfficialLogoNormal = ivDetailsOfficialLogoNormal;
    this.ivDetectionBg = ivDetectionBg;
    this.ivDetectionInsurance = ivDetectionInsurance;
    this.ivDetectionTop = ivDetectionTop;
    this.ivFavorites = ivFavorites;
    this.ivImgUrl = ivImgUrl;
    this.ivInstantDeath = ivInstantDeath;
    this.ivMessage = ivMessage;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutCompleteInformation = layoutCompleteInformation;
    this.layoutCountdown = layoutCountdown;
    this.layoutDetection = layoutDetection;
    this.layoutHaveReport = layoutHaveReport;
    this.layoutImage = layoutImage;
    this.layoutLoan = layoutLoan;
    this.layoutMessage = layoutMessage;
    this.layoutName = layoutName;
    this.layoutNoReport = layoutNoReport;
    this.layoutRecentTransaction = layoutRecentTransaction;
    this.layoutSettlementClaims = layoutSettlementClaims;
    this.nestedScrollView = nestedScrollView;
    this.recyclerCheckPart = recyclerCheckPart;
    this.recyclerCheckProject = recyclerCheckProject;
    this.recyclerClaimRecord = recyclerClaimRecord;
    this.recyclerImage = recyclerImage;
    this.recyclerMessage = recyclerMessage;
    this.recyclerRecentTransaction = recyclerRecentTransaction;
    this.recyclerTag = recyclerTag;
    this.recyclerWinnow = recyclerWinnow;
    this.refreshLayout = refreshLayout;
    this.tvAboutPrice = tvAboutPrice;
    this.tvCarName = tvCarName;
    this.tvCheckProjectRemark = tvCheckProjectRemark;
    this.tvCollect = tvCollect;
    this.tvCollectNum = tvCollectNum;
    this.tvCompleteInformation = tvCompleteInformation;
    this.tvCompleteInformation2 = tvCompleteInformation2;
    this.tvEmissionName = tvEmissionName;
    this.tvFavorable = tvFavorable;
    this.tvFileDescription = tvFileDescription;
    this.tvFreeTest = tvFreeTest;
    this.tvHour = tvHour;
    this.tvInstructions = tvInstructions;
    this.tvLevel = tvLevel;
    this.tvLevelInfo = tvLevelInfo;
    this.tvMessage = tvMessage;
    this.tvMileage = tvMileage;
    this.tvMins = tvMins;
    this.tvNum = tvNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvPaymentRemark = tvPaymentRemark;
    this.tvPrice = tvPrice;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSearch = tvSearch;
    this.tvSecs = tvSecs;
    this.tvSettlementClaims = tvSettlementClaims;
    this.tvTextRemark = tvTextRemark;
    this.tvTransferNumber = tvTransferNumber;
    this.tvUnit = tvUnit;
    this.tvVehicleOriginNumber = tvVehicleOriginNumber;
    this.tvWinnow = tvWinnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call. The covariant ConstraintLayout return type
    // narrows the View required by ViewBinding, so callers can use ConstraintLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means LayoutInflater has no container to build layout params
    // from, so the layout_ attributes on the root element of the layout are not applied. Use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always gets false for attachToRoot, so it returns the layout's own root
    // rather than the parent. The parent is still passed so the inflater can generate layout
    // params for the root from it.
    View root = inflater.inflate(R.layout.activity_vehicle_details, parent, false);
    // Attaching is done here by hand. A true attachToParent therefore requires a non-null parent
    // despite the @Nullable annotation, since parent.addView is called on it directly.
    if (attachToParent) {
      // addView appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Binding runs after the optional attach. If an id is missing, the exception propagates while
    // root is already a child of parent, and the caller gets no binding to detach it with.
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // A labeled block, not a loop. Each break jumps past the closing brace, and the success path
    // returns from inside the block, so the code after the block runs only when some view is
    // missing. The label and the later String local share the name missingId, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // Lookup order decides which id is reported. If both banner and tv_winnow are absent, this
      // first check fails and the message names banner, and the later ones never run.
      id = R.id.banner;
      // findChildViewById is generic in its return type. Assigning to Banner inserts a checked
      // cast, so a view with this id but of another class throws ClassCastException here instead
      // of reaching the missing-view path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.counselorView;
      CounselorView counselorView = ViewBindings.findChildViewById(rootView, id);
      if (counselorView == null) {
        break missingId;
      }

      id = R.id.head_layout_top;
      LinearLayout headLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutTop == null) {
        break missingId;
      }

      id = R.id.ic_immediate_promotion;
      ImageView icImmediatePromotion = ViewBindings.findChildViewById(rootView, id);
      if (icImmediatePromotion == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_buy_now;
      ImageView ivBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyNow == null) {
        break missingId;
      }

      id = R.id.iv_details_official_logo_normal;
      ImageView ivDetailsOfficialLogoNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsOfficialLogoNormal == null) {
        break missingId;
      }

      id = R.id.iv_detection_bg;
      ImageView ivDetectionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectionBg == null) {
        break missingId;
      }

      id = R.id.iv_detection_insurance;
      ImageView ivDetectionInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectionInsurance == null) {
        break missingId;
      }

      id = R.id.iv_detection_top;
      ImageView ivDetectionTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectionTop == null) {
        break missingId;
      }

      id = R.id.iv_favorites;
      ImageView ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      // Same cast rule as above. If the layout's iv_imgUrl were a plain ImageView, this assignment
      // to ShapeImageView would throw ClassCastException rather than taking the null branch.
      id = R.id.iv_imgUrl;
      ShapeImageView ivImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUrl == null) {
        break missingId;
      }

      id = R.id.iv_instant_death;
      ImageView ivInstantDeath = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantDeath == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_complete_information;
      ConstraintLayout layoutCompleteInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleteInformation == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_detection;
      ConstraintLayout layoutDetection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetection == null) {
        break missingId;
      }

      id = R.id.layout_have_report;
      ConstraintLayout layoutHaveReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutHaveReport == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_loan;
      LinearLayout layoutLoan = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoan == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_no_report;
      ConstraintLayout layoutNoReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoReport == null) {
        break missingId;
      }

      id = R.id.layout_recent_transaction;
      LinearLayout layoutRecentTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentTransaction == null) {
        break missingId;
      }

      id = R.id.layout_settlement_claims;
      ConstraintLayout layoutSettlementClaims = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettlementClaims == null) {
        break missingId;
      }

      // The lookup searches below rootView, so the id must belong to a descendant. A root that
      // itself carries this id does not satisfy the check.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_check_part;
      RecyclerView recyclerCheckPart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckPart == null) {
        break missingId;
      }

      id = R.id.recycler_check_project;
      RecyclerView recyclerCheckProject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheckProject == null) {
        break missingId;
      }

      id = R.id.recycler_claim_record;
      RecyclerView recyclerClaimRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClaimRecord == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.recycler_recent_transaction;
      // The SocllRecyclerView local type enforces the class of this view at runtime, as described
      // for ivImgUrl.
      SocllRecyclerView recyclerRecentTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentTransaction == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.recycler_winnow;
      RecyclerView recyclerWinnow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWinnow == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_about_price;
      TextView tvAboutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_check_project_remark;
      TextView tvCheckProjectRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProjectRemark == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      // The assignment enforces AutoTextBannerView for tv_collect_num, even though its field name
      // starts with tv.
      AutoTextBannerView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_complete_information;
      TextView tvCompleteInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInformation == null) {
        break missingId;
      }

      // The field name follows the id: tv_complete_information2 has no underscore before the
      // digit, whereas tv_original_price_1 below does, and both become a trailing digit in
      // camelCase.
      id = R.id.tv_complete_information2;
      TextView tvCompleteInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInformation2 == null) {
        break missingId;
      }

      id = R.id.tv_emissionName;
      TextView tvEmissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmissionName == null) {
        break missingId;
      }

      id = R.id.tv_favorable;
      TextView tvFavorable = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorable == null) {
        break missingId;
      }

      id = R.id.tv_file_description;
      TextView tvFileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDescription == null) {
        break missingId;
      }

      id = R.id.tv_free_test;
      TextView tvFreeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTest == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_levelInfo;
      TextView tvLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelInfo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mins;
      TextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_1;
      TextView tvOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_paymentRemark;
      TextView tvPaymentRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRemark == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent_title;
      TextView tvRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTitle == null) {
        break missingId;
      }

      id = R.id.tv_registerTime;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_secs;
      TextView tvSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSecs == null) {
        break missingId;
      }

      id = R.id.tv_settlement_claims;
      TextView tvSettlementClaims = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementClaims == null) {
        break missingId;
      }

      id = R.id.tv_textRemark;
      TextView tvTextRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRemark == null) {
        break missingId;
      }

      id = R.id.tv_transferNumber;
      TextView tvTransferNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNumber == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_origin_number;
      TextView tvVehicleOriginNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOriginNumber == null) {
        break missingId;
      }

      // This is the 72nd and last check. Getting past it means every required view was found, so
      // the return below is reached only with 72 non-null references.
      id = R.id.tv_winnow;
      TextView tvWinnow = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnow == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups pass. A root
      // of another class that still contains every id throws ClassCastException at this point
      // instead of NullPointerException. The argument order mirrors the constructor's parameter
      // list one to one.
      return new ActivityVehicleDetailsBinding((ConstraintLayout) rootView, banner, counselorView,
          headLayoutTop, icImmediatePromotion, iv1, ivBack, ivBuyNow, ivDetailsOfficialLogoNormal,
          ivDetectionBg, ivDetectionInsurance, ivDetectionTop, ivFavorites, ivImgUrl,
          ivInstantDeath, ivMessage, ivRight, ivShare, layoutBottom, layoutCompleteInformation,
          layoutCountdown, layoutDetection, layoutHaveReport, layoutImage, layoutLoan,
          layoutMessage, layoutName, layoutNoReport, layoutRecentTransaction,
          layoutSettlementClaims, nestedScrollView, recyclerCheckPart, recyclerCheckProject,
          recyclerClaimRecord, recyclerImage, recyclerMessage, recyclerRecentTransaction,
          recyclerTag, recyclerWinnow, refreshLayout, tvAboutPrice, tvCarName, tvCheckProjectRemark,
          tvCollect, tvCollectNum, tvCompleteInformation, tvCompleteInformation2, tvEmissionName,
          tvFavorable, tvFileDescription, tvFreeTest, tvHour, tvInstructions, tvLevel, tvLevelInfo,
          tvMessage, tvMileage, tvMins, tvNum, tvOriginalPrice, tvOriginalPrice1, tvPaymentRemark,
          tvPrice, tvRecentTitle, tvRegisterTime, tvSearch, tvSecs, tvSettlementClaims,
          tvTextRemark, tvTransferNumber, tvUnit, tvVehicleOriginNumber, tvWinnow);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.welbetor.usedcars:id/tv_winnow". That makes the message show which id is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. Any references already found are dropped with their locals. For
    // example, if the first 45 lookups succeed and tv_complete_information2 is absent, those 45
    // views are discarded and only the exception leaves bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
