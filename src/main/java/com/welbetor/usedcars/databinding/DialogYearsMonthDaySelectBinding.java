/*
 * Binds dialog_years_month_day_select to a holder of a MyDateWheelLayout, a TextView and the
 * LinearLayout root. Each inflate overload inflates the layout unattached, adds it to parent only
 * on request, and passes the root to bind. bind looks up timepicker and then tv_title. It returns
 * a holder only when both are found; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.MyDateWheelLayout;

/**
 * Holds the views of dialog_years_month_day_select that the code reads. Every field is non-null
 * once constructed, since bind throws on any absent id.
 */
public final class DialogYearsMonthDaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyDateWheelLayout timepicker;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so only bind creates instances, and only after both lookups
   * succeed.
   */
  private DialogYearsMonthDaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull MyDateWheelLayout timepicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.timepicker = timepicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearsMonthDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearsMonthDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach set to false so that it returns the root itself. A non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_years_month_day_select, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearsMonthDaySelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.timepicker;
      // The result is cast to MyDateWheelLayout at this assignment, so a view with this id of
      // another type throws ClassCastException rather than breaking out.
      MyDateWheelLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // This runs only after timepicker has been found, so when both are absent only timepicker is
      // named.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogYearsMonthDaySelectBinding((LinearLayout) rootView, timepicker, tvTitle);
    }
    // id holds the lookup that just failed, and getResourceName turns it into a name such as
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
