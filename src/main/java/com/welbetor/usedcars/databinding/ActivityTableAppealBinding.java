/*
 * Binds the activity_table_appeal layout to typed fields. inflate builds the view tree from the
 * resource and passes it to bind, which looks up six child views by id in a fixed order and wraps
 * them, with the root, in a new instance. A lookup that returns null stops the search, and the id
 * reached so far is turned into a resource name for the exception message. Once built, an instance
 * only hands out these stored references and keeps no other state.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Holds the views of activity_table_appeal that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivityTableAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvConclusion;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTableAppealBinding(@NonNull LinearLayout rootView, @NonNull EditText edRemark,
      @NonNull ImageView image, @NonNull TextView tvConclusion, @NonNull TextView tvMileage,
      @NonNull TextView tvRemark, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.image = image;
    this.tvConclusion = tvConclusion;
    this.tvMileage = tvMileage;
    this.tvRemark = tvRemark;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the false
    // flag defers attaching, which the next step does by hand.
    View root = inflater.inflate(R.layout.activity_table_appeal, parent, false);
    // Attaching needs a non-null parent. The one-argument inflate passes null and false, so its
    // root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableAppealBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below, so when several views are absent the message names the
    // earliest one. For example, with both ed_remark and tv_submit gone, the exception names
    // ed_remark.
    missingId: {
      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_conclusion;
      TextView tvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusion == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTableAppealBinding((LinearLayout) rootView, edRemark, image, tvConclusion,
          tvMileage, tvRemark, tvSubmit);
    }
    // Reached only by a break, so id holds the value last assigned before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
