/*
 * Wraps the activity_login_transparent layout and exposes only its root, since no child IDs are
 * looked up. The inflate overloads lead to bind, which checks that a root was given and casts it
 * to ConstraintLayout.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welbetor.usedcars.R;

public final class ActivityLoginTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLoginTransparentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root itself comes back; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTransparentBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView here. Without this check, a null root
    // would pass the cast and be stored; instead it fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLoginTransparentBinding((ConstraintLayout) rootView);
  }
}
