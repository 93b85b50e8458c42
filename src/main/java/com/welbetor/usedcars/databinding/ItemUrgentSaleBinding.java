/*
 * Binds the item_urgent_sale layout to final fields; its ConstraintLayout root holds an image, a
 * flow layout, several TextViews and two further views. Both inflate overloads end in bind, which
 * resolves ten ids in a fixed order and builds the instance only when every one is found. The
 * first missing id stops the search and is reported through a NullPointerException.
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

import ysn.com.view.flowlayout2.FlowLayout2;

public final class ItemUrgentSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ImageView ivCollect;

  /**
   * bind assigns the view found under recycler_tag here, so the layout must declare that id on a
   * FlowLayout2.
   */
  @NonNull
  public final FlowLayout2 recyclerTag;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * A plain View, so any view class under view_mask satisfies bind.
   */
  @NonNull
  public final View viewMask;

  private ItemUrgentSaleBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView img,
      @NonNull ImageView ivCollect, @NonNull FlowLayout2 recyclerTag, @NonNull TextView tvCollect,
      @NonNull TextView tvIntro, @NonNull TextView tvName, @NonNull TextView tvPayment,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit, @NonNull View viewMask) {
    this.rootView = rootView;
    this.img = img;
    this.ivCollect = ivCollect;
    this.recyclerTag = recyclerTag;
    this.tvCollect = tvCollect;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrgentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrgentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, while passing parent still lets
    // the inflater build layout params from it.
    View root = inflater.inflate(R.layout.item_urgent_sale, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrgentSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Ids are checked in this order, and only the first absent one is reported: if both img and
      // tv_price are missing, the message names img.
      id = R.id.img;
      // The lookup searches the children of rootView. The result is cast to the declared type, so
      // a view of another class under this id throws ClassCastException rather than breaking out.
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      FlowLayout2 recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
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

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ItemUrgentSaleBinding((ConstraintLayout) rootView, img, ivCollect, recyclerTag,
          tvCollect, tvIntro, tvName, tvPayment, tvPrice, tvUnit, viewMask);
    }
    // getResourceName gives the full name, such as "com.welbetor.usedcars:id/tv_price", so the
    // message names the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
