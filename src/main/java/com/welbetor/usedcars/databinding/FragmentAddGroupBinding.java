/*
 * Binds the fragment_add_group layout, which holds a banner, an app bar, a tab layout, a search
 * row, a list, a refresh container and a counter text with its row. The inflate overloads build
 * the tree and pass it to bind, which finds the nine required children under the root and stores
 * them in final fields. A finished instance never holds a null field, and getRoot returns the
 * top-level ConstraintLayout.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;
import com.youth.banner.Banner;

public final class FragmentAddGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppBarLayout barLayout;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final LinearLayout layoutLeftAddGroupNum;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLeftAddGroupNum;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument
   * exists.
   */
  private FragmentAddGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppBarLayout barLayout, @NonNull View ivBg,
      @NonNull LinearLayout layoutLeftAddGroupNum, @NonNull LinearLayout layoutSearch,
      @NonNull TabLayout layoutTab, @NonNull RecyclerView recyclerContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvLeftAddGroupNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.barLayout = barLayout;
    this.ivBg = ivBg;
    this.layoutLeftAddGroupNum = layoutLeftAddGroupNum;
    this.layoutSearch = layoutSearch;
    this.layoutTab = layoutTab;
    this.recyclerContent = recyclerContent;
    this.refreshLayout = refreshLayout;
    this.tvLeftAddGroupNum = tvLeftAddGroupNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and stays unattached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater read layout parameters without
    // adding the view; the addView below attaches it only on request, and requires a non-null
    // parent when it does.
    View root = inflater.inflate(R.layout.fragment_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first missing child. If banner and bar_layout are
    // found but iv_bg is not, id still holds R.id.iv_bg when the break jumps out, and later
    // lookups never run.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bar_layout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_left_add_group_num;
      LinearLayout layoutLeftAddGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftAddGroupNum == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_left_add_group_num;
      TextView tvLeftAddGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAddGroupNum == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new FragmentAddGroupBinding((ConstraintLayout) rootView, banner, barLayout, ivBg,
          layoutLeftAddGroupNum, layoutSearch, layoutTab, recyclerContent, refreshLayout,
          tvLeftAddGroupNum);
    }
    // Reached only through a break; the id becomes its resource name so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
