/*
 * Inflates or binds the activity_claim_record layout and exposes six child views as final fields
 * beside the LinearLayout root: a nested LinearLayout, a RecyclerView and four TextViews. All
 * construction goes through bind, which checks the six ids in field order. It returns a binding
 * only when every one is found; otherwise it throws, naming the first id missing.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Holds the views of activity_claim_record that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivityClaimRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMaintenanceRecord;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvClaimAmount;

  @NonNull
  public final TextView tvClaimTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  private ActivityClaimRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMaintenanceRecord, @NonNull RecyclerView recyclerList,
      @NonNull TextView tvClaimAmount, @NonNull TextView tvClaimTime, @NonNull TextView tvDelete,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.layoutMaintenanceRecord = layoutMaintenanceRecord;
    this.recyclerList = recyclerList;
    this.tvClaimAmount = tvClaimAmount;
    this.tvClaimTime = tvClaimTime;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // needs. Attaching then goes through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_claim_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each break leaves id at the lookup that failed. For example, with the first three views
      // present and tv_claim_time absent, id is R.id.tv_claim_time, and tv_delete and tv_save are
      // skipped.
      id = R.id.layout_maintenance_record;
      LinearLayout layoutMaintenanceRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintenanceRecord == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_claim_amount;
      TextView tvClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmount == null) {
        break missingId;
      }

      id = R.id.tv_claim_time;
      TextView tvClaimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityClaimRecordBinding((LinearLayout) rootView, layoutMaintenanceRecord,
          recyclerList, tvClaimAmount, tvClaimTime, tvDelete, tvSave);
    }
    // Converts the failed id to its resource name, so the NullPointerException message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
