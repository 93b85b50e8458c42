/*
 * Binds the activity_submit layout to typed fields: one image view and four text views under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind resolves the five ids in
 * order and returns a binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The binding stores only references.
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
 * Holds the views of activity_submit that the code reads. Every field is non-null once constructed,
 * since bind throws on any absent id.
 */
public final class ActivitySubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeliveryVehicle;

  @NonNull
  public final TextView tvTitle2;

  private ActivitySubmitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubmit,
      @NonNull TextView tvBack, @NonNull TextView tvContent, @NonNull TextView tvDeliveryVehicle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivSubmit = ivSubmit;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvDeliveryVehicle = tvDeliveryVehicle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the root stored by bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below attaches the root,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets the priority when several ids are absent: iv_submit is reported
      // before any of the text views.
      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delivery_vehicle;
      TextView tvDeliveryVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryVehicle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySubmitBinding((LinearLayout) rootView, ivSubmit, tvBack, tvContent,
          tvDeliveryVehicle, tvTitle2);
    }
    // Example: if tv_content is absent, id is R.id.tv_content when the block exits. The message
    // names it, and tv_delivery_vehicle and tv_title2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
