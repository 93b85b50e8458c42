/*
 * Binds the fragment_mine layout to twelve typed, non-null view fields plus its ConstraintLayout
 * root. inflate creates the view tree and passes its root to bind. bind looks up each required id
 * in a fixed order and builds the object through the private constructor only when every lookup
 * succeeded. On the first id not found under the root, bind throws a NullPointerException whose
 * message gives that id's resource name. getRoot then returns the same root that bind was given.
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

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ImageView ivEditArraw;

  @NonNull
  public final ImageView ivNameArraw;

  @NonNull
  public final ImageView ivVipBg;

  /**
   * Comes from the view with id R.id.layout, passed to the constructor as layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final LinearLayout layoutSellCars;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvEditData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * Assigns the found views without re-checking them, so non-null fields depend on bind being the
   * only caller.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView ivAvatar,
      @NonNull ImageView ivEditArraw, @NonNull ImageView ivNameArraw, @NonNull ImageView ivVipBg,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutOrder,
      @NonNull LinearLayout layoutSellCars, @NonNull RecyclerView recyclerCommon,
      @NonNull TextView tvCartCount, @NonNull TextView tvEditData, @NonNull TextView tvName,
      @NonNull TextView tvOrderCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEditArraw = ivEditArraw;
    this.ivNameArraw = ivNameArraw;
    this.ivVipBg = ivVipBg;
    this.layout_2 = layout;
    this.layoutOrder = layoutOrder;
    this.layoutSellCars = layoutSellCars;
    this.recyclerCommon = recyclerCommon;
    this.tvCartCount = tvCartCount;
    this.tvEditData = tvEditData;
    this.tvName = tvName;
    this.tvOrderCount = tvOrderCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves attaching the root, and giving it layout params, to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than
    // parent. parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Example: with tv_cartCount missing, the eight lookups up to recycler_common succeed, and the
    // ninth break leaves the block with id set to R.id.tv_cartCount. tv_edit_data, tv_name and
    // tv_orderCount are then never searched.
    missingId: {
      id = R.id.iv_avatar;
      // The view under iv_avatar must be this ShapeImageView class or a subclass of it, or the
      // assignment throws a ClassCastException instead of reporting a missing view.
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_arraw;
      ImageView ivEditArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivEditArraw == null) {
        break missingId;
      }

      id = R.id.iv_name_arraw;
      ImageView ivNameArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivNameArraw == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_order;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_sell_cars;
      LinearLayout layoutSellCars = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellCars == null) {
        break missingId;
      }

      id = R.id.recycler_common;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.tv_cartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_edit_data;
      TextView tvEditData = ViewBindings.findChildViewById(rootView, id);
      if (tvEditData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout, or it throws a
      // ClassCastException here.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivAvatar, ivEditArraw,
          ivNameArraw, ivVipBg, layout, layoutOrder, layoutSellCars, recyclerCommon, tvCartCount,
          tvEditData, tvName, tvOrderCount);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, such as one
    // ending in id/tv_cartCount, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
