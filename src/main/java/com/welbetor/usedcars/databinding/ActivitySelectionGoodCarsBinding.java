/*
 * Binds the activity_selection_good_cars layout to typed fields. These include a
 * SmartRefreshLayout from a third-party refresh library, a NestedScrollView and two RecyclerViews.
 * The inflate overloads create the tree and pass its root to bind. bind resolves six ids in order
 * and builds the binding with the root cast to LinearLayout. If any id is absent, bind throws a
 * NullPointerException that names the first one missing instead of returning. The binding holds
 * only references and attaches no listeners or adapters.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;

/**
 * Holds the views of activity_selection_good_cars that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivitySelectionGoodCarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppoint;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSeeMore;

  private ActivitySelectionGoodCarsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppoint, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.ivAppoint = ivAppoint;
    this.nestedScrollView = nestedScrollView;
    this.recycler = recycler;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvSeeMore = tvSeeMore;
  }

  /**
   * Returns the LinearLayout root that bind cast and stored, without another cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionGoodCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionGoodCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it generate the root's layout params without
    // adding the root. When attachToParent is true, the explicit addView performs the add and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_selection_good_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionGoodCarsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup. If iv_appoint is absent, bind throws without checking the other five
      // ids.
      id = R.id.iv_appoint;
      ImageView ivAppoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAppoint == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout is resolved like any other view. A view with this id of a different
      // class fails with ClassCastException at the assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySelectionGoodCarsBinding((LinearLayout) rootView, ivAppoint,
          nestedScrollView, recycler, recyclerList, refreshLayout, tvSeeMore);
    }
    // Example: if only recycler_list is absent, the lookups of iv_appoint, nestedScrollView and
    // recycler succeed. id is left at R.id.recycler_list, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
