/*
 * Gives typed access to the counselor view, tab layout, list and refresh layout of the
 * activity_my_order layout. Inflating builds the tree and passes its root to bind, which looks up
 * the four ids in a fixed order. The first id that cannot be found stops bind with an exception
 * naming it, so a returned binding holds every view.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.CounselorView;

/**
 * Holds the views of activity_my_order that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CounselorView counselorView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so every instance is built by bind after its four lookups have succeeded.
   */
  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CounselorView counselorView, @NonNull TabLayout mTabLayout,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.counselorView = counselorView;
    this.mTabLayout = mTabLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. The parent, if any, is used only
    // for layout params until the add below.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.counselorView;
      // Cast to CounselorView on assignment, so a view with this id of another class throws
      // ClassCastException.
      CounselorView counselorView = ViewBindings.findChildViewById(rootView, id);
      if (counselorView == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMyOrderBinding((LinearLayout) rootView, counselorView, mTabLayout,
          recyclerList, refreshLayout);
    }
    // Example: if counselorView is present but mTabLayout is absent, the break comes at the second
    // check, and recycler_list and refreshLayout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
