/*
 * Gives typed access to the six child views that the activity_income_record layout must contain: a
 * background image, a list and four text views. inflate creates the view tree and passes its root
 * to bind. bind looks up each child by id in a fixed order and fails on the first missing one, so
 * a returned binding always holds all six views.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ActivityIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDateSelection;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Receives the views in bind's lookup order and only stores them, with no checks of its own.
   */
  private ActivityIncomeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull RecyclerView recyclerList, @NonNull TextView tv1,
      @NonNull TextView tvDateSelection, @NonNull TextView tvPrice, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.recyclerList = recyclerList;
    this.tv1 = tv1;
    this.tvDateSelection = tvDateSelection;
    this.tvPrice = tvPrice;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is a separate step.
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup. A null result breaks out with that id still stored, ready
      // for the error message.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_date_selection;
      TextView tvDateSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelection == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // All six lookups succeeded by this point. The root cast comes last, so a root of the wrong
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityIncomeRecordBinding((ConstraintLayout) rootView, ivBg, recyclerList, tv1,
          tvDateSelection, tvPrice, tvWithdraw);
    }
    // For example, a layout without tv_price but with the three views before it reports tv_price
    // by its full package:id/name form, and tv_withdraw is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
