/*
 * Holds typed references to the nine views of the fragement_step_three layout under its
 * NestedScrollView root, among them a RadioGroup, two RadioButtons and a ShapeImageView. inflate
 * produces the view tree and calls bind. bind checks each id in field order and hands the found
 * views to the private constructor, stopping at the first missing one with a NullPointerException
 * naming it.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class FragementStepThreeBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so the layout root must be a NestedScrollView or bind
   * throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * bind casts its lookup result to ShapeImageView, so a view of another class under
   * iv_specification makes bind fail with ClassCastException.
   */
  @NonNull
  public final ShapeImageView ivSpecification;

  @NonNull
  public final ConstraintLayout layoutSpecification;

  /**
   * radio1 and radio2 are found from the root like every other view, not through radioGroup, so
   * their lookup does not depend on where they sit in the tree.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvIdInstructions;

  @NonNull
  public final TextView tvStepThreeTitle;

  private FragementStepThreeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView iv1,
      @NonNull ShapeImageView ivSpecification, @NonNull ConstraintLayout layoutSpecification,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull TextView tv1, @NonNull TextView tvIdInstructions,
      @NonNull TextView tvStepThreeTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivSpecification = ivSpecification;
    this.layoutSpecification = layoutSpecification;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.tv1 = tv1;
    this.tvIdInstructions = tvIdInstructions;
    this.tvStepThreeTitle = tvStepThreeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply the root's layout params
    // while adding stays under the flag below.
    View root = inflater.inflate(R.layout.fragement_step_three, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Example: if radio2 is missing, the break happens with id set to radio2's id, and
    // radio_group, tv1 and the later ids are never checked.
    missingId: {
      id = R.id.iv1;
      // Returns null when no descendant of rootView has this id; the generic result is cast to
      // ImageView on assignment.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_specification;
      ShapeImageView ivSpecification = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecification == null) {
        break missingId;
      }

      id = R.id.layout_specification;
      ConstraintLayout layoutSpecification = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecification == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_id_instructions;
      TextView tvIdInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInstructions == null) {
        break missingId;
      }

      id = R.id.tv_step_three_title;
      TextView tvStepThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThreeTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new FragementStepThreeBinding((NestedScrollView) rootView, iv1, ivSpecification,
          layoutSpecification, radio1, radio2, radioGroup, tv1, tvIdInstructions, tvStepThreeTitle);
    }
    // Turns the id left by the failing lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
