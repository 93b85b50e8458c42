/*
 * Inflates or wraps the item_buy_car_tag layout and keeps typed references to its ivArrowDown
 * image and tvPrice text under a LinearLayout root. Every path ends in bind: inflate builds the
 * view tree first, while callers with an existing root call bind directly. bind checks
 * iv_arrow_down and then tv_price, builds the object only when both exist, and otherwise throws
 * naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Use this class to access [@+id] elements directly from a view binding class.
 */
public final class ItemBuyCarTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so each instance has passed bind's checks and holds non-null children.
   */
  private ItemBuyCarTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowDown,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCarTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCarTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent when attachToParent is true; a null parent in that
    // case makes addView throw.
    View root = inflater.inflate(R.layout.item_buy_car_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCarTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in field order, and the first null jumps straight to the error path after this
    // block.
    missingId: {
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemBuyCarTagBinding((LinearLayout) rootView, ivArrowDown, tvPrice);
    }
    // For example, a layout missing only tv_price leaves id at R.id.tv_price, giving a message
    // that ends in package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
