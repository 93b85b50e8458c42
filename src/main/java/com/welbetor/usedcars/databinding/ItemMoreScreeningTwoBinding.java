/*
 * Binds the item_more_screening_two layout, which exposes no child views, only its LinearLayout
 * root through getRoot. With nothing to look up, bind only guards against a null root and casts
 * it.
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

public final class ItemMoreScreeningTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMoreScreeningTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreScreeningTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreScreeningTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the new view; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_more_screening_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreScreeningTwoBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a binding with a null root could
    // be returned, since no child lookup touches rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMoreScreeningTwoBinding((LinearLayout) rootView);
  }
}
