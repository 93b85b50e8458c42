/*
 * Gives the buy-car screen typed access to the views of the fragement_buy_car layout. Both inflate
 * overloads create the layout from that resource and pass its root to bind. bind looks up eighteen
 * child views by id in a fixed order, and only if all are found does it build an instance holding
 * them. The first id that finds no view stops the lookups and becomes a NullPointerException
 * naming that resource, so an instance never holds a null view. The fields are final and set once
 * in the private constructor.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.CounselorView;

/**
 * Each public field is one child of the layout; getRoot gives the ConstraintLayout that contains
 * them.
 */
public final class FragementBuyCarBinding implements ViewBinding {
  /**
   * Root view passed to bind; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final CounselorView counselorView;

  /**
   * Holds the view whose id is layout; the field name differs from the id, so search the layout
   * for that id when changing it.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutBrandTag;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvMoreScreening;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvVehicleAge;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument reaching it is
   * null.
   */
  private FragementBuyCarBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout barLayout,
      @NonNull CounselorView counselorView, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layoutBrandTag, @NonNull LinearLayout layoutScreen,
      @NonNull RecyclerView recyclerBrand, @NonNull RecyclerView recyclerResult,
      @NonNull RecyclerView recyclerTag, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvBrand, @NonNull TextView tvBrandName, @NonNull TextView tvClear,
      @NonNull TextView tvCollect, @NonNull TextView tvMoreScreening, @NonNull TextView tvPrice,
      @NonNull TextView tvSearch, @NonNull TextView tvSort, @NonNull TextView tvVehicleAge) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.counselorView = counselorView;
    this.layout_2 = layout2;
    this.layoutBrandTag = layoutBrandTag;
    this.layoutScreen = layoutScreen;
    this.recyclerBrand = recyclerBrand;
    this.recyclerResult = recyclerResult;
    this.recyclerTag = recyclerTag;
    this.refreshLayout = refreshLayout;
    this.tvBrand = tvBrand;
    this.tvBrandName = tvBrandName;
    this.tvClear = tvClear;
    this.tvCollect = tvCollect;
    this.tvMoreScreening = tvMoreScreening;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.tvVehicleAge = tvVehicleAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementBuyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementBuyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters here.
    // Inflating with attach set would return the parent instead of the new root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragement_buy_car, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementBuyCarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bar_layout;
      // findChildViewById returns null when no view under rootView has the id, and its result is
      // cast to the declared type, so a view with the right id but another class fails with a
      // ClassCastException instead of reaching the null check.
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.counselorView;
      CounselorView counselorView = ViewBindings.findChildViewById(rootView, id);
      if (counselorView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_brand_tag;
      LinearLayout layoutBrandTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandTag == null) {
        break missingId;
      }

      id = R.id.layout_screen;
      LinearLayout layoutScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreen == null) {
        break missingId;
      }

      id = R.id.recycler_brand;
      RecyclerView recyclerBrand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBrand == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_more_screening;
      TextView tvMoreScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreScreening == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_age;
      TextView tvVehicleAge = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleAge == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast makes a root that is not a
      // ConstraintLayout fail with a ClassCastException.
      return new FragementBuyCarBinding((ConstraintLayout) rootView, barLayout, counselorView,
          layout2, layoutBrandTag, layoutScreen, recyclerBrand, recyclerResult, recyclerTag,
          refreshLayout, tvBrand, tvBrandName, tvClear, tvCollect, tvMoreScreening, tvPrice,
          tvSearch, tvSort, tvVehicleAge);
    }
    // id still holds the lookup that failed: if every view up to tv_brand_name is found but
    // tv_clear is not, id is R.id.tv_clear and the message ends with the full resource name for
    // id/tv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
