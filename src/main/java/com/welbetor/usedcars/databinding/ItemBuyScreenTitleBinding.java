/*
 * Inflates or wraps the item_buy_screen_title layout, whose root view is itself the RecyclerView
 * that this class exposes. inflate builds the view tree and passes the root to bind, which does no
 * child lookups and only checks for null before casting.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welbetor.usedcars.R;

/**
 * Use this class to access [@+id] elements directly from a view binding class.
 */
public final class ItemBuyScreenTitleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; both refer to the layout's single root view.
   */
  @NonNull
  public final RecyclerView recyclerScreen;

  private ItemBuyScreenTitleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerScreen) {
    this.rootView = rootView;
    this.recyclerScreen = recyclerScreen;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyScreenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyScreenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_screen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyScreenTitleBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails with a message naming
    // rootView instead of failing inside the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed, but the cast throws ClassCastException if the root is not a
    // RecyclerView.
    RecyclerView recyclerScreen = (RecyclerView) rootView;

    return new ItemBuyScreenTitleBinding((RecyclerView) rootView, recyclerScreen);
  }
}
