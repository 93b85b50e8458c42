/*
 * Binds the pop_car_series layout, a ConstraintLayout holding an image, a car-series RecyclerView
 * and name and title text views, to final fields so callers reach the views without their own
 * lookups. The no-parent inflate overload delegates to the three-argument one, which inflates,
 * optionally attaches, and passes the root to bind. bind resolves the four children in field order
 * and builds the object only when all are found.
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

import com.welbetor.usedcars.R;

public final class PopCarSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView recyclerCarSeries;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private PopCarSeriesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull RecyclerView recyclerCarSeries, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.recyclerCarSeries = recyclerCarSeries;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCarSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCarSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while the false flag makes the
    // call return the new root rather than parent.
    View root = inflater.inflate(R.layout.pop_car_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCarSeriesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and jumps to the throw below, so
    // every lookup shares one error path; the order here decides which missing id is reported when
    // several are absent, e.g. iv_img is named before tv_title.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recycler_car_series;
      RecyclerView recyclerCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarSeries == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopCarSeriesBinding((ConstraintLayout) rootView, ivImg, recyclerCarSeries, tvName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
