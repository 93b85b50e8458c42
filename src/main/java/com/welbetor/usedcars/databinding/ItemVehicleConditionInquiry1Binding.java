/*
 * Binds the item_vehicle_condition_inquiry_1 layout to five typed child views under a LinearLayout
 * root. inflate creates the tree and delegates to bind, which fetches layout_bg, tv_num,
 * tv_original_price, tv_price and tv_unit in that order and constructs the holder only when all
 * are present. Any absent id ends the lookups early and becomes a NullPointerException carrying
 * the resource name, so a caller gets either every field non-null or no instance at all.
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

public final class ItemVehicleConditionInquiry1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a ConstraintLayout, so bind fails with ClassCastException if layout_bg is declared on
   * another view class.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  private ItemVehicleConditionInquiry1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tvNum,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.tvNum = tvNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleConditionInquiry1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's own layout_ attributes, since no container
    // is there to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleConditionInquiry1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_condition_inquiry_1, parent, false);
    if (attachToParent) {
      // Attaching before bind means the returned holder wraps a root that is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleConditionInquiry1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      // Reached only when layout_bg was found; each later lookup likewise runs only after all
      // earlier ones succeed.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast requires item_vehicle_condition_inquiry_1 to have a LinearLayout as its top
      // element.
      return new ItemVehicleConditionInquiry1Binding((LinearLayout) rootView, layoutBg, tvNum,
          tvOriginalPrice, tvPrice, tvUnit);
    }
    // The message carries the full resource name, such as "com.welbetor.usedcars:id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
