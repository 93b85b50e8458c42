/*
 * Binds the activity_more_screening layout: a ConstraintLayout root with two RecyclerViews,
 * recyclerContent and recyclerTitle, and two TextViews, tvExamine and tvReset. inflate produces
 * the root and hands it to bind. bind finds the four children by ID in that order and constructs
 * the binding only when none is missing; otherwise it throws a NullPointerException naming the
 * first absent ID.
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

public final class ActivityMoreScreeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvReset;

  private ActivityMoreScreeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerTitle,
      @NonNull TextView tvExamine, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.recyclerTitle = recyclerTitle;
    this.tvExamine = tvExamine;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_more_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreScreeningBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so the error path can name the one that failed.
    int id;
    missingId: {
      // ActivityInstantDeathBinding also looks up recycler_content. Each search covers only the
      // views beneath the rootView given, so the same ID in two layouts does not clash.
      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Every child was found, so only a root that is not a ConstraintLayout can still fail, at
      // this cast.
      return new ActivityMoreScreeningBinding((ConstraintLayout) rootView, recyclerContent,
          recyclerTitle, tvExamine, tvReset);
    }
    // For example, if recycler_content and recycler_title are found but tv_examine is not, the
    // search stops there, tv_reset is never checked, and the message names tv_examine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
