/*
 * Binds one item_i_sell_cars layout to typed references for its twenty-three required child views
 * and its ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already built view to bind. Both paths end in bind, which looks up each
 * view by id in a fixed order. The first id that cannot be found stops the lookups and is reported
 * by resource name in a NullPointerException, so an instance exists only when every view was
 * found. All fields are final, so the references stay fixed once built.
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

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class ItemISellCarsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose override narrows the ViewBinding return
   * type to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutOrderNumber;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvConfirmDeparture;

  @NonNull
  public final TextView tvEstimateRice;

  @NonNull
  public final TextView tvImmediateAccess;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTestCenter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvViewReport;

  /**
   * Typed as plain View, so the lookup for view_mask accepts a view of any class, unlike the
   * TextView and LinearLayout fields, where a view of another class would fail with a
   * ClassCastException.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, so instances come only from bind, directly or through inflate. It stores the
   * references without checking them, relying on bind to have rejected every null before this
   * call.
   */
  private ItemISellCarsBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView ivImg,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutOrderNumber,
      @NonNull LinearLayout layoutTime, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvConfirmDeparture, @NonNull TextView tvEstimateRice,
      @NonNull TextView tvImmediateAccess, @NonNull TextView tvInstructions,
      @NonNull TextView tvName, @NonNull TextView tvOrderNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTag, @NonNull TextView tvTestCenter,
      @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull TextView tvViewReport,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutAddress = layoutAddress;
    this.layoutOrderNumber = layoutOrderNumber;
    this.layoutTime = layoutTime;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvConfirmDeparture = tvConfirmDeparture;
    this.tvEstimateRice = tvEstimateRice;
    this.tvImmediateAccess = tvImmediateAccess;
    this.tvInstructions = tvInstructions;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTestCenter = tvTestCenter;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvViewReport = tvViewReport;
    this.viewMask = viewMask;
  }

  /**
   * Returns the same object that bind cast from its argument, not a copy or a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached and its layout_width and
   * layout_height attributes are not turned into LayoutParams until it is added to a container.
   */
  @NonNull
  public static ItemISellCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemISellCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams
    // built from the root's XML attributes. Adding the view is left to the check below, and bind
    // runs after that optional addView.
    View root = inflater.inflate(R.layout.item_i_sell_cars, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view joins the parent with the LayoutParams built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemISellCarsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and still names
    // the view that was not found.
    int id;
    // Serves as the single exit for every failed lookup: each null check breaks out past the
    // return and falls through to the throw below.
    missingId: {
      // Lookups stop at the first miss. For example, if a layout lacked both tv_price and tv_unit,
      // the exception would name tv_price, which is checked earlier. findChildViewById searches
      // below rootView rather than matching the root itself.
      id = R.id.iv_img;
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_order_number;
      LinearLayout layoutOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNumber == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_departure;
      TextView tvConfirmDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDeparture == null) {
        break missingId;
      }

      id = R.id.tv_estimate_rice;
      TextView tvEstimateRice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateRice == null) {
        break missingId;
      }

      id = R.id.tv_immediate_access;
      TextView tvImmediateAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediateAccess == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_test_center;
      TextView tvTestCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCenter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_view_report;
      TextView tvViewReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReport == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // The variable's type is View, so the cast inside findChildViewById cannot fail for this id.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every child has been found. A root of
      // another class therefore fails here with a ClassCastException, not with the missing-view
      // message.
      return new ItemISellCarsBinding((ConstraintLayout) rootView, ivImg, layoutAddress,
          layoutOrderNumber, layoutTime, tv1, tv2, tv3, tvAddress, tvAddressTitle, tvConfirmDeparture,
          tvEstimateRice, tvImmediateAccess, tvInstructions, tvName, tvOrderNumber, tvPrice,
          tvStatus, tvTag, tvTestCenter, tvTime, tvUnit, tvViewReport, viewMask);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName turns it
    // into a name such as com.welbetor.usedcars:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with some
    // of its fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
