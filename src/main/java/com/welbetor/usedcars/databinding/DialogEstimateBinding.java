/*
 * Binds the dialog_estimate layout. inflate builds the view tree, and bind looks up an arrow
 * image, a RecyclerView and two text views by id, storing them with the root. The lookups run one
 * after another and stop at the first null, whose id is reported by name in a
 * NullPointerException. The RecyclerView field is only a reference; no adapter or layout manager
 * is set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Holds the views of dialog_estimate that the code reads. Every field is non-null once constructed,
 * since bind throws on any absent id.
 */
public final class DialogEstimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RecyclerView recyclerFeeVo;

  @NonNull
  public final TextView tvEstimatePrice;

  @NonNull
  public final TextView tvServiceFee;

  private DialogEstimateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
      @NonNull RecyclerView recyclerFeeVo, @NonNull TextView tvEstimatePrice,
      @NonNull TextView tvServiceFee) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.recyclerFeeVo = recyclerFeeVo;
    this.tvEstimatePrice = tvEstimatePrice;
    this.tvServiceFee = tvServiceFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; false keeps it from attaching, which
    // the next step does on request.
    View root = inflater.inflate(R.layout.dialog_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEstimateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order matters for the report: image_arrow, recycler_fee_vo, tv_estimate_price,
    // tv_service_fee. A layout lacking the last two names tv_estimate_price.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.recycler_fee_vo;
      // findChildViewById is generic, so the RecyclerView type is taken from this assignment; a
      // view of another type under this id throws ClassCastException.
      RecyclerView recyclerFeeVo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeeVo == null) {
        break missingId;
      }

      id = R.id.tv_estimate_price;
      TextView tvEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogEstimateBinding((LinearLayout) rootView, imageArrow, recyclerFeeVo,
          tvEstimatePrice, tvServiceFee);
    }
    // Runs only after a break, when id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
