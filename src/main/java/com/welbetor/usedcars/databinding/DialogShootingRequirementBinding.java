/*
 * Gives typed access to the views of R.layout.dialog_shooting_requirement: a ConstraintLayout root
 * holding four numbered ImageViews and three TextViews. Callers either inflate the layout through
 * inflate, which hands the new root to bind, or call bind on an existing view. bind confirms that
 * all seven children exist before constructing, so each public field is non-null from construction
 * on and is never reassigned.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class DialogShootingRequirementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRequirement1;

  @NonNull
  public final ImageView ivRequirement2;

  @NonNull
  public final ImageView ivRequirement3;

  @NonNull
  public final ImageView ivRequirement4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Private constructor; bind is its only caller, and only once every lookup has passed.
   */
  private DialogShootingRequirementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRequirement1, @NonNull ImageView ivRequirement2,
      @NonNull ImageView ivRequirement3, @NonNull ImageView ivRequirement4,
      @NonNull TextView title, @NonNull TextView tvClose, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.ivRequirement1 = ivRequirement1;
    this.ivRequirement2 = ivRequirement2;
    this.ivRequirement3 = ivRequirement3;
    this.ivRequirement4 = ivRequirement4;
    this.title = title;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShootingRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShootingRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent. addView below attaches the root while bind still receives the root itself.
    View root = inflater.inflate(R.layout.dialog_shooting_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShootingRequirementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets one exit path serve all seven checks. Each lookup records its id
    // first, so a break leaves id naming the first missing view in this order, e.g. R.id.title
    // when the four images exist but title does not.
    missingId: {
      id = R.id.iv_requirement_1;
      ImageView ivRequirement1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRequirement1 == null) {
        break missingId;
      }

      id = R.id.iv_requirement_2;
      ImageView ivRequirement2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRequirement2 == null) {
        break missingId;
      }

      id = R.id.iv_requirement_3;
      ImageView ivRequirement3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRequirement3 == null) {
        break missingId;
      }

      id = R.id.iv_requirement_4;
      ImageView ivRequirement4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRequirement4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      // ClassCastException results here if the layout root is not a ConstraintLayout.
      return new DialogShootingRequirementBinding((ConstraintLayout) rootView, ivRequirement1,
          ivRequirement2, ivRequirement3, ivRequirement4, title, tvClose, tvInstructions);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
