/*
 * Holds typed references to the views of the fragement_private_car_sale layout, so callers don't
 * repeat id lookups. A binding comes from one of two paths. inflate inflates the layout,
 * optionally adds it to a parent and then calls bind. bind can also be called directly on a view
 * that is already inflated. bind looks up all eighteen required views by id and passes them to the
 * private constructor. Every field is final and set once, and the first view that can't be found
 * stops construction with an exception naming its id.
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

import com.welbetor.usedcars.R;

public final class FragementPrivateCarSaleBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout root must be that type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view with the matching id under rootView. Its declared type is the
   * type findChildViewById's generic result is cast to in bind, so a view of another class under
   * that id fails there with ClassCastException.
   */
  @NonNull
  public final ImageView icPrivateCarSaleScheduleRight1;

  @NonNull
  public final ImageView icPrivateCarSaleScheduleRight2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final ImageView ivPrivateCarSaleSchedule;

  @NonNull
  public final ImageView ivPrivateCarSaleSchedule1;

  @NonNull
  public final ImageView ivPrivateCarSaleSchedule2;

  @NonNull
  public final ImageView ivPrivateCarSaleSchedule3;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final ConstraintLayout layoutCar;

  @NonNull
  public final LinearLayout layoutPair;

  @NonNull
  public final ConstraintLayout layoutSchedule;

  @NonNull
  public final RecyclerView recyclerFamiliar;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarSeries;

  @NonNull
  public final TextView tvTitleFamiliar;

  @NonNull
  public final TextView tvToggle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragementPrivateCarSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPrivateCarSaleScheduleRight1,
      @NonNull ImageView icPrivateCarSaleScheduleRight2, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCarImg, @NonNull ImageView ivPrivateCarSaleSchedule,
      @NonNull ImageView ivPrivateCarSaleSchedule1, @NonNull ImageView ivPrivateCarSaleSchedule2,
      @NonNull ImageView ivPrivateCarSaleSchedule3, @NonNull LinearLayout layoutAdd,
      @NonNull ConstraintLayout layoutCar, @NonNull LinearLayout layoutPair,
      @NonNull ConstraintLayout layoutSchedule, @NonNull RecyclerView recyclerFamiliar,
      @NonNull RecyclerView recyclerTitle, @NonNull TextView tvCarName, @NonNull TextView tvCarSeries,
      @NonNull TextView tvTitleFamiliar, @NonNull TextView tvToggle) {
    this.rootView = rootView;
    this.icPrivateCarSaleScheduleRight1 = icPrivateCarSaleScheduleRight1;
    this.icPrivateCarSaleScheduleRight2 = icPrivateCarSaleScheduleRight2;
    this.ivAdd = ivAdd;
    this.ivCarImg = ivCarImg;
    this.ivPrivateCarSaleSchedule = ivPrivateCarSaleSchedule;
    this.ivPrivateCarSaleSchedule1 = ivPrivateCarSaleSchedule1;
    this.ivPrivateCarSaleSchedule2 = ivPrivateCarSaleSchedule2;
    this.ivPrivateCarSaleSchedule3 = ivPrivateCarSaleSchedule3;
    this.layoutAdd = layoutAdd;
    this.layoutCar = layoutCar;
    this.layoutPair = layoutPair;
    this.layoutSchedule = layoutSchedule;
    this.recyclerFamiliar = recyclerFamiliar;
    this.recyclerTitle = recyclerTitle;
    this.tvCarName = tvCarName;
    this.tvCarSeries = tvCarSeries;
    this.tvTitleFamiliar = tvTitleFamiliar;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind; for a binding made by inflate, this is the freshly inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static FragementPrivateCarSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementPrivateCarSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build the root's layout
    // params from the parent, while adding it is left to the check below.
    View root = inflater.inflate(R.layout.fragement_private_car_sale, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragementPrivateCarSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block and skips the constructor, and id keeps the id of the first view
    // that was not found. Example: if tv_car_name and tv_toggle are both absent, the break happens
    // at tv_car_name, and tv_toggle is never looked up.
    missingId: {
      id = R.id.ic_private_car_sale_schedule_right1;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // this id.
      ImageView icPrivateCarSaleScheduleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (icPrivateCarSaleScheduleRight1 == null) {
        break missingId;
      }

      id = R.id.ic_private_car_sale_schedule_right2;
      ImageView icPrivateCarSaleScheduleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (icPrivateCarSaleScheduleRight2 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_car_img;
      ImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.iv_private_car_sale_schedule;
      ImageView ivPrivateCarSaleSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateCarSaleSchedule == null) {
        break missingId;
      }

      id = R.id.iv_private_car_sale_schedule1;
      ImageView ivPrivateCarSaleSchedule1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateCarSaleSchedule1 == null) {
        break missingId;
      }

      id = R.id.iv_private_car_sale_schedule2;
      ImageView ivPrivateCarSaleSchedule2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateCarSaleSchedule2 == null) {
        break missingId;
      }

      id = R.id.iv_private_car_sale_schedule3;
      ImageView ivPrivateCarSaleSchedule3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateCarSaleSchedule3 == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_car;
      ConstraintLayout layoutCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCar == null) {
        break missingId;
      }

      id = R.id.layout_pair;
      LinearLayout layoutPair = ViewBindings.findChildViewById(rootView, id);
      if (layoutPair == null) {
        break missingId;
      }

      id = R.id.layout_schedule;
      ConstraintLayout layoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedule == null) {
        break missingId;
      }

      id = R.id.recycler_familiar;
      RecyclerView recyclerFamiliar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFamiliar == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_series;
      TextView tvCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeries == null) {
        break missingId;
      }

      id = R.id.tv_title_familiar;
      TextView tvTitleFamiliar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFamiliar == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view, so no constructor argument is null.
      return new FragementPrivateCarSaleBinding((ConstraintLayout) rootView,
          icPrivateCarSaleScheduleRight1, icPrivateCarSaleScheduleRight2, ivAdd, ivCarImg,
          ivPrivateCarSaleSchedule, ivPrivateCarSaleSchedule1, ivPrivateCarSaleSchedule2,
          ivPrivateCarSaleSchedule3, layoutAdd, layoutCar, layoutPair, layoutSchedule,
          recyclerFamiliar, recyclerTitle, tvCarName, tvCarSeries, tvTitleFamiliar, tvToggle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The exception propagates out of bind and out of any inflate
    // call that led to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
