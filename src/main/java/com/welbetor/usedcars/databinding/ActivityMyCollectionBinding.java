/*
 * Gives typed access to the views of activity_my_collection, including two included layouts that
 * are wrapped in their own bindings. inflate builds the tree and passes its root to bind. bind
 * checks ten ids on rootView in a fixed order and runs each nested bind as soon as its include
 * root is found. The first failure anywhere ends the process with an exception, so the caller gets
 * either a fully filled binding or nothing, and the nested bindings share views with this one's
 * tree.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;

/**
 * Holds the views of activity_my_collection that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxSelectAll;

  /**
   * The included head_layout_top, bound on its own from the include's root.
   */
  @NonNull
  public final HeadLayoutTopBinding headLayout;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The included layout_empty, bound on its own from the include's root.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvUncollect;

  /**
   * Takes the nested bindings instead of the raw include roots, so callers reach the included
   * children through headLayout and layoutEmpty.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxSelectAll, @NonNull HeadLayoutTopBinding headLayout,
      @NonNull ImageView ivBgTop, @NonNull LinearLayout layoutBottom,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvRecommended,
      @NonNull TextView tvUncollect) {
    this.rootView = rootView;
    this.boxSelectAll = boxSelectAll;
    this.headLayout = headLayout;
    this.ivBgTop = ivBgTop;
    this.layoutBottom = layoutBottom;
    this.layoutEmpty = layoutEmpty;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvRecommended = tvRecommended;
    this.tvUncollect = tvUncollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, not the parent. The parent
    // is used only to shape layout params before the manual add below.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box_select_all;
      // The found view is cast to CheckBox, so a view with this id of another class throws
      // ClassCastException.
      CheckBox boxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (boxSelectAll == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // Held as a plain View. Its typed children come from the nested binding built right after
      // the null check.
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // The nested bind runs at once; a child missing from the included layout throws
      // with that child's id.
      HeadLayoutTopBinding bindingHeadLayout = HeadLayoutTopBinding.bind(headLayout);

      // The lookups go back to rootView after the nested bind. If the include's bind threw, none
      // of the ids below were checked.
      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Cast to LinearLayout, so a view with this id of another class throws ClassCastException.
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Found on rootView like any other id. A null here reports layout_empty itself, while a
      // missing child inside it is reported by the nested bind.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs at once; a child missing from the included layout throws
      // with that child's id.
      LayoutEmptyBinding bindingLayoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Like the others, this lookup runs only after every earlier id, including both includes,
      // has been found.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tv_uncollect;
      TextView tvUncollect = ViewBindings.findChildViewById(rootView, id);
      if (tvUncollect == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, boxSelectAll,
          bindingHeadLayout, ivBgTop, layoutBottom, bindingLayoutEmpty, recyclerList, refreshLayout,
          tvRecommended, tvUncollect);
    }
    // Example: if tv_recommended is absent, every lookup up to refreshLayout succeeds, id holds
    // R.id.tv_recommended, and tv_uncollect is never checked. The message names tv_recommended's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
