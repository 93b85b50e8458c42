/*
 * Binds the item_in_vogue_list_one layout to references for eight required children under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind. bind can
 * also take a view that was inflated elsewhere. Lookups follow the order of the field
 * declarations. The first missing id ends them with a NullPointerException that carries that id's
 * resource name.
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

public final class ItemInVogueListOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, while ivImg is a ShapeImageView. A view under iv_favorable
   * therefore passes as long as it is any ImageView. A view of another class fails with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView ivFavorable;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCut;

  @NonNull
  public final TextView tvUnit;

  private ItemInVogueListOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFavorable, @NonNull ShapeImageView ivImg, @NonNull TextView tvCollect,
      @NonNull TextView tvInstructions, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCut, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivFavorable = ivFavorable;
    this.ivImg = ivImg;
    this.tvCollect = tvCollect;
    this.tvInstructions = tvInstructions;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceCut = tvPriceCut;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInVogueListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInVogueListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams. Attaching happens in the next step, and
    // only when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_in_vogue_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInVogueListOneBinding bind(@NonNull View rootView) {
    int id;
    // Every null check below breaks out of this block. That skips the return and reaches the throw
    // with id still set to the failed lookup.
    missingId: {
      // For example, a layout lacking both iv_img and tv_price_cut is reported as missing iv_img.
      // iv_favorable and then iv_img are checked first, and the break comes before tv_price_cut is
      // reached.
      id = R.id.iv_favorable;
      ImageView ivFavorable = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorable == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      id = R.id.tv_price_cut;
      TextView tvPriceCut = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCut == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ItemInVogueListOneBinding((ConstraintLayout) rootView, ivFavorable, ivImg,
          tvCollect, tvInstructions, tvName, tvPrice, tvPriceCut, tvUnit);
    }
    // getResourceName resolves the integer id through the root's Resources, so the message shows
    // the package-qualified entry name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
