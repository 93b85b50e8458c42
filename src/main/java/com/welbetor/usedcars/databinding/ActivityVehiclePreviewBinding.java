/*
 * Wraps the views of the activity_vehicle_preview layout so callers reach each child through a
 * typed field instead of repeated lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind. They can also call bind directly on
 * a root view that already exists. bind looks up each of the twenty child ids in turn, and it
 * either builds the binding with all of them or throws, naming the first id it could not find.
 * Once built, the instance holds no other state and its fields never change.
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

public final class ActivityVehiclePreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as ConstraintLayout because bind
   * casts the root to that type.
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

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChangePrice;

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

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null; that is what makes the NonNull annotations on the fields hold.
   */
  private ActivityVehiclePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCompleteInformation, @NonNull LinearLayout layoutMessage,
      @NonNull RecyclerView recyclerMessage, @NonNull TextView tv1, @NonNull TextView tvChangePrice,
      @NonNull TextView tvEmission, @NonNull TextView tvEstimateRice,
      @NonNull TextView tvMileage, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvProduceTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvTag, @NonNull TextView tvTransfer,
      @NonNull TextView tvUnit, @NonNull View view) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutBottom = layoutBottom;
    this.layoutCompleteInformation = layoutCompleteInformation;
    this.layoutMessage = layoutMessage;
    this.recyclerMessage = recyclerMessage;
    this.tv1 = tv1;
    this.tvChangePrice = tvChangePrice;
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
   * Returns the very root view that was given to bind, not one found again; for an inflated
   * binding this is the view inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root's layout params do not
   * come from any parent.
   */
  @NonNull
  public static ActivityVehiclePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehiclePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so bind gets the layout's own root rather than the
    // parent in both cases.
    View root = inflater.inflate(R.layout.activity_vehicle_preview, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one not found, so only that id is
   * reported even if several are missing; rootView must be a ConstraintLayout or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static ActivityVehiclePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView, not rootView itself, and the result
      // is cast to Banner on assignment, so a view of another class under this id fails with
      // ClassCastException rather than reaching the error path.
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

      id = R.id.tv_change_price;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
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

      // Reached only when every lookup above returned a view, so every argument here is non-null.
      return new ActivityVehiclePreviewBinding((ConstraintLayout) rootView, banner, layoutBottom,
          layoutCompleteInformation, layoutMessage, recyclerMessage, tv1, tvChangePrice, tvEmission,
          tvEstimateRice, tvMileage, tvName, tvNext, tvNum, tvPrice, tvProduceTime, tvSubmit,
          tvTag, tvTransfer, tvUnit, view);
    }
    // Runs only after a break; for example, if tv_num is the first missing view, id still holds
    // R.id.tv_num and the message ends with a name of the form package:id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
