/*
 * Binds the item_in_vogue_low_price layout to five required children, a ShapeImageView, an
 * ImageView and three TextViews, under a ConstraintLayout root. The inflate overloads and direct
 * calls to bind all resolve the children in declaration order. A NullPointerException names the
 * first id that is absent.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class ItemInVogueLowPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivImg;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under iv_rob is accepted. Another view
   * class would fail with a ClassCastException during bind.
   */
  @NonNull
  public final ImageView ivRob;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemInVogueLowPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivImg, @NonNull ImageView ivRob, @NonNull TextView tvInstructions,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRob = ivRob;
    this.tvInstructions = tvInstructions;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInVogueLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInVogueLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's XML size attributes become
    // LayoutParams. The view is then added only if attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_in_vogue_low_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInVogueLowPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup that comes back null breaks out at once, so later ids are not searched. A
      // layout missing iv_img and tv_name reports iv_img.
      id = R.id.iv_img;
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_rob;
      ImageView ivRob = ViewBindings.findChildViewById(rootView, id);
      if (ivRob == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Both ImageView fields and the three TextViews are non-null by this point. A root that is
      // not a ConstraintLayout fails with a ClassCastException.
      return new ItemInVogueLowPriceBinding((ConstraintLayout) rootView, ivImg, ivRob,
          tvInstructions, tvName, tvPrice);
    }
    // Throwing rather than returning null keeps the NonNull promise on bind's result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
