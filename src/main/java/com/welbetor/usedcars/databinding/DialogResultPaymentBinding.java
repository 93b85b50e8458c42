/*
 * Binds dialog_result_payment to a holder of four child views plus its LinearLayout root. The
 * inflate overloads inflate the layout unattached, optionally add the root to parent, and then
 * delegate to bind. bind searches for the child ids one at a time in a fixed order. It builds the
 * holder only if every search succeeds; otherwise it throws one NullPointerException that names
 * the first id not found.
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
 * Holds the views of dialog_result_payment that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class DialogResultPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field
   * comes from a successful lookup.
   */
  private DialogResultPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvConfirm, @NonNull TextView tvInstructions, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.img = img;
    this.tvConfirm = tvConfirm;
    this.tvInstructions = tvInstructions;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root rather than parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_result_payment, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another type with this id throws ClassCastException rather than being reported missing.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Each lookup overwrites id before it searches, so after a break id is exactly the one that
      // failed.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogResultPaymentBinding((LinearLayout) rootView, img, tvConfirm, tvInstructions,
          tvStatus);
    }
    // For example, if tv_confirm and tv_status are both absent, the checks stop at tv_confirm and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
