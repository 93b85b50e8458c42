/*
 * Binds the item_vehicle_detaials_image layout: a ConstraintLayout root holding an iv_img image
 * view from the imported shape image library and a tv_view_all TextView. inflate builds the tree
 * and bind finds the two ids in order. The private constructor runs only when both are found, so
 * both public fields are non-null in every instance.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class ItemVehicleDetaialsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must use the imported ShapeImageView class here, since bind's assignment casts the
   * found view to it.
   */
  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final TextView tvViewAll;

  private ItemVehicleDetaialsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivImg, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDetaialsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleDetaialsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_detaials_image, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleDetaialsImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_img;
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Reached only when iv_img was found, so if both are missing the message names iv_img.
      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ItemVehicleDetaialsImageBinding((ConstraintLayout) rootView, ivImg, tvViewAll);
    }
    // The message gives the full resource name, such as "com.welbetor.usedcars:id/tv_view_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
