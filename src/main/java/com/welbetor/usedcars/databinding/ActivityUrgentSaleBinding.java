/*
 * Binds the activity_urgent_sale layout. It exposes an AppBarLayout, a Toolbar, two RecyclerViews,
 * a SmartRefreshLayout, two ImageViews, a TextView and a nested binding for the header block. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves each child by ID in
 * turn. The header view is found as a plain View and handed to
 * HeadLayoutTopTransparentBinding.bind, so it is resolved one level deeper before the remaining
 * lookups continue. An instance exists only after all nine lookups succeed.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;

public final class ActivityUrgentSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  /**
   * Holds a binding object wrapping the head_layout_top view, not the view itself. Callers go
   * through this object to reach the header's children.
   */
  @NonNull
  public final HeadLayoutTopTransparentBinding headLayoutTop;

  @NonNull
  public final ImageView ivAppoint;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  private ActivityUrgentSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull HeadLayoutTopTransparentBinding headLayoutTop,
      @NonNull ImageView ivAppoint, @NonNull ImageView ivTop, @NonNull RecyclerView recyclerList,
      @NonNull RecyclerView recyclerTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.headLayoutTop = headLayoutTop;
    this.ivAppoint = ivAppoint;
    this.ivTop = ivTop;
    this.recyclerList = recyclerList;
    this.recyclerTitle = recyclerTitle;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrgentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrgentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the returned view is always this layout's root.
    // addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_urgent_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrgentSaleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bar_layout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.head_layout_top;
      // Found as a plain View because only its presence is checked here. Typing is left to the
      // nested bind call below.
      View headLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutTop == null) {
        break missingId;
      }
      // Runs before iv_appoint and the later lookups. A problem inside the header block therefore
      // surfaces before any of those are checked, and whatever
      // HeadLayoutTopTransparentBinding.bind does on failure happens at this point.
      HeadLayoutTopTransparentBinding binding_headLayoutTop = HeadLayoutTopTransparentBinding.bind(headLayoutTop);

      id = R.id.iv_appoint;
      ImageView ivAppoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAppoint == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Toolbar here is the AndroidX class, so a platform Toolbar under this ID would not match
      // the assigned type.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The nested binding, not the raw header view, is passed in, matching the type of the
      // headLayoutTop field. The root cast needs a ConstraintLayout at the layout's top.
      return new ActivityUrgentSaleBinding((ConstraintLayout) rootView, barLayout,
          binding_headLayoutTop, ivAppoint, ivTop, recyclerList, recyclerTitle, refreshLayout,
          toolbar, tvName);
    }
    // Only breaks land here, so id is the ID whose lookup returned null. For example, a missing
    // recycler_title is reported by name even though both earlier RecyclerView lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
