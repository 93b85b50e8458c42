/*
 * Binds the activity_dedicated_customer_service layout to its top image and its tv_at_once text
 * view. inflate creates the view tree and passes its root to bind, which finds both ids under that
 * root. It returns a binding holding both views plus the root, or throws a NullPointerException
 * naming the first id not found.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ActivityDedicatedCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAtOnce;

  private ActivityDedicatedCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull TextView tvAtOnce) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvAtOnce = tvAtOnce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDedicatedCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDedicatedCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below, so this call returns the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_dedicated_customer_service, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDedicatedCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_at_once;
      TextView tvAtOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvAtOnce == null) {
        break missingId;
      }

      // Reached only if both lookups succeeded; the root must be a ConstraintLayout for this cast.
      // If both views are missing, iv_top is reported, since it is checked first.
      return new ActivityDedicatedCustomerServiceBinding((ConstraintLayout) rootView, ivTop,
          tvAtOnce);
    }
    // The numeric id is resolved to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
