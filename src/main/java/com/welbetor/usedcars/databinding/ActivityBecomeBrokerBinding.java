/*
 * Gives typed, non-null access to the eight child views of the activity_become_broker layout,
 * including three separate RecyclerViews. inflate builds the layout and hands its root to bind.
 * bind looks up each id in turn and either returns a complete binding around a ConstraintLayout
 * root or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ActivityBecomeBrokerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final LinearLayout layoutLiberal;

  @NonNull
  public final RecyclerView recyclerEquity;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final TextView tvLiberal;

  @NonNull
  public final TextView tvMegaphone;

  /**
   * Private, so instances exist only through bind, which passes the views in the same order as the
   * fields are declared.
   */
  private ActivityBecomeBrokerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEquity, @NonNull LinearLayout layoutLiberal,
      @NonNull RecyclerView recyclerEquity, @NonNull RecyclerView recyclerList,
      @NonNull RecyclerView recyclerTop, @NonNull TextView tvLiberal,
      @NonNull TextView tvMegaphone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEquity = ivEquity;
    this.layoutLiberal = layoutLiberal;
    this.recyclerEquity = recyclerEquity;
    this.recyclerList = recyclerList;
    this.recyclerTop = recyclerTop;
    this.tvLiberal = tvLiberal;
    this.tvMegaphone = tvMegaphone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomeBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is not attached, and the root's XML layout
    // params are not applied until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomeBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_become_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomeBrokerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a break jumps out of this block it still holds the id
    // of the view that was missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_equity;
      ImageView ivEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.layout_liberal;
      LinearLayout layoutLiberal = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiberal == null) {
        break missingId;
      }

      // recycler_equity, recycler_list and recycler_top are three distinct ids, each resolved on
      // its own; any one missing stops the binding.
      id = R.id.recycler_equity;
      RecyclerView recyclerEquity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEquity == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.tv_liberal;
      TextView tvLiberal = ViewBindings.findChildViewById(rootView, id);
      if (tvLiberal == null) {
        break missingId;
      }

      id = R.id.tv_megaphone;
      TextView tvMegaphone = ViewBindings.findChildViewById(rootView, id);
      if (tvMegaphone == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new ActivityBecomeBrokerBinding((ConstraintLayout) rootView, ivBack, ivEquity,
          layoutLiberal, recyclerEquity, recyclerList, recyclerTop, tvLiberal, tvMegaphone);
    }
    // Resolves the int id to its resource name so the exception says which view the layout lacks,
    // for example a name ending in tv_megaphone if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
