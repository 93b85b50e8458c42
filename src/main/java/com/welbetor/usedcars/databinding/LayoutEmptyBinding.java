/*
 * Wraps layout_empty, holding an image, a nested LinearLayout and a text view. inflate builds the
 * tree and passes it to bind, which looks up the image, layout and tv_once ids in that order. The
 * instance exists only if all three are found; the first absent id is named in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Holds the views of layout_empty that the code reads. Every field is non-null once constructed,
 * since bind throws on any absent id.
 */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Filled from R.id.layout, not from an id called layout_2; code that searches by id must use
   * layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvOnce;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout_2, @NonNull TextView tvOnce) {
    this.rootView = rootView;
    this.image = image;
    this.layout_2 = layout_2;
    this.tvOnce = tvOnce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only uses parent for layout params; the addView below
    // attaches the view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // Only descendants of rootView are searched, so the root's own id never matches; a
      // non-ImageView under this id throws ClassCastException.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Must resolve to a LinearLayout, since the variable's class forces a cast on the returned
      // view.
      id = R.id.layout;
      LinearLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.tv_once;
      TextView tvOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvOnce == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutEmptyBinding((LinearLayout) rootView, image, layout_2, tvOnce);
    }
    // If image is present but layout is absent, id holds R.id.layout and the message names it;
    // tv_once is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
