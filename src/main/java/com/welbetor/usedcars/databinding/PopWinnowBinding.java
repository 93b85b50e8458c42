/*
 * Binds the pop_winnow layout, a ConstraintLayout with a RecyclerView and a put-away text view, to
 * final fields set once in the private constructor. The inflate overloads create the root and pass
 * it to bind, which resolves both children by id and throws naming the first missing one.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class PopWinnowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerWinnow;

  @NonNull
  public final TextView tvPutAway;

  private PopWinnowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerWinnow, @NonNull TextView tvPutAway) {
    this.rootView = rootView;
    this.recyclerWinnow = recyclerWinnow;
    this.tvPutAway = tvPutAway;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWinnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWinnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root; the manual addView that follows handles
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_winnow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWinnowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_winnow;
      RecyclerView recyclerWinnow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWinnow == null) {
        break missingId;
      }

      // Reached only when recycler_winnow was found, so a failure from here on reports
      // tv_put_away.
      id = R.id.tv_put_away;
      TextView tvPutAway = ViewBindings.findChildViewById(rootView, id);
      if (tvPutAway == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout.
      return new PopWinnowBinding((ConstraintLayout) rootView, recyclerWinnow, tvPutAway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
