/*
 * Connects the item_vehicle_detaials_claim_record layout, whose root is a ConstraintLayout, to
 * three TextView fields. Both inflate overloads end in bind, which looks up tv_content, tv_name
 * and tv_unit in that order and builds the holder only if all three exist. The first missing one
 * is turned into a NullPointerException with its resource name. The holder keeps only these
 * references and the root returned by getRoot.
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

public final class ItemVehicleDetaialsClaimRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  private ItemVehicleDetaialsClaimRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDetaialsClaimRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleDetaialsClaimRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind, and the manual addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_detaials_claim_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleDetaialsClaimRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tv_content;
      // A view with this id whose class is not TextView throws ClassCastException at this
      // assignment instead of leading to the missing-id path.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemVehicleDetaialsClaimRecordBinding((ConstraintLayout) rootView, tvContent,
          tvName, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
