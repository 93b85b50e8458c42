/*
 * Wraps the item_vehicle_management_on_sale layout, giving typed access to its image, the
 * layoutHomai container and six text views. Each inflate overload inflates the layout and hands
 * the root to bind. bind resolves all eight ids in a fixed order and builds the instance only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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
 * Holds the views of item_vehicle_management_on_sale that the code reads. Every field is non-null
 * once constructed, since bind throws on any absent id.
 */
public final class ItemVehicleManagementOnSaleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutHomai;

  @NonNull
  public final TextView tvEstimateRice;

  @NonNull
  public final TextView tvGuaranteeSellCheckStatus;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTour;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemVehicleManagementOnSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layoutHomai, @NonNull TextView tvEstimateRice,
      @NonNull TextView tvGuaranteeSellCheckStatus, @NonNull TextView tvIntro,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTour) {
    this.rootView = rootView;
    this.img = img;
    this.layoutHomai = layoutHomai;
    this.tvEstimateRice = tvEstimateRice;
    this.tvGuaranteeSellCheckStatus = tvGuaranteeSellCheckStatus;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTour = tvTour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleManagementOnSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleManagementOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent without adding the view. addView below then does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_vehicle_management_on_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleManagementOnSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      // The lookup searches only below rootView; a matching id on another class surfaces as
      // ClassCastException here rather than as the missing-view error.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_homai;
      // Bound as a LinearLayout, unlike the other ids here; any other class under layout_homai
      // fails this assignment with ClassCastException.
      LinearLayout layoutHomai = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomai == null) {
        break missingId;
      }

      id = R.id.tv_estimate_rice;
      TextView tvEstimateRice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateRice == null) {
        break missingId;
      }

      // The mixed-case id is used as it stands; renaming it in the layout means changing this
      // reference too.
      id = R.id.tv_guaranteeSellCheckStatus;
      TextView tvGuaranteeSellCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeSellCheckStatus == null) {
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

      id = R.id.tv_tour;
      TextView tvTour = ViewBindings.findChildViewById(rootView, id);
      if (tvTour == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemVehicleManagementOnSaleBinding((LinearLayout) rootView, img, layoutHomai,
          tvEstimateRice, tvGuaranteeSellCheckStatus, tvIntro, tvName, tvPrice, tvTour);
    }
    // Lookups run in declaration order, so when several ids are absent the message names the
    // earliest one. With both tv_guaranteeSellCheckStatus and tv_tour absent, it names
    // tv_guaranteeSellCheckStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
