/*
 * Binds the item_income_record layout to three TextViews under a ConstraintLayout root. The
 * inflate overloads inflate the layout, add it to a parent when asked, and pass it to bind. bind
 * looks up tv_name, tv_order_number and tv_time in that order. The first one missing is reported
 * in a NullPointerException with its resource name.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ItemIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTime;

  private ItemIncomeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams. attachToParent set to true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_name is missing, the later two lookups are skipped and the error names tv_name, even
      // when tv_time is also missing.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast is the last check and throws a ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemIncomeRecordBinding((ConstraintLayout) rootView, tvName, tvOrderNumber,
          tvTime);
    }
    // id holds the last lookup attempted, which is the one that returned null, so the resource
    // name matches the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
