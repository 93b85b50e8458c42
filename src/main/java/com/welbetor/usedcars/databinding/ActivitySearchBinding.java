/*
 * Binds the activity_search layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up eight child views by id in a fixed order and hands
 * them, with the root cast to LinearLayout, to the private constructor. bind can also be called
 * directly on a tree that was inflated elsewhere. Because the constructor is private, every
 * instance comes from bind, so no instance can exist with one of these views missing.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Holds the views of activity_search that the code reads. Every field is non-null once constructed,
 * since bind throws on any absent id.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerChange;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerHotSearch;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerChange,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerHotSearch,
      @NonNull TextView tv1, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.recyclerChange = recyclerChange;
    this.recyclerHistory = recyclerHistory;
    this.recyclerHotSearch = recyclerHotSearch;
    this.tv1 = tv1;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout rather than View, so callers get
   * the narrower type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to turn them into layout
    // params, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below. A non-null parent still lets
    // LayoutInflater build layout params for the root from it. When attachToParent is true, parent
    // must be non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_search;
      // The generic result type is inferred from this local. A view that has this id but is not an
      // EditText throws ClassCastException at the assignment and never reaches the break.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recycler_change;
      RecyclerView recyclerChange = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChange == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_hot_search;
      RecyclerView recyclerHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotSearch == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, edSearch, ivBack, ivDelete,
          recyclerChange, recyclerHistory, recyclerHotSearch, tv1, tvSearch);
    }
    // Example: if ed_search and iv_back are found but iv_delete is not, id still holds
    // R.id.iv_delete. The message then names that id as package:id/iv_delete. Only the first
    // missing id in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
