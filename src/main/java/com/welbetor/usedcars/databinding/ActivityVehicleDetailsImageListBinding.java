/*
 * Gives typed access to the six child views of the activity_vehicle_details_image_list layout. The
 * inflate overloads build the view tree and pass its root to bind, which looks up each view by id.
 * bind throws on the first missing view, or otherwise returns an instance whose final fields hold
 * them all. bind casts the root to ConstraintLayout, so the layout must use that as its top
 * element.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ActivityVehicleDetailsImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icImmediatePromotion;

  @NonNull
  public final ImageView ivBuyNow;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Nothing here sets an adapter or layout manager; the caller has to supply both before this list
   * shows any images.
   */
  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so only bind builds instances, after all six lookups have passed.
   */
  private ActivityVehicleDetailsImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icImmediatePromotion, @NonNull ImageView ivBuyNow,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView recyclerImage,
      @NonNull TextView tvCollect, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.icImmediatePromotion = icImmediatePromotion;
    this.ivBuyNow = ivBuyNow;
    this.layoutBottom = layoutBottom;
    this.recyclerImage = recyclerImage;
    this.tvCollect = tvCollect;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailsImageListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailsImageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only through addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_details_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ic_immediate_promotion to tv_message. If recycler_image is absent, the block
   * is left with id equal to R.id.recycler_image, and the later lookups never run.
   */
  @NonNull
  public static ActivityVehicleDetailsImageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_immediate_promotion;
      ImageView icImmediatePromotion = ViewBindings.findChildViewById(rootView, id);
      if (icImmediatePromotion == null) {
        break missingId;
      }

      id = R.id.iv_buy_now;
      ImageView ivBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyNow == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // All views were found; the cast throws a ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityVehicleDetailsImageListBinding((ConstraintLayout) rootView,
          icImmediatePromotion, ivBuyNow, layoutBottom, recyclerImage, tvCollect, tvMessage);
    }
    // Reports the missing view by resource name rather than raw int, and throws instead of
    // returning a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
