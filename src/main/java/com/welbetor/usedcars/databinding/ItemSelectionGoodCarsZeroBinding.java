/*
 * Wraps the inflated item_selection_good_cars_zero root as a LinearLayout binding with no child
 * lookups. inflate creates the tree and hands it to bind, whose only checks are this null test and
 * the cast.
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

/**
 * The layout root of item_selection_good_cars_zero is the only bound view. There are no child IDs
 * to check, so bind cannot fail for a missing view.
 */
public final class ItemSelectionGoodCarsZeroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSelectionGoodCarsZeroBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionGoodCarsZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionGoodCarsZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selection_good_cars_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionGoodCarsZeroBinding bind(@NonNull View rootView) {
    // Without this test, a null argument would pass the cast unnoticed and getRoot would later
    // return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a non-LinearLayout root fails here with
    // ClassCastException.
    return new ItemSelectionGoodCarsZeroBinding((LinearLayout) rootView);
  }
}
