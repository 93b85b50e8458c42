/*
 * Binds the inflated fragment_pure_rv layout, whose root is a LinearLayout, to its RecyclerView
 * and a plain View placeholder. The inflate overloads inflate the layout detached, optionally add
 * it to the parent, and hand the root to bind. bind requires both children to be present and
 * throws if either is missing.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class FragmentPureRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final View viewPlaceholder;

  private FragmentPureRvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerContent, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPureRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPureRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pure_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPureRvBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this labeled block with id still holding
    // that view's id; if both views are found, the return inside the block skips the throw.
    missingId: {
      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout.
      return new FragmentPureRvBinding((LinearLayout) rootView, recyclerContent, viewPlaceholder);
    }
    // Resolves the missing view's numeric id to its resource name so the NullPointerException
    // message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
