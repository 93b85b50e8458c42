/*
 * Binds a layout whose ConstraintLayout root holds a submit row and an included sub-layout, and
 * exposes that sub-layout through its own binding class rather than as a plain View. Both inflate
 * overloads end in bind, which looks up three ids in order and throws, naming the first one that
 * is missing.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragementStepOneBinding fragementStepOne;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final TextView tvSubmit;

  private ActivityRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragementStepOneBinding fragementStepOne, @NonNull LinearLayout layoutSubmit,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.fragementStepOne = fragementStepOne;
    this.layoutSubmit = layoutSubmit;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent while attaching
    // is left to the flag; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragement_step_one;
      View fragementStepOne = ViewBindings.findChildViewById(rootView, id);
      if (fragementStepOne == null) {
        break missingId;
      }
      // The included tree is found as a plain View and handed to FragementStepOneBinding.bind,
      // which resolves its inner views. Any exception from that call is not caught here, and it
      // leaves this method before layout_submit is checked.
      FragementStepOneBinding binding_fragementStepOne = FragementStepOneBinding.bind(fragementStepOne);

      id = R.id.layout_submit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind received a view of
      // another type.
      return new ActivityRealNameBinding((ConstraintLayout) rootView, binding_fragementStepOne,
          layoutSubmit, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
