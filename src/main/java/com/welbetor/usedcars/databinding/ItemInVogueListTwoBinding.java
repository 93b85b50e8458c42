/*
 * Binds the item_in_vogue_list_two layout to a LinearLayout, a RecyclerView and three TextViews
 * under a ConstraintLayout root. Either inflate overload inflates the layout, optionally adds it
 * to a parent, and hands it to bind. bind resolves the five ids in order and throws a
 * NullPointerException naming the first one not found. The binding holds only references, so
 * filling the text views and configuring the list are left to the caller.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ItemInVogueListTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * bind only locates this RecyclerView. It sets no adapter or layout manager, so the list shows
   * nothing until a caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerLowPrice;

  @NonNull
  public final TextView tvInVogueHour;

  @NonNull
  public final TextView tvInVogueMins;

  @NonNull
  public final TextView tvInVogueSecs;

  private ItemInVogueListTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTime, @NonNull RecyclerView recyclerLowPrice,
      @NonNull TextView tvInVogueHour, @NonNull TextView tvInVogueMins,
      @NonNull TextView tvInVogueSecs) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.recyclerLowPrice = recyclerLowPrice;
    this.tvInVogueHour = tvInVogueHour;
    this.tvInVogueMins = tvInVogueMins;
    this.tvInVogueSecs = tvInVogueSecs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInVogueListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInVogueListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when present, only provides LayoutParams. addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_in_vogue_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInVogueListTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in this fixed order. If layout_time and tv_in_vogue_secs were both
      // missing, only layout_time would be named, because the block is left at the first failure.
      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.recycler_low_price;
      RecyclerView recyclerLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_in_vogue_hour;
      TextView tvInVogueHour = ViewBindings.findChildViewById(rootView, id);
      if (tvInVogueHour == null) {
        break missingId;
      }

      id = R.id.tv_in_vogue_mins;
      TextView tvInVogueMins = ViewBindings.findChildViewById(rootView, id);
      if (tvInVogueMins == null) {
        break missingId;
      }

      id = R.id.tv_in_vogue_secs;
      TextView tvInVogueSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvInVogueSecs == null) {
        break missingId;
      }

      // All five children are known to be non-null here. The cast of the root is the remaining
      // check and throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemInVogueListTwoBinding((ConstraintLayout) rootView, layoutTime,
          recyclerLowPrice, tvInVogueHour, tvInVogueMins, tvInVogueSecs);
    }
    // Reached only by a break, never after the return, so this line always reports a lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
