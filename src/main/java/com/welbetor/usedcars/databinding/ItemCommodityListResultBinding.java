/*
 * Wraps the item_commodity_list_result layout, a ConstraintLayout root with fourteen views the
 * caller fills in. These are a CheckBox, a ShapeImageView from the shapeimageviewlib library, two
 * ImageViews, a LinearLayout, a RecyclerView, seven TextViews and a plain View. inflate builds the
 * tree and always ends in bind, which looks every view up by id and either builds an instance
 * holding all of them or throws, so no field is ever null. getRoot returns the root for the caller
 * to place in a container.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class ItemCommodityListResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox box;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommission;

  @NonNull
  public final LinearLayout layoutCommission;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final TextView tvAdvancePayment;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, so the layout may use any view class under view_mask without the lookup's
   * cast failing.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private: only bind calls it, after each argument has passed its null check.
   */
  private ItemCommodityListResultBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox box,
      @NonNull ShapeImageView img, @NonNull ImageView ivCollect, @NonNull ImageView ivCommission,
      @NonNull LinearLayout layoutCommission, @NonNull RecyclerView recyclerTag,
      @NonNull TextView tvAdvancePayment, @NonNull TextView tvCollect, @NonNull TextView tvIntro,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvUnit, @NonNull View viewMask) {
    this.rootView = rootView;
    this.box = box;
    this.img = img;
    this.ivCollect = ivCollect;
    this.ivCommission = ivCommission;
    this.layoutCommission = layoutCommission;
    this.recyclerTag = recyclerTag;
    this.tvAdvancePayment = tvAdvancePayment;
    this.tvCollect = tvCollect;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvUnit = tvUnit;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityListResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the item root itself
    // rather than the parent. addView then does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_commodity_list_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityListResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first one returning null breaks out with id naming it.
    // If both tv_price and tv_unit were absent, only tv_price would appear in the message.
    missingId: {
      id = R.id.box;
      // findChildViewById is generic, so the declared type here decides the cast. A view with this
      // id of another class throws ClassCastException rather than the missing-view error.
      CheckBox box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.img;
      // ShapeImageView comes from an external library; the view in the layout must be that class
      // or a subclass for this assignment to succeed.
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_commission;
      ImageView ivCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivCommission == null) {
        break missingId;
      }

      id = R.id.layout_commission;
      LinearLayout layoutCommission = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommission == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.tv_advance_payment;
      TextView tvAdvancePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancePayment == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // Reached only when all fourteen lookups succeeded; the root cast requires a
      // ConstraintLayout root element.
      return new ItemCommodityListResultBinding((ConstraintLayout) rootView, box, img, ivCollect,
          ivCommission, layoutCommission, recyclerTag, tvAdvancePayment, tvCollect, tvIntro, tvName,
          tvPrice, tvStatus, tvUnit, viewMask);
    }
    // The name has the form package:type/entry, for example com.welbetor.usedcars:id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
