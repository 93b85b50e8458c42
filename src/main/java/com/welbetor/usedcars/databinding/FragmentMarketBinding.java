/*
 * Gives typed, non-null access to ten views of the fragment_market layout plus its
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind resolves
 * each required id in turn before calling the private constructor, so an object exists only when
 * all ten were found. The first absent id ends bind with a NullPointerException carrying that id's
 * resource name.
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

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final View ivBg;

  /**
   * Filled from the view with id R.id.layout, through the constructor parameter layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutRecent;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvRecentView;

  @NonNull
  public final LinearLayout tvSearch;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Stores the views exactly as bind found them, without re-checking them.
   */
  private FragmentMarketBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout barLayout,
      @NonNull View ivBg, @NonNull LinearLayout layout, @NonNull LinearLayout layoutRecent,
      @NonNull RecyclerView recyclerContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvRecentView,
      @NonNull LinearLayout tvSearch, @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.ivBg = ivBg;
    this.layout_2 = layout;
    this.layoutRecent = layoutRecent;
    this.recyclerContent = recyclerContent;
    this.refreshLayout = refreshLayout;
    this.rvGroup = rvGroup;
    this.rvRecentView = rvRecentView;
    this.tvSearch = tvSearch;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the caller must attach the returned root and supply any layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Example: if bar_layout and iv_bg resolve but layout does not, id holds R.id.layout when the
    // break lands below. The seven later ids are never searched.
    missingId: {
      id = R.id.bar_layout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // Requested only as View, so a view of any class with this id satisfies the lookup.
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_recent;
      LinearLayout layoutRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecent == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_recent_view;
      RecyclerView rvRecentView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      LinearLayout tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException even though
      // every lookup succeeded.
      return new FragmentMarketBinding((ConstraintLayout) rootView, barLayout, ivBg, layout,
          layoutRecent, recyclerContent, refreshLayout, rvGroup, rvRecentView, tvSearch,
          tvSelectCity);
    }
    // The resource name of the first missing id, in package:type/entry form, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
