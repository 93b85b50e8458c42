/*
 * Gives typed access to the views of the activity_vehicle_dealer_details layout. Either inflate
 * overload turns the layout into a view tree and hands its root to bind. bind looks up nineteen
 * child views by id, throws at the first one that is absent, and otherwise builds one instance
 * that holds them all. The root must be a ConstraintLayout for the cast in bind to succeed. Every
 * field is final and set once in the private constructor, so bind is the only way to get an
 * instance and each instance reflects the tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.youth.banner.Banner;

public final class ActivityVehicleDealerDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, typed as the
   * ConstraintLayout that tops the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCompleteInformation;

  @NonNull
  public final LinearLayout layoutMessage;

  /**
   * No adapter or layout manager is set here, so the caller must attach both before this list can
   * show items.
   */
  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEmission;

  @NonNull
  public final TextView tvEstimateRice;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduceTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvUnit;

  /**
   * Held as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances exist only after bind has found every view; the arguments come in the
   * same order as the fields are declared.
   */
  private ActivityVehicleDealerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCompleteInformation, @NonNull LinearLayout layoutMessage,
      @NonNull RecyclerView recyclerMessage, @NonNull TextView tv1, @NonNull TextView tvEmission,
      @NonNull TextView tvEstimateRice, @NonNull TextView tvMileage, @NonNull TextView tvName,
      @NonNull TextView tvNext, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvProduceTime, @NonNull TextView tvSubmit, @NonNull TextView tvTag,
      @NonNull TextView tvTransfer, @NonNull TextView tvUnit, @NonNull View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutBottom = layoutBottom;
    this.layoutCompleteInformation = layoutCompleteInformation;
    this.layoutMessage = layoutMessage;
    this.recyclerMessage = recyclerMessage;
    this.tv1 = tv1;
    this.tvEmission = tvEmission;
    this.tvEstimateRice = tvEstimateRice;
    this.tvMileage = tvMileage;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProduceTime = tvProduceTime;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTransfer = tvTransfer;
    this.tvUnit = tvUnit;
    this.view = view;
  }

  /**
   * Returns the same object that bind received, which the caller passes to setContentView or adds
   * to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * until the caller attaches it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityVehicleDealerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the root take layout params suited to the parent type without
   * being attached yet; it is added only when asked. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityVehicleDealerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vehicle_dealer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and stops at the first one that is absent, so if both
   * tv_mileage and tv_name were missing, only tv_mileage would be reported.
   */
  @NonNull
  public static ActivityVehicleDealerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView, so each id must sit inside this layout's tree.
      // A view with a matching id but the wrong type fails here with a ClassCastException at the
      // assignment, not through the missing-view path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_emission;
      TextView tvEmission = ViewBindings.findChildViewById(rootView, id);
      if (tvEmission == null) {
        break missingId;
      }

      id = R.id.tv_estimate_rice;
      TextView tvEstimateRice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateRice == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_produce_time;
      TextView tvProduceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProduceTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws a ClassCastException if
      // the root of the layout is not a ConstraintLayout.
      return new ActivityVehicleDealerDetailsBinding((ConstraintLayout) rootView, banner,
          layoutBottom, layoutCompleteInformation, layoutMessage, recyclerMessage, tv1, tvEmission,
          tvEstimateRice, tvMileage, tvName, tvNext, tvNum, tvPrice, tvProduceTime, tvSubmit, tvTag,
          tvTransfer, tvUnit, view);
    }
    // id still holds the last id tried, which is the missing one. It is reported by resource name,
    // e.g. com.welbetor.usedcars:id/tv_unit when tv_unit is absent, rather than as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
