/*
 * Wraps the vehicle-file screen layout, giving typed, non-null references to its root
 * ConstraintLayout and 31 child views: eight image views, three linear layouts, an inner
 * constraint layout, a nested scroll view, five recycler views and thirteen text views. Callers
 * get an instance through inflate, which builds the view tree and hands it to bind, or they call
 * bind directly on a tree that is already inflated. bind resolves every child by resource id
 * before the private constructor runs, so an instance exists only when all 31 lookups succeed. The
 * first missing id aborts with a NullPointerException that names it. All fields are final, so the
 * references stay fixed for the binding's lifetime.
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
import com.welbetor.usedcars.R;

/**
 * 车辆档案
 */
public final class FragmentVehicleFileBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled from a lookup by its matching id in bind, and is non-null
   * because bind throws instead of constructing when any lookup misses.
   */
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivChassis;

  @NonNull
  public final ImageView ivForepart;

  /**
   * Unlike the other image fields this is a ShapeImageView from the external image library, so the
   * iv_img element must be that class or a subclass for the assignment in bind to succeed at run
   * time.
   */
  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final ImageView ivLeftSide;

  @NonNull
  public final ImageView ivRightSide;

  @NonNull
  public final ImageView ivTail;

  @NonNull
  public final ImageView ivUpper;

  @NonNull
  public final LinearLayout layoutAbnormalTotal;

  @NonNull
  public final LinearLayout layoutAbstract;

  @NonNull
  public final LinearLayout layoutClaims;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This class sets no adapter or layout manager on the five RecyclerView fields; any such setup
   * happens outside it.
   */
  @NonNull
  public final RecyclerView recyclerAbstract;

  @NonNull
  public final RecyclerView recyclerClaimRecord;

  @NonNull
  public final RecyclerView recyclerConfigurationInformation;

  @NonNull
  public final RecyclerView recyclerInjure;

  @NonNull
  public final RecyclerView recyclerVehicleInformation;

  @NonNull
  public final TextView tvAbnormalIntroduce;

  @NonNull
  public final TextView tvAbnormalTotal;

  @NonNull
  public final TextView tvChassisText;

  @NonNull
  public final TextView tvForepartText;

  @NonNull
  public final TextView tvInjureIntroduce;

  @NonNull
  public final TextView tvInjureTitle;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvLeftSideText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightSideText;

  @NonNull
  public final TextView tvTailText;

  @NonNull
  public final TextView tvUpperText;

  /**
   * Private so that bind is the only way to create an instance; it copies references without
   * checks and relies on bind having verified each one.
   */
  private FragmentVehicleFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivChassis, @NonNull ImageView ivForepart, @NonNull ShapeImageView ivImg,
      @NonNull ImageView ivLeftSide, @NonNull ImageView ivRightSide, @NonNull ImageView ivTail,
      @NonNull ImageView ivUpper, @NonNull LinearLayout layoutAbnormalTotal,
      @NonNull LinearLayout layoutAbstract, @NonNull LinearLayout layoutClaims,
      @NonNull ConstraintLayout layoutName, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerAbstract, @NonNull RecyclerView recyclerClaimRecord,
      @NonNull RecyclerView recyclerConfigurationInformation,
      @NonNull RecyclerView recyclerInjure, @NonNull RecyclerView recyclerVehicleInformation,
      @NonNull TextView tvAbnormalIntroduce, @NonNull TextView tvAbnormalTotal,
      @NonNull TextView tvChassisText, @NonNull TextView tvForepartText,
      @NonNull TextView tvInjureIntroduce, @NonNull TextView tvInjureTitle,
      @NonNull TextView tvInstructions, @NonNull TextView tvLeftSideText, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRightSideText, @NonNull TextView tvTailText,
      @NonNull TextView tvUpperText) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivChassis = ivChassis;
    this.ivForepart = ivForepart;
    this.ivImg = ivImg;
    this.ivLeftSide = ivLeftSide;
    this.ivRightSide = ivRightSide;
    this.ivTail = ivTail;
    this.ivUpper = ivUpper;
    this.layoutAbnormalTotal = layoutAbnormalTotal;
    this.layoutAbstract = layoutAbstract;
    this.layoutClaims = layoutClaims;
    this.layoutName = layoutName;
    this.nestedScrollView = nestedScrollView;
    this.recyclerAbstract = recyclerAbstract;
    this.recyclerClaimRecord = recyclerClaimRecord;
    this.recyclerConfigurationInformation = recyclerConfigurationInformation;
    this.recyclerInjure = recyclerInjure;
    this.recyclerVehicleInformation = recyclerVehicleInformation;
    this.tvAbnormalIntroduce = tvAbnormalIntroduce;
    this.tvAbnormalTotal = tvAbnormalTotal;
    this.tvChassisText = tvChassisText;
    this.tvForepartText = tvForepartText;
    this.tvInjureIntroduce = tvInjureIntroduce;
    this.tvInjureTitle = tvInjureTitle;
    this.tvInstructions = tvInstructions;
    this.tvLeftSideText = tvLeftSideText;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRightSideText = tvRightSideText;
    this.tvTailText = tvTailText;
    this.tvUpperText = tvUpperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument inflate with no parent and no attachment, so no container
   * supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentVehicleFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout parameters from it, while attaching
   * is left to the explicit step below.
   */
  @NonNull
  public static FragmentVehicleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means inflation itself never attaches; attaching happens only through the
    // addView call below, whatever attachToParent is.
    View root = inflater.inflate(R.layout.fragment_vehicle_file, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; passing null together with true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the child lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, for example one inflated elsewhere; rootView
   * must be a ConstraintLayout, but that cast runs only in the return statement, after every
   * lookup has succeeded.
   */
  @NonNull
  public static FragmentVehicleFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one shared error path; id always holds the id
    // of the most recent lookup, so on exit it is the one that came back null.
    missingId: {
      // Lookups run in this fixed order and the first miss decides the error: if iv_car is found
      // but iv_chassis is not, id equals R.id.iv_chassis at the break, and the message names
      // iv_chassis even when later ids are also missing.
      id = R.id.iv_car;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a root
      // carrying this id on itself would not satisfy the lookup.
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_chassis;
      ImageView ivChassis = ViewBindings.findChildViewById(rootView, id);
      if (ivChassis == null) {
        break missingId;
      }

      id = R.id.iv_forepart;
      ImageView ivForepart = ViewBindings.findChildViewById(rootView, id);
      if (ivForepart == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The result goes into a ShapeImageView local, so a view with this id but of another type
      // fails here with a ClassCastException instead of taking the missing-id path.
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_left_side;
      ImageView ivLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSide == null) {
        break missingId;
      }

      id = R.id.iv_right_side;
      ImageView ivRightSide = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSide == null) {
        break missingId;
      }

      id = R.id.iv_tail;
      ImageView ivTail = ViewBindings.findChildViewById(rootView, id);
      if (ivTail == null) {
        break missingId;
      }

      id = R.id.iv_upper;
      ImageView ivUpper = ViewBindings.findChildViewById(rootView, id);
      if (ivUpper == null) {
        break missingId;
      }

      id = R.id.layout_abnormal_total;
      LinearLayout layoutAbnormalTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormalTotal == null) {
        break missingId;
      }

      id = R.id.layout_abstract;
      LinearLayout layoutAbstract = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbstract == null) {
        break missingId;
      }

      id = R.id.layout_claims;
      LinearLayout layoutClaims = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaims == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_abstract;
      RecyclerView recyclerAbstract = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAbstract == null) {
        break missingId;
      }

      id = R.id.recycler_claim_record;
      RecyclerView recyclerClaimRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClaimRecord == null) {
        break missingId;
      }

      id = R.id.recycler_configuration_information;
      RecyclerView recyclerConfigurationInformation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConfigurationInformation == null) {
        break missingId;
      }

      id = R.id.recycler_injure;
      RecyclerView recyclerInjure = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInjure == null) {
        break missingId;
      }

      id = R.id.recycler_vehicle_information;
      RecyclerView recyclerVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVehicleInformation == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_introduce;
      TextView tvAbnormalIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_total;
      TextView tvAbnormalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTotal == null) {
        break missingId;
      }

      id = R.id.tv_chassis_text;
      TextView tvChassisText = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisText == null) {
        break missingId;
      }

      id = R.id.tv_forepart_text;
      TextView tvForepartText = ViewBindings.findChildViewById(rootView, id);
      if (tvForepartText == null) {
        break missingId;
      }

      id = R.id.tv_injure_introduce;
      TextView tvInjureIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvInjureIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_injure_title;
      TextView tvInjureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInjureTitle == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_left_side_text;
      TextView tvLeftSideText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSideText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right_side_text;
      TextView tvRightSideText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSideText == null) {
        break missingId;
      }

      id = R.id.tv_tail_text;
      TextView tvTailText = ViewBindings.findChildViewById(rootView, id);
      if (tvTailText == null) {
        break missingId;
      }

      id = R.id.tv_upper_text;
      TextView tvUpperText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperText == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new FragmentVehicleFileBinding((ConstraintLayout) rootView, ivCar, ivChassis,
          ivForepart, ivImg, ivLeftSide, ivRightSide, ivTail, ivUpper, layoutAbnormalTotal,
          layoutAbstract, layoutClaims, layoutName, nestedScrollView, recyclerAbstract,
          recyclerClaimRecord, recyclerConfigurationInformation, recyclerInjure,
          recyclerVehicleInformation, tvAbnormalIntroduce, tvAbnormalTotal, tvChassisText,
          tvForepartText, tvInjureIntroduce, tvInjureTitle, tvInstructions, tvLeftSideText, tvName,
          tvPrice, tvRightSideText, tvTailText, tvUpperText);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns it into package:type/entry form, for example a name ending in id/tv_price when
    // tv_price is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
