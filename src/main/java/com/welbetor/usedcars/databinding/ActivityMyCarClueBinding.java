/*
 * Binds the activity_my_car_clue layout, a LinearLayout root with six required children, among
 * them a TabLayout, a SmartRefreshLayout, a RecyclerView and an AppCompatTextView. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds each child by ID and stops
 * at the first missing one, throwing with its resource name; otherwise it builds the binding
 * through the private constructor.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;

public final class ActivityMyCarClueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvBuy;

  /**
   * Typed as plain View, so any view class carrying view_divide satisfies the lookup, and callers
   * get only View methods from it.
   */
  @NonNull
  public final View viewDivide;

  private ActivityMyCarClueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull TabLayout mTabLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvBuy, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.mTabLayout = mTabLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvBuy = tvBuy;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned. attachToParent true then requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_car_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarClueBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      // The found view is cast to AppCompatTextView on assignment, so a tv_buy view of another
      // class throws ClassCastException here rather than taking the missing-view path.
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null. The root must be a LinearLayout for
      // this cast to succeed.
      return new ActivityMyCarClueBinding((LinearLayout) rootView, layoutBottom, mTabLayout,
          refreshLayout, rvList, tvBuy, viewDivide);
    }
    // If, say, rv_list is absent, id holds R.id.rv_list here, and the message ends with
    // com.welbetor.usedcars:id/rv_list; tv_buy and view_divide are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
