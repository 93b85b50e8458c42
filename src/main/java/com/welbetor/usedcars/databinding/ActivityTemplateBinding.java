/*
 * Wraps the activity_template layout in an object that holds typed references to its root
 * ConstraintLayout and five named children, so callers reach those views without their own
 * lookups. Both inflate overloads build the views and hand the root to bind. bind resolves each
 * child by ID and calls the private constructor only when every child is found. bind can also be
 * called on a view inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;

public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headLayoutTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewDivide;

  private ActivityTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headLayoutTop, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSearch,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.headLayoutTop = headLayoutTop;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters. Attaching is done
    // separately below so that bind still receives this root rather than the parent. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.head_layout_top;
      LinearLayout headLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type ends
      // in a ClassCastException, not the missing-view message.
      return new ActivityTemplateBinding((ConstraintLayout) rootView, headLayoutTop, ivBack,
          refreshLayout, tvSearch, viewDivide);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup. For example, if
    // iv_back is absent, the message names iv_back and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
