/*
 * Holds typed references to the five required children of the fragment_extend layout: a search
 * row, two texts, a tab layout and a list. Both inflate overloads build the tree and delegate to
 * bind, which checks every child before the private constructor runs, so no field is ever null.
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

import com.google.android.material.tabs.TabLayout;
import com.welbetor.usedcars.R;

public final class FragmentExtendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTabName;

  private FragmentExtendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutSearch, @NonNull TabLayout mTabLayout,
      @NonNull RecyclerView recyclerList, @NonNull TextView tvSearch, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.mTabLayout = mTabLayout;
    this.recyclerList = recyclerList;
    this.tvSearch = tvSearch;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching happens below and only on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Search order is layout_search, mTabLayout, recycler_list, tv_search, tv_tab_name; a layout
    // missing both tv_search and tv_tab_name reports tv_search, since that lookup breaks first.
    missingId: {
      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentExtendBinding((ConstraintLayout) rootView, layoutSearch, mTabLayout,
          recyclerList, tvSearch, tvTabName);
    }
    // The NullPointerException message carries the readable resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
