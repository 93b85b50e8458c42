/*
 * Binds the activity_tour_record layout: a root ConstraintLayout holding a select-all CheckBox, a
 * bottom LinearLayout, a RecyclerView, a SmartRefreshLayout and three TextViews. Each inflate
 * overload turns the layout resource into views and passes the root to bind. bind looks up the
 * seven children by ID and builds an instance only when all of them exist. The public fields are
 * final and set once in the private constructor, so the references stay fixed for the life of the
 * binding.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;

public final class ActivityTourRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox boxSelectAll;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoOnce;

  @NonNull
  public final TextView tvUncollect;

  private ActivityTourRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox boxSelectAll, @NonNull LinearLayout layoutBottom,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvContent, @NonNull TextView tvGoOnce, @NonNull TextView tvUncollect) {
    this.rootView = rootView;
    this.boxSelectAll = boxSelectAll;
    this.layoutBottom = layoutBottom;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
    this.tvGoOnce = tvGoOnce;
    this.tvUncollect = tvUncollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the returned root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here: addView below does the attaching, which keeps the
    // value handed to bind the inflated root itself. attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tour_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which ID is reported when several are
      // missing. If both recycler_list and tv_content are absent, the exception names
      // recycler_list.
      id = R.id.box_select_all;
      CheckBox boxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (boxSelectAll == null) {
        break missingId;
      }

      // The ID must match the layout as spelled, including the capital B in layout_Bottom.
      id = R.id.layout_Bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_once;
      TextView tvGoOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOnce == null) {
        break missingId;
      }

      id = R.id.tv_uncollect;
      TextView tvUncollect = ViewBindings.findChildViewById(rootView, id);
      if (tvUncollect == null) {
        break missingId;
      }

      // Casting the root succeeds only when the layout's top element is a ConstraintLayout.
      return new ActivityTourRecordBinding((ConstraintLayout) rootView, boxSelectAll, layoutBottom,
          recyclerList, refreshLayout, tvContent, tvGoOnce, tvUncollect);
    }
    // Only a break reaches here, and it always follows an assignment to id, so the name fetched is
    // that of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
