/*
 * Gives typed access to the views of the fragement_order_details_step_four layout. Both inflate
 * overloads create the layout and pass its root to bind, which looks up ten child views by id in a
 * fixed order and builds an instance only when every one is found. The first missing id ends the
 * lookups and is reported as a NullPointerException naming that resource, so no field of an
 * instance is null.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class FragementOrderDetailsStepFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTransferProcess;

  @NonNull
  public final ConstraintLayout layoutVideoInspection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerTransferProcess;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOwnership;

  @NonNull
  public final TextView tvOwnershipStatus;

  @NonNull
  public final TextView tvStepNumber;

  /**
   * Typed only as View, so any view class with id view can be bound here without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind once all ten lookups have succeeded.
   */
  private FragementOrderDetailsStepFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTransferProcess,
      @NonNull ConstraintLayout layoutVideoInspection, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerTransferProcess, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvOwnership, @NonNull TextView tvOwnershipStatus,
      @NonNull TextView tvStepNumber, @NonNull View view) {
    this.rootView = rootView;
    this.layoutTransferProcess = layoutTransferProcess;
    this.layoutVideoInspection = layoutVideoInspection;
    this.progress = progress;
    this.recyclerTransferProcess = recyclerTransferProcess;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOwnership = tvOwnership;
    this.tvOwnershipStatus = tvOwnershipStatus;
    this.tvStepNumber = tvStepNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementOrderDetailsStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementOrderDetailsStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true the inflater would return parent rather
    // than the new root, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.fragement_order_details_step_four, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementOrderDetailsStepFourBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_transfer_process;
      LinearLayout layoutTransferProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferProcess == null) {
        break missingId;
      }

      id = R.id.layout_video_inspection;
      ConstraintLayout layoutVideoInspection = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoInspection == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_transfer_process;
      RecyclerView recyclerTransferProcess = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransferProcess == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_ownership;
      TextView tvOwnership = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnership == null) {
        break missingId;
      }

      id = R.id.tv_ownershipStatus;
      TextView tvOwnershipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnershipStatus == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      // The lookup for view can return any class, so this check catches only a missing id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast means a root of another class fails here even though all ten children were found.
      return new FragementOrderDetailsStepFourBinding((ConstraintLayout) rootView,
          layoutTransferProcess, layoutVideoInspection, progress, recyclerTransferProcess, tv1, tv2,
          tvOwnership, tvOwnershipStatus, tvStepNumber, view);
    }
    // If the first five lookups succeed and tv2 is absent, id is R.id.tv2 and the exception
    // message ends with its full resource name, id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
