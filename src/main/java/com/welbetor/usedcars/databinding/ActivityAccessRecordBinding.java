/*
 * Holds typed references to the views of the activity_access_record layout, looked up once so
 * callers use fields instead of repeated findViewById calls. Both inflate overloads create the
 * layout and hand its root to bind. bind resolves each required child id and fails fast, naming
 * the first one that is missing. The root must be a ConstraintLayout, and every field is non-null
 * once construction succeeds.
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

import com.google.android.material.tabs.TabLayout;
import com.welbetor.usedcars.R;

public final class ActivityAccessRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox boxSelectAll;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvScreeningTime;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private ActivityAccessRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox boxSelectAll, @NonNull LinearLayout layoutBottom,
      @NonNull TabLayout mTabLayout, @NonNull RecyclerView recyclerList,
      @NonNull TextView tvDelete, @NonNull TextView tvScreeningTime) {
    this.rootView = rootView;
    this.boxSelectAll = boxSelectAll;
    this.layoutBottom = layoutBottom;
    this.mTabLayout = mTabLayout;
    this.recyclerList = recyclerList;
    this.tvDelete = tvDelete;
    this.tvScreeningTime = tvScreeningTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which is what bind expects; addView then
    // attaches that root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_access_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found; checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.box_select_all;
      CheckBox boxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (boxSelectAll == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the layout must use layout_Bottom with exactly this
      // capital B.
      id = R.id.layout_Bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_screening_time;
      TextView tvScreeningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScreeningTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityAccessRecordBinding((ConstraintLayout) rootView, boxSelectAll,
          layoutBottom, mTabLayout, recyclerList, tvDelete, tvScreeningTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
