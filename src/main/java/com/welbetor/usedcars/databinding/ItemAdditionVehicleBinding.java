/*
 * Inflates or wraps the item_addition_vehicle layout and keeps typed references to its ivClose and
 * ivImg children, so callers skip repeated view lookups. A caller either calls inflate, which
 * builds the view tree and hands the root to bind, or passes an already inflated root straight to
 * bind. bind finds each required child by ID in a fixed order and builds the object only once both
 * are found; the root stays private and is reached through getRoot.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

/**
 * Use this class to access [@+id] elements directly from a view binding class.
 */
public final class ItemAdditionVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeImageView ivImg;

  /**
   * Private so that instances come only from bind, which has already checked that every reference
   * is non-null.
   */
  private ItemAdditionVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeImageView ivImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and attaching is done by hand below; parent still supplies
    // layout params here. If attachToParent is true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_addition_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionVehicleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the ID that was last tried.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemAdditionVehicleBinding((ConstraintLayout) rootView, ivClose, ivImg);
    }
    // For example, if iv_close is found but iv_img is not, id is R.id.iv_img and the message ends
    // with its full name in package:id/iv_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
