/*
 * Wraps item_vehicle_management_sold_out, exposing its image and two text views, tv_name and
 * tv_price. inflate produces the view tree and passes it to bind, which checks the three ids in
 * turn. It returns an instance only when all three are present and throws NullPointerException at
 * the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Holds the views of item_vehicle_management_sold_out that the code reads. Every field is non-null
 * once constructed, since bind throws on any absent id.
 */
public final class ItemVehicleManagementSoldOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only through bind, which has already rejected null views.
   */
  private ItemVehicleManagementSoldOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleManagementSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleManagementSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; a null parent is
    // fine only while it is false.
    View root = inflater.inflate(R.layout.item_vehicle_management_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleManagementSoldOutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      // findChildViewById looks among the descendants of rootView; a view of the wrong class under
      // this id throws ClassCastException on assignment.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemVehicleManagementSoldOutBinding((LinearLayout) rootView, img, tvName, tvPrice);
    }
    // id is left at the last lookup tried, so a layout lacking tv_name but having tv_price reports
    // tv_name, and tv_price is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
