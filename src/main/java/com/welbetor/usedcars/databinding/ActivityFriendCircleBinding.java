/*
 * Gives typed access to the three child views that the activity_friend_circle layout must contain,
 * so callers need no repeated id lookups. Either inflate variant builds the view tree and passes
 * its root to bind. bind looks up each child by id in a fixed order, then either builds the
 * binding or throws an exception naming the first id it could not find. A binding keeps the views
 * it was given and never reassigns them.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;

public final class ActivityFriendCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View viewDivide;

  private ActivityFriendCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutFragment, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.layoutFragment = layoutFragment;
    this.refreshLayout = refreshLayout;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the parent supply layout parameters without
    // attaching the view. Attaching happens below only on request, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-view error.
      return new ActivityFriendCircleBinding((ConstraintLayout) rootView, layoutFragment,
          refreshLayout, viewDivide);
    }
    // Only a break reaches this line, and id still holds the last id looked up. For example, a
    // missing refreshLayout yields a message ending in its full resource name, of the form
    // package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
