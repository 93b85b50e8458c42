/*
 * Binds the pop_vehicle_age_mileage layout, a ConstraintLayout with a list RecyclerView plus reset
 * and verify text views, to typed fields. Callers inflate through either overload or bind an
 * existing view. Every route runs the three lookups in bind, which either returns a binding
 * holding all three children or throws for the first one that is absent.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class PopVehicleAgeMileageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvVerify;

  private PopVehicleAgeMileageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull TextView tvReset, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.tvReset = tvReset;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVehicleAgeMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVehicleAgeMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards means the view passed to bind is this
    // layout's root, not parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_vehicle_age_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVehicleAgeMileageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If recycler_list is found but tv_reset is not, the break leaves id on tv_reset and the
    // exception names it; tv_verify is then never looked up.
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new PopVehicleAgeMileageBinding((ConstraintLayout) rootView, recyclerList, tvReset,
          tvVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
