/*
 * Maps the item_vehicle_condition_inquiry_2 layout onto eight typed views beneath a LinearLayout
 * root: a ConstraintLayout, six TextViews and a plain View. Control runs from either inflate
 * overload into bind, which resolves the ids one after another. It overwrites id before each
 * lookup so that a failure leaves the offending id in place. Only when all eight lookups return a
 * view does bind call the private constructor; otherwise the method ends in a NullPointerException
 * and no holder exists.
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

public final class ItemVehicleConditionInquiry2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvEconomize;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Declared as View, so bind accepts whatever class the layout uses for view_line.
   */
  @NonNull
  public final View viewLine;

  private ItemVehicleConditionInquiry2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tvEconomize,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.tvEconomize = tvEconomize;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleConditionInquiry2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, and the layout's root-level layout_ attributes are ignored because
    // no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleConditionInquiry2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when parent is given; parent then
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_vehicle_condition_inquiry_2, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleConditionInquiry2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookup order fixes which id the error names: with tv_economize and view_line both missing,
      // the exception reports tv_economize, the earlier of the two.
      id = R.id.layout_bg;
      // Only the children of rootView are searched, so the root's own id does not count as a
      // match.
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tv_economize;
      TextView tvEconomize = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomize == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the @NonNull fields, and the root cast
      // assumes a LinearLayout top element.
      return new ItemVehicleConditionInquiry2Binding((LinearLayout) rootView, layoutBg, tvEconomize,
          tvOriginalPrice, tvPrice, tvTime, tvTitle, tvUnit, viewLine);
    }
    // For example, a missing tv_time yields "Missing required view with ID:
    // com.welbetor.usedcars:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
