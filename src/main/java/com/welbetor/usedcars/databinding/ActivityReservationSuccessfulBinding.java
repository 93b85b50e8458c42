/*
 * Binds a layout whose ConstraintLayout root holds an app bar, an image, a RecyclerView, five text
 * views and one plain View, and exposes each as a typed, non-null final field. Callers inflate it
 * through either inflate overload or pass an existing tree to bind. Every path ends in bind, which
 * checks the nine ids in a fixed order and constructs only when all of them resolved. A missing id
 * raises NullPointerException naming that resource, and the fields never change after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welbetor.usedcars.R;

public final class ActivityReservationSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final ImageView ivImg;

  /**
   * Only the RecyclerView object is held here. Its adapter and layout manager are not set by this
   * class and must be attached by the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final TextView tvApplyLicense;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final View view;

  /**
   * Private and positional: bind passes its nine lookups in this order. With five TextView
   * parameters in a row, a swapped pair would compile but attach the wrong views to the fields.
   */
  private ActivityReservationSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull ImageView ivImg,
      @NonNull RecyclerView recyclerResult, @NonNull TextView tvApplyLicense,
      @NonNull TextView tvBrand, @NonNull TextView tvCity, @NonNull TextView tvMileage,
      @NonNull TextView tvSeries, @NonNull View view) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.ivImg = ivImg;
    this.recyclerResult = recyclerResult;
    this.tvApplyLicense = tvApplyLicense;
    this.tvBrand = tvBrand;
    this.tvCity = tvCity;
    this.tvMileage = tvMileage;
    this.tvSeries = tvSeries;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here; attaching happens below, so bind runs on
    // the bare root.
    View root = inflater.inflate(R.layout.activity_reservation_successful, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationSuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so if both tv_city and tv_mileage are absent, the exception
    // names only tv_city.
    missingId: {
      id = R.id.bar_layout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.tv_apply_license;
      TextView tvApplyLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLicense == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ActivityReservationSuccessfulBinding((ConstraintLayout) rootView, barLayout,
          ivImg, recyclerResult, tvApplyLicense, tvBrand, tvCity, tvMileage, tvSeries, view);
    }
    // Resolves the id left by the failed lookup to its full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
