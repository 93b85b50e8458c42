/*
 * Inflates the item_home_product_seven layout, or wraps a view already inflated from it, and holds
 * the root LinearLayout, its recycler_list RecyclerView and its tv_title TextView in final fields.
 * The inflate overloads both end in bind, which checks recycler_list first and tv_title second and
 * throws naming whichever it misses first.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Holds the views of item_home_product_seven that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ItemHomeProductSevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeProductSevenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductSevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result this layout's root rather than the parent; addView then attaches only
    // on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_home_product_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductSevenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: tv_title absent and recycler_list present leaves id at R.id.tv_title, which the
    // message then names.
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemHomeProductSevenBinding((LinearLayout) rootView, recyclerList, tvTitle);
    }
    // getResourceName turns the int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
