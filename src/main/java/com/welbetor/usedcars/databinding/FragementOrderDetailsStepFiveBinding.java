/*
 * Gives typed access to the root of the fragement_order_details_step_five layout, which has no
 * child views bound by id. The inflate overloads create the layout and pass its root to bind,
 * which checks it for null and wraps it as a LinearLayout.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbetor.usedcars.R;

public final class FragementOrderDetailsStepFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragementOrderDetailsStepFiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementOrderDetailsStepFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementOrderDetailsStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragement_order_details_step_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementOrderDetailsStepFiveBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and getRoot could return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException.
    return new FragementOrderDetailsStepFiveBinding((LinearLayout) rootView);
  }
}
